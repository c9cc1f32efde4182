/*
 * Collects app-wide fixed values: request codes, screen codes, ten category titles, gradient color
 * pairs, drawable id tables, relative JSON data paths, intent, notification and ad-event keys, and
 * coin amounts. Two lists, GRADIENT_COLLECTIONS and MORE_APP_LIST, are built by private static
 * methods while the class initializes, in the order their fields appear. Everything else is a
 * literal or a literal array.
 */
package net.pelvaro.lich365.base.utils.security;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.GradientEntity;
import net.pelvaro.lich365.base.models.MoreAppEntity;
import net.pelvaro.lich365.R;

public class Constants {

    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * Thời gian 1 ngày
     */
    public static final float ONE_DAY = 24 * 60 * 60 * 1000;

    public static final int PERMISSION_REQUEST_CODE = 1;


    public static final int THEME_STORE_REQUEST_CODE = 1;

    /**
     * The values 1920, 2338, 2400 and 2640 match the four ApiBackground endpoints, while 1440 has
     * no matching endpoint there.
     */
    public static class SCREEN {
        public static final int TYPE_2338 = 2338;
        public static final int TYPE_2640 = 2640;
        public static final int TYPE_1920 = 1920;
        public static final int TYPE_1440 = 1440;
        public static final int TYPE_2400 = 2400;
    }

    /**
     * Ten display titles kept as literals; the first is written with Unicode escapes, which
     * compile to the same characters as typed text.
     */
    public static class CateVanKhan {
        public static final String TITLE_CATEGORY_VAN_KHAN_1 = "V\u0103n kh\u1ea5n T\u1ebft Nguy\u00ean \u0110\u00e1n";
        public static final String TITLE_CATEGORY_VAN_KHAN_2 = "Văn khấn các tiết trong năm";
        public static final String TITLE_CATEGORY_VAN_KHAN_3 = "Văn khấn Rằm - Mùng một";
        public static final String TITLE_CATEGORY_VAN_KHAN_4 = "Văn khấn Lễ tục vòng đời";
        public static final String TITLE_CATEGORY_VAN_KHAN_5 = "Văn khấn giải hạn";
        public static final String TITLE_CATEGORY_VAN_KHAN_6 = "Văn khấn trong tang lễ";
        public static final String TITLE_CATEGORY_VAN_KHAN_7 = "Văn khấn cúng giỗ";
        public static final String TITLE_CATEGORY_VAN_KHAN_8 = "Văn khấn Thần linh tại gia";
        public static final String TITLE_CATEGORY_VAN_KHAN_9 = "Văn khấn tại Chùa";
        public static final String TITLE_CATEGORY_VAN_KHAN_10 = "Văn khấn tại Đình, Đền, Miếu, Phủ";
    }


    /**
     * Built once during class initialization by the method below, and every reader gets that same
     * list object.
     */
    public static final ArrayList<GradientEntity> GRADIENT_COLLECTIONS = getGradientCollections();

    /**
     * Returns twelve pairs, each made of two #RRGGBB hex strings passed to GradientEntity in the
     * order given.
     */
    private static ArrayList<GradientEntity> getGradientCollections() {

        ArrayList<GradientEntity> gradients = new ArrayList<>();
        gradients.add(new GradientEntity("#FDEB71", "#F8D800"));
        gradients.add(new GradientEntity("#ABDCFF", "#0396FF"));
        gradients.add(new GradientEntity("#FEB692", "#EA5455"));
        gradients.add(new GradientEntity("#CE9FFC", "#7367F0"));
        gradients.add(new GradientEntity("#90F7EC", "#32CCBC"));
        gradients.add(new GradientEntity("#FFF6B7", "#F6416C"));
        gradients.add(new GradientEntity("#F97794", "#623AA2"));
        gradients.add(new GradientEntity("#FCCF31", "#F55555"));
        gradients.add(new GradientEntity("#43CBFF", "#9708CC"));
        gradients.add(new GradientEntity("#F1CA74", "#A64DB6"));
        gradients.add(new GradientEntity("#FD6E6A", "#FFC600"));
        gradients.add(new GradientEntity("#F6D242", "#FF52E5"));

        return gradients;
    }

    /**
     * Twelve drawable ids whose resource names run from 01 to 12, so valid indexes are 0 through
     * 11; TU_VI_12_CON_GIAP also has twelve entries.
     */
    public static final int[] LINK_IMAGE_PERSON = {
            R.drawable.icon_01_ty,
            R.drawable.icon_02_suu,
            R.drawable.icon_03_dan,
            R.drawable.icon_04_mao,
            R.drawable.icon_05_thin,
            R.drawable.icon_06_ty,
            R.drawable.icon_07_ngo,
            R.drawable.icon_08_mui,
            R.drawable.icon_09_than,
            R.drawable.icon_10_dau,
            R.drawable.icon_11_tuat,
            R.drawable.icon_12_hoi
    };

