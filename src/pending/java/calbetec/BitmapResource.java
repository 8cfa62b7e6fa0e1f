package calbetec;

import android.graphics.Bitmap;

public final class BitmapResource
  implements Zn,
  oooOOo00
{
  public final Bitmap bitmap;
  public final BitmapPool bitmapPool;
  
  public BitmapResource(Bitmap source, BitmapPool pool)
  {
    ooOo0OOo.OooO0oo(source, "Bitmap must not be null");
    bitmap=source;
    ooOo0OOo.OooO0oo(pool, "BitmapPool must not be null");
    bitmapPool=pool;
  }
  
  /**
   * A null bitmap gives null instead of throwing. A null pool still fails in the constructor.
   */
  public static BitmapResource obtain(Bitmap source, BitmapPool pool)
  {
    if (source==null) {
      return null;
    }
    return new BitmapResource(source,pool);
  }

  @Override
  public final void OooO0O0(){bitmapPool.put(bitmap);}

  @Override
  public final Class OooO0OO(){return Bitmap.class;}

  @Override
  public final Object get(){return bitmap;}

  @Override
  public final int getSize(){return PF.OooO0OO(bitmap);}

  @Override
  public final void initialize(){
    bitmap.prepareToDraw();
  }
}
