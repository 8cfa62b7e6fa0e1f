// Stand-in for two library helpers held nowhere in the tree, under the one name that the copies give them:
// androidx.sqlite's SQLite.execSQL over the copies' connection (ResourceOpener), which prepares the statement, steps it
// once and closes it; and constraintlayout core's Grouping.findDependents over the copies' widget (ChildLayoutParams),
// which adds the widget to a group of that orientation and follows the widgets that depend on its sides.
package calbetec;

import java.util.ArrayList;

public final class StaticUtils {
    private StaticUtils() {
    }

    public static void execSql(String sql, ResourceOpener connection) {
        try (SqlStatement statement = connection.getResource(sql)) {
            statement.step();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static DependencyGroup findDependents(ChildLayoutParams widget, int orientation, ArrayList groups,
            DependencyGroup group) {
        if (group == null) {
            group = new DependencyGroup(orientation);
            groups.add(group);
        }
        if (group.widgets.add(widget)) {
            ConstraintAnchor start = orientation == 0 ? widget.leftAnchor : widget.topAnchor;
            ConstraintAnchor end = orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
            start.updateDependents(orientation, groups, group);
            end.updateDependents(orientation, groups, group);
        }
        return group;
    }
}
