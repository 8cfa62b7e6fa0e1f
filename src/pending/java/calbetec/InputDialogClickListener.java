package calbetec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
   public final TextInputDialog inputHolder;
   public final ooO0oOOo resultCallback;
   public final Activity activity;

   public InputDialogClickListener(TextInputDialog inputHolder, ooO0oOOo resultCallback, Activity activity) {
      this.inputHolder = inputHolder;
      this.resultCallback = resultCallback;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      TextInputDialog inputHolder = this.inputHolder;
      CharSequence text = inputHolder.getEditText().getText();
      if (text.length() > 0) {
         Editable editable = inputHolder.getEditText().getText();
         if (!Ax.oo0o0Oo(editable)) {
            String input = inputHolder.getEditText().getText().toString();
            this.resultCallback.invoke(input);
            return;
         }
      }
      // Empty or blank input
      Context context = this.activity;
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, context.getString(R.string.input_empty), 0).show();
   }
}
