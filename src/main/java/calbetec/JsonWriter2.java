/*
 * Two writer calls, each returning a writer so that calls can be chained.
 */
package calbetec;

import java.io.IOException;

public interface JsonWriter2 {

    JsonWriter2 name(String name) throws IOException;

    JsonWriter2 value(boolean value) throws IOException;
}
