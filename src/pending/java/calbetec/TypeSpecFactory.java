/*
 * A TypeSpecBase whose createType returns a new
 * MenuPresenterCallback2(OwnerConstants.defaultOwner, false, 3) on each call, whatever flag is
 * passed.
 */
package calbetec;

public final class TypeSpecFactory extends TypeSpecBase {
    public TypeSpecFactory(TypeSpecContext context, Supplier locationDetector) {
        super(context, locationDetector);
    }

    @Override
    public final MenuPresenterCallback2 createType(boolean nullableFromQualifiedVersion) {
        return new MenuPresenterCallback2(OwnerConstants.defaultOwner, false, 3);

    }
}
