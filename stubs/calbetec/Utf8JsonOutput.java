// Stands for Moshi's package-private JsonUtf8Writer, the JsonWriter that writes UTF-8 text.
package calbetec;

public abstract class Utf8JsonOutput extends JsonOutput {
    public boolean valueIndeterminate;

    public abstract JsonOutput closeScope(int emptyScope, int nonEmptyScope, char closeBracket);
}
