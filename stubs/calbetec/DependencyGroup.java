// Stand-in for constraintlayout core's WidgetGroup as the anchor copy (ConstraintAnchor) hands it on: the widgets that
// depend on each other along one orientation (0 horizontal, 1 vertical).
package calbetec;

import java.util.LinkedHashSet;
import java.util.Set;

public class DependencyGroup {
    public final int orientation;
    public final Set widgets = new LinkedHashSet();

    public DependencyGroup(int orientation) {
        this.orientation = orientation;
    }
}
