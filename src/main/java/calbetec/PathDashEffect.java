/*
 * Stretches a pattern path between any two points. The constructor normalizes the pattern once so
 * that it runs from the origin to (1, 0), and getPath maps that unit copy onto each requested
 * segment with a scale, a rotation and a translation.
 */
package calbetec;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathDashEffect extends PathProvider2 {
    public final Path dashPath = new Path();
    public final Matrix matrix = new Matrix();

    /**
     * Maps the unit pattern onto the segment from (f, f2) to (f3, f4). For example, a pattern
     * drawn from (0,0) to (10,0) is first scaled by 0.1. getPath(0, 0, 0, 20) then scales it by 20
     * and rotates it 90 degrees, so the copy runs from (0,0) to (0,20). The shared matrix is
     * overwritten on every call.
     */
    @Override
    public final Path getPath(float f, float f2, float f3, float f4) {
        float f5 = f3 - f;
        float f6 = f4 - f2;
        float sqrt = (float) Math.sqrt((f6 * f6) + (f5 * f5));
        double atan2 = Math.atan2(f6, f5);
        Matrix matrix2 = this.matrix;
        matrix2.setScale(sqrt, sqrt);
        matrix2.postRotate((float) Math.toDegrees(atan2));
        matrix2.postTranslate(f, f2);
        Path path = new Path();
        this.dashPath.transform(matrix2, path);
        return path;
    }

    public PathDashEffect(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        float[] fArr = new float[2];
        pathMeasure.getPosTan(length, fArr, null);
        float f = fArr[0];
        float f2 = fArr[1];
        pathMeasure.getPosTan(0.0f, fArr, null);
        float f3 = fArr[0];
        float f4 = fArr[1];
        // If the endpoints were equal, the distance would be zero and the 1/distance scale would
        // be infinite, so the constructor throws instead.
        if (f3 != f || f4 != f2) {
            this.matrix.setTranslate(-f3, -f4);
            float f5 = f - f3;
            float f6 = f2 - f4;
            float sqrt = 1.0f / ((float) Math.sqrt((f6 * f6) + (f5 * f5)));
            this.matrix.postScale(sqrt, sqrt);
            this.matrix.postRotate((float) Math.toDegrees(-Math.atan2(f6, f5)));
            path.transform(this.matrix, this.dashPath);
            return;
        }
        throw new IllegalArgumentException("pattern must not end at the starting point");
    }
}
