/*
 * Supplies, on request, an Observable for a ContactViewModel: when the flag given at construction
 * is true it returns the view model's repository stream of unmanaged SMS conversations, otherwise
 * an Observable that emits only ConstantsHolder2.EMPTY.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.database.SQLException;

import io.reactivex.Observable;

public final class AcquireTimeoutFunction implements Function0 {
    public final boolean isReader;
    public final Object source;
    public final int kind;

    public AcquireTimeoutFunction(boolean z, ContactViewModel contactListViewModel) {
        // The only constructor sets kind to 1 and kind is final, so invoke always takes the
        // default branch.
        this.kind = 1;
        this.isReader = z;
        this.source = contactListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                Observable unmanagedConversationsSms;
                if (this.isReader) {
                    unmanagedConversationsSms = ((ContactViewModel) this.source).conversationRepo.getUnmanagedConversationsSms();
                } else {
                    Observable just = Observable.just(ConstantsHolder2.EMPTY);
                    Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                    unmanagedConversationsSms = just;
                }
                return unmanagedConversationsSms;
        }
    }
}
