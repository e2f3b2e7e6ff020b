// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a path in the
// in-memory tree of FirebaseDatabase, which writes there and runs transactions on it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, null, null, 0);
    }

    public DatabaseReference child(String path) {
        List<String> child = new ArrayList<>(this.path);
        child.addAll(FirebaseDatabase.split(path));
        return new DatabaseReference(db, child);
    }

    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public String getKey() {
        return key();
    }

    public void setValue(Object value) {
        db.write(path, FirebaseDatabase.toTree(value));
    }

    /** Runs the handler once on the current value; there is no other writer to retry against. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        DataSnapshot snapshot;
        synchronized (db) {
            result = handler.doTransaction(new MutableData(db.read(path)));
            db.write(path, result.data.getValue());
            snapshot = new DataSnapshot(key(), db.read(path));
        }
        List<Runnable> complete = new ArrayList<>();
        complete.add(() -> handler.onComplete(null, true, snapshot));
        FirebaseDatabase.post(complete);
    }
}
