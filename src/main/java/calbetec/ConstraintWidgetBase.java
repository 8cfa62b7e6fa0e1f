/*
 * Base for one axis of a widget's layout solve, reached from ChildLayoutParams as horizontalRun or
 * verticalRun. It owns start and end dependency points and a size node, and links them to other
 * widgets' points through connect and connectTo. resolveAnchors turns two resolved opposite
 * anchors first into a size and then into a position. Subclasses supply apply, canResolve, reset
 * and update.
 */
package calbetec;

public abstract class ConstraintWidgetBase implements Attachable {
  public int matchType;
  public LayoutGroup dimension;
  public SizeMode behaviour;
  public final DimensionPoint resolutionNode;
  public final DependencyPoint end;
  public final DependencyPoint start;
  public AnchorPosition resolutionState;
  public ChildLayoutParams parent;
  public int resolveDepth;
  public boolean resolved;
  public ConstraintWidgetBase(ChildLayoutParams parent) {
    this.resolutionNode = new DimensionPoint(this);
    this.resolveDepth = 0;
    this.resolved = false;
    this.start = new DependencyPoint(this);
    this.end = new DependencyPoint(this);
    this.resolutionState = AnchorPosition.NONE;
    this.parent = parent;
  }

  /**
   * Maps an anchor's target onto the target widget's run for axis i (0 horizontal, else vertical):
   * LEFT or TOP give that run's start, RIGHT or BOTTOM its end, and other types or a missing
   * target give null.
   */
  public static DependencyPoint getTarget(ConstraintAnchor constraintAnchor, int i) {
    ConstraintAnchor targetAnchor = constraintAnchor.target;
    if (targetAnchor == null) {
      return null;
    }
    ChildLayoutParams owner = targetAnchor.owner;
    ConstraintWidgetBase run;
    if (i == 0) {
      run = owner.horizontalRun;
    } else {
      run = owner.verticalRun;
    }
    switch (targetAnchor.type) {
      case LEFT:
      case TOP:
        return run.start;
      case RIGHT:
      case BOTTOM:
        return run.end;
      default:
        return null;
    }
  }

  /**
   * Records the link on both sides: target joins node.targets and node joins target.dependents.
   * Margin is overwritten, so only the last offset survives.
   */
  public static void connect(DependencyPoint node, DependencyPoint target, int i) {
    node.targets.add(target);
    node.margin = i;
    target.dependents.add(node);
  }

