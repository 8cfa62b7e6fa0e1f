/*
 * Bundles the chat screen's callbacks into one Function1, with twelve numbered branches plus a
 * default, chosen by the index fixed at construction. Every branch works through the ChatAct it
 * was given. The branches apply theme colours, clear the message adapter's selection, parse a
 * message-details text into a PropertiesDialog, start image or contact pickers, check an upgrade
 * flag, or open a date picker. invoke casts its argument to the type the chosen branch expects, so
 * a caller must pair each index with the matching argument or get a ClassCastException.
 */
package calbetec;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatActAction implements Function1 {
    /**
     * Selects the branch that invoke runs: 0 to 11 each have a case, and any other value falls to
     * the default, which clears the selection.
     */
    public final int index;
    /**
     * The screen that every branch reads or changes, held for the life of this object.
     */
    public final ChatAct activity;

    public ChatActAction(ChatAct act, int i) {
        this.index = i;
        this.activity = act;
    }

    /**
     * Returns Unit for most branches, but index 3 returns a Long and index 9 returns its Boolean
     * argument, so the result type the caller gets also depends on the index.
     */
    @Override
    public final Object invoke(Object obj) {
        // The shared empty list assigned as the cleared selection in branches 2, 3, 5 and the
        // default.
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ChatAct act = this.activity;
        switch (this.index) {
            case 0:
                // The theme colour tints both the indeterminate spinner and the determinate
                // progress of the loading bar.
                AppTheme appTheme = (AppTheme) obj;
                ProgressBar value = (ProgressBar) act.loadingDelegate.getValue();
                int i = appTheme.color;
                value.setIndeterminateTintList(ColorStateList.valueOf(i));
                value.setProgressTintList(ColorStateList.valueOf(i));
                return unit;
            case 1:
                AppTheme appTheme2 = (AppTheme) obj;
                MessageAdapter messageAdapter = act.getMessageAdapter();
                // Throws NullPointerException on a null theme rather than storing null in the
                // adapter.
                Intrinsics.checkNotNull(appTheme2);
                messageAdapter.theme = appTheme2;
                return unit;
            case 2:
                obj = (Unit) obj;
                MessageAdapter messageAdapter2 = act.getMessageAdapter();
                // Clearing takes three steps: replace the selection, emit the empty list so
                // selectionChanges subscribers update, then notifyDataSetChanged so every row
                // redraws without its selected state. Without the emit, subscribers would keep the
                // old selection.
                messageAdapter2.selection = emptyList;
                messageAdapter2.selectionChanges.onNext(emptyList);
                messageAdapter2.notifyDataSetChanged();
                return unit;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                // Reads the last id before clearing the selection. CollectionsKt.last throws
                // NoSuchElementException on an empty list, so the list must hold at least one id,
                // and that Long is returned instead of Unit.
                Long last = (Long) CollectionsKt.last(list);
                MessageAdapter messageAdapter3 = act.getMessageAdapter();
                messageAdapter3.selection = emptyList;
                messageAdapter3.selectionChanges.onNext(emptyList);
                messageAdapter3.notifyDataSetChanged();
                return last;
            case 4:
                String text = (String) obj;
                Intrinsics.checkNotNull(text);
                String typeGroup;
                String toGroup;
                String fromGroup;
                String sentDateGroup;
                String sentTimeGroup;
                String receivedDateGroup;
                String receivedTimeGroup;
                String errorGroup;
                // Every field follows the same steps: a Java Matcher checks whether the label
                // appears anywhere, a Kotlin Regex over the same Pattern then yields the group
                // values, and group 1 is trimmed, while a missing label gives null. Because '.'
                // stops at a line terminator, '(.*)' takes only the rest of that line, so 'Type:
                // SMS  ' yields 'SMS'. Only the first match of each label is used.
                Pattern typePattern = Pattern.compile("Type:\\s*(.*)");
                Matcher typeMatcher = typePattern.matcher(text);
                MatchResult typeMatch = !typeMatcher.find(0) ? null : new Regex(typePattern).find(text, 0);
                String type = (typeMatch == null || (typeGroup = (String) ((List) typeMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(typeGroup).toString();
                Pattern toPattern = Pattern.compile("To:\\s*(.*)");
                Matcher toMatcher = toPattern.matcher(text);
                MatchResult toMatch = !toMatcher.find(0) ? null : new Regex(toPattern).find(text, 0);
                String to = (toMatch == null || (toGroup = (String) ((List) toMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(toGroup).toString();
                Pattern fromPattern = Pattern.compile("From:\\s*(.*)");
                Matcher fromMatcher = fromPattern.matcher(text);
                MatchResult fromMatch = !fromMatcher.find(0) ? null : new Regex(fromPattern).find(text, 0);
                String from = (fromMatch == null || (fromGroup = (String) ((List) fromMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(fromGroup).toString();
                // Sent and Received need two digits, two digits and four digits separated by
                // slashes, then a comma. Group 1 is that date and group 2 is the rest of the line,
                // so 'Sent: 11/22/3333, 9:30' gives '11/22/3333' and '9:30', while a date in any
                // other shape makes both null.
                Pattern sentPattern = Pattern.compile("Sent:\\s*(\\d{2}/\\d{2}/\\d{4}),\\s*(.*)");
                Matcher sentMatcher = sentPattern.matcher(text);
                MatchResult sentMatch = !sentMatcher.find(0) ? null : new Regex(sentPattern).find(text, 0);
                Pattern receivedPattern = Pattern.compile("Received:\\s*(\\d{2}/\\d{2}/\\d{4}),\\s*(.*)");
                Matcher receivedMatcher = receivedPattern.matcher(text);
                MatchResult receivedMatch = !receivedMatcher.find(0) ? null : new Regex(receivedPattern).find(text, 0);
                String sentDate = (sentMatch == null || (sentDateGroup = (String) ((List) sentMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(sentDateGroup).toString();
                String sentTime = (sentMatch == null || (sentTimeGroup = (String) ((List) sentMatch.getGroupValues()).get(2)) == null) ? null : StringsKt.trim(sentTimeGroup).toString();
                String receivedDate = (receivedMatch == null || (receivedDateGroup = (String) ((List) receivedMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(receivedDateGroup).toString();
                String receivedTime = (receivedMatch == null || (receivedTimeGroup = (String) ((List) receivedMatch.getGroupValues()).get(2)) == null) ? null : StringsKt.trim(receivedTimeGroup).toString();
                Pattern errorPattern = Pattern.compile("Error code:\\s*(.*)");
                Matcher errorMatcher = errorPattern.matcher(text);
                MatchResult errorMatch = !errorMatcher.find(0) ? null : new Regex(errorPattern).find(text, 0);
                // Arguments follow this order: type, to, from, sent date, sent time, received
                // date, received time, error code. The dialog also gets the current thread id.
                SmsDetails smsDetails = new SmsDetails(type, to, from, sentDate, sentTime, receivedDate, receivedTime, (errorMatch == null || (errorGroup = (String) ((List) errorMatch.getGroupValues()).get(1)) == null) ? null : StringsKt.trim(errorGroup).toString());
                new PropertiesDialog(act, smsDetails, act.getThreadId()).show();
                return unit;
            case 5:
                obj = (Unit) obj;
                MessageAdapter messageAdapter4 = act.getMessageAdapter();
                messageAdapter4.selection = emptyList;
                messageAdapter4.selectionChanges.onNext(emptyList);
                messageAdapter4.notifyDataSetChanged();
                return unit;
            case 6:
                // Only the message list is refreshed; the String argument does not change what is
                // done.
                String value6 = (String) obj;
                RecyclerView messageList_compose = act.getMessageList();
                ViewUtils2.refreshViews(messageList_compose);
                return unit;
            case 7:
                // Casts the argument to Message and passes its text to the screen.
                act.onMessageTextSelected(((Message) obj).getText());
                return unit;
            case 8:
                // Both ad flags are set before the chooser starts, so they are already in place
                // when the app is left for the picker.
                AppOpenAds.Companion.setShowingAd(true);
                ChatAct.showingAdSkipped = true;
                // The PICK intent allows several images, adds flag values 64 and 1, and does not
                // limit results to local content.
                Intent intentAddFlags = new Intent("android.intent.action.PICK").putExtra("android.intent.extra.ALLOW_MULTIPLE", true).addFlags(64);
                Intent intentPutExtra = intentAddFlags.putExtra("android.intent.extra.LOCAL_ONLY", false).addFlags(1);
                Intent intentType = intentPutExtra.setType("image/*");
                Intent intentCreateChooser = Intent.createChooser(intentType, null);
                // Request code 2 identifies this image pick when its result comes back. Index 11
                // uses 3 for contacts, so the two codes must stay distinct.
                act.startActivityForResult(intentCreateChooser, 2);
                return unit;
            case 9:
                Boolean isUpgraded = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument. When the flag is false,
                // a snackbar with the compose_scheduled_plus text and a button_more action,
                // coloured by the default theme, is shown on the content view. The same Boolean is
                // returned either way so the caller can act on it.
                if (!isUpgraded) {
                    Snackbar snackbar = Snackbar.make((ConstraintLayout) act.contentViewDelegate.getValue(), R.string.compose_scheduled_plus, 0);
                    snackbar.setAction(R.string.button_more, new ActionListener(act, 4));
                    snackbar.setActionTextColor(act.getAppColors().themeFor(null).color);
                    snackbar.show();
                }
                return isUpgraded;
            case 10:
                obj = (Boolean) obj;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on the current day. MONTH is zero-based, which DatePickerDialog also expects,
                // and the same Calendar is handed to DateSetDispatcher.
                Calendar calendar = Calendar.getInstance();
                DateSetDispatcher dateSetDispatcher = new DateSetDispatcher(act, calendar);
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(act, R.style.CommonDatePickerTheme, dateSetDispatcher, year, month, day);
                datePickerDialog.setOnShowListener(new DialogShowListener2(0));
                datePickerDialog.setOnDismissListener(new DismissDispatcher(0));
                datePickerDialog.show();
                // The keyboard is hidden from the compose box after the dialog is shown.
                sms_EditText messageCompose = act.getMessageCompose();
                ViewUtils2.hideKeyboard(messageCompose);
                return unit;
            case 11:
                AppOpenAds.Companion.setShowingAd(true);
                ChatAct.showingAdSkipped = true;
                // Picks a phone-number entry from the contacts provider, and request code 3 marks
                // this result.
                Intent intentType2 = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                Intent intentCreateChooser2 = Intent.createChooser(intentType2, null);
                act.startActivityForResult(intentCreateChooser2, 3);
                return unit;
            default:
                // Any index outside 0 to 11 clears the selection the same way branches 2 and 5 do.
                obj = (Unit) obj;
                MessageAdapter messageAdapter5 = act.getMessageAdapter();
                messageAdapter5.selection = emptyList;
                messageAdapter5.selectionChanges.onNext(emptyList);
                messageAdapter5.notifyDataSetChanged();
                return unit;
        }
    }
}
