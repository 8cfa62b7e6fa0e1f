/*
 * Pairs a file array with an index; the index is not checked against the array.
 */
package calbetec;

import java.io.File;

public final class FileArrayHolder {
    public final File[] files;
    public final int index;

    public FileArrayHolder(File[] files, int index) {
        this.files = files;
        this.index = index;
    }
}
