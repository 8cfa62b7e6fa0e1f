/*
 * Immutable value pairing an optional initial Uri with a list of MIME types, with equals, hashCode
 * and toString over both fields.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.List;

public final class OpenDocumentParams {
   public final Uri initialUri;
   public final List mimeTypes;

   public OpenDocumentParams(Uri initialUri, List mimeTypes) {
      this.mimeTypes = mimeTypes;
      this.initialUri = initialUri;
   }

   @Override
   public boolean equals(Object other) {
      // Compares mimeTypes first and then initialUri, using Intrinsics.areEqual so that a null on
      // either side compares without throwing.
      if(this == other) {
         return true;
      } else if(!(other instanceof OpenDocumentParams)) {
         return false;
      } else {
         OpenDocumentParams params = (OpenDocumentParams)other;
         if(!Intrinsics.areEqual(this.mimeTypes, params.mimeTypes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.initialUri, params.initialUri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int mimeTypesHash = this.mimeTypes.hashCode();
      Uri uri = this.initialUri;
      int uriHash;
      if(uri == null) {
         uriHash = 0;
      } else {
         uriHash = uri.hashCode();
      }

      // A null uri contributes 0, so mimeTypes hashing to 10 with no uri give 310.
      return uriHash + mimeTypesHash * 31;
   }

   @Override
   public String toString() {
      List types = this.mimeTypes;
      Uri uri = this.initialUri;
      StringBuilder builder = new StringBuilder();
      StringBuilder withPrefix = builder.append("OpenDocumentParams(mimeTypes=");
      withPrefix.append(types);
      builder.append(", initialUri=");
      builder.append(uri);
      builder.append(')');
      return builder.toString();
   }
}
