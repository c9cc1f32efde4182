/*
 * Stores and reads the app's persistent settings, flags and counters in one private
 * SharedPreferences file, which every accessor opens by the same name before touching its key.
 * Writers go through an Editor and apply(), which updates the in-memory copy at once and writes to
 * disk in the background, so a read right after a write in the same process sees the new value.
 * Readers pass a default that is returned until the key is first written, and these defaults
 * decide how a fresh install behaves. The active theme is the only value stored as JSON through
 * Gson, and its reader and writer both fall back to the same built-in default theme. Each key is a
 * string literal repeated in its getter and its setter, so renaming a key means changing both
 * sides and leaves values saved under the old name unread.
 */
package net.pelvaro.lich365.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;

import net.pelvaro.lich365.Configs.Constants;
import net.pelvaro.lich365.Models.ThemeActiveEntity;

public class SharedPreferencesUtils {
    /**
     * Name of the preferences file that every method here opens; changing it would leave all
     * values saved under the old name unread.
     */
    private static final String PREFERENCES_NAME = "LichVanSu";

    //region Active Theme
    public static ThemeActiveEntity getActiveTheme(Context context) {
        // Returns the saved theme, or a new default theme with id THEME_DEFAULT_ID, 30 images and
        // the local image path. The default is returned when nothing was saved, and also when the
        // saved theme carries the default id, so the default's image count and path always come
        // from this code rather than from storage.
        ThemeActiveEntity themeActiveEntity;
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String json = settings.getString("active_theme", null);
        if (json != null) {
            // The anonymous TypeToken subclass gives Gson the target type; for a non-generic class
            // this is the same as passing ThemeActiveEntity.class.
            themeActiveEntity = new Gson().fromJson(json, new TypeToken<ThemeActiveEntity>(){}.getType());
            // A stored default theme is replaced wholesale, so a saved default entry with 12
            // images still comes back with 30.
            if (themeActiveEntity.getId().equals(ThemeUtils.THEME_DEFAULT_ID)) {
                themeActiveEntity = new ThemeActiveEntity();
                themeActiveEntity.setId(ThemeUtils.THEME_DEFAULT_ID);
                themeActiveEntity.setImageNumber(30);
                themeActiveEntity.setImageListPath(Constants.LINK_IMAGE_LOCAL);
            }
        } else {
            // Nothing stored yet, as on a first launch, so the same default as above is built.
            themeActiveEntity = new ThemeActiveEntity();
            themeActiveEntity.setId(ThemeUtils.THEME_DEFAULT_ID);
            themeActiveEntity.setImageNumber(30);
            themeActiveEntity.setImageListPath(Constants.LINK_IMAGE_LOCAL);
        }
        return themeActiveEntity;
    }

