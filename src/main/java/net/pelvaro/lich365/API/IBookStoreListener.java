/*
 * Declares one Retrofit GET call that reads a JSON document and maps it to BookStoreResponse with
 * Gson. It also has a factory that builds the OkHttp client and Retrofit proxy on the first call
 * and hands that same proxy to every later caller. Timeouts, the HTTP cache and the base URL are
 * therefore fixed by whichever call runs first.
 */
package net.pelvaro.lich365.API;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.Models.BookStoreResponse;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface IBookStoreListener {

    /**
     * The path is relative, so Retrofit resolves it against the base URL, which must end with a
     * slash.
     */
    @GET("book/book.json")
    Call<BookStoreResponse> requestBookStoreData();


    class Factory {

        private static IBookStoreListener service;

        public static IBookStoreListener getInstance(final Context context) {
            // Setup runs only while service is null, so the context and base URL passed to later
            // calls are ignored.
            if (service == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                httpClient.readTimeout(15, TimeUnit.SECONDS);
                httpClient.connectTimeout(10, TimeUnit.SECONDS);
                httpClient.writeTimeout(10, TimeUnit.SECONDS);

                // 10 × 1024 × 1024 = 10,485,760 bytes, placed directly in the app cache directory
                // rather than a subfolder.
                final int cacheSize = 10 * 1024 * 1024; // 10 MiB
                Cache cache = new Cache(context.getCacheDir(), cacheSize);

                httpClient.cache(cache);

                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(BaseActivity.getBaseUrl())
                        .build();

                service = retrofit.create(IBookStoreListener.class);
                return service;

            } else {
                return service;
            }
        }
    }
}
