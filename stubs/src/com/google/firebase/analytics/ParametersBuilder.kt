// Stand-in for com.google.firebase.analytics.ParametersBuilder (firebase-analytics: it sends events
// to Google's servers under the maker's Firebase project, neither of which can be had here):
// collects event parameters into a Bundle.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()
}
