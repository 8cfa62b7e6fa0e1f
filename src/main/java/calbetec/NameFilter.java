package calbetec;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts files whose name fully matches the pattern. */
public final class NameFilter implements FileFilter {
  public final Pattern pattern;

  public NameFilter(Pattern pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean accept(File file) {
    // Only the file name is tested, not its path. Pattern "a" rejects "a.txt".
    return pattern.matcher(file.getName()).matches();
  }
}
