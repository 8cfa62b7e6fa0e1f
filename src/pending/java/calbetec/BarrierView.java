/*
 * Layout helper view that holds a barrier configuration. XML attributes or setters fill a
 * BarrierConfig, and at layout the stored type is resolved against a direction flag and copied
 * into the child params. initAttributes must run before the config getters and setters, since it
 * creates that object and registers it as the helper widget.
 */
package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class BarrierView extends ConstraintHelper {
    public BarrierConfig config;
    public int resolvedType;
    public int type;

    @Override // calbetec.ConstraintHelper
    public final void resolveLayoutDirection(ChildLayoutParams childLayoutParams, boolean z) {
        int i = this.type;
        this.resolvedType = i;
        // Types 5 and 6 are direction-relative and map to 0 or 1 depending on the flag
        if (z) {
            if (i == 5) {
                this.resolvedType = 1;
            } else if (i == 6) {
                this.resolvedType = 0;
            }
        } else if (i == 5) {
            this.resolvedType = 0;
        } else if (i == 6) {
            this.resolvedType = 1;
        }
        // The resolved value is written only into BarrierConfig params; any other params are left
        // unchanged, though resolvedType is still updated.
        if (childLayoutParams instanceof BarrierConfig) {
            ((BarrierConfig) childLayoutParams).barrierType = this.resolvedType;
        }
    }

    @Override // calbetec.ConstraintHelper
    public final void initAttributes(AttributeSet attributeSet) {
        super.initAttributes(attributeSet);
        // Defaults are set before attributes are read, so a missing attribute leaves barrier type
        // 0, gone widgets allowed, margin 0 and the config unresolved.
        BarrierConfig barrierConfig = new BarrierConfig();
        barrierConfig.barrierType = 0;
        barrierConfig.allowsGoneWidget = true;
        barrierConfig.margin = 0;
        barrierConfig.resolved = false;
        this.config = barrierConfig;
        if (attributeSet != null) {
            TypedArray types = getContext().obtainStyledAttributes(attributeSet, BarrierStyleable.attrs);
            int indexCount = types.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = types.getIndex(i);
                // Only indexes 25, 26 and 27 are read and others are ignored; the type goes to the
                // type field, not to the config.
                if (index == 26) {
                    setType(types.getInt(index, 0));
                } else if (index == 25) {
                    barrierConfig.allowsGoneWidget = types.getBoolean(index, true);
                } else if (index == 27) {
                    barrierConfig.margin = types.getDimensionPixelSize(index, 0);
                }
            }
            // Returns the TypedArray to the resource system, so it must not be read after this.
            types.recycle();
        }
        this.helperWidget = this.config;
        validateParams();
    }

    public boolean getAllowsGoneWidget() {
        return this.config.allowsGoneWidget;
    }

    public int getMargin() {
        return this.config.margin;
    }

    public int getType() {
        return this.type;
    }

    public void setAllowsGoneWidget(boolean z) {
        this.config.allowsGoneWidget = z;
    }

    public void setDpMargin(int i) {
        // Converts dp to pixels by screen density, then adds 0.5 before truncating; for example, 5
        // dp at density 1.5 gives 7.5, plus 0.5 truncates to 8 px.
        this.config.margin = (int) ((i * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setMargin(int i) {
        this.config.margin = i;
    }

    /**
     * Stores the raw type only; the config sees it at the next resolveLayoutDirection.
     */
    public void setType(int i) {
        this.type = i;
    }

    public BarrierView(Context context) {
        super(context);
    }
}
