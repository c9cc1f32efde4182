// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing: the
// library is served, but its purchases are a service of the Play Store app, which this host does
// not have).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
