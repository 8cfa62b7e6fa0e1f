// Stand-in for constraintlayout core's DimensionDependency as the widget-run copy (ConstraintWidgetBase) uses it: the
// size node of a run, with the size the content wraps to.
package calbetec;

public class DimensionPoint extends DependencyPoint {
    public int wrapValue;

    public DimensionPoint(ConstraintWidgetBase run) {
        super(run);
    }
}
