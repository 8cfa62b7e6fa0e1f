// Stand-in for constraintlayout core's ConstraintWidget as the anchor and widget-run copies (ConstraintAnchor,
// ConstraintWidgetBase) read it (the served widget holds the served anchors, not these copies): its four side anchors,
// visibility, baseline, size limits, ratio, percents, biases, parent and the runs that solve each axis.
package calbetec;

public class ChildLayoutParams {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, ConstraintSide.LEFT);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, ConstraintSide.TOP);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, ConstraintSide.RIGHT);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, ConstraintSide.BOTTOM);
    public String debugName;
    public int visibility;
    public boolean hasBaseline;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float dimensionRatio;
    public float widthPercent = 1.0f;
    public float heightPercent = 1.0f;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public ChildLayoutParams parentParams;
    public ConstraintWidgetBase horizontalRun;
    public VerticalWidgetRun verticalRun;
}
