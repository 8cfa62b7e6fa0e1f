// Stand-in for the named base class that NamedImpl extends (an owner and a name).
package calbetec;

public abstract class NamedBase {
    public NamedBase(Owner owner, String name) {
    }
}
