// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing: the library is
// served, but its purchases are a service of the Play Store app, which this host does not have)
// (Play Billing <= 7 API, used by BillingActivity). The stand-in billing client answers each SKU
// asked for with one of these, without a price (empty price text, amount 0, currency XXX).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String price, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
