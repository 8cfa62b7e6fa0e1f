// Stands for kotlin-reflect's predefined qualifier sets that TableDefinition's signatures use.
package calbetec;

public final class ColumnTypes {
    public static final ColumnType BASE = new ColumnType("BASE");
    public static final ColumnType RESULT = new ColumnType("RESULT");
    public static final ColumnType EXTRA = new ColumnType("EXTRA");
}
