/*
 * Handles two buttons on the schedule home fragment, picked by mode. Both paths log an event to
 * logcat and, when the shared analytics instance exists, to Firebase Analytics, then start MainAct
 * and finish the hosting activity. Mode 0 is the send path; the other path also sets the
 * fragment's static scheduleEnabled flag before finishing.
 */
package calbetec;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class SendClickListener implements View.OnClickListener {
    public final int mode;
    public final ScheduleHomeFragment fragment;

    public SendClickListener(ScheduleHomeFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects send; 1 or any other value falls through to the schedule branch.
        switch (this.mode) {
            case 0:
                Log.e("Message", "homefrgm_msg_send_click");
                FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
                // The analytics instance is a static field that may still be null, so the event is
                // skipped instead of failing the click.
                if (firebaseAnalytics != null) {
                    StringFormatter.logEvent(firebaseAnalytics, "homefrgm_msg_send_click");
                }
                Fragment fragmentRequireActivity = this.fragment;
                FragmentActivity activity = fragmentRequireActivity.requireActivity();
                // The new screen is launched from the still-live activity first, and only then is
                // the current activity finished.
                fragmentRequireActivity.startActivity(new Intent(activity, MainAct.class));
                fragmentRequireActivity.requireActivity().finish();
                break;
            default:
                Log.e("Message", "homefrgm_msg_schedule_click");
                FirebaseAnalytics firebaseAnalytics2 = MyApplication.firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    StringFormatter.logEvent(firebaseAnalytics2, "homefrgm_msg_schedule_click");
                }
                Fragment fragment = this.fragment;
                FragmentActivity requireActivity = fragment.requireActivity();
                fragment.startActivity(new Intent(requireActivity, MainAct.class));
                // The flag is static, so it outlives this fragment and the finished activity.
                ScheduleHomeFragment.scheduleEnabled = true;
                fragment.requireActivity().finish();
                break;
        }
    }
}
