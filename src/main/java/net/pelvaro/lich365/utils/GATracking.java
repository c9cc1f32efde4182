/*
 * Keeps one Google Analytics Tracker for the process, created lazily by getInstance from the
 * configuration in R.xml.global_tracker. Callers reach it only through the synchronized
 * getInstance, so every caller shares the same instance. The nested Screen class holds fixed
 * screen-name strings for callers to pass to the tracking methods, which take a context plus name
 * fields such as category, value name, action and label.
 */
package net.pelvaro.lich365.Utils;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import net.pelvaro.lich365.R;

public class GATracking {

    /**
     * Static nested holder of screen-name string constants, reached as
     * GATracking.Screen.MAIN_SCREEN and so on without any instance of GATracking.
     */
    public static class Screen {
        public static final String MAIN_SCREEN = "Main Screen";
        public static final String XONGDAT_SCREEN = "Xong Dat Screen";
        public static final String XEMMAUTHEOTUOI_SCREEN = "Xem Mau Theo Tuoi Screen";
        public static final String XINXAM_SCREEN = "Xin Xam Screen";
        public static final String LEHOI_SCREEN = "Le Hoi Screen";
        public static final String TUVITRONDOI_SCREEN = "Tu Vi Tron Doi Screen";
        public static final String BOITINHYEU_SCREEN = "Boi Tinh Yeu Screen";
        public static final String BOICONGVIEC_SCREEN = "Boi Cong Viec Screen";
        public static final String BOITINHBAN_SCREEN = "Boi Tinh Ban Screen";
        public static final String PHONGTHUYCAIMENH_SSCREEN = "Phong Thuy Cai Menh Screen";
        public static final String PHONGTHUYKINHDOANH_SCREEN = "Phong Thuy Kinh Doanh Screen";
        public static final String KIENTHUCPHONGTHUY_SCREEN = "Kien Thuc Phong Thuy Screen";
        public static final String XEMHUONGNHA_SCREEN = "Xem Huong Nha Screen";
        public static final String TRUYENTHUYET_SCREEN = "Truyen Thuyet Screen";
        public static final String PHONGTUC_SCREEN = "Category Phong Tuc Screen";
        public static final String TUVI_SCREEN = "Tu Vi Screen";
        public static final String TUVI2019_SCREEN = "Tu Vi 2021 Screen";
        public static final String TUVI12CONGIAP_SCREEN = "Tu Vi 12 Con Giap Screen";
        public static final String CUNGMENH_SCREEN = "Cung Menh Screen";
        public static final String VANMENH_SCREEN = "Van Menh Screen";
        public static final String CUNGHOANGDAO_SCREEN = "Cung Hoang Dao Screen";
        public static final String DOINGAYAMDUONG_SCREEN = "Doi Ngay Am Duong Screen";
        public static final String TUONGSINHTUONGKHAC_SCREEN = "Tuong Sinh Tuong Khac Screen";
        public static final String QUYCOC_SCREEN = "Quy Coc Screen";
        public static final String SETTING_SCREEN = "Setting Screen";
        public static final String BIMAT_SCREEN = "Bi Mat Screen";
        public static final String VANKHAN_SCREEN = "Category Van Khan Screen";
        public static final String CATEGORYDANHNGON_SCREEN = "Category Danh Ngon Screen";
        public static final String PREMIUM_SCREEN = "Premium Screen";
        public static final String THEME_SCREEN = "Theme Screen";
        public static final String BANGXEPHANG_SCREEN ="Bang Xep Hang Screen";
    }

    /**
     * Created once in the constructor from the tracker configuration resource and kept for the
     * lifetime of the singleton.
     */
    private Tracker mTracker;

    /*Singleton*/
    private static GATracking mGATracking;

    /**
     * Private so that instances come only through getInstance; GoogleAnalytics.getInstance returns
     * the process-wide analytics object from which the tracker is built.
     */
    private GATracking(Context mContext) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);
        mTracker = analytics.newTracker(R.xml.global_tracker);
    }

    /**
     * synchronized so that two threads cannot both see null and build two trackers. The context of
     * the first call builds the instance, and contexts passed later are ignored.
     */
    public static synchronized GATracking getInstance(Context mContext) {
        if (mGATracking == null)
            mGATracking = new GATracking(mContext);
        return mGATracking;
    }

    public void trackingScreen(final Context mContext, final String action, final String myPage) {
    }

    public void trackingFunction(final Context mContext,
                                 final String category,
                                 final String valueName,
                                 final String action) {
    }

    public void trackingScreen(final Context mContext,
                               final String screen,
                               final String category,
                               final String valueName,
                               final String action,
                               final String label) {
    }
}
