/*
 * Supplier that defers a call on a MainAct until invoke time, choosing one of its static methods
 * by the id fixed at construction. invoke switches on id, with 29 explicit cases for 0 through 28
 * plus a default. Each branch passes the stored activity as the sole argument and returns the
 * call's result unchanged. The same activity reference is used for every call, so the instance
 * stays tied to that MainAct.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActInvoker3 implements Supplier {
    /**
     * Values outside 0 to 28, for example 29 or -5, all reach the default o000O0oo call.
     */
    public final int id;
    /**
     * Held for the lifetime of this object and passed to whichever method the id selects.
     */
    public final MainAct activity;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MainAct.oo0oOO0(this.activity);
            case 1:
                return MainAct.Oooo0O0(this.activity);
            case 2:
                return MainAct.o0000oOo(this.activity);
            case 3:
                return MainAct.o000O0o0(this.activity);
            case 4:
                return MainAct.o00000o0(this.activity);
            case 5:
                return MainAct.OooOOoo(this.activity);
            case 6:
                return MainAct.o000O0(this.activity);
            case 7:
                return MainAct.OooO0o0(this.activity);
            case 8:
                return MainAct.OoooooO(this.activity);
            case 9:
                return MainAct.o000OoOo(this.activity);
            case 10:
                return MainAct.o00O0O0o(this.activity);
            case 11:
                return MainAct.OooOO0(this.activity);
            case 12:
                return MainAct.o0000o0(this.activity);
            case 13:
                return MainAct.o00oO0o(this.activity);
            case 14:
                return MainAct.o0OO00O(this.activity);
            case 15:
                return MainAct.o00O00O(this.activity);
            case 16:
                return MainAct.OooOo0o(this.activity);
            case 17:
                return MainAct.o000(this.activity);
            case 18:
                return MainAct.oo0o0Oo(this.activity);
            case 19:
                return MainAct.oo0o0O0(this.activity);
            case 20:
                return MainAct.Oooo0OO(this.activity);
            case 21:
                return MainAct.OooOooo(this.activity);
            case 22:
                return MainAct.o0000OO0(this.activity);
            case 23:
                return MainAct.OooO(this.activity);
            case 24:
                return MainAct.o0000o0o(this.activity);
            case 25:
                return MainAct.OooO0oo(this.activity);
            case 26:
                return MainAct.OooO0o(this.activity);
            case 27:
                return MainAct.oooo00o(this.activity);
            case 28:
                return MainAct.o00000OO(this.activity);
            default:
                // Catch-all branch for any id not matched above.
                return MainAct.o000O0oo(this.activity);
        }
    }

    /**
     * The constructor takes the activity first but stores the id first, which has no effect on
     * behaviour. No range check is made on the id.
     */
    public MainActInvoker3(MainAct mainAct, int i) {
        this.id = i;
        this.activity = mainAct;
    }
}
