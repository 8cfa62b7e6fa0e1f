package calbetec;

import java.util.ArrayList;
import java.util.Set;

/**
 * Returns true when the stored keys lack at least one expected key. The EMPTY marker set always
 * gives true; any other empty set gives false.
 */
public final class KeySetMatcher extends Hy implements ooO0oOo {
    public Object preferences;
    public final Set expectedKeys;

    public KeySetMatcher(Set expectedKeys, Continuation2 completion) {
        super(2, completion);
        this.expectedKeys = expectedKeys;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        KeySetMatcher keySetMatcher = new KeySetMatcher(this.expectedKeys, completion);
        keySetMatcher.preferences = obj;
        return keySetMatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeySetMatcher) create((L8) obj, (Continuation2) obj2)).invokeSuspend(vE.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oO0oO0O0 suspendWithInlined = oO0oO0O0.COROUTINE_SUSPENDED;
        GeneralUtils.throwIfFailed(result);
        Iterable keys = ((L8) this.preferences).OooO00o().keySet();
        ArrayList keyNames = new ArrayList(CollectionsUtil.collectionSizeOrDefault(keys, 10));
        for (Object item : keys) {
            NameKey key = (NameKey) item;
            keyNames.add(key.name);
        }
        // This is an identity check: only the shared EMPTY instance takes this branch, not an
        // equal empty set.
        if (this.expectedKeys == EmptyKeySets.EMPTY) {
            return true;
        }
        // True when at least one expected key is missing from the stored keys.
        Set expected = this.expectedKeys;
        if (expected.isEmpty()) {
            return false;
        }
        for (Object element : expected) {
            String name = (String) element;
            if (!keyNames.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
