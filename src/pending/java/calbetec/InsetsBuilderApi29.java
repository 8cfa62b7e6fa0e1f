/*
 * Builds WindowInsetsCompat on top of the platform WindowInsets.Builder. Each setter converts a
 * compat Insets to platform insets and passes it to the ViewAttrs helper for that inset type.
 * build first calls applyInsetTypes, then wraps the platform result and records insetsTypeMask as
 * the overridden insets.
 */
package calbetec;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends WindowInsetsCompatBuilderBase {
   public final WindowInsets.Builder platformBuilder;

   public InsetsBuilderApi29() {
      this.platformBuilder = ViewAttrs.newWindowInsetsBuilder();
   }

   /**
    * When the given insets expose platform insets, the builder starts from a copy of them.
    * Otherwise it starts empty.
    */
   public InsetsBuilderApi29(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.toWindowInsets();
      WindowInsets.Builder builder;
      if (platformInsets != null) {
         builder = ViewAttrs.newWindowInsetsBuilderFrom(platformInsets);
      } else {
         builder = ViewAttrs.newWindowInsetsBuilder();
      }

      this.platformBuilder = builder;
   }

   @Override
   public WindowInsetsCompat build() {
      // This is called before platformBuilder.build(), so any changes it makes to this builder are
      // part of the result.
      this.applyInsetTypes();
      WindowInsetsCompat insets = WindowInsetsCompat.OooO0oo(null, this.platformBuilder.build());
      // The overridden mask is set on the new instance's mImpl after wrapping, so it travels with
      // the returned insets.
      insets.mImpl.setOverriddenInsets(this.insetsTypeMask);
      return insets;
   }

   @Override
   public void setMandatorySystemGestureInsets(Insets insets) {
      ViewAttrs.applyBuilderMandatoryGestureInsets(this.platformBuilder, insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets insets) {
      ViewAttrs.applyBuilderStableInsets(this.platformBuilder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      ViewAttrs.applyBuilderSystemGestureInsets(this.platformBuilder, insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      ViewAttrs.applyBuilderSystemWindowInsets(this.platformBuilder, insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(Insets insets) {
      ViewAttrs.applyBuilderTappableInsets(this.platformBuilder, insets.toPlatformInsets());
   }
}
