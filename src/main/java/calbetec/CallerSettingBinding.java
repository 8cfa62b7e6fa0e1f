/*
 * inflate() builds the screen once and the private constructor looks up every view. A missing id
 * fails at once with the resource name, so callers can use the fields without null checks. The
 * layout's root must be a LinearLayout, or the cast throws ClassCastException.
 */
package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dalrira.textmessages.smsapp.R;

/**
 * View binding of the caller-ID settings screen (layout activity_caller_setting_callerid). Written
 * from its callers: CallerSettingHandler reads the five switches; CallerSettingActivity wires the
 * rows, the back button and the theme toggle.
 */
public final class CallerSettingBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView themeToggle;
    public final LinearLayout missedCallRow;
    public final SwitchCompat missedCallSwitch;
    public final LinearLayout completeCallRow;
    public final SwitchCompat completeCallSwitch;
    public final LinearLayout noAnswerRow;
    public final SwitchCompat noAnswerSwitch;
    public final LinearLayout popViewTypeRow;
    public final TextView popViewTypeValue;
    public final LinearLayout standardPopupRow;
    public final SwitchCompat standardPopupSwitch;
    public final SwitchCompat themeSwitch;
    public final LinearLayout permissionRow;

    private CallerSettingBinding(View view) {
        this.root = (LinearLayout) view;
        this.backButton = require(view, R.id.ciSettingBack);
        this.themeToggle = require(view, R.id.ciSettingThemeToggle);
        this.missedCallRow = require(view, R.id.ciMissedCallRow);
        this.missedCallSwitch = require(view, R.id.ciMissedCallSwitch);
        this.completeCallRow = require(view, R.id.ciCompleteCallRow);
        this.completeCallSwitch = require(view, R.id.ciCompleteCallSwitch);
        this.noAnswerRow = require(view, R.id.ciNoAnswerRow);
        this.noAnswerSwitch = require(view, R.id.ciNoAnswerSwitch);
        this.popViewTypeRow = require(view, R.id.ciPopViewTypeRow);
        this.popViewTypeValue = require(view, R.id.ciPopViewTypeValue);
        this.standardPopupRow = require(view, R.id.ciStandardPopupRow);
        this.standardPopupSwitch = require(view, R.id.ciStandardPopupSwitch);
        this.themeSwitch = require(view, R.id.ciThemeSwitch);
        this.permissionRow = require(view, R.id.ciPermissionRow);
    }

    public static CallerSettingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot() itself.
        return new CallerSettingBinding(inflater.inflate(R.layout.activity_caller_setting_callerid, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            // getResourceName yields the full "package:id/name" form, so the message names exactly
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) found;
    }
}
