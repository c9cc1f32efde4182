/*
 * Each instance forwards one billing library callback, together with its stored fields, to a
 * static handler on BillingActivityViewModel. The constructor decides which fields are set: the
 * context form leaves purchase null and the purchase form leaves context null. An instance should
 * therefore be registered only for the callback that matches its constructor.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import net.pelvaro.lich365.ui.billing.BillingActivityViewModel;

/**
 * Hands billing results to the billing view model: built with a context it answers the purchases
 * query, built with a purchase it answers that purchase's consumption.
 */
public final class BillingResponseListener implements PurchasesResponseListener, ConsumeResponseListener {
    public final BillingActivityViewModel model;
    public final Context context;
    public final Purchase purchase;

    public BillingResponseListener(BillingActivityViewModel model, Context context) {
        this.model = model;
        this.context = context;
        this.purchase = null;
    }

    public BillingResponseListener(Purchase purchase, BillingActivityViewModel model) {
        this.model = model;
        this.context = null;
        this.purchase = purchase;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // The model, the context and the result list go to the handler exactly as the billing
        // library delivered them.
        BillingActivityViewModel.onPurchasesQueried(model, context, billingResult, list);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The stored purchase is passed along with the token the billing library reports as
        // consumed.
        BillingActivityViewModel.onConsumeResponse(purchase, model, billingResult, purchaseToken);
    }
}
