// Stand-in for R8's merged FactoryPools.Factory of glide (declared nowhere in the tree): kind 3 makes the LockedResource of its pool.
package calbetec;

import com.bumptech.glide.util.pool.FactoryPools;

public final class PoolFactory implements FactoryPools.Factory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind == 3) {
            return new LockedResource();
        }
        throw new IllegalArgumentException("no factory of kind " + kind);
    }
}
