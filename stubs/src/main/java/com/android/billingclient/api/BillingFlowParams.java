// Stand-in for Google Play Billing's BillingFlowParams (not served): the flow stand-in ends
// cancelled whatever it is asked to buy, so nothing here is kept.
package com.android.billingclient.api;

/**
 * Every setter ignores its argument and build returns an empty object, whereas the library's
 * params carry the product and any subscription being replaced.
 */
public class BillingFlowParams {

    public static final class ProrationMode {
        public static final int IMMEDIATE_WITHOUT_PRORATION = 3;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams params) {
            return this;
        }

        public Builder setOldSku(String sku, String purchaseToken) {
            return this;
        }

        public Builder setReplaceSkusProrationMode(int mode) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static class SubscriptionUpdateParams {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {

            public Builder setOldSkuPurchaseToken(String purchaseToken) {
                return this;
            }

            public Builder setReplaceSkusProrationMode(int mode) {
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams();
            }
        }
    }
}
