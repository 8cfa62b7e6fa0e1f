/*
 * Supplies a value on demand for a ModelOwner, with the branch chosen by kind. Kind 0 builds the
 * owner's model, 1 returns a new empty list through ListWrappers, and any other kind creates an
 * object from the owner and its lazy Item array.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SupplierLambda implements Function0 {

    public final int kind;
    public final ModelOwner owner;

    public SupplierLambda(ModelOwner modelOwner, int i) {
        this.kind = i;
        this.owner = modelOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.model.build();
            case 1:
                ModelOwner modelOwner = this.owner;
                ModelState modelState = modelOwner.model;
                return ListWrappers.wrap(new ArrayList<>(0));
            default:
                ModelOwner modelOwner2 = this.owner;
                // Either cast fails with ClassCastException if the lazy field or its value has
                // another type.
                return ObjectFactory.create(modelOwner2, (Item[]) ((LazyValue) modelOwner2.lazy).getValue());
        }
    }
}
