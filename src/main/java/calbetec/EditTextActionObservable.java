/*
 * Emits editor actions from an sms_EditText: each subscription creates an EditorActionDisposable
 * for the field, the observer and an always-true filter, gives it to the observer, then installs
 * it as the field's listener.
 */
package calbetec;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Predicate;
import com.jakewharton.rxbinding2.internal.Functions;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class EditTextActionObservable extends Observable {
    public final sms_EditText editText;

    public final Predicate scheduler;

    public EditTextActionObservable(sms_EditText editText) {
        this.editText = editText;
        this.scheduler = Functions.PREDICATE_ALWAYS_TRUE;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // Preconditions.checkMainThread reports the failure to the observer itself, so returning
        // here only skips attaching the listener.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        EditorActionDisposable listener = new EditorActionDisposable(this.editText, observer, this.scheduler);
        // onSubscribe must come before the listener is installed, so the observer holds its
        // disposable before any action arrives.
        observer.onSubscribe(listener);
        this.editText.setOnEditorActionListener(listener);
    }
}
