/*
 * Shared constants for drawing code: boxed Float values 0 through 18 plus 12.1, scratch PointF
 * objects, a ScaleXY, an empty ColorFilter, Path and Integer array, the default Typeface, a 1x1
 * bitmap and a text key. As interface fields, each is created once when the interface initializes
 * and is then shared by every user.
 */
package calbetec;

import com.airbnb.lottie.value.ScaleXY;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DrawingDefaults {
    /**
     * These points are single mutable instances shared by every caller, so a value written into
     * one is seen by any other code reading it.
     */
    PointF tempPointA = new PointF();
    PointF tempPointB = new PointF();
    Float floatFifteen = (float) 15;
    Float floatSixteen = (float) 16;
    Float floatSeventeen = (float) 17;
    PointF tempPointC = new PointF();
    PointF tempPointD = new PointF();
    Float floatZero = (float) 0;
    PointF tempPointE = new PointF();
    ScaleXY sharedState = new ScaleXY();
    Float floatOne = (float) 1;
    /**
     * Both aliases refer to the same boxed zero as floatZero rather than to new objects.
     */
    Float defaultFloatZero = floatZero;
    Float defaultFloatZeroAlias = defaultFloatZero;
    Float floatTwo = (float) 2;
    Float floatThree = (float) 3;
    Float floatFour = (float) 4;
    Float floatFive = (float) 5;
    Float floatSix = (float) 6;
    Float floatSeven = (float) 7;
    Float floatEight = (float) 8;
    Float floatNine = (float) 9;
    Float floatTen = (float) 10;
    Float floatEleven = (float) 11;
    Float floatTwelve = (float) 12;
    Float floatTwelvePointOne = Float.valueOf(12.1f);
    Float floatThirteen = (float) 13;
    Float floatFourteen = (float) 14;
    Float floatFifteenAlias = floatFifteen;
    Float floatSixteenAlias = floatSixteen;
    Float floatSeventeenAlias = floatSeventeen;
    Float floatEighteen = (float) 18;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * The bitmap is 1x1 in ALPHA_8, so it holds only an alpha channel.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String dynamicTextKey = createDynamicTextKey();

    static String createDynamicTextKey() {
        return "dynamic_text";
    }

    Path emptyPath = new Path();
}
