/*
 * No-argument function that calls one of thirty static MainAct accessors on a stored activity and
 * returns the result. The integer type, fixed at construction, picks the accessor, so one class
 * can serve as many distinct lambdas, each built with its own type. Because the result comes back
 * as a plain Object, callers must cast it to whatever the chosen accessor returns.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActInvoker2 implements Function0 {
    /**
     * Values 0 to 28 each pick their own accessor; any other value, negative or larger, goes to
     * the default branch.
     */
    public final int type;
    public final MainAct activity;

    /**
     * Both arguments are stored as given and read only when invoke runs, so the activity is used
     * as it is at call time, not as it was at construction.
     */
    public MainActInvoker2(MainAct activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Example: type 4 returns getMessageList(activity), while type 29, -1 and 100 all return
        // findSchedualIcon(activity).
        switch (type) {
            case 0:
                return MainAct.getLaunchFlag(this.activity);
            case 1:
                return MainAct.getDisplayFlag(this.activity);
            case 2:
                return MainAct.getDrawerLayout(this.activity);
            case 3:
                return MainAct.getMainContainer(this.activity);
            case 4:
                return MainAct.getMessageList(this.activity);
            case 5:
                return MainAct.getEmptyText(this.activity);
            case 6:
                return MainAct.getComposeImage(this.activity);
            case 7:
                return MainAct.findTxtDefaultTitle(this.activity);
            case 8:
                return MainAct.getDefaultMessageText(this.activity);
            case 9:
                return MainAct.getDefaultButtonAnimation(this.activity);
            case 10:
                return MainAct.getDefaultButton2Text(this.activity);
            case 11:
                return MainAct.getSelectDefaultLayout(this.activity);
            case 12:
                return MainAct.getDialogCallSet(this.activity);
            case 13:
                return MainAct.getDrawerMenu(this.activity);
            case 14:
                return MainAct.getCloseSet(this.activity);
            case 15:
                return MainAct.getCloseSetCallImage(this.activity);
            case 16:
                return MainAct.getInboxLayout(this.activity);
            case 17:
                return MainAct.getCloseImage(this.activity);
            case 18:
                return MainAct.getMenuHeader(this.activity);
            case 19:
                return MainAct.getScheduledLayout(this.activity);
            case 20:
                return MainAct.getPurchaseLayout(this.activity);
            case 21:
                return MainAct.getPurchaseView(this.activity);
            case 22:
                return MainAct.getBlockingLayout(this.activity);
            case 23:
                return MainAct.getBackupLayout(this.activity);
            case 24:
                return MainAct.getTopToolbar(this.activity);
            case 25:
                return MainAct.getPrivacyPolicyLayout(this.activity);
            case 26:
                return MainAct.getShareAppLayout(this.activity);
            case 27:
                return MainAct.getRateUsLayout(this.activity);
            case 28:
                return MainAct.getComposeIcon(this.activity);
            // Type 29 is the intended way to reach this accessor, but the branch also catches
            // every unmatched value.
            default:
                return MainAct.findSchedualIcon(this.activity);
        }
    }
}
