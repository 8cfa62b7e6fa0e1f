package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalrira.textmessages.smsapp.R;

/**
 * View binding of the caller screen's "More" tab (layout fragment_ci_more). Written from its caller
 * MenuFragment: {@link #root} and the rows layout2 (privacy policy), layout3 (feedback), layout4
 * (more apps), layout5 (share), layout6 (rate) and layout7 (terms).
 */
public final class FragmentCiMoreBinding {
    public final ScrollView root;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final LinearLayout layout7;

    private FragmentCiMoreBinding(ScrollView root) {
        this.root = root;
        this.layout2 = require(root, R.id.layout2);
        this.layout3 = require(root, R.id.layout3);
        this.layout4 = require(root, R.id.layout4);
        this.layout5 = require(root, R.id.layout5);
        this.layout6 = require(root, R.id.layout6);
        this.layout7 = require(root, R.id.layout7);
    }

    public static FragmentCiMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCiMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ci_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentCiMoreBinding((ScrollView) view);
    }

    public ScrollView getRoot() {
        return root;
    }

    private static LinearLayout require(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (LinearLayout) found;
    }
}
