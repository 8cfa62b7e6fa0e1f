// Stand-in for constraintlayout core's VerticalWidgetRun as the widget-run copy (ConstraintWidgetBase) reads it: the
// vertical run of a widget, which also holds the baseline.
package calbetec;

public abstract class VerticalWidgetRun extends ConstraintWidgetBase {
    public final DependencyPoint baseline = new DependencyPoint(this);

    protected VerticalWidgetRun(ChildLayoutParams widget) {
        super(widget);
    }
}
