/*
 * Single-method interface that returns an InputStream for a given string.
 */
package calbetec;

import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(String str);
}
