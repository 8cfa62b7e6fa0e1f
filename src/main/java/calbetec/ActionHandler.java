/*
 * Packs two callbacks into one Kotlin Function1, with the int type choosing the branch and the
 * three Object fields cast differently in each branch. Type 0 takes a View, forwards the target
 * Recipient to the owner RecipientAdapter's click subject, then hides the data RecipientView. Any
 * other type takes an Integer and sends a new state to the target SettingsController.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import com.dalrira.textmessages.domain.model_sms.Recipient;

public final class ActionHandler implements Function1 {
    public final int type;
    public final Object owner;
    public final Object target;
    public final Object data;

    public ActionHandler(Object owner, Object target, Object data, int i) {
        this.type = i;
        this.owner = owner;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        Object data = this.data;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((RecipientAdapter) this.owner).clickSubject.onNext((Recipient) target);
                ((RecipientView) data).hideWithAnimation();
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Object owner = this.owner;
                // indexOf returns -1 when the chosen value is not in the owner int array, and that
                // -1 is passed unchanged to ViewStateUpdater.
                int index = ArraysKt.indexOf((int[]) owner, intValue);
                ViewStateUpdater viewStateUpdater = new ViewStateUpdater((String[]) data, index, num, 2);
                ((SettingsController) target).newState(viewStateUpdater);
                return Unit.INSTANCE;
        }
    }
}
