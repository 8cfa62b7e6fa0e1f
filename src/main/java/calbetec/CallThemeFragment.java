/*
 * Inflates fragment_ci_call_theme. In onViewCreated it moves the lazily built reply binding into
 * ciMessageList, hands each row and send mark a listener that holds this fragment, and picks the
 * first preset. The public entry points share that one binding and check that it exists and that
 * the fragment has a context or is added. A call arriving before the view is built, or after the
 * fragment has left, therefore changes nothing. Colors are resolved from the current context on
 * each call.
 */
package calbetec;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.ViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The caller screen's Messages tab (a page of CallerIdPagerBase; CallerIdActivity keeps it as
 * mAdsHolderFragment): three preset replies and a field for one's own. A tap on a row picks it (its
 * radio mark, its send button shows); a send button opens the app's compose screen to the caller
 * with that text (ContextKt.openMessage), and a moment later the tab is reset. Written from its
 * callers: CiMessageBinder (the binding, kind 4; the reset callbacks, kinds 0..3, which run
 * refreshViews through FragmentRunnable), SendButtonClickHandler (bindingDelegate, onActionClick),
 * MessageOpenAction, RadioGroupSelector, ViewStateUpdater kinds 0/1, RadioFocusListener and
 * EditorActionListener (scrollToView, requestFocusDelayed).
 */
public class CallThemeFragment extends Fragment {

    /** The binding of fragment_ci_message, made on first use. */
    public final Lazy<EditTextHolder> bindingDelegate = LazyKt.lazy(() -> (EditTextHolder) new CiMessageBinder(this, 4).invoke());

    public CallThemeFragment() {
        super(R.layout.fragment_ci_call_theme);
    }

    private int normalColor() {
        // Resolved from a theme attribute, so the normal text color follows the context's current
        // theme.
        return ContextKt.resolveThemeColor(requireContext(), R.attr.callThemeOnSurface);
    }

    private int pickedColor() {
        return ContextCompat.getColor(requireContext(), R.color.ci_msg_picked_cid);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first getValue builds the binding.
        EditTextHolder b = bindingDelegate.getValue();
        // The binding lives in a fragment field and can outlive a view. On a recreated view its
        // root may still sit in the old parent, and addView would throw IllegalStateException for
        // a view that already has one.
        if (b.root.getParent() instanceof ViewGroup) {
            ((ViewGroup) b.root.getParent()).removeView(b.root);
        }
        LinearLayout list = view.findViewById(R.id.ciMessageList);
        list.addView(b.root);
        // Both colors are resolved once here and handed to the listeners, so those listeners keep
        // these values until the view is built again.
        int normal = normalColor();
        int picked = pickedColor();
        ViewKt.setSingleClickListener(b.row1, new SendButtonClickHandler(this, 0));
        ViewKt.setSingleClickListener(b.row2, new RadioGroupSelector(b, normal, picked, this, 0));
        ViewKt.setSingleClickListener(b.row3, new RadioGroupSelector(b, normal, picked, this, 1));
        ViewKt.setSingleClickListener(b.row4, new ViewStateUpdater(b, normal, this, 0));
        ViewKt.setSingleClickListener(b.editIcon, new ViewStateUpdater(b, normal, this, 1));
        ViewKt.setSingleClickListener(b.indicator1, new MessageOpenAction(0, b, this));
        ViewKt.setSingleClickListener(b.indicator2, new MessageOpenAction(1, b, this));
        ViewKt.setSingleClickListener(b.indicator3, new MessageOpenAction(2, b, this));
        ViewKt.setSingleClickListener(b.indicator4, new SendButtonClickHandler(this, 1));
        // The own-message field reacts to focus changes and to the keyboard's action key.
        b.editText.setOnFocusChangeListener(new RadioFocusListener(b, normal));
        b.editText.setOnEditorActionListener(new EditorActionListener(1, this, b));
        // Each new view starts with the first preset picked.
        onActionClick();
    }

    /** Picks the first preset: its text in the picked color, its radio mark and its send button. */
    public void onActionClick() {
        // Without this check, an early call would build the binding through getValue, and the
        // color lookups' requireContext would throw once the fragment is detached.
        if (!bindingDelegate.isInitialized() || getContext() == null) return;
        EditTextHolder b = bindingDelegate.getValue();
        int normal = normalColor();
        b.textView1.setTextColor(pickedColor());
        b.textView2.setTextColor(normal);
        b.textView3.setTextColor(normal);
        b.indicator1.setVisibility(View.VISIBLE);
        b.indicator2.setVisibility(View.INVISIBLE);
        b.indicator3.setVisibility(View.INVISIBLE);
        // The own-message send mark is hidden as well, so only the first preset's send button
        // shows.
        b.indicator4.setVisibility(View.INVISIBLE);
        b.radioIcon1.setImageResource(R.drawable.ci_radio_selected);
        b.radioIcon2.setImageResource(R.drawable.ci_radio_unselected);
        b.radioIcon3.setImageResource(R.drawable.ci_radio_unselected);
    }

    /** After a reply was handed over: the own-message field is emptied and the first preset picked again. */
    public void refreshViews() {
        if (!bindingDelegate.isInitialized() || !isAdded()) return;
        EditTextHolder b = bindingDelegate.getValue();
        // Text and focus are cleared before re-picking, so the field neither keeps the old reply
        // nor holds the focus.
        b.editText.setText("");
        b.editText.clearFocus();
        onActionClick();
    }

    /** Gives the field the focus and opens the keyboard a moment later (after the tab has scrolled to it). */
    public static void requestFocusDelayed(@NonNull EditText editText) {
        // The 150 ms delay lets a scroll posted by scrollToView get under way before the field
        // takes focus and the keyboard opens.
        editText.postDelayed(() -> {
            editText.requestFocus();
            ViewKt.showKeyboard(editText);
        }, 150L);
    }

    @Nullable
    private NestedScrollView scrollView() {
        View root = getView();
        // Null once the fragment's view is gone, and scrollToView then returns without scrolling.
        return root == null ? null : root.findViewById(R.id.ciMessageScroll);
    }

    /** Scrolls the tab so that the given field (a quick-reply input) is fully visible, and drops its focus. */
    public void scrollToView(@NonNull EditText editText) {
        editText.clearFocus();
        NestedScrollView scroll = scrollView();
        if (scroll == null) return;
        // Posting runs the measurement after the pending layout pass, so the getTop values are
        // current.
        scroll.post(() -> {
            int top = 0;
            View v = editText;
            // Summing getTop up the parent chain gives the field's offset inside the scroll
            // content. If the scroll view is not an ancestor, the loop climbs to the top of the
            // hierarchy.
            while (v != null && v != scroll) {
                top += v.getTop();
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            // The field is placed about a third of the way down. For a top of 900 and a height of
            // 600 the target is 700; a field at 100 gives -100, which is clamped to 0.
            scroll.smoothScrollTo(0, Math.max(0, top - scroll.getHeight() / 3));
        });
    }
}
