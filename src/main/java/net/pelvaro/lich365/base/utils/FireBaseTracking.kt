/*
 * Gives the app one place to send analytics events and holds the string keys those events use. A
 * caller picks a name from EventName and hands it to one of the three logging methods. Each method
 * builds or normalises a Bundle and makes a single call to xsManager.logEventBundle, so every
 * event ends up at the same call. The class has no fields and shares no state, so the methods can
 * be called in any order and on any instance. The keys are const val, so their values are inlined
 * wherever they are used, and editing a string here changes what every caller sends.
 */
package net.pelvaro.lich365.base.utils

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.milerix.sdk.controller.xsManager

/**
 * Because instances hold nothing, creating a new FireBaseTracking for each call behaves exactly
 * like reusing one. All of the real work is delegated to xsManager.logEventBundle.
 */
class FireBaseTracking {

    /**
     * Sends eventName with an empty Bundle. bundleOf() with no pairs gives a Bundle with no
     * entries, so the event carries a name and no parameters.
     */
    fun logEvent(context: Context, eventName: String){
        xsManager.logEventBundle(eventName, bundleOf())
    }
    /**
     * Behaves like the two-argument form when eventBundle is null, because the elvis operator
     * swaps null for an empty Bundle. As a result, logEventBundle never receives null from this
     * method. A non-null bundle is passed on without being read or changed here, so the caller
     * decides every parameter.
     */
    fun logEvent(context: Context, eventName: String, eventBundle: Bundle?){
        xsManager.logEventBundle(eventName, eventBundle ?: bundleOf())
    }
    /**
     * Builds both the event name and its parameters from a single screen name. For example,
     * eventName "onboarding_1" logs "screen_active___onboarding_1" with action_type = "screen" and
     * action_name = "onboarding_1". Callers should pass the bare screen name; passing a value that
     * already starts with the prefix would repeat it in the logged name.
     */
    fun logEventScreenActive(context: Context, eventName: String) {
        // A new Bundle is made on every call, so the two entries from one screen event never carry
        // over into the next.
        val mBundle = Bundle()
        mBundle.putString(EventName.ACTION_TYPE, EventName.SCREEN)
        mBundle.putString(EventName.ACTION_NAME, eventName)
        // The three underscores come from the template itself, not from either constant, so
        // changing SCREEN_ACTIVE changes only the part before them.
        xsManager.logEventBundle("${EventName.SCREEN_ACTIVE}___${eventName}", mBundle)
    }

    /**
     * Collects every key string the app logs. Most values are lowercase words joined by
     * underscores, and most names match their value in upper case. Because the members are
     * compile-time constants, they can be used in when branches and as annotation arguments.
     */
    object EventName {
        /**
         * Within this class it is read only by logEventScreenActive, as the prefix of the composed
         * name.
         */
        const val SCREEN_ACTIVE = "screen_active"

        /**
         * This is a plain key. Passed to logEventScreenActive, it would be logged as
         * "screen_active___screen_iap".
         */
        const val SCREEN_IAP = "screen_iap"

        /**
         * These two are Bundle keys, not event names. logEventScreenActive stores SCREEN under
         * ACTION_TYPE and the caller's screen name under ACTION_NAME.
         */
        const val ACTION_TYPE = "action_type"
        const val ACTION_NAME = "action_name"

        /**
         * This is the value written under ACTION_TYPE, so every event from logEventScreenActive
         * carries action_type = "screen".
         */
        const val SCREEN = "screen"

        /**
         * The step number is literal text in both the name and the value. A further step needs its
         * own constant, and the values sort as text, with "onboarding_1" before "onboarding_2".
         */
        const val ONBOARDING_1 = "onboarding_1"
        const val ONBOARDING_2 = "onboarding_2"
        const val ONBOARDING_3 = "onboarding_3"
        const val ONBOARDING_4 = "onboarding_4"

        // key firebase tracking các tab
        const val TAB_LICH_THANG = "tab_lich_thang"
        const val TAB_XIN_XAM = "tab_xin_xam"
        const val TAB_VAN_KHAN = "tab_van_khan"
        const val TAB_KHAM_PHA = "tab_kham_pha"

        /**
         * These short names are aliases. Each is initialised from a TAB_ constant, so XIN_XAM and
         * TAB_XIN_XAM are both "tab_xin_xam", and logging either one produces the same event.
         * Changing a TAB_ value changes its alias with it.
         */
        const val XIN_XAM = TAB_XIN_XAM
        const val VAN_KHAN = TAB_VAN_KHAN
        const val LICH_THANG = TAB_LICH_THANG
        const val KHAM_PHA = TAB_KHAM_PHA

