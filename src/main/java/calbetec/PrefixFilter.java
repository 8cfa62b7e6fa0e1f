/*
 * Accepts file names that start with the given prefix, case-sensitively, whatever the directory.
 */
package calbetec;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File directory, String name) {
        return name.startsWith(prefix);
    }
}
