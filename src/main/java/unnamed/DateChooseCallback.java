/*
 * Keeps a view model and forwards each subscription-details response, result and list together, to
 * a static handler on BillingActivityViewModel that takes the model as its first argument.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import net.pelvaro.lich365.ui.billing.BillingActivityViewModel;

/**
 * Hands the subscription details query result to the billing view model.
 */
public final class DateChooseCallback implements SkuDetailsResponseListener {
    public final BillingActivityViewModel model;

    public DateChooseCallback(BillingActivityViewModel model) {
        this.model = model;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // The billing library calls this when a details query ends; the list is passed on
        // unchanged.
        BillingActivityViewModel.onSkuDetailsResponse(model, billingResult, list);
    }
}