        /**
         * Most kham_pha keys come in pairs: the list entry, then a _DETAIL (or _CHI_TIET) entry
         * for its detail view, such as KHAM_PHA_SU_TICH and KHAM_PHA_SU_TICH_DETAIL. Keep that
         * pairing when adding entries.
         */
        const val KHAM_PHA_CAI_DAT = "kham_pha_cai_dat"
        const val KHAM_PHA_THAY_DOI_GIAO_DIEN = "kham_pha_thay_doi_giao_dien"
        const val KHAM_PHA_SU_TICH = "kham_pha_su_tich"
        const val KHAM_PHA_SU_TICH_DETAIL = "kham_pha_su_tich_detail"
        /**
         * The year is fixed text inside the value and is not taken from the current date. Events
         * for another year therefore need new constants.
         */
        const val KHAM_PHA_KHAI_XUAN_2022 = "kham_pha_khai_xuan_2022"
        const val KHAM_PHA_KHAI_XUAN_2022_DETAIL = "kham_pha_khai_xuan_2022_detail"
        const val KHAM_PHA_XONG_DAT_2022 = "kham_pha_xong_dat_2022"
        const val KHAM_PHA_XONG_DAT_2022_DETAIL = "kham_pha_xong_dat_2022_detail"
        const val KHAM_PHA_PHONG_THUY_NHA_O = "kham_pha_phong_thuy_nha_o"
        const val KHAM_PHA_PT_NHA_O_DETAIL = "kham_pha_pt_nha_o_detail"
        const val KHAM_PHA_PHONG_THUY_HUONG_NHA = "kham_pha_phong_thuy_huong_nha"
        const val KHAM_PHA_PT_HUONG_NHA_DETAIL = "kham_pha_pt_huong_nha_detail"
        const val KHAM_PHA_PHONG_THUY_CAI_MENH = "kham_pha_phong_thuy_cai_menh"
        const val KHAM_PHA_PT_CAI_MENH_DETAIL = "kham_pha_pt_cai_menh_detail"
        const val KHAM_PHA_PHONG_THUY_KINH_DOANH = "kham_pha_phong_thuy_kinh_doanh"
        const val KHAM_PHA_PT_KINH_DOANH_DETAIL = "kham_pha_pt_kinh_doanh_detail"
        const val KHAM_PHA_TUONG_SINH_TUONG_KHAC = "kham_pha_tuong_sinh_tuong_khac"
        const val KHAM_PHA_TUONG_SINH_TUONG_KHAC_DETAIL = "kham_pha_tuong_sinh_tuong_khac_detail"
        const val KHAM_PHA_BOI_TINH_YEU = "kham_pha_boi_tinh_yeu"
        const val KHAM_PHA_BOI_TINH_YEU_DETAIL = "kham_pha_boi_tinh_yeu_detail"
        const val KHAM_PHA_BOI_CONG_VIEC = "kham_pha_boi_cong_viec"
        const val KHAM_PHA_BOI_CONG_VIEC_DETAIL = "kham_pha_boi_cong_viec_detail"
        const val KHAM_PHA_BOI_TINH_BAN = "kham_pha_boi_tinh_ban"
        const val KHAM_PHA_BOI_TINH_BAN_DETAIL = "kham_pha_boi_tinh_ban_detail"
        const val KHAM_PHA_KIEN_THUC_PHONG_THUY = "kham_pha_kien_thuc_phong_thuy"
        const val KHAM_PHA_KIEN_THUC_PT_DETAIL = "kham_pha_kien_thuc_pt_detail"
        const val KHAM_PHA_GIAO_DIEN = "kham_pha_giao_dien"
        const val KHAM_PHA_SAO_GIAI_HAN_2022 = "kham_pha_sao_giai_han_2022"
        const val KHAM_PHA_GIAI_HAN_2022_DETAIL = "kham_pha_giai_han_2022_detail"
        const val KHAM_PHA_TU_VI_2022 = "kham_pha_tu_vi_2022"
        const val KHAM_PHA_TU_VI_2022_DETAIL = "kham_pha_tu_vi_2022_detail"
        const val KHAM_PHA_LICH_NGHI_TET = "kham_pha_lich_nghi_tet"
        const val KHAM_PHA_LICH_NGHI_TET_CHI_TIET = "kham_pha_lich_nghi_tet_chi_tiet"
        const val KHAM_PHA_VHV_DANH_NGON = "kham_pha_vhv_danh_ngon"
        const val KHAM_PHA_VHV_DANH_NGON_DETAIL = "kham_pha_vhv_danh_ngon_kien"
        const val KHAM_PHA_VHV_LE_HOI = "kham_pha_vhv_le_hoi"
        const val KHAM_PHA_VHV_LE_HOI_DETAIL = "kham_pha_vhv_le_hoi_kien"
        const val KHAM_PHA_VHV_PHONG_TUC = "kham_pha_vhv_phong_tuc"
        const val KHAM_PHA_VHV_PHONG_TUC_DETAIL = "kham_pha_vhv_phong_tuc_kien"
        const val KHAM_PHA_VHV_SU_KIEN = "kham_pha_vhv_su_kien"
        const val KHAM_PHA_VHV_SU_KIEN_DETAIL = "kham_pha_vhv_su_kien_kien"
        /**
         * Both longer keys extend the base string, so filtering on the prefix
         * "kham_pha_vote_5_start" matches all three events, while an exact match picks out one.
         */
        const val KHAM_PHA_VOTE_5_START = "kham_pha_vote_5_start"
        const val KHAM_PHA_VOTE_5_START_GUIDANHGIA = "kham_pha_vote_5_start_guidanhgia"
        const val KHAM_PHA_VOTE_5_START_GUIPHANHOI = "kham_pha_vote_5_start_guiphanhoi"

        /**
         * This value has no underscore between "kham" and "pha", so a prefix filter on "kham_pha_"
         * leaves it out but still matches the KHAM_PHA_GAME_ keys below.
         */
        const val KHAMPHA_GAME = "khampha_game"
        const val KHAM_PHA_GAME_12_CON_GIAP = "kham_pha_game_12_con_giap"
        const val KHAM_PHA_GAME_PIKACHU = "kham_pha_game_pikachu"
        const val KHAM_PHA_GAME_2048 = "kham_pha_game_2048"
        const val KHAM_PHA_GAME_NOI_HINH = "kham_pha_game_noi_hinh"
        const val KHAM_PHA_GAME_MAI_AN_TIEM = "kham_pha_game_mai_an_tiem"
        const val KHAM_PHA_GAME_DUA_XE = "kham_pha_game_dua_xe"
        const val KHAM_PHA_GAME_COC_LEN_TROI = "kham_pha_game_coc_len_troi"
        const val KHAM_PHA_GAME_KET_NOI = "kham_pha_game_ket_noi"

