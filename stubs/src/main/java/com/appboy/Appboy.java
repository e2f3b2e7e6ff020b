// Stand-in for the Braze (Appboy) SDK's Appboy (not served): a reachable marketing service that
// keeps this device's user and sends nothing anywhere.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;

public class Appboy {
    private static final Appboy INSTANCE = new Appboy();
    private final AppboyUser currentUser = new AppboyUser();

    public static Appboy getInstance(Context context) {
        return INSTANCE;
    }

    public void changeUser(String userId) {
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties) {
    }
}
