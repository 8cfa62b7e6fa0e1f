/*
 * Keeps a stack of DelegatingJsonAdapter frames plus a list of entries, and uses them in two ways.
 * wrapWithContext adds the stack's frames to an IllegalArgumentException message. popEntry removes
 * the top frame. When the outermost frame is popped, popEntry clears the owner's per-thread stack
 * holder and, if asked, copies the entries into the owner's shared cache. Frames are pushed and
 * popped at the deque's tail, so the last element is the innermost frame.
 */
package calbetec;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExceptionChain {

    public final ExceptionState owner;
    public final ArrayDeque stack;
    public final ArrayList entries;

    /**
     * Set by the first wrapWithContext call, so later calls return their argument unchanged and
     * context is added at most once per chain.
     */
    public boolean failed;

    public ExceptionChain(ExceptionState state) {
        this.owner = state;
        this.entries = new ArrayList();
        this.stack = new ArrayDeque();
    }

    public final IllegalArgumentException wrapWithContext(IllegalArgumentException throwable) {
        if (this.failed) {
            return throwable;
        } else {
            this.failed = true;
            ArrayDeque deque = this.stack;

            // A single frame with no field name adds nothing useful, so the exception is returned
            // as is; a single frame with field "name" is still wrapped.
            if (deque.size() != 1 || ((DelegatingJsonAdapter) deque.getFirst()).fieldName != null) {

                StringBuilder message = new StringBuilder(throwable.getMessage());

                // Walks from the newest frame to the oldest, so the innermost frame comes first:
                // frames pushed A then B (field "x") give "msg\nfor B x\nfor A".
                Iterator iterator = deque.descendingIterator();

                while (iterator.hasNext()) {
                    DelegatingJsonAdapter stackElement = (DelegatingJsonAdapter) iterator.next();

                    message.append("\nfor ");
                    message.append(stackElement.type);

                    String fieldName = stackElement.fieldName;
                    if (fieldName != null) {
                        message.append(' ');
                        message.append(fieldName);
                    }
                }

                // The original exception is kept as the cause, so its stack trace survives the
                // rewrap.
                return new IllegalArgumentException(message.toString(), throwable);
            } else {
                return throwable;
            }
        }
    }

    public final void popEntry(boolean full) {
        ArrayDeque stack = this.stack;
        // The caller must have pushed a frame first, because removeLast throws
        // NoSuchElementException on an empty deque.
        stack.removeLast();
        if (stack.isEmpty()) {
            // Runs only when the outermost frame is popped, so nested pops leave the per-thread
            // holder alone.
            this.owner.threadStack.remove();
            if (full) {
                ExceptionState state = this.owner;
                // Synchronizes on the shared cache so that putting an entry and restoring an
                // existing mapping form one step for other threads that lock it.
                synchronized (state.cache) {
                    int max = this.entries.size();

                    for (int i = 0; i < max; i++) {
                        DelegatingJsonAdapter entry = (DelegatingJsonAdapter) this.entries.get(i);
                        CacheBase result = (CacheBase) state.cache.put(entry.fieldValue, entry.delegate);
                        // An existing mapping wins: the old value is put back and the entry adopts
                        // it, so every user of that key shares one delegate.
                        if (result != null) {
                            entry.delegate = result;
                            state.cache.put(entry.fieldValue, result);
                        }
                    }

                }
            }
        }
    }
}
