/*
 * One Function1 class serving four callbacks of MessagePartViewModel, selected by branch: sharing
 * a saved MMS part, pushing a Boolean or a Long into view state through newState, or saving an
 * image by id. Each branch casts arg to the type it expects, so a mismatched argument throws
 * ClassCastException, and every branch answers Unit.INSTANCE.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;

import java.util.Locale;

public final class MmsActionHandler implements Function1 {
    public final int branch;
    public final MessagePartViewModel owner;

    public MmsActionHandler(MessagePartViewModel owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 1:
                DispatchFunction1 dispatchFunction1 = new DispatchFunction1((Boolean) arg, 3);
                this.owner.newState(dispatchFunction1);
        
                return Unit.INSTANCE;

            case 2:
                Long longValue = (Long) arg;
                BaseViewModel baseViewModel = this.owner;
                DispatchFunction2 dispatchFunction = new DispatchFunction2(21, baseViewModel, longValue);
                baseViewModel.newState(dispatchFunction);
         
                return Unit.INSTANCE;

            // Any branch other than 0, 1 or 2 lands here; arg is unboxed to a primitive long, so a
            // null argument throws NullPointerException before saveImage runs.
            default:
                long longValue2 = (Long) arg;
        
                MessagePartViewModel messagePartViewModel = this.owner;
                SwitchedSupplier switchedState2 = new SwitchedSupplier(messagePartViewModel, 21);
                messagePartViewModel.saveImage.execute(Long.valueOf(longValue2), switchedState2);

                return Unit.INSTANCE;

            case 0:
               
                MmsPart part = (MmsPart) arg;
                MessagePartViewModel pvm = this.owner;
                long partId = part.getId();
                // When savePart returns null nothing is shared and the handler still returns Unit.
                Uri savedUri = pvm.messageRepository.savePart(partId);
                if (savedUri != null) {
                    String mimeType = part.getType();
              
                    Navigator navigator = pvm.navigator;
                    navigator.getClass();

                    Intent intent = new Intent("android.intent.action.SEND");
                    // Locale.ROOT keeps the lowercased MIME type stable on devices whose default
                    // locale changes letter casing, such as Turkish dotted and dotless i.
                    String type = mimeType.toLowerCase(Locale.ROOT);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the
                    // saved part's Uri passed as EXTRA_STREAM.
                    intent = intent.setType(type).putExtra("android.intent.extra.SUBJECT", navigator.context.getString(R.string.app_name1)).putExtra("android.intent.extra.TEXT", "Install Powerful DSMS Application which can manage all your SMS at one place").putExtra("android.intent.extra.STREAM", savedUri).addFlags(1);
           
                    Intent chooser = Intent.createChooser(intent, null);
                    navigator.launch(chooser);
       
                }
        
                return Unit.INSTANCE;
        }
    }

}
