/*
 * Fetches a single JSON document under lichngingayle/ and maps it to LichNghiTetResponse with
 * Gson. It uses a Retrofit proxy that the nested factory builds once. The factory sets the
 * timeouts, a 10 MiB cache in a lichnghile_http subfolder and the getBaseUrl address. After that
 * it keeps returning the same instance.
 */
package net.pelvaro.lich365.api;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.base.models.LichNghiTetResponse;
import net.pelvaro.lich365.base.BaseActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface ILichNghiLeListener {

    /**
     * The path is relative, so it is appended to the base URL, and Retrofit accepts that base URL
     * only if it ends with a slash.
     */
    @GET("lichngingayle/lichnghile.json")
    Call<LichNghiTetResponse> requestLichNghiLeData();

    class Factory {

        private static ILichNghiLeListener service;

        public static ILichNghiLeListener getInstance(final Context context) {
            // The first call fixes the cache directory and base URL; a later call returns the
            // stored proxy unchanged.
            if (service == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                httpClient.readTimeout(15, TimeUnit.SECONDS);
                httpClient.connectTimeout(10, TimeUnit.SECONDS);
                httpClient.writeTimeout(10, TimeUnit.SECONDS);

                // 10,485,760 bytes, after which OkHttp evicts older entries.
                final int cacheSize = 10 * 1024 * 1024; // 10 MiB
                Cache cache = new Cache(new File(context.getCacheDir(), "lichnghile_http"), cacheSize);

                httpClient.cache(cache);

                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(BaseActivity.getBaseUrl())
                        .build();

                service = retrofit.create(ILichNghiLeListener.class);
                return service;

            } else {
                return service;
            }
        }
    }
}