        /**
         * These follow the same list/_DETAIL pairing as the block above. Each _DETAIL value is its
         * partner's value plus "_detail".
         */
        const val KHAM_PHA_VAN_MENH = "kham_pha_van_menh"
        const val KHAM_PHA_VAN_MENH_DETAIL = "kham_pha_van_menh_detail"
        const val KHAM_PHA_DOI_NGAY = "kham_pha_doi_ngay"
        const val KHAM_PHA_DOI_NGAY_DETAIL = "kham_pha_doi_ngay_detail"
        const val KHAM_PHA_TU_VI_TRON_DOI = "kham_pha_tu_vi_tron_doi"
        const val KHAM_PHA_TU_VI_TRON_DOI_DETAIL = "kham_pha_tu_vi_tron_doi_detail"
        const val KHAM_PHA_BI_MAT = "kham_pha_bi_mat"
        const val KHAM_PHA_BI_MAT_DETAIL = "kham_pha_bi_mat_detail"
        const val KHAM_PHA_BANG_XEP_HANG = "kham_pha_bang_xep_hang"
        const val KHAM_PHA_BANG_XEP_HANG_DETAIL = "kham_pha_bang_xep_hang_detail"
        const val KHAM_PHA_CUNG_HOANG_DAO = "kham_pha_cung_hoang_dao"
        const val KHAM_PHA_CUNG_HOANG_DAO_DETAIL = "kham_pha_cung_hoang_dao_detail"
        const val KHAM_PHA_CUNG_MENH = "kham_pha_cung_menh"
        const val KHAM_PHA_CUNG_MENH_DETAIL = "kham_pha_cung_menh_detail"
        const val KHAM_PHA_GIAI_MA = "kham_pha_giai_ma"
        const val KHAM_PHA_GIAI_MA_DETAIL = "kham_pha_giai_ma_detail"
        const val KHAM_PHA_12_CON_GIAP = "kham_pha_12_con_giap"
        const val KHAM_PHA_12_CON_GIAP_DETAIL = "kham_pha_12_con_giap_detail"
        /**
         * Each switch state is its own event name rather than a bundle parameter. A toggle is
         * recorded by choosing the _ON or _OFF constant, and each switch needs both constants.
         */
        const val KHAM_PHA_HIEN_THI_VIDEO_SU_KIEN_ON = "kham_pha_hien_thi_video_su_kien_on"
        const val KHAM_PHA_HIEN_THI_VIDEO_SU_KIEN_OFF = "kham_pha_hien_thi_video_su_kien_off"
        const val KHAM_PHA_THONG_BAO_NGAY_15_ON = "kham_pha_thong_bao_ngay_15_on"
        const val KHAM_PHA_THONG_BAO_NGAY_15_OFF = "kham_pha_thong_bao_ngay_15_off"
        const val KHAM_PHA_THONG_BAO_LICH_AM_ON = "kham_pha_thong_bao_lich_am_on"
        const val KHAM_PHA_THONG_BAO_LICH_AM_OFF = "kham_pha_thong_bao_lich_am_off"
        const val KHAM_PHA_THONG_BAO_SU_KIEN_ON = "kham_pha_thong_bao_su_kien_on"
        const val KHAM_PHA_THONG_BAO_SU_KIEN_OFF = "kham_pha_thong_bao_su_kien_off"
        const val KHAM_PHA_THONG_BAO_DANHNGON_ON = "kham_pha_thong_bao_danhngon_on"
        const val KHAM_PHA_THONG_BAO_DANHNGON_OFF = "kham_pha_thong_bao_danhngon_off"
        /**
         * Unlike its neighbours, this value has no "kham_pha_" prefix, so it is not grouped with
         * them under a prefix filter.
         */
        const val XIN_QUYEN_THONG_BAO = "xin_quyen_thong_bao"

        /**
         * The two keys differ only in "showed" versus "click_ok". Comparing their counts is what
         * separates popups that were displayed from popups that were accepted.
         */
        const val HOME_SHOWED_POPUP_HOPQUASUKIEN = "home_showed_popup_hopquasukien"
        const val HOME_CLICK_OK_POPUP_HOPQUASUKIEN = "home_click_ok_popup_hopquasukien"

        /**
         * These are plain tap keys for the home icons and carry no parameters unless the caller
         * supplies a Bundle.
         */
        const val HOME_ICON_CHUONG_THONG_BAO = "home_icon_chuong_thong_bao"
        const val HOME_ICON_WIDGET = "home_icon_widget"

        /**
         * This value extends "kham_pha_cai_dat", so a prefix filter on KHAM_PHA_CAI_DAT's value
         * also matches this key.
         */
        const val KHAM_PHA_CAI_DAT_THONG_BAO = "kham_pha_cai_dat_thong_bao"

        // key firebase tracking remove ads
        const val UP_PRO_XONG_DAT_2022 = "up_pro_xong_dat_2022"
        const val UP_PRO_TU_VI_2022 = "up_pro_tu_vi_2022"
        /**
         * The constant's name lacks PRO, but its value still starts with "up_pro_". Searching code
         * by the name prefix UP_PRO_ misses it, while filtering events by the value prefix
         * includes it.
         */
        const val UP_LICH_NGHI_TET = "up_pro_lich_nghi_tet"
        const val UP_PRO_SAO_GIAI_HAN = "up_pro_sao_giai_han"
        const val UP_PRO_KHAI_XUAN = "up_pro_khai_xuan"
        const val UP_PRO_VAN_KHAN = "up_pro_van_khan"
        const val UP_PRO_THEME = "up_pro_theme"

        // key firebase tracking các chức năng của Xin xăm
        const val XIN_XAM_COMPLETE_SHOWED_FULL_AD = "xin_xam_complete_showed_full_ad"
        const val XIN_XAM_COMPLETE_FAILED_FULL_AD= "xin_xam_complete_failed_full_ad"
        /**
         * Ad placements throughout this object use a showed / failed / net_off set, one key for
         * each outcome at a single placement. The outcome is carried in the event name itself
         * rather than in a parameter.
         */
        const val XIN_XAM_COMPLETE_NET_OFF_FULL_AD = "xin_xam_complete_net_off_full_ad"

        const val XIN_XAM_LEHOI_DETAIL_SHOWED_FULL_AD = "xin_xam_lehoi_detail_showed_full_ad"
        const val XIN_XAM_LEHOI_DETAIL_FAILED_FULL_AD = "xin_xam_lehoi_detail_failed_full_ad"
        const val XIN_XAM_LEHOI_DETAIL_OFF_FULL_AD = "xin_xam_lehoi_detail_net_off_full_ad"

