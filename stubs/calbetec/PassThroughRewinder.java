// Stand-in for Glide's DataRewinderRegistry.DefaultRewinder (private in the served library): the rewinder of data that
// needs no rewinding, which hands back the data as it is.
package calbetec;

import com.bumptech.glide.load.data.DataRewinder;

public final class PassThroughRewinder implements DataRewinder {
    private final Object data;
    public final int kind;

    public PassThroughRewinder(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
