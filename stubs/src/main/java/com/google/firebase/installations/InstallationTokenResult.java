// Stand-in for Firebase Installations' InstallationTokenResult (not served).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
