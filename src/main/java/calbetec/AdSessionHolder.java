/*
 * Wraps one web session item in a final field so it can be passed around as a single context
 * object.
 */
package calbetec;

public final class AdSessionHolder {
    public final WebSessionItem session;

    public AdSessionHolder(WebSessionItem omid) {
        this.session = omid;
    }
}
