// Stand-in for Firebase Authentication (not served). The custom token comes from the app's own
// backend, and the in-memory database has no rules to check it against, so sign-in succeeds.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forResult(null);
    }

    public void signOut() {
    }
}