        /**
         * These keys track steps of the xin_xam flow, and each step is logged under its own name.
         */
        const val XIN_XAM_BTN_LAY_PHAT = "xin_xam_btn_lay_phat"
        const val XIN_XAM_POPUP_LOADING = "xin_xam_popup_loading"
        const val XIN_XAM_THANH_CONG = "xin_xam_thanh_cong"
        const val XIN_XAM_SHOWED_NATIVE_AD = "xin_xam_showed_native_ad"
        const val XIN_XAM_FAILED_NATIVE_AD = "xin_xam_failed_native_ad"
        const val XIN_XAM_OFF_NATIVE_AD = "xin_xam_net_off_native_ad"

        // Các sự kiện về Web
        const val XIN_XAM_CHI_TIET_LE_HOI = "xin_xam_chi_tiet_le_hoi"

        // Các sự kiện về tab Lịch ngày
        const val LICH_NGAY = "tab_lich_ngay"

        /**
         * Unlike the rest of this group, these two values do not start with "lich_ngay". A filter
         * on that prefix leaves them out, even though their constant names suggest it would
         * include them.
         */
        const val LICH_NGAY_1 = "main_count_01"
        const val LICH_NGAY_2 = "main_count_02"

        const val LICH_NGAY_DANHNGON = "lich_ngay_danhngon"
        const val LICH_NGAY_SUKIENSAPTOI = "lich_ngay_sukiensaptoi"
        const val LICH_NGAY_SUKIENSAPTOI_CLOSE = "lich_ngay_sukiensaptoi_close"
        const val LICH_NGAY_CHI_TIET = "lich_ngay_chi_tiet"
        const val LICH_NGAY_DOI_NEN = "lich_ngay_doi_nen"
        const val LICH_NGAY_POPUP_CHON_NGAY = "lich_ngay_popup_chon_ngay"
        const val LICH_NGAY_HOM_NAY = "lich_ngay_hom_nay"

        /**
         * This is the outcome set for the native banner placement on this tab.
         */
        const val LICH_NGAY_SHOWED_NATIVE_BANNER_AD = "lich_ngay_showed_native_banner_ad"
        const val LICH_NGAY_FAILED_NATIVE_BANNER_AD = "lich_ngay_failed_native_banner_ad"
        const val LICH_NGAY_NET_OFF_NATIVE_BANNER_AD = "lich_ngay_net_off_native_banner_ad"

        /**
         * There is one key per swipe direction, four in all. The direction is part of the name
         * rather than a parameter.
         */
        const val LICH_NGAY_VUOT_TRAI_SANG_PHAI = "lich_ngay_vuot_trai_sang_phai"
        const val LICH_NGAY_VUOT_PHAI_SANG_TRAI = "lich_ngay_vuot_phai_sang_trai"
        const val LICH_NGAY_VUOT_TREN_XUONG_DUOI = "lich_ngay_vuot_tren_xuong_duoi"
        const val LICH_NGAY_VUOT_DUOI_LEN_TREN = "lich_ngay_vuot_duoi_len_tren"
        /**
         * These values extend "lich_ngay_doi_nen", so a prefix filter on LICH_NGAY_DOI_NEN's value
         * also picks up these three ad outcomes.
         */
        const val LICH_NGAY_DOI_NEN_SHOWED_FULL_AD = "lich_ngay_doi_nen_showed_full_ad"
        const val LICH_NGAY_DOI_NEN_FAILED_FULL_AD = "lich_ngay_doi_nen_failed_full_ad"
        const val LICH_NGAY_DOI_NEN_NET_OFF_FULL_AD = "lich_ngay_doi_nen_net_off_full_ad"

        /**
         * These are two separate events: a plain show and a first-open show. Whether a first open
         * also logs the plain key is up to the caller, not to anything here.
         */
        const val LICH_NGAY_SHOW = "lich_ngay_show"
        const val LICH_NGAY_FIRSTOPEN_SHOW = "lich_ngay_firstopen_show"

        // Các sự kiện về tab Lịch Tháng
        const val LICH_THANG_THEM_SU_KIEN = "lich_thang_them_su_kien"
        /**
         * These cover month-view actions. The ad keys that follow use the outcome pattern
         * described above.
         */
        const val LICH_THANG_XEM_CHI_TIET = "lich_thang_xem_chi_tiet"
        const val LICH_THANG_XEM_SU_KIEN_SAP_TOI = "lich_thang_xem_su_kien_sap_toi"
        const val LICH_THANG_SHOWED_NATIVE_AD = "lich_thang_showed_native_ad"
        const val LICH_THANG_FAILED_NATIVE_AD = "lich_thang_failed_native_ad"
        const val LICH_THANG_NET_OFF_NATIVE_AD = "lich_thang_net_off_native_ad"
        const val LICH_THANG_DETAIL_SHOWED_FULL_AD = "lich_thang_detail_showed_full_ad"
        const val LICH_THANG_DETAIL_FAILED_FULL_AD = "lich_thang_detail_failed_full_ad"
        const val LICH_THANG_DETAIL_OFF_FULL_AD = "lich_thang_detail_net_off_full_ad"

        const val LICH_THANG_SUKIEN_DETAIL_SHOWED_FULL_AD = "lich_thang_sukien_detail_showed_full_ad"
        const val LICH_THANG_SUKIEN_DETAIL_FAILED_FULL_AD = "lich_thang_sukien_detail_failed_full_ad"
        const val LICH_THANG_SUKIEN_DETAIL_OFF_FULL_AD = "lich_thang_sukien_detail_net_off_full_ad"

        /**
         * There is one key per onboarding entry item. These values are separate from the
         * ON_BOARDING_LICHTHANG / _VANKHAN / _XINXAM keys further down.
         */
        const val ON_BOARDING_ITEM_LICHTHANG = "on_boarding_item_lichthang"
        const val ON_BOARDING_ITEM_VANKHAN = "on_boarding_item_vankhan"
        const val ON_BOARDING_ITEM_XINXAM = "on_boarding_item_xinxam"

