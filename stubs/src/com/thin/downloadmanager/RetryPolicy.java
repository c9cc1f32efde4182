// Stand-in for com.thin.downloadmanager.RetryPolicy (ThinDownloadManager, not served by Maven
// Central).
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();
}
