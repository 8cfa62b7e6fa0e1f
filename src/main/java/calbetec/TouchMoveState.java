/*
 * Holds one mutable float shared between the down and move events of a touch handler, so the
 * offset taken at the start of a drag applies to every later move of that drag.
 */
package calbetec;

/**
 * The state of one drag on HSV_pickerView_sms (written from its callers: the picker's hue and saturation touch
 * handlers, PickerTouchListener, TouchListener kind 0): at ACTION_DOWN the handler keeps the gap between the event's
 * view-local and screen coordinate in [offset], and each ACTION_MOVE places the thumb at the screen coordinate plus it.
 */
public final class TouchMoveState {
    public float offset;
}
