/*
 * Exposes a title and accepts a SourceListener for callbacks.
 */
package calbetec;

public interface TextSource {
    String getTitle();

    void setListener(SourceListener listener);
}
