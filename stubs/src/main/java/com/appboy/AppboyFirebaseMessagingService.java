// Stand-in for the Braze (Appboy) SDK's push handler (not served): Braze sends this device no
// pushes, so no message is Braze's and the app handles each itself.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
