/*
 * Wraps one Firebase Remote Config instance behind a lazily created singleton that sets a one-hour
 * minimum fetch interval and XML defaults. Callers take the instance from getInstance, may call
 * fetchRemoteConfig to fetch and activate newer values, then read ad and welcome-video settings
 * through the getters. Every getter catches exceptions and returns a fixed fallback, and
 * isShowAds(String, String, int) decides per key by reading a flag, a number or a JSON list
 * indexed by page.
 */
package net.pelvaro.lich365.Utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.pelvaro.lich365.R;

public class RemoteConfigApp {

    /**
     * Parameter names read only inside this class by the getters below.
     */
    private static final String ADS_TYPE = "ads_type";
    private static final String SHOW_ADS_HOME_TYPE = "show_ads_home_type";
    private static final String VIDEO_WELCOME_TYPE = "video_welcome_type";
    private static final String SHOW_VIDEO_WELCOME = "show_video_welcome";

    /**
     * Public parameter names, each equal to its own lowercase spelling; any of them can be passed
     * as KEY to isShowAds(String, String, int), as can the KEY_QC_ names below.
     */
    public static final String A_1 = "a_1";
    public static final String A_2 = "a_2";
    public static final String A_3 = "a_3";
    public static final String B_1 = "b_1";
    public static final String C_1 = "c_1";
    public static final String C_2 = "c_2";
    public static final String D_1 = "d_1";
    public static final String D_2 = "d_2";

    public static final String E_1 = "e_1";
    public static final String E_2 = "e_2";
    public static final String E_3 = "e_3";
    public static final String E_4 = "e_4";
    public static final String E_5 = "e_5";
    public static final String E_6 = "e_6";
    public static final String E_7 = "e_7";
    public static final String F_1 = "f_1";
    public static final String F_2 = "f_2";
    public static final String F_3 = "f_3";
    public static final String F_4 = "f_4";
    public static final String F_5 = "f_5";
    public static final String F_6 = "f_6";
    public static final String F_7 = "f_7";
    public static final String F_8 = "f_8";
    public static final String F_9 = "f_9";
    public static final String G_1 = "g_1";
    public static final String G_2 = "g_2";
    public static final String G_3 = "g_3";
    public static final String G_4 = "g_4";
    public static final String G_5 = "g_5";
    public static final String G_6 = "g_6";
    public static final String G_7 = "g_7";
    public static final String G_8 = "g_8";
    public static final String G_9 = "g_9";
    public static final String G_10 = "g_10";
    public static final String G_11 = "g_11";
    public static final String G_12 = "g_12";
    public static final String G_13 = "g_13";
    public static final String G_14 = "g_14";
    public static final String H_1 = "h_1";
    public static final String H_2 = "h_2";

    public static final String I_1 = "i_1";
    public static final String I_2 = "i_2";
    public static final String I_3 = "i_3";
    public static final String I_4 = "i_4";
    public static final String I_5 = "i_5";
    public static final String I_6 = "i_6";
    public static final String I_7 = "i_7";
    public static final String I_8 = "i_8";

    /**
     * Created on the first getInstance call and reused afterwards, so the constructor's settings
     * are applied once.
     */
    private static RemoteConfigApp remoteConfig;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String TAG = "net.pelvaro.lich365.Utils.RemoteConfigApp";
    private static final String PDHB_ADS_ENABLE = "pdhb_ads_enable";
    private static final String ADS_ENABLE = "ads_enable";
    private static final String FULL_ADS_SPLASH_ENABLE = "full_ads_splash_enable";
    private static final String FULL_ADS_DELAY_TIME = "full_ads_delay_time";

    /**
     * Values for the TYPE argument of isShowAds(String, String, int); any TYPE other than NUMBER
     * or JSON, BOOLEAN included, takes the boolean branch.
     */
    public static final String BOOLEAN = "boolean";
    public static final String NUMBER = "number";
    public static final String JSON = "json";

    public static final String KEY_QC_TEST = "key_qc_test";
    public static final String KEY_QC_01 = "key_qc_01";
    public static final String KEY_QC_02 = "key_qc_02";
    public static final String KEY_QC_03 = "key_qc_03";
    public static final String KEY_QC_04 = "key_qc_04";
    public static final String KEY_QC_05 = "key_qc_05";
    public static final String KEY_QC_06 = "key_qc_06";
    public static final String KEY_QC_07 = "key_qc_07";
    public static final String KEY_QC_08 = "key_qc_08";
    public static final String KEY_QC_09 = "key_qc_09";
    public static final String KEY_QC_10 = "key_qc_10";
    public static final String KEY_QC_11 = "key_qc_11";
    public static final String KEY_QC_12 = "key_qc_12";
    public static final String KEY_QC_13 = "key_qc_13";
    public static final String KEY_QC_14 = "key_qc_14";
    public static final String KEY_QC_15 = "key_qc_15";
    public static final String KEY_QC_16 = "key_qc_16";
    public static final String KEY_QC_17 = "key_qc_17";
    public static final String KEY_QC_18 = "key_qc_18";
    public static final String KEY_QC_19 = "key_qc_19";
    public static final String KEY_QC_20 = "key_qc_20";
    public static final String KEY_QC_21 = "key_qc_21";
    public static final String KEY_QC_22 = "key_qc_22";
    public static final String KEY_QC_23 = "key_qc_23";
    public static final String KEY_QC_24 = "key_qc_24";
    public static final String KEY_QC_25 = "key_qc_25";
    public static final String KEY_QC_26 = "key_qc_26";
    public static final String KEY_QC_27 = "key_qc_27";
    public static final String KEY_QC_28 = "key_qc_28";
    public static final String KEY_QC_29 = "key_qc_29";
    public static final String KEY_QC_30 = "key_qc_30";
    public static final String KEY_QC_31 = "key_qc_31";
    public static final String KEY_QC_32 = "key_qc_32";
    public static final String KEY_QC_33 = "key_qc_33";
    public static final String KEY_QC_34 = "key_qc_34";
    public static final String KEY_QC_35 = "key_qc_35";

