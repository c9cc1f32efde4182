package net.pelvaro.lich365.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide wrapper around FirebaseAnalytics, together with the names it logs under. Callers
 * get it through getInstance and pass names from EventName and UserPropertyName.
 */
public class FireBaseTracking {

    /**
     * Set once in the constructor and never replaced, so every log call goes through the same
     * FirebaseAnalytics object.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The field has the same simple name as its class. Where a value is expected, as in the null
     * check and the return in getInstance, the name means this field. After new, it means the
     * class. A rename of the field has to update those uses in getInstance.
     */
    private static FireBaseTracking FireBaseTracking;

    /**
     * Private, so getInstance is the only way to get a wrapper. Only the FirebaseAnalytics object
     * built from the Context is kept, not the Context itself.
     */
    private FireBaseTracking(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Only the first call's Context is used. Every later call returns the same wrapper and ignores
     * the Context passed in. The method is synchronized so that two threads that both see null
     * cannot each build a wrapper and have one overwrite the other. The instance is never cleared,
     * so it lasts for the life of the process.
     */
    public static synchronized FireBaseTracking getInstance(Context context) {
        if(FireBaseTracking == null){
            FireBaseTracking = new FireBaseTracking(context);
        }
        return FireBaseTracking;
    }

    /**
     * Logs the event with no parameters; FirebaseAnalytics takes null as the Bundle for that.
     * Names should come from EventName so that the same action always reports under one name.
     */
    public void logEvent(String eventName) {
        mFirebaseAnalytics.logEvent(eventName, null);
    }
    /**
     * Unlike an event, a user property is stored and attached to the events logged after it, so it
     * describes the user rather than a single action. Firebase limits the property name to 24
     * characters and the value to 36. Passing null as the value clears the property. For example,
     * THEME_USED is 10 characters, well inside the name limit.
     */
    public void setUserProperty(String propertyName, String propertyValue){
        mFirebaseAnalytics.setUserProperty(propertyName, propertyValue);
    }
    /**
     * Params may be null, which gives the same result as the one-argument overload. The bundle
     * adds detail to the one named event; it does not change the event name the data is grouped
     * under.
     */
    public void logEvent(String eventName,Bundle params) {
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Names for setUserProperty, kept apart from EventName because property names have a
     * 24-character limit rather than the 40 allowed for events.
     */
    public static class UserPropertyName{
        public static final String THEME_USED = "theme_used";
    }

    /**
     * Every value here is the event name shown in the analytics reports, not just a code label.
     * Changing a value starts a new series under the new name and leaves earlier data under the
     * old one. The Java constant can be renamed freely, but the string should be kept unless a
     * split in the data is wanted. Firebase accepts event names of up to 40 characters, made of
     * letters, digits and underscores and starting with a letter, so new values must fit that.
     * These are compile-time constants, so Java copies each value into every class that uses it,
     * and a change reaches a caller only when that caller is recompiled.
     */
    public static class EventName{
        /**
         * Each _DONE name is paired with the name just above it, so the two counts can be
         * compared. For example, 200 ad_splashview and 150 ad_splashview_done events mean 75
         * percent of those ads loaded.
         */
        public static final String AD_SPLASHVIEW = "ad_splashview";//quảng cáo splashview
        public static final String AD_SPLASHVIEW_DONE = "ad_splashview_done";//quảng cáo splashview load dc
        public static final String AD_XINXAMCHITIET = "ad_xinxamchitiet";//quảng cáo xin xăm chi tiết
        public static final String AD_XINXAMCHITIET_DONE = "ad_xinxamchitiet_done";//quảng cáo xin xăm chi tiết load dc
        public static final String HOME_ICON_CHUONG_THONG_BAO = "home_icon_chuong_thong_bao";//Chuông thông báo
        public static final String HOME_ICON_WIDGET = "home_icon_widget";//Icon widget
        public static final String HOME_CLICK_OK_POPUP_HOPQUASUKIEN = "home_click_ok_popup_hopquasukien";//Bấm ok popup hôp quà sự kiện
        public static final String HOME_SHOWED_POPUP_HOPQUASUKIEN = "home_showed_popup_hopquasukien";//Hiện popup hôp quà sự kiện
        public static final String VIDEO_LICH_365 = "video_lich_365";//video lịch 365
        public static final String VIDEO_CHUC_MUNG_NAM_MOI = "video_chuc_mung_nam_moi";//video chúc mừng năm mới
        public static final String VIDEO_LICH_VAN_NIEN = "video_lich_van_nien";//video lịch vạn niên

        public static final String LICH_NGAY_VUOT_PHAI_SANG_TRAI = "lich_ngay_vuot_phai_sang_trai";//Vuot từ phải sang trái
        public static final String LICH_NGAY_VUOT_TRAI_SANG_PHAI = "lich_ngay_vuot_trai_sang_phai";//Vuot từ Trai sang Phải
        public static final String LICH_NGAY_VUOT_TREN_XUONG_DUOI = "lich_ngay_vuot_tren_xuong_duoi";//Vuot từ trên xuống dưới
        public static final String LICH_NGAY_VUOT_DUOI_LEN_TREN = "lich_ngay_vuot_duoi_len_tren";//Vuot từ dưới lên trên
        public static final String LICH_NGAY_SUKIENSAPTOI = "lich_ngay_sukiensaptoi";//Sự kiện sắp tới
        public static final String LICH_NGAY_SUKIENSAPTOI_CLOSE = "lich_ngay_sukiensaptoi_close";//tắt sự kiện sắp tới
        public static final String LICH_NGAY_DOI_NEN = "lich_ngay_doi_nen";// đổi nền

        /**
         * From here on, each ad placement has a set of showed, failed and net_off names. The three
         * for one placement share a common prefix so they can be read side by side in the reports.
         */
        public static final String LICH_NGAY_DOI_NEN_SHOWED_FULL_AD = "lich_ngay_doi_nen_showed_full_ad";//Quảng cáo fullscreen từ đổi nền lịch ngày
        public static final String LICH_NGAY_DOI_NEN_FAILED_FULL_AD = "lich_ngay_doi_nen_failed_full_ad";//Quảng cáo fullscreen đổi nền từ fail
        public static final String LICH_NGAY_DOI_NEN_NET_OFF_FULL_AD = "lich_ngay_doi_nen_net_off_full_ad";//Quảng cáo fullscreen đổi nền từ net off

        public static final String LICH_NGAY_DANHNGON = "lich_ngay_danhngon";//Chia sẻ danh ngôn lịch ngày
        public static final String LICH_NGAY_CHI_TIET = "lich_ngay_chi_tiet";//Xem chi tiết lịch ngày
        public static final String LICH_NGAY_HOM_NAY = "lich_ngay_hom_nay";//Tích vào hôm nay
        public static final String LICH_NGAY_POPUP_CHON_NGAY = "lich_ngay_popup_chon_ngay";//Đồng ý popup chọn ngày










        public static final String LICH_THANG_SHOWED_NATIVE_AD = "lich_thang_showed_native_ad";//Show qc icon mục lịch tháng
        public static final String LICH_THANG_FAILED_NATIVE_AD = "lich_thang_failed_native_ad";//Fail qc icon mục lịch tháng
        public static final String LICH_THANG_NET_OFF_NATIVE_AD = "lich_thang_net_off_native_ad";//Net off qc icon mục lịch tháng

        public static final String LICH_THANG_DETAIL_SHOWED_FULL_AD = "lich_thang_detail_showed_full_ad";//QC full từ chi tiết sự kiện
        public static final String LICH_THANG_DETAIL_FAILED_FULL_AD = "lich_thang_detail_failed_full_ad";//Fail QC full từ chi tiết sự kiện
        public static final String LICH_THANG_DETAIL_OFF_FULL_AD = "lich_thang_detail_net_off_full_ad";//Net off QC full từ chi tiết sự kiện

        public static final String LICH_THANG = "lich_thang";//Mở màn hình lịch tháng
        public static final String LICH_THANG_THEM_SU_KIEN = "lich_thang_them_su_kien";//Thêm sự kiện mục lịch tháng
        public static final String LICH_THANG_XEM_CHI_TIET = "lich_thang_xem_chi_tiet";//Xem chi tiet
        public static final String LICH_THANG_XEM_SU_KIEN_SAP_TOI = "lich_thang_xem_su_kien_sap_toi";//Xem sự kiện sắp tới

        public static final String LICH_NGAY = "lich_ngay";//Vào màn hình lịch ngày
        public static final String LICH_NGAY_SHOW = "lich_ngay_show";//Hiện màn hình lịch ngày
        public static final String LICH_NGAY_SHOWED_NATIVE_BANNER_AD = "lich_ngay_showed_native_banner_ad";//Show qc banner mục lịch ngày
        public static final String LICH_NGAY_FAILED_NATIVE_BANNER_AD = "lich_ngay_failed_native_banner_ad";//Fail qc banner mục lịch ngày
        public static final String LICH_NGAY_NET_OFF_NATIVE_BANNER_AD = "lich_ngay_net_off_native_banner_ad";//Net off qc banner mục lịch ngày

        /**
         * At 39 characters this is one under the limit. The failed name on the next line is also
         * 39, since failed_ and showed_ are both 7 characters long.
         */
        public static final String LICH_THANG_SUKIEN_DETAIL_SHOWED_FULL_AD = "lich_thang_sukien_detail_showed_full_ad";//QC full từ chi tiết sự kiện2
        public static final String LICH_THANG_SUKIEN_DETAIL_FAILED_FULL_AD = "lich_thang_sukien_detail_failed_full_ad";//Fail QC full từ chi tiết sự kiện2
        public static final String LICH_THANG_SUKIEN_DETAIL_OFF_FULL_AD = "lich_thang_sukien_detail_net_off_full_ad";//Net off QC full từ chi tiết sự kiện2

        public static final String XIN_XAM = "xin_xam";//Vào màn hình xin xăm
        public static final String ON_BOARDING_SCREEN_XIN_CHAO = "on_boarding_screen_xin_chao";
        public static final String ON_BOARDING_SCREEN_XINCHAO_DIDENTRANGCHU = "on_boarding_screen_xinchao_didentrangchu";//đi đến màn hình chính
        public static final String XIN_XAM_BTN_LAY_PHAT = "xin_xam_btn_lay_phat"; //Bấm lấy phát xin xăm
        public static final String XIN_XAM_THANH_CONG = "xin_xam_thanh_cong";//xin xăm thành công
        public static final String XIN_XAM_CHI_TIET_LE_HOI = "xin_xam_chi_tiet_le_hoi";//Xin quẻ chi tiết lễ hội

        public static final String XIN_XAM_COMPLETE_SHOWED_FULL_AD = "xin_xam_complete_showed_full_ad";//Quảng cáo full từ xin xăm complete
        public static final String XIN_XAM_COMPLETE_FAILED_FULL_AD = "xin_xam_complete_failed_full_ad";//Fail full từ xin xăm complete
        public static final String XIN_XAM_COMPLETE_NET_OFF_FULL_AD = "xin_xam_complete_net_off_full_ad";//OFF net full từ xin xăm complete

        public static final String XIN_XAM_SHOWED_NATIVE_AD = "xin_xam_showed_native_ad";//Quảng cáo native trong màn hình xin xăm
        public static final String XIN_XAM_FAILED_NATIVE_AD = "xin_xam_failed_native_ad";//Fail native từ màn hình xin xăm
        public static final String XIN_XAM_OFF_NATIVE_AD = "xin_xam_net_off_native_ad";//OFF net native từ màn hình xin xăm

        public static final String XIN_XAM_LEHOI_DETAIL_SHOWED_FULL_AD = "xin_xam_lehoi_detail_showed_full_ad";//Quảng cáo full từ xin xăm lehoi detail
        public static final String XIN_XAM_LEHOI_DETAIL_FAILED_FULL_AD = "xin_xam_lehoi_detail_failed_full_ad";//Fail full từ xin xăm lehoi detail
        public static final String XIN_XAM_LEHOI_DETAIL_OFF_FULL_AD = "xin_xam_lehoi_detail_net_off_full_ad";//OFF net full từ xin xăm lehoi detail

        public static final String XIN_XAM_POPUP_LOADING = "xin_xam_popup_loading";//Sự kiện xin xăm popup loading


        public static final String VAN_KHAN = "van_khan";//Vào màn hình Văn Khấn

        public static final String VAN_KHAN_CLICK_ITEM_SHOWED_FULL_AD = "van_khan_click_item_showed_full_ad";//Quảng cáo full screen từ click item
        public static final String VAN_KHAN_CLICK_ITEM_FAILED_FULL_AD = "van_khan_click_item_failed_full_ad";//Fail quảng cáo full screen từ click item
        public static final String VAN_KHAN_CLICK_ITEM_NET_OFF_FULL_AD = "van_khan_click_item_net_off_full_ad";//Net off quảng cáo full screen từ click item

        public static final String VAN_KHAN_SHOWED_NATIVE_BANNER_AD = "van_khan_showed_native_banner_ad";//Quảng cáo native banner từ mục văn khấn
        public static final String VAN_KHAN_FAILED_NATIVE_BANNER_AD = "van_khan_failed_native_banner_ad";//Fail quảng cáo native banner từ mục văn khấn
        public static final String VAN_KHAN_NET_OFF_NATIVE_BANNER_AD = "van_khan_net_off_native_banner_ad";//Net off quảng cáo native banner từ mục văn khấn

        public static final String VAN_KHAN_DETAIL_SHOWED_NATIVE_BANNER_AD = "van_khan_detail_showed_native_banner_ad";//Quảng cáo native banner chi tiết từ mục văn khấn
        public static final String VAN_KHAN_DETAIL_FAILED_NATIVE_BANNER_AD = "van_khan_detail_failed_native_banner_ad";//Fail quảng cáo native banner chi tiết từ mục văn khấn
        /**
         * At 40 characters this value is already at the event-name limit: van_khan_ (9) + detail_
         * (7) + net_off_ (8) + native_ (7) + banner_ (7) + ad (2) = 40. Any extra word in this
         * pattern would push it over.
         */
        public static final String VAN_KHAN_DETAIL_NET_OFF_NATIVE_BANNER_AD = "van_khan_detail_net_off_native_banner_ad";//Net off quảng cáo native banner chi tiết từ mục văn khấn

        public static final String VAN_KHAN_MIEN_BAC_NAM = "van_khan_mien_bac_nam";//Mien bắc nam
        public static final String VAN_KHAN_MIEN_BAC_NU = "van_khan_mien_bac_nu";//Mien bắc nữ
        public static final String VAN_KHAN_MIEN_TRUNG_NAM = "van_khan_mien_trung_nam";//Mien Trung nam
        public static final String VAN_KHAN_MIEN_TRUNG_NU = "van_khan_mien_trung_nu";//Mien trung nữ
        public static final String VAN_KHAN_MIEN_NAM_NAM = "van_khan_mien_nam_nam";//Mien nam nam
        public static final String VAN_KHAN_MIEN_NAM_NU = "van_khan_mien_nam_nu";//Mien nam nữ


        public static final String VAN_KHAN_MUNG_MOT = "van_khan_mung_mot";//Bấm vào chức năng mùng 1
        public static final String VAN_KHAN_NGAY_RAM = "van_khan_ngay_ram";//Bấm vào chức năng ngày rằm
        public static final String VAN_KHAN_THAN_TAI = "van_khan_than_tai";//Bấm vào chức năng thần tài
        public static final String VAN_KHAN_KHAC = "van_khan_khac";//bấm vào chức năng khác
        public static final String VAN_KHAN_NGAY_RAM_CAC_VI_THAN = "van_khan_ngay_ram_cac_vi_than";//Bấm vào chức năng ngày rằm từng vị thần
        public static final String VAN_KHAN_MUNG_MOT_CAC_VI_THAN = "van_khan_mung_mot_cac_vi_than";//Bấm vào chức năng mùng 1 từng vị thần
        public static final String VAN_KHAN_NGAY_RAM_GIA_TIEN = "van_khan_ngay_ram_gia_tien";//Bấm vào chức năng Ngày rằm giá tiền
        public static final String VAN_KHAN_MUNG_MOT_GIA_TIEN = "van_khan_mung_mot_gia_tien";//Bấm vào chức năng mùng 1 giá tiền
        public static final String VAN_KHAN_PHONG_TO = "van_khan_phong_to";//Bấm phong to chữ
        public static final String VAN_KHAN_THU_NHO = "van_khan_thu_nho";// thu nhỏ
        public static final String VAN_KHAN_TOC_DO_025 = "van_khan_toc_do_025";//Tốc độ đọc 0.25x
        /**
         * Speed names leave out the decimal point, as 025 does for 0.25x: 050 is 0.50x, 100 is
         * 1.00x, 125 is 1.25x and 150 is 1.50x. A dot could not appear because event names allow
         * only letters, digits and underscores.
         */
        public static final String VAN_KHAN_TOC_DO_050 = "van_khan_toc_do_050";
        public static final String VAN_KHAN_TOC_DO_100 = "van_khan_toc_do_100";
        public static final String VAN_KHAN_TOC_DO_125 = "van_khan_toc_do_125";
        public static final String VAN_KHAN_TOC_DO_150 = "van_khan_toc_do_150";
        public static final String VAN_KHAN_CUON_TU_DONG = "van_khan_cuon_tu_dong";//cuộn tự động
        public static final String VAN_KHAN_DOC_TU_DONG = "van_khan_doc_tu_dong";//Đọc tự động


        public static final String KHAM_PHA = "kham_pha";
        /**
         * Widget types are numbered 1 to 4, with a delete name here and an add name below for each
         * type. A fifth type would need both names added.
         */
        public static final String DELETE_WIDGET_TYPE_1 = "delete_widget_type_1";
        public static final String DELETE_WIDGET_TYPE_2 = "delete_widget_type_2";
        public static final String DELETE_WIDGET_TYPE_3 = "delete_widget_type_3";
        public static final String DELETE_WIDGET_TYPE_4 = "delete_widget_type_4";
        public static final String ADD_WIDGET_TYPE_1 = "add_widget_type_1";
        public static final String ADD_WIDGET_TYPE_2 = "add_widget_type_2";
        public static final String ADD_WIDGET_TYPE_3 = "add_widget_type_3";
        public static final String ADD_WIDGET_TYPE_4 = "add_widget_type_4";

        //bat dau cac khám phá
        public static final String KHAM_PHA_VHV_LE_HOI = "kham_pha_vhv_le_hoi";
        public static final String KHAM_PHA_VHV_LE_HOI_DETAIL = "kham_pha_vhv_le_hoi_kien";

        public static final String KHAM_PHA_VHV_PHONG_TUC = "kham_pha_vhv_phong_tuc";
        public static final String KHAM_PHA_VHV_PHONG_TUC_DETAIL = "kham_pha_vhv_phong_tuc_kien";

        public static final String KHAM_PHA_VHV_SU_KIEN = "kham_pha_vhv_su_kien";
        public static final String KHAM_PHA_VHV_SU_KIEN_DETAIL = "kham_pha_vhv_su_kien_kien";

        public static final String KHAM_PHA_VHV_DANH_NGON = "kham_pha_vhv_danh_ngon";
        public static final String KHAM_PHA_VHV_DANH_NGON_DETAIL = "kham_pha_vhv_danh_ngon_kien";

        // hôm này có đáng kinh doanh ko
        public static final String KHAM_PHA_PHONG_THUY_KINH_DOANH = "kham_pha_phong_thuy_kinh_doanh";
        public static final String KHAM_PHA_PT_KINH_DOANH_DETAIL = "kham_pha_pt_kinh_doanh_detail";

        // cải máy mệnh thế nào
        public static final String KHAM_PHA_PHONG_THUY_CAI_MENH = "kham_pha_phong_thuy_cai_menh";
        public static final String KHAM_PHA_PT_CAI_MENH_DETAIL = "kham_pha_pt_cai_menh_detail";

        // Hướng nha tốt
        public static final String KHAM_PHA_PHONG_THUY_HUONG_NHA = "kham_pha_phong_thuy_huong_nha";
        public static final String KHAM_PHA_PT_HUONG_NHA_DETAIL = "kham_pha_pt_huong_nha_detail";

        // Xây sửa nhà ơ
        public static final String KHAM_PHA_PHONG_THUY_NHA_O = "kham_pha_phong_thuy_nha_o";
        public static final String KHAM_PHA_PT_NHA_O_DETAIL = "kham_pha_pt_nha_o_detail";

        //chuyen nganh
        public static final String KHAM_PHA_KIEN_THUC_PHONG_THUY = "kham_pha_kien_thuc_phong_thuy";
        public static final String KHAM_PHA_KIEN_THUC_PT_DETAIL = "kham_pha_kien_thuc_pt_detail";

        public static final String KHAM_PHA_12_CON_GIAP = "kham_pha_12_con_giap";
        public static final String KHAM_PHA_12_CON_GIAP_DETAIL = "kham_pha_12_con_giap_detail";

        public static final String KHAM_PHA_KHAI_XUAN_2022 = "kham_pha_khai_xuan_2022";
        public static final String KHAM_PHA_KHAI_XUAN_2022_DETAIL = "kham_pha_khai_xuan_2022_detail";

        public static final String KHAM_PHA_LICH_NGHI_TET = "kham_pha_lich_nghi_tet";
        public static final String KHAM_PHA_LICH_NGHI_TET_CHI_TIET = "kham_pha_lich_nghi_tet_chi_tiet";

        public static final String KHAM_PHA_GIAO_DIEN = "kham_pha_giao_dien";
        public static final String KHAM_PHA_THAY_DOI_GIAO_DIEN = "kham_pha_thay_doi_giao_dien";
        public static final String KHAM_PHA_CAI_DAT = "kham_pha_cai_dat";
        public static final String KHAM_PHA_CAI_DAT_THONG_BAO = "kham_pha_cai_dat_thong_bao";
        /**
         * Each notification setting logs an _on name here and a matching _off name below. The
         * current state of a setting therefore depends on which of the two was logged last, not on
         * any single event.
         */
        public static final String KHAM_PHA_THONG_BAO_DANHNGON_ON = "kham_pha_thong_bao_danhngon_on";
        public static final String KHAM_PHA_THONG_BAO_SU_KIEN_ON = "kham_pha_thong_bao_su_kien_on";
        public static final String KHAM_PHA_THONG_BAO_LICH_AM_ON = "kham_pha_thong_bao_lich_am_on";
        public static final String KHAM_PHA_THONG_BAO_NGAY_15_ON = "kham_pha_thong_bao_ngay_15_on";

        public static final String KHAM_PHA_THONG_BAO_DANHNGON_OFF = "kham_pha_thong_bao_danhngon_off";
        public static final String KHAM_PHA_THONG_BAO_SU_KIEN_OFF = "kham_pha_thong_bao_su_kien_off";
        public static final String KHAM_PHA_THONG_BAO_LICH_AM_OFF = "kham_pha_thong_bao_lich_am_off";
        public static final String KHAM_PHA_THONG_BAO_NGAY_15_OFF = "kham_pha_thong_bao_ngay_15_off";

        /**
         * Same on and off pairing as the notification settings above, for the video display
         * setting.
         */
        public static final String KHAM_PHA_HIEN_THI_VIDEO_SU_KIEN_ON = "kham_pha_hien_thi_video_su_kien_on";
        public static final String KHAM_PHA_HIEN_THI_VIDEO_SU_KIEN_OFF = "kham_pha_hien_thi_video_su_kien_off";


        public static final String KHAM_PHA_VOTE_5_START_GUIPHANHOI = "kham_pha_vote_5_start_guiphanhoi";
        public static final String KHAM_PHA_VOTE_5_START_GUIDANHGIA = "kham_pha_vote_5_start_guidanhgia";
        public static final String KHAM_PHA_VOTE_5_START = "kham_pha_vote_5_start";

        public static final String KHAM_PHA_SAO_GIAI_HAN_2022 = "kham_pha_sao_giai_han_2022";
        public static final String KHAM_PHA_GIAI_HAN_2022_DETAIL = "kham_pha_giai_han_2022_detail";
        public static final String KHAM_PHA_GIAI_MA = "kham_pha_giai_ma";
        public static final String KHAM_PHA_GIAI_MA_DETAIL = "kham_pha_giai_ma_detail";
        public static final String KHAM_PHA_TUONG_SINH_TUONG_KHAC = "kham_pha_tuong_sinh_tuong_khac";
        public static final String KHAM_PHA_TUONG_SINH_TUONG_KHAC_DETAIL = "kham_pha_tuong_sinh_tuong_khac_detail";
        public static final String KHAM_PHA_CUNG_HOANG_DAO = "kham_pha_cung_hoang_dao";
        public static final String KHAM_PHA_CUNG_HOANG_DAO_DETAIL = "kham_pha_cung_hoang_dao_detail";
        public static final String KHAMPHA_GAME = "khampha_game";
        public static final String KHAM_PHA_GAME_2048 = "kham_pha_game_2048";
        public static final String KHAM_PHA_GAME_NOI_HINH = "kham_pha_game_noi_hinh";
        public static final String KHAM_PHA_GAME_PIKACHU = "kham_pha_game_pikachu";
        public static final String KHAM_PHA_GAME_KET_NOI = "kham_pha_game_ket_noi";
        public static final String KHAM_PHA_GAME_COC_LEN_TROI = "kham_pha_game_coc_len_troi";
        public static final String KHAM_PHA_GAME_12_CON_GIAP = "kham_pha_game_12_con_giap";
        public static final String KHAM_PHA_GAME_MAI_AN_TIEM = "kham_pha_game_mai_an_tiem";
        public static final String KHAM_PHA_GAME_DUA_XE = "kham_pha_game_dua_xe";

        public static final String KHAM_PHA_XONG_DAT_2022 = "kham_pha_xong_dat_2022";
        public static final String KHAM_PHA_XONG_DAT_2022_DETAIL = "kham_pha_xong_dat_2022_detail";
        public static final String KHAM_PHA_TU_VI_2022 = "kham_pha_tu_vi_2022";
        public static final String KHAM_PHA_TU_VI_2022_DETAIL = "kham_pha_tu_vi_2022_detail";
        public static final String KHAM_PHA_SU_TICH = "kham_pha_su_tich";
        public static final String KHAM_PHA_SU_TICH_DETAIL = "kham_pha_su_tich_detail";

        public static final String KHAM_PHA_BOI_CONG_VIEC = "kham_pha_boi_cong_viec";
        public static final String KHAM_PHA_BOI_CONG_VIEC_DETAIL = "kham_pha_boi_cong_viec_detail";
        public static final String KHAM_PHA_BOI_TINH_YEU = "kham_pha_boi_tinh_yeu";
        public static final String KHAM_PHA_BOI_TINH_YEU_DETAIL = "kham_pha_boi_tinh_yeu_detail";
        public static final String KHAM_PHA_BOI_TINH_BAN = "kham_pha_boi_tinh_ban";
        public static final String KHAM_PHA_BOI_TINH_BAN_DETAIL = "kham_pha_boi_tinh_ban_detail";
        public static final String KHAM_PHA_BI_MAT = "kham_pha_bi_mat";
        public static final String KHAM_PHA_BI_MAT_DETAIL = "kham_pha_bi_mat_detail";
        public static final String KHAM_PHA_DOI_NGAY_DETAIL = "kham_pha_doi_ngay_detail";
        public static final String KHAM_PHA_DOI_NGAY = "kham_pha_doi_ngay";
        public static final String KHAM_PHA_BANG_XEP_HANG_DETAIL = "kham_pha_bang_xep_hang_detail";
        public static final String KHAM_PHA_BANG_XEP_HANG = "kham_pha_bang_xep_hang";

        public static final String KHAM_PHA_TU_VI_TRON_DOI = "kham_pha_tu_vi_tron_doi";
        public static final String KHAM_PHA_TU_VI_TRON_DOI_DETAIL = "kham_pha_tu_vi_tron_doi_detail";
        public static final String KHAM_PHA_VAN_MENH_DETAIL = "kham_pha_van_menh_detail";
        public static final String KHAM_PHA_VAN_MENH = "kham_pha_van_menh";
        public static final String KHAM_PHA_CUNG_MENH_DETAIL = "kham_pha_cung_menh_detail";
        public static final String KHAM_PHA_CUNG_MENH= "kham_pha_cung_menh";


        //màn hình Iap
        public static final String SCREEN_IAP = "screen_iap";//Màn hình IAP
        //lịch ngày fist open
        public static final String LICH_NGAY_FIRSTOPEN_SHOW = "lich_ngay_firstopen_show";//Hiện màn hình first open

        //xin xăm onboarding
        public static final String ON_BOARDING_XINXAM_POPUP_LOADING = "on_boarding_xinxam_popup_loading";//HIỆN loading quảng cáo onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_SHOWED_FULL_AD = "on_boarding_xinxam_showed_full_ad";//Hiện quảng cáo full onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_FAILED_FULL_AD = "on_boarding_xinxam_failed_full_ad";//Fail quảng cáo full onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_NET_OFF_FULL_AD = "on_boarding_xinxam_net_off_full_ad";//Net off quảng cáo full onboarding xin xăm

        public static final String ON_BOARDING_XINXAM_COMPLETE = "on_boarding_xinxam_complete";//ON_BOARDING_XINXAM hien in ket qua
        public static final String ON_BOARDING_XINXAM_BUTTON_LAY_PHAT = "on_boarding_xinxam_button_lay_phat"; //Bấm lấy phát xin xăm
        public static final String ON_BOARDING_XINXAM_DIDENTRANGCHU = "on_boarding_xinxam_didentrangchu";//đi đến màn hình chính
        public static final String ON_BOARDING_XINXAM_THONGTINBACK = "on_boarding_xinxam_thongtinback";//thông tin back

        public static  final String ON_BOARDING_XINXAM_COMPLETE_BACK = "on_boarding_xinxam_complete_back";//onboarding kết quả back

        public static final String ON_BOARDING_XINXAM_SHOWED_NATIVE_AD = "on_boarding_xinxam_showed_native_ad";//HIỆN quảng cáo native onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_FAILED_NATIVE_AD = "on_boarding_xinxam_failed_native_ad"; //Fail quảng cáo native onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_NET_OFF_NATIVE_AD = "on_boarding_xinxam_net_off_native_ad";

        public static final String ON_BOARDING_XINXAM_SHOWED_NATIVE_BANNER = "on_boarding_xinxam_showed_native_banner";//HIỆN qc banner onboarding xin xăm
        public static final String ON_BOARDING_XINXAM_FAILED_NATIVE_BANNER = "on_boarding_xinxam_failed_native_banner"; //Fail qc banner onboarding xin xăm
        /**
         * Also exactly 40 characters: on_boarding_ (12) + xinxam_ (7) + net_off_ (8) + native_ (7)
         * + banner (6). This name has no room for another word.
         */
        public static final String ON_BOARDING_XINXAM_NET_OFF_NATIVE_BANNER = "on_boarding_xinxam_net_off_native_banner";

        public static final String ON_BOARDING_XINXAM_RATE_GUIPHANHOI = "on_boarding_xinxam_rate_guiphanhoi";//Gửi phản hồi
        public static final String ON_BOARDING_XINXAM_RATE_GUIDANHGIA = "on_boarding_xinxam_rate_guidanhgia";//Bấm đánh giá
        public static final String ON_BOARDING_XINXAM_RATE_KHONGHAN = "on_boarding_xinxam_rate_khonghan";//Không hẹn
        public static final String ON_BOARDING_XINXAM_RATE_TUYETVOI = "on_boarding_xinxam_rate_tuyetvoi";//Bấm tuyệt vời
        public static final String ON_BOARDING_XINXAM_RATE_GUIPHANHOINGAY = "on_boarding_xinxam_rate_guiphanhoingay";//Gửi phản hồi ngay
        public static  final String ON_BOARDING_XIN_XAM_CHITIET= "on_boarding_xin_xam_chitiet";

        public static final String ON_BOARDING_XIN_XAM_SHOW = "on_boarding_xin_xam_show";//HIỆN MÀN HÌNH xin xăm onboard
        public static final String ON_BOARDING_XIN_XAM_TIEPTUC = "on_boarding_xin_xam_tieptuc";
        public static final String ON_BOARDING_XIN_XAM_SHOWED_FULL_AD = "on_boarding_xin_xam_showed_full_ad";
        public static final String ON_BOARDING_XIN_XAM_FAILED_FULL_AD = "on_boarding_xin_xam_failed_full_ad";
        public static final String ON_BOARDING_XIN_XAM_NET_OFF_FULL_AD = "on_boarding_xin_xam_net_off_full_ad";
        public static final String ON_BOARDING_XIN_XAM_SHOWED_NB_AD = "on_boarding_xin_xam_showed_nb_ad";
        public static final String ON_BOARDING_XIN_XAM_FAILED_NB_AD = "on_boarding_xin_xam_failed_nb_ad";
        /**
         * These nb_ad names follow the same showed, failed and net_off set as the full-ad names
         * just above, for a second ad kind on the same onboarding screen.
         */
        public static final String ON_BOARDING_XIN_XAM_NET_OFF_NB_AD = "on_boarding_xin_xam_net_off_nb_ad";

        //lịch ngày onboarding

        public static final String ON_BOARDING_LICH_NGAY_SHOW = "on_boarding_lich_ngay_show";//HIỆN MÀN HÌNH LICH NGAY onboard

        public static final String ON_BOARDING_LICH_NGAY_TIEPTUC = "on_boarding_lich_ngay_tieptuc";
        public static final String ON_BOARDING_LICH_NGAY_SHOWED_FULL_AD = "on_boarding_lich_ngay_showed_full_ad";
        public static final String ON_BOARDING_LICH_NGAY_FAILED_FULL_AD = "on_boarding_lich_ngay_failed_full_ad";
        public static final String ON_BOARDING_LICH_NGAY_NET_OFF_FULL_AD = "on_boarding_lich_ngay_net_off_full_ad";

        public static final String ON_BOARDING_LICH_NGAY_VUOTPHAISANGTRAI = "on_boarding_lich_ngay_vuotphaisangtrai";
        public static final String ON_BOARDING_LICH_NGAY_VUOTTRAISANGPHAI = "on_boarding_lich_ngay_vuottraisangphai";
        public static final String ON_BOARDING_LICH_NGAY_VUOTTRENXUONGDUOI = "on_boarding_lich_ngay_vuottrenxuongduoi";
        public static final String ON_BOARDING_LICH_NGAY_VUOTDUOILENTREN = "on_boarding_lich_ngay_vuotduoilentren";
        public static final String ON_BOARDING_LICH_NGAY_DANHNGON = "on_boarding_lich_ngay_danhngon";
        public static final String ON_BOARDING_LICH_NGAY_CHITIET = "on_boarding_lich_ngay_chitiet";
        public static final String ON_BOARDING_LICH_NGAY_DAHIEU = "on_boarding_lich_ngay_dahieu";
        public static final String ON_BOARDING_LICH_NGAY_DOINEN = "on_boarding_lich_ngay_doinen";
        public static final String ON_BOARDING_LICH_NGAY_VUOT = "on_boarding_lich_ngay_vuot";

        //on boarding vankhan
        public static final String ON_BOARDING_ITEM_VANKHAN = "on_boarding_item_vankhan";
        public static final String ON_BOARDING_ITEM_LICHTHANG = "on_boarding_item_lichthang";
        public static final String ON_BOARDING_ITEM_XINXAM = "on_boarding_item_xinxam";

        public static final String ON_BOARDING_VAN_KHAN_SHOW = "on_boarding_van_khan_show";
        public static final String ON_BOARDING_VAN_KHAN_TIEPTUC = "on_boarding_van_khan_tieptuc";

        public static final String ON_BOARDING_VAN_KHAN_NET_OFF_NB_AD = "on_boarding_van_khan_net_off_nb_ad";
        public static final String ON_BOARDING_VAN_KHAN_FAILED_NB_AD = "on_boarding_van_khan_failed_nb_ad";
        /**
         * The three nb_ad outcomes for this screen are listed in reverse order, net_off first.
         * Their values still follow the usual prefix, so they group together in the reports.
         */
        public static final String ON_BOARDING_VAN_KHAN_SHOWED_NB_AD = "on_boarding_van_khan_showed_nb_ad";

        //lịch tháng chi tiết
        public static final String ON_BOARDING_LICH_THANG_VUOTPHAISANGTRAI = "on_boarding_lich_thang_vuotphaisangtrai";
        public static final String ON_BOARDING_LICH_THANG_VUOTTRAISANGPHAI = "on_boarding_lich_thang_vuottraisangphai";

        public static final String ON_BOARDING_VANKHAN_MUNGMOT = "on_boarding_vankhan_mungmot";
        public static final String ON_BOARDING_VANKHAN_NGAYRAM = "on_boarding_vankhan_ngayram";
        public static final String ON_BOARDING_VANKHAN_THANTAI = "on_boarding_vankhan_thantai";
        public static final String ON_BOARDING_VANKHAN_KHAC = "on_boarding_vankhan_khac";

        public static final String ON_BOARDING_VANKHAN = "on_boarding_vankhan";
        public static final String ON_BOARDING_XINXAM = "on_boarding_xinxam";
        public static final String ON_BOARDING_LICHTHANG = "on_boarding_lichthang";


        public static final String ON_BOARDING_VANKHAN_DIDENTRANGCHU = "on_boarding_vankhan_didentrangchu";
        public static final String ON_BOARDING_VANKHAN_THONGTINBACK = "on_boarding_vankhan_thongtinback";
        public static final String ON_BOARDING_VANKHAN_FAILED_FULL_AD = "on_boarding_vankhan_failed_full_ad";
        public static final String ON_BOARDING_VANKHAN_NET_OFF_FULL_AD = "on_boarding_vankhan_net_off_full_ad";
        public static final String ON_BOARDING_VANKHAN_SHOWED_FULL_AD = "on_boarding_vankhan_showed_full_ad";

        public static final String ON_BOARDING_VAN_KHAN_CHITIET = "on_boarding_van_khan_chitiet";
        public static final String ON_BOARDING_VANKHAN_FAILED_NB_AD = "on_boarding_vankhan_failed_nb_ad";
        public static final String ON_BOARDING_VANKHAN_NET_OFF_NB_AD = "on_boarding_vankhan_net_off_nb_ad";

        public static final String ON_BOARDING_VANKHAN_SHOWED_NB_AD = "on_boarding_vankhan_showed_nb_ad";


        public static final String ON_BOARDING_LICH_THANG_VUOT = "on_boarding_lich_thang_vuot";
        public static final String ON_BOARDING_LICH_THANG_TIEPTUC = "on_boarding_lich_thang_tieptuc";
        public static final String ON_BOARDING_LICH_THANG_SHOWED_NB_AD = "on_boarding_lich_thang_showed_nb_ad";
        public static final String ON_BOARDING_LICH_THANG_SHOW = "on_boarding_lich_thang_show";
        public static final String ON_BOARDING_LICH_THANG_FAILED_NB_AD = "on_boarding_lich_thang_failed_nb_ad";
        public static final String ON_BOARDING_LICH_THANG_CLICK = "on_boarding_lich_thang_click";




        /**
         * Swipe names for the onboarding month calendar. Left and right each have their own name,
         * so the two directions are counted apart.
         */
        public static final String ON_BOARDING_LICHTHANG_VUOT_PHAI_TRAI = "on_boarding_lichthang_vuot_phai_trai";
        public static final String ON_BOARDING_LICHTHANG_VUOT_TRAI_PHAI = "on_boarding_lichthang_vuot_trai_phai";

        public static final String ON_BOARDING_LICHTHANG_XEMCHITIET = "on_boarding_lichthang_xemchitiet";
        public static final String ON_BOARDING_LICHTHANG_XEMNGAY = "on_boarding_lichthang_xemngay";
        public static final String ON_BOARDING_LICHTHANG_DIDENTRANGCHU = "on_boarding_lichthang_didentrangchu";
        public static final String ON_BOARDING_LICHTHANG_THONGTINBACK = "on_boarding_lichthang_thongtinback";
        public static final String ON_BOARDING_LICHTHANG_DETAIL_BACK = "on_boarding_lichthang_detail_back";


        /**
         * Full-ad and nb_ad outcome sets for the onboarding month calendar, each with showed,
         * failed and net_off.
         */
        public static final String ON_BOARDING_LICHTHANG_SHOWED_FULL_AD = "on_boarding_lichthang_showed_full_ad";
        public static final String ON_BOARDING_LICHTHANG_FAILED_FULL_AD = "on_boarding_lichthang_failed_full_ad";
        public static final String ON_BOARDING_LICHTHANG_NET_OFF_FULL_AD = "on_boarding_lichthang_net_off_full_ad";


        public static final String ON_BOARDING_LICHTHANG_SHOWED_NB_AD = "on_boarding_lichthang_showed_nb_ad";
        public static final String ON_BOARDING_LICHTHANG_FAILED_NB_AD = "on_boarding_lichthang_failed_nb_ad";
        public static final String ON_BOARDING_LICHTHANG_NET_OFF_NB_AD = "on_boarding_lichthang_net_off_nb_ad";


        public static final String ON_BOARDING_VANKHAN_DETAIL_SHOWED_NB_AD = "on_boarding_vankhan_detail_showed_nb_ad";
        public static final String ON_BOARDING_VANKHAN_DETAIL_FAILED_NB_AD = "on_boarding_vankhan_detail_failed_nb_ad";
        /**
         * Exactly 40 characters: on_boarding_ (12) + vankhan_ (8) + detail_ (7) + net_off_ (8) +
         * nb_ad (5). Nothing can be added to this name without passing the limit.
         */
        public static final String ON_BOARDING_VANKHAN_DETAIL_NET_OFF_NB_AD = "on_boarding_vankhan_detail_net_off_nb_ad";
        public static final String ON_BOARDING_VANKHAN_DETAIL_BACK =  "on_boarding_vankhan_detail_back";


        //up pro
        public static final String UP_PRO_THEME = "up_pro_theme" ; // up pro từ màn hình thay đổi giao diện
        /**
         * Each up_pro name records which feature the user was in when sent toward pro. A new paid
         * feature needs its own name here to be counted apart from the rest.
         */
        public static final String UP_PRO_VAN_KHAN = "up_pro_van_khan" ; // up pro từ bấm vào tính năng có dùng là pro trong mục văn khấn
        public static final String UP_PRO_TU_VI_2022 = "up_pro_tu_vi_2022" ; // up pro từ bấm vào tính năng có dùng là pro trong mục tử vi 2022
        public static final String UP_PRO_XONG_DAT_2022 = "up_pro_xong_dat_2022" ; // up pro từ bấm vào tính năng có dùng là pro trong mục xông đất 2022
        public static final String UP_PRO_SAO_GIAI_HAN = "up_pro_sao_giai_han" ; // up pro từ bấm vào tình năng có dùng là pro mục sao giải hạn
        public static final String UP_LICH_NGHI_TET = "up_pro_lich_nghi_tet" ; // up pro từ bấm vào tình năng có dùng là pro mục lịch nghỉ tết
        public static final String UP_PRO_KHAI_XUAN = "up_pro_khai_xuan" ; // up pro từ bấm vào tình năng có dùng là pro mục khai xuan

        /**
         * Each theme has a TAI_ name and an APPLY_ name. A new theme needs both so its two counts
         * line up with the others.
         */
        public static  final String TAI_GIAO_DIEN_THIEN_NHIEN = "tai_giao_dien_thien_nhien";//thiên nhiên
        public static  final String APPLY_GIAO_DIEN_THIEN_NHIEN = "apply_giao_dien_thien_nhien";
        public static  final String TAI_GIAO_DIEN_KY_UC_TRE_THO = "tai_giao_dien_ky_uc_tre_tho";//Kỷ ức trẻ thơ
        public static  final String APPLY_GIAO_DIEN_KY_UC_TRE_THO = "apply_giao_dien_ky_uc_tre_tho";

        public static  final String TAI_GIAO_DIEN_THUY_MAC_HIEN_DAI = "tai_giao_dien_thuy_mac_hien_dai";//Thủy mặc hiện đại
        public static  final String APPLY_GIAO_DIEN_THUY_MAC_HIEN_DAI = "apply_giao_dien_thuy_mac_hien_dai";
        public static  final String TAI_GIAO_DIEN_THUY_MAC_CO_DIEN = "tai_giao_dien_thuy_mac_co_dien";//Thủy mặc cổ điển
        public static  final String APPLY_GIAO_DIEN_THUY_MAC_CO_DIEN = "apply_giao_dien_thuy_mac_co_dien";

        public static  final String TAI_GIAO_DIEN_THUY_MAC_TOI_GIAN = "tai_giao_dien_thuy_mac_toi_gian";//Thủy mặc tối giản
        public static  final String APPLY_GIAO_DIEN_THUY_MAC_TOI_GIAN = "apply_giao_dien_thuy_mac_toi_gian";

        public static  final String TAI_GIAO_DIEN_VET_MAU_DA_SAC = "tai_giao_dien_vet_mau_da_sac";//Vệt màu đa sắc
        public static  final String APPLY_GIAO_DIEN_VET_MAU_DA_SAC = "apply_giao_dien_vet_mau_da_sac";

        public static  final String TAI_GIAO_DIEN_MAC_DINH = "tai_giao_dien_mac_dinh";//Mặc định
        public static final String APPLY_GIAO_DIEN_MAC_DINH = "apply_giao_dien_mac_dinh";

        /**
         * A single name shared by all themes, unlike the per-theme names above. Telling themes
         * apart under this name needs a Bundle parameter passed to the two-argument logEvent.
         */
        public static final String THEME_DOWNLOADED = "theme_downloaded";

        //thoát app
        public static final String EXIT_APP_SHOWED_FULL_AD = "exit_app_showed_full_ad";
        /**
         * Exit-app events cover a full ad and a native ad with showed and failed names.
         * exit_app_showed_finish is separate from both ad kinds.
         */
        public static final String EXIT_APP_SHOWED_NATIVE_AD = "exit_app_showed_native_ad";
        public static final String EXIT_APP_FAILED_FULL_AD = "exit_app_failed_full_ad";
        public static final String EXIT_APP_FAILED_NATIVE_AD = "exit_app_failed_native_ad";
        public static final String EXIT_APP_SHOWED_FINISH = "exit_app_showed_finish";

        //splash khi default
        public static final String SPLASH_DEFAULT_FAILED_OPEN_AD= "splash_default_failed_open_ad";
        public static final String SPLASH_DEFAULT_FAILED_FULL_AD= "splash_default_failed_full_ad";

        public static final String SPLASH_DEFAULT_NET_OFF_OPEN_AD = "splash_default_net_off_open_ad";
        public static final String SPLASH_DEFAULT_NET_OFF_FULL_AD = "splash_default_net_off_full_ad";

        public static final String SPLASH_DEFAULT_SHOWED_OPEN_AD= "splash_default_showed_open_ad";
        public static final String SPLASH_DEFAULT_SHOWED_FULL_AD= "splash_default_showed_full_ad";
    }
}
