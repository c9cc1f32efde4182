/*
 * Drives a notification settings screen with five image switches and three bottom option panels.
 * The switches cover Lich Am, M1 Ngay Ram, Danh Ngon, event and event-video, and each one's on/off
 * state is read from and written to SharedPreferencesUtils. initData2 fetches the
 * NotificationManager, and initViews binds every view, sends all clicks to this fragment, hides
 * the panels and dim background at once, then calls setStatusSwitch to paint the screen from
 * stored values. onClick is one dispatcher that matches the clicked view by identity against the
 * fields. Each panel is reloaded from storage by a setStatus method when it opens, and written
 * back by a saveStatus method only when its save button is pressed.
 */
package net.pelvaro.lich365.View.Fragment.Favorite;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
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

import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NotificationUtilsKt;
import net.pelvaro.lich365.Utils.PermissionUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.View.Extension.TableRadioGroup;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;
import net.pelvaro.lich365.Woker.NotificationLichAmWorker;

/**
 * Screen fragment whose views are all found in initViews, so no field below may be used before
 * that call has run; BaseFragment supplies the activity reference used throughout and is expected
 * to deliver clicks to onClick.
 */
public class NotificationSettingBaseFragment extends BaseFragment {

    public static final int defaultValue = 0;

    /**
     * Toolbar container; initViews pads it by the status bar height so the back arrow and title
     * sit below the system bar.
     */
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    /**
     * The "sw_" ImageViews act as switches by swapping between ic_switch_off and ic_switch_on_red;
     * the stored preference, not the image, is what each toggle reads to decide the new state, and
     * each "demo" image beside a switch is shown only while that switch is on.
     */
    private ImageView sw_fragment_notification_setting__lich_am;
    private ImageView imv_fragment_notification__demo_lich_am;
    private ImageView sw_fragment_notification_setting__m1_ngayram;
    private ImageView sw_fragment_notification_setting__danh_ngon;
    private ImageView sw_fragment_notification_setting__event;
    private ImageView imv_fragment_notification__demo_event;
    private ImageView sw_fragment_notification_setting__event_video;

    /**
     * Dim overlay shown behind an open option panel; clicking it closes whichever panel is open,
     * and it is faded in or out together with every panel open or close.
     */
    private View imv_fragment_notification_setting__background_dark;
    /**
     * Bottom panel holding the seven weekday check boxes for the Danh Ngon frequency; it is slid
     * in from the bottom and out again by MoveAnimator.
     */
    private LinearLayout lnl_fragment_notification_setting__option_tan_suat;
    private ImageView imv_fragment_notification_setting__close_option_tan_suat;
    /**
     * Weekday check boxes; setStatusFrequencyQuotation ticks each one by a substring test on the
     * stored text, and saveStatusFrequencyQuotation rebuilds that text from them in
     * Monday-to-Sunday order.
     */
    private CheckBox cb_fragment_notification_setting__monday;
    private CheckBox cb_fragment_notification_setting__friday;
    private CheckBox cb_fragment_notification_setting__tuesday;
    private CheckBox cb_fragment_notification_setting__saturday;
    private CheckBox cb_fragment_notification_setting__wednesday;
    private CheckBox cb_fragment_notification_setting__sunday;
    private CheckBox cb_fragment_notification_setting__thursday;
    /**
     * Save button of the frequency panel, declared as a TextView; clicking it stores the ticked
     * days and then closes the panel.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon;
    /**
     * Bottom panel listing the Danh Ngon topics as radio buttons inside the TableRadioGroup field.
     */
    private LinearLayout lnl_fragment_notification_setting__option_chu_de_doanh_ngon;
    private ImageView imv_fragment_notification_setting__close_option_chu_de_doanh_ngon;
    /**
     * One radio button per topic; the label each stands for is the literal string written by
     * saveStatusTopicQuotation and matched by setStatusTopicQuotation, so a label changed in one
     * method must be changed in the other.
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
     * Save button of the topic panel; stores the checked topic and closes the panel.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon;
    /**
     * Bottom panel choosing how many days ahead the M1 Ngay Ram reminder fires, stored as the
     * integers 0, 1 or 2.
     */
    private LinearLayout lnl_fragment_notification_setting__option_nhac_nho_m1_ram;
    private ImageView imv_fragment_notification_setting__close_option_nhac_nho_m1_ram;
    /**
     * Radio buttons for lead times 0, 1 and 2; saveStatusRemindFirstDayOfMonth tests them in that
     * order and stores the first checked one.
     */
    private RadioButton rb_fragment_notification_setting__khong_nhac_truoc;
    private RadioButton rb_fragment_notification_setting__nhac_truoc_1_ngay;
    private RadioButton rb_fragment_notification_setting__nhac_truoc_2_ngay;
    private RadioButton rb_fragment_notification_setting__nhac_truoc_3_ngay;
    /**
     * Save button of the reminder panel; stores the chosen lead time and closes the panel.
     */
    private TextView imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram;
    /**
     * Groups the topic radio buttons; setStatusTopicQuotation calls check on it by resource id as
     * well as setChecked on the button itself.
     */
    private TableRadioGroup trg_fragment_notification_setting__chu_de_danh_ngon;

