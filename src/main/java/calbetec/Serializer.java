/*
 * One-method interface: an implementation writes itself to an OutputWriter under the given field
 * number and may throw IOException.
 */
package calbetec;

import java.io.IOException;

public interface Serializer {
    void writeTo(OutputWriter output, int fieldNumber) throws IOException;
}
