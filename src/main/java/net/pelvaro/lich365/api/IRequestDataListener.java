/*
 * Groups two Retrofit GET calls on the getBaseUrl host. One parses a JSON object into
 * RootWishVideoEventModel, and the other parses a JSON array into a List of ThongBaoSuKienModel.
 * The nested factory builds the OkHttp client, a 50 MiB cache and the Retrofit proxy on its first
 * call, and returns that proxy afterwards. Both endpoints therefore share one client and one
 * cache.
 */
package net.pelvaro.lich365.api;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.base.models.RootWishVideoEventModel;
import net.pelvaro.lich365.base.models.ThongBaoSuKienModel;
import net.pelvaro.lich365.base.BaseActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface IRequestDataListener {

    @GET("video/videosaptoi.json")
    Call<RootWishVideoEventModel> requestVideoWelcomeData();

    @GET("notification/notification_sukien.json")
    Call<List<ThongBaoSuKienModel>> requestNotificationByEvent();


    class Factory {

        private static IRequestDataListener service;

        public static IRequestDataListener getInstance(final Context context) {
            // Only the first call's context supplies the cache directory; later contexts are not
            // used.
            if (service == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                httpClient.readTimeout(15, TimeUnit.SECONDS);
                httpClient.connectTimeout(10, TimeUnit.SECONDS);
                httpClient.writeTimeout(10, TimeUnit.SECONDS);

                final int cacheSize = 50 * 1024 * 1024; // 50 MiB
                // 52,428,800 bytes in its own request_data_http subfolder.
                Cache cache = new Cache(new File(context.getCacheDir(), "request_data_http"), cacheSize);

                httpClient.cache(cache);

                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(BaseActivity.getBaseUrl())
                        .build();

                service = retrofit.create(IRequestDataListener.class);
                return service;

            } else {
                return service;
            }
        }
    }
}
