// Stand-in for constraintlayout core's Guideline as the anchor copy (ConstraintAnchor) tests for it: a widget whose
// centre lines other sides may attach to.
package calbetec;

public class GuideWidget extends ChildLayoutParams {
}
