/*
 * Collects the settings of a notification action and turns them into a NotificationAction, or
 * instead holds the helpers used to prepare and refine Kotlin types. Both roles share the same
 * fields, so which methods work depends on the constructor used. build needs the first
 * constructor, while prepareType, refineType and the queue methods need the second. In the
 * type-checker role the two queues are created lazily by ensureQueues and emptied by clearQueues.
 */
package calbetec;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

// Holds either the parts of a notification action or a type checker's state, depending on the constructor used.
public class ActionBuilder {

    public boolean isEnabled;
    public boolean isVisible;
    public int semanticAction;

    public final Object intent;
    public final Object icon;
    public Cloneable extras;
    public final Object title;
    public AbstractCollection remoteInputs;

    public ActionBuilder(int iconResId, String title, PendingIntent intent) {
        // A resource id of 0 means no icon, so icon stays null.
        this.icon = iconResId == 0 ? null : IconCompat.createWithResource(null, "", iconResId);
        this.title = TextConverter.convert(title);
        this.intent = intent;
        // Starts with an empty Bundle and no remote inputs. The action is enabled and visible with
        // semantic action 0 unless the public fields are changed before build.
        this.extras = new Bundle();
        this.remoteInputs = null;
        this.isEnabled = true;
        this.semanticAction = 0;
        this.isVisible = true;
    }

    public ActionBuilder(boolean z, boolean z2, TypeSystemContext typeSystemContext, KotlinTypePreparator kotlinTypePreparator, Singleton kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(typeSystemContext, "typeSystemContext");
        Intrinsics.checkNotNullParameter(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        this.isEnabled = z;
        this.isVisible = z2;
        // Here icon, title and intent hold the type-system context, the preparator and the
        // refiner. extras and remoteInputs stay null until ensureQueues runs.
        this.icon = typeSystemContext;
        this.title = kotlinTypePreparator;
        this.intent = kotlinTypeRefiner;
    }

    /**
     * Creates the deque with initial capacity 4 and the ActionQueue only when they are missing, so
     * repeated calls keep their contents.
     */
    public void ensureQueues() {
        if (((ArrayDeque) this.extras) == null) {
            this.extras = new ArrayDeque(4);
        }
        if (((ActionQueue) this.remoteInputs) == null) {
            this.remoteInputs = new ActionQueue();
        }
    }

    /**
     * Must follow ensureQueues; if either queue is still null, checkNotNull throws
     * NullPointerException.
     */
    public void clearQueues() {
        Cloneable cloneable = this.extras;
        ArrayDeque arrayDeque = (ArrayDeque) cloneable;
        Intrinsics.checkNotNull(arrayDeque);
        arrayDeque.clear();
        AbstractCollection queue = remoteInputs;
        ActionQueue actionQueue = (ActionQueue) queue;
        Intrinsics.checkNotNull(actionQueue);
        actionQueue.clear();
    }

    public KotlinType prepareType(TypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Delegates to the preparator stored in title; with the first constructor the cast throws
        // ClassCastException.
        return ((KotlinTypePreparator) this.title).prepare(type);
    }

    public DescriptorBase refineType(TypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ((Singleton) this.intent).getClass();
        return (DescriptorBase) type;
    }

    public NotificationAction build() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // remoteInputs must hold an ArrayList of RemoteInputSpec here; null means there are no
        // inputs.
        ArrayList arrayList3 = (ArrayList) remoteInputs;
        if (arrayList3 != null) {
            // Inputs that only accept data go to the first list, all others to the second.
            for (RemoteInputSpec remoteInput : (ArrayList<RemoteInputSpec>) arrayList3) {
                // Example: an input with free-form text off, no choices and one allowed data type
                // goes to the data-only list. Turning free-form on sends it to the other list.
                if (!remoteInput.allowFreeFormInput) {
                    CharSequence[] choices = remoteInput.choices;
                    if (choices == null || choices.length == 0) {
                        HashSet allowedDataTypes = remoteInput.allowedDataTypes;
                        if (allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
                            arrayList.add(remoteInput);
                            continue;
                        }
                    }
                }
                arrayList2.add(remoteInput);
            }
        }
        // An empty list becomes null rather than a zero-length array.
        RemoteInputSpec[] remoteInputSpecArr = arrayList.isEmpty() ? null : (RemoteInputSpec[]) arrayList.toArray(new RemoteInputSpec[arrayList.size()]);
        RemoteInputSpec[] remoteInputSpecArr2 = !arrayList2.isEmpty() ? (RemoteInputSpec[]) arrayList2.toArray(new RemoteInputSpec[arrayList2.size()]) : null;

        int i = this.semanticAction;
        boolean z = this.isEnabled;
        boolean z2 = this.isVisible;
        // The general inputs are passed before the data-only ones, and the last two flags are
        // always false.
        return new NotificationAction(
                (IconCompat) icon,
                (CharSequence) this.title,
                (PendingIntent) this.intent,
                (Bundle) this.extras,
                remoteInputSpecArr2,
                remoteInputSpecArr,
                z, i, z2, false, false);
    }
}