    // Hiển thị nội dung đã lưu
    private TextView txv_fragment_notification_setting__nhac_nho_m1_ngayram;
    /**
     * Rows that open the frequency and topic panels; they are hidden whenever the Danh Ngon switch
     * is off, so those panels cannot be opened then.
     */
    private LinearLayout lnl_fragment_notification_setting__tan_suat_danh_ngon;
    private TextView txv_fragment_notification_setting__chu_de_danh_ngon;
    private TextView txv_fragment_notification_setting__tan_suat_danh_ngon;

    // Line nhắc nhở
    private View fragment_notification_setting__line_nhac_nho_m1_ngayram;
    /**
     * Divider lines under the Danh Ngon rows; the Danh Ngon toggle shows and hides them together
     * with the rows.
     */
    private View fragment_notification_setting__line_chu_de_danh_ngon;
    private View fragment_notification_setting__line_tan_suat_danh_ngon;

    // Demo loai notification
    private ImageView imv_fragment_notification__demo_m1_ngayram;
    /**
     * Sample image shown while Danh Ngon notifications are on.
     */
    private ImageView imv_fragment_notification__demo_danh_ngon;

    // Xoa noti bar
    private NotificationManager notiManager;

    /**
     * Row views that both show a stored choice and act as buttons: clicking one reloads its panel
     * from storage and slides it up.
     */
    private LinearLayout lnl_fragment_notification_setting__nhac_nho_m1_ngayram;
    private LinearLayout lnl_fragment_notification_setting__chu_de_danh_ngon;

