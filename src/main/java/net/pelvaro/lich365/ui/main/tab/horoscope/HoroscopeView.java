/*
 * Builds the explore tab of the main screen by inflating one layout of feature tiles, game tiles,
 * a rating panel, a settings icon and a native ad slot into this view. Every tile uses this view
 * as its click listener, so all taps go through the single onClick chain. Most branches log an
 * analytics event and then either push a fragment into MainActivity's main container, start an
 * activity, or show a toast or dialog. On the first open, and on later opens while no holiday has
 * been stored, the view also fetches the holiday list over the network and loads the native ad.
 * From that list it stores the holiday closest ahead of today, searching up to one year, in
 * mCurrentHolidayModel.
 */
package net.pelvaro.lich365.ui.main.tab.horoscope;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.milerix.sdk.view.XsNativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Detail.GameActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.api.ILichNghiLeListener;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.HolidayModel;
import net.pelvaro.lich365.base.models.LichNghiTetResponse;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SensorUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.ui.add_widget.AddWidgetFragment;
import net.pelvaro.lich365.ui.beautiful_day.BeautifulDayActivity;
import net.pelvaro.lich365.ui.broke_ground.BrokeGroundFragment;
import net.pelvaro.lich365.ui.color_by_age.SeeColorByAgeFragment;
import net.pelvaro.lich365.ui.compass.CompassActivity;
import net.pelvaro.lich365.ui.destiny.DestinyFragment;
import net.pelvaro.lich365.ui.divine.FriendshipFortuneTellingFragment;
import net.pelvaro.lich365.ui.divine.LoveFortuneTellingFragment;
import net.pelvaro.lich365.ui.divine.WorkFortuneTellingFragment;
import net.pelvaro.lich365.ui.event.EventsFragment;
import net.pelvaro.lich365.ui.fengshui.FengShuiHomeDirectionFragment;
import net.pelvaro.lich365.ui.fengshui.KienThucPhongThuyFragment;
import net.pelvaro.lich365.ui.fengshui.PhongThuyCaiMenhFragment;
import net.pelvaro.lich365.ui.fengshui.PhongThuyKinhDoanhFragment;
import net.pelvaro.lich365.ui.festival.FestivalFragment;
import net.pelvaro.lich365.ui.legend_story.LegendFragment;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.palace_of_destiny.PalaceOfDestinyFragment;
import net.pelvaro.lich365.ui.quotation.QuotationsFragment;
import net.pelvaro.lich365.ui.reciprocity.ReciprocityFragment;
import net.pelvaro.lich365.ui.setting.NotificationSettingFragment;
import net.pelvaro.lich365.ui.setting.OptionSettingFragment;
import net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity;
import net.pelvaro.lich365.ui.tradition.TraditionFragment;
import net.pelvaro.lich365.ui.tu_vi.ChangeYinAndYangDateFragment;
import net.pelvaro.lich365.ui.tu_vi.Horoscope12AnimalsFragment;
import net.pelvaro.lich365.ui.tu_vi.Horoscope2022Fragment;
import net.pelvaro.lich365.ui.tu_vi.HoroscopeForLifeFragment;
import net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment;
import net.pelvaro.lich365.ui.zidoac.RankingFragment;
import net.pelvaro.lich365.ui.zidoac.ZodiacFragment;
import net.pelvaro.lich365.ui.zidoac.ZodiacSecretFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Custom view for the explore tab, built on the kotlin BaseView base class. Its context must be a
 * MainActivity, which is also an AppCompatActivity, because click handlers cast mContext to both
 * types.
 */
public class HoroscopeView extends BaseView {

