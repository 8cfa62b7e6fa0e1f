/*
 * A Kotlin no-argument function whose behaviour is picked by an action code. Codes 0 to 3 schedule
 * a FragmentRunnable for the fragment on the main thread after 100 ms, each with its own task
 * number. Any other code inflates the ci-message layout, looks up every required child view and
 * returns them wrapped in an EditTextHolder. Nothing is posted and no view is inflated until
 * invoke is called, so the fragment's inflater is only used at that point.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrira.textmessages.smsapp.R;

public final class CiMessageBinder implements Function0 {
    /**
     * Selects the branch in invoke. Every value other than 0 to 3 falls to the inflate-and-bind
     * path.
     */
    public final int action;
    /**
     * Target handed to each scheduled runnable, and the source of the layout inflater.
     */
    public final CallThemeFragment fragment;

    public CiMessageBinder(CallThemeFragment callThemeFragment, int i) {
        this.action = i;
        this.fragment = callThemeFragment;
    }

    @Override
    public final Object invoke() {
        // Actions 0-3 post a delayed fragment task; any other action inflates and binds the message layout
        switch (this.action) {
            case 0:
                // Action codes and task numbers differ: action 0 gives task 3, 1 gives 0, 2 gives
                // 2 and 3 gives 1. Keep this mapping when adding cases. Posting through a
                // main-looper Handler makes the runnable execute on the UI thread, at least 100 ms
                // later, whatever thread calls invoke.
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this.fragment, 3), 100L);
                // Function0 must return an Object, so the Unit singleton stands for "no result" on
                // the scheduling paths.
                return Unit.INSTANCE;
            case 1:
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this.fragment, 0), 100L);
                return Unit.INSTANCE;
            case 2:
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this.fragment, 2), 100L);
                return Unit.INSTANCE;
            case 3:
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this.fragment, 1), 100L);
                return Unit.INSTANCE;
            default:
                // Inflated with no parent and attachToRoot false, so the root's layout_ attributes
                // are not resolved against any parent, and the root comes back detached for the
                // caller to place.
                View view = this.fragment.getLayoutInflater().inflate(R.layout.fragment_ci_message, null, false);
                // i always holds the id currently being looked up. When a lookup fails, the error
                // below names exactly the view that was absent.
                int i = R.id.etMsg;
                EditText editText = (EditText) view.findViewById(R.id.etMsg);
                if (editText != null) {
                    i = R.id.ivEdit;
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivEdit);
                    if (imageView != null) {
                        i = R.id.ivRadio1;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivRadio1);
                        if (imageView2 != null) {
                            i = R.id.ivRadio2;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.ivRadio2);
                            if (imageView3 != null) {
                                i = R.id.ivRadio3;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.ivRadio3);
                                if (imageView4 != null) {
                                    i = R.id.ivSend1;
                                    ImageView imageView5 = (ImageView) view.findViewById(R.id.ivSend1);
                                    if (imageView5 != null) {
                                        i = R.id.ivSend2;
                                        ImageView imageView6 = (ImageView) view.findViewById(R.id.ivSend2);
                                        if (imageView6 != null) {
                                            i = R.id.ivSend3;
                                            ImageView imageView7 = (ImageView) view.findViewById(R.id.ivSend3);
                                            if (imageView7 != null) {
                                                i = R.id.ivSend4;
                                                ImageView imageView8 = (ImageView) view.findViewById(R.id.ivSend4);
                                                if (imageView8 != null) {
                                                    i = R.id.llMsg1;
                                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llMsg1);
                                                    if (linearLayout != null) {
                                                        i = R.id.llMsg2;
                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.llMsg2);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.llMsg3;
                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.llMsg3);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.llMsg4;
                                                                LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.llMsg4);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.tvMsg1;
                                                                    TextView textView = (TextView) view.findViewById(R.id.tvMsg1);
                                                                    if (textView != null) {
                                                                        i = R.id.tvMsg2;
                                                                        TextView textView2 = (TextView) view.findViewById(R.id.tvMsg2);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tvMsg3;
                                                                            TextView textView3 = (TextView) view.findViewById(R.id.tvMsg3);
                                                                            if (textView3 != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root element must be that type. The
                                                                                // holder receives the root plus 16 children in
                                                                                // lookup order: one EditText, eight ImageViews, four
                                                                                // LinearLayouts and three TextViews.
                                                                                return new EditTextHolder((ConstraintLayout) view, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3);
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
                            }
                        }
                    }
                }
                // Reached when any lookup returned null. getResourceName turns the int id left in
                // i into its readable resource name; for example, a missing tvMsg2 is reported by
                // that name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
