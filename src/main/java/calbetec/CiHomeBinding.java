/*
 * Inflates the caller home tab's layout and looks up each of its views once by ID, so callers read
 * them as fields. Every lookup goes through require: a layout missing one of these IDs fails at
 * inflation with a NullPointerException naming that ID, and no field is ever null afterwards.
 */
package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.R;

/**
 * View binding of the caller screen's "Home" tab (layout fragment_ci_home_callerid). Written from its
 * caller HomeFragment: the host app's own home fragment goes into {@link #customContainer}; otherwise
 * {@link #defaultContent} shows the greeting and three buttons (greeting, contacts, feedback email).
 */
public final class CiHomeBinding {
    public final FrameLayout root;
    public final FrameLayout customContainer;
    public final LinearLayout defaultContent;
    public final TextView greetingText;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    private CiHomeBinding(FrameLayout root) {
        this.root = root;
        this.customContainer = require(root, R.id.ciHomeCustomContainer);
        this.defaultContent = require(root, R.id.ciHomeDefaultContent);
        this.greetingText = require(root, R.id.ciHomeGreeting);
        this.firstButton = require(root, R.id.ciHomeFirstButton);
        this.secondButton = require(root, R.id.ciHomeSecondButton);
        this.thirdButton = require(root, R.id.ciHomeThirdButton);
    }

    public static CiHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CiHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand: inflating with attachment returns the
        // parent rather than the layout's root, and the FrameLayout cast below needs the root.
        View view = inflater.inflate(R.layout.fragment_ci_home_callerid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout, else this cast throws ClassCastException.
        return new CiHomeBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            // getResourceName turns the int ID into its resource name, so the message names the ID
            // as package:id/name rather than a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) found;
    }
}
