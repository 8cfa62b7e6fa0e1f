/*
 * Static wrappers over android.media.MediaParser and its InputReader: reading bytes, querying
 * length, casting an untyped reader, advancing a parser and turning on three boolean parser
 * parameters. Each method forwards to one platform call, so results and exceptions are the
 * platform's.
 */
package calbetec;

import com.google.android.exoplayer2.source.mediaparser.MediaParserUtil;

import android.media.MediaParser;

import java.io.IOException;

public abstract class MediaParserHelper {
  /**
   * Returns the number of bytes read, or -1 once the end of input is reached.
   */
  public static int readInput(MediaParser.InputReader reader, byte[] buffer, int offset, int readLength) throws IOException {
    return reader.read(buffer, offset, readLength);
  }

  /**
   * Returns -1 when the input length is unknown.
   */
  public static long getInputLength(MediaParser.InputReader reader) {
    return reader.getLength();
  }

  public static MediaParser.InputReader asInputReader(Object inputReader) {
    // Throws ClassCastException when the argument is not an InputReader.
    return (MediaParser.InputReader) inputReader;
  }

  public static void enableSupplementalData(MediaParser MediaParser) {
    MediaParser.setParameter(
        MediaParser.PARAMETER_INCLUDE_SUPPLEMENTAL_DATA, /* value= */ true);
  }

  public static void advance(
      MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader)
      throws IOException {
    mediaParser.advance(seekableInputReader);
  }

  public static void enableEagerTrackType(MediaParser MediaParser) {
    MediaParser.setParameter(MediaParserUtil.PARAMETER_EAGERLY_EXPOSE_TRACK_TYPE, /* value= */ true);
  }

  public static void enableInBandCryptoInfo(MediaParser MediaParser) {
    MediaParser.setParameter(MediaParser.PARAMETER_IN_BAND_CRYPTO_INFO, /* value= */ true);
  }
}
