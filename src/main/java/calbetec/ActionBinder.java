/*
 * One function object serves two callbacks of the blocking and settings screens, with the
 * behaviour picked by the kind fixed at construction. Each case casts the target and the argument
 * without checks, so the target's type must match the kind.
 */
package calbetec;

import android.view.View;

import io.realm.RealmResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two small functions of the blocking and settings screens, chosen by kind:
 * 11: the adapter's results changed (SelectableRealmAdapter's change listener): its empty-state view shows when the
 *     loaded results are empty;
 * 16: a reducer of the settings state that takes the app theme's colour (the target is the AppTheme).
 */
public final class ActionBinder implements Function1 {

    public final Object target;
    public final int kind;

    public ActionBinder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 11 or 16 throws, so a binder built with an unsupported kind fails on
        // its first call rather than when it is built.
        switch (kind) {
            case 11: {
                RealmResults results = (RealmResults) value;
                View empty = ((SelectableRealmAdapter) target).emptyStateView;
                if (empty != null) {
                    // The empty view shows only once the query has finished and found nothing;
                    // while results are still loading it stays hidden, so no empty state flashes.
                    // A null empty view skips the update.
                    ViewUtils2.setVisible(empty, results.isLoaded() && results.isEmpty());
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SmsSettingsState state = (SmsSettingsState) value;
                // The colour is read from the theme each time the reducer runs, not when the
                // binder is built.
                int color = ((AppTheme) target).color;
                // every bit but 2 (the theme) keeps the current value
                return SmsSettingsState.copy(state, false, color, null, false, null, false, 0, 0, false, null, 0, 0, null,
                        false, null, null, false, false, null, false, false, false, 0x1FFFFFF & ~2);
            }
            default:
                throw new IllegalArgumentException("ActionBinder kind " + kind);
        }
    }
}
