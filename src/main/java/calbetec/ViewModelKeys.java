/*
 * A constant count used to size the view-model maps; it must change together with the number of
 * providers in ViewModelComponentImpl.
 */
package calbetec;

/**
 * The number of view models the view-model component builds (ConsentViewModel, GalleryViewModel, main_viewModel_sms,
 * ScheduledViewModel): the expected size of the key maps HiltComponentActivity and ViewModelFactory3 build.
 */
public final class ViewModelKeys {
    public static final int COUNT = 4;

    private ViewModelKeys() {
    }
}
