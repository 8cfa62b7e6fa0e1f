/*
 * Computes the animated point for a path keyframe at a given progress. A value callback may supply
 * the point first. Otherwise the path is measured and the point at progress times its length is
 * returned, extended along the tangent when progress falls outside 0 to 1. The PathMeasure is
 * reset only when the keyframe changes, and every path-based call returns the same PointF, so
 * callers must copy it before the next call.
 */
package calbetec;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends KeyframeEvaluator {

    public final PointF reusablePoint = new PointF();
    public final float[] posTan = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure measure = new PathMeasure();
    public PathKeyframe lastKeyframe;

    public PathKeyframeEvaluator(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final Object getValue(BaseKeyframe baseKeyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) baseKeyframe;
        Path path = pathKeyframe.path;
        CancelState cancelState = this.valueCallback;
        // The callback is consulted only when the keyframe has an end frame, and a null result
        // falls back to the path.
        if (cancelState != null && baseKeyframe.endFrame != null) {
            PointF callbackValue = (PointF) cancelState.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearProgress(), keyframeProgress, this.progress);
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        if (path == null) {
            return (PointF) baseKeyframe.startValue;
        }
        if (this.lastKeyframe != pathKeyframe) {
            this.measure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        float length = this.measure.getLength();
        float distance = keyframeProgress * length;
        this.measure.getPosTan(distance, this.posTan, this.tangent);
        this.reusablePoint.set(this.posTan[0], this.posTan[1]);
        // Outside the path the point is extended along the end tangent
        if (distance < 0.0f) {
            this.reusablePoint.offset(this.tangent[0] * distance, this.tangent[1] * distance);
        } else if (distance > length) {
            // For a path of length 100 at progress 1.2, distance is 120. getPosTan reports the end
            // point, and the point is then moved by the end tangent times 20.
            float overshoot = distance - length;
            this.reusablePoint.offset(this.tangent[0] * overshoot, this.tangent[1] * overshoot);
        }
        return this.reusablePoint;
    }
}
