// Stand-in for Google Play Billing's SkuDetails (not served): every product the store is asked
// about is offered at one placeholder price, 500 yen a period.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "\u00a5500";
    }

    public long getPriceAmountMicros() {
        return 500_000_000L;
    }

    public String getPriceCurrencyCode() {
        return "JPY";
    }
}
