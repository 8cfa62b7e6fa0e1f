/*
 * Abstract source of an android Path computed from four float arguments.
 */
package calbetec;

import android.graphics.Path;

public abstract class PathProvider2 {
    public abstract Path getPath(float f, float f2, float f3, float f4);
}
