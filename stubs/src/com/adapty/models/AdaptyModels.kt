// Stand-ins for the Adapty SDK's model classes (io.adapty:android-sdk, not served by Maven Central)
// that the app names. No paywall is ever fetched, so nothing creates them.
package com.adapty.models

class AdaptyPaywall internal constructor(val placementId: String)

class AdaptyPaywallProduct internal constructor(val vendorProductId: String)

class AdaptyProfile internal constructor()

class AdaptyPurchasedInfo internal constructor()

class AdaptySubscriptionUpdateParameters internal constructor()
