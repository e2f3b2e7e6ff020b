// Stand-in for the Repro SDK (not served): a reachable analytics and messaging service that keeps
// nothing and has no in-app message or push for this user.
package io.repro.android;

import android.app.Activity;
import android.app.Application;

import io.repro.android.tracking.PurchaseProperties;

import java.util.Map;

public class Repro {

    public static void setup(Application application, String token) {
    }

    public static void disableInAppMessagesOnForegroundTransition() {
    }

    public static void enableInAppMessagesOnForegroundTransition(Activity activity) {
    }

    public static void enablePushNotification() {
    }

    public static void setUserID(String userId) {
    }

    public static void setPushRegistrationID(String registrationId) {
    }

    public static void setStringUserProfile(String key, String value) {
    }

    public static void setIntUserProfile(String key, int value) {
    }

    public static void track(String eventName, Map<String, Object> properties) {
    }

    public static void trackPurchase(String productId, double value, String currency, PurchaseProperties properties) {
    }
}
