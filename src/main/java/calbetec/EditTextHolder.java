/*
 * Holds the views of the quick-reply layout, each one under every name its callers use. The
 * constructor takes each view once and stores it in all of its alias fields, so every name reaches
 * the same view object and a change made through one name shows through the others. The fourth row
 * has a send view and a row but no preset text view, because its own-message field is editText.
 */
package calbetec;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of fragment_ci_message: the quick-reply rows of the caller screen's Messages tab
 * (CallThemeFragment). CiMessageBinder builds it (root, etMsg, ivEdit, ivRadio1..3, ivSend1..4,
 * llMsg1..4, tvMsg1..3). Its callers name the same views under several names, all kept here:
 * a preset's text (textView / messageOne.. / firstOptionLabel..), a row's send button, shown only
 * on the picked row (indicator / firstOptionMark.. / firstOptionCheck..), a preset's radio mark
 * (radioIcon / firstOptionRadio..), the own-message field (editText / customInput).
 */
public final class EditTextHolder {
    @NonNull public final ConstraintLayout root;
    @NonNull public final EditText editText;
    @NonNull public final EditText customInput;
    @NonNull public final ImageView editIcon;
    @NonNull public final ImageView radioIcon1, radioIcon2, radioIcon3;
    @NonNull public final ImageView firstOptionRadio, secondOptionRadio, thirdOptionRadio;
    @NonNull public final ImageView indicator1, indicator2, indicator3, indicator4;
    @NonNull public final ImageView firstOptionMark, secondOptionMark, thirdOptionMark, customOptionMark;
    @NonNull public final ImageView firstOptionCheck, secondOptionCheck, thirdOptionCheck, customOptionCheck;
    @NonNull public final LinearLayout row1, row2, row3, row4;
    @NonNull public final TextView textView1, textView2, textView3;
    @NonNull public final TextView messageOne, messageTwo, messageThree;
    @NonNull public final TextView firstOptionLabel, secondOptionLabel, thirdOptionLabel;

    /**
     * The parameters follow the binder's order: root, field, edit icon, three radios, four send
     * views, four rows and three texts. Swapping two parameters of the same type still compiles
     * but wires the wrong view.
     */
    public EditTextHolder(@NonNull ConstraintLayout root, @NonNull EditText editText, @NonNull ImageView editIcon,
                          @NonNull ImageView radio1, @NonNull ImageView radio2, @NonNull ImageView radio3,
                          @NonNull ImageView send1, @NonNull ImageView send2, @NonNull ImageView send3, @NonNull ImageView send4,
                          @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
                          @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.root = root;
        // Chained assignment stores the same EditText under both names.
        this.editText = this.customInput = editText;
        this.editIcon = editIcon;
        this.radioIcon1 = this.firstOptionRadio = radio1;
        this.radioIcon2 = this.secondOptionRadio = radio2;
        this.radioIcon3 = this.thirdOptionRadio = radio3;
        // Each send view gets three names (indicator, mark and check), and the fourth belongs to
        // the own-message row.
        this.indicator1 = this.firstOptionMark = this.firstOptionCheck = send1;
        this.indicator2 = this.secondOptionMark = this.secondOptionCheck = send2;
        this.indicator3 = this.thirdOptionMark = this.thirdOptionCheck = send3;
        this.indicator4 = this.customOptionMark = this.customOptionCheck = send4;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        // Each preset text has three names, and there is no fourth because the fourth row's text
        // is typed into editText.
        this.textView1 = this.messageOne = this.firstOptionLabel = text1;
        this.textView2 = this.messageTwo = this.secondOptionLabel = text2;
        this.textView3 = this.messageThree = this.thirdOptionLabel = text3;
    }
}
