// Stand-in for com.android.billingclient.api.ProductDetailsResult (Google Play Billing KTX: a
// service of the Play Store app, which this host does not have): the value of the suspend
// queryProductDetails.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
