/*
 * Exposes one shared Transaction, built once when the interface initialises, over the
 * Registry.entries map.
 */
package calbetec;

import java.util.Map;

public interface TransactionStarter {
    public static final Transaction transaction = begin();

    static Transaction begin() {
        Object entries = Registry.entries;
        Map map = Registry.entries;
        return new Transaction(map);
    }
}
