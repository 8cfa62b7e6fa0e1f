/*
 * Builds an animated ellipse outline as an Android Path. The constructor registers the size and
 * position animations with their owner and subscribes to both. A value change clears the cached
 * flag and asks the host to redraw, and the next getPath rebuilds the outline from the current
 * size and position, then applies the collected trim paths.
 */
package calbetec;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PathShape implements PathProvider, Listener, PathSource {
    /**
     * True when path already matches the current animation values; getPath sets it and
     * onValueChanged clears it.
     */
    public boolean dirty;
    public final DrawableHost callback;
    public final String name;
    public final Animation2 positionAnimation;
    public final ShapeProperties properties;
    public final PointAnimation sizeAnimation;
    public final Path path = new Path();
    /**
     * Collects the simultaneous trim paths that getPath applies to the finished outline.
     */
    public final PendingList2 pendingTrims = new PendingList2(0);

    public PathShape(DrawableHost drawableHost, AnimationOwner complexAnimation, ShapeProperties shapeProperties) {
        this.name = shapeProperties.name;
        this.callback = drawableHost;
        Animation2 sizeAnim = shapeProperties.size.createAnimation();
        this.sizeAnimation = (PointAnimation) sizeAnim;
        Animation2 positionAnim = shapeProperties.position.createAnimation();
        this.positionAnimation = positionAnim;
        this.properties = shapeProperties;
        // The owner receives both animations, and listening to them routes every value change to
        // onValueChanged.
        complexAnimation.addAnimation(sizeAnim);
        complexAnimation.addAnimation(positionAnim);
        sizeAnim.addUpdateListener(this);
        positionAnim.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag forces the next getPath to rebuild, and invalidating the host
        // schedules a redraw.
        this.dirty = false;
        this.callback.invalidateSelf();
    }

    @Override
    public final void registerTrimPaths(List list, List previousContents) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            ContentItem contentItem = (ContentItem) ((ArrayList) list).get(i);
            if (contentItem instanceof ObserverSet) {
                ObserverSet observerSet = (ObserverSet) contentItem;
                // Only ObserverSet items of type SIMULTANEOUSLY are kept, and this shape listens
                // to each one kept; other items and trim types are ignored.
                if (observerSet.type == TrimPathType.SIMULTANEOUSLY) {
                    this.pendingTrims.contents.add(observerSet);
                    observerSet.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        // While no value has changed, the cached path is returned without being rebuilt.
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which stays cached until the next change.
        if (this.properties.hidden) {
            this.dirty = true;
            return this.path;
        }
        PointF value = (PointF) this.sizeAnimation.getValue();
        // The radii are half the size. For example, a size of 100 by 60 gives radii of 50 and 30,
        // and control offsets of about 27.6 and 16.6.
        float f = value.x / 2.0f;
        float f2 = value.y / 2.0f;
        // Bezier control point offset approximating a quarter ellipse
        float f3 = f * 0.55228f;
        float f4 = f2 * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -30) and pass through all four axis points. The
        // reversed branch goes left first, to (-50, 0), then (0, 30) and (50, 0), while the other
        // goes right first, so the two wind in opposite directions.
        if (this.properties.reversed) {
            this.path.moveTo(0.0f, -f2);
            Path path = this.path;
            float f5 = 0.0f - f3;
            float f6 = -f;
            float f7 = 0.0f - f4;
            path.cubicTo(f5, -f2, f6, f7, f6, 0.0f);
            Path path2 = this.path;
            float f8 = 0.0f + f4;
            path2.cubicTo(f6, f8, f5, f2, 0.0f, f2);
            Path path3 = this.path;
            float f9 = 0.0f + f3;
            path3.cubicTo(f9, f2, f, f8, f, 0.0f);
            this.path.cubicTo(f, f7, f9, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            Path path4 = this.path;
            float f10 = 0.0f + f3;
            float f11 = -f2;
            float f12 = 0.0f - f4;
            path4.cubicTo(f10, f11, f, f12, f, 0.0f);
            Path path5 = this.path;
            float f13 = 0.0f + f4;
            path5.cubicTo(f, f13, f10, f2, 0.0f, f2);
            Path path6 = this.path;
            float f14 = -f;
            float f15 = 0.0f - f3;
            path6.cubicTo(f15, f2, f14, f13, f14, 0.0f);
            this.path.cubicTo(f14, f12, f15, f11, 0.0f, f11);
        }
        PointF value2 = (PointF) this.positionAnimation.getValue();
        // The ellipse is built around the origin, so this offset places its centre at the position
        // value.
        this.path.offset(value2.x, value2.y);
        this.path.close();
        // Trims apply to the final closed and positioned outline.
        this.pendingTrims.apply(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public final void addValueCallback(ColorFilter property, CancelState callback) {
        // Properties are matched by identity: tempPointC targets size, tempPointE targets
        // position, and any other property is ignored.
        if (property == DrawingDefaults.tempPointC) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == DrawingDefaults.tempPointE) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is delegated to KeyPathUtils, with this shape as the content.
        KeyPathUtils.resolveKeyPath(keyPath, i, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
