/*
 * Static helpers that share no state. The first does a child-level search for a view id. The
 * second runs a coroutine block directly on the calling thread and turns its outcome into that
 * coroutine's completion state. The third picks one enum constant from a set. The static fields
 * are mutable globals that these methods never read.
 */
package calbetec;

import android.app.UiModeManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

public abstract class ViewUtils3 {
    public static UiModeManager uiModeManager;
    public static String defaultLabel = "Unknown";
    public static long timestamp = 0;

    /**
     * Searches only inside a ViewGroup. Each direct child's findViewById checks that child and its
     * descendants, and the first hit in child order wins. The root itself is never matched, and a
     * view that is not a group gives null.
     */
    public static View findViewByIdRecursive(int i, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View findViewById = viewGroup.getChildAt(i2).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
            return null;
        }
        return null;
    }

    public static final Object invokeCoroutine(SuspendLambda2 coroutine, boolean alwaysThrow, SuspendLambda2 receiver, Function2 block) {
        try {
            Object result;
            try {
                // Never runs; lets the compiler accept the catch of DispatchFailure below
                if (false) {
                    throw (DispatchFailure) null;
                }
                // A block that is not a BaseContinuation goes through
                // TypeUtils2.invokeWithReceiver. A BaseContinuation is first passed to
                // ApplicationGuard.assertArity with 2 and then called with the receiver and the
                // coroutine.
                if (!(block instanceof BaseContinuation)) {
                    result = TypeUtils2.invokeWithReceiver(block, receiver, coroutine);
                } else {
                    ApplicationGuard.assertArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure failure) {
                Throwable cause = failure.cause;
                coroutine.completeWith(new CompletedExceptionally(false, cause));
                throw cause;
            } catch (Throwable th) {
                result = new CompletedExceptionally(false, th);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block returns the COROUTINE_SUSPENDED marker, and it is passed back to
            // the caller unchanged.
            if (result != coroutineSingletons) {
                Object state = coroutine.makeCompletingOnce(result);
                // While the coroutine waits for children, the caller also gets
                // COROUTINE_SUSPENDED. Otherwise the final state decides between throwing and
                // returning.
                if (state != ApplicationAccessor.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletingUndispatched();
                    if (state instanceof CompletedExceptionally) {
                        if (!alwaysThrow) {
                            Throwable th2 = ((CompletedExceptionally) state).cause;
                            // A cancellation raised by this coroutine itself yields the block's own result
                            if (th2 instanceof CancelledException && ((CancelledException) th2).coroutine == coroutine) {
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                        }
                        // Any other exceptional final state rethrows its cause, even when the
                        // block itself returned normally.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // A normal final state is unboxed into the value returned to the caller.
                    result = ApplicationAccessor.unboxState(state);
                    return result;
                }
            }
            return coroutineSingletons;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * In exclusive mode, available is primary if the set holds it, else secondary if the set holds
     * it, else null. A non-null current wins, except that primary being available while current is
     * secondary gives null. Example: set {primary} with current secondary gives null, and set
     * {secondary} with current null gives secondary. Outside exclusive mode, current is first
     * added to the set, and the result comes from CollectionJoiner.singleOrNull over that set.
     */
    public static final Object selectEnumConstant(Set set, Enum primary, Enum secondary, Enum current, boolean exclusive) {
        if (exclusive) {
            Enum available = set.contains(primary) ? primary : set.contains(secondary) ? secondary : null;
            if (Intrinsics.areEqual(available, primary) && Intrinsics.areEqual(current, secondary)) {
                return null;
            }
            return current == null ? available : current;
        }
        if (current != null) {
            set = CollectionJoiner.toSet(SetOps.plusElement(set, current));
        }
        return CollectionJoiner.singleOrNull(set);
    }
}
