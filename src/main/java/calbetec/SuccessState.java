/*
 * Reminder state wrapping a list of results. Equality, hashing and the Success(data=...) string
 * all come from that list.
 */
package calbetec;

import com.syledor.callerid.states.ReminderState;

import java.util.ArrayList;

public final class SuccessState implements ReminderState {
    public final ArrayList data;

    public SuccessState(ArrayList arrayList) {
        this.data = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another SuccessState with an equal
        // list matches. A null list throws NullPointerException here and in hashCode.
        if (this != obj) {
            if (obj instanceof SuccessState) {
                if (!this.data.equals(((SuccessState) obj).data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
