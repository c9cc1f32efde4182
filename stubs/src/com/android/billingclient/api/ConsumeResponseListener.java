// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Google Play Billing: the
// library is served, but its purchases are a service of the Play Store app, which this host does
// not have).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
