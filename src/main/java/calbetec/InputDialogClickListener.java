/*
 * Handles the confirm click of a text-input dialog. If the dialog's input field holds any
 * non-whitespace text, that text goes to resultCallback as a String. Otherwise a short toast shows
 * the input_empty message and the callback is not called.
 */
package calbetec;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
   public final TextInputDialog inputHolder;
   public final Function1 resultCallback;
   public final Activity activity;

   public InputDialogClickListener(TextInputDialog inputHolder, Function1 resultCallback, Activity activity) {
      this.inputHolder = inputHolder;
      this.resultCallback = resultCallback;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      TextInputDialog inputHolder = this.inputHolder;
      CharSequence text = inputHolder.getInputField().getText();
      // Length is tested first, and the blank test only runs on non-empty text. For example, "  "
      // passes this check, fails isBlank and falls through to the toast.
      if (text.length() > 0) {
         Editable editable = inputHolder.getInputField().getText();
         if (!StringsKt.isBlank(editable)) {
            // The text is passed untrimmed, so surrounding spaces such as those in " hi " reach
            // the callback.
            String input = inputHolder.getInputField().getText().toString();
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
