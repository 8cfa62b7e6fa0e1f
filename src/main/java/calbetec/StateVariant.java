/*
 * DelegatingTypeBase subclass where kind 0 makes isEnabled false and any other kind makes it true;
 * createVariant wraps a new delegate and keeps that split.
 */
package calbetec;

public final class StateVariant extends DelegatingTypeBase {
  public final int kind;

  public StateVariant(AnnotatedTypeBase annotatedTypeBase, int kind) {
    super(annotatedTypeBase);
    this.kind = kind;
  }

  @Override
  public final DelegatingType createVariant(AnnotatedTypeBase delegate) {
    // Kinds other than 0 collapse to 1, so a variant made from kind 5 has kind 1.
    switch (kind) {
      case 0:
        return new StateVariant(delegate, 0);
      default:
        return new StateVariant(delegate, 1);
    }
  }

  @Override
  public final boolean isEnabled() {
    switch (kind) {
      case 0:
        return false;
      default:
        return true;
    }
  }
}
