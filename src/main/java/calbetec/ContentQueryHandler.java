/*
 * Final AsyncQueryHandler subclass that only passes its ContentResolver to the superclass
 * constructor.
 */
package calbetec;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {

   public ContentQueryHandler(ContentResolver resolver) {
      super(resolver);
   }
}
