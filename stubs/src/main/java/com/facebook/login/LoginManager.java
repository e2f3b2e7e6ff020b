// Stand-in for Facebook Login's LoginManager (not served). Sign-in is a service that can't be had
// here: every login ends cancelled, told to the registered callback on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        cancel();
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        cancel();
    }

    public void logOut() {
    }

    private void cancel() {
        FacebookCallback<LoginResult> current = callback;
        if (current != null) new Handler(Looper.getMainLooper()).post(current::onCancel);
    }
}
