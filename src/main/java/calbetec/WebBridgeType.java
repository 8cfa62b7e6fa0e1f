/*
 * Three bridge kinds whose toString returns the lowercase label given to each constant.
 */
package calbetec;

public enum WebBridgeType {

    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String owner;

    WebBridgeType(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner;
    }

}
