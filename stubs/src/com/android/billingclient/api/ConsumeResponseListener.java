// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Google Play Billing, not
// served by Maven Central).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
