/*
 * Contract for encoding a value into an output, which may fail with IOException.
 */
package calbetec;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object output) throws IOException;
}
