/*
 * Runnable that defers one of two static calls on the pipeline class, passing along the captured
 * pipeline, component, bindings map, wrapper, key and value. The type field set in the constructor
 * selects the call: 0 runs OooO0O0 and any other value runs OooO00o.
 */
package calbetec;

import java.util.Map;

public final class PipelineRunnable implements Runnable {
    public final int type;
    public final com.mbridge.msdk.config.component.pipeline.a pipeline;
    public final com.mbridge.msdk.config.component.base.b component;
    public final Map bindings;
    public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper;
    public final String key;
    public final String value;

    /**
     * All arguments are stored as given, with no null checks, and are read only when run executes,
     * so the call sees their state at that time.
     */
    public PipelineRunnable(com.mbridge.msdk.config.component.pipeline.a pipeline, com.mbridge.msdk.config.component.base.b component, Map bindings, com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper, String key, String value, int i) {
        this.type = i;
        this.pipeline = pipeline;
        this.component = component;
        this.bindings = bindings;
        this.wrapper = wrapper;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.key;
        switch (i) {
            case 0:
                com.mbridge.msdk.config.component.pipeline.a.OooO0O0(this.pipeline, this.component, this.bindings, this.wrapper, str, this.value);
                break;
            default:
                com.mbridge.msdk.config.component.pipeline.a.OooO00o(this.pipeline, this.component, this.bindings, this.wrapper, str, this.value);
                break;
        }
    }
}
