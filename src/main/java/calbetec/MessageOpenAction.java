/*
 * Kotlin function object run when one of three message buttons is clicked. buttonIndex picks which
 * of the binding's three text fields to read, and that text goes to ContextKt.openMessage with the
 * fragment's context and a new CiMessageBinder built with a per-branch kind. Each branch returns
 * Unit, as Function1 requires.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import com.syledor.callerid.extensions.ContextKt;

public final class MessageOpenAction implements Function1 {
    public final EditTextHolder binding;
    public final int buttonIndex;
    public final CallThemeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.buttonIndex) {
            // Index 0 reads messageOne and builds the binder with kind 1.
            case 0: {
                View view = (View) obj;
                // Throws if the clicked view is null, even though the view is not used after this
                // check.
                Intrinsics.checkNotNullParameter(view, "it");
                String text = this.binding.messageOne.getText().toString();
                CallThemeFragment fragment = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here before any message opens.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContextKt.openMessage(requireContext, text, new CiMessageBinder(fragment, 1));
                return Unit.INSTANCE;
            }
            // Index 1 reads messageTwo and builds the binder with kind 0.
            case 1: {
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                String text2 = this.binding.messageTwo.getText().toString();
                CallThemeFragment fragment2 = this.fragment;
                Context requireContext2 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                ContextKt.openMessage(requireContext2, text2, new CiMessageBinder(fragment2, 0));
                return Unit.INSTANCE;
            }
            // Any index other than 0 or 1 reads messageThree and uses binder kind 2.
            default: {
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                String text3 = this.binding.messageThree.getText().toString();
                CallThemeFragment fragment3 = this.fragment;
                Context requireContext3 = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                ContextKt.openMessage(requireContext3, text3, new CiMessageBinder(fragment3, 2));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * buttonIndex is expected to be 0, 1 or 2; any other value behaves like 2.
     */
    public MessageOpenAction(int buttonIndex, EditTextHolder editTextHolder, CallThemeFragment callThemeFragment) {
        this.buttonIndex = buttonIndex;
        this.binding = editTextHolder;
        this.fragment = callThemeFragment;
    }
}
