/*
 * Pre-fills a shared HttpProxyCacheServer cache for a video URL and reports when the whole file is
 * cached. cacheVideo runs on a pool thread: it registers a CacheListener, then reads the proxied
 * stream to the end, which makes the proxy download and store the file. At 100% the listener
 * removes itself and calls back. getProxy lazily creates the single server used by every method.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HTTPProxyFactory {

    /**
     * Created on the first getProxy call and reused from then on.
     */
    private static HttpProxyCacheServer sharedProxy;
    private final static String TAG = HTTPProxyFactory.class.getName();

    public static void cacheVideo(Context ctx, String url, final ProxyFactoryListener listener) {
        final HttpProxyCacheServer proxy = getProxy(ctx);
        AsyncTask<Void, Void, Void> task;
        task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A URL that is already cached skips all of this, and in that case OnVideoCached
                // is never called.
                if (!proxy.isCached(url) && !TextUtils.isEmpty(url)) {
                    final CacheListener cacheListener = new CacheListener() {
                        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                            if (percentsAvailable == 100) {
                                try {
                                    proxy.unregisterCacheListener(this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    e.getMessage();
                                } finally {
                                    // Placed in finally, so the callback still fires if
                                    // unregistering throws.
                                    listener.OnVideoCached();
                                }
                            }
                        }
                    };
                    proxy.registerCacheListener(cacheListener, url);
                    try {
                        URL uri = new URL(proxy.getProxyUrl(url));
                        try (InputStream in = uri.openStream()) {
                            // The bytes are thrown away; the reading only drives the proxy's download.
                            byte[] buffer = new byte[1024];
                            while (in.read(buffer) != -1) ;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        proxy.unregisterCacheListener(cacheListener);
                    }

                }
                return null;
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static boolean checkVideoAvailable(Context ctx, String url) {
        if (TextUtils.isEmpty(url))
            return false;
        final HttpProxyCacheServer proxy = getProxy(ctx);
        return proxy.isCached(url);
    }

    public interface ProxyFactoryListener {
        void OnVideoCached();
    }

    private static HttpProxyCacheServer newProxy(Context ctx) {
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes, a 1 GiB cache cap.
        return new HttpProxyCacheServer.Builder(ctx).maxCacheSize(1024 * 1024 * 1024).build();
    }

    public static HttpProxyCacheServer getProxy(Context ctx) {
        return sharedProxy == null ? (sharedProxy = newProxy(ctx)) : sharedProxy;
    }

    private HTTPProxyFactory() {
    }
}
