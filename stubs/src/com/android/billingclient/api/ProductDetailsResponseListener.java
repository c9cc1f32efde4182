// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing:
// the library is served, but its purchases are a service of the Play Store app, which this host
// does not have).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
