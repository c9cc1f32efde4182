// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform, not served by Maven
// Central). No form is ever available, so nothing creates one.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
