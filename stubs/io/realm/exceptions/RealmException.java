/* Stands for Realm's native core, which has no desktop build: Realm's unchecked exception. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
