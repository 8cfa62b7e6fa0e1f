/*
 * Suspend lambda that decides, from a Preferences snapshot, whether any expected key is still
 * absent. create copies the expected key set into a fresh instance bound to the snapshot. invoke
 * goes through create and then invokeSuspend, which collects the stored key names and compares
 * them with the expected set.
 */
package calbetec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.ArrayList;
import java.util.Set;

public final class KeySetMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final Set expectedKeys;

    public KeySetMatcher(Set expectedKeys, Continuation completion) {
        super(2, completion);
        this.expectedKeys = expectedKeys;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        KeySetMatcher keySetMatcher = new KeySetMatcher(this.expectedKeys, completion);
        keySetMatcher.preferences = obj;
        return keySetMatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeySetMatcher) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendWithInlined = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable keys = ((Preferences) this.preferences).asMap().keySet();
        // Sizes the name list from the key count, because the key set is a Collection; the 10 is
        // used only for an Iterable of unknown size.
        ArrayList keyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (Object item : keys) {
            Preferences.Key key = (Preferences.Key) item;
            keyNames.add(key.getName());
        }
        // This is an identity check, so only the MIGRATE_ALL_KEYS sentinel itself short-circuits
        // to true; an equal but distinct set goes through the per-key check below.
        if (this.expectedKeys == SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS()) {
            return true;
        }
        // True when at least one expected key is missing from the stored keys.
        Set expected = this.expectedKeys;
        if (expected.isEmpty()) {
            return false;
        }
        // Example: stored names {a, b} with expected {a, c} returns true at c, while expected {a}
        // runs out of elements and returns false.
        for (Object element : expected) {
            String name = (String) element;
            if (!keyNames.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
