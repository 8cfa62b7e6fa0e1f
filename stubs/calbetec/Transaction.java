// Stand-in for the transaction that TransactionStarter begins (held nowhere in the tree): it works on the registry's map
// of entries that it is given.
package calbetec;

import java.util.Map;

public final class Transaction {
    public final Map entries;

    public Transaction(Map entries) {
        this.entries = entries;
    }
}
