/*
 * Defines four Retrofit GET calls, one each for 1920, 2338, 2400 and 2640, and each returns a
 * RootBackgroundModel parsed by Gson. A nested factory builds the shared proxy on first use and
 * returns it from then on. Its base URL comes from getBaseUrlBackground rather than the getBaseUrl
 * used by the book store, holiday and request-data services. Responses are cached in a
 * background_http subfolder.
 */
package net.pelvaro.lich365.api;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.base.models.RootBackgroundModel;
import net.pelvaro.lich365.base.BaseActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface ApiBackground {
    /**
     * These numbers match Constants.SCREEN values, while TYPE_1440 has no matching endpoint in
     * this interface.
     */
    @GET("background_1920.json")
    Call<RootBackgroundModel> getBackground1920();

    @GET("background_2338.json")
    Call<RootBackgroundModel> getBackground2338();

    @GET("background_2400.json")
    Call<RootBackgroundModel> getBackground2400();

    @GET("background_2640.json")
    Call<RootBackgroundModel> getBackground2640();


    class Factory {
        private static ApiBackground service;

        public static ApiBackground getInstance(final Context context) {
            // Lazy singleton: only the first call's context matters, because that is where its
            // cache directory is captured.
            if (service == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                httpClient.readTimeout(15, TimeUnit.SECONDS);
                httpClient.connectTimeout(10, TimeUnit.SECONDS);
                httpClient.writeTimeout(10, TimeUnit.SECONDS);

                // 52,428,800 bytes, after which OkHttp evicts older cached responses.
                final int cacheSize = 50 * 1024 * 1024; // 50 MiB
                Cache cache = new Cache(new File(context.getCacheDir(), "background_http"), cacheSize);

                httpClient.cache(cache);

                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(BaseActivity.getBaseUrlBackground())
                        .build();

                service = retrofit.create(ApiBackground.class);
                return service;

            } else {
                return service;
            }
        }
    }
}