    /**
     * Feature tiles bound in bindViews. Each one routes its taps to onClick, where it is matched
     * by reference.
     */
    public LinearLayout festivalLayout, traditionLayout, quotationLayout, eventsLayout, houseDirectionLayout,
            colorByAgeLayout, zodiac12AnimalsLayout, palaceOfDestinyLayout, lifeHoroscopeLayout, destinyLayout,
            reciprocityLayout, zodiacLayout, legendLayout, rankingLayout, loveFortuneLayout, friendshipFortuneLayout,
            workFortuneLayout, secretLayout, decodeLayout, fengShuiKnowledgeLayout, fengShuiPersonalLayout,
            fengShuiBusinessLayout, fengShuiHomeLayout, compassLayout, horoscope2022Layout;

    /**
     * Tiles bound directly in initView and matched in onClick in the same way.
     */
    private LinearLayout layoutItemAddWidget, layoutItemNotification, layoutItemRatingApp, itemLayoutSetting,
            layoutItemHolidayCalendar, layoutItemChangeTheme, layoutItemChangeYinAndYangDate,
            layoutItemBrokeGround2022, layoutItemBeautifulDayOfSpring, layoutItemDestiny;

    public LinearLayout toolbarLayout;
    public ImageView optionImage, floatingGameImage;

    /**
     * Rating panel that onClick opens from the rating tile and closes when the panel itself is
     * tapped.
     */
    private RatingView layoutRatingView;
    public RelativeLayout game01Layout, game02Layout, game05Layout, game09Layout;

    /**
     * Set to true on the first call to openForTheFirstTime, so that call always loads data.
     */
    private boolean isFirstLaunch = false;
    /**
     * Holiday picked by getHoliday after a successful fetch. It stays null until then, or if no
     * holiday falls within a year, and while it is null each later openForTheFirstTime call
     * fetches again.
     */
    private HolidayModel mCurrentHolidayModel = null;
    /**
     * Uses Locale.US so the digits in getDay's output parse the same way on every device locale.
     * It is shared by every parse in getHoliday.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * Context kept for toasts, dialogs, string lookups, analytics and navigation casts.
     */
    private Context mContext;

    /**
     * Native ad slot, filled by loadNativeAdsBanner.
     */
    public XsNativeAdView nativeAdView;