    /**
     * Runs before any click can arrive; onClick needs notiManager here to remove posted
     * notifications when a switch is turned off.
     */
    @Override
    public void initData2(Bundle arguments) {
        // System notification service, used only to cancel notifications by the ids that
        // NotificationUtilsKt exposes.
        notiManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Binds the layout views, wires the clicks, hides the option panels and paints the stored
     * state; setStatusSwitch must stay last because it writes into views found above.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Each findViewById result is stored in a field that onClick later compares by reference,
        // so every view that gets this fragment as its listener must be bound here first.
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        sw_fragment_notification_setting__lich_am = view.findViewById(R.id.sw_fragment_notification_setting__lich_am);
        imv_fragment_notification__demo_lich_am = view.findViewById(R.id.imv_fragment_notification__demo_lich_am);
        sw_fragment_notification_setting__m1_ngayram = view.findViewById(R.id.sw_fragment_notification_setting__m1_ngayram);
        fragment_notification_setting__line_nhac_nho_m1_ngayram = view.findViewById(R.id.fragment_notification_setting__line_nhac_nho_m1_ngayram);
        lnl_fragment_notification_setting__nhac_nho_m1_ngayram = view.findViewById(R.id.lnl_fragment_notification_setting__nhac_nho_m1_ngayram);
        txv_fragment_notification_setting__nhac_nho_m1_ngayram = view.findViewById(R.id.txv_fragment_notification_setting__nhac_nho_m1_ngayram);
        imv_fragment_notification__demo_m1_ngayram = view.findViewById(R.id.imv_fragment_notification__demo_m1_ngayram);
        sw_fragment_notification_setting__danh_ngon = view.findViewById(R.id.sw_fragment_notification_setting__danh_ngon);
        lnl_fragment_notification_setting__chu_de_danh_ngon = view.findViewById(R.id.lnl_fragment_notification_setting__chu_de_danh_ngon);
        fragment_notification_setting__line_chu_de_danh_ngon = view.findViewById(R.id.fragment_notification_setting__line_chu_de_danh_ngon);
        lnl_fragment_notification_setting__chu_de_danh_ngon = view.findViewById(R.id.lnl_fragment_notification_setting__chu_de_danh_ngon);
        txv_fragment_notification_setting__chu_de_danh_ngon = view.findViewById(R.id.txv_fragment_notification_setting__chu_de_danh_ngon);
        lnl_fragment_notification_setting__tan_suat_danh_ngon = view.findViewById(R.id.lnl_fragment_notification_setting__tan_suat_danh_ngon);
        fragment_notification_setting__line_tan_suat_danh_ngon = view.findViewById(R.id.fragment_notification_setting__line_tan_suat_danh_ngon);
        txv_fragment_notification_setting__tan_suat_danh_ngon = view.findViewById(R.id.txv_fragment_notification_setting__tan_suat_danh_ngon);
        imv_fragment_notification__demo_danh_ngon = view.findViewById(R.id.imv_fragment_notification__demo_danh_ngon);
        sw_fragment_notification_setting__event = view.findViewById(R.id.sw_fragment_notification_setting__event);
        imv_fragment_notification__demo_event = view.findViewById(R.id.imv_fragment_notification__demo_event);
        sw_fragment_notification_setting__event_video = view.findViewById(R.id.sw_fragment_notification_setting__event_video);

        // Overlay and option panels; the casts on some lookups are redundant with the generic
        // findViewById but do no harm.
        imv_fragment_notification_setting__background_dark = view.findViewById(R.id.imv_fragment_notification_setting__background_dark);
        lnl_fragment_notification_setting__option_tan_suat = (LinearLayout) view.findViewById(R.id.lnl_fragment_notification_setting__option_tan_suat);
        imv_fragment_notification_setting__close_option_tan_suat = (ImageView) view.findViewById(R.id.imv_fragment_notification_setting__close_option_tan_suat);
        cb_fragment_notification_setting__monday = view.findViewById(R.id.cb_fragment_notification_setting__monday);
        cb_fragment_notification_setting__friday = view.findViewById(R.id.cb_fragment_notification_setting__friday);
        cb_fragment_notification_setting__tuesday = view.findViewById(R.id.cb_fragment_notification_setting__tuesday);
        cb_fragment_notification_setting__saturday = view.findViewById(R.id.cb_fragment_notification_setting__saturday);
        cb_fragment_notification_setting__wednesday = view.findViewById(R.id.cb_fragment_notification_setting__wednesday);
        cb_fragment_notification_setting__sunday = view.findViewById(R.id.cb_fragment_notification_setting__sunday);
        cb_fragment_notification_setting__thursday = view.findViewById(R.id.cb_fragment_notification_setting__thursday);
        imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon = view.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon);
        lnl_fragment_notification_setting__option_chu_de_doanh_ngon = (LinearLayout) view.findViewById(R.id.lnl_fragment_notification_setting__option_chu_de_doanh_ngon);
        imv_fragment_notification_setting__close_option_chu_de_doanh_ngon = (ImageView) view.findViewById(R.id.imv_fragment_notification_setting__close_option_chu_de_doanh_ngon);
        // Radio buttons of the topic panel, in the same order as the if-chains that read and write
        // them.
        rb_fragment_notification_setting__chu_de_doanh_ngon_all = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_all);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue);
        rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song);
        rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu);
        rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh);
        rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong);
        rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac);
        rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach);
        rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu);
        rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa);
        imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon = view.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon);
        lnl_fragment_notification_setting__option_nhac_nho_m1_ram = (LinearLayout) view.findViewById(R.id.lnl_fragment_notification_setting__option_nhac_nho_m1_ram);
        imv_fragment_notification_setting__close_option_nhac_nho_m1_ram = (ImageView) view.findViewById(R.id.imv_fragment_notification_setting__close_option_nhac_nho_m1_ram);
        // Reminder lead-time choices for 0, 1 and 2 days ahead.
        rb_fragment_notification_setting__khong_nhac_truoc = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__khong_nhac_truoc);
        rb_fragment_notification_setting__nhac_truoc_1_ngay = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__nhac_truoc_1_ngay);
        rb_fragment_notification_setting__nhac_truoc_2_ngay = (RadioButton) view.findViewById(R.id.rb_fragment_notification_setting__nhac_truoc_2_ngay);
        imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram = view.findViewById(R.id.imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram);
        // Topic radio group; must be bound before setStatusSwitch runs, because
        // setStatusTopicQuotation calls check on it.
        trg_fragment_notification_setting__chu_de_danh_ngon = view.findViewById(R.id.trg_fragment_notification_setting__chu_de_danh_ngon);

        // Set padding for Toolbar
        ScreenUtils.setPaddingStatusBar(activity,llToolbar);

        // Every clickable control shares this fragment as its listener, so a control added here
        // needs a matching branch in onClick or its clicks do nothing.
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

        // Hide option views at start
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat,
                lnl_fragment_notification_setting__option_tan_suat.getHeight(), 0);
        // A duration of 0 hides each panel instantly so the screen opens with no panel visible; if
        // the view is not yet laid out, getHeight() is 0 and is passed through as the travel
        // distance.
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 0);
        MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 0);
        // Fades the dim overlay out with no delay so it covers nothing when the screen first
        // shows.
        AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 0);

        // Set status
        setStatusSwitch();
    }

    /**
     * Đóng tat ca cac view mo ra
     */
    public void closeAllView() {
        // Closes only the first visible panel, checked in the order frequency, topic, reminder,
        // over 400 ms; the overlay fade that follows runs whether or not any panel was visible.
        if (lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat,
                    lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
        } else if (lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                    lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
        } else if (lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                    lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
        }
        // Fades the overlay out over the same 400 ms as the panel slide, so both finish together.
        AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
    }

    /**
     * @return Tra ve true neu view option dang hien thi hoac false neu khong
     */
    public boolean isOptionViewOpened() {
        // True when any of the three option panels has VISIBLE visibility; after a close animation
        // finishes, the panel is expected to no longer be VISIBLE.
        if (lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE
                || lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE
                || lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Single click dispatcher that compares the clicked view by reference with the bound fields;
     * only the first matching branch runs.
     */
    @Override
    public void onClick(View view) {
        // The base class handler runs first for every click, before this fragment's branches.
        super.onClick(view);
        // The back icon delegates to the activity's normal back handling instead of closing the
        // fragment directly.
        if (view == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (view == sw_fragment_notification_setting__lich_am) {
            // Tắt nếu đang bật
            if (SharedPreferencesUtils.getShowLichAmNotification(activity)) {
                // Turning Lich Am off writes the preference first, then updates the switch image
                // and demo, logs the event, and removes any Lich Am notification already posted.
                SharedPreferencesUtils.setShowLichAmNotification(activity, false);
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_lich_am.setVisibility(View.GONE);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_lich_am_off");
                // Only the notification already shown with this id is cleared; no WorkManager call
                // is made on this path.
                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_LICH_AM_ID());
            }
            // Bật nếu đang tắt
            else {
                // Nếu tắt notification bar thì show popup bật lên
                if (!PermissionUtils.isNotificationEnabled(activity)) {
                    // With system notifications disabled no preference is written and the switch
                    // stays off; the dialog's enable action opens the system notification
                    // settings, and the user must tap the switch again after returning.
                    new TurnOnNotificationDialog(activity, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) activity);
                        }
                    }).show();
                } else {
                    // Enabling stores true, flips the image to the on drawable and shows the demo
                    // before the worker is scheduled.
                    SharedPreferencesUtils.setShowLichAmNotification(activity, true);
                    sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_on_red);
                    imv_fragment_notification__demo_lich_am.setVisibility(View.VISIBLE);
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_lich_am_on");

                    // Cài đạt chạy background ngay
                    PeriodicWorkRequest taskGetLichAm = new PeriodicWorkRequest.Builder(NotificationLichAmWorker.class,
                            15, TimeUnit.MINUTES).build();
                    // Registers unique periodic work named "LichAm" every 15 minutes, the shortest
                    // period WorkManager accepts; REPLACE cancels any existing work of that name
                    // first, so repeated toggling leaves one schedule, not several.
                    WorkManager.getInstance(activity)
                            .enqueueUniquePeriodicWork("LichAm", ExistingPeriodicWorkPolicy.REPLACE, taskGetLichAm);
                }
            }
        } else if (view == sw_fragment_notification_setting__m1_ngayram) {
            // Tắt nếu đang bật
            if (SharedPreferencesUtils.getShowM1NgayRamNotification(activity)) {
                // Turning M1 Ngay Ram off also hides the reminder row, its demo and its divider,
                // so the reminder panel cannot be reached while the feature is off.
                SharedPreferencesUtils.setShowM1NgayRamNotification(activity, false);
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_off);
                // View cổ liên quan
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.GONE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.GONE);
                fragment_notification_setting__line_nhac_nho_m1_ngayram.setVisibility(View.GONE);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_ngay_15_off");
                // Clears any M1 Ngay Ram notification still showing in the notification bar.
                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_M1_RAM_ID());
            }
            // Bật nếu đang tắt
            else {
                // Nếu tắt notification bar thì show popup bật lên
                if (!PermissionUtils.isNotificationEnabled(activity)) {
                    new TurnOnNotificationDialog(activity, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) activity);
                        }
                    }).show();
                } else {
                    // Same permission gate as Lich Am; once allowed, the reminder row, demo and
                    // divider become visible again, but no background work is scheduled on this
                    // path.
                    SharedPreferencesUtils.setShowM1NgayRamNotification(activity, true);
                    sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_on_red);
                    // View cổ liên quan
                    lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);
                    imv_fragment_notification__demo_m1_ngayram.setVisibility(View.VISIBLE);
                    fragment_notification_setting__line_nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_ngay_15_on");
                }
            }
        } else if (view == lnl_fragment_notification_setting__nhac_nho_m1_ngayram) {
            // Set status
            setStatusRemindFirstDayOfMonth();
            // Mo menu nay set
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                    lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            // Hien thi backgound
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == sw_fragment_notification_setting__danh_ngon) {
            // tắt nếu đang bật
            if (SharedPreferencesUtils.getAutoNotificationDanhNgon(activity)) {
                // Turning Danh Ngon off hides both the topic and frequency rows with their
                // dividers, plus the demo image.
                SharedPreferencesUtils.setAutoNotificationDanhNgon(activity, false);
                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_off);
                // Views cổ liên quan
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.GONE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.GONE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.GONE);
                fragment_notification_setting__line_chu_de_danh_ngon.setVisibility(View.GONE);
                fragment_notification_setting__line_tan_suat_danh_ngon.setVisibility(View.GONE);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_danhngon_off");
                // Clears any Danh Ngon notification already posted under the quote id.
                notiManager.cancel(NotificationUtilsKt.getNOTIFICATION_QUOTE_ID());
            }
            // bật nếu đang tắt
            else {
                // Nếu tắt notification bar thì show popup bật lên
                if (!PermissionUtils.isNotificationEnabled(activity)) {
                    new TurnOnNotificationDialog(activity, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) activity);
                        }
                    }).show();
                } else {
                    // Enabling Danh Ngon restores the same five views the off branch hid; the
                    // stored topic and frequency are kept, so the rows show the earlier choices.
                    SharedPreferencesUtils.setAutoNotificationDanhNgon(activity, true);
                    sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_on_red);
                    // Views cổ liên quan
                    lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.VISIBLE);
                    lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.VISIBLE);
                    imv_fragment_notification__demo_danh_ngon.setVisibility(View.VISIBLE);
                    fragment_notification_setting__line_chu_de_danh_ngon.setVisibility(View.VISIBLE);
                    fragment_notification_setting__line_tan_suat_danh_ngon.setVisibility(View.VISIBLE);
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_danhngon_on");
                }
            }
        } else if (view == lnl_fragment_notification_setting__chu_de_danh_ngon) {
            // Set status
            setStatusTopicQuotation();
            // Mo view nay set
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                    lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            // Hien thi backgound
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == lnl_fragment_notification_setting__tan_suat_danh_ngon) {
            // Set status
            setStatusFrequencyQuotation();
            // Mo view nay set
            MoveAnimator.openViewFromBottom(lnl_fragment_notification_setting__option_tan_suat,
                    lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            // Hien thi backgound
            AlphaAnimator.visibleAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == sw_fragment_notification_setting__event) {
            // tắt nếu đang bật
            if (SharedPreferencesUtils.getAutoNotificationSuKienHomNay(activity)) {
                // Turning the event switch off only updates the preference, image, demo and
                // analytics; no posted notification is cancelled here, unlike the other three
                // switches.
                SharedPreferencesUtils.setAutoNotificationSuKienHomNay(activity, false);
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_event.setVisibility(View.GONE);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_su_kien_off");
            }
            // bật nếu đang tắt
            else {
                // Nếu tắt notification bar thì show popup bật lên
                if (!PermissionUtils.isNotificationEnabled(activity)) {
                    new TurnOnNotificationDialog(activity, new TurnOnNotificationDialog.IOnClickListener() {
                        @Override
                        public void onEnable() {
                            PermissionUtils.openPushNotificationSetting((Activity) activity);
                        }
                    }).show();
                } else {
                    // Same permission gate as the other notification switches; the preference is
                    // written only when notifications are enabled.
                    SharedPreferencesUtils.setAutoNotificationSuKienHomNay(activity, true);
                    sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_on_red);
                    imv_fragment_notification__demo_event.setVisibility(View.VISIBLE);
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_thong_bao_su_kien_on");
                }
            }
        } else if (view == sw_fragment_notification_setting__event_video) {
            // tắt nếu đang bật
            if (SharedPreferencesUtils.isShowVideoWishEvent(activity)) {
                // The event-video switch does not check the notification permission in either
                // direction; it only flips its own preference and image.
                SharedPreferencesUtils.setShowVideoWishEvent(activity, false);
                sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_off);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_hien_thi_video_su_kien_off");
            }
            // bật nếu đang tắt
            else {
                // Switching video on sets the preference to true and shows the on drawable.
                SharedPreferencesUtils.setShowVideoWishEvent(activity, true);
                sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_on_red);
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_hien_thi_video_su_kien_on");
            }
        } else if (view == imv_fragment_notification_setting__background_dark) {
            // Đóng option view khi người dùng bấm vào backgound
            if (lnl_fragment_notification_setting__option_tan_suat.getVisibility() == View.VISIBLE) {
                // Clicking the dim overlay closes only the first visible panel, in the same order
                // as closeAllView, and then fades the overlay.
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat,
                        lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            } else if (lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getVisibility() == View.VISIBLE) {
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                        lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            } else if (lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getVisibility() == View.VISIBLE) {
                MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                        lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            }
            // The overlay is faded even if no panel was found open, which keeps repeated clicks
            // harmless.
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__close_option_tan_suat) {
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat,
                    lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            // The close icon discards any unsaved ticks; they are overwritten from storage the
            // next time the row is clicked, because setStatusFrequencyQuotation runs before the
            // panel opens.
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__close_option_chu_de_doanh_ngon) {
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                    lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__close_option_nhac_nho_m1_ram) {
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                    lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon) {
            // Lưu các tùy chỉnh thuộc menu này
            saveStatusFrequencyQuotation();
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_tan_suat,
                    lnl_fragment_notification_setting__option_tan_suat.getHeight(), 400);
            // Closes the frequency panel and overlay after the save call, so the row text is
            // already updated when the panel slides away.
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon) {
            // Lưu các tùy chỉnh thuộc menu này
            saveStatusTopicQuotation();
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_chu_de_doanh_ngon,
                    lnl_fragment_notification_setting__option_chu_de_doanh_ngon.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        } else if (view == imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram) {
            // Lưu các tùy chỉnh thuộc menu này
            saveStatusRemindFirstDayOfMonth();
            // Đóng view dạng option
            MoveAnimator.closeViewToBottom(lnl_fragment_notification_setting__option_nhac_nho_m1_ram,
                    lnl_fragment_notification_setting__option_nhac_nho_m1_ram.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_fragment_notification_setting__background_dark, 400);
        }
    }

    /**
     * Layout inflated for this fragment; every R.id looked up in initViews must exist in it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notification_setting;
    }

    /**
     * Set status dựa vào file data lưu trữ
     */
    private void setStatusSwitch() {
        // Kiểm tra xem trạng thái notificaiton có được kết nối hay không
        if (!PermissionUtils.isNotificationEnabled(activity)) {
            // When notifications are off at system level, three of the four notification
            // preferences are forced to false; the Lich Am preference is left as stored, and no
            // switch image, row or demo is changed in this branch.
            SharedPreferencesUtils.setShowM1NgayRamNotification(activity, false);
            SharedPreferencesUtils.setAutoNotificationDanhNgon(activity, false);
            SharedPreferencesUtils.setAutoNotificationSuKienHomNay(activity, false);
        }

        // Set status cho từng noti cụ thể
        else {
            // Lịch âm
            if (!SharedPreferencesUtils.getShowLichAmNotification(activity)) {
                // Each block below shows one switch, plus its dependent rows and demo image, in
                // the on or off state matching its stored preference.
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_lich_am.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__lich_am.setImageResource(R.drawable.ic_switch_on_red);
                imv_fragment_notification__demo_lich_am.setVisibility(View.VISIBLE);
            }
            // M1/Ngày rằm
            if (!SharedPreferencesUtils.getShowM1NgayRamNotification(activity)) {
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_off);
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.GONE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__m1_ngayram.setImageResource(R.drawable.ic_switch_on_red);
                lnl_fragment_notification_setting__nhac_nho_m1_ngayram.setVisibility(View.VISIBLE);
                imv_fragment_notification__demo_m1_ngayram.setVisibility(View.VISIBLE);
            }
            // Danh ngôn
            if (!SharedPreferencesUtils.getAutoNotificationDanhNgon(activity)) {
                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_off);
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.GONE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.GONE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__danh_ngon.setImageResource(R.drawable.ic_switch_on_red);
                lnl_fragment_notification_setting__chu_de_danh_ngon.setVisibility(View.VISIBLE);
                lnl_fragment_notification_setting__tan_suat_danh_ngon.setVisibility(View.VISIBLE);
                imv_fragment_notification__demo_danh_ngon.setVisibility(View.VISIBLE);
            }
            // Sự kiện hôm nay
            if (!SharedPreferencesUtils.getAutoNotificationSuKienHomNay(activity)) {
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_off);
                imv_fragment_notification__demo_event.setVisibility(View.GONE);
            } else {
                sw_fragment_notification_setting__event.setImageResource(R.drawable.ic_switch_on_red);
                imv_fragment_notification__demo_event.setVisibility(View.VISIBLE);
            }
        }

        // Video khi có sự kiện
        if (!SharedPreferencesUtils.isShowVideoWishEvent(activity)) {
            // The video switch is painted outside the permission check, so it always reflects its
            // stored value.
            sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_off);
        } else {
            sw_fragment_notification_setting__event_video.setImageResource(R.drawable.ic_switch_on_red);
        }
        // Set giờ nhắc ngày 15
        setStatusRemindFirstDayOfMonth();
        // Set tần suất danh ngôn
        setStatusFrequencyQuotation();
        // Set chủ đề danh ngôn
        setStatusTopicQuotation();
    }

    /**
     * Hàm set các thông tin của mục Thông báo ngày Rằm/Mùng 1
     */
    private void setStatusRemindFirstDayOfMonth() {
        // Stored lead time in days ahead of the reminder. The values 0, 1 and 2 each check one
        // radio button and set the row text; any other value leaves both as they were.
        int notiStatus = SharedPreferencesUtils.getRemindFirstDayOfMonthAndFullMonth(activity);
        // Không nhắc trước
        if (notiStatus == 0) {
            // setChecked on one button of a radio group unchecks the others, so only the stored
            // choice stays selected.
            rb_fragment_notification_setting__khong_nhac_truoc.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Không nhắc trước");
        }
        // Thông báo trước 1 ngày
        else if (notiStatus == 1) {
            rb_fragment_notification_setting__nhac_truoc_1_ngay.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước một ngày");
        }
        // Thông báo trước 2 ngày
        else if (notiStatus == 2) {
            rb_fragment_notification_setting__nhac_truoc_2_ngay.setChecked(true);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước hai ngày");
        }
    }

    /**
     * Hàm set các thông tin của mục Thông báo về danh ngôn
     */
    private void setStatusFrequencyQuotation() {
        // Get data tu local
        String frequencyQuotation = SharedPreferencesUtils.getFrequencyQuotation(activity);
        // set check box
        cb_fragment_notification_setting__sunday.setChecked(frequencyQuotation.contains("CN"));
        // Substring tests against the stored text: "Th2, Th3\n Th6" ticks Monday, Tuesday and
        // Friday and clears the rest, whatever spaces or line breaks sit between the tokens. An
        // empty string clears all seven boxes.
        cb_fragment_notification_setting__monday.setChecked(frequencyQuotation.contains("Th2"));
        cb_fragment_notification_setting__tuesday.setChecked(frequencyQuotation.contains("Th3"));
        cb_fragment_notification_setting__wednesday.setChecked(frequencyQuotation.contains("Th4"));
        cb_fragment_notification_setting__thursday.setChecked(frequencyQuotation.contains("Th5"));
        cb_fragment_notification_setting__friday.setChecked(frequencyQuotation.contains("Th6"));
        cb_fragment_notification_setting__saturday.setChecked(frequencyQuotation.contains("Th7"));
        // set text mô tả hiện tại
        txv_fragment_notification_setting__tan_suat_danh_ngon.setText(SharedPreferencesUtils.getFrequencyQuotation(activity));
    }

    /**
     * Hàm set các thông tin của mục Chủ đề nội dung
     */
    private void setStatusTopicQuotation() {
        // Get data tu local
        String topicQuotation = SharedPreferencesUtils.getTopicQuotation(activity);
        // Set gia tri dang chon
        if (topicQuotation.contains("Tất cả")) {
            // The first label contained in the stored text wins. For example, "Tình yêu" runs
            // through all the earlier tests without a match and checks the tinh_yeu button. Text
            // matching no label leaves the group and row unchanged.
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
     * Hàm lưu thông tin mục Thông báo ngày Rằm/Mùng 1
     */
    private void saveStatusRemindFirstDayOfMonth() {
        // Không nhắc trước
        if (rb_fragment_notification_setting__khong_nhac_truoc.isChecked()) {
            // Returns at the first checked button, so only one value is written: 0 for
            // khong_nhac_truoc. With none of the three checked, nothing is stored and the row text
            // stays.
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(activity, 0);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Không nhắc trước");
            return;
        }
        // Thông báo trước 1 ngày
        if (rb_fragment_notification_setting__nhac_truoc_1_ngay.isChecked()) {
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(activity, 1);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước một ngày");
            return;
        }
        // Thông báo trước 2 ngày
        if (rb_fragment_notification_setting__nhac_truoc_2_ngay.isChecked()) {
            SharedPreferencesUtils.setRemindFirstDayOfMonthAndFullMonth(activity, 2);
            txv_fragment_notification_setting__nhac_nho_m1_ngayram.setText("Nhắc trước hai ngày");
            return;
        }
    }

    /**
     * Hàm lưu thông tin mục Thông báo về danh ngôn
     */
    private void saveStatusFrequencyQuotation() {
        // Lưu các thứ được chọn
        String frequencyQuotation = "";
        // Builds the display and storage text in Monday-to-Sunday order. Monday adds "Th2," (4
        // chars) and each later day adds a leading space plus token plus comma (5 chars); Sunday
        // adds " CN" with no comma.
        if (cb_fragment_notification_setting__monday.isChecked()) {
            frequencyQuotation += "Th2,";
        }
        if (cb_fragment_notification_setting__tuesday.isChecked()) {
            // Later days carry a leading space, so a set without Monday starts with a space. For
            // example, Tuesday alone gives " Th3," and ends as " Th3".
            frequencyQuotation += " Th3,";
        }
        if (cb_fragment_notification_setting__wednesday.isChecked()) {
            frequencyQuotation += " Th4,";
        }
        if (cb_fragment_notification_setting__thursday.isChecked()) {
            frequencyQuotation += " Th5,";
        }
        // Length 19 is reached only as 4 + 5 + 5 + 5, that is with Monday plus three later days. A
        // line break is then inserted after the fourth chosen day so the row text wraps; without
        // Monday the lengths are multiples of 5 and no break is added.
        if (frequencyQuotation.length() == 19) {
            frequencyQuotation += "\n";
        }
        if (cb_fragment_notification_setting__friday.isChecked()) {
            frequencyQuotation += " Th6,";
        }
        // Same break check after Friday. Monday, Tuesday, Wednesday and Friday give 4 + 5 + 5 + 5
        // = 19, so "\n" follows " Th6,".
        if (frequencyQuotation.length() == 19) {
            frequencyQuotation += "\n";
        }
        if (cb_fragment_notification_setting__saturday.isChecked()) {
            frequencyQuotation += " Th7,";
        }
        // Same break check after Saturday, for a set like Monday, Tuesday, Thursday and Saturday
        // reaching 19 here. Once a "\n" is added the length is at least 20, so later checks never
        // match again.
        if (frequencyQuotation.length() == 19) {
            frequencyQuotation += "\n";
        }
        if (cb_fragment_notification_setting__sunday.isChecked()) {
            // Sunday is appended last and has no trailing comma, so a string ending in " CN" needs
            // no trimming below.
            frequencyQuotation += " CN";
        }
        // Nếu có dấu phẩy ở cuối thì xóa
        if (!frequencyQuotation.equals("") && frequencyQuotation.endsWith(",")) {
            // Drops one trailing comma. For example, Monday and Wednesday give "Th2, Th4," and
            // become "Th2, Th4". An empty selection skips both branches and is stored as "".
            frequencyQuotation = frequencyQuotation.substring(0, frequencyQuotation.length() - 1);
        } else if (!frequencyQuotation.equals("") && frequencyQuotation.endsWith("\n")) {
            // A trailing "\n" means a break was added after the last chosen day; removing two
            // characters drops the break and the comma before it. For example, Monday to Thursday
            // gives "Th2, Th3, Th4, Th5,\n" and becomes "Th2, Th3, Th4, Th5".
            frequencyQuotation = frequencyQuotation.substring(0, frequencyQuotation.length() - 2);
        }
        // Lưu vinh viễn
        txv_fragment_notification_setting__tan_suat_danh_ngon.setText(frequencyQuotation);
        // The same string is shown and stored, and setStatusFrequencyQuotation later re-reads it
        // by substring to tick the boxes, so the tokens "Th2" to "Th7" and "CN" must stay as
        // written here.
        SharedPreferencesUtils.setFrequencyQuotation(activity, frequencyQuotation);
    }

    /**
     * Hàm lưu thông tin mục Chủ đề nội dung
     */
    private void saveStatusTopicQuotation() {
        // Lưu vào preference
        if (rb_fragment_notification_setting__chu_de_doanh_ngon_all.isChecked()) {
            // Writes the checked topic label both to the row and to storage; the labels must match
            // those setStatusTopicQuotation searches for. If no button is checked, nothing is
            // written and the previous topic stays.
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tất cả");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tất cả");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Trí tuệ");
            SharedPreferencesUtils.setTopicQuotation(activity, "Trí tuệ");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Cuộc sống");
            SharedPreferencesUtils.setTopicQuotation(activity, "Cuộc sống");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Phụ nữ");
            SharedPreferencesUtils.setTopicQuotation(activity, "Phụ nữ");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Gia đình");
            SharedPreferencesUtils.setTopicQuotation(activity, "Gia đình");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Đàn ông");
            SharedPreferencesUtils.setTopicQuotation(activity, "Đàn ông");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Giáo dục");
            SharedPreferencesUtils.setTopicQuotation(activity, "Giáo dục");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Sự nghiệp");
            SharedPreferencesUtils.setTopicQuotation(activity, "Sự nghiệp");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hài hước");
            SharedPreferencesUtils.setTopicQuotation(activity, "Hài hước");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tâm hồn");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tâm hồn");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hạnh phúc");
            SharedPreferencesUtils.setTopicQuotation(activity, "Hạnh phúc");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tiền bạc");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tiền bạc");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Hành động");
            SharedPreferencesUtils.setTopicQuotation(activity, "Hành động");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình bạn");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tình bạn");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tính cách");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tính cách");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Tình yêu");
            SharedPreferencesUtils.setTopicQuotation(activity, "Tình yêu");
        } else if (rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa.isChecked()) {
            txv_fragment_notification_setting__chu_de_danh_ngon.setText("Văn hóa");
            SharedPreferencesUtils.setTopicQuotation(activity, "Văn hóa");
        }
    }
}
