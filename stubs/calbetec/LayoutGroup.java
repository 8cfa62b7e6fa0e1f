// Stand-in for constraintlayout core's RunGroup as the widget-run copy (ConstraintWidgetBase) holds it; no member of it is
// called.
package calbetec;

public class LayoutGroup {
}
