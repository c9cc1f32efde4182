/*
 * Shows the details of one day. onCreate reads a day, a 0-based month and a year from the
 * launching Intent into mCurrentCalendar, displays those numbers, and hands the calendar's
 * normalised values to a LoadData task. LoadData computes the lunar date, the CanChi strings and
 * the CongCuChiTietLich and CongCuTinhNhiThapBatTu helpers in the background. Its onPostExecute
 * then fills the text views, including the event list that setSuKien matches from a bundled JSON
 * asset against mCurrentCalendar. Native ads are requested in onCreate and in loadNativeAd only
 * when isUserIAP() returns false.
 */
package net.pelvaro.lich365.ui.monthly_detail;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.ListSuKienModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.TextUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.CongCuChiTietLich;
import net.pelvaro.lich365.base.utils.common.CongCuTinhNhiThapBatTu;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.base.BaseActivity;

import unnamed.JsonConverter;
import unnamed.StringBuilderFactory;
import com.milerix.sdk.controller.XsManagerKt;
import com.milerix.sdk.view.XsNativeAdView;

public class DetailMonthlyCalendarActivity extends BaseActivity {

    private final static String TAG = DetailMonthlyCalendarActivity.class.getName();

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleDetail;

    @BindView(R.id.tvTitleEvent)
    public TextView tvTitleEvent;


    @BindView(R.id.tvTitleGioHoangDao)
    public TextView tvTitleGioHoangDao;

    @BindView(R.id.tvTitleKhiTiet)
    public TextView tvTitleKhiTiet;

    @BindView(R.id.tvTitleXuatHanh)
    public TextView tvTitleXuatHanh;

    @BindView(R.id.tvTitlesaoTotXau)
    public TextView tvTitlesaoTotXau;

