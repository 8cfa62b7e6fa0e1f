/*
 * Chains image transformations so each one receives the previous one's output, and returns the
 * last result. Intermediate results are released as soon as the next step replaces them. The disk
 * cache key is built by feeding every transformation into one digest in list order. Equality and
 * hash code come from the list, so two chains match only when they hold equal transformations in
 * the same order.
 */
package calbetec;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A transformation that applies multiple other {@link ImageTransformation}s in order.
 */
public final class MultiTransformation implements ImageTransformation {

    public final List transformations;


    /**
     * An empty argument list is rejected. Arrays.asList keeps a fixed-size view backed by the
     * caller's array rather than a separate copy.
     */
    public MultiTransformation(ImageTransformation... transformations) {

        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at "
                    + "least one Transformation");
        } else {
            this.transformations = (List) Arrays.asList(transformations);
            return;
        }
    }

    @Override
    public final ReleasableHolder transform(Context context, ReleasableHolder resource, int width, int height) {
        ReleasableHolder previous = resource;


        // Example with [A, B]: A(resource) gives r1, then B(r1) gives r2. r1 is released because
        // it is neither the input nor r2, and r2 is returned. If B returns r1 unchanged, r1 is
        // kept and returned.
        for(Iterator iterator = this.transformations.iterator(); iterator.hasNext();) {
           ImageTransformation transformation = (ImageTransformation)iterator.next();
            ReleasableHolder transformed = transformation.transform(context, previous, width, height);
            // Release intermediate results that are neither the original input nor the new output
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.release();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest is updated in list order, so [A, B] and [B, A] generally produce different
        // keys.
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            ImageTransformation transformation = (ImageTransformation)iterator.next();
            transformation.updateDiskCacheKey(messageDigest);
        }

    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation)object;
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

}
