/*
 * A no-argument Kotlin function whose behaviour is fixed by the integer passed at construction,
 * and both paths act on the MenuFragment it was given. One path inflates R.layout.fragment_ci_more
 * without a parent, checks that every required child is present, and wraps the root and six
 * containers in a ConstraintLayoutHolder. The other path posts work to the main looper and returns
 * at once. Callers must know which variant they built, because invoke returns either the holder or
 * Unit.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrira.textmessages.smsapp.R;

/**
 * variant 0 inflates and binds the more-menu layout. Any other value schedules ActivityRunnable
 * and returns Unit.INSTANCE.
 */
public final class FragmentCiMoreBinder implements Function0 {
    public final int variant;
    public final MenuFragment fragment;

    public FragmentCiMoreBinder(MenuFragment menuFragment, int i) {
        this.variant = i;
        this.fragment = menuFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MenuFragment menuFragment = this.fragment;
        switch (i) {
            case 0:
                // A null root with attachToRoot false returns the layout's own root view,
                // unattached, so the caller decides where it goes.
                View inflate = menuFragment.getLayoutInflater().inflate(R.layout.fragment_ci_more, null, false);
                // i2 is updated before each lookup, so it always names the view being checked; the
                // exception below then reports the first missing one.
                int i2 = R.id.clAddCallerToYourContacts;
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.clAddCallerToYourContacts);
                if (constraintLayout != null) {
                    i2 = R.id.clAppSetting;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.clAppSetting);
                    if (constraintLayout2 != null) {
                        i2 = R.id.clCalender;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.clCalender);
                        if (constraintLayout3 != null) {
                            i2 = R.id.clMessage;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.clMessage);
                            if (constraintLayout4 != null) {
                                i2 = R.id.clSendMail;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.clSendMail);
                                if (constraintLayout5 != null) {
                                    i2 = R.id.clWeb;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate.findViewById(R.id.clWeb);
                                    if (constraintLayout6 != null) {
                                        i2 = R.id.ivAddContact;
                                        // The ImageViews are checked only for presence, and their
                                        // references are not passed to the holder.
                                        if (((ImageView) inflate.findViewById(R.id.ivAddContact)) != null) {
                                            i2 = R.id.ivCalender;
                                            if (((ImageView) inflate.findViewById(R.id.ivCalender)) != null) {
                                                i2 = R.id.ivMail;
                                                if (((ImageView) inflate.findViewById(R.id.ivMail)) != null) {
                                                    i2 = R.id.ivMessage;
                                                    if (((ImageView) inflate.findViewById(R.id.ivMessage)) != null) {
                                                        i2 = R.id.ivSetting;
                                                        if (((ImageView) inflate.findViewById(R.id.ivSetting)) != null) {
                                                            i2 = R.id.ivWeb;
                                                            if (((ImageView) inflate.findViewById(R.id.ivWeb)) != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be one. The containers
                                                                // go in this order: add-contact, settings, calendar,
                                                                // message, mail, web.
                                                                return new ConstraintLayoutHolder((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. getResourceName turns the last
                // i2 into its full resource name; for example, if clCalender is absent, the
                // message names clCalender and not a raw integer.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Using a main-looper Handler makes ActivityRunnable run on the UI thread about
                // 100 ms later, even if invoke is called from another thread. invoke does not wait
                // for it.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(menuFragment, 0), 100L);
                return Unit.INSTANCE;
        }
    }
}
