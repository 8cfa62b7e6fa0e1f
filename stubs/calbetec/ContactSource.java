// Stand-in for an R8-merged GMA-internal class declared nowhere in the tree, built with a kind (AppDependencies: new ContactSource(18), kept as the shared instance; LastUpdateTracker's clock: new ContactSource(14)).
package calbetec;

public final class ContactSource {
    public static ContactSource instance;
    public final int kind;

    public ContactSource(int kind) {
        this.kind = kind;
    }
}
