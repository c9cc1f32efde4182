// Stand-in for com.google.firebase.analytics.ParametersBuilder (firebase-analytics, not served by
// Maven Central): collects event parameters into a Bundle.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()
}
