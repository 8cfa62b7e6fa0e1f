/*
 * Turns an edit text's content into a reactive stream: currentValue gives the present text, and
 * each subscriber gets its own TextChangeListener.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.Observer;

public final class EditTextObservable extends ValueObservable {
    public final sms_EditText editText;

    public EditTextObservable(sms_EditText customEditText) {
        this.editText = customEditText;
    }

    @Override
    public final Object currentValue() {
        return this.editText.getText();
    }

    @Override
    public final void subscribeActual(Observer observer) {
        TextChangeListener listener = new TextChangeListener(this.editText, observer);
        // The listener is handed to the observer as its disposable before it is attached, so the
        // observer holds it before any change arrives.
        observer.onSubscribe(listener);
        this.editText.addTextChangedListener(listener);
    }
}