        // Các sự kiện về tab Lịch Tháng onboarding
        const val ON_BOARDING_LICHTHANG = "on_boarding_lichthang"
        /**
         * Keys spelled "lich_thang" with an underscore and those spelled "lichthang" without one
         * are different strings. For example, "on_boarding_lich_thang_showed_nb_ad" and
         * "on_boarding_lichthang_showed_nb_ad" are counted as separate events and cannot stand in
         * for each other.
         */
        const val ON_BOARDING_LICH_THANG_CLICK = "on_boarding_lich_thang_click"
        const val ON_BOARDING_LICH_THANG_SHOW = "on_boarding_lich_thang_show"
        const val ON_BOARDING_LICH_THANG_TIEPTUC = "on_boarding_lich_thang_tieptuc"
        const val ON_BOARDING_LICH_THANG_VUOT = "on_boarding_lich_thang_vuot"
        const val ON_BOARDING_LICH_THANG_VUOTPHAISANGTRAI = "on_boarding_lich_thang_vuotphaisangtrai"
        const val ON_BOARDING_LICH_THANG_VUOTTRAISANGPHAI = "on_boarding_lich_thang_vuottraisangphai"
        const val ON_BOARDING_LICH_THANG_FAILED_NB_AD = "on_boarding_lich_thang_failed_nb_ad"
        const val ON_BOARDING_LICH_THANG_SHOWED_NB_AD = "on_boarding_lich_thang_showed_nb_ad"

        /**
         * This spelling ("lichthang") carries the full-ad and native-banner outcome sets, as well
         * as the navigation keys for this onboarding path.
         */
        const val ON_BOARDING_LICHTHANG_SHOWED_FULL_AD = "on_boarding_lichthang_showed_full_ad"
        const val ON_BOARDING_LICHTHANG_FAILED_FULL_AD = "on_boarding_lichthang_failed_full_ad"
        const val ON_BOARDING_LICHTHANG_NET_OFF_FULL_AD = "on_boarding_lichthang_net_off_full_ad"
        const val ON_BOARDING_LICHTHANG_SHOWED_NB_AD = "on_boarding_lichthang_showed_nb_ad"
        const val ON_BOARDING_LICHTHANG_FAILED_NB_AD = "on_boarding_lichthang_failed_nb_ad"
        const val ON_BOARDING_LICHTHANG_NET_OFF_NB_AD = "on_boarding_lichthang_net_off_nb_ad"
        const val ON_BOARDING_LICHTHANG_VUOT_TRAI_PHAI = "on_boarding_lichthang_vuot_trai_phai"
        const val ON_BOARDING_LICHTHANG_VUOT_PHAI_TRAI = "on_boarding_lichthang_vuot_phai_trai"
        const val ON_BOARDING_LICHTHANG_DIDENTRANGCHU = "on_boarding_lichthang_didentrangchu"
        const val ON_BOARDING_LICHTHANG_XEMCHITIET = "on_boarding_lichthang_xemchitiet"
        const val ON_BOARDING_LICHTHANG_XEMNGAY = "on_boarding_lichthang_xemngay"
        const val ON_BOARDING_LICHTHANG_THONGTINBACK = "on_boarding_lichthang_thongtinback"
        const val ON_BOARDING_LICHTHANG_DETAIL_BACK = "on_boarding_lichthang_detail_back"

        // Các sự kiện về tab Lịch Ngày onboarding
        const val ON_BOARDING_LICH_NGAY_DANHNGON = "on_boarding_lich_ngay_danhngon"
        /**
         * The bare _VUOT key sits beside four direction-specific swipe keys. Logging one does not
         * log the others.
         */
        const val ON_BOARDING_LICH_NGAY_VUOT = "on_boarding_lich_ngay_vuot"
        const val ON_BOARDING_LICH_NGAY_DAHIEU = "on_boarding_lich_ngay_dahieu"
        const val ON_BOARDING_LICH_NGAY_CHITIET = "on_boarding_lich_ngay_chitiet"
        const val ON_BOARDING_LICH_NGAY_DOINEN = "on_boarding_lich_ngay_doinen"
        const val ON_BOARDING_LICH_NGAY_VUOTPHAISANGTRAI = "on_boarding_lich_ngay_vuotphaisangtrai"
        const val ON_BOARDING_LICH_NGAY_VUOTTRAISANGPHAI = "on_boarding_lich_ngay_vuottraisangphai"
        const val ON_BOARDING_LICH_NGAY_VUOTTRENXUONGDUOI = "on_boarding_lich_ngay_vuottrenxuongduoi"
        const val ON_BOARDING_LICH_NGAY_VUOTDUOILENTREN = "on_boarding_lich_ngay_vuotduoilentren"

        /**
         * These show, continue and full-ad outcome keys use the "lich_ngay" spelling of this
         * onboarding path.
         */
        const val ON_BOARDING_LICH_NGAY_SHOW = "on_boarding_lich_ngay_show"
        const val ON_BOARDING_LICH_NGAY_TIEPTUC = "on_boarding_lich_ngay_tieptuc"
        const val ON_BOARDING_LICH_NGAY_SHOWED_FULL_AD = "on_boarding_lich_ngay_showed_full_ad"
        const val ON_BOARDING_LICH_NGAY_FAILED_FULL_AD = "on_boarding_lich_ngay_failed_full_ad"
        const val ON_BOARDING_LICH_NGAY_NET_OFF_FULL_AD = "on_boarding_lich_ngay_net_off_full_ad"

