// Stand-in for com.thin.downloadmanager.DefaultRetryPolicy (ThinDownloadManager, not served by
// Maven Central): a 5 s timeout and one try.
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 5000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }
}
