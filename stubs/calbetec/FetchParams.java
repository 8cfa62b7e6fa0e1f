// Stand-in for Glide's MultiModelLoaderFactory, which the ModelLoader factory copies receive; none of its members is called.
package calbetec;

public class FetchParams {
}
