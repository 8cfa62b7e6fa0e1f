// Stand-in for Glide's ModelLoader as the copies call it (over the copies' LoadData and DataFetcher).
package calbetec;

import com.bumptech.glide.load.Options;

public interface ResourceFetcher {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
