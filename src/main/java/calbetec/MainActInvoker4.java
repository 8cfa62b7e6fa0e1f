/*
 * Function0 that returns one of eight values taken from a MainAct, chosen by an index fixed at
 * construction.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActInvoker4 implements Function0 {
    /**
     * Indexes 0 to 6 each pick a particular static accessor on MainAct. Any other value, including
     * a negative one, falls through to getMainLayout.
     */
    public final int index;
    public final MainAct act;

    public MainActInvoker4(MainAct mainAct, int i) {
        this.index = i;
        this.act = mainAct;
    }

    @Override
    public final Object invoke() {
        MainAct mainAct = this.act;
        switch (this.index) {
            case 0:
                return MainAct.getMessageCategoryObservable(mainAct);
            case 1:
                return MainAct.getToggle2(mainAct);
            case 2:
                return MainAct.getItemTouchHelper(mainAct);
            case 3:
                return MainAct.getProgressAnimator(mainAct);
            case 4:
                return MainAct.getToolbarTitleText(mainAct);
            case 5:
                return MainAct.getSearchImageView2(mainAct);
            case 6:
                return MainAct.getSubscriptionAnimation(mainAct);
            default:
                return MainAct.getMainLayout(mainAct);
        }
    }
}
