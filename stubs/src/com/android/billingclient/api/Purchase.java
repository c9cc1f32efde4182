// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing: the library is served,
// but its purchases are a service of the Play Store app, which this host does not have). The
// stand-in billing client owns no purchases, so nothing creates one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final String purchaseToken;
    private final ArrayList<String> products;
    private final int purchaseState;
    private final boolean acknowledged;

    Purchase(String originalJson, String signature, String purchaseToken, List<String> products,
             int purchaseState, boolean acknowledged) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    /** Play Billing <= 7 name of {@link #getProducts()}. */
    public ArrayList<String> getSkus() {
        return new ArrayList<>(products);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
