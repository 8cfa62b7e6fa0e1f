// Stand-in for an R8-merged library singleton class declared nowhere in the tree, built with a kind (PooledBufferHolder's key: new ServiceFactory(6), ConsentStateTracker's clock: new ServiceFactory(13)); callers only hold it.
package calbetec;

public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }
}
