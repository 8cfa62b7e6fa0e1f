/*
 * Builds a Kotlin function that updates a SwipeActionsState from a chosen action. invoke() takes
 * the label at index selected, maps that same index to an icon drawable, and returns a copy of the
 * state with one icon-and-label pair replaced. Both branches compute the label and icon the same
 * way. The variant only picks which pair of the copy receives them, and the other pair keeps its
 * current values.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.smsapp.R;

public final class IconStateFactory implements Function1 {

    // Selects which half of the swipe state invoke() updates.
    public final int variant;

    /**
     * Indexed by selected, so it must have more than selected entries or invoke throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] labels;

    /**
     * May be null at construction, but invoke throws NullPointerException if it is.
     */
    public final Integer selected;

    public final MessageSettingsViewModel viewModel;

    public IconStateFactory(String[] labels, Integer selected, MessageSettingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.labels = labels;
        this.selected = selected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SwipeActionsState swipeActionsState = (SwipeActionsState) obj;
                Intrinsics.checkNotNullParameter(swipeActionsState, "$this$newState");
                // selected must be non-null and a valid index into labels; selected 2 picks
                // labels[2] and, below, the delete icon.
                Integer position = this.selected;
                Intrinsics.checkNotNull(position);
                String label = this.labels[position.intValue()];
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                int intValue = this.selected.intValue();
                // The result is discarded, and the call throws NullPointerException when viewModel
                // is null.
                this.viewModel.getClass();
                int icon;
                // Indexes 1 through 7 each map to a drawable, while 0, negatives and anything
                // above 7 give icon 0. Index 0 still supplies labels[0].
                switch (intValue) {
                    case 1:
                        icon = R.drawable.ic_archived_3;
                        break;
                    case 2:
                        icon = R.drawable.ic_delete_2;
                        break;
                    case 3:
                        icon = R.drawable.ic_block_drawer;
                        break;
                    case 4:
                        icon = R.drawable.ic_call_white_24dp;
                        break;
                    case 5:
                        icon = R.drawable.ic_check_white_24dp;
                        break;
                    case 6:
                        icon = R.drawable.ic_markunread_black_24dp;
                        break;
                    case 7:
                        icon = R.drawable.ic_speaker_black_24dp;
                        break;
                    default:
                        icon = 0;
                        break;
                }
                // Mask 3 (binary 0011) keeps the state's first two fields, so the 0 and null here
                // are ignored and only the third and fourth fields become icon and label.
                return SwipeActionsState.copy$default(swipeActionsState, 0, null, icon, label, 3);
            }
            // Reached for every variant other than 0.
            default: {
                SwipeActionsState swipeActionsState = (SwipeActionsState) obj;
                Intrinsics.checkNotNullParameter(swipeActionsState, "$this$newState");
                Integer position = this.selected;
                Intrinsics.checkNotNull(position);
                String label = this.labels[position.intValue()];
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                int intValue = this.selected.intValue();
                this.viewModel.getClass();
                int icon;
                switch (intValue) {
                    case 1:
                        icon = R.drawable.ic_archived_3;
                        break;
                    case 2:
                        icon = R.drawable.ic_delete_2;
                        break;
                    case 3:
                        icon = R.drawable.ic_block_drawer;
                        break;
                    case 4:
                        icon = R.drawable.ic_call_white_24dp;
                        break;
                    case 5:
                        icon = R.drawable.ic_check_white_24dp;
                        break;
                    case 6:
                        icon = R.drawable.ic_markunread_black_24dp;
                        break;
                    case 7:
                        icon = R.drawable.ic_speaker_black_24dp;
                        break;
                    default:
                        icon = 0;
                        break;
                }
                // Mask 12 (binary 1100) keeps the last two fields and replaces the first two with
                // icon and label.
                return SwipeActionsState.copy$default(swipeActionsState, icon, label, 0, null, 12);
            }
        }
    }
}
