// Stand-in for Google Play Billing's PurchaseHistoryRecord (not served).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one SKU, not parsed purchase JSON.
 */
public class PurchaseHistoryRecord {
    private final String sku;

    PurchaseHistoryRecord(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }
}
