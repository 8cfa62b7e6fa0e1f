/*
 * Contract for writing data to a file with Glide options, returning a boolean.
 */
package calbetec;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileWriter {
    boolean writeTo(Object data, File file, Options options);
}
