/*
 * Fixed 24-byte binary header made of two ints and two longs (4+4+8+8 bytes). read decodes the
 * four values in declaration order from the start of a file using big-endian DataInputStream.
 * write replaces the file with the same four values in the same order. equals and hashCode cover
 * all four fields, so a header read back compares equal to the one written.
 */
package calbetec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
  public final int major;
  public final int minor;
  public final long offset;
  public final long length;

  public FileHeader(int major, int minor, long offset, long length) {
    this.major = major;
    this.minor = minor;
    this.offset = offset;
    this.length = length;
  }

  public static FileHeader read(File file) throws IOException {
    // A file shorter than 24 bytes makes a read throw EOFException; try-with-resources closes the
    // stream in every case.
    try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
      return new FileHeader(input.readInt(), input.readInt(), input.readLong(), input.readLong());
    }
  }

  public void write(File file) throws IOException {
    // The delete result is not checked; the new FileOutputStream truncates the file anyway, so no
    // old bytes remain after the 24 written.
    file.delete();
    try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
      output.writeInt(major);
      output.writeInt(minor);
      output.writeLong(offset);
      output.writeLong(length);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof FileHeader)) {
      return false;
    }
    FileHeader header = (FileHeader) o;
    return minor == header.minor
      && offset == header.offset
      && major == header.major
      && length == header.length;
  }

  @Override
  public int hashCode() {
    return Objects.hash(minor, offset, major, length);
  }
}
