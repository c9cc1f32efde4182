// Stand-in for com.microsoft.clarity.Clarity (Microsoft Clarity session analytics, not served by
// Maven Central). initialize records nothing and sends nothing.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig config) {
        return true;
    }
}