        // Các sự kiện về tab Vạn Khẩn onboarding
        const val ON_BOARDING_VANKHAN = "on_boarding_vankhan"
        /**
         * There is one key per van khan category, matching VAN_KHAN_MUNG_MOT through VAN_KHAN_KHAC
         * below, but under the onboarding prefix.
         */
        const val ON_BOARDING_VANKHAN_MUNGMOT = "on_boarding_vankhan_mungmot"
        const val ON_BOARDING_VANKHAN_NGAYRAM = "on_boarding_vankhan_ngayram"
        const val ON_BOARDING_VANKHAN_THANTAI = "on_boarding_vankhan_thantai"
        const val ON_BOARDING_VANKHAN_KHAC = "on_boarding_vankhan_khac"
        const val ON_BOARDING_VANKHAN_FAILED_FULL_AD = "on_boarding_vankhan_failed_full_ad"
        const val ON_BOARDING_VANKHAN_SHOWED_FULL_AD = "on_boarding_vankhan_showed_full_ad"
        const val ON_BOARDING_VANKHAN_NET_OFF_FULL_AD = "on_boarding_vankhan_net_off_full_ad"
        const val ON_BOARDING_VANKHAN_FAILED_NB_AD = "on_boarding_vankhan_failed_nb_ad"
        const val ON_BOARDING_VANKHAN_SHOWED_NB_AD = "on_boarding_vankhan_showed_nb_ad"
        const val ON_BOARDING_VANKHAN_NET_OFF_NB_AD = "on_boarding_vankhan_net_off_nb_ad"
        const val ON_BOARDING_VANKHAN_DETAIL_FAILED_NB_AD = "on_boarding_vankhan_detail_failed_nb_ad"
        const val ON_BOARDING_VANKHAN_DETAIL_SHOWED_NB_AD = "on_boarding_vankhan_detail_showed_nb_ad"
        const val ON_BOARDING_VANKHAN_DETAIL_NET_OFF_NB_AD = "on_boarding_vankhan_detail_net_off_nb_ad"
        const val ON_BOARDING_VANKHAN_DIDENTRANGCHU = "on_boarding_vankhan_didentrangchu"
        const val ON_BOARDING_VANKHAN_THONGTINBACK = "on_boarding_vankhan_thongtinback"
        const val ON_BOARDING_VANKHAN_DETAIL_BACK = "on_boarding_vankhan_detail_back"

        /**
         * The "van_khan" spelling with an underscore is distinct from the "vankhan" keys above.
         * The two sets never match each other in an exact or prefix comparison.
         */
        const val ON_BOARDING_VAN_KHAN_SHOW = "on_boarding_van_khan_show"
        const val ON_BOARDING_VAN_KHAN_TIEPTUC = "on_boarding_van_khan_tieptuc"
        const val ON_BOARDING_VAN_KHAN_CHITIET = "on_boarding_van_khan_chitiet"
        const val ON_BOARDING_VAN_KHAN_SHOWED_NB_AD = "on_boarding_van_khan_showed_nb_ad"
        const val ON_BOARDING_VAN_KHAN_FAILED_NB_AD = "on_boarding_van_khan_failed_nb_ad"
        const val ON_BOARDING_VAN_KHAN_NET_OFF_NB_AD = "on_boarding_van_khan_net_off_nb_ad"
        // Các sự kiện về tab Xin Xăm onboarding

        const val ON_BOARDING_XINXAM = "on_boarding_xinxam"
        /**
         * Unlike the other onboarding paths, this one has separate keys for native banner, native
         * ad and full ad outcomes.
         */
        const val ON_BOARDING_XINXAM_BUTTON_LAY_PHAT = "on_boarding_xinxam_button_lay_phat"
        const val ON_BOARDING_XINXAM_DIDENTRANGCHU = "on_boarding_xinxam_didentrangchu"
        const val ON_BOARDING_XINXAM_FAILED_FULL_AD = "on_boarding_xinxam_failed_full_ad"
        const val ON_BOARDING_XINXAM_FAILED_NATIVE_BANNER = "on_boarding_xinxam_failed_native_banner"
        const val ON_BOARDING_XINXAM_SHOWED_FULL_AD = "on_boarding_xinxam_showed_full_ad"
        const val ON_BOARDING_XINXAM_SHOWED_NATIVE_BANNER = "on_boarding_xinxam_showed_native_banner"
        const val ON_BOARDING_XINXAM_POPUP_LOADING = "on_boarding_xinxam_popup_loading"
        const val ON_BOARDING_XINXAM_COMPLETE = "on_boarding_xinxam_complete"
        const val ON_BOARDING_XINXAM_THONGTINBACK = "on_boarding_xinxam_thongtinback"
        const val ON_BOARDING_XINXAM_COMPLETE_BACK = "on_boarding_xinxam_complete_back"
        /**
         * The rating steps each have their own key. The tuyetvoi and khonghan branches lead to the
         * guidanhgia and guiphanhoi follow-ups, and all share the "on_boarding_xinxam_rate_"
         * prefix.
         */
        const val ON_BOARDING_XINXAM_RATE_TUYETVOI = "on_boarding_xinxam_rate_tuyetvoi"
        const val ON_BOARDING_XINXAM_RATE_KHONGHAN = "on_boarding_xinxam_rate_khonghan"
        const val ON_BOARDING_XINXAM_RATE_GUIPHANHOINGAY = "on_boarding_xinxam_rate_guiphanhoingay"
        const val ON_BOARDING_XINXAM_RATE_GUIPHANHOI = "on_boarding_xinxam_rate_guiphanhoi"
        const val ON_BOARDING_XINXAM_RATE_GUIDANHGIA = "on_boarding_xinxam_rate_guidanhgia"

        /**
         * The native ad set is kept apart from the native banner set. The two placement kinds are
         * therefore counted separately even on the same screen.
         */
        const val ON_BOARDING_XINXAM_FAILED_NATIVE_AD = "on_boarding_xinxam_failed_native_ad"
        const val ON_BOARDING_XINXAM_SHOWED_NATIVE_AD = "on_boarding_xinxam_showed_native_ad"
        const val ON_BOARDING_XINXAM_NET_OFF_NATIVE_AD = "on_boarding_xinxam_net_off_native_ad"

        const val ON_BOARDING_XINXAM_NET_OFF_NATIVE_BANNER = "on_boarding_xinxam_net_off_native_banner"
        const val ON_BOARDING_XINXAM_NET_OFF_FULL_AD = "on_boarding_xinxam_net_off_full_ad"

        // Các sự kiện về tab xin xăm
        const val ON_BOARDING_SCREEN_XIN_CHAO = "on_boarding_screen_xin_chao"
        /**
         * This extends the xin_chao screen key, so a prefix filter on
         * ON_BOARDING_SCREEN_XIN_CHAO's value would miss it, because the spelling changes to
         * "xinchao".
         */
        const val ON_BOARDING_SCREEN_XINCHAO_DIDENTRANGCHU = "on_boarding_screen_xinchao_didentrangchu"