    @BindView(R.id.tvTitleNhiThapBatTu)
    public TextView tvTitleNhiThapBatTu;

    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.txt_ngay)
    public TextView mTxtNgay;

    @BindView(R.id.txt_thang)
    public TextView mTxtThang;

    @BindView(R.id.txt_nam)
    public TextView mTxtNam;

    @BindView(R.id.tv_day_can_chi)
    public TextView mTxtNgayCanChi;

    @BindView(R.id.txt_thang_can_chi)
    public TextView mTxtThangCanChi;

    @BindView(R.id.txt_nam_can_chi)
    public TextView mTxtNamCanChi;

    @BindView(R.id.lnl_su_kien)
    public LinearLayout mLayoutSuKien;

    @BindView(R.id.txt_su_kien)
    public TextView mTxtSuKien;

    @BindView(R.id.txt_gio_hoang_dao)
    public TextView mTxtGioHoangDao;

    @BindView(R.id.txt_tiet_khi)
    public TextView mTxtTietKhi;

    @BindView(R.id.txt_xuat_hanh)
    public TextView mTxtXuatHanh;

    @BindView(R.id.txt_sao_tot_xau)
    public TextView mTxtSaoTotXau;

    @BindView(R.id.txt_star28)
    public TextView mTxtStart28;

    @BindView(R.id.txt_star28_tho)
    public TextView mTxtStart28Tho;

    @BindView(R.id.activity_chi_tiet_lich_ngay__adViewContainer)
    public RelativeLayout adViewContainer;

    /**
     * The date being shown, with MONTH 0-based as Calendar uses it; getSuKienInDay reads it
     * directly, while LoadData gets a copy of its fields at launch.
     */
    private Calendar mCurrentCalendar;

    /**
     * Lấy và xử lý các sự kiện từ dữ liệu của Asset
     *
     * @return Danh sách sự kiện
     */
    private ArrayList<String> getSuKienInDay() {
        // The asset is read and parsed on every call, and the result is not cached.
        ArrayList<String> suKienAssetList = new ArrayList<>();

        Gson gson = new Gson();

        Type rootFileModelType = new TypeToken<RootFileModel>() {
        }.getType();

        String suKien = AssetUtils.readAssetAsString(DetailMonthlyCalendarActivity.this, "data/sukien/sukien.json");
        RootFileModel rootFileModel = gson.fromJson(suKien, rootFileModelType);

        Type listSuKienModelType = new TypeToken<ListSuKienModel>() {
        }.getType();
        ArrayList<EventModel> suKienModels = new ArrayList<>();
        suKienModels.addAll(((ListSuKienModel) JsonConverter.convert(rootFileModel, gson, listSuKienModelType)).getSuKienList());

        // Calendar.MONTH is 0-based, so it gets 1 added: 5 March gives currentMonth 3. The same
        // 1-based month goes to Solar2Lunar in LoadData.
        int currentDay = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = mCurrentCalendar.get(Calendar.MONTH) + 1;
        int currentYear = mCurrentCalendar.get(Calendar.YEAR);

        // Both keys are built as day + "/" + month through TextUtils.convertNumberToString, so an
        // event's date string must use that exact format to match.
        String solarString = TextUtils.convertNumberToString(currentDay) + "/" + TextUtils.convertNumberToString(currentMonth);
        int[] lunarArray = ConvertLunarCalendar.Solar2Lunar(currentDay, currentMonth, currentYear);
        String lunarString = TextUtils.convertNumberToString(lunarArray[0]) + "/" + TextUtils.convertNumberToString(lunarArray[1]);

        // Each event is tested against exactly one key, chosen by isLunarDate, so it adds its
        // title at most once; duplicate entries in the file give duplicate titles.
        for (EventModel event : suKienModels) {
            if (event.isLunarDate() && event.getDate().equals(lunarString)) {
                suKienAssetList.add(event.getTitle());
            }
            if (!event.isLunarDate() && event.getDate().equals(solarString)) {
                suKienAssetList.add(event.getTitle());
            }
        }
        return suKienAssetList;
    }

    public static String padNumber(int number) {
        return pad(number);
    }

    /**
     * Any number below 10 gets a leading "0": 7 gives "07" and 12 gives "12". A negative number is
     * also below 10, so -3 gives "0-3".
     */
    private static String pad(int number) {
        if (number < 10) {
            return StringBuilderFactory.create("0").append(String.valueOf(number)).toString();
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Set from the "jeyintentfromview" extra, so it is null when the Intent lacks that extra.
     */
    private String keyAds = "";

    /**
     * Guard that lets loadNativeAd run its body only once per activity instance.
     */
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerOffline;
    private NativeAdView layoutGoogleNativeAdView;
    private NativeAdLayout chiTietLichNativeAdsLayout1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.onKeyMetric(getString(R.string.tvTab1), getString(R.string.screen_2));

        // Binding must come before any use of the @BindView fields below, which stay null until
        // then.
        ButterKnife.bind(this);

        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad_calendar_detail);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);

        imgBack.setOnClickListener(this);
        tvTitle.setTypeface(Globals.typefaceRobotoBold);
        mTxtSaoTotXau.setTypeface(Globals.typefaceRobotoBold);
        mTxtStart28.setTypeface(Globals.typefaceRobotoBold);
        mTxtGioHoangDao.setTypeface(Globals.typefaceRobotoBold);
        mTxtTietKhi.setTypeface(Globals.typefaceRobotoBold);
        mTxtXuatHanh.setTypeface(Globals.typefaceRobotoBold);
        mTxtStart28Tho.setTypeface(Globals.typefaceRobotoBold);
        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        tvTitleEvent.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGioHoangDao.setTypeface(Globals.typefaceRobotoBold);
        tvTitleKhiTiet.setTypeface(Globals.typefaceRobotoBold);
        tvTitleXuatHanh.setTypeface(Globals.typefaceRobotoBold);
        tvTitlesaoTotXau.setTypeface(Globals.typefaceRobotoBold);
        tvTitleNhiThapBatTu.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        mCurrentCalendar = Calendar.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0.
            int day = intent.getIntExtra("jeyintentngay", 0);
            int month = intent.getIntExtra("jeyintentthang", 0);
            int year = intent.getIntExtra("jeyintentnam", 0);
            keyAds = intent.getStringExtra("jeyintentfromview");

            // Calendar is lenient here, so out-of-range values roll over when a field is next
            // read. Day 31 with month 1 (February) becomes 3 March in a non-leap year, and day 0
            // becomes the last day of the previous month.
            mCurrentCalendar.set(Calendar.DAY_OF_MONTH, day);
            mCurrentCalendar.set(Calendar.MONTH, month);
            mCurrentCalendar.set(Calendar.YEAR, year);

            mTxtNgay.setVisibility(View.VISIBLE);
            mTxtThang.setVisibility(View.VISIBLE);
            mTxtNam.setVisibility(View.VISIBLE);

            // These show the raw extras, not the normalised date: the February 31 case prints
            // "31", "2" while the rest of the screen describes 3 March.
            mTxtNgay.setText("" + day);
            mTxtThang.setText("" + (month + 1));
            mTxtNam.setText("" + year);

        } else {
            mTxtNgay.setVisibility(View.GONE);
            mTxtThang.setVisibility(View.GONE);
            mTxtNam.setVisibility(View.GONE);
        }

        // The banner at the bottom (adViewContainer) is requested only for users without a
        // purchase.
        if (!XsManagerKt.getXsManager().isUserIAP()) {
            ((XsNativeAdView) findViewById(R.id.aDetailMonthly_adsBanner)).showNativeAd(this, "monthNative");
        }

        // Values are read back from the calendar, so LoadData gets the normalised date; the order
        // day, month, year must match params[0..2] in doInBackground.
        new LoadData().execute(
                mCurrentCalendar.get(Calendar.DAY_OF_MONTH),
                mCurrentCalendar.get(Calendar.MONTH),
                mCurrentCalendar.get(Calendar.YEAR)
        );

        loadNativeAd();

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onSetupComplete() {

    }

    /**
     * All four layout getters return the same layout, so screen ratio does not change what is
     * inflated.
     */
    @Override
    public int getLayoutDefault() {
        return R.layout.activity_chi_tiet_lich_ngay;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_chi_tiet_lich_ngay;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_chi_tiet_lich_ngay;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_chi_tiet_lich_ngay;
    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back image is wired to this listener in onCreate; any other view is ignored.
        if (view == imgBack) {
            onBackPressed();
        }
    }

    /**
     * Takes the CanChi part passed in (LoadData passes canChiInYear[1], the second half of the
     * day's text), resolves its index through CalendarTools and formats the returned hour strings
     * as HTML.
     */
    public String getGioHoangDao(String chi) {
        CalendarTools calendarTools = new CalendarTools(this);
        String[] hourNames = calendarTools.getHourRanges(calendarTools.indexOfChi(chi));
        return convertToStringHtml(hourNames);
    }

    /**
     * Splits at the first "(": the text before it becomes bold and the rest, including the
     * parenthesis, italic, so "A (1-3)" gives "<b>A </b><i>(1-3)</i>". A string with no "(" makes
     * substring(0, -1) throw, which onPostExecute catches.
     */
    private static String formatBoldAndItalic(String hour) {
        StringBuilder sb = StringBuilderFactory.create("<b>");
        int index = hour.indexOf("(");
        sb.append(hour.substring(0, index)).append("</b>");
        sb.append("<i>").append(hour.substring(index)).append("</i>");
        return sb.toString();
    }

    /**
     * Entries are joined with ", ", with a "<br>" after the third one instead, so six hours give
     * "h0, h1, h2<br>h3, h4, h5". An empty array gives "", and exactly three entries end with a
     * trailing "<br>".
     */
    public static String convertToStringHtml(String[] hours) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hours.length; i++) {
            sb.append(formatBoldAndItalic(hours[i]));

            if (i == 2) {
                sb.append("<br>");
            } else if (i != hours.length - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * doInBackground computes the values off the UI thread and stores them in these fields.
     * onPostExecute reads them back on the UI thread, which AsyncTask orders after the background
     * step.
     */
    public class LoadData extends AsyncTask<Integer, Void, Void> {

        public int day;
        public int month;
        public int year;
        public Calendar calendar;
        /**
         * Pairs are used by index: [0] and [1] for the day, [2] and [3] for the month, and [4] and
         * [5] for the year.
         */
        public String[] canChiInYear;
        public CongCuChiTietLich congCuChiTietLich;
        public CongCuTinhNhiThapBatTu congCuTinhNhiThapBatTu;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... params) {
            this.day = params[0];
            this.month = params[1];
            this.year = params[2];
            // The helpers take a 1-based month, so the 0-based value passed in gets 1 added.
            congCuChiTietLich = new CongCuChiTietLich(day, month + 1, year, getApplicationContext());
            congCuTinhNhiThapBatTu = new CongCuTinhNhiThapBatTu(day, month + 1, year, getApplicationContext());

            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            padNumber(day);
            // The first four values of the lunar result are handed to CanChi; elements [0] and [1]
            // are also used as the lunar day and month in getSuKienInDay.
            int[] lunarArray = ConvertLunarCalendar.Solar2Lunar(day, this.month + 1, this.year);
            canChiInYear = ConvertLunarCalendar.CanChi(lunarArray[0], lunarArray[1], lunarArray[2], lunarArray[3]);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // getStarIndex() is treated as 1-based while the description and poem lists are
                // 0-based. If the index is off, get(mansion) throws, and the catch below leaves
                // every later view in this block unset.
                int mansion = congCuTinhNhiThapBatTu.getStarIndex() - 1;

                // Runs before the HTML views, so events still appear if a later step throws; it
                // does not run if getStarIndex() itself throws.
                setSuKien();

                // On API 24 and up the overload taking a flag is used, since the one-argument form
                // is deprecated there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    mTxtGioHoangDao.setText(Html.fromHtml("<center>" + getGioHoangDao(canChiInYear[1]) + "</center>", Html.FROM_HTML_MODE_LEGACY));
                    mTxtSaoTotXau.setText(Html.fromHtml("<center>" + congCuChiTietLich.getDescription() + "</center>", Html.FROM_HTML_MODE_LEGACY));
                    // The trailing breaks leave blank space under the mansion description.
                    mTxtStart28.setText(Html.fromHtml(congCuTinhNhiThapBatTu.getDescriptions().get(mansion) + "<br><br>", Html.FROM_HTML_MODE_LEGACY));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>" + congCuTinhNhiThapBatTu.getPoems().get(mansion) + "</center>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTxtGioHoangDao.setText(Html.fromHtml("<center>" + getGioHoangDao(canChiInYear[1]) + "</center>"));
                    mTxtSaoTotXau.setText(Html.fromHtml("<center>" + congCuChiTietLich.getDescription() + "</center>"));
                    mTxtStart28.setText(Html.fromHtml(congCuTinhNhiThapBatTu.getDescriptions().get(mansion) + "<br><br>"));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>" + congCuTinhNhiThapBatTu.getPoems().get(mansion) + "</center>"));
                }
                // These two are set as plain text, with no HTML parsing.
                mTxtXuatHanh.setText(congCuChiTietLich.getDirections());
                mTxtTietKhi.setText(congCuChiTietLich.getSolarTermName());

                mTxtNamCanChi.setText(canChiInYear[4] + " " + canChiInYear[5]);
                mTxtNgayCanChi.setText(canChiInYear[0] + " " + canChiInYear[1]);
                mTxtThangCanChi.setText(canChiInYear[2] + " " + canChiInYear[3]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setSuKien() {
        StringBuilder sb = new StringBuilder();
        for (String item : getSuKienInDay()) {
            sb.append(item);
            sb.append("\n");
        }
        // Each title adds a "\n", so even a single empty title makes the length positive and shows
        // the layout.
        if (sb.length() > 0) {
            mLayoutSuKien.setVisibility(View.VISIBLE);
            // The text ends with a newline after the last title.
            mTxtSuKien.setText(sb);
        } else {
            mLayoutSuKien.setVisibility(View.GONE);
        }
    }

    public void loadNativeAd() {
        if (isShowAds) {
            return;
        }
        isShowAds = true;
        // For a user with a purchase both ad layouts are hidden. Otherwise only the native view is
        // made visible and layoutBannerOffline keeps its layout visibility, while the onCreate
        // banner separately uses the same "monthNative" key.
        if (XsManagerKt.getXsManager().isUserIAP()) {
            layoutBannerOffline.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
        } else {
            layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
            ((XsNativeAdView) findViewById(R.id.day_detail_ads_native)).showNativeAd(this, "monthNative");
        }
    }

    /**
     * Returns null if called before onCreate has looked up the view.
     */
    public static RelativeLayout getLayoutBannerOffline(DetailMonthlyCalendarActivity activity) {
        return activity.layoutBannerOffline;
    }
}
