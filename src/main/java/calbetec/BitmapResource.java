/*
 * Wraps a non-null Bitmap together with the pool it goes back to. recycle puts the bitmap back
 * into that pool, getSize reports its byte size through Util, and initialize calls prepareToDraw.
 * The constructor throws if either argument is null, while obtain returns null for a null bitmap
 * instead of throwing.
 */
package calbetec;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

public final class BitmapResource
  implements Resource,
  Initializable
{
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;
  
  public BitmapResource(Bitmap source, BitmapPool pool)
  {
    Preconditions.checkNotNull(source, "Bitmap must not be null");
    bitmap=source;
    Preconditions.checkNotNull(pool, "BitmapPool must not be null");
    bitmapPool=pool;
  }
  
  public static BitmapResource obtain(Bitmap source, BitmapPool pool)
  {
    if (source==null) {
      return null;
    }
    return new BitmapResource(source,pool);
  }

  @Override
  public final void recycle(){bitmapPool.put(bitmap);}

  @Override
  public final Class getResourceClass(){return Bitmap.class;}

  @Override
  public final Object get(){return bitmap;}

  @Override
  public final int getSize(){return Util.getBitmapByteSize(bitmap);}

  @Override
  public final void initialize(){
    bitmap.prepareToDraw();
  }
}
