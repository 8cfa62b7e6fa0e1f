package calbetec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dalrira.textmessages.smsapp.R;

/**
 * The caller screen's Messages tab (page 1 of CallerIdPagerBase; CallerIdActivity keeps it as
 * mAdsHolderFragment). Written from its compiling callers only: the no-argument constructor the
 * pager uses, and scrollToView, which EditorActionListener calls when a quick-reply field's IME
 * "done" fires, bringing that field into view. The quick-reply rows themselves (CiMessageBinder,
 * MessageOpenAction, RadioGroupSelector, SendButtonClickHandler) still wait in pending.
 */
public class CallThemeFragment extends Fragment {

    public CallThemeFragment() {
        super(R.layout.fragment_ci_call_theme);
    }

    @Nullable
    private NestedScrollView scrollView() {
        View root = getView();
        return root == null ? null : root.findViewById(R.id.ciMessageScroll);
    }

    /** Scrolls the tab so that the given field (a quick-reply input) is fully visible, and drops its focus. */
    public void scrollToView(@NonNull EditText editText) {
        editText.clearFocus();
        NestedScrollView scroll = scrollView();
        if (scroll == null) return;
        scroll.post(() -> {
            int top = 0;
            View v = editText;
            while (v != null && v != scroll) {
                top += v.getTop();
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            scroll.smoothScrollTo(0, Math.max(0, top - scroll.getHeight() / 3));
        });
    }
}