    private RemoteConfigApp() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch is served from the cache unless it is older than 3600 seconds, so repeated
        // fetchRemoteConfig calls within an hour do not reach the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from this XML resource answer reads for any key that has no activated fetched
        // value.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public interface RemoteConfigListener {
        void OnRemoteConfigFetched();
    }

    public static RemoteConfigApp getInstance() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigApp();
        }
        return remoteConfig;
    }

    /**
     * Starts fetchAndActivate and calls back when it ends either way: a successful task reaches
     * onComplete, a failed one reaches onFailure, so callers continue with previous or default
     * values after a failed fetch. Both listeners are bound to the activity and are removed when
     * it stops, so the callback may then never run.
     */
    public void fetchRemoteConfig(Activity activity, RemoteConfigListener callback) {
        Task<Boolean> remoteTask = mFirebaseRemoteConfig.fetchAndActivate();

        remoteTask.addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    if (callback != null)
                        callback.OnRemoteConfigFetched();
                }
            }
        }).addOnFailureListener(activity, new OnFailureListener() {
            // Logs the error first, since the callback carries no result and the caller cannot
            // tell failure from success.
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                if (callback != null)
                    callback.OnRemoteConfigFetched();
            }
        });
    }

    public boolean isShowAds(String KEY, String TYPE, int loadPage) {
        try {
            // An empty KEY, like a null KEY or TYPE through the catch below, falls back to the
            // global ads_enable flag.
            if (KEY.equals("")) {
                return isShowAds();
            }
            // NUMBER keys hold an integer string; only 1 enables ads, and a non-integer string is
            // caught and falls back to the global flag.
            if (TYPE.equals(NUMBER)) {
                return Integer.parseInt(mFirebaseRemoteConfig.getString(KEY)) == 1;
            } else if (TYPE.equals(JSON)) {
                // JSON keys hold an array of integers, one per page, where 1 enables ads for that
                // page.
                String array = mFirebaseRemoteConfig.getString(KEY);
                Gson gson = new GsonBuilder().create();
                List<Integer> arrayShowAds = gson.fromJson(array, new TypeToken<List<Integer>>() {
                }.getType());
                if (arrayShowAds != null && arrayShowAds.size() > 0) {
                    // Example: with "[0,1,1]", loadPage 1 gives true, while loadPage 5 falls back
                    // to element 0 and gives false; a negative loadPage passes this check, throws
                    // in get and ends in the catch.
                    if (loadPage < arrayShowAds.size()) {
                        return arrayShowAds.get(loadPage) == 1;
                    } else {
                        return arrayShowAds.get(0) == 1;
                    }
                } else {
                    // A JSON "null" or "[]" leaves no per-page values, so the global flag decides.
                    return mFirebaseRemoteConfig.getBoolean(ADS_ENABLE);
                }
            } else {
                // Both the global flag and the key's own boolean must be true, so ads_enable false
                // turns off every key read this way.
                return mFirebaseRemoteConfig.getBoolean(ADS_ENABLE) && mFirebaseRemoteConfig.getBoolean(KEY);
            }
        } catch (Exception e) {
            // Any exception, including a null list element failing to unbox in the comparison,
            // falls back to the global flag.
            return isShowAds();
        }
    }

    /**
     * Global ads switch; it falls back to on when reading throws, whereas the other boolean
     * getters below fall back to off.
     */
    public boolean isShowAds() {
        try {
            return mFirebaseRemoteConfig.getBoolean(ADS_ENABLE);
        } catch (Exception e) {
            return true;
        }
    }

    public boolean isShowPDHBAds() {
        try {
            return mFirebaseRemoteConfig.getBoolean(PDHB_ADS_ENABLE);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isShowFullAdsSplash() {
        try {
            return mFirebaseRemoteConfig.getBoolean(FULL_ADS_SPLASH_ENABLE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A stored value that does not parse as an int, such as "1.5", yields the fallback 40.
     */
    public int getFullAdsDelayTime() {
        try {
            return Integer.parseInt(mFirebaseRemoteConfig.getString(FULL_ADS_DELAY_TIME));
        } catch (Exception e) {
            return 40;
        }
    }

    /**
     * The string getters return the stored string unchanged; their fixed fallbacks apply only when
     * reading throws.
     */
    public String getShowAdsHomeType() {
        try {
            return mFirebaseRemoteConfig.getString(SHOW_ADS_HOME_TYPE);
        } catch (Exception e) {
            return "full_ads";
        }
    }

    public String getAdsType() {
        try {
            return mFirebaseRemoteConfig.getString(ADS_TYPE);
        } catch (Exception e) {
            return "admob";
        }
    }

    public String getTypeViedeoWelcome() {
        try {
            return mFirebaseRemoteConfig.getString(VIDEO_WELCOME_TYPE);
        } catch (Exception e) {
            return "full_ads";
        }
    }

    public boolean isShowVideoWelcome() {
        try {
            return mFirebaseRemoteConfig.getBoolean(SHOW_VIDEO_WELCOME);
        } catch (Exception e) {
            return false;
        }
    }

}
