// Stands for kotlin-reflect's SignatureEnhancementBuilder function builder: the parameter and return types of a
// predefined Java function, each with its type qualifiers.
package calbetec;

import java.util.ArrayList;
import java.util.List;

public final class SchemaBuilder {
    public final List<Object[]> parameters = new ArrayList<>();
    public Object[] returned;

    public void addEntry(String type, ColumnType[] qualifiers) {
        parameters.add(new Object[]{type, qualifiers});
    }

    public void addResult(String type, ColumnType... qualifiers) {
        returned = new Object[]{type, qualifiers};
    }
}
