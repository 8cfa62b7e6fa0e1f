// Stands for Moshi's JsonReader, as the tree's Moshi copies call it.
package calbetec;

public abstract class JsonInput {
    public abstract JsonTokenKind peekToken();

    public abstract void consumeNull();

    public abstract String getPath();
}
