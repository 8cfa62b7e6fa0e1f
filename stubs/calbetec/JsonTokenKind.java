// Stands for Moshi's JsonReader.Token (the kinds of token that the tree's Moshi copies switch on).
package calbetec;

public enum JsonTokenKind {
    BEGIN_ARRAY, BEGIN_OBJECT, STRING, NUMBER, BOOLEAN, NULL
}
