/* Stands for Realm's native core, which has no desktop build: the R8-named Realm class that OsRealmConfig's builder
 * (io.realm.internal.OooO0o0) is made with; the tree names it only as that builder's type. */
package io.realm;

public class OooO0O0 {
}
