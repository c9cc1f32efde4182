/*
 * Keeps the app's small settings, flags and counters in one private SharedPreferences file, each
 * value under its own fixed string key, read and written through paired static getters and
 * setters. Every method opens the file from the Context it is given, so callers hold no handle and
 * all pairs share one store. A getter that finds no key returns a hard-coded default, and that
 * default decides how a fresh install or cleared data behaves. Setters write with apply(), so the
 * next getter in the same process sees the new value at once while the disk write finishes in the
 * background. The active theme is the only structured value and is stored as Gson JSON.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;

import net.pelvaro.lich365.base.models.ThemeActiveEntity;
import net.pelvaro.lich365.base.utils.security.Constants;

public class SharedPreferencesUtils {
    /**
     * Every method opens the file by this name; changing it would make every saved setting read as
     * unset and fall back to its default.
     */
    private static final String PREFERENCES_NAME = "LichVanSu";

    /**
     * Overwrites last_day with the string CalendarUtils.getDayString builds for the current
     * moment; no argument lets a caller store any other day.
     */
    public static void setLastDay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString("last_day", CalendarUtils.getDayString(System.currentTimeMillis())).apply();
    }

    public static String getLastDay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // With no saved value it returns the string computed for the current time instead of null,
        // so a missing key reads as if the day had just been stored.
        return preferences.getString("last_day", CalendarUtils.getDayString(System.currentTimeMillis()));
    }

    public static boolean getAutoNotificationSuKienHomNay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so this notification is on until
        // setAutoNotificationSuKienHomNay(false) is called.
        return sharedPreferences.getBoolean("auto_notification_su_kien_hom_nay", true);
    }

    public static void setAutoNotificationSuKienHomNay(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("auto_notification_su_kien_hom_nay", value).apply();
    }

    public static int getSoXamTruoc(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Starts at 0 on a fresh install; setSoXamTruoc stores whatever int it receives with no
        // range check.
        return sharedPreferences.getInt("so_xam_truoc", 0);
    }

    public static void setSoXamTruoc(Context context, int xamTruoc) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("so_xam_truoc", xamTruoc).apply();
    }

    public static void setLastXinXamBirth(Context context, String birth) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Per the SharedPreferences editor contract, passing null removes the key, so the getter
        // returns its default label again.
        sharedPreferences.edit().putString("xin_xam_birth", birth).apply();
    }

    public static String getLastXinXamBirth(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Unlike getLastXinXamName, the default is a fixed display label rather than an empty
        // string, so a caller cannot tell an unset birth from one saved with exactly that text.
        return sharedPreferences.getString("xin_xam_birth", "Năm Sinh");
    }

    public static int getLastCastCoinBirth(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reads the key int_xin_xam_birth, kept apart from the String key xin_xam_birth;
        // SharedPreferences throws ClassCastException when a key is read as a different type than
        // it was written, so the two keys must never share a name. Returns 2022 when unset.
        return sharedPreferences.getInt("int_xin_xam_birth", 2022);
    }

    public static void setLastCastCoinBirth(Context context, int birth) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Writes only the int key, leaving any string saved under xin_xam_birth untouched.
        sharedPreferences.edit().putInt("int_xin_xam_birth", birth).apply();
    }

    public static void setLastXinXamName(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("xin_xam_name", name).apply();
    }

    public static String getLastXinXamName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns the empty string when no name was saved; a null passed to the setter removes the
        // key and lands here again.
        return sharedPreferences.getString("xin_xam_name", "");
    }

    public static void setAutoNotificationDanhNgon(Context context, boolean isAutoNotificationDanhNgon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("AutoNotificationDanhNgon", isAutoNotificationDanhNgon).apply();
    }

    public static boolean getAutoNotificationDanhNgon(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so these notifications are on until turned off.
        return sharedPreferences.getBoolean("AutoNotificationDanhNgon", true);
    }

    /**
     * The value is an int, not a boolean; the getter returns 1 when it was never written, so both
     * sides must use the same int encoding.
     */
    public static void setRemindFirstDayOfMonthAndFullMonth(Context context, int daysBeforeFirstDayOfMonthAndFullMoon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("RemindFirstDayOfMonthAndFullMonth", daysBeforeFirstDayOfMonthAndFullMoon).apply();
    }

    public static int getRemindFirstDayOfMonthAndFullMonth(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("RemindFirstDayOfMonthAndFullMonth", 1);
    }

    public static void setOnBoardingDone(Context context, boolean isDone) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("on_boarding_new_done", isDone).apply();
    }

    public static boolean getOnBoardingDone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // False until setOnBoardingDone(true) is called, so a fresh install or cleared data
        // reports onboarding as not done.
        return sharedPreferences.getBoolean("on_boarding_new_done", false);
    }

    public static int getTypeVoiceRegions(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Both voice settings default to 0 and are stored as raw ints; this class gives the
        // numbers no meaning and checks no range.
        return sharedPreferences.getInt("type_voice_regions", 0);
    }

    public static void setTypeVoiceRegions(Context context, int typeVoiceRegion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("type_voice_regions", typeVoiceRegion).apply();
    }

    public static int getTypeVoiceGender(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("type_voice_gender", 0);
    }

    public static void setTypeVoiceGender(Context context, int typeVoiceGender) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("type_voice_gender", typeVoiceGender).apply();
    }

    public static boolean getShowLichAmNotification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so this notification shows until a user turns it off.
        return sharedPreferences.getBoolean("ShowLichAmNotification", true);
    }

    public static void setShowLichAmNotification(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("ShowLichAmNotification", isShow).apply();
    }

    public static boolean getShowM1NgayRamNotification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Also defaults to true, independent of the ShowLichAmNotification flag.
        return sharedPreferences.getBoolean("ShowM1NgayRamNotification", true);
    }

    public static void setShowM1NgayRamNotification(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("ShowM1NgayRamNotification", isShow).apply();
    }

    public static boolean isShowVideoWishEvent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true until setShowVideoWishEvent(false) is called.
        return sharedPreferences.getBoolean("ShowVideoWishEvent", true);
    }

    public static void setShowVideoWishEvent(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("ShowVideoWishEvent", isShow).apply();
    }

    public static boolean isShowDialogTurnNotification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Unlike the other show flags, this one defaults to false.
        return sharedPreferences.getBoolean("ShowDialogTurnNotification", false);
    }

    public static void setShowDialogTurnNotification(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("ShowDialogTurnNotification", isShow).apply();
    }

    public static String getTopicQuotation(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // The default is a fixed label; code that matches the saved topic against a list of topics
        // must use exactly this text for the unset case.
        return sharedPreferences.getString("TopicQuotation", "Tất cả");
    }

    public static void setTopicQuotation(Context context, String topic) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A null topic removes the key, so the next read returns the default label.
        sharedPreferences.edit().putString("TopicQuotation", topic).apply();
    }

    public static String getFrequencyQuotation(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The default is one string of seven comma-separated day labels with an embedded newline
        // after the fourth; anything that parses or compares the saved frequency must accept this
        // exact form.
        return sharedPreferences.getString("FrequencyQuotation", "Th2, Th3, Th4, Th5,\n" + "Th6, Th7, CN");
    }

    public static void setFrequencyQuotation(Context context, String frequency) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("FrequencyQuotation", frequency).apply();
    }

    /**
     * Increments rather than sets: it reads the current count (0 when unset) and writes that plus
     * one, so the first call stores 1 and every further call adds one more.
     */
    public static void setNumLaunchApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("num_launch", getNumLaunchApp(context) + 1).apply();
    }

    public static int getNumLaunchApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("num_launch", 0);
    }

    /**
     * One-way flag: no method in this class writes false, so once set it stays true until app data
     * is cleared.
     */
    public static void setRateFiveStarApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("rate_five_star", true).apply();
    }

    public static boolean getRateFiveStarApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rate_five_star", false);
    }

    public static void setLastCacheBackground(Context context, long millisecond) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The time is stored as given; the getter supplies the current time only when nothing was
        // ever written.
        sharedPreferences.edit().putLong("last_time_cache_bg", millisecond).apply();
    }

    public static long getLastCacheBackground(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // When never written it returns the current time, so a caller subtracting this from now
        // gets roughly zero on first use.
        return sharedPreferences.getLong("last_time_cache_bg", Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Null means reset: it is replaced by a default entity with THEME_DEFAULT_ID, an image count
     * of 30 and Constants.LINK_IMAGE_LOCAL as the image list before saving, so this method never
     * stores a null theme.
     */
    public static void setActiveTheme(Context context, ThemeActiveEntity theme) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (theme == null) {
            theme = new ThemeActiveEntity();
            theme.setId(ThemeUtils.THEME_DEFAULT_ID);
            theme.setImageNumber(30);
            theme.setImageListPath(Constants.LINK_IMAGE_LOCAL);
        }
        // Gson maps fields to JSON by field name, and getActiveTheme reads it back as
        // ThemeActiveEntity, so renaming fields in that class changes how previously saved JSON is
        // read.
        sharedPreferences.edit().putString("active_theme", new Gson().toJson(theme)).apply();
    }

    /**
     * Resolves the theme along three paths: no saved JSON gives a freshly built default; saved
     * JSON whose id is the default id is discarded and rebuilt as a fresh default; any other saved
     * JSON is returned as parsed. Rebuilding the default each time means its image list always
     * comes from the current Constants.LINK_IMAGE_LOCAL, not from whatever was serialized.
     */
    public static ThemeActiveEntity getActiveTheme(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("active_theme", null);
        if (json != null) {
            // The anonymous TypeToken subclass gives Gson ThemeActiveEntity as the target type.
            ThemeActiveEntity entity = new Gson().fromJson(json, new TypeToken<ThemeActiveEntity>() {
            }.getType());
            // The literal equals ThemeUtils.THEME_DEFAULT_ID; for example, JSON saved by
            // setActiveTheme(context, null) carries that id and is replaced here by a newly built
            // default.
            if (entity.getId().equals("0000")){
                entity = new ThemeActiveEntity();
                entity.setId(ThemeUtils.THEME_DEFAULT_ID);
                entity.setImageNumber(30);
                entity.setImageListPath(Constants.LINK_IMAGE_LOCAL);
            }
            return entity;
        }
        ThemeActiveEntity entity = new ThemeActiveEntity();
        entity.setId(ThemeUtils.THEME_DEFAULT_ID);
        entity.setImageNumber(30);
        entity.setImageListPath(Constants.LINK_IMAGE_LOCAL);
        return entity;
    }

    public static boolean getFirstUseCompass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // True until setFirstUseCompass is called; that setter only ever writes false, so the flag
        // flips once.
        return sharedPreferences.getBoolean("first_use_compass", true);
    }

    public static void setFirstUseCompass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("first_use_compass", false).apply();
    }

    public static boolean getShowedCreateWidget(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // False until a caller records that the widget prompt was shown.
        return sharedPreferences.getBoolean("SHOWED_CREATE_WIDGET", false);
    }

    public static void setShowedCreateWidget(Context context, boolean isShowed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("SHOWED_CREATE_WIDGET", isShowed).apply();
    }

    public static boolean getCreatedWidgetType1(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Each of the four widget types has its own flag, all false by default and set
        // independently of each other.
        return sharedPreferences.getBoolean("CREATED_WIDGET_TYPE_1", false);
    }

    public static void setCreatedWidgetType1(Context context, boolean isCreated) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("CREATED_WIDGET_TYPE_1", isCreated).apply();
    }

    public static boolean getCreatedWidgetType2(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("CREATED_WIDGET_TYPE_2", false);
    }

    public static void setCreatedWidgetType2(Context context, boolean isCreated) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("CREATED_WIDGET_TYPE_2", isCreated).apply();
    }

    public static boolean getCreatedWidgetType3(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("CREATED_WIDGET_TYPE_3", false);
    }

    public static void setCreatedWidgetType3(Context context, boolean isCreated) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("CREATED_WIDGET_TYPE_3", isCreated).apply();
    }

    public static boolean getCreatedWidgetType4(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("CREATED_WIDGET_TYPE_4", false);
    }

    public static void setCreatedWidgetType4(Context context, boolean isCreated) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("CREATED_WIDGET_TYPE_4", isCreated).apply();
    }

    public static int getSpeedAutoScroll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to 100; setSpeedAutoScroll stores any int with no bounds.
        return sharedPreferences.getInt("speed_auto_scroll", 100);
    }

    public static void setSpeedAutoScroll(Context context, int speed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("speed_auto_scroll", speed).apply();
    }

    public static int getCoin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A fresh install starts with 1200 coins; setCoin overwrites the balance outright, so
        // callers compute the new total themselves, and any int, negatives included, is stored as
        // given.
        return sharedPreferences.getInt("coin", 1200);
    }

    public static void setCoin(Context context, int coin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("coin", coin).apply();
    }

    //region Premium
    public static void setPremiumMonth(Context context, Boolean value) {
        // A null Boolean argument throws NullPointerException when unboxed. The same applies to
        // setPremiumYear.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("premium_month", value);
        editor.apply();
    }

    public static Boolean isPremiumMonth(Context context) {
        // getBoolean returns a primitive, so the boxed Boolean returned here is never null. The
        // same holds for isPremiumYear.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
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
}
