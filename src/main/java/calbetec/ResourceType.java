/*
 * Kinds of script resource, each printing its lowercase string through toString; for example,
 * JAVASCRIPT prints "javascript".
 */
package calbetec;

public enum ResourceType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    ResourceType(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
