/*
 * Inflates activity_permission and looks up all its views once, in the constructor, so callers use
 * typed public fields instead of findViewById. inflate and bind both end in the private
 * constructor. A missing id fails there, with a NullPointerException naming the id, instead of at
 * first use.
 */
package com.dalrira.textmessages.smsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrira.textmessages.smsapp.R;

/**
 * View binding of layout activity_permission (PermissionAct's screen), written by hand because the build
 * generates no view bindings: inflates the layout and finds the views PermissionAct and PermissionScreenSetup use.
 */
public final class ActivityPermissionBinding {
    /**
     * The inflated root of the layout, handed out by getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Each field below is final and non-null once the binding exists, because find throws for a
     * missing view.
     */
    public final ImageView iconView;
    public final TextView headerText;
    public final LinearLayout animationLayout;
    public final LottieAnimationView permissionAnimation;
    public final LinearLayout permissionLayout;
    public final LinearLayout permissionInfoLayout;
    public final LinearLayout overlayLayout;
    public final LinearLayout permissionDetailsLayout;
    public final LinearLayout permissionHintLayout;
    public final LinearLayout overlayPermissionLayout;
    public final LinearLayout titleView;
    public final TextView priceView;
    public final LinearLayout bottomBar;
    public final LinearLayout footerRow;
    public final LinearLayout ratingView;
    public final TextView storeView;
    public final TextView sponsorView;
    public final TextView disclaimerView;
    public final LinearLayout actionButtonLayout;
    public final LinearLayout topBar;
    public final TextView actionButtonText;

    /**
     * Looks views up in declaration order. The first missing id stops construction, so no
     * half-filled binding escapes.
     */
    private ActivityPermissionBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        iconView = find(rootView, R.id.iconView);
        headerText = find(rootView, R.id.headerText);
        animationLayout = find(rootView, R.id.animationLayout);
        permissionAnimation = find(rootView, R.id.permissionAnimation);
        permissionLayout = find(rootView, R.id.permissionLayout);
        permissionInfoLayout = find(rootView, R.id.permissionInfoLayout);
        overlayLayout = find(rootView, R.id.overlayLayout);
        permissionDetailsLayout = find(rootView, R.id.permissionDetailsLayout);
        permissionHintLayout = find(rootView, R.id.permissionHintLayout);
        overlayPermissionLayout = find(rootView, R.id.overlayPermissionLayout);
        titleView = find(rootView, R.id.titleView);
        priceView = find(rootView, R.id.priceView);
        bottomBar = find(rootView, R.id.bottomBar);
        footerRow = find(rootView, R.id.footerRow);
        ratingView = find(rootView, R.id.ratingView);
        storeView = find(rootView, R.id.storeView);
        sponsorView = find(rootView, R.id.sponsorView);
        disclaimerView = find(rootView, R.id.disclaimerView);
        actionButtonLayout = find(rootView, R.id.actionButtonLayout);
        topBar = find(rootView, R.id.topBar);
        actionButtonText = find(rootView, R.id.actionButtonText);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without parent layout params and is not attached.
     */
    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself. Attaching by hand
        // afterwards keeps that root as the binding's view, whereas inflate with true would return
        // the parent.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPermissionBinding bind(View rootView) {
        // The root must be a RelativeLayout; any other view type fails this cast with
        // ClassCastException.
        return new ActivityPermissionBinding((RelativeLayout) rootView);
    }

    /**
     * T is inferred from the field the result is assigned to. A view of another class fails with
     * ClassCastException at that assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives package:type/entry, for example
            // com.dalrira.textmessages.smsapp:id/iconView, so the message names the view that is
            // absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
