/*
 * Wraps one shared Firebase Remote Config client and turns its values into the ad and
 * welcome-video switches the app reads. The constructor sets a one-hour minimum fetch interval and
 * loads defaults from an XML resource, so getters return those defaults until a fetch is
 * activated. fetchRemoteConfig fetches and activates remote values, then calls the listener on
 * success and also on failure, so callers can continue either way. Each getter catches exceptions
 * and returns a hard-coded fallback instead. The three-argument isShowAds reads a named key as a
 * number flag, a JSON list of per-position flags, or a boolean combined with the global ads
 * switch.
 */
package net.pelvaro.lich365.Firebase.Remote;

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

public class FireBaseRemote {
    private static final String TAG = FireBaseRemote.class.getName();

    /**
     * Shared Remote Config client that every getter reads from; obtained once in the constructor.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static FireBaseRemote remoteConfig;

    private static final String ADS_ENABLE = "ads_enable";
    private static final String FULL_ADS_SPLASH_ENABLE = "full_ads_splash_enable";
    private static final String ADS_TYPE = "ads_type";
    private static final String FULL_ADS_DELAY_TIME = "full_ads_delay_time";
    private static final String SHOW_ADS_HOME_TYPE = "show_ads_home_type";
    private static final String PDHB_ADS_ENABLE = "pdhb_ads_enable";
    /**
     * The public key names are not read anywhere in this class; a caller can pass them in as the
     * configName of the three-argument isShowAds.
     */
    public static final String KEY_QC_TEST = "key_qc_test";
    private static final String SHOW_VIDEO_WELCOME = "show_video_welcome";
    private static final String VIDEO_WELCOME_TYPE = "video_welcome_type";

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
     * Type values that isShowAds compares against; any other type string, BOOLEAN included, takes
     * the boolean branch.
     */
    public static final String NUMBER = "number";
    public static final String JSON = "json";
    public static final String BOOLEAN = "boolean";



    private FireBaseRemote() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Within 3600 seconds of the last successful fetch, a new fetch is served from the cached
        // values and not from the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Both setters are asynchronous; defaults from this resource answer getters until fetched
        // values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public static FireBaseRemote getInstance() {
        if (remoteConfig == null) {
            remoteConfig = new FireBaseRemote();
        }
        return remoteConfig;
    }

    /**
     * The listeners are registered with the activity, so Play services drops them once that
     * activity stops, and the callback may then never run.
     */
    public void fetchRemoteConfig(Activity activity, final RemoteConfigListener remoteConfigListener) {

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // An unsuccessful completion does nothing here because the failure
                        // listener below reports it; a cancelled task reaches neither callback.
                        if (task.isSuccessful()) {
                            if (remoteConfigListener != null) {
                                remoteConfigListener.OnRemoteConfigFetched();
                            }
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed fetch is still reported as fetched, so the caller goes on with
                        // the currently active or default values.
                        e.printStackTrace();
                        if (remoteConfigListener != null) {
                            remoteConfigListener.OnRemoteConfigFetched();
                        }
                    }

                });
    }

    /**
     * Single callback with no argument, so the listener cannot tell a successful fetch from a
     * failed one.
     */
    public interface RemoteConfigListener {
        void OnRemoteConfigFetched();
    }

    public String getAdsType() {
        try {
            return mFirebaseRemoteConfig.getString(ADS_TYPE);
        } catch (Exception e) {
            return "admob";
        }
    }

    /**
     * The value is stored as a string and parsed here: "25" gives 25, and an empty or non-numeric
     * value throws and gives 40.
     */
    public int getFullAdsDelayTime() {
        try {
            return Integer.parseInt(mFirebaseRemoteConfig.getString(FULL_ADS_DELAY_TIME));
        } catch (Exception e) {
            return 40;
        }
    }

    public String getShowAdsHomeType() {
        try {
            return mFirebaseRemoteConfig.getString(SHOW_ADS_HOME_TYPE);
        } catch (Exception e) {
            return "full_ads";
        }
    }

    public String getTypeViedeoWelcome() {
        try {
            return mFirebaseRemoteConfig.getString(VIDEO_WELCOME_TYPE);
        } catch (Exception e) {
            return "full_ads";
        }
    }

    /**
     * Decides whether ads show for one placement. Empty configName uses the global switch. NUMBER:
     * only the value 1 gives true, so "0" or "2" give false. JSON: with "[1,0,1]", index 1 gives
     * false, and index 5 is out of range and falls back to the first element, giving true. Other
     * types need both ads_enable and the named boolean to be true. Any exception, such as a null
     * configName or a non-numeric NUMBER value, falls back to the global switch.
     */
    public boolean isShowAds(String configName, String type, int index) {
        boolean result = false;
        try {

            if (configName.equals("")) {
                return isShowAds();
            } else {
                if (type.equals(NUMBER)) {
                    int config = Integer.parseInt(mFirebaseRemoteConfig.getString(configName));
                    if (config == 1) {
                        result = true;
                    }
                } else if (type.equals(JSON)) {
                    String jsonString = mFirebaseRemoteConfig.getString(configName);
                    Gson gson = new GsonBuilder().create();
                    List<Integer> mylist = gson.fromJson(jsonString, new TypeToken<List<Integer>>(){}.getType());
                    // A missing, empty or unparsable-to-null list falls back to the global
                    // ads_enable value, not to false.
                    if (mylist != null && mylist.size() > 0) {
                        if (index < mylist.size()) {
                            // Unboxes the Integer, so a null element throws and is caught; a
                            // negative index passes the range check, throws in get, and also ends
                            // in the global switch.
                            if (mylist.get(index) == 1) {
                                result = true;
                            }
                        } else {
                            if (mylist.get(0) == 1) {
                                result = true;
                            }
                        }
                    } else {
                        result = mFirebaseRemoteConfig.getBoolean(ADS_ENABLE);
                    }
                } else {
                    result = mFirebaseRemoteConfig.getBoolean(ADS_ENABLE) && mFirebaseRemoteConfig.getBoolean(configName);
                }
            }
        } catch (Exception e) {
            result = isShowAds();
        }

        return result;
    }

    /**
     * Falls back to false, so the splash ad stays off if the value cannot be read.
     */
    public boolean isShowFullAdsSplash() {
        try {
            return mFirebaseRemoteConfig.getBoolean(FULL_ADS_SPLASH_ENABLE);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isShowPDHBAds() {
        try {
            return mFirebaseRemoteConfig.getBoolean(PDHB_ADS_ENABLE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Falls back to false, which keeps the welcome video off.
     */
    public boolean isShowVideoWelcome() {
        try {
            return mFirebaseRemoteConfig.getBoolean(SHOW_VIDEO_WELCOME);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Falls back to true, unlike the other boolean getters. The three-argument isShowAds also uses
     * this value for an empty configName and after any exception.
     */
    public boolean isShowAds() {
        try {
            return mFirebaseRemoteConfig.getBoolean(ADS_ENABLE);
        } catch (Exception e) {
            return true;
        }
    }
}