    /**
     * Resource names of the four backgrounds: index i here names the same drawable as index i of
     * LIST_BACKGROUND_APP, so both arrays must change together to stay aligned.
     */
    public static final String[] LINK_IMAGE_LOCAL = {
            "bg_01",
            "bg_02",
            "bg_03",
            "bg_04"
    };

    /**
     * Drawable ids in the same order as the names above, for example bg_03 sits at index 2 in
     * both.
     */
    public static final int[] LIST_BACKGROUND_APP = {
            R.drawable.bg_01,
            R.drawable.bg_02,
            R.drawable.bg_03,
            R.drawable.bg_04
    };


    /**
     * Consecutive codes 0 to 3 for the four views.
     */
    public static final int VIEW_DAY_CALENDER = 0;
    public static final int VIEW_MONTH_CALENDER = 1;
    public static final int VIEW_VAN_KHAN = 2;
    public static final int VIEW_XIN_XAM = 3;

    /**
     * Year bounds: if used inclusively, the range holds 2020 − 1900 + 1 = 121 years.
     */
    public static final int MAX_YEAR = 2020;
    public static final int MIN_YEAR = 1900;

    public static final String KEY_BUNDLE_DANH_NGON = "danhngoncaregory";

    /**
     * Relative paths with no leading slash, grouped by folder; each must match the real file path
     * character for character, case included, as in theoNam.json.
     */
    public static final String DATA_JSON_CUNG_HOANG_DAO = "data/cunghoangdao/12cunghoangdao.json";
    public static final String DATA_JSON_BANG_XEP_HANG = "data/cunghoangdao/bxh.json";
    public static final String DATA_JSON_BOI_CONG_VIEC = "data/cunghoangdao/boicv.json";
    public static final String DATA_JSON_BOI_TINH_BAN = "data/cunghoangdao/boitb.json";
    public static final String DATA_JSON_BOI_TINH_YEU = "data/cunghoangdao/boity.json";
    public static final String DATA_JSON_TRUYEN_THUYET = "data/cunghoangdao/truyenthuyet.json";
    public static final String DATA_JSON_BI_MAT = "data/cunghoangdao/bimat.json";

    public static final String DATA_JSON_CUNG_MENH = "data/cungmenh/cungmenh.json";
    public static final String DATA_JSON_LE_HOI = "data/lehoi/lehoi.json";

    public static final String DATA_JSON_PHONG_TUC = "data/phongtuc/phongtuc.json";

    public static final String DATA_JSON_KIEN_THUC_PHONG_THUY = "data/phongthuy/kien_thuc.json";
    public static final String DATA_JSON_PHONG_THUY_CAI_MENH = "data/phongthuy/cai_menh.json";
    public static final String DATA_JSON_PHONG_THUY_KINH_DOANH = "data/phongthuy/kinh_doanh.json";

    public static final String DATA_JSON_VAMMENH_NAM = "data/vanmenh/theoNam.json";
    public static final String DATA_JSON_VAMMENH_THANG = "data/vanmenh/theoThang.json";
    public static final String DATA_JSON_VAMMENH_GIO = "data/vanmenh/theoGio.json";

    public static final String DATA_JSON_TUVI_TRONDOI = "data/tuvitrondoi/tuvitrondoi.json";

    public static final String DATA_JSON_VAN_KHAN = "data/vankhan/vankhan.json";

    public static final String DATA_JSON_TUONG_SINH_TUONG_KHAC = "data/tuongsinhtuongkhac/tuongsinhtuongkhac.json";
    public static final String DATA_JSON_TU_VI_12_CON_GIAP = "data/tuvi12congiap/12congiap.json";


    public static final String DATA_JSON_TU_VI_NAM_2021 = "data/tuvi2022/tuvinam.json";
    public static final String DATA_JSON_TU_VI_NU_2021 = "data/tuvi2022/tuvinu.json";


    public static final String DATA_JSON_SAO_GIAI_HAN_NAM_2022 = "data/saogiaihan/saogiaihannam.json";
    public static final String DATA_JSON_SAO_GIAI_HAN_NU_2022 = "data/saogiaihan/saogiaihannu.json";

    public static final String DATA_JSON_XONG_DAT_2021 = "data/xongdat/xongdat2021.json";

    public static final String DATA_JSON_SU_KIEN = "data/sukien/sukien.json";

    /**
     * Two string tags for the vows function type; callers compare against these exact values.
     */
    public static final String TYPE_FUNCTION_VOWS_1 = "ON_BOARDING";
    public static final String TYPE_FUNCTION_VOWS_2 = "MAIN";

