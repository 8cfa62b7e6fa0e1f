/*
 * Coroutine body that shows a confirmation dialog before blocking or unblocking a list of items.
 * It picks the name of the currently chosen SMS blocking manager from a stored preference and
 * builds a pluralized message from it and the item count. It then shows an AlertDialog whose
 * Continue button hands everything to BlockingConfirmListener. It never suspends.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import com.f2prateek.rx.preferences2.Preference;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.dalrira.textmessages.smsapp.R;

import java.util.List;

/**
 * Captured values are copied into each new instance, so every run shows a dialog for the same
 * items and activity.
 */
public final class BlockingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final boolean $block;
    public final List $items;
    public final List $selected;
    public final BlockingDialog this$0;

    public BlockingDialogCoroutine(boolean block, BlockingDialog host, List items, Activity Activity, List selected, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
        this.this$0 = host;
        this.$items = items;
        this.$activity = Activity;
        this.$selected = selected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlockingDialogCoroutine blockingDialogCoroutine = new BlockingDialogCoroutine(this.$block, this.this$0, this.$items, this.$activity, this.$selected, continuation);
        return blockingDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlockingDialogCoroutine create = (BlockingDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away and ignores its result, always returning Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        int i = this.$block ? R.plurals.blocking_block_external : R.plurals.blocking_unblock_external;
        Context context = this.this$0.context;
        // Reads the preference value on every run, so changing the manager setting changes the
        // next dialog's wording.
        int intValue = (Integer) ((Preference) this.this$0.blocking.getBlockingManagerSms()).get();
        // Maps 1 to call control, 2 to SIA, 3 to call blocker, and anything else to the SMS title.
        // For example, 2 yields blocking_manager_sia_title.
        String string = context.getString(intValue != 1 ? intValue != 2 ? intValue != 3 ? R.string.blocking_manager_sms_title : R.string.blocking_manager_call_blocker_title : R.string.blocking_manager_sia_title : R.string.blocking_manager_call_control_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The item count picks the plural form, and the manager name fills the format argument.
        // For example, 3 items with the SMS manager produce the plural form for 3 naming that
        // manager.
        String quantityString = this.this$0.context.getResources().getQuantityString(i, this.$items.size(), string);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.$activity);
        boolean z = this.$block;
        List list = this.$items;
        BlockingDialog blockingDialog = this.this$0;
        final List list2 = this.$selected;
        // Only Continue acts, passing the block flag, host, selected list and items to the
        // listener. Cancel has no listener and just dismisses.
        builder.setTitle(z ? R.string.blocking_block_title : R.string.blocking_unblock_title).setMessage(quantityString).setPositiveButton(R.string.button_continue, new BlockingConfirmListener(z, blockingDialog, list2, list)).setNegativeButton(R.string.button_cancel, null).create().show();
        return Unit.INSTANCE;
    }
}
