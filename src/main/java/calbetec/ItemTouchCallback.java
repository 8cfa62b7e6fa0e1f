/*
 * Turns finished horizontal swipes into a stream of (id, direction) pairs and then puts the row
 * back. The constructor sets no drag and both swipe sides. getSwipeDirs narrows the sides using
 * the subclass's state. onSwiped checks that the holder is still bound, emits on the subject and
 * rebinds the row. Subscribers get the stream through getSwipes and see only swipes made after
 * they subscribe.
 */
package calbetec;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;

/**
 * The app's base of its swipe callback (SwipeActionCallback): the ItemTouchHelper callback of the
 * conversation list. Rows swipe left and right (no drag); a finished swipe publishes the row's
 * item id (the conversation's thread id: the list's adapter has stable ids) with the direction
 * (ItemTouchHelper.LEFT 4 or RIGHT 8), which the main screen hands to its view model, and the row
 * is redrawn in place (the swipe's action decides whether it leaves the list). Written from its
 * one subclass, which paints the swipe in onChildDraw and whose StateCombiner writes
 * {@code selectedIndex}.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    /** SwipeActionCallback keeps its right-swipe action here (StateCombiner writes it). */
    public int selectedIndex = -1;

    /**
     * Serialized, so onNext calls from any thread reach subscribers one at a time; a
     * PublishSubject keeps no history for late subscribers.
     */
    private final Subject<Pair<Long, Integer>> swipes = PublishSubject.<Pair<Long, Integer>>create().toSerialized();

    protected ItemTouchCallback() {
        // Drag directions are 0; swipe directions are LEFT 4 | RIGHT 8 = 12.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    /** Each finished swipe: (thread id, direction). */
    public Observable<Pair<Long, Integer>> getSwipes() {
        return swipes;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows are never reordered: every move is refused.
        return false;
    }

    /**
     * The directions a row may be swiped: SwipeActionCallback keeps them in {@code lastState} (RIGHT 8
     * when the right-swipe action is set, LEFT 4 when the left-swipe one is), so a direction without an
     * action doesn't swipe.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // For SwipeActionCallback its lastState replaces the constructor's 12; 8 allows only right
        // swipes, and 0 allows none.
        if (this instanceof SwipeActionCallback) {
            return ((SwipeActionCallback) this).lastState;
        }
        // Any other subclass keeps both sides from the constructor.
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // NO_POSITION (-1) means the holder's row is gone or not laid out; then nothing is
        // emitted.
        int position = viewHolder.getAbsoluteAdapterPosition();
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        // getItemId gives a usable id only when the adapter has stable ids; otherwise it is
        // RecyclerView.NO_ID (-1).
        swipes.onNext(new Pair<>(viewHolder.getItemId(), direction));
        // ItemTouchHelper leaves a swiped view translated off-screen, and rebinding the row draws
        // it back in place.
        adapter.notifyItemChanged(position);
    }
}
