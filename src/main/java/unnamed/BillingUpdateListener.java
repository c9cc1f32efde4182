/*
 * Carries no state and serves two roles: as a Compose visual transformation it hands the text to a
 * static companion helper, and as a billing listener it forwards every purchase update to
 * `PurchaseManager.onPurchasesUpdated` unchanged.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.ads.PurchaseManager;

import java.util.List;

public final class BillingUpdateListener implements VisualTransformation, PurchasesUpdatedListener {
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseManager.onPurchasesUpdated(billingResult, list);
    }
}
