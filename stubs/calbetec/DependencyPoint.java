// Stand-in for constraintlayout core's DependencyNode as the widget-run copy (ConstraintWidgetBase) uses it: a position
// of a run that depends on its targets plus a margin (or a factor of another node's value); once resolved it tells its
// dependents, which resolve in turn when all their targets are.
package calbetec;

import java.util.ArrayList;
import java.util.List;

public class DependencyPoint {
    public final ConstraintWidgetBase run;
    public final List targets = new ArrayList();
    public final List dependents = new ArrayList();
    public int margin;
    public int marginFactor = 1;
    public DimensionPoint marginSource;
    public boolean resolved;
    public int value;

    public DependencyPoint(ConstraintWidgetBase run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependent : dependents) {
            ((DependencyPoint) dependent).update();
        }
    }

    public void update() {
        DependencyPoint target = null;
        int count = 0;
        for (Object t : targets) {
            DependencyPoint point = (DependencyPoint) t;
            if (!point.resolved) {
                return;
            }
            if (!(point instanceof DimensionPoint)) {
                target = point;
                count++;
            }
        }
        if (target == null || count != 1) {
            return;
        }
        if (marginSource != null) {
            // The library waits until the margin node is resolved before using its value, while
            // this stub reads marginSource.value even when it is unresolved.
            margin = marginFactor * marginSource.value;
        }
        resolve(target.value + margin);
    }
}
