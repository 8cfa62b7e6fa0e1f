/*
 * Concrete Named type whose construction is delegated entirely to NamedBase with an owner and a
 * name.
 */
package calbetec;

public class NamedImpl extends NamedBase implements Named {
    public NamedImpl(Owner owner, String name) {
        super(owner, name);
    }
}
