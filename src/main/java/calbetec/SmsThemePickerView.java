package calbetec;

/**
 * The theme picker's view (SmsThemeState's view type; ThemePickerController implements it): it renders the PickerState.
 * The presenter calls nothing else on it.
 */
public interface SmsThemePickerView extends Renderer<PickerState> {
}
