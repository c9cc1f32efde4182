// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing: the
// library is served, but its purchases are a service of the Play Store app, which this host does
// not have).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
