/*
 * Keyframe for point values that carries a motion path. It copies another keyframe's start and end
 * points, interpolators and frame range, and keeps that keyframe for its control points. It then
 * builds a Path from start to end once, at construction. If either point is missing or both
 * coincide, no path is built and OooOOo0 stays null.
 */
package calbetec;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.LottieComposition;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class Sd extends Keyframe {
    public Path OooOOo0;
    public final Keyframe OooOOo;

    public Sd(LottieComposition composition, Keyframe keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.OooOOo = keyframe;
        // Runs after OooOOo is assigned because path building reads its control points.
        OooO0Oo();
    }

    // Builds the path between start and end point, curved when control points are set.
    public final void OooO0Oo() {
        Object endObject;
        PointF endValue = (PointF) this.endValue;
        Object startValue = this.startValue;
        boolean samePoint = endValue != null && startValue != null && ((PointF) startValue).equals(endValue.x, endValue.y);
        if (startValue == null || endValue == null || (endObject = this.endValue) == null || samePoint) {
            return;
        }
        PointF start = (PointF) startValue;
        PointF end = (PointF) endObject;
        Keyframe keyframe = this.OooOOo;
        PointF controlPoint1 = keyframe.pathCp1;
        PointF controlPoint2 = keyframe.pathCp2;
        Matrix matrix = WF.OooO00o;
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Control points are offsets from start and end: start (0,0), end (10,0), cp1 (2,3) and
        // cp2 (-2,3) give cubicTo(2,3, 8,3, 10,0). Two zero-length control points give a straight
        // line.
        if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0F || controlPoint2.length() != 0.0F)) {
            path.cubicTo(start.x + controlPoint1.x, start.y + controlPoint1.y, end.x + controlPoint2.x, end.y + controlPoint2.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
        this.OooOOo0 = path;
    }
}
