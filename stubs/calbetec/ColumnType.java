// Stands for kotlin-reflect's JavaTypeQualifiers, the qualifiers of one type in a predefined signature.
package calbetec;

public final class ColumnType {
    public final String name;

    public ColumnType(String name) {
        this.name = name;
    }
}
