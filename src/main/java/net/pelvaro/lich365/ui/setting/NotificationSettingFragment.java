/*
 * Builds the notification settings screen: it binds layout views, paints switches and labels from
 * values held by SharedPreferencesUtils, and writes each change back when the user taps. initView
 * binds the views, routes every click to onClick, and puts the three bottom option sheets and the
 * dim backdrop in their closed state. It then calls setStatusSwitch to load the stored state. Each
 * on/off switch flips one preference, swaps its drawable, shows or hides its dependent rows and
 * preview, and logs an analytics event. The option sheets reload from preferences when opened,
 * write back only on their save button, and drop edits on close or a backdrop tap.
 */
package net.pelvaro.lich365.ui.setting;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.view.TableRadioGroup;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.woker.NotificationLichAmWorker;

/**
 * onClick tells views apart by comparing the clicked View with each stored field using ==. Every
 * view registered with setOnClickListener(this) in initView must therefore also be assigned to the
 * field its branch compares against, or that branch never runs. The fragment itself is the
 * listener, which is why onClick overrides the base class method and calls it first.
 */
public class NotificationSettingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fetched from the system service in initData and used only to cancel posted notifications
     * when a switch is turned off. Every off branch in onClick dereferences it, so initData must
     * have run before the first click is handled.
     */
    private NotificationManager notiManager;
    //Toolbar
    private LinearLayout llToolbar;
    /**
     * Toolbar back arrow. Its click is forwarded to the host Activity's onBackPressed, after
     * casting context to Activity.
     */
    private ImageView imgBack;
    private TextView tvTitleDetail;

    // Thông báo lịch âm
    private ImageView sw_fragment_notification_setting__lich_am;
    /**
     * Preview image for the lich_am notification. setStatusSwitch and the lich_am branch of
     * onClick keep it VISIBLE exactly while that switch shows ic_switch_on_red.
     */
    private ImageView imv_fragment_notification__demo_lich_am;

    //Thông báo ngày 15/1 âm
    private ImageView sw_fragment_notification_setting__m1_ngayram;
    /**
     * Row that opens the reminder-offset sheet. It is visible only while the m1_ngayram switch is
     * on. Its label, txv_fragment_notification_setting__nhac_nho_m1_ngayram, carries the offset
     * text last loaded or saved.
     */
    private LinearLayout lnl_fragment_notification_setting__nhac_nho_m1_ngayram;
    private TextView txv_fragment_notification_setting__nhac_nho_m1_ngayram;
    /**
     * Divider tied to the reminder row. Only the m1_ngayram switch branches in onClick change its
     * visibility.
     */
    private View fragment_notification_setting__line_nhac_nho_m1_ngayram;
    private ImageView imv_fragment_notification__demo_m1_ngayram;


    // THông báo danh ngon
    private ImageView sw_fragment_notification_setting__danh_ngon;
    /**
     * Rows for topic and frequency, each opening its own option sheet. Both rows, and the divider
     * declared under each, are shown only while the danh_ngon switch is on.
     */
    private LinearLayout lnl_fragment_notification_setting__chu_de_danh_ngon;
    private View fragment_notification_setting__line_chu_de_danh_ngon;
    private LinearLayout lnl_fragment_notification_setting__tan_suat_danh_ngon;
    private View fragment_notification_setting__line_tan_suat_danh_ngon;
    private ImageView imv_fragment_notification__demo_danh_ngon;
    /**
     * The topic label and the frequency label below it hold the saved text exactly as stored. This
     * includes any line break that saveStatusFrequencyQuotation inserted, so the frequency label
     * may span two lines.
     */
    private TextView txv_fragment_notification_setting__chu_de_danh_ngon;
    private TextView txv_fragment_notification_setting__tan_suat_danh_ngon;

    // Thông báo sự kiện hôm nay
    private ImageView sw_fragment_notification_setting__event;
    /**
     * Preview for the event notification. Like the other previews, it is shown only while its
     * switch is on.
     */
    private ImageView imv_fragment_notification__demo_event;

    //  Hiển thị video ước sự kiện
    private ImageView sw_fragment_notification_setting__event_video;

    // Background darker
    private View imv_fragment_notification_setting__background_dark;

    /////// Option tần suất
    private LinearLayout lnl_fragment_notification_setting__option_tan_suat;
    /**
     * Close icon of the frequency sheet. It closes the sheet without writing anything, and the
     * stored days come back on the next open because that path reloads the boxes.
     */
    private ImageView imv_fragment_notification_setting__close_option_tan_suat;
    /**
     * The seven day boxes are declared out of week order. The load and save methods map them to
     * tags by field: monday Th2, tuesday Th3, wednesday Th4, thursday Th5, friday Th6, saturday
     * Th7, sunday CN.
     */
    private CheckBox cb_fragment_notification_setting__monday;
    private CheckBox cb_fragment_notification_setting__friday;
    private CheckBox cb_fragment_notification_setting__tuesday;
    private CheckBox cb_fragment_notification_setting__saturday;
    private CheckBox cb_fragment_notification_setting__wednesday;
    private CheckBox cb_fragment_notification_setting__sunday;
    private CheckBox cb_fragment_notification_setting__thursday;
    /**
     * Confirm control for the frequency sheet. Tapping it runs saveStatusFrequencyQuotation, then
     * slides the sheet down and fades the backdrop.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon;

    /////// Option Chủ đề đánh ngon
    private LinearLayout lnl_fragment_notification_setting__option_chu_de_doanh_ngon;
    /**
     * Close icon of the topic sheet. It dismisses without saving, and the next open re-selects the
     * stored topic through setStatusTopicQuotation.
     */
    private ImageView imv_fragment_notification_setting__close_option_chu_de_doanh_ngon;
    /**
     * Group holding the seventeen topic buttons. setStatusTopicQuotation calls check on it with
     * the matched button id and also sets that button checked directly.
     */
    private TableRadioGroup trg_fragment_notification_setting__chu_de_danh_ngon;
    /**
     * Each topic button pairs with one fixed label string. setStatusTopicQuotation and
     * saveStatusTopicQuotation repeat the same seventeen literals in the same order, so a rename
     * or a new topic must change both methods together.
     */
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_all;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu;
    private RadioButton rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa;
    /**
     * Confirm control for the topic sheet. It runs saveStatusTopicQuotation before the sheet
     * closes.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon;

    /////// Option Nhắc nhở mùng 1, ngày rằm
    private LinearLayout lnl_fragment_notification_setting__option_nhac_nho_m1_ram;
    /**
     * Close icon of the reminder sheet. It dismisses without saving the checked offset.
     */
    private ImageView imv_fragment_notification_setting__close_option_nhac_nho_m1_ram;
    /**
     * The three offset choices are stored as the integers 0, 1 and 2.
     * saveStatusRemindFirstDayOfMonth writes them and setStatusRemindFirstDayOfMonth reads them
     * back.
     */
    private RadioButton rb_fragment_notification_setting__khong_nhac_truoc;
    private RadioButton rb_fragment_notification_setting__nhac_truoc_1_ngay;
    private RadioButton rb_fragment_notification_setting__nhac_truoc_2_ngay;
    /**
     * Confirm control for the reminder sheet. It runs saveStatusRemindFirstDayOfMonth, then closes
     * the sheet.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram;

    @Override
    public final int getLayoutId() {
        // Layout inflated for this screen. Every id looked up in initView must exist in it;
        // otherwise findViewById returns null and the setOnClickListener calls that follow throw.
        return R.layout.fragment_notification_setting;
    }

    @Override
    public final void initData() {
        // Only the NotificationManager is prepared here. Switch and sheet state are read from
        // preferences in setStatusSwitch and again in the click handlers each time they are
        // needed, so nothing else is cached.
        notiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public final void initView(View rootView) {
        //Toolbar
        llToolbar = rootView.findViewById(R.id.layout_toolbar);
        imgBack = rootView.findViewById(R.id.img_icon_back);
        tvTitleDetail = rootView.findViewById(R.id.tvTitleDetail);

        // Lookups follow the field declarations: each switch first, then the rows, dividers,
        // labels and preview image it controls.
        sw_fragment_notification_setting__lich_am = rootView.findViewById(R.id.sw_fragment_notification_setting__lich_am);
        imv_fragment_notification__demo_lich_am = rootView.findViewById(R.id.imv_fragment_notification__demo_lich_am);

        sw_fragment_notification_setting__m1_ngayram = rootView.findViewById(R.id.sw_fragment_notification_setting__m1_ngayram);
        fragment_notification_setting__line_nhac_nho_m1_ngayram = rootView.findViewById(R.id.fragment_notification_setting__line_nhac_nho_m1_ngayram);
        lnl_fragment_notification_setting__nhac_nho_m1_ngayram = rootView.findViewById(R.id.lnl_fragment_notification_setting__nhac_nho_m1_ngayram);
        txv_fragment_notification_setting__nhac_nho_m1_ngayram = rootView.findViewById(R.id.txv_fragment_notification_setting__nhac_nho_m1_ngayram);
        imv_fragment_notification__demo_m1_ngayram = rootView.findViewById(R.id.imv_fragment_notification__demo_m1_ngayram);

        sw_fragment_notification_setting__danh_ngon = rootView.findViewById(R.id.sw_fragment_notification_setting__danh_ngon);
        lnl_fragment_notification_setting__chu_de_danh_ngon = rootView.findViewById(R.id.lnl_fragment_notification_setting__chu_de_danh_ngon);
        fragment_notification_setting__line_chu_de_danh_ngon = rootView.findViewById(R.id.fragment_notification_setting__line_chu_de_danh_ngon);
        lnl_fragment_notification_setting__chu_de_danh_ngon = rootView.findViewById(R.id.lnl_fragment_notification_setting__chu_de_danh_ngon);
        txv_fragment_notification_setting__chu_de_danh_ngon = rootView.findViewById(R.id.txv_fragment_notification_setting__chu_de_danh_ngon);
        lnl_fragment_notification_setting__tan_suat_danh_ngon = rootView.findViewById(R.id.lnl_fragment_notification_setting__tan_suat_danh_ngon);
        fragment_notification_setting__line_tan_suat_danh_ngon = rootView.findViewById(R.id.fragment_notification_setting__line_tan_suat_danh_ngon);
        txv_fragment_notification_setting__tan_suat_danh_ngon = rootView.findViewById(R.id.txv_fragment_notification_setting__tan_suat_danh_ngon);
        imv_fragment_notification__demo_danh_ngon = rootView.findViewById(R.id.imv_fragment_notification__demo_danh_ngon);

        sw_fragment_notification_setting__event = rootView.findViewById(R.id.sw_fragment_notification_setting__event);
        imv_fragment_notification__demo_event = rootView.findViewById(R.id.imv_fragment_notification__demo_event);

        sw_fragment_notification_setting__event_video = rootView.findViewById(R.id.sw_fragment_notification_setting__event_video);


        // Dim backdrop behind an open sheet. It is itself registered for clicks, and tapping it
        // closes the visible sheet.
        imv_fragment_notification_setting__background_dark = rootView.findViewById(R.id.imv_fragment_notification_setting__background_dark);

        // The three sheet containers are looked up with their controls. onClick,
        // isOptionViewOpened and closeAllView all judge whether a sheet is open by its
        // getVisibility.
        lnl_fragment_notification_setting__option_tan_suat = rootView.findViewById(R.id.lnl_fragment_notification_setting__option_tan_suat);
        imv_fragment_notification_setting__close_option_tan_suat = rootView.findViewById(R.id.imv_fragment_notification_setting__close_option_tan_suat);
        cb_fragment_notification_setting__monday = rootView.findViewById(R.id.cb_fragment_notification_setting__monday);
        cb_fragment_notification_setting__friday = rootView.findViewById(R.id.cb_fragment_notification_setting__friday);
        cb_fragment_notification_setting__tuesday = rootView.findViewById(R.id.cb_fragment_notification_setting__tuesday);
        cb_fragment_notification_setting__saturday = rootView.findViewById(R.id.cb_fragment_notification_setting__saturday);
        cb_fragment_notification_setting__wednesday = rootView.findViewById(R.id.cb_fragment_notification_setting__wednesday);
        cb_fragment_notification_setting__sunday = rootView.findViewById(R.id.cb_fragment_notification_setting__sunday);
        cb_fragment_notification_setting__thursday = rootView.findViewById(R.id.cb_fragment_notification_setting__thursday);
        imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon = rootView.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon);

        /////// Option Chủ đề đánh ngon
        lnl_fragment_notification_setting__option_chu_de_doanh_ngon = rootView.findViewById(R.id.lnl_fragment_notification_setting__option_chu_de_doanh_ngon);
        imv_fragment_notification_setting__close_option_chu_de_doanh_ngon = rootView.findViewById(R.id.imv_fragment_notification_setting__close_option_chu_de_doanh_ngon);
        rb_fragment_notification_setting__chu_de_doanh_ngon_all = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_all);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue);
        rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song);
        rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu);
        rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh);
        rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong);
        rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu);
        rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa = rootView.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa);
        imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon = rootView.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon);

        /////// Option Nhắc nhở mùng 1, ngày rằm
        lnl_fragment_notification_setting__option_nhac_nho_m1_ram = rootView.findViewById(R.id.lnl_fragment_notification_setting__option_nhac_nho_m1_ram);
        imv_fragment_notification_setting__close_option_nhac_nho_m1_ram = rootView.findViewById(R.id.imv_fragment_notification_setting__close_option_nhac_nho_m1_ram);
        rb_fragment_notification_setting__khong_nhac_truoc = rootView.findViewById(R.id.rb_fragment_notification_setting__khong_nhac_truoc);
        rb_fragment_notification_setting__nhac_truoc_1_ngay = rootView.findViewById(R.id.rb_fragment_notification_setting__nhac_truoc_1_ngay);
        rb_fragment_notification_setting__nhac_truoc_2_ngay = rootView.findViewById(R.id.rb_fragment_notification_setting__nhac_truoc_2_ngay);
        imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram = rootView.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram);

        // The topic group is looked up apart from its buttons. It is still assigned before
        // setStatusSwitch at the end of this method reaches setStatusTopicQuotation, which calls
        // check on it.
        trg_fragment_notification_setting__chu_de_danh_ngon = rootView.findViewById(R.id.trg_fragment_notification_setting__chu_de_danh_ngon);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);

        // All clickable controls share this fragment as listener, and onClick tells them apart by
        // reference. The individual day boxes and radio buttons are not registered, so their state
        // is only read when a save button is tapped.
        imgBack.setOnClickListener(this);
        sw_fragment_notification_setting__lich_am.setOnClickListener(this);
        sw_fragment_notification_setting__m1_ngayram.setOnClickListener(this);
        lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setOnClickListener(this);
        sw_fragment_notification_setting__danh_ngon.setOnClickListener(this);
        lnl_fragment_notification_setting__chu_de_danh_ngon.setOnClickListener(this);
        lnl_fragment_notification_setting__tan_suat_danh_ngon.setOnClickListener(this);
        sw_fragment_notification_setting__event.setOnClickListener(this);
        sw_fragment_notification_setting__event_video.setOnClickListener(this);

        imv_fragment_notification_setting__background_dark.setOnClickListener(this);
        imv_fragment_notification_setting__close_option_tan_suat.setOnClickListener(this);
        imv_fragment_notification_setting__close_option_chu_de_doanh_ngon.setOnClickListener(this);
        imv_fragment_notification_setting__close_option_nhac_nho_m1_ram.setOnClickListener(this);
        imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon.setOnClickListener(this);
        imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon.setOnClickListener(this);
        imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram.setOnClickListener(this);

        // Sets the starting layout. The three sheets and the backdrop get the same close calls the
        // close buttons use, but with duration 0 and 0L instead of 400, so no sheet shows when the
        // screen first appears.
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 0);
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 0);
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 0);
        AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 0L);

        // Runs last, after every view field is assigned. It and the three loaders it calls write
        // to switches, rows, labels, boxes and radio buttons, and any field still null at that
        // point would throw.
        setStatusSwitch();

    }

    /**
     * Paints every switch and its dependent views from stored state, then loads the three sheets.
     * The branch taken depends first on whether system notifications are enabled.
     */
    private void setStatusSwitch() {
        // With system notifications off, three preferences (m1_ngayram, danh_ngon and su kien) are
        // forced to false and no switch image or visibility is set in this branch. The lich_am
        // preference is left as stored.
        if (!PermissionUtils.isNotificationEnabled(context)) {
            SharedPreferencesUtils.setShowM1NgayRamNotification(context, false);
            SharedPreferencesUtils.setAutoNotificationDanhNgon(context, false);
            SharedPreferencesUtils.setAutoNotificationSuKienHomNay(context, false);
        } else {
            //Thông báo lịch âm
            if (!SharedPreferencesUtils.getShowLichAmNotification(context)) {
                // ic_switch_off and ic_switch_on_red are the only switch images used. Because the
                // switches are ImageViews, not checkable widgets, the drawable is the only visible
                // sign of a switch's state.
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_lich_am.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_on_red);
                imv_fragment_notification__demo_lich_am.setVisibility(View.VISIBLE);
            }
            //Thông báo ngày 15 âm lịch
            if (!SharedPreferencesUtils.getShowM1NgayRamNotification(context)) {
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_off);
                // The reminder row is hidden with the preview, so the offset sheet cannot be
                // opened while the switch is off.
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.GONE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_on_red);
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.VISIBLE);
            }
            // Thông báo danh ngôn
            if (!SharedPreferencesUtils.getAutoNotificationDanhNgon(context)) {
                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_off);
                // Both quotation rows follow the switch, so the topic and frequency sheets can
                // only be reached while quotations are enabled.
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.GONE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.GONE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_on_red);
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.VISIBLE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.VISIBLE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.VISIBLE);
            }
            //Thông báo sự kiện hôm nay
            if (!SharedPreferencesUtils.getAutoNotificationSuKienHomNay(context)) {
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_event.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_on_red);
                imv_fragment_notification__demo_event.setVisibility(View.VISIBLE);
            }
        }
        //Hiển thị video ước sự kiện
        if (!SharedPreferencesUtils.isShowVideoWishEvent(context)) {
            // The video switch is painted whether or not system notifications are enabled, since
            // it sits outside the permission branch.
            sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_off);

        } else {
            sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_on_red);
        }
        // These loaders run in both branches. Labels and sheet controls therefore carry the stored
        // values even on rows that are hidden.
        setStatusRemindFirstDayOfMonth();
        setStatusFrequencyQuotation();
        setStatusTopicQuotation();
    }

    /**
     * Matches the stored topic by substring, testing the literals in a fixed order, and the first
     * hit wins. For example, a stored "Tình yêu" fails the fifteen earlier tests, then selects the
     * tinh_yeu button and sets the label to that literal. When no literal matches, nothing is
     * changed, and the group, buttons and label keep their previous state.
     */
    private void setStatusTopicQuotation() {
        String topicQuotation = SharedPreferencesUtils.getTopicQuotation(context);
        if (topicQuotation.contains("Tất cả")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_all);
            rb_fragment_notification_setting__chu_de_doanh_ngon_all.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tất cả");
        } else if (topicQuotation.contains("Trí tuệ")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Trí tuệ");
        } else if (topicQuotation.contains("Cuộc sống")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song);
            rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Cuộc sống");
        } else if (topicQuotation.contains("Phụ nữ")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu);
            rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Phụ nữ");
        } else if (topicQuotation.contains("Gia đình")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh);
            rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Gia đình");
        } else if (topicQuotation.contains("Đàn ông")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong);
            rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Đàn ông");
        } else if (topicQuotation.contains("Giáo dục")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc);
            rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Giáo dục");
        } else if (topicQuotation.contains("Sự nghiệp")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep);
            rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Sự nghiệp");
        } else if (topicQuotation.contains("Hài hước")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc);
            rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hài hước");
        } else if (topicQuotation.contains("Tâm hồn")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tâm hồn");
        } else if (topicQuotation.contains("Hạnh phúc")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc);
            rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hạnh phúc");
        } else if (topicQuotation.contains("Tiền bạc")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tiền bạc");
        } else if (topicQuotation.contains("Hành động")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong);
            rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hành động");
        } else if (topicQuotation.contains("Tình bạn")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình bạn");
        } else if (topicQuotation.contains("Tính cách")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tính cách");
        } else if (topicQuotation.contains("Tình yêu")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu);
            rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình yêu");
        } else if (topicQuotation.contains("Văn hóa")) {
            trg_fragment_notification_setting__chu_de_danh_ngon.check(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa);
            rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa.setChecked(true);
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Văn hóa");
        }
    }

    /**
     * Clears every day box, ticks the boxes whose tags appear in the stored string, then shows
     * that string as the row label. A box left ticked on the sheet without saving is therefore
     * cleared on a reopen. Tag matching is by substring, which is why the spaces
     * and line break added on save do not matter here.
     */
    private void setStatusFrequencyQuotation() {
        // Read once for matching. The label at the end of this method reads the preference a
        // second time.
        String frequencyQuotation = SharedPreferencesUtils.getFrequencyQuotation(context);
        // Cleared before matching because the tests below only ever set a box to true. An empty
        // stored string therefore leaves all seven boxes unticked.
        cb_fragment_notification_setting__sunday.setChecked(false);
        cb_fragment_notification_setting__monday.setChecked(false);
        cb_fragment_notification_setting__tuesday.setChecked(false);
        cb_fragment_notification_setting__wednesday.setChecked(false);
        cb_fragment_notification_setting__thursday.setChecked(false);
        cb_fragment_notification_setting__friday.setChecked(false);
        cb_fragment_notification_setting__saturday.setChecked(false);
        // Each tag is tested independently rather than in an else chain, so any combination of
        // days is restored. For "Th2, Th3, Th4, Th5,\n Th6", five boxes end up ticked: Monday to
        // Friday.
        if (frequencyQuotation.contains("CN")) {
            cb_fragment_notification_setting__sunday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th2")) {
            cb_fragment_notification_setting__monday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th3")) {
            cb_fragment_notification_setting__tuesday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th4")) {
            cb_fragment_notification_setting__wednesday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th5")) {
            cb_fragment_notification_setting__thursday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th6")) {
            cb_fragment_notification_setting__friday.setChecked(true);
        }
        if (frequencyQuotation.contains("Th7")) {
            cb_fragment_notification_setting__saturday.setChecked(true);
        }
        // The label gets the stored string unchanged, so its spacing and any line break come from
        // saveStatusFrequencyQuotation.
        txv_fragment_notification_setting__tan_suat_danh_ngon.setText(SharedPreferencesUtils.getFrequencyQuotation(context));
    }

    /**
     * Maps the stored offset 0, 1 or 2 to its radio button and row label; any other value changes
     * nothing. Only the matching button is set checked here, and no button is explicitly unchecked
     * by this method.
     */
    private void setStatusRemindFirstDayOfMonth() {
        int remindFirstDayOfMonthAndFullMonth = SharedPreferencesUtils.getRemindFirstDayOfMonthAndFullMonth(context);
        if (remindFirstDayOfMonthAndFullMonth == 0) {
            rb_fragment_notification_setting__khong_nhac_truoc.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Không nhắc trước");
        } else if (remindFirstDayOfMonthAndFullMonth == 1) {
            rb_fragment_notification_setting__nhac_truoc_1_ngay.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước một ngày");
        } else if (remindFirstDayOfMonthAndFullMonth == 2) {
            rb_fragment_notification_setting__nhac_truoc_2_ngay.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước hai ngày");
        }
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click, before the view is matched against the
        // fields below.
        super.onClick(view);
        if (view == imgBack) {
            ((Activity) context).onBackPressed();
        } else if (view == sw_fragment_notification_setting__lich_am) {
            // The stored preference, not the drawable on screen, decides which way the toggle
            // goes.
            if (!SharedPreferencesUtils.getShowLichAmNotification(context)) {
                if (PermissionUtils.isNotificationEnabled(context)) {
                    SharedPreferencesUtils.setShowLichAmNotification(context, true);
                    sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_on_red);
                    imv_fragment_notification__demo_lich_am.setVisibility(View.VISIBLE);

                    // Logged only after the preference is written, so an enable blocked by missing
                    // permission logs nothing.
                    new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_lich_am_on");
                    // 15 minutes is the smallest repeat interval WorkManager accepts for periodic
                    // work.
                    PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationLichAmWorker.class, 15, TimeUnit.MINUTES).build();
                    // Uses the unique name "LichAm" with REPLACE. Enabling again cancels any job
                    // of that name and enqueues this one, so repeated taps do not pile up
                    // duplicate jobs.
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork("LichAm", ExistingPeriodicWorkPolicy.REPLACE, request);
                } else {
                    // Permission is off: the preference and switch are left unchanged. The
                    // dialog's onEnable sends the user to the system notification settings.
                    new TurnOnNotificationDialog(context, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            // Casts context to Activity, so the fragment must be hosted by an
                            // Activity context; otherwise a ClassCastException is thrown here.
                            PermissionUtils.openPushNotificationSetting((Activity) context);
                        }
                    }).show();
                }

            } else {
                // Turning off writes the preference and updates the views first, then removes the
                // already posted notification by the id that NotificationUtilsKt provides.
                SharedPreferencesUtils.setShowLichAmNotification(context, false);
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_lich_am.setVisibility(View.GONE);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_lich_am_off");

                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_LICH_AM_ID());
            }
        } else if (view == sw_fragment_notification_setting__m1_ngayram) {
            // Same shape as the lich_am switch, except that enabling schedules no work. This
            // branch only writes the preference, shows the reminder row, preview and divider, and
            // logs.
            if (!SharedPreferencesUtils.getShowM1NgayRamNotification(context)) {
                if (PermissionUtils.isNotificationEnabled(context)) {
                    SharedPreferencesUtils.setShowM1NgayRamNotification(context, true);
                    sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_on_red);
                    lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);
                    imv_fragment_notification__demo_m1_ngayram.setVisibility(View.VISIBLE);
                    // The divider is toggled together with the reminder row in both directions.
                    fragment_notification_setting__line_nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);

                    new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_ngay_15_on");
                } else {
                    new TurnOnNotificationDialog(context, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) context);
                        }
                    }).show();

                }
            } else {
                SharedPreferencesUtils.setShowM1NgayRamNotification(context, false);
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_off);
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.GONE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.GONE);
                fragment_notification_setting__line_nhac_nho_m1_ngayram.setVisibility(View.GONE);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_ngay_15_off");

                // Only the currently shown notification with this id is removed. The preference
                // written above records the off state.
                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_M1_RAM_ID());
            }
        } else if (view == lnl_fragment_notification_setting__nhac_nho_m1_ngayram) {
            // Re-checks the button for the stored offset before sliding the sheet in. A choice
            // made earlier and closed without saving is then replaced by the stored one.
            setStatusRemindFirstDayOfMonth();
            // 400 is the slide duration given to MoveAnimator. It matches the 400L backdrop fade,
            // so both finish together.
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == sw_fragment_notification_setting__danh_ngon) {
            // Same shape as the other notification switches. Enabling or disabling here also shows
            // or hides both quotation rows and their dividers.
            if (!SharedPreferencesUtils.getAutoNotificationDanhNgon(context)) {
                if (PermissionUtils.isNotificationEnabled(context)) {
                    SharedPreferencesUtils.setAutoNotificationDanhNgon(context, true);
                    sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_on_red);
                    lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.VISIBLE);
                    lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.VISIBLE);
                    imv_fragment_notification__demo_danh_ngon.setVisibility(View.VISIBLE);
                    fragment_notification_setting__line_chu_de_danh_ngon.setVisibility(View.VISIBLE);
                    fragment_notification_setting__line_tan_suat_danh_ngon.setVisibility(View.VISIBLE);

                    new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_danhngon_on");
                } else {
                    new TurnOnNotificationDialog(context, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) context);
                        }
                    }).show();
                }

            } else {
                // Turning quotations off hides the topic and frequency rows, but leaves the stored
                // topic and days untouched for the next enable.
                SharedPreferencesUtils.setAutoNotificationDanhNgon(context, false);

                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_off);
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.GONE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.GONE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.GONE);
                fragment_notification_setting__line_chu_de_danh_ngon.setVisibility(View.GONE);
                fragment_notification_setting__line_tan_suat_danh_ngon.setVisibility(View.GONE);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_danhngon_off");

                // Removes the posted quotation notification by its id from NotificationUtilsKt.
                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_QUOTE_ID());
            }
        } else if (view == lnl_fragment_notification_setting__chu_de_danh_ngon) {
            // Re-selects the stored topic before opening, so a topic checked earlier but not saved
            // is replaced.
            setStatusTopicQuotation();
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == lnl_fragment_notification_setting__tan_suat_danh_ngon) {
            // Reloads the day boxes from the preference before opening, so unsaved ticks are
            // dropped.
            setStatusFrequencyQuotation();
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == sw_fragment_notification_setting__event) {
            // Same permission-gated shape. The off path here writes the preference and updates the
            // views but calls no notiManager.cancel.
            if (!SharedPreferencesUtils.getAutoNotificationSuKienHomNay(context)) {
                if (PermissionUtils.isNotificationEnabled(context)) {
                    SharedPreferencesUtils.setAutoNotificationSuKienHomNay(context, true);
                    sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_on_red);
                    imv_fragment_notification__demo_event.setVisibility(View.VISIBLE);

                    new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_su_kien_on");
                } else {
                    new TurnOnNotificationDialog(context, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) context);
                        }
                    }).show();
                }

            } else {
                SharedPreferencesUtils.setAutoNotificationSuKienHomNay(context, false);
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_event.setVisibility(View.GONE);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_thong_bao_su_kien_off");
            }
        } else if (view == sw_fragment_notification_setting__event_video) {
            // Not gated by notification permission, so this switch always flips on tap.
            if (!SharedPreferencesUtils.isShowVideoWishEvent(context)) {
                SharedPreferencesUtils.setShowVideoWishEvent(context, true);
                sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_on_red);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_hien_thi_video_su_kien_on");
            } else {
                SharedPreferencesUtils.setShowVideoWishEvent(context, false);
                sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_off);

                new FireBaseTracking().logEvent(requireContext(), "kham_pha_hien_thi_video_su_kien_off");
            }

        } else if (view == imv_fragment_notification_setting__background_dark) {
            // Checks the sheets in the order frequency, topic, reminder and closes only the first
            // one found VISIBLE. The backdrop fades out in every case, even when no sheet was
            // visible.
            if (lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE) {
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            } else if (lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE) {
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            } else if (lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE) {
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            }
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__close_option_tan_suat) {
            // Closing by the icon writes nothing. The sheet's controls are reset from preferences
            // the next time its row is tapped.
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__close_option_chu_de_doanh_ngon) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__close_option_nhac_nho_m1_ram) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon) {
            // Saving runs before the close animation, so the row label already shows the new text
            // as the sheet slides away.
            saveStatusFrequencyQuotation();
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon) {
            // Stores the checked topic and relabels the row before the sheet closes.
            saveStatusTopicQuotation();
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram) {
            // Stores the checked offset as 0, 1 or 2 and relabels the row before closing.
            saveStatusRemindFirstDayOfMonth();
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
        }

    }

    /**
     * Builds the stored day string in week order, Monday to Sunday, from comma-terminated tags
     * joined by spaces. Monday is added without a space; each later day is prefixed by one, so the
     * string starts with a space when Monday is unticked. All seven ticked gives "Th2, Th3, Th4,
     * Th5,\n Th6, Th7, CN".
     */
    private void saveStatusFrequencyQuotation() {
        // With nothing ticked this stays empty: both trim branches are skipped, and the empty
        // string is shown and stored.
        String statusFrequencyQuotation = "";
        if (cb_fragment_notification_setting__monday.isChecked()) {
            // Plain assignment, since the string is still empty at this point.
            statusFrequencyQuotation = "Th2,";
        }
        if (cb_fragment_notification_setting__tuesday.isChecked()) {
            statusFrequencyQuotation += " " + "Th3,";
        }
        if (cb_fragment_notification_setting__wednesday.isChecked()) {
            statusFrequencyQuotation += " " + "Th4,";
        }
        if (cb_fragment_notification_setting__thursday.isChecked()) {
            statusFrequencyQuotation += " " + "Th5,";
        }
        // Length 19 is reached only when Monday plus three later days are present: 4 + 3 × 5
        // characters, for example "Th2, Th3, Th4, Th5,". Without Monday every tag adds 5, the
        // length stays a multiple of 5, and no break is added. Repeating the test after Friday and
        // Saturday puts the break after the fourth tag when that tag is any day from Thursday to
        // Saturday.
        if (statusFrequencyQuotation.length() == 19) {
            statusFrequencyQuotation += "\n";
        }
        if (cb_fragment_notification_setting__friday.isChecked()) {
            statusFrequencyQuotation += " " + "Th6,";
        }
        if (statusFrequencyQuotation.length() == 19) {
            // Once a break is added the length is 20 and only grows by 5, so this test and the
            // next cannot add a second break. When Sunday is the fourth tag, no break is added
            // because no test follows it.
            statusFrequencyQuotation += "\n";
        }
        if (cb_fragment_notification_setting__saturday.isChecked()) {
            statusFrequencyQuotation += " " + "Th7,";
        }
        if (statusFrequencyQuotation.length() == 19) {
            statusFrequencyQuotation += "\n";
        }
        // Sunday's tag carries no trailing comma, so a string ending in "CN" is left as it is by
        // the trim below.
        if (cb_fragment_notification_setting__sunday.isChecked()) {
            statusFrequencyQuotation += " " + "CN";
        }
        // Drops one trailing comma: "Th2, Th3," becomes "Th2, Th3". When the string ends in the
        // break, two characters go, the break and the comma before it. For example, "Th2, Th3,
        // Th4, Th5,\n" becomes "Th2, Th3, Th4, Th5".
        if (!statusFrequencyQuotation.equals("") && statusFrequencyQuotation.endsWith(",")) {
            statusFrequencyQuotation = statusFrequencyQuotation.substring(0, statusFrequencyQuotation.length() - 1);
        } else if (!statusFrequencyQuotation.equals("") && statusFrequencyQuotation.endsWith("\n")) {
            statusFrequencyQuotation = statusFrequencyQuotation.substring(0, statusFrequencyQuotation.length() - 2);
        }
        // The label shows exactly the stored text. setStatusFrequencyQuotation later matches tags
        // inside it by substring, so the spaces and break do not affect loading.
        txv_fragment_notification_setting__tan_suat_danh_ngon.setText(statusFrequencyQuotation);
        SharedPreferencesUtils.setFrequencyQuotation(context, statusFrequencyQuotation);
    }

    /**
     * Tests the buttons in declaration order and saves the first one found checked. The stored
     * string is the same literal the label shows, and the one setStatusTopicQuotation later
     * searches for. If no button is checked, neither the label nor the preference changes.
     */
    private void saveStatusTopicQuotation() {
        if (rb_fragment_notification_setting__chu_de_doanh_ngon_all.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tất cả");
            SharedPreferencesUtils.setTopicQuotation(context, "Tất cả");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Trí tuệ");
            SharedPreferencesUtils.setTopicQuotation(context, "Trí tuệ");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Cuộc sống");
            SharedPreferencesUtils.setTopicQuotation(context, "Cuộc sống");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Phụ nữ");
            SharedPreferencesUtils.setTopicQuotation(context, "Phụ nữ");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Gia đình");
            SharedPreferencesUtils.setTopicQuotation(context, "Gia đình");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Đàn ông");
            SharedPreferencesUtils.setTopicQuotation(context, "Đàn ông");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Giáo dục");
            SharedPreferencesUtils.setTopicQuotation(context, "Giáo dục");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Sự nghiệp");
            SharedPreferencesUtils.setTopicQuotation(context, "Sự nghiệp");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hài hước");
            SharedPreferencesUtils.setTopicQuotation(context, "Hài hước");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tâm hồn");
            SharedPreferencesUtils.setTopicQuotation(context, "Tâm hồn");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hạnh phúc");
            SharedPreferencesUtils.setTopicQuotation(context, "Hạnh phúc");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tiền bạc");
            SharedPreferencesUtils.setTopicQuotation(context, "Tiền bạc");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hành động");
            SharedPreferencesUtils.setTopicQuotation(context, "Hành động");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình bạn");
            SharedPreferencesUtils.setTopicQuotation(context, "Tình bạn");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tính cách");
            SharedPreferencesUtils.setTopicQuotation(context, "Tính cách");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình yêu");
            SharedPreferencesUtils.setTopicQuotation(context, "Tình yêu");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Văn hóa");
            SharedPreferencesUtils.setTopicQuotation(context, "Văn hóa");
        }
    }

    /**
     * Saves the first checked offset button as 0, 1 or 2 and sets the matching label text. If none
     * is checked, nothing is written and the previous value stays.
     */
    private void saveStatusRemindFirstDayOfMonth() {
        if (rb_fragment_notification_setting__khong_nhac_truoc.isChecked()) {
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Không nhắc trước");
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(context, 0);
        } else if (rb_fragment_notification_setting__nhac_truoc_1_ngay.isChecked()) {
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước một ngày");
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(context, 1);
        } else if (rb_fragment_notification_setting__nhac_truoc_2_ngay.isChecked()) {
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước hai ngày");
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(context, 2);
        }
    }

    /**
     * True while any of the three sheets reports VISIBLE. A caller can pair it with closeAllView
     * to dismiss an open sheet rather than leave the screen.
     */
    public boolean isOptionViewOpened() {
        return lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE ||
                lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE ||
                lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE;
    }

    /**
     * Same logic as a backdrop tap: closes the first VISIBLE sheet in the order frequency, topic,
     * reminder without saving, and always fades the backdrop. Edits in that sheet are dropped,
     * because each sheet reloads from preferences when reopened.
     */
    public void closeAllView() {
        if (lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat, lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
        } else if (lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon, lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
        } else if (lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram, lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
        }
        AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400L);
    }
}
