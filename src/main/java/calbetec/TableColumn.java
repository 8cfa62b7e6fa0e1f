/*
 * Describes one table column and derives a numeric affinity from its declared type. equals
 * compares name, not-null flag, primary-key membership and affinity, and compares default values
 * only under the createdFrom rules. hashCode and toString read the same fields.
 */
package calbetec;

import kotlin.text.StringsKt;
import androidx.room.util.TableInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TableColumn {
    public final int affinity;
    public final int createdFrom;
    public final String defaultValue;
    public final String name;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String type;

    /**
     * i is the primary key position, str the default value (may be null), z the not-null flag and
     * i2 the createdFrom code. name and type must be non-null.
     */
    public TableColumn(int i, String name, String type, String str, boolean z, int i2) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.notNull = z;
        this.primaryKeyPosition = i;
        this.defaultValue = str;
        this.createdFrom = i2;
        String upperCase = type.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Affinity is matched by substring, in this order. "INTEGER" gives 3, "CHARACTER" 2, "BLOB" 5
        // and "DOUBLE" 4. "VARCHAR" gives 2 and "BIGINT" 3 because the keyword may appear anywhere
        // in the type.
        this.affinity = StringsKt.contains(upperCase, "INT", false) ? 3 : (StringsKt.contains(upperCase, "CHAR", false) || StringsKt.contains(upperCase, "CLOB", false) || StringsKt.contains(upperCase, "TEXT", false)) ? 2 : StringsKt.contains(upperCase, "BLOB", false) ? 5 : (StringsKt.contains(upperCase, "REAL", false) || StringsKt.contains(upperCase, "FLOA", false) || StringsKt.contains(upperCase, "DOUB", false)) ? 4 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableColumn)) {
            return false;
        }
        // Only whether each column is part of the primary key matters here, so positions 1 and 2
        // compare equal.
        if ((this.primaryKeyPosition > 0) != (((TableColumn) obj).primaryKeyPosition > 0) || !Intrinsics.areEqual(this.name, ((TableColumn) obj).name) || this.notNull != ((TableColumn) obj).notNull) {
            return false;
        }
        TableColumn other = (TableColumn) obj;
        // When this column has createdFrom 1 and a non-null default and the other has createdFrom
        // 2, defaultValueEquals must hold, with this default as the first argument. A null default
        // on the 1 side skips the check.
        if (this.createdFrom == 1 && other.createdFrom == 2 && this.defaultValue != null && !TableInfo.Column.defaultValueEquals(this.defaultValue, other.defaultValue)) {
            return false;
        }
        TableColumn other2 = (TableColumn) obj;
        // The same rule with the roles swapped, so the outcome does not depend on which column
        // equals is called on.
        if (this.createdFrom == 2 && other2.createdFrom == 1 && other2.defaultValue != null && !TableInfo.Column.defaultValueEquals(other2.defaultValue, this.defaultValue)) {
            return false;
        }
        TableColumn other3 = (TableColumn) obj;
        // When both columns share one non-zero createdFrom, their defaults must match: two nulls
        // pass and one null fails. With createdFrom 0 on this side, defaults are never compared.
        if (this.createdFrom != 0 && this.createdFrom == other3.createdFrom && (this.defaultValue == null ? other3.defaultValue != null : !TableInfo.Column.defaultValueEquals(this.defaultValue, other3.defaultValue))) {
            return false;
        }
        TableColumn other4 = (TableColumn) obj;
        // The declared type is compared only through affinity, so "VARCHAR(20)" and "TEXT" (both
        // 2) count as equal.
        return this.affinity == other4.affinity;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((((this.name.hashCode() * 31) + this.affinity) * 31) + (this.notNull ? 1231 : 1237)) * 31) + this.primaryKeyPosition;
    }

    @Override
    public final String toString() {
        String str = this.defaultValue;
        // trimMargin strips everything up to each '|' before trimIndent runs, and a null default
        // prints as 'undefined'.
        return StringsKt.trimIndent(StringsKt.trimMargin("\n            |Column {\n            |   name = '" + this.name + "',\n            |   type = '" + this.type + "',\n            |   affinity = '" + this.affinity + "',\n            |   notNull = '" + this.notNull + "',\n            |   primaryKeyPosition = '" + this.primaryKeyPosition + "',\n            |   defaultValue = '" + (str == null ? "undefined" : str) + "'\n            |}\n        ", "|"));
    }
}
