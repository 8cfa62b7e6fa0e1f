/*
 * Keeps the config given at construction plus a schema info, a flag and a string, all mutable.
 */
package io.realm.internal;

public final class OooO0o0 {
    public OsSchemaInfo OooO0O0 = null;
    public boolean OooO0OO = false;
    public String OooO0Oo = "";
    public final io.realm.OooO0O0 OooO00o;

    public OooO0o0(io.realm.OooO0O0 config) {
        this.OooO00o = config;
    }
}
