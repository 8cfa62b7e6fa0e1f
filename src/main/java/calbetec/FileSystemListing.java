/*
 * Reads the entries of one directory into a list through a DirectoryStream, closing the stream on
 * success and on failure.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public abstract class FileSystemListing  {
   public static List listEntries(Path path) throws IOException {
      Intrinsics.checkNotNullParameter(path, "<this>");
      // The glob "*" matches every entry name, so no entry is filtered out.
      DirectoryStream<Path> stream = Files.newDirectoryStream(path, "*");

      List entries;
      try {
         Intrinsics.checkNotNull(stream);
         entries = CollectionsKt.toList(stream);
      } catch (Throwable e) {
         // closeFinally closes the stream while keeping the original exception as the one
         // rethrown.
         kotlin.io.CloseableKt.closeFinally(stream, e);
         throw e;
      }

      stream.close();
      return entries;
   }
}
