/*
 * Styles text views from user preferences and custom XML attributes. `applyStyle` first sets the
 * app typeface unless the system-font preference is on. It then reads a colour code and a size
 * code from the view's styled attributes, sets the matching theme colour, and hands the size code
 * to `applyTextSize`. For edit texts it finally tints the cursor. `applyTextSize` turns a size
 * code and the user's text-size level into a size in sp.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.f2prateek.rx.preferences2.Preference;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class TextStyler {
   public final Preferences preferences;
   public final AppColorScheme colors;
   public final FontProvider fontProvider;

   public TextStyler(Preferences prefs, AppColorScheme colors, FontProvider fontProvider) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(colors, "colors");
      Intrinsics.checkNotNullParameter(fontProvider, "fontProvider");
      this.preferences = prefs;
      this.colors = colors;
      this.fontProvider = fontProvider;
   }

   public final void applyStyle(TextView view, AttributeSet attrs) {
      // The font step runs for every TextView, before the type checks below, so even views that
      // leave early still receive the app font.
      if (!(Boolean)((Preference)this.preferences.getSystemFontSms()).get()) {
         // Apply the app font now if it is loaded, otherwise once it arrives
         SmsDispatchFunction fontCallback = new SmsDispatchFunction(view, 28);
         FontProvider provider = this.fontProvider;
         Typeface typeface = provider.typeface;
         if (typeface != null) {
            fontCallback.invoke(typeface);
         } else {
            // The queued callback runs only when FontProvider processes `pendingCallbacks`, which
            // happens outside this method.
            provider.pendingCallbacks.add((Function1) fontCallback);
         }
      }

      int colorId;
      int sizeId;
      if (view instanceof sms_TextView) {
         TypedArray typedArray = ((sms_TextView)view).getContext().obtainStyledAttributes(attrs, R.styleable.sms_TextView);
         // When the attribute is missing, the colour code defaults to -16777216 and the size code
         // to 10. Neither value matches a case below, so that view keeps its existing colour and
         // size.
         colorId = typedArray.getInt(0, -16777216);
         sizeId = typedArray.getInt(1, 10);
         // The TypedArray is recycled right after reading, as Android requires before the array
         // can be reused.
         typedArray.recycle();
      } else {
         if (!(view instanceof sms_EditText)) {
            // Any TextView that is neither sms_TextView nor sms_EditText stops here, with only the
            // font applied.
            return;
         }

         TypedArray typedArray = ((sms_EditText)view).getContext().obtainStyledAttributes(attrs, R.styleable.sms_EditText);
         colorId = typedArray.getInt(0, -16777216);
         sizeId = typedArray.getInt(1, 10);
         typedArray.recycle();
      }

      AppColorScheme colorScheme = this.colors;
      // Colour codes: 0 sets the theme's main colour, 1 primary text, 2 secondary text and 3
      // tertiary text; any other code leaves the colour unchanged.
      switch (colorId) {
         case 0:
            view.setTextColor(colorScheme.themeFor(null).color);
            break;
         case 1:
            view.setTextColor(colorScheme.themeFor(null).getPrimaryTextColor());
            break;
         case 2:
            view.setTextColor(((Number)colorScheme.themeFor(null).getSecondaryTextColor()).intValue());
            break;
         case 3:
            view.setTextColor(colorScheme.themeFor(null).getTertiaryTextColor());
            break;
         default:
      }

      this.applyTextSize(view, sizeId);
      // For edit texts, the cursor is tinted with the same theme colour used for colour code 0.
      if (view instanceof EditText) {
         EditText editText = (EditText)view;
         Drawable cursorDrawable = editText.getResources().getDrawable(R.drawable.cursor);
         cursorDrawable.setTint(colorScheme.themeFor(null).color);
         // `setTextCursorDrawable` exists only from API 29 onwards, so on older devices the
         // drawable is tinted but never applied.
         if (Build.VERSION.SDK_INT >= 29) {
            editText.setTextCursorDrawable(cursorDrawable);
         }
      }

   }

   // Picks the text size for the given style from the user's text size preference (0-3)
   public final void applyTextSize(TextView view, int type) {
      // The preference value is expected to be a Number, holding levels 0 to 3.
      Object value = ((Preference)this.preferences.getTextSizeSms()).get();
      Intrinsics.checkNotNullExpressionValue(value, "get(...)");
      int textSize = ((Number)value).intValue();
      float size;
      // Each size code is a row that maps levels 0 to 3 onto sizes in sp. In every row an unknown
      // level gets the same size as level 1; for example, code 0 with level 7 gives 16.
      switch (type) {
         case 0:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize != 2) {
                     if (textSize == 3) {
                        size = 20.0F;
                     } else {
                        size = 16.0F;
                     }
                  } else {
                     size = 18.0F;
                  }
               } else {
                  size = 16.0F;
               }
            } else {
               size = 14.0F;
            }

            // Example: size code 0 at level 2 sets 18 sp.
            view.setTextSize(size);
            break;
         case 1:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize != 2) {
                     if (textSize == 3) {
                        size = 18.0F;
                     } else {
                        size = 14.0F;
                     }
                  } else {
                     size = 16.0F;
                  }
               } else {
                  size = 14.0F;
               }
            } else {
               size = 12.0F;
            }

            view.setTextSize(size);
            break;
         case 2:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize == 2) {
                     size = 14.0F;
                  } else if (textSize == 3) {
                     size = 16.0F;
                  } else {
                     size = 12.0F;
                  }
               } else {
                  size = 12.0F;
               }
            } else {
               size = 10.0F;
            }

            view.setTextSize(size);
            break;
         case 3:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize == 2) {
                     size = 22.0F;
                  } else if (textSize == 3) {
                     size = 26.0F;
                  } else {
                     size = 20.0F;
                  }
               } else {
                  size = 20.0F;
               }
            } else {
               size = 18.0F;
            }

            view.setTextSize(size);
            break;
         case 4:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize == 2) {
                     size = 20.0F;
                  } else if (textSize == 3) {
                     size = 24.0F;
                  } else {
                     size = 18.0F;
                  }
               } else {
                  size = 18.0F;
               }
            } else {
               size = 16.0F;
            }

            view.setTextSize(size);
            break;
         // Code 5 is the largest row, at 28, 32, 36 and 40 sp. The switch has no default, so codes
         // outside 0 to 5 leave the size untouched.
         case 5:
            if (textSize != 0) {
               if (textSize != 1) {
                  if (textSize != 2) {
                     if (textSize != 3) {
                        size = 32.0F;
                     } else {
                        size = 40.0F;
                     }
                  } else {
                     size = 36.0F;
                  }
               } else {
                  size = 32.0F;
               }
            } else {
               size = 28.0F;
            }

            view.setTextSize(size);
      }

   }
}
