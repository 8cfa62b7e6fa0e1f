/*
 * Builds a Typeface from a single font family by reflectively calling
 * Typeface.createFromFamiliesWithDefault. The lookup method finds that declared method and makes
 * it accessible. The create method wraps the family in a one-element array and invokes the method
 * through the inherited mCreateFromFamiliesWithDefault, using the inherited mFontFamily as the
 * array's element type.
 */
package calbetec;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator extends TypefaceCompatApi26Impl {
    @Override // calbetec.TypefaceCreator
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        // Array.newInstance(cls, 1).getClass() yields the array class of cls, such as
        // FontFamily[], which getDeclaredMethod needs to match the first parameter exactly.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override // calbetec.TypefaceCreator
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            Object familyArray = Array.newInstance(this.mFontFamily, 1);
            Array.set(familyArray, 0, obj);
            // The receiver is null because the method is static, and "sans-serif" is passed as the
            // fallback family name.
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers never get a null Typeface
            // from this path.
            throw new RuntimeException(e);
        }
    }
}
