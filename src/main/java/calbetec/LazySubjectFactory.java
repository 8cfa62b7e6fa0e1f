/*
 * Builds one of the controller's two streams when the lazy value is first read. The adapter is
 * fetched inside invoke, not in the constructor, so the first read must come after the adapter
 * exists.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in written from its one caller, BlockedMessagesController, whose two lazy intent streams it builds on first use
 * (in onAttach, after the controller's list adapter exists):
 * kind 0: the conversation clicks of the blocked-messages list (ConversationListAdapter.clickSubject, a thread id each),
 *         which StateCallback kind 2 turns into opening that conversation;
 * kind 1: the list's selection (SelectableRealmAdapter.selectionSubject, the selected ids), which StateCallback kind 1
 *         turns into the state's selected count and the menu clicks read with withLatestFrom.
 */
public final class LazySubjectFactory implements Function0 {
    /**
     * Only the adapter getter is used, and only when invoke runs.
     */
    public final BlockedMessagesController controller;
    public final int kind;

    public LazySubjectFactory(BlockedMessagesController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ConversationListAdapter adapter = controller.getBlockedMessagesAdapter();
        // Kind 0 gives the click stream; any other kind, not just 1, gives the selection stream.
        if (kind == 0) {
            return adapter.getClickSubject();
        }
        // The field is read directly, so the stream returned is whatever the adapter holds at the
        // first read.
        return adapter.selectionSubject;
    }
}
