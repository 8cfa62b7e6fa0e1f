/*
 * Passes each value given to a ValueConsumer on to an ActionBinder, after casting it to the Realm
 * collection type that the construction-time mode selects.
 */
package calbetec;

import io.realm.RealmList;
import io.realm.RealmResults;

public final class CallbackForwarder implements ValueConsumer {
    public final int mode;
    public final ActionBinder callback;

    public CallbackForwarder(ActionBinder callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // calbetec.ValueConsumer
    public final void accept(Object value) {
        // Modes 0 and 2 cast to RealmResults, while mode 1 and any other value cast to RealmList;
        // a value of the wrong type throws ClassCastException before the callback runs.
        switch (this.mode) {
            case 0:
                this.callback.invoke((RealmResults) value);
                return;
            case 1:
                this.callback.invoke((RealmList) value);
                return;
            case 2:
                this.callback.invoke((RealmResults) value);
                return;
            default:
                this.callback.invoke((RealmList) value);
                return;
        }
    }
}
