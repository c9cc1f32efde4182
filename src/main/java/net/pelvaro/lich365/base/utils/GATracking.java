/*
 * Keeps one Google Analytics tracker for the whole app, alongside a set of fixed screen-name
 * labels. The instance is built lazily by getInstance, and its tracker is configured from the
 * global_tracker XML resource. Callers fetch the shared instance first and then call its tracking
 * methods with a context and screen, category, action or label strings.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import net.pelvaro.lich365.R;

public class GATracking {
    /**
     * Screen labels kept as constants so every caller passes the same spelling; each value ends
     * with " Screen".
     */
    public static class Screen {
        public static final String MAIN_SCREEN = "Main Screen";
        public static final String THEME_SCREEN = "Theme Screen";
        public static final String PREMIUM_SCREEN = "Premium Screen";
        public static final String SETTING_SCREEN = "Setting Screen";

        public static final String TUVI_SCREEN = "Tu Vi Screen";

        public static final String KIENTHUCPHONGTHUY_SCREEN = "Kien Thuc Phong Thuy Screen";
        public static final String PHONGTHUYKINHDOANH_SCREEN = "Phong Thuy Kinh Doanh Screen";
        public static final String PHONGTHUYCAIMENH_SSCREEN = "Phong Thuy Cai Menh Screen";
        public static final String CUNGMENH_SCREEN = "Cung Menh Screen";
        public static final String VANMENH_SCREEN = "Van Menh Screen";

        public static final String TUONGSINHTUONGKHAC_SCREEN = "Tuong Sinh Tuong Khac Screen";
        public static final String XEMHUONGNHA_SCREEN = "Xem Huong Nha Screen";
        public static final String QUYCOC_SCREEN = "Quy Coc Screen";

        public static final String XONGDAT_SCREEN = "Xong Dat Screen";
        public static final String DOINGAYAMDUONG_SCREEN= "Doi Ngay Am Duong Screen";
        public static final String LEHOI_SCREEN = "Le Hoi Screen";
        public static final String CATEGORYDANHNGON_SCREEN= "Category Danh Ngon Screen";
        public static final String TRUYENTHUYET_SCREEN= "Truyen Thuyet Screen";
        public static final String PHONGTUC_SCREEN= "Category Phong Tuc Screen";
        public static final String VANKHAN_SCREEN= "Category Van Khan Screen";

        public static final String BOICONGVIEC_SCREEN = "Boi Cong Viec Screen";
        public static final String XEMMAUTHEOTUOI_SCREEN = "Xem Mau Theo Tuoi Screen";
        public static final String BOITINHBAN_SCREEN = "Boi Tinh Ban Screen";
        public static final String BOITINHYEU_SCREEN = "Boi Tinh Yeu Screen";

        public static final String TUVI2019_SCREEN = "Tu Vi 2021 Screen";
        public static final String TUVI12CONGIAP_SCREEN = "Tu Vi 12 Con Giap Screen";
        public static final String CUNGHOANGDAO_SCREEN = "Cung Hoang Dao Screen";
        public static final String XINXAM_SCREEN = "Xin Xam Screen";
        public static final String BIMAT_SCREEN = "Bi Mat Screen";
        public static final String TUVITRONDOI_SCREEN = "Tu Vi Tron Doi Screen";

        public static final String BANGXEPHANG_SCREEN = "Bang Xep Hang Screen";
    }

    /**
     * Set once in the constructor and never reassigned here, so every tracking call on the
     * singleton shares this tracker.
     */
    private Tracker mTracker;
    /**
     * Null until the first getInstance call, then holds the single shared instance for the life of
     * the process.
     */
    private static GATracking mGATracking;

    /**
     * Private so instances can only come from getInstance.
     */
    private GATracking(Context context) {
        // Tracker settings come from the XML resource rather than code, so changing them means
        // editing that resource.
        mTracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
    }

    /**
     * Synchronized on the class so two threads that both see null cannot each build a tracker.
     * Only the context from the first call is used; contexts passed later are ignored once the
     * instance exists.
     */
    public static synchronized GATracking getInstance(Context context) {
        if (mGATracking == null) {
            mGATracking = new GATracking(context);
        }
        return mGATracking;
    }

    public void trackingScreen(Context context, String screenName, String action) {
    }

    public void trackingScreen(Context context, String screenName, String category, String action, String label, String value) {
    }

    public void trackingFunction(Context context, String category, String action, String label) {
    }
}
