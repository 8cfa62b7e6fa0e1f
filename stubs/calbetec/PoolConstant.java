// Stand-in for the constant-pool entry base that NameAndDescriptor extends (a tag and a key).
package calbetec;

public abstract class PoolConstant {
    public PoolConstant(int tag) {
    }

    public abstract String toKey();
}