  /**
   * Picks the axis from the target type's ordinal rather than from a parameter: 1 gives horizontal
   * start, 2 vertical start, 3 horizontal end, 4 vertical end and 5 the vertical baseline; any
   * other ordinal or a missing target gives null.
   */
  public static DependencyPoint getOpposite(ConstraintAnchor constraintAnchor) {
    if (constraintAnchor.target == null) {
      return null;
    }
    int ordinal = constraintAnchor.target.type.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              return null;
            }
            return constraintAnchor.target.owner.verticalRun.baseline;
          }
          return constraintAnchor.target.owner.verticalRun.end;
        }
        return constraintAnchor.target.owner.horizontalRun.end;
      }
      return constraintAnchor.target.owner.verticalRun.start;
    }
    return constraintAnchor.target.owner.horizontalRun.start;
  }

  public abstract void apply();

  public abstract boolean canResolve();

  /**
   * An unresolved size reads as 0, the same as a resolved zero.
   */
  public long getFinalValue() {
    DimensionPoint node = this.resolutionNode;
    if (node.resolved) {
      return node.value;
    }
    return 0L;
  }

  // keeps the size within the parent's min and max for the given orientation
  public final int resolveMargin(int i, int i2) {
    // i2 of 0 means width and anything else height; a max of 0 or less means no upper bound.
    // Example: minWidth 10, maxWidth 0 and i 5 return 10; maxWidth 50 and i 80 return 50.
    if (i2 == 0) {
      ChildLayoutParams params = this.parent;
      int i3 = params.maxWidth;
      int max = Math.max(params.minWidth, i);
      if (i3 > 0) {
        max = Math.min(i3, i);
      }
      if (max != i) {
        return max;
      }
    } else {
      ChildLayoutParams params = this.parent;
      int i4 = params.maxHeight;
      int max2 = Math.max(params.minHeight, i);
      if (i4 > 0) {
        max2 = Math.min(i4, i);
      }
      if (max2 != i) {
        return max2;
      }
    }
    return i;
  }

  public abstract void reset();

  public abstract void update();

  /**
   * Like connect, but node also waits on this run's size node and takes its offset as factor i of
   * dimensionPoint; node is listed as a dependent of both target and dimensionPoint.
   */
  public final void connectTo(DependencyPoint node, DependencyPoint target, int i, DimensionPoint dimensionPoint) {
    node.targets.add(target);
    node.targets.add(this.resolutionNode);
    node.marginFactor = i;
    node.marginSource = dimensionPoint;
    target.dependents.add(node);
    dimensionPoint.dependents.add(node);
  }

  /**
   * Does nothing until both opposite points are resolved. Example: opposites at 0 and 100 with
   * margins 8 give bounds 8 and 92 and a space i2 of 84.
   */
  public final void resolveAnchors(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int i) {
    DependencyPoint opposite = getOpposite(constraintAnchor);
    DependencyPoint opposite2 = getOpposite(constraintAnchor2);
    if (opposite.resolved && opposite2.resolved) {
      int effectiveMargin = constraintAnchor.getEffectiveMargin() + opposite.value;
      int effectiveMargin2 = opposite2.value - constraintAnchor2.getEffectiveMargin();
      int i2 = effectiveMargin2 - effectiveMargin;
      DimensionPoint node = this.resolutionNode;
      if (!node.resolved) {
        SizeMode dimensionBehaviour = this.behaviour;
        SizeMode dimensionBehaviour2 = SizeMode.MATCH_CONSTRAINT;
        if (dimensionBehaviour == dimensionBehaviour2) {
          int i3 = this.matchType;
          // Only MATCH_CONSTRAINT sizes are computed here: matchType 0 fills the space, 1 takes
          // the wrap size capped by the space, 2 takes a percentage of the parent, and 3 takes a
          // ratio of the other axis.
          if (i3 != 0) {
            if (i3 != 1) {
              if (i3 != 2) {
                if (i3 == 3) {
                  ChildLayoutParams params = this.parent;
                  ConstraintWidgetBase run = params.horizontalRun;
                  ConstraintWidgetBase run2;
                  if (run.behaviour != dimensionBehaviour2 || run.matchType != 3
                      || (run2 = params.verticalRun).behaviour != dimensionBehaviour2 || run2.matchType != 3) {
                    if (i == 0) {
                      run = params.verticalRun;
                    }
                    DimensionPoint node2 = run.resolutionNode;
                    if (node2.resolved) {
                      float ratio = params.dimensionRatio;
                      // With ratio 2, a width of 200 gives a height of (int)(200/2+0.5)=100 for i
                      // 1, and a height of 50 gives a width of 100 for i 0.
                      if (i == 1) {
                        node.resolve((int) ((node2.value / ratio) + 0.5f));
                      } else {
                        node.resolve((int) ((ratio * node2.value) + 0.5f));
                      }
                    }
                  }
                }
              } else {
                ChildLayoutParams params2 = this.parent;
                ChildLayoutParams params3 = params2.parentParams;
                if (params3 != null) {
                  ConstraintWidgetBase run3 = i == 0 ? params3.horizontalRun : params3.verticalRun;
                  DimensionPoint node3 = run3.resolutionNode;
                  if (node3.resolved) {
                    // Example: widthPercent 0.5 of a resolved 200 parent gives resolveMargin(100,
                    // 0).
                    node.resolve(resolveMargin((int) (((i == 0 ? params2.widthPercent : params2.heightPercent) * node3.value) + 0.5f), i));
                  }
                }
              }
            } else {
              node.resolve(Math.min(resolveMargin(node.wrapValue, i), i2));
            }
          } else {
            node.resolve(resolveMargin(i2, i));
          }
        }
      }
      if (node.resolved) {
        int i4 = node.value;
        DependencyPoint endPoint = this.end;
        DependencyPoint startPoint = this.start;
        if (i4 != i2) {
          float f = i == 0 ? this.parent.horizontalBias : this.parent.verticalBias;
          // When both anchors sit on one point, the bounds collapse to that point and bias becomes
          // 0.5, so the widget is centered on it.
          if (opposite == opposite2) {
            int i5 = opposite.value;
            effectiveMargin2 = opposite2.value;
            effectiveMargin = i5;
            f = 0.5f;
          }
          // Bias spreads the leftover space: bounds 8 and 92, size 40 and bias 0.5 give start
          // (int)(44*0.5+8.5)=30 and end 70.
          startPoint.resolve((int) ((((effectiveMargin2 - effectiveMargin) - i4) * f) + (effectiveMargin + 0.5f)));
          endPoint.resolve(startPoint.value + node.value);
          return;
        }
        startPoint.resolve(effectiveMargin);
        endPoint.resolve(effectiveMargin2);
      }
    }
  }
}
