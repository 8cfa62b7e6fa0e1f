/*
 * Immutable value holding a step number, three strings, a PermissionType and an int image, with
 * value-based equals, hashCode and toString; create is a static factory that does the same as the
 * constructor.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUiState {
  public final int step;
  public final String title;
  public final String description;
  public final String btnText;
  public final PermissionType permissionState;
  public final int image;

  /**
   * Only permissionState is null-checked; equals calls equals on this object's title, description
   * and btnText, so those must be non-null whenever equality is tested.
   */
  public PermissionUiState(int step, String title, String description, String btnText, PermissionType permissionState, int image) {
    Intrinsics.checkNotNullParameter(permissionState, "permissionState");
    this.step = step;
    this.title = title;
    this.description = description;
    this.btnText = btnText;
    this.permissionState = permissionState;
    this.image = image;
  }

  public static PermissionUiState create(int step, String title, String description, String btnText, PermissionType permissionState, int image) {
    Intrinsics.checkNotNullParameter(permissionState, "permissionState");
    return new PermissionUiState(step, title, description, btnText, permissionState, image);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (obj instanceof PermissionUiState) {
      PermissionUiState permissionUiState = (PermissionUiState) obj;
      // permissionState is compared by reference with ==, not by equals.
      return this.step == permissionUiState.step && this.title.equals(permissionUiState.title) && this.description.equals(permissionUiState.description) && this.btnText.equals(permissionUiState.btnText) && this.permissionState == permissionUiState.permissionState && this.image == permissionUiState.image;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash starts at step * 31 and folds in title, description and btnText through
    // Utils2.hashWithMultiplier with multiplier 31. It then adds permissionState's hash,
    // multiplies by 31 and adds image's hash, so it covers the same six fields as equals.
    return Integer.hashCode(this.image) + ((this.permissionState.hashCode() + Utils2.hashWithMultiplier(Utils2.hashWithMultiplier(Utils2.hashWithMultiplier(Integer.hashCode(this.step) * 31, 31, this.title), 31, this.description), 31, this.btnText)) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("PermissionUiState(step=");
    sb.append(this.step);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", description=");
    sb.append(this.description);
    sb.append(", btnText=");
    sb.append(this.btnText);
    sb.append(", permissionState=");
    sb.append(this.permissionState);
    sb.append(", image=");
    return Format2.appendWithSuffix(this.image, ")", sb);
  }
}