    public static void setActiveTheme(Context context, ThemeActiveEntity themeActiveEntity) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // A null argument is not stored as null; it becomes the default theme, so getActiveTheme
        // never reads a JSON null written by this method.
        if (themeActiveEntity == null) {
            themeActiveEntity = new ThemeActiveEntity();
            themeActiveEntity.setId(ThemeUtils.THEME_DEFAULT_ID);
            themeActiveEntity.setImageNumber(30);
            themeActiveEntity.setImageListPath(Constants.LINK_IMAGE_LOCAL);
        }
        // Serialises the whole entity with Gson under the same key that getActiveTheme parses.
        editor.putString("active_theme", new Gson().toJson(themeActiveEntity));
        // apply() updates memory immediately, so a getActiveTheme call right after this already
        // returns the new theme even before the disk write finishes.
        editor.apply();
    }
    //endregion

    //region Interstitial ad
    public static void setFetchingInterstitialAd(Context context, Boolean value) {
        // The Boolean parameter is unboxed for putBoolean, so passing null throws a
        // NullPointerException; the same holds for every setter here that takes a Boolean.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FETCHING_DATA_INTERSTITIAL_AD", value);
        editor.apply();
    }

    public static boolean fetchingInterstitialAd(Context context) {
        // Reads false until setFetchingInterstitialAd has stored true.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("FETCHING_DATA_INTERSTITIAL_AD", false);
    }
    //endregion

    //region Native ad
    public static void setFetchingNativeAd(Context context, Boolean value) {
        // Same pattern as the interstitial flag, but under its own key, so the two flags never
        // affect each other.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FETCHING_DATA_NATIVE_AD", value);
        editor.apply();
    }

    public static boolean fetchingNativeAd(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("FETCHING_DATA_NATIVE_AD", false);
    }
    //endregion

    //region Native banner ad
    public static void setFetchingNativeBannerAd(Context context, Boolean value) {
        // A third independent fetch flag with the same false default as the other two.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FETCHING_DATA_NATIVE_BANNER_AD", value);
        editor.apply();
    }

    public static boolean fetchingNativeBannerAd(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("FETCHING_DATA_NATIVE_BANNER_AD", false);
    }
    //endregion

    //region Ad version
    public static void setInitDataAd(Context context, boolean value) {
        // Stored separately from the version counters, so checkInitDataAd stays false until this
        // has written true, whatever the versions hold.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("init_data_ad", value);
        editor.apply();
    }

    public static boolean checkInitDataAd(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("init_data_ad", false);
    }

    public static void setVersionAdCurrent(Context context, int value) {
        // The current and new versions live under separate keys and both read 0 until written, so
        // on a fresh install a caller comparing them sees equal values.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("FETCHING_DATA_VERSION_AD_CURRENT", value);
        editor.apply();
    }

    public static int getVersionAdCurrent(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt("FETCHING_DATA_VERSION_AD_CURRENT", 0);
    }

    public static void setVersionAdNew(Context context, int value) {
        // Nothing here links this key to the current version; copying the new value into the
        // current one has to be done by callers through setVersionAdCurrent.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("FETCHING_DATA_VERSION_AD_NEW", value);
        editor.apply();
    }

    public static int getVersionAdNew(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt("FETCHING_DATA_VERSION_AD_NEW", 0);
    }

    //endregion

    //region Theme background
    public static long getLastCacheBackground(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // When no time has been stored, the default is the moment of this call, so the elapsed
        // time measured from it starts near zero instead of making the cache look very old.
        // Calendar.getInstance() runs on every call, even when the key exists.
        return settings.getLong("last_time_cache_bg", Calendar.getInstance().getTimeInMillis());
    }

    public static void setLastCacheBackground(Context context, long time) {
        // Expects milliseconds, the same unit as the default that getLastCacheBackground returns.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("last_time_cache_bg", time);
        editor.apply();
    }
    //endregion

    //region Coin, Rate App
    public static int getCoin(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A new install starts at 1200 coins until setCoin writes a value.
        return settings.getInt("coin", 1200);
    }

    public static void setCoin(Context context, int value) {
        // Overwrites the balance with no range check, so to add or spend coins a caller reads
        // getCoin, computes the total and passes it here; a negative total is stored as given.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("coin", value);
        editor.apply();
    }

    public static void setRateApp(Context context) {
        // Only ever writes true, and no method in this class clears rate_app, so once set,
        // getRateApp keeps returning true for as long as the stored data lasts.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("rate_app", true);
        editor.apply();
    }

    public static boolean getRateApp(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("rate_app", false);
    }

    public static void setShowedRateApp(Context context, Boolean value) {
        // Unlike rate_app, this flag can be set back to false through its Boolean argument.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("showed_rate_app", value);
        editor.apply();
    }

    public static boolean getShowedRateApp(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("showed_rate_app", false);
    }

    public static void setRateFiveStarApp(Context context) {
        // A one-way flag like setRateApp: rate_five_star can only become true through this class.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("rate_five_star", true);
        editor.apply();
    }

    public static boolean getRateFiveStarApp(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("rate_five_star", false);
    }
    //endregion

    //region Premium
    public static void setPremiumMonth(Context context, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The month and year flags are independent keys, so a check for either premium state has
        // to read both.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("premium_month", value);
        editor.apply();
    }

    public static Boolean isPremiumMonth(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns a boxed Boolean built from a primitive lookup, so the result is never null.
        return settings.getBoolean("premium_month", false);
    }

    public static void setPremiumYear(Context context, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("premium_year", value);
        editor.apply();
    }

    public static Boolean isPremiumYear(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("premium_year", false);
    }
    //endregion

    //region Voice
    public static void setTypeVoiceRegions(Context context, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The voice settings are plain int codes that default to 0; this class stores any int
        // without limiting its range.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("type_voice_regions", value);
        editor.apply();
    }

    public static int getTypeVoiceRegions(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt("type_voice_regions", 0);
    }

    public static void setTypeVoiceGender(Context context, int value) {
        // Kept under its own key, apart from the region code, so the two voice choices can be
        // changed separately.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("type_voice_gender", value);
        editor.apply();
    }

    public static int getTypeVoiceGender(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt("type_voice_gender", 0);
    }
    //endregion

    //region Notification
    public static void setAutoNotificationDanhNgon(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The key is stored exactly as written here, so existing saved data depends on this
        // literal.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("AutoNotificationDanhNgon", value);
        editor.apply();
    }

    public static boolean getAutoNotificationDanhNgon(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so this notification is on until it is switched off; compare
        // getAutoNotificationCountEvent, which defaults to false.
        return settings.getBoolean("AutoNotificationDanhNgon", true);
    }

    public static void setAutoNotificationSuKienHomNay(Context context, boolean value) {
        // The key uses a different naming style from its neighbours, and the getter below must use
        // exactly the same spelling.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("auto_notification_su_kien_hom_nay", value);
        editor.apply();
    }

    public static boolean getAutoNotificationSuKienHomNay(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, like getAutoNotificationDanhNgon.
        return settings.getBoolean("auto_notification_su_kien_hom_nay", true);
    }

    public static void setAutoNotificationCountEvent(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("AutoNotificationCountEvent", value);
        editor.apply();
    }

    public static boolean getAutoNotificationCountEvent(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The only notification flag in this group that starts off, because its default is false.
        return settings.getBoolean("AutoNotificationCountEvent", false);
    }
    //endregion

    //region Main activity running
    public static void setMainActivityRunning(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Persisted in preferences, so the last value written survives a process restart.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("main_activity_running", value);
        editor.apply();
    }

    public static boolean getMainActivityRunning(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reads true when never written, so a check made before the first setMainActivityRunning
        // call sees the activity as running.
        return settings.getBoolean("main_activity_running", true);
    }
    //endregion

    public static int getSoXamTruoc(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 until setSoXamTruoc stores a value; any int is accepted.
        return settings.getInt("so_xam_truoc", 0);
    }

    public static void setSoXamTruoc(Context context, int i) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("so_xam_truoc", i);
        editor.apply();
    }

    public static String getLastDay(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // When unset, returns today's day string, so a first read compares equal to the current
        // day rather than standing out as a new day.
        return settings.getString("last_day", CalendarUtils.getDayString(System.currentTimeMillis()));
    }

    public static void setLastDay(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Takes no value and always records the current time's day string from
        // CalendarUtils.getDayString, so comparing it with a later call to that method tells
        // whether the day has changed.
        editor.putString("last_day", CalendarUtils.getDayString(System.currentTimeMillis()));
        editor.apply();
    }

    public static String getLastXinXamBirth(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to a fixed label string until a value is saved, so callers get that text
        // rather than an empty string or null.
        return settings.getString("xin_xam_birth", "Năm Sinh");
    }

    public static void setLastXinXamBirth(Context context, String birth) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("xin_xam_birth", birth);
        editor.apply();
    }

    public static String getLastXinXamName(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // An unset name reads as the empty string, never null, because the default is supplied
        // here.
        return settings.getString("xin_xam_name", "");
    }

    public static void setLastXinXamName(Context context, String name) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("xin_xam_name", name);
        editor.apply();
    }

    public static int getLastCastCoinBirth(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Uses an int key of its own, separate from the string stored by setLastXinXamBirth; it
        // reads 2022 until written.
        return settings.getInt("int_xin_xam_birth", 2022);
    }

    public static void setLastCastCoinBirth(Context context, int currentYear) {
        // Whatever the parameter holds is stored under the same key that getLastCastCoinBirth
        // reads.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("int_xin_xam_birth", currentYear);
        editor.apply();
    }

    public static boolean getFirstUseCompass(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Starts true, and setFirstUseCompass can only write false, so after a single call this
        // returns false from then on.
        return settings.getBoolean("first_use_compass", true);
    }

    public static void setFirstUseCompass(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // No method in this class sets the flag back to true.
        editor.putBoolean("first_use_compass", false);
        editor.apply();
    }

    public static boolean getShowLichAmNotification(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so this notification is shown until it is switched off.
        return settings.getBoolean("ShowLichAmNotification", true);
    }

    public static void setShowLichAmNotification(Context context, boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("ShowLichAmNotification", isShow);
        editor.apply();
    }

    public static boolean getOnBoardingDone(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to false, so onboarding counts as not done on a fresh install.
        return settings.getBoolean("on_boarding_new_done", false);
    }

    public static void setOnBoardingDone(Context context, boolean isDone) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("on_boarding_new_done", isDone);
        editor.apply();
    }

    public static int getNumLaunchApp(Context context) {
        // Returns 0 before the first setNumLaunchApp call.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt("num_launch", 0);
    }

    public static void setNumLaunchApp(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Reads the stored count through getNumLaunchApp and writes one more: unset gives 1, and 4
        // gives 5. The read and the write are separate steps rather than one atomic operation, and
        // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
        editor.putInt("num_launch", getNumLaunchApp(context) + 1);
        editor.apply();
    }

    public static int getSpeedAutoScroll(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to 100; setSpeedAutoScroll stores any int without bounds.
        return settings.getInt("speed_auto_scroll", 100);
    }

    public static void setSpeedAutoScroll(Context context, int speed) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("speed_auto_scroll", speed);
        editor.apply();
    }

    //region Widget
    public static boolean getCreatedWidgetType1(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Each of the four widget types has its own created flag, all false until set; the getter
        // and setter pairs differ only in their key.
        return settings.getBoolean("CREATED_WIDGET_TYPE_1", false);
    }

    public static void setCreatedWidgetType1(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("CREATED_WIDGET_TYPE_1", value);
        editor.apply();
    }

    public static boolean getCreatedWidgetType2(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("CREATED_WIDGET_TYPE_2", false);
    }

    public static void setCreatedWidgetType2(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("CREATED_WIDGET_TYPE_2", value);
        editor.apply();
    }

    public static boolean getCreatedWidgetType3(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("CREATED_WIDGET_TYPE_3", false);
    }

    public static void setCreatedWidgetType3(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("CREATED_WIDGET_TYPE_3", value);
        editor.apply();
    }

    public static boolean getCreatedWidgetType4(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("CREATED_WIDGET_TYPE_4", false);
    }

    public static void setCreatedWidgetType4(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("CREATED_WIDGET_TYPE_4", value);
        editor.apply();
    }

    public static boolean getShowedCreateWidget(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Kept apart from the four per-type flags, so it can be set without any widget being
        // recorded as created.
        return settings.getBoolean("SHOWED_CREATE_WIDGET", false);
    }

    public static void setShowedCreateWidget(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("SHOWED_CREATE_WIDGET", value);
        editor.apply();
    }
    //endregion

    //region Notification Once time in a month
    public static boolean isShowWishFishDayOfMonth(Context context, String month) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The month string is appended to the key, giving one flag per month value: for example,
        // month "3" reads ShowWishFishDayOfMonth3. Reader and writer must format the month the
        // same way, or they address different keys, and a null month becomes the literal text null
        // in the key.
        return settings.getBoolean("ShowWishFishDayOfMonth" + month, false);
    }

    public static void setShowWishFishDayOfMonth(Context context, String month, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Writes only the key for this month, so flags for other months stay as they were.
        editor.putBoolean("ShowWishFishDayOfMonth" + month, value);
        editor.apply();
    }
    //endregion

    public static void setFrequencyQuotation(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Stored as free text; this class does not parse or check its format.
        editor.putString("FrequencyQuotation", value);
        editor.apply();
    }

    public static String getFrequencyQuotation(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The default is a fixed display string with an embedded newline, returned until
        // setFrequencyQuotation stores another value.
        return settings.getString("FrequencyQuotation", "Th2, Th3, Th4, Th 5,\nTh6, Th7, CN");
    }

    public static void setTopicQuotation(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("TopicQuotation", value);
        editor.apply();
    }

    public static String getTopicQuotation(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The default topic is a fixed string, used until setTopicQuotation stores another.
        return settings.getString("TopicQuotation", "Tất cả");
    }

    public static boolean getShowM1NgayRamNotification(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so this notification is shown until it is switched off.
        return settings.getBoolean("ShowM1NgayRamNotification", true);
    }

    public static void setShowM1NgayRamNotification(Context context, boolean show) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("ShowM1NgayRamNotification", show);
        editor.apply();
    }

    //region Event
    public static boolean getShowedEventBox(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reads false until setShowedEventBox stores true.
        return settings.getBoolean("showed_event_box", false);
    }

    public static void setShowedEventBox(Context context, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("showed_event_box", value);
        editor.apply();
    }

    public static void setShowVideoWishEvent(Context context, boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("ShowVideoWishEvent", isShow);
        editor.apply();
    }

    public static boolean isShowVideoWishEvent(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, unlike the per-key completion flags below, which default to false.
        return settings.getBoolean("ShowVideoWishEvent", true);
    }

    public static void setCompleteShowVideoWishEvent(Context context, String key, boolean completed) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The key argument is appended to a fixed prefix, giving one completion flag per key;
        // isCompleteShowVideoWishEvent must be given the same key to read it back.
        editor.putBoolean("CompleteShowVideoWishEvent" + key, completed);
        editor.apply();
    }

    public static boolean isCompleteShowVideoWishEvent(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // An unknown key reads false, so each new key starts as not completed.
        return settings.getBoolean("CompleteShowVideoWishEvent" + key, false);
    }
    //endregion

    public static boolean isShowDialogTurnNotification(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reads false until setShowDialogTurnNotification writes true.
        return settings.getBoolean("ShowDialogTurnNotification", false);
    }

    public static void setShowDialogTurnNotification(Context context, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("ShowDialogTurnNotification", value);
        editor.apply();
    }

    public static int getRemindFirstDayOfMonthAndFullMonth(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to 1 rather than 0; this class gives the int no meaning and leaves its
        // interpretation to callers.
        return settings.getInt("RemindFirstDayOfMonthAndFullMonth", 1);
    }

    public static void setRemindFirstDayOfMonthAndFullMonth(Context context, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Any int is stored as given, with no check against the values callers expect.
        editor.putInt("RemindFirstDayOfMonthAndFullMonth", value);
        editor.apply();
    }
}
