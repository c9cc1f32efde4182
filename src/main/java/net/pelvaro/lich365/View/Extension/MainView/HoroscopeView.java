/*
 * Builds one tab of the main screen: it inflates a layout of tappable rows and sends every tap to
 * onClick, which pushes a fragment into the host activity's container, starts an activity, shows a
 * toast, or runs an interstitial-ad step before opening a game or detail screen. The first call to
 * openForTheFirstTime runs initDataDefault, which asks a Retrofit service for the holiday list and
 * loads a native ad. When the response arrives, getHoliday uses getDay and getTime0Hour to pick
 * the nearest upcoming holiday within a year and shows its title. That choice is kept in
 * mCurrentHolidayModel, which the holiday row reads when tapped and openForTheFirstTime checks to
 * decide whether to reload. The ad-gated launches share the static
 * MyApplication.mStartDelayFullAdsTime, which spaces out fallback cross-promotion interstitials
 * across all of them.
 */
package net.pelvaro.lich365.View.Extension.MainView;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.API.ILichNghiLeListener;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.HolidayModel;
import net.pelvaro.lich365.Models.LichNghiTetResponse;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.GATracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.PermissionUtils;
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
import net.pelvaro.lich365.View.Activity.Detail.HolidayDetailActivity;
import net.pelvaro.lich365.View.Activity.Detail.MiniGameActivity;
import net.pelvaro.lich365.View.Activity.Detail.ThemeActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.RatingView;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoroscopeView extends BaseView {
    /**
     * Context given to the constructor. onClick casts it to NewMainActivity to push fragments and
     * to Activity to show some ads, so a host that is not that activity throws ClassCastException
     * on those taps.
     */
    private Context mContext;

    /**
     * Becomes true on the first openForTheFirstTime call. After that, data is reloaded only while
     * no holiday has been found.
     */
    private boolean isFirstLaunch = false;

    /**
     * Holiday picked by getHoliday from the latest successful response. It stays null until one is
     * found, and each successful non-empty response overwrites it, even with null. While it is
     * null, openForTheFirstTime reloads, and the holiday row sends empty title and link extras.
     */
    private HolidayModel mCurrentHolidayModel = null;
    /**
     * Parses the unpadded "d/M/yyyy" strings built by getDay; numeric fields still parse with one
     * digit. It has no time fields and uses the default time zone, so a parsed date is local
     * midnight, which lines up with getTime0Hour.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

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


    /**
     * The zodiac group from here to rlGiaiMa leads to zodiac fragments, except rlGiaiMa, which
     * only shows a toast.
     */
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


    /**
     * The feng shui group. rlPhongThuyNhaO only shows a toast, and rlCompass opens an activity
     * only when the device has the required sensors.
     */
    @BindView(R.id.rlKienThucPhongThuy)
    public LinearLayout rlKienThucPhongThuy;

    @BindView(R.id.rlPhongThuyCaiMenh)
    public LinearLayout rlPhongThuyCaiMenh;

    @BindView(R.id.rlPhongThuyKinhDoanh)
    public LinearLayout rlPhongThuyKinhDoanh;

    @BindView(R.id.rlPhongThuyNhaO)
    public LinearLayout rlPhongThuyNhaO;

    @BindView(R.id.rlCompass)
    public LinearLayout rlCompass;

    //Text Holiday Calendar
    private TextView tvHolidayCalendar;

    /**
     * Rating overlay. layoutItemRatingApp opens it, and a tap on the overlay itself closes it.
     */
    private RatingView layoutRatingView;

    /**
     * Row that opens Horoscope2022Fragment; found with findViewById rather than bound by
     * ButterKnife.
     */
    public LinearLayout layoutHoroscope;

    /**
     * Rows found by findViewById in initView rather than bound by annotation; each one gets this
     * view as its click listener.
     */
    private LinearLayout layoutItemBrokeGround2022, layoutItemBeautifulDayOfSpring,
            layoutItemDestiny, layoutItemHolidayCalendar, layoutItemChangeTheme, layoutItemChangeYinAndYangDate, layoutItemAddWidget,
            layoutItemNotification, layoutItemRatingApp, itemLayoutSetting;

    //Game
    public RelativeLayout layoutGame01, layoutGame02, layoutGame05, layoutGame09;

    /**
     * Floating button that opens MiniGameActivity directly, with no ad or network check.
     */
    public ImageView imgFloatingGame;

    //Native Ads
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Container where the cross-promotion native view is shown when the Google native ad fails or
     * reports offline. Both ad containers are hidden for premium users.
     */
    private RelativeLayout layoutBannerOffline;

    /**
     * One-shot guard for loadNativeAdsBanner. It is set before the premium check, so every later
     * call returns at once, whatever the premium state is by then.
     */
    private boolean isShowAds = false;

    // Van Hoa Viet
    @BindView(R.id.rlLeHoi)
    public LinearLayout itemCultureHoliday;

    /**
     * Tradition row, leading to TraditionFragment.
     */
    @BindView(R.id.rlPhongTuc)
    public LinearLayout itemtCultureTradition;

    @BindView(R.id.rlDanhNgon)
    public LinearLayout itemCultureQuotations;

    @BindView(R.id.rlSuKien)
    public LinearLayout itemCultureEvent;

    @BindView(R.id.rlXemMauTheoTuoi)
    public LinearLayout itemSeeColorByAge;

    /**
     * Options icon. It opens OptionSettingFragment and logs the same events as itemLayoutSetting.
     */
    @BindView(R.id.imgOption)
    public ImageView imgOption;

    /**
     * Home direction row. It logs one analytics event and pushes FengShuiHomeDirectionFragment.
     */
    @BindView(R.id.rlHuongNha)
    public LinearLayout itemFengShuiHomeDirection;

    /**
     * Toolbar that initView passes to ScreenUtils.setPaddingStatusBar.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    /**
     * Constructor for views created in code. initView inflates and wires everything at once, but
     * no data is loaded until openForTheFirstTime runs.
     */
    public HoroscopeView(Context context) {
        super(context);
        mContext = context;
        initView(mContext, null);
    }

    /**
     * Constructor used when the view is inflated from XML; attrs is passed on to
     * BaseView.initView.
     */
    public HoroscopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext, attrs);
    }

    /**
     * Starts two independent async loads: the holiday request and the native ad. Each call sends a
     * new holiday request, while the ad load runs only on the first call because of isShowAds.
     */
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);

        initHoliday();

        loadNativeAdsBanner();
    }

    /**
     * Builds the "d/M/yyyy" date of the model's occurrence, with no zero padding. A solar holiday
     * keeps its day and month and takes the current year; for example day 2, month 9 in 2024 gives
     * "2/9/2024". A lunar holiday is converted with ConvertLunarCalendar.Lunar2Solar, which
     * returns day, month and year in arr[0], arr[1] and arr[2], with a 1-based month.
     */
    private String getDay(HolidayModel model) {
        int day = model.getDay();
        int month = model.getMonth();
        int year = Calendar.getInstance().get(Calendar.YEAR);

        int[] arr;
        if (model.isLunar()) {
            arr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);

            // Only day, month and year are set, so the time of day stays at the present moment and
            // the difference below counts whole days from now.
            Calendar date = Calendar.getInstance();

            date.set(Calendar.DAY_OF_MONTH, arr[0]);
            // Calendar months are 0-based, so the 1-based month from the converter is lowered by
            // one.
            date.set(Calendar.MONTH, arr[1] - 1);
            date.set(Calendar.YEAR, arr[2]);

            long diff = date.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            // toDays truncates, so 365 days and 20 hours counts as 365.
            long days = TimeUnit.MILLISECONDS.toDays(diff);

            // More than a year ahead: use the previous lunar year
            if ((year % 4) == 0) {
                // The threshold is 366 days when the current year is divisible by 4 and 365
                // otherwise. For example, if today is 10 January and the conversion lands on 20
                // January of the next solar year, days is 375, so year minus one is converted
                // instead.
                if (days > 366) {
                    year = year - 1;
                    arr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            } else {
                if (days > 365) {
                    year = year - 1;
                    arr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }
            // The converted solar values replace the lunar ones, so the returned string is always
            // a solar date.
            day = arr[0];
            month = arr[1];
            year = arr[2];
        }
        return day + "/" + month + "/" + year;
    }

    /**
     * Returns the epoch milliseconds of the local midnight that starts the day containing time. It
     * shifts to local wall-clock time, floors to a multiple of 86,400,000 by integer division, and
     * shifts back. Example at UTC+7 (offset 25,200,000): time 884,000,000 plus the offset is
     * 909,200,000, which floors to 864,000,000, and subtracting the offset gives 838,800,000,
     * local midnight of that day.
     */
    private long getTime0Hour(long time) {
        long timeZoneOffset = TimeZone.getDefault().getOffset(time);
        long totalTime = time + timeZoneOffset;
        // Dividing by 24, 1000 and 3600 in turn equals one division by 86,400,000 for non-negative
        // values; the multiplication then rebuilds the floored day start.
        long t0Hour = totalTime / 24 / 1000 / 3600 * 24 * 1000 * 3600;
        return t0Hour - timeZoneOffset;
    }

    /**
     * Returns the item with the smallest non-negative distance from today's local midnight, up to
     * 365 days ahead. It returns null when items is null, when no item falls in that window, or
     * when anything throws (a parse error, a null element); the catch then discards any match
     * found so far.
     */
    private HolidayModel getHoliday(List<HolidayModel> items) {
        HolidayModel model = null;
        try {
            long now = getTime0Hour(Calendar.getInstance().getTime().getTime());
            // The trailing L makes the last multiplication a long one: 365*24*3600 is 31,536,000,
            // which fits in an int, and times 1000L gives 31,536,000,000 without int overflow.
            long distance = 365 * 24 * 3600 * 1000L;
            if (items != null) {
                for (HolidayModel item : items) {
                    String date = getDay(item);
                    // A holiday dated today parses to the same midnight as now, so dis is 0 and it
                    // still counts as upcoming.
                    long dateTime = dateFormat.parse(date).getTime();
                    long dis = dateTime - now;
                    // A solar date that has already passed is moved forward by one solar calendar
                    // year, keeping the same solar day and month. A passed lunar holiday is
                    // converted again from the following lunar years until it is not in the past.
                    if (dis < 0) {
                        if (item.isLunar()) {
                            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                            // Tries at most two lunar years, the current one and the next, and
                            // stops as soon as dis is no longer negative. If both results are
                            // still in the past, dis stays negative and the item is skipped by the
                            // window check.
                            for (int lunarYear = thisYear; dis < 0 && lunarYear <= thisYear + 1; lunarYear++) {
                                int[] arr = ConvertLunarCalendar.Lunar2Solar(item.getDay(), item.getMonth(), lunarYear, 0);
                                dis = dateFormat.parse(arr[0] + "/" + arr[1] + "/" + arr[2]).getTime() - now;
                            }
                        } else {
                            // Calendar.add pins the day to the end of a shorter month, so a 29
                            // February date moved to a non-leap year becomes 28 February.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(dateTime);
                            calendar.add(Calendar.YEAR, 1);
                            dis = calendar.getTimeInMillis() - now;
                        }
                    }
                    // Both bounds are inclusive, and distance shrinks to each accepted dis. When
                    // two items have equal distance, the one later in the list wins because of <=.
                    // Example: with distances of 40 days, 10 days and 10 days in that order, the
                    // third item is returned.
                    if (dis >= 0 && dis <= distance) {
                        model = item;
                        distance = dis;
                    }
                }
                // Reached only with a non-null list; a null list falls through to the final return
                // null.
                return model;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Sends the holiday request asynchronously through the Retrofit service from
     * ILichNghiLeListener.Factory. Retrofit's Android callbacks run on the main thread, so
     * tvHolidayCalendar can be updated directly. A failure leaves the text and
     * mCurrentHolidayModel as they were.
     */
    private void initHoliday() {
        //Get lịch nghỉ lễ
        ILichNghiLeListener listener = ILichNghiLeListener.Factory.getInstance(mContext);
        Call<LichNghiTetResponse> call = listener.requestLichNghiLeData();
        call.enqueue(new Callback<LichNghiTetResponse>() {
            @Override
            public void onResponse(Call<LichNghiTetResponse> call, Response<LichNghiTetResponse> response) {
                // Accepts only a successful response whose body and holiday list are present and
                // whose list is non-empty; any other response changes nothing.
                if (response != null && response.body() != null && response.isSuccessful() && response.body().getLichNghiLeModels().size() > 0) {
                    LichNghiTetResponse result = response.body();

                    // Overwrites any earlier choice, even with null, so a later response without a
                    // holiday in range clears it.
                    mCurrentHolidayModel = getHoliday(result.getLichNghiLeModels());


                    // The label changes only when a holiday is found; otherwise it keeps the
                    // layout's text or the previous title.
                    if (mCurrentHolidayModel != null)
                        tvHolidayCalendar.setText(mCurrentHolidayModel.getTitle());
                }
            }

            @Override
            public void onFailure(Call<LichNghiTetResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Shows a non-cancelable alert whose message depends on NetworkUtils.checkInternetConnecting
     * at the moment it is shown. The holiday row uses it when its own network check fails. The OK
     * button only dismisses it.
     */
    private void showErrorDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Thông báo");

        if (!NetworkUtils.checkInternetConnecting(mContext)) {
            builder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này");
        } else {
            builder.setMessage("Xảy ra lỗi khi tải dữ liệu cửa hàng chủ đề, vui lòng thử lại sau");
        }
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = builder.create();
        // With cancel disabled, back presses and outside taps do not close the dialog, so the
        // button is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Explains the storage permission before asking for it. Accepting starts a TedPermission
     * request for read and write external storage. If both are granted, it logs the same event and
     * opens ThemeActivity, just as the change-theme row does when PermissionUtils already allows
     * everything. A denial does nothing here beyond the library's denied message.
     */
    private void showRequestPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Cửa Hàng");

        builder.setMessage("Tính năng này cần được cấp quyền đọc/ghi dữ liệu để có thể hoạt động tốt nhất. Chúng tôi cam kết không thu thập dữ liệu vào bất kỳ mục đích nào khác");
        builder.setPositiveButton("Đồng Ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        FireBaseTracking.getInstance(mContext).logEvent("kham_pha_giao_dien");

                        Intent intent = new Intent(mContext, ThemeActivity.class);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                    }
                };
                // check() returns at once; the listener above is called later, once the user
                // answers the system prompt.
                TedPermission.create()
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .check();
            }
        });
        // Declining only dismisses the dialog, so the theme screen stays closed until the row is
        // tapped again.
        builder.setNegativeButton("Lúc Khác", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Called from both constructors after BaseView's own setup. It inflates the tab layout into
     * this view, binds the annotated fields, looks up the remaining views, and registers this view
     * as the click listener for every tappable item. The bind must run before any annotated field
     * is used below, or those calls throw NullPointerException.
     */
    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the root attaches the inflated children to this view; the returned view
        // is this view itself.
        View view = inflater.inflate(R.layout.framgent_tab_van_hoa_viet, this);
        ButterKnife.bind(this, view);

        layoutRatingView = view.findViewById(R.id.layout_rating_on_tab_explore);
        layoutHoroscope = view.findViewById(R.id.layout_horoscope);
        layoutItemBrokeGround2022 = view.findViewById(R.id.layout_broke_ground_2022);

        layoutItemBeautifulDayOfSpring = view.findViewById(R.id.layout_beautiful_day_of_spring);

        layoutItemDestiny = view.findViewById(R.id.layout_destiny);

        //Lich Nghi Le
        layoutItemHolidayCalendar = view.findViewById(R.id.layout_holiday_calendar);

        //Change theme
        layoutItemChangeTheme = view.findViewById(R.id.layout_change_theme);

        //Change yin and yang
        layoutItemChangeYinAndYangDate = view.findViewById(R.id.layout_change_yin_and_yang_date);

        //Add widget for home screen
        layoutItemAddWidget = view.findViewById(R.id.layout_add_widget);

        //cai dat thong bao
        layoutItemNotification = view.findViewById(R.id.layout_setting_notification);

        //Rating app
        layoutItemRatingApp = view.findViewById(R.id.layout_rating_app);

        //Part Setting
        itemLayoutSetting = view.findViewById(R.id.layout_item_setting);

        //Holiday
        tvHolidayCalendar = view.findViewById(R.id.tv_holiday_calendar);

        imgFloatingGame = view.findViewById(R.id.img_floating_game);

        // Native Ads
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad_tab_van_hoa_viet);

        //Game
        layoutGame01 = view.findViewById(R.id.rlGame01);
        layoutGame02 = view.findViewById(R.id.rlGame02);
        layoutGame05 = view.findViewById(R.id.rlGame05);
        layoutGame09 = view.findViewById(R.id.rlGame09);

        // Every view registered here is routed to onClick by reference, so a new row needs both a
        // registration here and a matching branch there.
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
        //Zodiac 12 animal
        rlTuVi12ConGiap.setOnClickListener(this);
        //Cung menh
        rlCungMenh.setOnClickListener(this);
        //Tu vi tron doi
        rlTuViTronDoi.setOnClickListener(this);
        //Van menh
        rlVanMenh.setOnClickListener(this);
        //Tuong sinh tuong khac
        rlTuongSinhTuongKhac.setOnClickListener(this);

        //Cung hoang dao
        rlCungHoangDao.setOnClickListener(this);
        //Truyen thuyet
        rlTruyenThuyet.setOnClickListener(this);
        //Bang xep hang
        rlBangXepHang.setOnClickListener(this);
        //Boi tinh yeu
        rlBoiTinhyeu.setOnClickListener(this);
        //Boi tinh ban
        rlBoiTinhBan.setOnClickListener(this);
        //Boi cong viec
        rlBoiCongViec.setOnClickListener(this);
        //Bi Mat
        rlBiMat.setOnClickListener(this);
        //Giai Ma
        rlGiaiMa.setOnClickListener(this);

        //Kien thuc phong thuy
        rlKienThucPhongThuy.setOnClickListener(this);
        //Cai menh
        rlPhongThuyCaiMenh.setOnClickListener(this);
        //Kinh doanh
        rlPhongThuyKinhDoanh.setOnClickListener(this);
        //Nha o
        rlPhongThuyNhaO.setOnClickListener(this);
        //La ban
        rlCompass.setOnClickListener(this);

        imgOption.setOnClickListener(this);

        //Game
        layoutGame01.setOnClickListener(this);
        layoutGame02.setOnClickListener(this);
        layoutGame05.setOnClickListener(this);
        layoutGame09.setOnClickListener(this);

        layoutRatingView.setOnClickListener(this);

        imgFloatingGame.setOnClickListener(this);

        // Runs last, after all lookups, on the bound toolbar.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * Static accessors give the anonymous listeners in this class access to instance state through
     * HoroscopeView.this. They read the fields at call time, so a listener that fires later sees
     * the current values.
     */
    public static Context getViewContext(HoroscopeView view) {
        return view.mContext;
    }

    public static HolidayModel getCurrentHolidayModel(HoroscopeView view) {
        return view.mCurrentHolidayModel;
    }

    /**
     * Stores the model and returns the same value, so callers can assign and use it in one
     * expression.
     */
    public static HolidayModel setCurrentHolidayModel(HoroscopeView view, HolidayModel model) {
        view.mCurrentHolidayModel = model;
        return view.mCurrentHolidayModel;
    }

    /**
     * Delegates to getHoliday, so the same 365-day window, tie rule and null results apply.
     */
    public static HolidayModel findNearestHoliday(HoroscopeView view, List<HolidayModel> holiday) {
        return view.getHoliday(holiday);
    }

    public static TextView getTvHolidayCalendar(HoroscopeView view) {
        return view.tvHolidayCalendar;
    }

    public static RelativeLayout getLayoutBannerOffline(HoroscopeView view) {
        return view.layoutBannerOffline;
    }

    /**
     * Loads the native ad once per view. Non-premium users see the Google native container, and
     * when the ad fails or reports offline, a cross-promotion view is shown in layoutBannerOffline
     * instead. Premium users get both containers hidden. A successful ad needs no extra work here.
     */
    public void loadNativeAdsBanner() {
        if (isShowAds)
            return;
        isShowAds = true;
        // A user is premium if either the monthly or the yearly flag is set.
        if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
            layoutGoogleNativeAdView.setVisibility(VISIBLE);

            NativeNormalAdView nativeAdView = new NativeNormalAdView(mContext, layoutGoogleNativeAdView);
            nativeAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                @Override
                public void failedNativeAd() {
                    // The failed and offline callbacks do the same thing: they build a
                    // NativeNormalCrossView with this view's context and the activity from
                    // BaseActivity.getActivity, and show it in the offline banner container.
                    NativeNormalCrossView normalCrossView = new NativeNormalCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)));
                    normalCrossView.show(getLayoutBannerOffline(HoroscopeView.this));
                }

                @Override
                public void showedNativeAd() {
                }

                @Override
                public void offlineNativeAd() {
                    NativeNormalCrossView normalCrossView = new NativeNormalCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)));
                    normalCrossView.show(getLayoutBannerOffline(HoroscopeView.this));
                }
            });

        } else {
            layoutBannerOffline.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    /**
     * Shows a custom no-title dialog from popup_notification_network with a transparent window
     * background, so only the layout's own drawing is visible. Both buttons only dismiss it. The
     * game rows call it when there is no network. Any exception while building or showing it is
     * printed and swallowed, so the tap then does nothing visible.
     */
    public void notificationNetwork() {
        try {
            final Dialog dialog = new Dialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_notification_network);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView tvCancel = dialog.findViewById(R.id.tvCancelUpdate);

            TextView tvRateApp = dialog.findViewById(R.id.tvRateApp);

            TextView tvDescriptionRate = dialog.findViewById(R.id.tvDescriptionRate);

            TextView tvTitleRate = dialog.findViewById(R.id.tvTitleRate);
            // Uses the typeface held in Globals; the text comes from the tvThongBao string
            // resource.
            tvTitleRate.setTypeface(Globals.typefaceRobotoBold);
            tvTitleRate.setText(mContext.getString(R.string.tvThongBao));

            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvRateApp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles a tap by checking the view's identity against each registered view in turn; the
     * first match runs and the rest are skipped. Most rows log analytics and push a new fragment
     * instance into new_main_container of the host NewMainActivity. The game, beautiful-day and
     * holiday rows run an interstitial step first for non-premium users and open their screen only
     * when that step ends.
     */
    @Override
    public void onClick(View v) {
        if (v == imgOption) {
            // The options icon and itemLayoutSetting run the same metric, event and fragment, so a
            // change to one should be copied to the other.
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_13));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_cai_dat");

            ((NewMainActivity) mContext).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        } else if (v == layoutHoroscope) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_4));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_tu_vi_2022");

            ((NewMainActivity) mContext).nextFragment(new Horoscope2022Fragment(), R.id.new_main_container);
        } else if (v == layoutItemBrokeGround2022) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_5));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_xong_dat_2022");

            ((NewMainActivity) mContext).nextFragment(new BrokeGroundFragment(), R.id.new_main_container);
        } else if (v == itemCultureHoliday) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_9));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_le_hoi");

            ((NewMainActivity) mContext).nextFragment(new HolidayFragment(), R.id.new_main_container);
        } else if (v == itemtCultureTradition) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_10));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_phong_tuc");

            ((NewMainActivity) mContext).nextFragment(new TraditionFragment(), R.id.new_main_container);
        } else if (v == itemCultureQuotations) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_11));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_danh_ngon");

            ((NewMainActivity) mContext).nextFragment(new QuotationsFragment(), R.id.new_main_container);
        } else if (v == itemCultureEvent) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_12));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_su_kien");

            ((NewMainActivity) mContext).nextFragment(new EventsBaseFragment(), R.id.new_main_container);
        } else if (v == itemFengShuiHomeDirection){
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_phong_thuy_huong_nha");
            ((NewMainActivity) mContext).nextFragment(new FengShuiHomeDirectionFragment(), R.id.new_main_container);
        }else if (v == itemSeeColorByAge) {
            // Uses GATracking screen tracking instead of FireBaseTracking, so this tap reports to
            // a different analytics path than its neighbours.
            GATracking.getInstance(mContext).trackingScreen(mContext, "Tu Vi Screen", "Click Xem Mau Theo Tuoi");
            ((NewMainActivity) mContext).nextFragment(new SeeColorByAgeFragment(), R.id.new_main_container);
        } else if (v == rlTuVi12ConGiap) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_12_con_giap");
            ((NewMainActivity) mContext).nextFragment(new Horoscope12AnimalsFragment(), R.id.new_main_container);
        } else if (v == rlCungMenh) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_cung_menh");
            ((NewMainActivity) mContext).nextFragment(new PalaceOfDestinyFragment(), R.id.new_main_container);
        } else if (v == rlTuViTronDoi) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_tu_vi_tron_doi");
            ((NewMainActivity) mContext).nextFragment(new HoroscopeForLifeFragment(), R.id.new_main_container);
        } else if (v == rlVanMenh) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_van_menh");
            ((NewMainActivity) mContext).nextFragment(new DestinyFragment(), R.id.new_main_container);
        } else if (v == rlTuongSinhTuongKhac) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_tuong_sinh_tuong_khac");
            ((NewMainActivity) mContext).nextFragment(new ReciprocityFragment(), R.id.new_main_container);
        } else if (v == rlCungHoangDao) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_cung_hoang_dao");
            ((NewMainActivity) mContext).nextFragment(new ZodiacFragment(), R.id.new_main_container);
        } else if (v == rlTruyenThuyet) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_su_tich");
            ((NewMainActivity) mContext).nextFragment(new LegendFragment(), R.id.new_main_container);
        } else if (v == rlBangXepHang) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_bang_xep_hang");
            ((NewMainActivity) mContext).nextFragment(new RankingFragment(), R.id.new_main_container);
        } else if (v == rlBoiTinhyeu) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_boi_tinh_yeu");
            ((NewMainActivity) mContext).nextFragment(new LoveFortuneTellingFragment(), R.id.new_main_container);
        } else if (v == rlBoiTinhBan) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_boi_tinh_ban");
            ((NewMainActivity) mContext).nextFragment(new FriendshipFortuneTellingFragment(), R.id.new_main_container);
        } else if (v == rlBoiCongViec) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_boi_cong_viec");
            ((NewMainActivity) mContext).nextFragment(new WorkFortuneTellingFragment(), R.id.new_main_container);
        } else if (v == rlBiMat) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_bi_mat");
            ((NewMainActivity) mContext).nextFragment(new ZodiacSecretFragment(), R.id.new_main_container);
        } else if (v == rlGiaiMa) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_giai_ma");
            // Logs the event and then only shows a long toast; no screen opens for this row.
            Toast.makeText(mContext, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        } else if (v == rlKienThucPhongThuy) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_kien_thuc_phong_thuy");
            ((NewMainActivity) mContext).nextFragment(new KienThucPhongThuyBaseFragment(), R.id.new_main_container);
        } else if (v == rlPhongThuyCaiMenh) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_phong_thuy_cai_menh");
            ((NewMainActivity) mContext).nextFragment(new PhongThuyCaiMenhBaseFragment(), R.id.new_main_container);
        } else if (v == rlPhongThuyKinhDoanh) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_phong_thuy_kinh_doanh");
            ((NewMainActivity) mContext).nextFragment(new PhongThuyKinhDoanhBaseFragment(), R.id.new_main_container);
        } else if (v == rlPhongThuyNhaO) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_phong_thuy_nha_o");
            // Same behaviour as rlGiaiMa: the event is logged and a long toast is shown instead of
            // a screen.
            Toast.makeText(mContext, "Chúng tôi đang phát triển tính năng này", Toast.LENGTH_LONG).show();
        } else if (v == rlCompass) {
            // Opens the compass only when both the compass and accelerometer checks pass;
            // otherwise it shows a long toast.
            if (SensorUtils.isCompassSensorAvailable(mContext) && SensorUtils.isAcceleraterSensorAvailable(mContext)) {
                Intent intent = new Intent(mContext, CompassActivity.class);
                mContext.startActivity(intent);
            } else
                Toast.makeText(mContext, "Điện thoại của bạn không hỗ trợ cảm biến la bàn.", Toast.LENGTH_LONG).show();
        } else if (v == layoutGame01) {
            // Game launch flow, repeated for each game row with its own link. Non-premium and
            // online: an interstitial request runs and the game opens when the ad closes or fails
            // to load. Premium and online: the game opens directly. Offline, in either case:
            // notificationNetwork is shown and nothing opens.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_game_mai_an_tiem");
            Utils.onKeyMetric(mContext.getString(R.string.tvTabGame), mContext.getString(R.string.screen_23));

            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                if (Network.isNetworkAvailable(mContext)) {
                    // Whether an ad is actually shown is left to InterstitialAdView and its
                    // remote-config conditions; this code opens the game only from the close and
                    // load-failure callbacks.
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, BaseActivity.getActivity(mContext), new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            Intent intent = new Intent();
                            // The game is chosen by the value under the "link" extra, which
                            // GameActivity receives.
                            intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                            intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Cross-promotion is throttled by a remote-config delay given in
                            // seconds. Example: a delay of 30 gives 30,000 ms; if the last cross
                            // ad began at 100,000 and now is 120,000, only 20,000 has passed, so
                            // the game opens directly, while at 131,000 the cross view is shown
                            // and the timestamp resets. The timestamp is a static shared by every
                            // ad-gated row, so one cross ad starts the cooldown for all of them.
                            long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                // Both the click and the close callback open the game, so the user
                                // reaches it whichever way the cross view ends.
                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                                intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                getViewContext(HoroscopeView.this).startActivity(intent);
                            }
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                } else {
                    notificationNetwork();
                }
            } else {
                if (Network.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent();
                    intent.putExtra("link", BaseActivity.gameMaiAnTiem());
                    intent.setClass(mContext, GameActivity.class);
                    mContext.startActivity(intent);
                } else {
                    notificationNetwork();
                }
            }
        } else if (v == layoutGame02) {
            // Same flow as layoutGame01, with BaseActivity.gamePikachu supplying the link.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_game_pikachu");
            Utils.onKeyMetric(mContext.getString(R.string.tvTabGame), mContext.getString(R.string.screen_24));

            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                if (Network.isNetworkAvailable(mContext)) {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, BaseActivity.getActivity(mContext), new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            Intent intent = new Intent();
                            intent.putExtra("link", BaseActivity.gamePikachu());
                            intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Same throttle as the first game, sharing the one static timestamp.
                            long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gamePikachu());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gamePikachu());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("link", BaseActivity.gamePikachu());
                                intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                getViewContext(HoroscopeView.this).startActivity(intent);
                            }
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                } else {
                    notificationNetwork();
                }
            } else {
                if (Network.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent();
                    intent.putExtra("link", BaseActivity.gamePikachu());
                    intent.setClass(mContext, GameActivity.class);
                    mContext.startActivity(intent);
                } else {
                    notificationNetwork();
                }
            }
        } else if (v == layoutGame05) {
            // Same flow as layoutGame01, with BaseActivity.gameCocLenTroi supplying the link. This
            // row reports through GATracking rather than a FireBaseTracking event.
            GATracking.getInstance(mContext).trackingScreen(mContext, "Tu Vi Screen", "Click Game Thach Hoa Qua");
            Utils.onKeyMetric(mContext.getString(R.string.tvTabGame), mContext.getString(R.string.screen_29));

            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                if (Network.isNetworkAvailable(mContext)) {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, BaseActivity.getActivity(mContext), new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            Intent intent = new Intent();
                            intent.putExtra("link", BaseActivity.gameCocLenTroi());
                            intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Same throttle as the first game, sharing the one static timestamp.
                            long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameCocLenTroi());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameCocLenTroi());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("link", BaseActivity.gameCocLenTroi());
                                intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                getViewContext(HoroscopeView.this).startActivity(intent);
                            }
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                } else {
                    notificationNetwork();
                }
            } else {
                if (Network.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent();
                    intent.putExtra("link", BaseActivity.gameCocLenTroi());
                    intent.setClass(mContext, GameActivity.class);
                    mContext.startActivity(intent);
                } else {
                    notificationNetwork();
                }
            }
        } else if (v == layoutGame09) {
            // Same flow as layoutGame01, with BaseActivity.gameDuaXe supplying the link.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_game_dua_xe");
            Utils.onKeyMetric(mContext.getString(R.string.tvTabGame), mContext.getString(R.string.tvGame09));

            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                if (Network.isNetworkAvailable(mContext)) {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, BaseActivity.getActivity(mContext), new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            Intent intent = new Intent();
                            intent.putExtra("link", BaseActivity.gameDuaXe());
                            intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Same throttle as the first game, sharing the one static timestamp.
                            long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), BaseActivity.getActivity(getViewContext(HoroscopeView.this)), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameDuaXe());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        Intent intent = new Intent();
                                        intent.putExtra("link", BaseActivity.gameDuaXe());
                                        intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("link", BaseActivity.gameDuaXe());
                                intent.setClass(getViewContext(HoroscopeView.this), GameActivity.class);
                                getViewContext(HoroscopeView.this).startActivity(intent);
                            }
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                } else {
                    notificationNetwork();
                }
            } else {
                if (Network.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent();
                    intent.putExtra("link", BaseActivity.gameDuaXe());
                    intent.setClass(mContext, GameActivity.class);
                    mContext.startActivity(intent);
                } else {
                    notificationNetwork();
                }
            }
        } else if (v == layoutItemBeautifulDayOfSpring) {
            // Unlike the game rows, this branch makes no network check. It casts mContext straight
            // to Activity rather than calling BaseActivity.getActivity. For non-premium users the
            // event is logged only when BeautifulDayActivity is actually opened, while premium
            // users log and open at once.
            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_khai_xuan_2022");

                        Intent intent = new Intent();
                        intent.setClass(getViewContext(HoroscopeView.this), BeautifulDayActivity.class);
                        getViewContext(HoroscopeView.this).startActivity(intent);
                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // Same throttle as the game rows, sharing the one static timestamp.
                        long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), (Activity) getViewContext(HoroscopeView.this), new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_khai_xuan_2022");

                                    Intent intent = new Intent();
                                    intent.setClass(getViewContext(HoroscopeView.this), BeautifulDayActivity.class);
                                    getViewContext(HoroscopeView.this).startActivity(intent);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_khai_xuan_2022");

                                    Intent intent = new Intent();
                                    intent.setClass(getViewContext(HoroscopeView.this), BeautifulDayActivity.class);
                                    getViewContext(HoroscopeView.this).startActivity(intent);
                                }
                            });
                            interstitialCrossView.show();
                        } else {
                            FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_khai_xuan_2022");

                            Intent intent = new Intent();
                            intent.setClass(getViewContext(HoroscopeView.this), BeautifulDayActivity.class);
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }
                });
            } else {
                FireBaseTracking.getInstance(mContext).logEvent("kham_pha_khai_xuan_2022");

                Intent intent = new Intent();
                intent.setClass(mContext, BeautifulDayActivity.class);
                mContext.startActivity(intent);
            }
        } else if (v == layoutItemDestiny) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_sao_giai_han_2022");
            ((NewMainActivity) mContext).nextFragment(new UndoingDestinyFragment(), R.id.new_main_container);

        } else if (v == layoutItemHolidayCalendar) {
            // Non-premium users are checked with NetworkUtils.checkInternetConnecting and premium
            // users with Network.isNetworkAvailable. Either way, no connection shows
            // showErrorDialog instead of the detail screen.
            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                if (NetworkUtils.checkInternetConnecting(mContext)) {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {

                            FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_lich_nghi_tet");

                            Intent intent = new Intent();
                            intent.setClass(getViewContext(HoroscopeView.this), HolidayDetailActivity.class);

                            // mCurrentHolidayModel is read when the callback fires, not when the
                            // row was tapped, so a response that arrives while the ad is showing
                            // is still passed on. With no holiday, both extras are empty strings.
                            if (mCurrentHolidayModel != null) {
                                intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                            } else {
                                intent.putExtra("LichNghiLeTitle", "");
                                intent.putExtra("LichNghiLeLink", "");
                            }
                            getViewContext(HoroscopeView.this).startActivity(intent);
                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Same throttle as the game rows, sharing the one static timestamp.
                            long delayFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayFullAdsTime) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(getViewContext(HoroscopeView.this), (Activity) getViewContext(HoroscopeView.this), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_lich_nghi_tet");

                                        Intent intent = new Intent();
                                        intent.setClass(getViewContext(HoroscopeView.this), HolidayDetailActivity.class);

                                        if (mCurrentHolidayModel != null) {
                                            intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                            intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                                        } else {
                                            intent.putExtra("LichNghiLeTitle", "");
                                            intent.putExtra("LichNghiLeLink", "");
                                        }
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_lich_nghi_tet");

                                        Intent intent = new Intent();
                                        intent.setClass(getViewContext(HoroscopeView.this), HolidayDetailActivity.class);

                                        if (mCurrentHolidayModel != null) {
                                            intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                            intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                                        } else {
                                            intent.putExtra("LichNghiLeTitle", "");
                                            intent.putExtra("LichNghiLeLink", "");
                                        }
                                        getViewContext(HoroscopeView.this).startActivity(intent);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                FireBaseTracking.getInstance(getViewContext(HoroscopeView.this)).logEvent("kham_pha_lich_nghi_tet");

                                Intent intent = new Intent();
                                intent.setClass(getViewContext(HoroscopeView.this), HolidayDetailActivity.class);

                                if (mCurrentHolidayModel != null) {
                                    intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                                    intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                                } else {
                                    intent.putExtra("LichNghiLeTitle", "");
                                    intent.putExtra("LichNghiLeLink", "");
                                }
                                getViewContext(HoroscopeView.this).startActivity(intent);
                            }
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                } else {
                    showErrorDialog();
                }
            } else {
                if (Network.isNetworkAvailable(mContext)) {
                    FireBaseTracking.getInstance(mContext).logEvent("kham_pha_lich_nghi_tet");

                    Intent intent = new Intent();
                    intent.setClass(mContext, HolidayDetailActivity.class);

                    if (mCurrentHolidayModel != null) {
                        intent.putExtra("LichNghiLeTitle", mCurrentHolidayModel.getTitle());
                        intent.putExtra("LichNghiLeLink", mCurrentHolidayModel.getLink());
                    } else {
                        intent.putExtra("LichNghiLeTitle", "");
                        intent.putExtra("LichNghiLeLink", "");
                    }
                    mContext.startActivity(intent);
                } else {
                    showErrorDialog();
                }

            }
        } else if (v == layoutItemChangeTheme) {
            // If PermissionUtils reports all permissions allowed, the theme screen opens at once;
            // otherwise showRequestPermissionDialog explains the need and asks first.
            if (PermissionUtils.checkAllowAllPermissions(mContext)) {
                FireBaseTracking.getInstance(mContext).logEvent("kham_pha_giao_dien");

                Intent intent = new Intent(mContext, ThemeActivity.class);
                mContext.startActivity(intent);

            } else {
                showRequestPermissionDialog();
            }
        } else if (v == layoutItemChangeYinAndYangDate) {
            // Pushes a fresh ChangeYinAndYangDateFragment after logging, like the other fragment
            // rows.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_doi_ngay");
            ((NewMainActivity) mContext).nextFragment(new ChangeYinAndYangDateFragment(), R.id.new_main_container);
        } else if (v == layoutItemAddWidget) {
            ((NewMainActivity) mContext).nextFragment(new AddWidgetBaseFragment(), R.id.new_main_container);
        } else if (v == layoutItemNotification) {
            // Logs an event, then pushes a new NotificationSettingBaseFragment.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_cai_dat_thong_bao");
            ((NewMainActivity) mContext).nextFragment(new NotificationSettingBaseFragment(), R.id.new_main_container);
        } else if (v == itemLayoutSetting) {
            Utils.onKeyMetric(mContext.getString(R.string.tvTab2), mContext.getString(R.string.screen_13));
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_cai_dat");

            ((NewMainActivity) mContext).nextFragment(new OptionSettingFragment(), R.id.new_main_container);
        } else if (v == layoutRatingView) {
            // A tap on the open rating overlay closes it through BaseView.closeViewGroup and
            // resets its content with setLayoutDialogViewLike.
            BaseView.closeViewGroup(layoutRatingView);
            layoutRatingView.setLayoutDialogViewLike();
        } else if (v == layoutItemRatingApp) {
            // Opens the rating overlay and sets the same initial content, so each opening starts
            // from that state.
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vote_5_start");
            BaseView.openViewGroup(layoutRatingView);
            layoutRatingView.setLayoutDialogViewLike();
        } else if (v == imgFloatingGame) {
            // Opens MiniGameActivity directly, with no analytics, ad or network check.
            Intent intent = new Intent();
            intent.setClass(mContext, MiniGameActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * No work is done when the host activity pauses.
     */
    @Override
    public void onPauseActivity(Activity activity) {

    }

    @Override
    public void onResumeActivity(Activity activity) {
    }

    /**
     * Loads data on the first call. On later calls it reloads only while mCurrentHolidayModel is
     * null, for example after a failed request or a list with no holiday in the next 365 days, so
     * each reopening retries the holiday request. On those reloads the ad step returns at once
     * because of isShowAds.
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

    /**
     * Hides both ad containers once the user is premium. It never shows them again if premium
     * ends, and it does not reset isShowAds, so no ad is requested again in this view.
     */
    public void reloadPremium(Context context) {
        if (SharedPreferencesUtils.isPremiumMonth(context) || SharedPreferencesUtils.isPremiumYear(context)) {
            layoutBannerOffline.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);

        }
    }
}
