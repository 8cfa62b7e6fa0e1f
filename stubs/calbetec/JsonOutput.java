// Stands for Moshi's JsonWriter, as the tree's Moshi copies call it.
package calbetec;

public abstract class JsonOutput {
    public abstract JsonOutput beginObject();

    public abstract JsonOutput writeNullValue();
}
