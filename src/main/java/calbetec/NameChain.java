/*
 * Pairs a ViewHolderInfo with a growable list of names, seeded with the constructor's name.
 */
package calbetec;

import java.util.ArrayList;

public final class NameChain {
    public final ArrayList names = new ArrayList();
    public final ViewHolderInfo source;

    public NameChain(ViewHolderInfo viewHolderInfo, String str) {
        this.source = viewHolderInfo;
        this.names.add(str);
    }
}
