package com.meltato.android.sdk.listener.keep

/**
 * Supplies an IAP on/off flag and four ID lists; each list is returned as a mutable ArrayList
 * rather than a read-only List.
 */
interface SDKIAPProductIDProvider {
    val enableIAPFunction: Boolean

    /**
     * List of subscription product IDs.
     *
     * @return The list of subscription product IDs.
     */
    fun listProductIDsSubscription(): ArrayList<String>

    /**
     * List of remove ad product IDs.
     *
     * @return The list of remove ad product IDs.
     */
    fun listProductIDsRemoveAd(): ArrayList<String>

    /**
     * List of purchase product IDs.
     *
     * @return The list of purchase product IDs.
     */
    fun listProductIDsPurchase(): ArrayList<String>

    /**
     * List of purchase multi time product IDs.
     *
     * @return The list of purchase multi time product IDs.
     */
    fun listProductIDsCanPurchaseMultiTime(): ArrayList<String>
}
