/*
 * Builds the outline of an animated rounded rectangle from position, size and corner-radius
 * animations. The constructor registers those animations with the owning layer and listens to each
 * one. A change drops the cached path and invalidates the drawable, and the next getPath rebuilds
 * it. setContents collects simultaneous trim paths and an optional fallback radius from sibling
 * contents. addValueCallback lets callers override one of the three animations.
 */
package calbetec;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Listener, PathSource, PathProvider {
    /**
     * Fallback radius from a DrawableInvalidator sibling, read only when cornerRadiusValue yields
     * zero.
     */
    public AnimatedValue cornerRadiusAnimation;
    public final FloatAnimation cornerRadiusValue;
    public final DrawableHost drawable;
    public final boolean hidden;
    public final String name;
    public final AnimatedValue positionAnimation;
    /**
     * Set false after any watched value changes; getPath rebuilds the path only while it is false.
     */
    public boolean pathValid;
    public final AnimatedValue sizeAnimation;
    /**
     * Reused across rebuilds, so every caller of getPath shares this one mutable Path.
     */
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final PendingList2 trimPaths = new PendingList2(0);

    public RoundedRectContent(DrawableHost drawable, AnimationOwner baseLayer, RectangleShape rectangleShape) {
        this.name = (String) rectangleShape.name;
        this.hidden = rectangleShape.hidden;
        this.drawable = drawable;
        AnimatedValue position = rectangleShape.position.createAnimation();
        this.positionAnimation = position;
        AnimatedValue size = ((PointAnimatable) rectangleShape.size).createAnimation();
        this.sizeAnimation = size;
        FloatAnimation cornerRadius = rectangleShape.cornerRadius.createAnimation();
        this.cornerRadiusValue = cornerRadius;
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(size);
        baseLayer.addAnimation(cornerRadius);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    /**
     * Only trim paths whose source is SIMULTANEOUSLY are kept and listened to; later
     * DrawableInvalidator entries overwrite earlier ones. The first list must be an ArrayList,
     * since it is cast for indexing.
     */
    @Override
    public final void setContents(List list, List list3) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            ShapeContent content = (ShapeContent) ((ArrayList) list).get(i);
            if ((content instanceof ObserverSet) && ((ObserverSet) content).source == TrimPathType.SIMULTANEOUSLY) {
                ObserverSet trimPath = (ObserverSet) content;
                this.trimPaths.contents.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof DrawableInvalidator) {
                this.cornerRadiusAnimation = ((DrawableInvalidator) content).callbacks;
            }
        }
    }

    /**
     * Size is the full width and height, and position is the centre. Drawing starts at the top of
     * the right edge and runs clockwise on screen. Example: size 100×40 at centre (50,20) with
     * radius 30 gives half sizes 50 and 20. The radius clamps to 20, so the right edge becomes a
     * zero-length line at y=20 and each short side becomes a semicircle.
     */
    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so later calls skip the rebuild as well.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF pointF = (PointF) this.sizeAnimation.getValue();
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        FloatAnimation cornerRadius = this.cornerRadiusValue;
        float radius = cornerRadius == null ? 0.0f : cornerRadius.getFloatValue();
        // A zero animated radius falls back to the sibling radius, itself capped at the smaller
        // half size.
        if (radius == 0.0f) {
            AnimatedValue animation = this.cornerRadiusAnimation;
            if (animation != null) {
                radius = Math.min(((Float) animation.getValue()).floatValue(), Math.min(f, f2));
            }
        }
        float min = Math.min(f, f2);
        // Keeps the arcs inside the rectangle; a larger radius would make opposite corners
        // overlap.
        if (radius > min) {
            radius = min;
        }
        PointF pointF2 = (PointF) this.positionAnimation.getValue();
        this.path.moveTo(pointF2.x + f, (pointF2.y - f2) + radius);
        this.path.lineTo(pointF2.x + f, (pointF2.y + f2) - radius);
        // Each corner arc lies in a 2r square at that corner. arcTo joins it from the current
        // point, and the angles run from 0 on the right through 90 at the bottom.
        if (radius > 0.0f) {
            float f3 = pointF2.x + f;
            float f4 = radius * 2.0f;
            float f5 = pointF2.y + f2;
            this.rect.set(f3 - f4, f5 - f4, f3, f5);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x - f) + radius, pointF2.y + f2);
        if (radius > 0.0f) {
            float f6 = pointF2.x - f;
            float f7 = pointF2.y + f2;
            float f8 = 2.0f * radius;
            this.rect.set(f6, f7 - f8, f6 + f8, f7);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x - f, (pointF2.y - f2) + radius);
        if (radius > 0.0f) {
            float f9 = pointF2.x - f;
            float f10 = pointF2.y - f2;
            float f11 = radius * 2.0f;
            this.rect.set(f9, f10, f11 + f9, f11 + f10);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x + f) - radius, pointF2.y - f2);
        if (radius > 0.0f) {
            float f12 = radius * 2.0f;
            float f13 = pointF2.x + f;
            float f14 = pointF2.y - f2;
            this.rect.set(f13 - f12, f14, f13, f12 + f14);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trimming runs after close, so it sees the finished outline.
        this.trimPaths.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }

    /**
     * Keys are matched by identity against DrawingDefaults constants; unmatched keys are ignored.
     */
    @Override
    public final void addValueCallback(ColorFilter colorFilter, CancelState cancelState) {
        if (colorFilter == DrawingDefaults.tempPointD) {
            this.sizeAnimation.setValueCallback(cancelState);
            return;
        }
        if (colorFilter == DrawingDefaults.tempPointE) {
            this.positionAnimation.setValueCallback(cancelState);
        } else if (colorFilter == DrawingDefaults.floatZero) {
            this.cornerRadiusValue.setValueCallback(cancelState);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        KeyPathUtils.resolve(keyPath, i, list, keyPath2, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
