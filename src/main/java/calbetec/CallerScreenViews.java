/*
 * Inflates the layout without a parent and passes the found views to LayoutViewHolder in the
 * constructor's parameter order. The third argument is a nested binding that ComponentContainer
 * builds from the same root.
 */
package calbetec;

import android.view.LayoutInflater;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;

/**
 * Inflates the caller screen (layout activity_caller_id_callerid) into its view holder
 * LayoutViewHolder, which has only the 13-view constructor; CallerIdActivity builds its binding
 * through {@link #inflate}.
 */
public final class CallerScreenViews {
    private CallerScreenViews() {
    }

    public static LayoutViewHolder inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned unattached, and the caller
        // adds it to the screen.
        View root = inflater.inflate(R.layout.activity_caller_id_callerid, null, false);
        // The arguments must follow the constructor's order. Two views of the same type placed in
        // swapped slots would still compile.
        return new LayoutViewHolder(
                root.findViewById(R.id.ciRootLayout),
                root.findViewById(R.id.ciCardView),
                ComponentContainer.bind(root),
                root.findViewById(R.id.ciLogoImage),
                root.findViewById(R.id.ciActionLayout),
                root.findViewById(R.id.ciContentLayout),
                root.findViewById(R.id.ciTitleText),
                root.findViewById(R.id.ciTabLayout),
                root.findViewById(R.id.ciSubtitleText),
                root.findViewById(R.id.ciFirstLabel),
                root.findViewById(R.id.ciSecondLabel),
                root.findViewById(R.id.ciThirdLabel),
                root.findViewById(R.id.ciViewPager));
    }
}
