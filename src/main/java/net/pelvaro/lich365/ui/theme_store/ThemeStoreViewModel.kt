/*
 * Loads the theme store from the content server (store_theme.json under BaseActivity.getBaseUrl())
 * and publishes the themes of the selected topic. The file is a RootThemeStore whose "theme" string
 * is an AES-encrypted JSON array of ThemeModel, like the background lists. Unavailable themes are
 * dropped; the first topic (ChuDeTheme.ALL) shows every theme, and the default theme ("0000", which
 * the theme list expects in its first row) is in every topic. A failed load publishes an empty
 * list.
 */
package net.pelvaro.lich365.ui.theme_store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.TimeUnit
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.models.ChuDeTheme
import net.pelvaro.lich365.base.models.RootThemeStore
import net.pelvaro.lich365.base.models.ThemeModel
import net.pelvaro.lich365.base.utils.ThemeUtils
import net.pelvaro.lich365.base.utils.security.AESUtils
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class ThemeStoreViewModel : ViewModel() {
    private val mListTheme = MutableLiveData<List<ThemeModel>>()

    fun getData(): LiveData<List<ThemeModel>> = mListTheme

    fun setListTheme(topic: String, context: Context) {
        ThemeStoreApi.getInstance(context).getThemeStore().enqueue(object : Callback<RootThemeStore> {
            override fun onResponse(call: Call<RootThemeStore>, response: Response<RootThemeStore>) {
                val themes = ArrayList<ThemeModel>()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val type = object : TypeToken<ArrayList<ThemeModel>>() {}.type
                    val list: ArrayList<ThemeModel>? = try {
                        Gson().fromJson(AESUtils.decrypt(body.strData), type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    list?.filterTo(themes) {
                        it.isAvailable && (it.id == ThemeUtils.THEME_DEFAULT_ID
                                || topic == ChuDeTheme.ALL || topic == it.topic)
                    }
                }
                mListTheme.value = themes
            }

            override fun onFailure(call: Call<RootThemeStore>, t: Throwable) {
                t.printStackTrace()
                mListTheme.value = ArrayList()
            }
        })
    }
}

/**
 * Retrofit service of the theme store, on the content server's base URL.
 */
interface ThemeStoreApi {
    @GET("store_theme.json")
    fun getThemeStore(): Call<RootThemeStore>

    companion object {
        private var service: ThemeStoreApi? = null

        /**
         * Builds the service on the first call and returns the same instance afterwards; the base
         * URL is read at that moment.
         */
        fun getInstance(context: Context): ThemeStoreApi {
            service?.let { return it }
            val httpClient = OkHttpClient().newBuilder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(Cache(File(context.cacheDir, "theme_store_http_cache"), 50L * 1024 * 1024))
            val retrofit = Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BaseActivity.getBaseUrl())
                .build()
            return retrofit.create(ThemeStoreApi::class.java).also { service = it }
        }
    }
}
