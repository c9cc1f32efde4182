/*
 * Fetches the theme store JSON into ThemeStoreResponse through Retrofit and Gson. A nested factory
 * lazily builds one shared client and proxy. Setup runs only while the static service field is
 * null. So the base URL from getNewBaseUrl, the timeouts and the cache location are read once per
 * process.
 */
package net.pelvaro.lich365.API;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.Models.Pojo.ThemeStoreResponse;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface ThemeStoreService {

    @GET("store_theme.json")
    Call<ThemeStoreResponse> requestThemeStoreData();


    class Factory {
        private static ThemeStoreService service;

        public static ThemeStoreService getInstance(final Context context) {
            if (service == null) {

                OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                // A read may wait up to 15 s, and a connect or a write up to 10 s, before the call
                // fails.
                httpClient.readTimeout(15, TimeUnit.SECONDS);
                httpClient.connectTimeout(10, TimeUnit.SECONDS);
                httpClient.writeTimeout(10, TimeUnit.SECONDS);

                // 50 × 1024 × 1024 = 52,428,800 bytes, kept in its own theme_store_http_cache
                // subfolder of the cache directory.
                final int cacheSize = 50 * 1024 * 1024; // 50 MiB
                Cache cache = new Cache(new File(context.getCacheDir(), "theme_store_http_cache"), cacheSize);

                httpClient.cache(cache);

                // This is read once here, so the cached service never sees a base URL that changes
                // later.
                String baseUrl = BaseActivity.getNewBaseUrl();

                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(baseUrl)
                        .build();

                service = retrofit.create(ThemeStoreService.class);
                return service;

            } else {
                return service;
            }
        }
    }


}
