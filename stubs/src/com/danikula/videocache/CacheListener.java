// Stand-in for com.danikula.videocache.CacheListener (AndroidVideoCache, not served by Maven
// Central).
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