        /**
         * The "xin_xam" spelling here gives different strings from the "xinxam" set above. A
         * caller must pick the spelling its reports expect.
         */
        const val ON_BOARDING_XIN_XAM_SHOW = "on_boarding_xin_xam_show"
        const val ON_BOARDING_XIN_XAM_TIEPTUC = "on_boarding_xin_xam_tieptuc"
        const val ON_BOARDING_XIN_XAM_CHITIET = "on_boarding_xin_xam_chitiet"
        const val ON_BOARDING_XIN_XAM_SHOWED_FULL_AD = "on_boarding_xin_xam_showed_full_ad"
        const val ON_BOARDING_XIN_XAM_FAILED_FULL_AD= "on_boarding_xin_xam_failed_full_ad"
        const val ON_BOARDING_XIN_XAM_NET_OFF_FULL_AD= "on_boarding_xin_xam_net_off_full_ad"
        const val ON_BOARDING_XIN_XAM_SHOWED_NB_AD= "on_boarding_xin_xam_showed_nb_ad"
        const val ON_BOARDING_XIN_XAM_FAILED_NB_AD= "on_boarding_xin_xam_failed_nb_ad"
        const val ON_BOARDING_XIN_XAM_NET_OFF_NB_AD= "on_boarding_xin_xam_net_off_nb_ad"
        // Các sự kiện về tab Vạn Khẩn
        const val VAN_KHAN_MUNG_MOT = "van_khan_mung_mot"
        /**
         * There is one key per van khan category. The sub-item keys below extend the MUNG_MOT and
         * NGAY_RAM values with a suffix.
         */
        const val VAN_KHAN_NGAY_RAM = "van_khan_ngay_ram"
        const val VAN_KHAN_THAN_TAI = "van_khan_than_tai"
        const val VAN_KHAN_KHAC = "van_khan_khac"

        const val VAN_KHAN_MUNG_MOT_GIA_TIEN = "van_khan_mung_mot_gia_tien"
        const val VAN_KHAN_MUNG_MOT_CAC_VI_THAN = "van_khan_mung_mot_cac_vi_than"
        const val VAN_KHAN_NGAY_RAM_GIA_TIEN = "van_khan_ngay_ram_gia_tien"
        const val VAN_KHAN_NGAY_RAM_CAC_VI_THAN = "van_khan_ngay_ram_cac_vi_than"

        /**
         * This is the outcome set for the list screen's native banner. The _DETAIL set below is
         * for the detail screen, and the two are never merged.
         */
        const val VAN_KHAN_SHOWED_NATIVE_BANNER_AD = "van_khan_showed_native_banner_ad"
        const val VAN_KHAN_FAILED_NATIVE_BANNER_AD = "van_khan_failed_native_banner_ad"
        const val VAN_KHAN_NET_OFF_NATIVE_BANNER_AD = "van_khan_net_off_native_banner_ad"

        const val VAN_KHAN_DETAIL_SHOWED_NATIVE_BANNER_AD = "van_khan_detail_showed_native_banner_ad"
        const val VAN_KHAN_DETAIL_FAILED_NATIVE_BANNER_AD = "van_khan_detail_failed_native_banner_ad"
        const val VAN_KHAN_DETAIL_NET_OFF_NATIVE_BANNER_AD = "van_khan_detail_net_off_native_banner_ad"

        /**
         * This outcome set is for the full ad tied to tapping a list item.
         */
        const val VAN_KHAN_CLICK_ITEM_SHOWED_FULL_AD = "van_khan_click_item_showed_full_ad"
        const val VAN_KHAN_CLICK_ITEM_FAILED_FULL_AD = "van_khan_click_item_failed_full_ad"
        const val VAN_KHAN_CLICK_ITEM_NET_OFF_FULL_AD = "van_khan_click_item_net_off_full_ad"

        /**
         * These are separate keys for the auto-scroll and auto-read features, followed by one key
         * each for enlarging and shrinking text.
         */
        const val VAN_KHAN_CUON_TU_DONG = "van_khan_cuon_tu_dong"
        const val VAN_KHAN_DOC_TU_DONG = "van_khan_doc_tu_dong"
        const val VAN_KHAN_PHONG_TO= "van_khan_phong_to"
        const val VAN_KHAN_THU_NHO= "van_khan_thu_nho"

        /**
         * There is one constant per speed option, and the three-digit suffix is literal text. The
         * choice is therefore sent as part of the event name, not as a number, and a new option
         * needs a new constant.
         */
        const val VAN_KHAN_TOC_DO_050 = "van_khan_toc_do_050"
        const val VAN_KHAN_TOC_DO_025 = "van_khan_toc_do_025"
        const val VAN_KHAN_TOC_DO_100 = "van_khan_toc_do_100"
        const val VAN_KHAN_TOC_DO_125 = "van_khan_toc_do_125"
        const val VAN_KHAN_TOC_DO_150 = "van_khan_toc_do_150"

        /**
         * There are six keys, one for each pairing of a MIEN_ part with a trailing NAM or NU. In
         * MIEN_NAM_NAM, both parts happen to be NAM.
         */
        const val VAN_KHAN_MIEN_BAC_NAM = "van_khan_mien_bac_nam"
        const val VAN_KHAN_MIEN_BAC_NU = "van_khan_mien_bac_nu"
        const val VAN_KHAN_MIEN_TRUNG_NAM = "van_khan_mien_trung_nam"
        const val VAN_KHAN_MIEN_TRUNG_NU = "van_khan_mien_trung_nu"
        const val VAN_KHAN_MIEN_NAM_NAM = "van_khan_mien_nam_nam"
        const val VAN_KHAN_MIEN_NAM_NU = "van_khan_mien_nam_nu"


        /**
         * This holds one key per video entry. These values carry no screen prefix.
         */
        const val VIDEO_LICH_VAN_NIEN = "video_lich_van_nien"
        const val VIDEO_LICH_365 = "video_lich_365"
        const val VIDEO_CHUC_MUNG_NAM_MOI = "video_chuc_mung_nam_moi"

