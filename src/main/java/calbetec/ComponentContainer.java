/*
 * Finds the caller screen's ad slot inside an already inflated view and holds the slot's child
 * views as fields. Only the slot's root RelativeLayout is required: bind throws a
 * NullPointerException naming its ID when it is absent.
 */
package calbetec;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.R;

/**
 * View binding of the caller screen's ad slot (the ciAdRoot part of activity_caller_id_callerid).
 * Written from CallerIdActivity: adRoot, spaceLayout, mainSpace, shimmerContainer, adContainer and
 * adLabel.
 */
public final class ComponentContainer {
    public final RelativeLayout adRoot;
    public final FrameLayout spaceLayout;
    public final View mainSpace;
    public final FrameLayout shimmerContainer;
    public final FrameLayout adContainer;
    public final TextView adLabel;

    private ComponentContainer(RelativeLayout adRoot) {
        this.adRoot = adRoot;
        // The children are looked up without checks, so any ID absent from the slot leaves its
        // field null.
        this.spaceLayout = adRoot.findViewById(R.id.ciAdSpaceLayout);
        this.mainSpace = adRoot.findViewById(R.id.ciAdMainSpace);
        this.shimmerContainer = adRoot.findViewById(R.id.ciAdShimmerContainer);
        this.adContainer = adRoot.findViewById(R.id.ciAdContainer);
        this.adLabel = adRoot.findViewById(R.id.ciAdLabel);
    }

    /** Binds the ad slot inside the caller screen's root view. */
    public static ComponentContainer bind(View root) {
        // Searches the whole given tree, so root may be the screen's root or any ancestor of the
        // slot.
        RelativeLayout adRoot = root.findViewById(R.id.ciAdRoot);
        if (adRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ciAdRoot));
        }
        return new ComponentContainer(adRoot);
    }
}
