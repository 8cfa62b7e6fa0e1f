package calbetec;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class EditTextActionObservable extends Observable {
    public final sms_EditText editText;

    public final EditorActionFilter scheduler;

    public EditTextActionObservable(sms_EditText editText) {
        this.editText = editText;
        this.scheduler = GeneralUtils.emptyCallback;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // When the check fails, the method returns before onSubscribe and no listener is attached.
        if (!AdRequestHelper.isSubscribable(observer)) {
            return;
        }
        EditorActionDisposable listener = new EditorActionDisposable(this.editText, observer, this.scheduler);
        // The observer gets its disposable before the listener is installed, so no event can
        // arrive first.
        observer.onSubscribe(listener);
        this.editText.setOnEditorActionListener(listener);
    }
}
