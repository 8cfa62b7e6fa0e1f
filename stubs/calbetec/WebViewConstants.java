// Stand-in for the webkit constant that AlgorithmicDarkeningFeature reads (held nowhere in the tree): the WebView major
// version that algorithmic darkening needs below API 29.
package calbetec;

public final class WebViewConstants {
    public static final int MIN_VERSION = 105;

    private WebViewConstants() {
    }
}
