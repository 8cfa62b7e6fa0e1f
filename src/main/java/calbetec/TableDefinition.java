/*
 * Function1 lambda that, given a SchemaBuilder receiver, registers a fixed set of column-type
 * entries and one result under the two stored names, with kind picking which set. The receiver is
 * cast and null-checked first, so anything that is not a SchemaBuilder throws ClassCastException
 * and a null receiver fails the Intrinsics check. Every branch returns Unit.INSTANCE.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TableDefinition extends Lambda implements Function1 {
    public final int kind;
    public final String tableName;
    public final String indexName;

    public TableDefinition(String tableName, String indexname, int kind) {
        super(1);
        this.kind = kind;
        this.tableName = tableName;
        this.indexName = indexname;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            // Kind 0 gives tableName [BASE] and indexName BASE, BASE, RESULT, RESULT, and passes
            // tableName's result as the single type RESULT rather than an array.
            case 0:
                SchemaBuilder builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.BASE});
                builder.addEntry(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.BASE, ColumnTypes.RESULT, ColumnTypes.RESULT});
                builder.addResult(this.tableName, ColumnTypes.RESULT);
                return Unit.INSTANCE;
            // Kind 1 uses only BASE and passes the result as a one-element array, so the array
            // overload of addResult is called.
            case 1:
                builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.BASE});
                builder.addEntry(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.BASE, ColumnTypes.BASE});
                builder.addResult(this.tableName, new ColumnType[]{ColumnTypes.BASE});
                return Unit.INSTANCE;
            // Kind 2 differs from kind 0 only in the third indexName column, EXTRA instead of
            // RESULT.
            case 2:
                builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.BASE});
                builder.addEntry(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.BASE, ColumnTypes.EXTRA, ColumnTypes.RESULT});
                builder.addResult(this.tableName, ColumnTypes.RESULT);
                return Unit.INSTANCE;
            // Kind 3 adds two separate entries under tableName, first BASE then EXTRA, before the
            // indexName entry.
            case 3:
                builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.BASE});
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.EXTRA});
                builder.addEntry(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.EXTRA, ColumnTypes.EXTRA, ColumnTypes.RESULT});
                builder.addResult(this.tableName, ColumnTypes.RESULT);
                return Unit.INSTANCE;
            // Kind 4 registers one tableName entry and puts the result under indexName, not
            // tableName.
            case 4:
                builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.EXTRA});
                builder.addResult(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.EXTRA});
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, including negatives, lands here; it differs from kind 4
            // only by RESULT in the tableName entry.
            default:
                builder = (SchemaBuilder) receiver;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                builder.addEntry(this.tableName, new ColumnType[]{ColumnTypes.RESULT});
                builder.addResult(this.indexName, new ColumnType[]{ColumnTypes.BASE, ColumnTypes.EXTRA});
                return Unit.INSTANCE;
        }
    }
}
