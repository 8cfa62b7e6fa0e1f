package calbetec;

import java.util.List;

/**
 * Deferred computation whose id picks how target is read. Id 0 substitutes everything collected
 * from a SubstitutingScope's worker scope. Id 1 re-wraps a TypeWrapper's unwrapped value. Id 2
 * builds an erased-bound error naming the target. Any other id returns a lazily held list. target
 * must match the id's cast.
 */
public final class ProviderInvoker extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    public ProviderInvoker(Object obj, int i) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                SubstitutingScope scope = (SubstitutingScope) this.target;
                return scope.substituteAll(ArrayHelper.collect(scope.workerScope, null, 3));
            case 1:
                return new TypeWrapper(((TypeWrapper) this.target).getUnwrapped());
            case 2:
                return ErrorFactory.create(ErrorMessages.CANNOT_COMPUTE_ERASED_BOUND, ((EventLogger) this.target).toString());
            default:
                return (List) ((Lazied) this.target).lazyValue.getValue();
        }
    }
}
