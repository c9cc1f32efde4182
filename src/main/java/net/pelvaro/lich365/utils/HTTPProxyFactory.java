/*
 * Wraps one shared local caching proxy from the videocache library, so video URLs can be checked
 * for and prefetched into a 1 GB disk cache. getProxy creates the server lazily, and every other
 * method goes through it. cacheVideo streams a URL through the proxy on a background thread and
 * calls the listener once the cache reports the file complete.
 */
package net.pelvaro.lich365.Utils;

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
    private static final String TAG = HTTPProxyFactory.class.getName();

    /**
     * Created on the first getProxy call and reused for the life of the process.
     */
    private static HttpProxyCacheServer sharedProxy;

    private HTTPProxyFactory() {
    }

    /**
     * Check file đã cache chưa
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean checkVideoAvailable(Context context, String url) {
        // Null or empty URLs return false without starting the proxy.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            HttpProxyCacheServer proxy = HTTPProxyFactory.getProxy(context);
            return proxy.isCached(url);
        }
    }

    /**
     * Cache video
     *
     * @param context
     * @param url
     * @param listener
     */
    public static void cacheVideo(Context context, final String url, final ProxyFactoryListener listener) {
        final HttpProxyCacheServer proxy = HTTPProxyFactory.getProxy(context);

        AsyncTask<Void, Void, Void> cacheVideoTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // If the URL is already cached or empty, nothing is downloaded and the listener is
                // never called.
                if (!proxy.isCached(url) && !TextUtils.isEmpty(url)) {

                    final CacheListener cacheListener = new CacheListener() {
                        @Override
                        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                            // Progress callbacks arrive repeatedly; only the 100% one unregisters
                            // and notifies, and the finally block calls the listener even if
                            // unregistering throws.
                            if (percentsAvailable == 100) {
                                try {
                                    proxy.unregisterCacheListener(this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    e.getMessage();
                                } finally {
                                    listener.OnVideoCached();
                                }
                            }
                        }
                    };
                    // Registered before the read starts so that no progress update is missed.
                    proxy.registerCacheListener(cacheListener, url);

                    // Reading the whole response through the proxy URL makes the proxy download
                    // and store the video, and the bytes read are discarded. An IOException ends
                    // the read, is printed and removes the listener, which is then not called.
                    try {
                        URL urlVideo = new URL(proxy.getProxyUrl(url));
                        try (InputStream stream = urlVideo.openStream()) {
                            byte[] buffer = new byte[1024];
                            while ((stream.read(buffer)) != -1) {
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        proxy.unregisterCacheListener(cacheListener);
                    }

                }
                return null;
            }
        };

        // THREAD_POOL_EXECUTOR lets several downloads run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        cacheVideoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The first caller's context builds the server; contexts passed later are ignored.
        return sharedProxy == null ? (sharedProxy = newProxy(context)) : sharedProxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // The size limit is 1024 * 1024 * 1024 = 1,073,741,824 bytes.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1024 Mb for cache
                .build();
    }

    /**
     * Callback fired once, when a cacheVideo download reaches 100%.
     */
    public interface ProxyFactoryListener {
        void OnVideoCached();
    }
}
