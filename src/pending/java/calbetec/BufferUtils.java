/*
 * Byte-level helpers over segmented buffers: a lowercase hex digit table, a byte-range comparison
 * that follows the segment chain, a line reader that trims a trailing carriage return, and a trie
 * walk that matches buffered bytes against a set of options. Segments are followed through their
 * next links, and selectPrefixIndex treats a return to the head segment as the end of the buffered
 * data.
 */
package calbetec;

public abstract class BufferUtils {
   public static final byte[] HEX_DIGITS;

   static {
      // Index i holds the ASCII byte of hex digit i, so HEX_DIGITS[10] is 'a'.
      byte[] digits = "0123456789abcdef".getBytes(CharsetConstants.UTF_8);
      Intrinsics.checkNotNullExpressionValue(digits, "getBytes(...)");
      HEX_DIGITS = digits;
   }

   /**
    * Compares bytes[1..bytesLimit) with the buffered bytes starting at pos in segment, stepping
    * into the next segment whenever pos reaches a segment's limit; index 0 of bytes is not
    * compared here, and the first mismatch returns false.
    */
   public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int bytesLimit) {
      int limit = segment.limit;
      byte[] data = segment.data;

      for (int i = 1; i < bytesLimit; ++i) {
         // Moving on requires a next segment; a null one fails the non-null check instead of
         // reading past the data.
         if (pos == limit) {
            segment = segment.next;
            Intrinsics.checkNotNull(segment);
            pos = segment.pos;
            limit = segment.limit;
            data = segment.data;
         }

         if (data[pos] != bytes[i]) {
            return false;
         }

         ++pos;
      }

      return true;
   }

   /**
    * Reads byteCount bytes as UTF-8, then skips one more byte, the terminator, without checking
    * it. Example: for "ab\r\n" with byteCount 3, byte 2 is 13, so "ab" is read and two bytes are
    * skipped; for "ab\n" with byteCount 2 it reads "ab" and skips one.
    */
   public static final String readLine(BufferSource bufferedSource, long byteCount) {
      Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
      // With byteCount 0 there is no byte before the terminator to test, so an empty string is
      // read and one byte skipped.
      if (byteCount > 0L) {
         long lastIndex = byteCount - 1L;
         // A carriage return before the line feed is dropped as well.
         if (bufferedSource.getByte(lastIndex) == 13) {
            String line = bufferedSource.readString(lastIndex, CharsetConstants.UTF_8);
            bufferedSource.skip(2L);
            return line;
         }
      }

      String line = bufferedSource.readString(byteCount, CharsetConstants.UTF_8);
      bufferedSource.skip(1L);
      return line;
   }

   // Walks the options trie over the buffered segments. Returns the index of the
   // matched option, -1 if none matches, or -2 when the buffer ends inside a
   // prefix and selectTruncated is set.
   public static final int selectPrefixIndex(BufferSource source, Options options, boolean selectTruncated) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(options, "options");
      // An empty buffer has no head segment and falls to the end, giving -1 or -2.
      Segment head = source.head;
      if (head != null) {
         int pos = head.pos;
         int limit = head.limit;
         byte[] data = head.data;
         Segment segment = head;
         // prefixIndex remembers the last option whose bytes were fully matched on the path so
         // far; it is the answer whenever the walk stops on a mismatch.
         int prefixIndex = -1;
         int triePos = 0;

         navigate:
         while (true) {
            // Each trie node starts with two ints: a scan-or-select count and the option index
            // ending at this node, or -1 when none does.
            int prefixSlot = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixSlot];
            if (possiblePrefixIndex != -1) {
               prefixIndex = possiblePrefixIndex;
            }

            // A null segment means all buffered bytes were used; the walk stops only after this
            // node's prefix index is recorded, so a prefix ending exactly at the buffer end still
            // counts.
            if (segment == null) {
               break;
            }

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
               // Scan node: every byte of the run must match in order.
               int scanEnd = scanOrSelect * -1 + triePos;

               while (true) {
                  nextPos = pos + 1;
                  // Bytes are masked to 0..255 so they compare equal to the unsigned values stored
                  // in the trie.
                  int b = data[pos] & 255;
                  int nextTriePos = triePos + 1;
                  if (b != trie[triePos]) {
                     return prefixIndex;
                  }

                  boolean scanComplete;
                  // The run is complete once the next trie position reaches scanEnd, where the
                  // following int holds the next step.
                  if (nextTriePos == scanEnd) {
                     scanComplete = true;
                  } else {
                     scanComplete = false;
                  }

                  if (nextPos == limit) {
                     Intrinsics.checkNotNull(segment);
                     segment = segment.next;
                     Intrinsics.checkNotNull(segment);
                     nextPos = segment.pos;
                     limit = segment.limit;
                     data = segment.data;
                     // Coming back to the head means the buffer is exhausted; mid-run this is a
                     // truncated match, while at the run's end segment is cleared so the next node
                     // ends the walk.
                     if (segment == head) {
                        if (!scanComplete) {
                           break navigate;
                        }

                        segment = null;
                     }
                  }

                  if (scanComplete) {
                     nextStep = trie[nextTriePos];
                     break;
                  }

                  pos = nextPos;
                  triePos = nextTriePos;
               }
            } else {
               // Select node: pick the branch whose byte matches.
               nextPos = pos + 1;
               int b = data[pos] & 255;
               // A select node lists scanOrSelect candidate bytes followed by the same number of
               // next steps. Example: with count 3 and bytes at p..p+2, a match at p+1 reads its
               // step from p+4.
               int selectEnd = triePos + scanOrSelect;

               while (true) {
                  // Running past the last candidate means no branch matches, so the best prefix
                  // seen is returned.
                  if (triePos == selectEnd) {
                     return prefixIndex;
                  }

                  if (b == trie[triePos]) {
                     nextStep = trie[triePos + scanOrSelect];
                     if (nextPos == limit) {
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                           segment = null;
                        }
                     }
                     break;
                  }

                  ++triePos;
               }
            }

            // A non-negative step is the index of a fully matched option; a negative step is the
            // negated trie position of the next node.
            if (nextStep >= 0) {
               return nextStep;
            }

            triePos = -nextStep;
            pos = nextPos;
         }

         // The buffer ended inside a possible match; without selectTruncated the last recorded
         // prefix index is the answer.
         if (selectTruncated) {
            return -2;
         }

         return prefixIndex;
      }

      if (!selectTruncated) {
         return -1;
      } else {
         return -2;
      }
   }
}
