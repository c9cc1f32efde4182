/*
 * Builds a menu tab of tiles that open feature screens, games or dialogs, and shows the title of
 * the nearest upcoming holiday fetched by a web request. initViews binds every tile and registers
 * this fragment as its listener, so each tap reaches onClick. onClick compares the tapped view
 * against each field, then pushes a fragment through the host NewMainActivity, starts an activity
 * or shows a toast. createDataOnFirstLaunch starts the holiday request, and its callback picks the
 * closest date with getHoliday, which uses getDay and getTime0Hour. The pick is stored in
 * mCurrentHolidayModel, and the holiday tile passes it on later. Three tiles open at once for
 * premium users; for others they wait behind an interstitial ad, with a cross-promotion fallback
 * rate-limited by a shared timestamp.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.pelvaro.lich365.API.ILichNghiLeListener;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.EventBusEntity;
import net.pelvaro.lich365.Models.HolidayModel;
import net.pelvaro.lich365.Models.LichNghiTetResponse;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.GATracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SensorUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Network;
import net.pelvaro.lich365.Utils.common.Utils;
import net.pelvaro.lich365.View.Activity.Detail.BeautifulDayActivity;
import net.pelvaro.lich365.View.Activity.Detail.CompassActivity;
import net.pelvaro.lich365.View.Activity.Detail.GameActivity;
import net.pelvaro.lich365.View.Activity.Detail.GameLandscapeActivity;
import net.pelvaro.lich365.View.Activity.Detail.HolidayDetailActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.View.Activity.Detail.ThemeActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Fragment.Culture.EventsBaseFragment;
import net.pelvaro.lich365.View.Fragment.Culture.HolidayFragment;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsFragment;
import net.pelvaro.lich365.View.Fragment.Culture.SeeColorByAgeFragment;
import net.pelvaro.lich365.View.Fragment.Culture.TraditionFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.AddWidgetBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.BrokeGroundFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.ChangeYinAndYangDateFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.Horoscope2022Fragment;
import net.pelvaro.lich365.View.Fragment.Favorite.NotificationSettingBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.UndoingDestinyFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.FengShuiHomeDirectionFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.KienThucPhongThuyBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyCaiMenhBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyKinhDoanhBaseFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.DestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.Horoscope12AnimalsFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.HoroscopeForLifeFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.OptionSettingFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.PalaceOfDestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.ReciprocityFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.FriendshipFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LegendFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LoveFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.RankingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.WorkFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacSecretFragment;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabHoroscopeFragment extends BaseFragment {
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.imgOption)
    public ImageView imgOption;
    @BindView(R.id.rlSuKien)
    public LinearLayout itemCultureEvent;
    @BindView(R.id.rlLeHoi)
    public LinearLayout itemCultureHoliday;
    @BindView(R.id.rlPhongTuc)
    public LinearLayout itemtCultureTradition;
    @BindView(R.id.rlDanhNgon)
    public LinearLayout itemCultureQuotations;
    @BindView(R.id.rlHuongNha)
    public LinearLayout itemFengShuiHomeDirection;
    @BindView(R.id.rlXemMauTheoTuoi)
    public LinearLayout itemSeeColorByAge;
    /**
     * Most of the rl tiles from here on open one horoscope, zodiac or feng-shui screen. rlGiaiMa
     * and rlPhongThuyNhaO only log and show a toast.
     */
    @BindView(R.id.rlTuVi12ConGiap)
    public LinearLayout rlTuVi12ConGiap;
    @BindView(R.id.rlCungMenh)
    public LinearLayout rlCungMenh;
    @BindView(R.id.rlTuViTronDoi)
    public LinearLayout rlTuViTronDoi;
    @BindView(R.id.rlVanMenh)
    public LinearLayout rlVanMenh;
    @BindView(R.id.rlTuongSinhTuongKhac)
    public LinearLayout rlTuongSinhTuongKhac;
    @BindView(R.id.rlCungHoangDao)
    public LinearLayout rlCungHoangDao;
    @BindView(R.id.rlTruyenThuyet)
    public LinearLayout rlTruyenThuyet;
    @BindView(R.id.rlBangXepHang)
    public LinearLayout rlBangXepHang;
    @BindView(R.id.rlBoiTinhyeu)
    public LinearLayout rlBoiTinhyeu;
    @BindView(R.id.rlBoiTinhBan)
    public LinearLayout rlBoiTinhBan;
    @BindView(R.id.rlBoiCongViec)
    public LinearLayout rlBoiCongViec;
    @BindView(R.id.rlBiMat)
    public LinearLayout rlBiMat;
    @BindView(R.id.rlGiaiMa)
    public LinearLayout rlGiaiMa;
    @BindView(R.id.rlKienThucPhongThuy)
    public LinearLayout rlKienThucPhongThuy;
    @BindView(R.id.rlPhongThuyNhaO)
    public LinearLayout rlPhongThuyNhaO;
    @BindView(R.id.rlPhongThuyKinhDoanh)
    public LinearLayout rlPhongThuyKinhDoanh;
    @BindView(R.id.rlPhongThuyCaiMenh)
    public LinearLayout rlPhongThuyCaiMenh;
    @BindView(R.id.rlCompass)
    public LinearLayout rlCompass;
    /**
     * These tiles are looked up with findViewById rather than ButterKnife. Like the bound fields,
     * they stay null until initViews has run.
     */
    public RelativeLayout layoutGame01, layoutGame02, layoutGame05, layoutGame09;
    public LinearLayout layoutHoroscope;
    private LinearLayout layoutItemBrokeGround2022, layoutItemBeautifulDayOfSpring, layoutItemDestiny, layoutItemHolidayCalendar, layoutItemChangeTheme, layoutItemChangeYinAndYangDate, layoutItemAddWidget, layoutItemNotification, layoutItemRatingApp, itemLayoutSetting;
    public ImageView imgFloatingGame;
    private TextView tvHolidayCalendar;
    @BindView(R.id.fragment_van_hoa_viet__facebookNativeAds2)
    public NativeAdLayout mFbNativeAdsLayout2;
    //Tinh xong chuyen qua trang nay moi goi api
    //Khong phai lan dau vo trang nay thi phai check co thay doi gi khong de reload data
    private boolean isFirstLaunch = false;
    /**
     * The nearest upcoming holiday chosen by getHoliday, or null until a request succeeds with a
     * match. onClick reads it for the holiday tile, and createDataOnFirstLaunch keeps requesting
     * while it stays null.
     */
    private HolidayModel mCurrentHolidayModel = null;
    /**
     * Parses the day/month/year strings built by getDay, with Locale.US for the digits. The
     * formatter uses the default time zone, so each parsed date is that day's local midnight, the
     * same reference getTime0Hour produces for today.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * Factory that attaches an empty arguments Bundle before returning the new fragment.
     */
    public static TabHoroscopeFragment getInstance() {
        TabHoroscopeFragment fragment = new TabHoroscopeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Every id used in initViews has to exist in this layout. If one is missing, ButterKnife.bind
     * fails, or the following setOnClickListener call fails on a null view.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tab_van_hoa_viet;
    }

    /**
     * The order is binding first, then the manual lookups, then listener registration.
     * Registration must come last because it dereferences every field filled by the two earlier
     * steps.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View parentView) {
        ButterKnife.bind(this, parentView);
        layoutHoroscope = parentView.findViewById(R.id.layout_horoscope);
        layoutItemBrokeGround2022 = parentView.findViewById(R.id.layout_broke_ground_2022);
        layoutItemBeautifulDayOfSpring = parentView.findViewById(R.id.layout_beautiful_day_of_spring);
        layoutItemDestiny = parentView.findViewById(R.id.layout_destiny);
        layoutItemHolidayCalendar = parentView.findViewById(R.id.layout_holiday_calendar);
        layoutItemChangeTheme = parentView.findViewById(R.id.layout_change_theme);
        layoutItemChangeYinAndYangDate = parentView.findViewById(R.id.layout_change_yin_and_yang_date);
        layoutItemAddWidget = parentView.findViewById(R.id.layout_add_widget);
        layoutItemNotification = parentView.findViewById(R.id.layout_setting_notification);
        layoutItemRatingApp = parentView.findViewById(R.id.layout_rating_app);
        itemLayoutSetting = parentView.findViewById(R.id.layout_item_setting);
        tvHolidayCalendar = parentView.findViewById(R.id.tv_holiday_calendar);
        imgFloatingGame = parentView.findViewById(R.id.img_floating_game);
        layoutGame01 = parentView.findViewById(R.id.rlGame01);
        layoutGame02 = parentView.findViewById(R.id.rlGame02);
        layoutGame05 = parentView.findViewById(R.id.rlGame05);
        layoutGame09 = parentView.findViewById(R.id.rlGame09);

        // onClick dispatches on view identity. A tile added here needs a matching branch there,
        // and a branch added only there never fires.
        layoutHoroscope.setOnClickListener(this);
        layoutItemBrokeGround2022.setOnClickListener(this);
        layoutItemBeautifulDayOfSpring.setOnClickListener(this);
        layoutItemDestiny.setOnClickListener(this);
        layoutItemHolidayCalendar.setOnClickListener(this);
        layoutItemChangeTheme.setOnClickListener(this);
        layoutItemChangeYinAndYangDate.setOnClickListener(this);
        layoutItemAddWidget.setOnClickListener(this);
        layoutItemNotification.setOnClickListener(this);
        layoutItemRatingApp.setOnClickListener(this);
        itemLayoutSetting.setOnClickListener(this);
        itemCultureHoliday.setOnClickListener(this);
        itemtCultureTradition.setOnClickListener(this);
        itemCultureQuotations.setOnClickListener(this);
        itemCultureEvent.setOnClickListener(this);
        itemFengShuiHomeDirection.setOnClickListener(this);
        itemSeeColorByAge.setOnClickListener(this);
        rlTuVi12ConGiap.setOnClickListener(this);
        rlCungMenh.setOnClickListener(this);
        rlTuViTronDoi.setOnClickListener(this);
        rlVanMenh.setOnClickListener(this);
        rlTuongSinhTuongKhac.setOnClickListener(this);
        rlCungHoangDao.setOnClickListener(this);
        rlTruyenThuyet.setOnClickListener(this);
        rlBangXepHang.setOnClickListener(this);
        rlBoiTinhyeu.setOnClickListener(this);
        rlBoiTinhBan.setOnClickListener(this);
        rlBoiCongViec.setOnClickListener(this);
        rlBiMat.setOnClickListener(this);
        rlGiaiMa.setOnClickListener(this);
        rlKienThucPhongThuy.setOnClickListener(this);
        rlPhongThuyCaiMenh.setOnClickListener(this);
        rlPhongThuyNhaO.setOnClickListener(this);
        rlPhongThuyKinhDoanh.setOnClickListener(this);
        rlCompass.setOnClickListener(this);
        imgOption.setOnClickListener(this);
        layoutGame01.setOnClickListener(this);
        layoutGame02.setOnClickListener(this);
        layoutGame05.setOnClickListener(this);
        layoutGame09.setOnClickListener(this);
        imgFloatingGame.setOnClickListener(this);
    }

    /**
     * Passes the bound toolbar to ScreenUtils.setPaddingStatusBar, so initViews must already have
     * run when this is called.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    /**
     * The first call always requests. Later calls request again only while mCurrentHolidayModel is
     * null, so a failed request, an empty list, or no holiday within a year is retried. Once a
     * holiday is found, this method does not fetch again. A call made before an earlier response
     * arrives starts another request, because the model is still null at that point.
     */
    public void createDataOnFirstLaunch() {
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            initHoliday();
        } else {
            if (mCurrentHolidayModel == null) {
                initHoliday();
            }
        }
    }

    /**
     * The request is enqueued, so this method returns before any data arrives. onFailure does
     * nothing, so a failed call leaves the label and mCurrentHolidayModel as they were.
     */
    private void initHoliday() {
        ILichNghiLeListener.Factory.getInstance(activity).requestLichNghiLeData().enqueue(new Callback<LichNghiTetResponse>() {
            @Override
            public void onResponse(Call<LichNghiTetResponse> call, Response<LichNghiTetResponse> response) {
                // The checks run in order: the body is tested for null before getLichNghiLeModels
                // is called on it. Only a present, successful, non-empty response goes further.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    if (response.body().getLichNghiLeModels().size() > 0) {
                        LichNghiTetResponse rs = response.body();
                        // getHoliday may return null, either when no date falls within 365 days or
                        // when parsing throws. In that case any earlier model is replaced by null
                        // while the label keeps its previous text.
                        mCurrentHolidayModel = getHoliday(rs.getLichNghiLeModels());
                        if (mCurrentHolidayModel != null) {
                            tvHolidayCalendar.setText(mCurrentHolidayModel.getTitle());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LichNghiTetResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a title-less dialog from popup_notification_network when a game tile is tapped
     * offline. Both buttons only dismiss it, and touching outside does not close it. The whole
     * setup sits in a try block, so a failure while building it is printed and no dialog appears.
     */
    public void notificationNetwork() {
        try {
            Dialog alertDialog = new Dialog(activity);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.popup_notification_network);
            // A transparent window background lets only the layout's own drawing show around the
            // content.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView tvCancelUpdate = (TextView) alertDialog.findViewById(R.id.tvCancelUpdate);
            final TextView tvRateApp = (TextView) alertDialog.findViewById(R.id.tvRateApp);
            final TextView tvDescriptionRate = (TextView) alertDialog.findViewById(R.id.tvDescriptionRate);
            TextView tvTitleRate = alertDialog.findViewById(R.id.tvTitleRate);
            tvTitleRate.setTypeface(Globals.typefaceRobotoBold);
            tvTitleRate.setText(getString(R.string.tvThongBao));
            tvCancelUpdate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvRateApp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // show() comes last, so both button listeners are in place before the user can touch
            // the dialog.
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to request code 1, the code onClick uses to start ThemeActivity, and only when
     * that screen returned RESULT_OK. The reload event is then posted to the default EventBus 800
     * ms later, through a Handler on the calling thread's looper. Other codes or cancelled results
     * do nothing beyond the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusEntity("on_reload_theme"));
                    }
                }, 800);
            }
        }
    }

    /**
     * Each check is a separate if, not an else-if. As long as every field holds a different view,
     * at most one branch runs per tap. Fragment branches cast activity to NewMainActivity and push
     * into new_main_container, so the host must be that class or the cast throws. Most branches
     * log a FireBaseTracking event before navigating.
     */
    @Override
    public void onClick(View v) {
        // imgOption and itemLayoutSetting open the same OptionSettingFragment with the same metric
        // and event, so a change to one should be mirrored in the other.
        if (v == imgOption) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_13));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_cai_dat");
            ((NewMainActivity) activity).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        }
        // Several tiles also call Utils.onKeyMetric with the tvTab2 string and a screen_ string,
        // read from resources on each tap, before logging the event.
        if (v == layoutHoroscope) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_4));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_2022");
            ((NewMainActivity) activity).nextFragment(new Horoscope2022Fragment(), R.id.new_main_container);
        }
        if (v == layoutItemBrokeGround2022) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_5));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_xong_dat_2022");
            ((NewMainActivity) activity).nextFragment(new BrokeGroundFragment(), R.id.new_main_container);
        }
        if (v == itemCultureHoliday) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_9));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_vhv_le_hoi");
            ((NewMainActivity) activity).nextFragment(new HolidayFragment(), R.id.new_main_container);
        }
        if (v == itemtCultureTradition) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_10));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_vhv_phong_tuc");
            ((NewMainActivity) activity).nextFragment(new TraditionFragment(), R.id.new_main_container);
        }
        if (v == itemCultureQuotations) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_11));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_vhv_danh_ngon");
            ((NewMainActivity) activity).nextFragment(new QuotationsFragment(), R.id.new_main_container);
        }
        if (v == itemCultureEvent) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_12));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_vhv_su_kien");
            ((NewMainActivity) activity).nextFragment(new EventsBaseFragment(), R.id.new_main_container);
        }
        if (v == itemFengShuiHomeDirection) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_phong_thuy_huong_nha");
            ((NewMainActivity) activity).nextFragment(new FengShuiHomeDirectionFragment(), R.id.new_main_container);
        }
        // The only branch that reports through GATracking instead of FireBaseTracking.
        if (v == itemSeeColorByAge) {
            GATracking.getInstance(activity).trackingScreen(activity, "Tu Vi Screen", "Click Xem Mau Theo Tuoi");
            ((NewMainActivity) activity).nextFragment(new SeeColorByAgeFragment(), R.id.new_main_container);
        }
        if (v == rlTuVi12ConGiap) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_12_con_giap");
            ((NewMainActivity) activity).nextFragment(new Horoscope12AnimalsFragment(), R.id.new_main_container);
        }
        if (v == rlCungMenh) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_cung_menh");
            ((NewMainActivity) activity).nextFragment(new PalaceOfDestinyFragment(), R.id.new_main_container);
        }
        if (v == rlTuViTronDoi) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi");
            ((NewMainActivity) activity).nextFragment(new HoroscopeForLifeFragment(), R.id.new_main_container);
        }
        if (v == rlVanMenh) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh");
            ((NewMainActivity) activity).nextFragment(new DestinyFragment(), R.id.new_main_container);
        }
        if (v == rlTuongSinhTuongKhac) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_tuong_sinh_tuong_khac");
            ((NewMainActivity) activity).nextFragment(new ReciprocityFragment(), R.id.new_main_container);
        }
        if (v == rlCungHoangDao) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_cung_hoang_dao");
            ((NewMainActivity) activity).nextFragment(new ZodiacFragment(), R.id.new_main_container);
        }
        if (v == rlTruyenThuyet) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_su_tich");
            ((NewMainActivity) activity).nextFragment(new LegendFragment(), R.id.new_main_container);
        }
        if (v == rlBangXepHang) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_bang_xep_hang");
            ((NewMainActivity) activity).nextFragment(new RankingFragment(), R.id.new_main_container);
        }
        if (v == rlBoiTinhyeu) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_tinh_yeu");
            ((NewMainActivity) activity).nextFragment(new LoveFortuneTellingFragment(), R.id.new_main_container);
        }
        if (v == rlBoiTinhBan) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_tinh_ban");
            ((NewMainActivity) activity).nextFragment(new FriendshipFortuneTellingFragment(), R.id.new_main_container);
        }
        if (v == rlBoiCongViec) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_cong_viec");
            ((NewMainActivity) activity).nextFragment(new WorkFortuneTellingFragment(), R.id.new_main_container);
        }
        if (v == rlBiMat) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_bi_mat");
            ((NewMainActivity) activity).nextFragment(new ZodiacSecretFragment(), R.id.new_main_container);
        }
        // This tile and rlPhongThuyNhaO log the tap, then show a long toast instead of opening a
        // screen.
        if (v == rlGiaiMa) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_giai_ma");
            Toast.makeText(activity, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        }
        if (v == rlKienThucPhongThuy) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_phong_thuy");
            ((NewMainActivity) activity).nextFragment(new KienThucPhongThuyBaseFragment(), R.id.new_main_container);
        }
        if (v == rlPhongThuyCaiMenh) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_phong_thuy_cai_menh");
            ((NewMainActivity) activity).nextFragment(new PhongThuyCaiMenhBaseFragment(), R.id.new_main_container);
        }
        if (v == rlPhongThuyKinhDoanh) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_phong_thuy_kinh_doanh");
            ((NewMainActivity) activity).nextFragment(new PhongThuyKinhDoanhBaseFragment(), R.id.new_main_container);
        }
        if (v == rlPhongThuyNhaO) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_phong_thuy_nha_o");
            Toast.makeText(activity, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        }
        // CompassActivity starts only when both SensorUtils checks pass. Otherwise a toast appears
        // and no event is logged.
        if (v == rlCompass) {
            if (SensorUtils.isCompassSensorAvailable(activity) && SensorUtils.isAcceleraterSensorAvailable(activity)) {
                startActivity(new Intent(activity, CompassActivity.class));
            } else {
                Toast.makeText(activity, "Điện thoại của bạn không hỗ trợ cảm biến la bàn.", Toast.LENGTH_LONG).show();
            }
        }
        // Each game tile logs, records a metric, and, only when Network reports connectivity,
        // starts a game screen. The value from a BaseActivity static method goes in under the
        // "link" extra. Offline, notificationNetwork shows its dialog instead. layoutGame01 alone
        // opens GameLandscapeActivity; the other three use GameActivity.
        if (v == layoutGame01) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_game_mai_an_tiem");
            Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_23));
            if (Network.isNetworkAvailable(activity)) {
                Intent intent = new Intent();
                intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                intent.setClass(activity, GameLandscapeActivity.class);
                startActivity(intent);
            } else {
                notificationNetwork();
            }
        }
        if (v == layoutGame02) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_game_pikachu");
            Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_24));
            if (Network.isNetworkAvailable(activity)) {
                Intent intent = new Intent();
                intent.putExtra("link", BaseActivity.gamePikachu());
                intent.setClass(activity, GameActivity.class);
                startActivity(intent);
            } else {
                notificationNetwork();
            }
        }
        if (v == layoutGame05) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_game_coc_len_troi");
            Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_27));
            if (Network.isNetworkAvailable(activity)) {
                Intent intent = new Intent();
                intent.putExtra("link", BaseActivity.gameThachHoaQua());
                intent.setClass(activity, GameActivity.class);
                startActivity(intent);
            } else {
                notificationNetwork();
            }
        }
        if (v == layoutGame09) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_game_dua_xe");
            // Unlike the other game tiles, this metric passes the tvGame09 string rather than a
            // screen_ string.
            Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.tvGame09));
            if (Network.isNetworkAvailable(activity)) {
                Intent intent = new Intent();
                intent.putExtra("link", BaseActivity.gameDuaXe());
                intent.setClass(activity, GameActivity.class);
                startActivity(intent);
            } else {
                notificationNetwork();
            }
        }
        // A monthly or yearly premium flag opens BeautifulDayActivity at once. Otherwise the
        // opening moves into the ad callbacks below. It happens when the interstitial closes, or
        // through the load-failure path. The loaded, showed and click callbacks do nothing, so the
        // screen is reached only through those two.
        if (v == layoutItemBeautifulDayOfSpring) {
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_khai_xuan_2022");
                Intent intent = new Intent();
                intent.setClass(activity, BeautifulDayActivity.class);
                activity.startActivity(intent);
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // getFullAdsDelayTime is scaled by 1000L to milliseconds, and the long
                        // literal makes the product a long. Example: a value of 30 gives a 30000
                        // ms window. If the shared timestamp was set 20000 ms ago, the cross view
                        // is skipped and the screen opens directly; at 30000 ms or more the cross
                        // view is shown.
                        long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdsDelayTime) {
                            // The timestamp is a static on MyApplication and is updated before the
                            // cross view appears. A further load failure within the window, on
                            // this or another gated tile, therefore skips the fallback.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                            // Tapping the cross view and closing it both start the destination
                            // screen, so either action leads on.
                            InterstitialCrossView fullAdsView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_khai_xuan_2022");
                                    Intent intent = new Intent();
                                    intent.setClass(activity, BeautifulDayActivity.class);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_khai_xuan_2022");
                                    Intent intent = new Intent();
                                    intent.setClass(activity, BeautifulDayActivity.class);
                                    activity.startActivity(intent);
                                }
                            });

                            fullAdsView.show();
                        } else {
                            // Inside the window the fallback is skipped and the destination opens
                            // at once, so a failed ad does not hold the user back.
                            FireBaseTracking.getInstance(activity).logEvent("kham_pha_khai_xuan_2022");
                            Intent intent = new Intent();
                            intent.setClass(activity, BeautifulDayActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void closeInterstitialAd() {
                        // Closing a shown interstitial is the path that leads a non-premium user
                        // to the screen in the normal case.
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_khai_xuan_2022");
                        Intent intent = new Intent();
                        intent.setClass(activity, BeautifulDayActivity.class);
                        activity.startActivity(intent);
                    }
                });
            }
        }
        // Opens without a premium check or an ad, unlike the neighbouring spring, holiday and
        // theme tiles.
        if (v == layoutItemDestiny) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_sao_giai_han_2022");
            ((NewMainActivity) activity).nextFragment(new UndoingDestinyFragment(), R.id.new_main_container);
        }
        // Same premium and interstitial flow as the spring tile, but the destination also gets the
        // title and link of mCurrentHolidayModel. If the request has not produced a model yet,
        // both extras are empty strings, so HolidayDetailActivity receives the two keys on every
        // path.
        if (v == layoutItemHolidayCalendar) {
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_lich_nghi_tet");
                Intent intent = new Intent();
                intent.setClass(activity, HolidayDetailActivity.class);
                if (mCurrentHolidayModel != null) {
                    intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                    intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                } else {
                    intent.putExtra("LichNghiLeTitle", "");
                    intent.putExtra("LichNghiLeLink", "");
                }
                activity.startActivity(intent);
            } else {
                // The premium branch, the two cross-view callbacks, the in-window branch and
                // closeInterstitialAd each build this same intent. Any change to its extras has to
                // be made in all five places.
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdsDelayTime) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                            InterstitialCrossView fullAdsView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_lich_nghi_tet");
                                    Intent intent = new Intent();
                                    intent.setClass(activity, HolidayDetailActivity.class);
                                    if (mCurrentHolidayModel != null) {
                                        intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                        intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                                    } else {
                                        intent.putExtra("LichNghiLeTitle", "");
                                        intent.putExtra("LichNghiLeLink", "");
                                    }
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_lich_nghi_tet");
                                    Intent intent = new Intent();
                                    intent.setClass(activity, HolidayDetailActivity.class);
                                    if (mCurrentHolidayModel != null) {
                                        intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                        intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                                    } else {
                                        intent.putExtra("LichNghiLeTitle", "");
                                        intent.putExtra("LichNghiLeLink", "");
                                    }
                                    activity.startActivity(intent);
                                }
                            });

                            fullAdsView.show();
                        } else {
                            FireBaseTracking.getInstance(activity).logEvent("kham_pha_lich_nghi_tet");
                            Intent intent = new Intent();
                            intent.setClass(activity, HolidayDetailActivity.class);
                            if (mCurrentHolidayModel != null) {
                                intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                            } else {
                                intent.putExtra("LichNghiLeTitle", "");
                                intent.putExtra("LichNghiLeLink", "");
                            }
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void closeInterstitialAd() {
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_lich_nghi_tet");
                        Intent intent = new Intent();
                        intent.setClass(activity, HolidayDetailActivity.class);
                        if (mCurrentHolidayModel != null) {
                            intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                            intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                        } else {
                            intent.putExtra("LichNghiLeTitle", "");
                            intent.putExtra("LichNghiLeLink", "");
                        }
                        activity.startActivity(intent);
                    }
                });
            }
        }
        // Every path here starts ThemeActivity through the fragment's startActivityForResult with
        // request code 1. That routes the result back to this fragment's onActivityResult, which
        // posts the theme reload event on RESULT_OK.
        if (v == layoutItemChangeTheme) {
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_giao_dien");
                Intent intent = new Intent(activity, ThemeActivity.class);
                startActivityForResult(intent, 1);
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdsDelayTime) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                            // Inside these anonymous listeners, startActivityForResult still
                            // resolves to the enclosing fragment's method, so the result comes
                            // back here as well.
                            InterstitialCrossView fullAdsView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_giao_dien");
                                    Intent intent = new Intent(activity, ThemeActivity.class);
                                    startActivityForResult(intent, 1);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_giao_dien");
                                    Intent intent = new Intent(activity, ThemeActivity.class);
                                    startActivityForResult(intent, 1);
                                }
                            });

                            fullAdsView.show();
                        } else {
                            FireBaseTracking.getInstance(activity).logEvent("kham_pha_giao_dien");
                            Intent intent = new Intent(activity, ThemeActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void closeInterstitialAd() {
                        // Request code 1 again, so whichever path opened the theme screen, its
                        // result reaches onActivityResult.
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_giao_dien");
                        Intent intent = new Intent(activity, ThemeActivity.class);
                        startActivityForResult(intent, 1);
                    }
                });
            }
        }
        if (v == layoutItemChangeYinAndYangDate) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_doi_ngay");
            ((NewMainActivity) activity).nextFragment(new ChangeYinAndYangDateFragment(), R.id.new_main_container);
        }
        // The only fragment tile here that logs no analytics event before navigating.
        if (v == layoutItemAddWidget) {
            ((NewMainActivity) activity).nextFragment(new AddWidgetBaseFragment(), R.id.new_main_container);
        }
        if (v == layoutItemNotification) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_cai_dat_thong_bao");
            ((NewMainActivity) activity).nextFragment(new NotificationSettingBaseFragment(), R.id.new_main_container);
        }
        if (v == itemLayoutSetting) {
            Utils.onKeyMetric(getString(R.string.tvTab2), getString(R.string.screen_13));
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_cai_dat");
            ((NewMainActivity) activity).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        }
        // The rating tile only logs an event; it opens no screen or dialog.
        if (v == layoutItemRatingApp) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_vote_5_start");
        }
        // The floating game button opens MiniGameActivity with no network check and no logging,
        // unlike the game tiles above.
        if (v == imgFloatingGame) {
            Intent intent = new Intent();
            intent.setClass(activity, MiniGameActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Chooses the holiday whose next occurrence is closest to today, measured in milliseconds from
     * local midnight. Only distances from 0 to 365 days qualify. Because the comparison uses <=, a
     * later entry at an equal distance replaces an earlier one. Example: entries 35 and 111 days
     * ahead yield the 35-day one. A null or empty list gives null. Any exception inside the scan
     * discards all matches so far and returns null.
     */
    private HolidayModel getHoliday(List<HolidayModel> holidayModelList) {
        try {
            // Measuring from local midnight rather than from the current instant makes a holiday
            // dated today come out as 0, not negative, so it still counts as upcoming.
            long now = getTime0Hour(Calendar.getInstance().getTime().getTime());
            HolidayModel holidayModel = null;
            // Starts as the one-year cap, then shrinks to the best distance found so far, so each
            // later entry must be at least as close to win.
            long dayGreater = 365 * DateUtils.DAY_IN_MILLIS;
            if (holidayModelList != null)
                for (HolidayModel entry : holidayModelList) {
                    // getDay supplies this year's solar date, with lunar entries converted, and
                    // the formatter parses it to that day's local midnight.
                    long timeDay = dateFormat.parse(getDay(entry)).getTime();
                    long time = timeDay - now;


                    // The holiday has already passed: a solar one is measured to the same day
                    // next year (Calendar.add keeps the day and month where possible, so 29/2
                    // moves to 28/2); a lunar one is converted again for the next lunar year.
                    if (time < 0) {
                        if (entry.isLunar()) {
                            // The array is read as day, month and year at indexes 0, 1 and 2, the
                            // same order getDay uses. The year passed in is the current year plus
                            // one.
                            int[] next = ConvertLunarCalendar.Lunar2Solar(entry.getDay(), entry.getMonth(), Calendar.getInstance().get(Calendar.YEAR) + 1, 0);
                            time = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - now;
                        } else {
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(timeDay);
                            c.add(Calendar.YEAR, 1);
                            time = c.getTimeInMillis() - now;
                        }
                    }

                    // Example: a solar holiday on 1/1, seen on 10/3 of the current year, gives a
                    // negative time. It is moved to 1/1 of the next year, about 297 days ahead,
                    // passes this check, and becomes the new cap.
                    if (time >= 0 && time <= dayGreater) {
                        dayGreater = time;
                        holidayModel = entry;
                    }
                }
            return holidayModel;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns day/month/year without zero padding, so day 5 and month 3 give "5/3/" followed by
     * the year. dateFormat still parses that, since the fields are separated by slashes. Solar
     * entries keep their day and month with the current year. Lunar entries are converted through
     * Lunar2Solar, whose array holds day, month (starting at 1) and year.
     */
    private String getDay(HolidayModel holidayModel) {
        int day = holidayModel.getDay();
        int month = holidayModel.getMonth();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        if (holidayModel.isLunar()) {
            int arr[] = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DATE, arr[0]);
            cal.set(Calendar.MONTH, arr[1] - 1);
            cal.set(Calendar.YEAR, arr[2]);
            // cal keeps the current clock time because only its date fields are set. The
            // difference is therefore whole days, truncated toward zero. Example: a converted date
            // 367 days ahead in a year divisible by 4 exceeds 366 and triggers the second
            // conversion.
            long time = (cal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / DateUtils.DAY_IN_MILLIS;
            // converted date lies more than a year ahead of now: convert with the previous lunar year
            if (year % 4 == 0) {
                if (time > 366) {
                    year--;
                    arr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
                // Both branches take day, month and year from whichever conversion was kept, so
                // the returned year can differ from the current one.
                day = arr[0];
                month = arr[1];
                year = arr[2];
            } else {
                if (time > 365) {
                    year--;
                    arr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
                day = arr[0];
                month = arr[1];
                year = arr[2];
            }
        }
        return day + "/" + month + "/" + year;
    }

    /**
     * Rounds an epoch time down to midnight of the same local day. It shifts into local time by
     * the zone offset at that instant, drops the partial day, then shifts back. Example at +7 h
     * (25200000 ms): 158400000 becomes 183600000, giving 2 whole days. That is 172800000, minus
     * the offset, so 147600000, which is local 00:00 of that day.
     */
    private long getTime0Hour(long time) {
        TimeZone tz = TimeZone.getDefault();
        long offset = tz.getOffset(time);
        // Integer division truncates, which for times after the epoch drops the hours and minutes
        // past local midnight.
        long days = (time + offset) / DateUtils.DAY_IN_MILLIS;
        long timeConverted = DateUtils.DAY_IN_MILLIS * days;
        return timeConverted - offset;
    }
}