        //AD
        const val AD_SPLASHVIEW = "ad_splashview"
        /**
         * Each placement key has a _DONE partner formed by adding "_done", so start and finish can
         * be counted separately.
         */
        const val AD_SPLASHVIEW_DONE = "ad_splashview_done"
        const val AD_XINXAMCHITIET = "ad_xinxamchitiet"
        const val AD_XINXAMCHITIET_DONE = "ad_xinxamchitiet_done"

        //DOI NEN HIEN TAI
        const val DOINEN_SHOWED_FULL_AD = "doinen_showed_full_ad"
        /**
         * This group has no tab prefix. It mixes full and banner ad outcomes with the download,
         * use and delete actions.
         */
        const val DOINEN_SHOWED_BANNER_AD = "doinen_showed_banner_ad"
        const val DOINEN_DOWNLOAD = "doinen_download"
        const val DOINEN_SUDUNG = "doinen_sudung"
        const val DOINEN_XOA = "doinen_xoa"
        const val DOINEN_NET_OFF_FULL_AD = "doinen_net_off_full_ad"
        const val DOINEN_NET_OFF_BANNER_AD = "doinen_net_off_banner_ad"

        /**
         * These banner outcomes are for the detail view and extend "doinen_" with "chitiet_".
         */
        const val DOINEN_CHITIET_NET_OFF_BANNER_AD = "doinen_chitiet_net_off_banner_ad"
        const val DOINEN_CHITIET_SHOWED_BANNER_AD = "doinen_chitiet_showed_banner_ad"

        /**
         * This is a plain tap key, separate from the action keys above.
         */
        const val DOINEN_CLICK = "doinen_click"

        //SPLASH DEFAULT
        const val SPLASH_SCREEN = "splash_screen"
        /**
         * The splash placement has two outcome sets, one for the full ad and one for the open ad,
         * each with showed, failed and net_off.
         */
        const val SPLASH_DEFAULT_SHOWED_FULL_AD = "splash_default_showed_full_ad"
        const val SPLASH_DEFAULT_FAILED_FULL_AD = "splash_default_failed_full_ad"
        const val SPLASH_DEFAULT_NET_OFF_FULL_AD = "splash_default_net_off_full_ad"
        const val SPLASH_DEFAULT_SHOWED_OPEN_AD = "splash_default_showed_open_ad"
        const val SPLASH_DEFAULT_FAILED_OPEN_AD = "splash_default_failed_open_ad"
        const val SPLASH_DEFAULT_NET_OFF_OPEN_AD = "splash_default_net_off_open_ad"

        // THEME
        const val THEME_DOWNLOADED = "theme_downloaded"
        /**
         * Each theme has an APPLY_ key and a TAI_ key, both built from the same theme stem. Adding
         * a theme means adding both.
         */
        const val APPLY_GIAO_DIEN_MAC_DINH = "apply_giao_dien_mac_dinh"
        const val TAI_GIAO_DIEN_MAC_DINH = "tai_giao_dien_mac_dinh"
        const val APPLY_GIAO_DIEN_THIEN_NHIEN = "apply_giao_dien_thien_nhien"
        const val TAI_GIAO_DIEN_THIEN_NHIEN = "tai_giao_dien_thien_nhien"
        const val APPLY_GIAO_DIEN_VET_MAU_DA_SAC = "apply_giao_dien_vet_mau_da_sac"
        const val TAI_GIAO_DIEN_VET_MAU_DA_SAC = "tai_giao_dien_vet_mau_da_sac"
        const val APPLY_GIAO_DIEN_THUY_MAC_CO_DIEN = "apply_giao_dien_thuy_mac_co_dien"
        const val TAI_GIAO_DIEN_THUY_MAC_CO_DIEN = "tai_giao_dien_thuy_mac_co_dien"
        const val APPLY_GIAO_DIEN_THUY_MAC_HIEN_DAI = "apply_giao_dien_thuy_mac_hien_dai"
        const val TAI_GIAO_DIEN_THUY_MAC_HIEN_DAI = "tai_giao_dien_thuy_mac_hien_dai"
        const val APPLY_GIAO_DIEN_THUY_MAC_TOI_GIAN = "apply_giao_dien_thuy_mac_toi_gian"
        const val TAI_GIAO_DIEN_THUY_MAC_TOI_GIAN = "tai_giao_dien_thuy_mac_toi_gian"
        const val APPLY_GIAO_DIEN_KY_UC_TRE_THO = "apply_giao_dien_ky_uc_tre_tho"
        const val TAI_GIAO_DIEN_KY_UC_TRE_THO = "tai_giao_dien_ky_uc_tre_tho"

        /**
         * There are add keys for widget types 1 to 4. The DELETE_ keys below mirror them number
         * for number.
         */
        const val ADD_WIDGET_TYPE_1 = "add_widget_type_1"
        const val ADD_WIDGET_TYPE_2 = "add_widget_type_2"
        const val ADD_WIDGET_TYPE_3 = "add_widget_type_3"
        const val ADD_WIDGET_TYPE_4 = "add_widget_type_4"

        const val DELETE_WIDGET_TYPE_1 = "delete_widget_type_1"
        const val DELETE_WIDGET_TYPE_2 = "delete_widget_type_2"
        const val DELETE_WIDGET_TYPE_3 = "delete_widget_type_3"
        const val DELETE_WIDGET_TYPE_4 = "delete_widget_type_4"
        // EXIT APP
        const val EXIT_APP_SHOWED_FINISH = "exit_app_showed_finish"
        /**
         * This placement has keys for showed and failed outcomes only. Unlike most others, it has
         * no net_off key.
         */
        const val EXIT_APP_SHOWED_NATIVE_AD = "exit_app_showed_native_ad"
        const val EXIT_APP_SHOWED_FULL_AD = "exit_app_showed_full_ad"
        const val EXIT_APP_FAILED_NATIVE_AD = "exit_app_failed_native_ad"
        const val EXIT_APP_FAILED_FULL_AD = "exit_app_failed_full_ad"



    }
    /**
     * Kept apart from EventName because THEME_USED names a user property rather than an event.
     * None of the logging methods in this class take it.
     */
    object UserPropertyName{
        const val THEME_USED = "theme_used"
    }

}
