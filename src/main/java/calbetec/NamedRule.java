/*
 * Abstract rule that carries an array of names and applies itself to a Set.
 */
package calbetec;

import java.util.Set;

public abstract class NamedRule {
    public final String[] names;

    public NamedRule(String[] strArr) {
        this.names = strArr;
    }

    public abstract void apply(Set set);
}