    /**
     * Intent extra keys: sender and receiver must use these same strings, because a mismatched key
     * reads as a missing extra.
     */
    public static final String KEY_INTENT_WIDGET = "checkwidgetcalendar";
    public static final String KEY_INTENT_IMAGE = "jeyintentimage";
    public static final String KEY_INTENT_FROM_VIEW = "jeyintentfromview";
    public static final String KEY_INTENT_NGAY = "jeyintentngay";
    public static final String KEY_INTENT_THANG = "jeyintentthang";
    public static final String KEY_INTENT_NAM = "jeyintentnam";

    /**
     * Seven notification keys, each a distinct lowercase string so no two settings collide.
     */
    public static final String NOTIFICATION_LICH_AM = "notification_lich_am";
    public static final String NOTIFICATION_LE_HOI = "notification_le_hoi";
    public static final String NOTIFICATION_XIN_XAM = "notification_xin_xam";
    public static final String NOTIFICATION_SU_KIEN = "notification_su_kien";
    public static final String NOTIFICATION_RAM = "notification_ram";
    public static final String NOTIFICATION_M1 = "notification_m1";
    public static final String NOTIFICATION_DANH_NGON = "notification_danh_ngon";

    /**
     * Three rating states, stored or compared as uppercase strings.
     */
    public static final String STATUS_RATE_DISLIKE = "DISLIKE";
    public static final String STATUS_RATE_FEEDBACK = "FEEDBACK";
    public static final String STATUS_RATE_LIKE = "LIKE";

    /**
     * 12 × 100 = 1,200 coins per day, which covers one COST_XINXAM spend of 1,000 with 200 left
     * over.
     */
    public static final int COIN_EVERY_DAY = 12 * 100;


    public static final String INTENT_ACTION_NOTIFICATION = "intent_action_notification";

    public static final int COST_XINXAM = 1000;

    /**
     * A compile-time false, so every check on it sees false until the value is changed and the app
     * rebuilt.
     */
    public static final boolean PLAY_GAME_OFFLINE = false;


    /**
     * Event strings for the three interstitial outcomes: shown, failed to load and closed.
     */
    public static final String SHOWED_INTERSTITIAL_AD = "showedInterstitialAd";
    public static final String LOADING_FAILED_INTERSTITIAL_AD = "loadingFailedInterstitialAd";
    public static final String CLOSE_INTERSTITIAL_AD = "closeInterstitialAd";


    /**
     * Built once at class load by the method below, after GRADIENT_COLLECTIONS, because static
     * fields initialize in source order.
     */
    public static final ArrayList<MoreAppEntity> MORE_APP_LIST = getMoreApp();

    /**
     * Builds two entries, each filled with a display name, a short description, a package name and
     * a drawable icon, and returns them in insertion order.
     */
    private static ArrayList<MoreAppEntity> getMoreApp() {
        ArrayList<MoreAppEntity> resultOne = new ArrayList<>();

        MoreAppEntity kknOne = new MoreAppEntity();
        kknOne.setName("Kh\u00e9o \u0102n N\u00f3i");
        kknOne.setShortDes("L\u00e0m th\u1ebf n\u00e0o \u0111\u1ec3 n\u00f3i n\u0103ng tr\u00f4i ch\u1ea3y?");
        kknOne.setPackageName("com.teambook.kheoannoi");
        kknOne.setImageResource(R.drawable.ic_kheoannoi);

        resultOne.add(kknOne);

        MoreAppEntity ggtt = new MoreAppEntity();
        ggtt.setName("Giao Ti\u1ebfp Tinh T\u1ebf");
        ggtt.setShortDes("D\u1ec5 d\u00e0ng g\u1eb7p g\u1ee1 nh\u1eefng ng\u01b0\u1eddi m\u1edbi v\u00e0 l\u00e0m ch\u1ee7 t\u00ecnh hu\u1ed1ng");
        ggtt.setPackageName("com.teambook.ketgiaotinhte");
        ggtt.setImageResource(R.drawable.ic_ketgiaotinhte);

        resultOne.add(ggtt);

        return resultOne;
    }

    /**
     * Twelve display labels written with Unicode escapes, the same count as LINK_IMAGE_PERSON.
     */
    public static final String[] TU_VI_12_CON_GIAP = {
            "Tu\u1ed5i T\u00fd",
            "Tu\u1ed5i S\u1eedu",
            "Tu\u1ed5i D\u1ea7n",
            "Tu\u1ed5i M\u00e3o",
            "Tu\u1ed5i Th\u00ecn",
            "Tu\u1ed5i T\u1ef5",
            "Tu\u1ed5i Ng\u1ecd",
            "Tu\u1ed5i M\u00f9i",
            "Tu\u1ed5i Th\u00e2n",
            "Tu\u1ed5i D\u1eadu",
            "Tu\u1ed5i Tu\u1ea5t",
            "Tu\u1ed5i H\u1ee3i"
    };


}