    /**
     * mContext is assigned before initView because initView passes it to ScreenUtils for the
     * status bar padding.
     */
    public HoroscopeView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    /**
     * Constructor used when the view is inflated from XML. It stores the context before initView
     * for the same reason as the single-argument constructor.
     */
    public HoroscopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * Looks up the feature tiles, toolbar, option icon and ad view by id. The layout must contain
     * every one of these ids, or the later setOnClickListener calls in initView would throw on a
     * null view.
     */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.layout_toolbar);
        festivalLayout = view.findViewById(R.id.rlLeHoi);
        traditionLayout = view.findViewById(R.id.rlPhongTuc);
        quotationLayout = view.findViewById(R.id.rlDanhNgon);
        eventsLayout = view.findViewById(R.id.rlSuKien);
        houseDirectionLayout = view.findViewById(R.id.rlHuongNha);
        colorByAgeLayout = view.findViewById(R.id.rlXemMauTheoTuoi);
        zodiac12AnimalsLayout = view.findViewById(R.id.rlTuVi12ConGiap);
        palaceOfDestinyLayout = view.findViewById(R.id.rlCungMenh);
        lifeHoroscopeLayout = view.findViewById(R.id.rlTuViTronDoi);
        destinyLayout = view.findViewById(R.id.rlVanMenh);
        reciprocityLayout = view.findViewById(R.id.rlTuongSinhTuongKhac);
        zodiacLayout = view.findViewById(R.id.rlCungHoangDao);
        legendLayout = view.findViewById(R.id.rlTruyenThuyet);
        rankingLayout = view.findViewById(R.id.rlBangXepHang);
        loveFortuneLayout = view.findViewById(R.id.rlBoiTinhyeu);
        friendshipFortuneLayout = view.findViewById(R.id.rlBoiTinhBan);
        workFortuneLayout = view.findViewById(R.id.rlBoiCongViec);
        secretLayout = view.findViewById(R.id.rlBiMat);
        decodeLayout = view.findViewById(R.id.rlGiaiMa);
        fengShuiKnowledgeLayout = view.findViewById(R.id.rlKienThucPhongThuy);
        fengShuiPersonalLayout = view.findViewById(R.id.rlPhongThuyCaiMenh);
        fengShuiBusinessLayout = view.findViewById(R.id.rlPhongThuyKinhDoanh);
        fengShuiHomeLayout = view.findViewById(R.id.rlPhongThuyNhaO);
        compassLayout = view.findViewById(R.id.rlCompass);
        optionImage = view.findViewById(R.id.imgOption);
        nativeAdView = view.findViewById(R.id.horoscope_view_ads_native);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Runs the parent's setup before this view adds its own children.
        super.initView(context, attrs);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the root attaches the inflated layout directly to this view. The
        // returned view is therefore the same view, so findViewById searches the whole tab.
        View view = inflater.inflate(R.layout.framgent_tab_van_hoa_viet, this);

        // bindViews must run before the listener setup below, because that setup dereferences
        // every field bindViews assigns.
        bindViews(view);

        layoutRatingView = view.findViewById(R.id.layout_rating_on_tab_explore);
        horoscope2022Layout = view.findViewById(R.id.layout_horoscope);
        layoutItemBrokeGround2022 = view.findViewById(R.id.layout_broke_ground_2022);
        layoutItemBeautifulDayOfSpring = view.findViewById(R.id.layout_beautiful_day_of_spring);
        layoutItemDestiny = view.findViewById(R.id.layout_destiny);
        layoutItemHolidayCalendar = view.findViewById(R.id.layout_holiday_calendar);
        layoutItemChangeTheme = view.findViewById(R.id.layout_change_theme);
        layoutItemChangeYinAndYangDate = view.findViewById(R.id.layout_change_yin_and_yang_date);
        layoutItemAddWidget = view.findViewById(R.id.layout_add_widget);
        layoutItemNotification = view.findViewById(R.id.layout_setting_notification);
        layoutItemRatingApp = view.findViewById(R.id.layout_rating_app);
        itemLayoutSetting = view.findViewById(R.id.layout_item_setting);
        floatingGameImage = view.findViewById(R.id.img_floating_game);
        game01Layout = view.findViewById(R.id.rlGame01);
        game02Layout = view.findViewById(R.id.rlGame02);
        game05Layout = view.findViewById(R.id.rlGame05);
        game09Layout = view.findViewById(R.id.rlGame09);

        // Every tile, game tile, the option icon, the rating panel and the floating game icon
        // share this view as listener. A new tile needs both a setOnClickListener call here and a
        // matching branch in onClick.
        horoscope2022Layout.setOnClickListener(this);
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

        festivalLayout.setOnClickListener(this);
        traditionLayout.setOnClickListener(this);
        quotationLayout.setOnClickListener(this);
        eventsLayout.setOnClickListener(this);
        houseDirectionLayout.setOnClickListener(this);
        colorByAgeLayout.setOnClickListener(this);
        zodiac12AnimalsLayout.setOnClickListener(this);
        palaceOfDestinyLayout.setOnClickListener(this);
        lifeHoroscopeLayout.setOnClickListener(this);
        destinyLayout.setOnClickListener(this);
        reciprocityLayout.setOnClickListener(this);
        zodiacLayout.setOnClickListener(this);
        legendLayout.setOnClickListener(this);
        rankingLayout.setOnClickListener(this);
        loveFortuneLayout.setOnClickListener(this);
        friendshipFortuneLayout.setOnClickListener(this);
        workFortuneLayout.setOnClickListener(this);
        secretLayout.setOnClickListener(this);
        decodeLayout.setOnClickListener(this);
        fengShuiKnowledgeLayout.setOnClickListener(this);
        fengShuiPersonalLayout.setOnClickListener(this);
        fengShuiBusinessLayout.setOnClickListener(this);
        fengShuiHomeLayout.setOnClickListener(this);
        compassLayout.setOnClickListener(this);
        optionImage.setOnClickListener(this);
        game01Layout.setOnClickListener(this);
        game02Layout.setOnClickListener(this);
        game05Layout.setOnClickListener(this);
        game09Layout.setOnClickListener(this);
        layoutRatingView.setOnClickListener(this);
        floatingGameImage.setOnClickListener(this);

        // Pads the toolbar so it sits below the status bar.
        ScreenUtils.setPaddingStatusBar(mContext, toolbarLayout);
    }

    /**
     * Depends on mLifecycleOwner, which is not declared here and so must come from the parent
     * class. It must therefore be set before initDataDefault runs. The string names the ad
     * placement shown in this slot.
     */
    public void loadNativeAdsBanner() {
        nativeAdView.showNativeAd(mLifecycleOwner, "horoscopeTabNative");
    }

    /**
     * Matches the tapped view by identity through one if-else chain, so only the first matching
     * branch runs. Branches that call nextFragment cast mContext to MainActivity and place the new
     * fragment in R.id.new_main_container. The optionImage branch and the itemLayoutSetting branch
     * run the same three steps.
     */
    @Override
    public void onClick(View view) {
        if (view == optionImage) {
            // Records the tab and screen names read from string resources, in addition to the
            // Firebase event below.
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_13));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cai_dat");
            ((MainActivity) mContext).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        } else if (view == horoscope2022Layout) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_4));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_tu_vi_2022");
            ((MainActivity) mContext).nextFragment(new Horoscope2022Fragment(), R.id.new_main_container);
        } else if (view == layoutItemBrokeGround2022) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_5));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_xong_dat_2022");
            ((MainActivity) mContext).nextFragment(new BrokeGroundFragment(), R.id.new_main_container);
        } else if (view == festivalLayout) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_9));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vhv_le_hoi");
            ((MainActivity) mContext).nextFragment(new FestivalFragment(), R.id.new_main_container);
        } else if (view == traditionLayout) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_10));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vhv_phong_tuc");
            ((MainActivity) mContext).nextFragment(new TraditionFragment(), R.id.new_main_container);
        } else if (view == quotationLayout) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_11));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vhv_danh_ngon");
            ((MainActivity) mContext).nextFragment(new QuotationsFragment(), R.id.new_main_container);
        } else if (view == eventsLayout) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_12));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vhv_su_kien");
            ((MainActivity) mContext).nextFragment(new EventsFragment(), R.id.new_main_container);
        } else if (view == houseDirectionLayout) {
            // From this branch down, most branches log only the Firebase event and skip
            // Utils.onKeyMetric.
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_phong_thuy_huong_nha");
            ((MainActivity) mContext).nextFragment(new FengShuiHomeDirectionFragment(), R.id.new_main_container);
        } else if (view == colorByAgeLayout) {
            ((MainActivity) mContext).nextFragment(new SeeColorByAgeFragment(), R.id.new_main_container);
        } else if (view == zodiac12AnimalsLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_12_con_giap");
            ((MainActivity) mContext).nextFragment(new Horoscope12AnimalsFragment(), R.id.new_main_container);
        } else if (view == palaceOfDestinyLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cung_menh");
            ((MainActivity) mContext).nextFragment(new PalaceOfDestinyFragment(), R.id.new_main_container);
        } else if (view == lifeHoroscopeLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_tu_vi_tron_doi");
            ((MainActivity) mContext).nextFragment(new HoroscopeForLifeFragment(), R.id.new_main_container);
        } else if (view == destinyLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_van_menh");
            ((MainActivity) mContext).nextFragment(new DestinyFragment(), R.id.new_main_container);
        } else if (view == reciprocityLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_tuong_sinh_tuong_khac");
            ((MainActivity) mContext).nextFragment(new ReciprocityFragment(), R.id.new_main_container);
        } else if (view == zodiacLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cung_hoang_dao");
            ((MainActivity) mContext).nextFragment(new ZodiacFragment(), R.id.new_main_container);
        } else if (view == legendLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_su_tich");
            ((MainActivity) mContext).nextFragment(new LegendFragment(), R.id.new_main_container);
        } else if (view == rankingLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_bang_xep_hang");
            ((MainActivity) mContext).nextFragment(new RankingFragment(), R.id.new_main_container);
        } else if (view == loveFortuneLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_boi_tinh_yeu");
            ((MainActivity) mContext).nextFragment(new LoveFortuneTellingFragment(), R.id.new_main_container);
        } else if (view == friendshipFortuneLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_boi_tinh_ban");
            ((MainActivity) mContext).nextFragment(new FriendshipFortuneTellingFragment(), R.id.new_main_container);
        } else if (view == workFortuneLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_boi_cong_viec");
            ((MainActivity) mContext).nextFragment(new WorkFortuneTellingFragment(), R.id.new_main_container);
        } else if (view == secretLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_bi_mat");
            ((MainActivity) mContext).nextFragment(new ZodiacSecretFragment(), R.id.new_main_container);
        } else if (view == decodeLayout) {
            // This tile logs its event and shows a toast instead of opening any screen.
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_giai_ma");
            Toast.makeText(mContext, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        } else if (view == fengShuiKnowledgeLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_kien_thuc_phong_thuy");
            ((MainActivity) mContext).nextFragment(new KienThucPhongThuyFragment(), R.id.new_main_container);
        } else if (view == fengShuiPersonalLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_phong_thuy_cai_menh");
            ((MainActivity) mContext).nextFragment(new PhongThuyCaiMenhFragment(), R.id.new_main_container);
        } else if (view == fengShuiBusinessLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_phong_thuy_kinh_doanh");
            ((MainActivity) mContext).nextFragment(new PhongThuyKinhDoanhFragment(), R.id.new_main_container);
        } else if (view == fengShuiHomeLayout) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_phong_thuy_nha_o");
            // Like the decode tile, this one logs and then shows a toast without navigating.
            Toast.makeText(mContext, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        } else if (view == compassLayout) {
            // The compass screen opens only if both the compass sensor and the accelerometer check
            // succeed. Otherwise a toast is shown.
            if (SensorUtils.isCompassSensorAvailable(mContext) && SensorUtils.isAcceleraterSensorAvailable(mContext)) {
                Intent intent = new Intent().setClass(mContext, CompassActivity.class);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "Điện thoại của bạn không hỗ trợ cảm biến la bàn.", Toast.LENGTH_LONG).show();
            }
        } else if (view == layoutItemBeautifulDayOfSpring) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_khai_xuan_2022");
            Intent intent = new Intent();
            intent.setClass(mContext, BeautifulDayActivity.class);
            mContext.startActivity(intent);
        } else if (view == layoutItemDestiny) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_sao_giai_han_2022");
            ((MainActivity) mContext).nextFragment(new UndoingDestinyFragment(), R.id.new_main_container);
        } else if (view == layoutItemHolidayCalendar) {
            // Logs the same event name and opens the same fragment as the palaceOfDestinyLayout
            // branch.
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cung_menh");
            ((MainActivity) mContext).nextFragment(new PalaceOfDestinyFragment(), R.id.new_main_container);
        } else if (view == layoutItemChangeTheme) {
            // If the permission check passes, the theme store opens directly. Otherwise the
            // permission dialog runs, and its grant callback logs the same event and opens the
            // same activity.
            if (PermissionUtils.checkAllowAllPermissions(mContext)) {
                FireBaseTracking fireBaseTracking = new FireBaseTracking();
                fireBaseTracking.logEvent(mContext, "kham_pha_giao_dien");
                Intent intent = new Intent(mContext, ThemeStoreActivity.class);
                mContext.startActivity(intent);
            } else {
                showRequestPermissionDialog();
            }
        } else if (view == layoutItemChangeYinAndYangDate) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_doi_ngay");
            ((MainActivity) mContext).nextFragment(new ChangeYinAndYangDateFragment(), R.id.new_main_container);
        } else if (view == layoutItemAddWidget) {
            ((MainActivity) mContext).nextFragment(new AddWidgetFragment(), R.id.new_main_container);
        } else if (view == layoutItemNotification) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cai_dat_thong_bao");
            ((MainActivity) mContext).nextFragment(new NotificationSettingFragment(), R.id.new_main_container);
        } else if (view == itemLayoutSetting) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_13));
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_cai_dat");
            ((MainActivity) mContext).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        } else if (view == layoutRatingView) {
            // The fully qualified name is needed because the simple name BaseView already refers
            // to the imported parent class. Tapping the panel closes it; the rating tile below
            // opens it.
            net.pelvaro.lich365.base.BaseView.closeViewGroup(layoutRatingView);
            layoutRatingView.setLayoutDialogViewLike();
        } else if (view == layoutItemRatingApp) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vote_5_start");
            // Opens the same panel that the branch above closes, then calls the same
            // setLayoutDialogViewLike setup.
            net.pelvaro.lich365.base.BaseView.openViewGroup(layoutRatingView);
            layoutRatingView.setLayoutDialogViewLike();
        } else if (view == game01Layout || view == game02Layout || view == game05Layout || view == game09Layout) {
            // A game tile opens its web game after the interstitial step.
            String link = view == game01Layout ? MiniGameActivity.gameMaiAnTiem() : view == game02Layout ? MiniGameActivity.gamePikachu()
                    : view == game05Layout ? MiniGameActivity.gameCocLenTroi() : MiniGameActivity.gameDuaXe();
            // Casts mContext to AppCompatActivity for the ad helper, which receives the placement
            // name and a callback. The game screen starts only from inside that callback, with the
            // chosen link passed as the "link" extra.
            net.pelvaro.lich365.utils.AdsExtKt.showInterAdWrapper((androidx.appcompat.app.AppCompatActivity) mContext, "gameFull", () -> {
                mContext.startActivity(new Intent(mContext, GameActivity.class).putExtra("link", link));
                // The callback is typed as a Kotlin function that returns Unit, so the Java lambda
                // has to return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        } else if (view == floatingGameImage) {
            // The floating game button opens the game chooser.
            mContext.startActivity(new Intent(mContext, MiniGameActivity.class));
        }
    }

    /**
     * Runs the parent's default setup, then starts the asynchronous holiday fetch and the ad load.
     * Neither call blocks, and the holiday result arrives later in initHoliday's callback.
     */
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        initHoliday();
        loadNativeAdsBanner();
    }

    /**
     * The first call always loads. Later calls load again only while mCurrentHolidayModel is still
     * null, which happens after a failed fetch, an empty list or no holiday within a year. Each
     * reload also requests the native ad again.
     */
    @Override
    public void openForTheFirstTime(Activity activity) {
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            initDataDefault(activity);
        } else {
            if (mCurrentHolidayModel == null) {
                initDataDefault(activity);
            }
        }
    }

    // Returns the holiday's solar date as d/M/yyyy, converting lunar holidays of the current year.
    private String getDay(HolidayModel holiday) {
        int day = holiday.getDay();
        int month = holiday.getMonth();
        // The year comes from the device clock, so a solar holiday gets its day and month in the
        // current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        if (holiday.isLunar()) {
            // Converts the lunar day and month in the current year to a solar date. The result
            // array holds day, month and year, with the month counted from 1.
            int[] solarDay = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, solarDay[0]);
            // Calendar months count from 0, so the 1-based month from the converter is reduced by
            // one.
            c.set(Calendar.MONTH, solarDay[1] - 1);
            c.set(Calendar.YEAR, solarDay[2]);
            // Milliseconds from now to the converted date. The Calendar c keeps the current time
            // of day, so only the date part differs.
            long different = c.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            // The limit is 366 days when the current year is divisible by 4 and 365 days
            // otherwise. For example, a converted date 370 days ahead in a year not divisible by 4
            // is over 365, so the lunar date is converted again for the previous year.
            if (year % 4 == 0) {
                if (different > 366 * 24 * 60 * 60 * 1000L) {
                    solarDay = ConvertLunarCalendar.Lunar2Solar(day, month, year - 1, 0);
                }
            } else {
                if (different > 365 * 24 * 60 * 60 * 1000L) {
                    solarDay = ConvertLunarCalendar.Lunar2Solar(day, month, year - 1, 0);
                }
            }

            // The solar date replaces the lunar day and month. Its year can differ from the
            // current year.
            day = solarDay[0];
            month = solarDay[1];
            year = solarDay[2];
        }

        // Returns the date without zero padding, for example 5/2 followed by the year. dateFormat
        // in getHoliday can still parse this form.
        return day + "/" + month + "/" + year;
    }

    // Picks the holiday that comes next from today, at most one year ahead.
    private HolidayModel getHoliday(List<HolidayModel> holidayModelList) {
        try {
            HolidayModel holidayModel = null;
            // Today's local midnight, so each holiday is measured in whole days from the start of
            // today and a holiday dated today gives 0.
            long currentMillis = getTime0Hour(Calendar.getInstance().getTime().getTime());
            // Starts the search limit at 365 days, so a holiday more than 365 days away is never
            // picked. If none qualifies, the method returns null.
            long min = 365 * 24 * 60 * 60 * 1000L;
            long value;

            if (holidayModelList != null) {

                for (HolidayModel it : holidayModelList) {
                    // Milliseconds from today's midnight to the holiday date. This value is
                    // negative once the date has passed in the current year.
                    value = dateFormat.parse(getDay(it)).getTime() - currentMillis;

                    // A solar date already past this year is moved one calendar year forward. For
                    // example, with today at 10/2 in a non-leap year, a holiday on 5/2 gives -5
                    // days and becomes 360 days. A passed lunar holiday is converted again for the
                    // next lunar year.
                    if (value < 0) {
                        if (it.isLunar()) {
                            // Converts the same lunar day and month for next year and measures
                            // again from today's midnight.
                            int[] next = ConvertLunarCalendar.Lunar2Solar(it.getDay(), it.getMonth(), Calendar.getInstance().get(Calendar.YEAR) + 1, 0);
                            value = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - currentMillis;
                        } else {
                            // Parses the same solar date again and moves it forward one calendar
                            // year with Calendar.add, so leap days are handled by Calendar.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(dateFormat.parse(getDay(it)).getTime());
                            calendar.add(Calendar.YEAR, 1);
                            value = calendar.getTimeInMillis() - currentMillis;
                        }
                    }

                    // Keeps the smallest non-negative distance seen so far. Because the comparison
                    // is <=, a later holiday at the same distance replaces an earlier one.
                    if (value >= 0 && value <= min) {
                        min = value;
                        holidayModel = it;
                    }

                }
            }

            return holidayModel;
        } catch (Exception e) {
            return null;
        }
    }

    // Start of the local day containing the given timestamp.
    private long getTime0Hour(long timestamp) {
        // Offset from UTC, including daylight saving, at that instant in the default time zone.
        long offset = TimeZone.getDefault().getOffset(timestamp);
        // Shifts to local time, rounds down to a whole day, then shifts back. For example, with an
        // offset of 25,200,000 and a timestamp of 100,000,000, the sum of 125,200,000 divided by
        // 86,400,000 gives 1, and the result is 86,400,000 minus 25,200,000, which is 61,200,000.
        return ((timestamp + offset) / (24 * 60 * 60 * 1000L)) * (24 * 60 * 60 * 1000L) - offset;
    }

    /**
     * Requests the holiday list asynchronously through the Retrofit service from
     * ILichNghiLeListener.Factory. The result is handled only in the callbacks below.
     */
    private void initHoliday() {
        ILichNghiLeListener.Factory.getInstance(mContext).requestLichNghiLeData().enqueue(new Callback<LichNghiTetResponse>() {
            @Override
            public void onResponse(Call<LichNghiTetResponse> call, Response<LichNghiTetResponse> response) {
                // Requires a non-null, successful response with a body. Otherwise nothing is
                // stored and the next openForTheFirstTime fetches again.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    if (response.body().getLichNghiLeModels().size() > 0) {

                        ArrayList<HolidayModel> holidayList = response.body().getLichNghiLeModels();
                        // The anonymous callback reaches the view's private state through these
                        // static helpers. The stored value can still be null if getHoliday finds
                        // nothing within a year.
                        assignCurrentHoliday(HoroscopeView.this, findNearestHoliday(HoroscopeView.this, holidayList));

                        inspectHoliday(HoroscopeView.this);
                    }
                }
            }

            // A failed request leaves mCurrentHolidayModel unchanged.
            @Override
            public void onFailure(Call<LichNghiTetResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Builds an alert whose message depends on the network check. It shows one text when there is
     * no connection and another otherwise.
     */
    private void showErrorDialog() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Thông báo");
        if (!NetworkUtils.checkInternetConnecting(mContext)) {
            builder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này");
        } else {
            builder.setMessage("Xảy ra lỗi khi tải dữ liệu cửa hàng chủ đề, vui lòng thử lại sau");
        }
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        // Makes the dialog non-cancelable, so only the OK button closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Explains the storage permission before the system request runs. Only the positive button
     * starts the TedPermission check.
     */
    private void showRequestPermissionDialog() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Cửa Hàng");
        builder.setMessage("Tính năng này cần được cấp quyền đọc/ghi dữ liệu để có thể hoạt động tốt nhất. Chúng tôi cam kết không thu thập dữ liệu vào bất kỳ mục đích nào khác");
        builder.setPositiveButton("Đồng Ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Requests write and read external storage. The grant callback opens the theme
                // store, and the deny callback does nothing, so the user stays on this tab.
                TedPermission.create()
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // Permission is granted
                                FireBaseTracking fireBaseTracking = new FireBaseTracking();
                                // Goes through contextOf to get the stored context from inside the
                                // nested anonymous classes.
                                fireBaseTracking.logEvent(contextOf(HoroscopeView.this), "kham_pha_giao_dien");
                                Intent intent = new Intent(contextOf(HoroscopeView.this), ThemeStoreActivity.class);
                                contextOf(HoroscopeView.this).startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                                // Permission is denied
                            }
                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .check();
            }
        });
        // The negative button only dismisses, and because the dialog is not cancelable, these two
        // buttons are the only ways out.
        builder.setNegativeButton("Lúc Khác", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Static accessor that returns the context stored by the constructor.
     */
    public static Context contextOf(HoroscopeView view) {
        return view.mContext;
    }

    /**
     * Static setter that overwrites the stored holiday, including with null.
     */
    public static void assignCurrentHoliday(HoroscopeView view, HolidayModel value) {
        view.mCurrentHolidayModel = value;
    }

    /**
     * Static wrapper that takes a raw ArrayList and passes it to getHoliday, which treats null as
     * no holidays and returns null.
     */
    public static HolidayModel findNearestHoliday(HoroscopeView view, ArrayList holidayList) {
        return view.getHoliday(holidayList);
    }

    // Reads the current holiday; the value is not used.
    public static void inspectHoliday(HoroscopeView view) {
        // Only copies the field into a local variable, so calling this method changes no state.
        HolidayModel holidayModel = view.mCurrentHolidayModel;
    }

}
