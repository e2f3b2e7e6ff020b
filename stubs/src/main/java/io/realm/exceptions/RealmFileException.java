// Stand-in for Realm Java's RealmFileException (io.realm.exceptions): Realm's native core can't run
// on the JVM here; the in-memory Realm throws it when a Realm file can't be made or its key is wrong.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
