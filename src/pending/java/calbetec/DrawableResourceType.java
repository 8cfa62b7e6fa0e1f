/*
 * Serves several roles chosen by the type passed at construction. It loads Drawable resources
 * through LazyFactory.loadDrawable and reads the action bar height and a screen size bucket from
 * its context. As a FlowFactory it also creates the decoder for a fetch. fromContext builds a type
 * 1 instance bound to a context.
 */
package calbetec;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.dalrira.textmessages.smsapp.R;

public final class DrawableResourceType implements FlowFactory, ResourceOpener2 {
   public static final DrawableResourceType DEFAULT = new DrawableResourceType(0);
   public final int type;
   public Context context;

   public DrawableResourceType(int type) {
      this.type = type;
   }

   public DrawableResourceType(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   public static DrawableResourceType fromContext(Context context) {
      DrawableResourceType resourceType = new DrawableResourceType(1);
      resourceType.context = context;
      return resourceType;
   }

   public final int getActionBarHeight() {
      int[] attrs = StyleableAttrs.attrSet1;
      Context context = this.context;
      int defStyleAttr = R.attr.actionBarStyle;
      TypedArray array = context.obtainStyledAttributes(null, attrs, defStyleAttr, 0);
      // Index 13 is read as a layout dimension with 0 as the fallback; when tabs are not embedded,
      // the height is capped at the stacked maximum.
      int height = array.getLayoutDimension(13, 0);
      Resources resources = context.getResources();
      int result;
      if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
         result = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
      } else {
         result = height;
      }

      // The TypedArray is recycled before returning, as obtainStyledAttributes requires.
      array.recycle();
      return result;
   }

   @Override
   public final Class getResourceType() {
      return Drawable.class;
   }

   public final int getScreenSizeBucket() {
      Configuration configuration = this.context.getResources().getConfiguration();
      int widthDp = configuration.screenWidthDp;
      int heightDp = configuration.screenHeightDp;
      // A width or smallest width over 600 dp gives 5. A width under 500 gives 3 from 360 dp up
      // and 2 below it, so 411 gives 3 and 320 gives 2. A 490 by 800 screen fails the last inner
      // test and gets 4, as does a width of 500 to 600 with a smallest width of 600 or less.
      if (configuration.smallestScreenWidthDp > 600 || widthDp > 600 || (widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960)) {
         return 5;
      } else if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
         return widthDp >= 360 ? 3 : 2;
      } else {
         return 4;
      }
   }

   @Override
   public final Object loadResource(int id, Resources.Theme theme, Resources resources) {
      Context context = this.context;
      return LazyFactory.loadDrawable(context, context, id, theme);
   }

   @Override
   public final void release(Object resource) {
      Drawable drawable = (Drawable) resource;
   }

   @Override
   public final Decoder create(FetchParams params) {
      int type = this.type;
      // Type 2 gets a ContextLoader that keeps this instance; every other type, including the
      // DEFAULT instance's 0, gets a FileFetcher.
      if (type != 2) {
         return new FileFetcher(this.context, 2);
      } else {
         return new ContextLoader(this.context, this);
      }
   }

}
