/*
 * Forwards the editor actions of an sms_EditText to an RxJava Observer. Each action id is checked
 * by the predicate and emitted only while the disposable is live. Disposing detaches the listener
 * from the field.
 */
package calbetec;

import io.reactivex.functions.Predicate;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class EditorActionDisposable extends MainThreadDisposable implements TextView.OnEditorActionListener {

    public final sms_EditText editText;

    public final Observer observer;

    public final Predicate predicate;

    public EditorActionDisposable(sms_EditText editText, Observer observer, Predicate actionPredicate) {
        this.editText = editText;
        this.observer = observer;
        this.predicate = actionPredicate;
    }

    @Override
    public final void onDispose() {
        this.editText.setOnEditorActionListener(null);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Observer observer = this.observer;
        try {
            // Returning false leaves the action unconsumed, so the edit text's default handling
            // still runs for rejected ids or after disposal.
            if (isDisposed() || !this.predicate.test(i)) {
                return false;
            }
            // Returning true marks the action as handled, so no default behaviour follows an
            // emitted id.
            observer.onNext(Integer.valueOf(i));
            return true;
        } catch (Exception e) {
            // A predicate that throws ends the stream: the error goes to the observer and disposal
            // unhooks the listener, so no further ids are emitted.
            observer.onError(e);
            dispose();
            return false;
        }
    }
}
