/*
 * Immutable state made of two int colours, a long recipient id and a visibility flag, with value
 * equality and a copy helper that keeps the fields chosen by a bit mask.
 */
package calbetec;

public final class PickerState {
  public final int newTextColor;
  public final boolean applyThemeVisible;
  public final long recipientId;
  public final int newColor;

  /**
   * The constructor order (text colour, colour, id, flag) differs from the field order, so callers
   * must pass newColor second.
   */
  public PickerState(int newTextColor, int newColor, long recipientId, boolean applyThemeVisible) {
    this.newTextColor = newTextColor;
    this.applyThemeVisible = applyThemeVisible;
    this.recipientId = recipientId;
    this.newColor = newColor;
  }

  /**
   * Bit 1 of i3 keeps the source newTextColor, bit 2 its applyThemeVisible and bit 8 its newColor;
   * a clear bit uses the argument instead, and recipientId is always copied. Example: mask 2 with
   * i=5 and i2=0 gives newTextColor 5, the source's flag and newColor 0.
   */
  public static PickerState copy$default(PickerState pickerState, int i, boolean z, int i2, int i3) {
    if ((i3 & 1) != 0) {
      i = pickerState.newTextColor;
    }
    int i4 = i;
    if ((i3 & 2) != 0) {
      z = pickerState.applyThemeVisible;
    }
    boolean z2 = z;
    long j = pickerState.recipientId;
    if ((i3 & 8) != 0) {
      i2 = pickerState.newColor;
    }
    return new PickerState(i4, i2, j, z2);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PickerState)) {
      return false;
    }
    PickerState pickerState = (PickerState) obj;
    if (this.newTextColor != pickerState.newTextColor) {
      return false;
    }
    if (this.applyThemeVisible != pickerState.applyThemeVisible) {
      return false;
    }
    if (this.recipientId != pickerState.recipientId) {
      return false;
    }
    return this.newColor == pickerState.newColor;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.newColor) + ((Long.hashCode(this.recipientId) + Format2.combineHash(Integer.hashCode(this.newTextColor) * 31, 31, this.applyThemeVisible)) * 31);
  }

  @Override
  public final String toString() {
    // The labels use theme_pickerState_sms and a Picker suffix, so they don't match the class or
    // field names.
    return "theme_pickerState_sms(newTextColorPicker=" + this.newTextColor + ", applyThemeVisiblePicker=" + this.applyThemeVisible + ", recipientIdPicker=" + this.recipientId + ", newColorPicker=" + this.newColor + ")";
  }
}
