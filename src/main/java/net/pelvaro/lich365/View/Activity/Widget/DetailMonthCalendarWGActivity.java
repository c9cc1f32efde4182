/*
 * Shows a detail page for one calendar day, opened with day, zero-based month and year intent
 * extras. setupFirstFragment binds the views, sets mCurrentCalendar from those extras, and starts
 * LoadData. LoadData computes the lunar can-chi names and the day-detail tool objects on a
 * background thread. Its onPostExecute then fills the text views, including events read from a
 * bundled JSON asset and the hoang dao hours. Leaving the screen by back press, the back image or
 * the main-activity button always goes through goMainActivity. For non-premium users, that route
 * may show an interstitial or cross-promotion ad before opening NewMainActivity as a fresh task.
 */
package net.pelvaro.lich365.View.Activity.Widget;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.ListSuKienModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.TextUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.CongCuChiTietLich;
import net.pelvaro.lich365.Utils.common.CongCuTinhNhiThapBatTu;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

import unnamed.StringBuilderFactory;
import unnamed.JsonConverter;

public class DetailMonthCalendarWGActivity extends BaseActivity {
    private static final String TAG = DetailMonthlyCalendarActivity.class.getName();
    /**
     * Day being shown; setupFirstFragment sets it from the intent extras, and getSuKienInDay reads
     * day, month and year back from it.
     */
    private Calendar mCurrentCalendar;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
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

    @BindView(R.id.tv_day_can_chi)
    public TextView mTxtNgayCanChi;

    @BindView(R.id.txt_thang_can_chi)
    public TextView mTxtThangCanChi;

    @BindView(R.id.txt_nam_can_chi)
    public TextView mTxtNamCanChi;

    @BindView(R.id.txt_tiet_khi)
    public TextView mTxtTietKhi;

    @BindView(R.id.txt_su_kien)
    public TextView mTxtSuKien;

    @BindView(R.id.lnl_su_kien)
    public LinearLayout mLayoutSuKien;

    @BindView(R.id.txt_star28)
    public TextView mTxtStart28;

    @BindView(R.id.txt_star28_tho)
    public TextView mTxtStart28Tho;

    @BindView(R.id.txt_sao_tot_xau)
    public TextView mTxtSaoTotXau;

    @BindView(R.id.txt_gio_hoang_dao)
    public TextView mTxtGioHoangDao;

    @BindView(R.id.txt_xuat_hanh)
    public TextView mTxtXuatHanh;

    @BindView(R.id.txt_ngay)
    public TextView mTxtNgay;
    @BindView(R.id.txt_thang)
    public TextView mTxtThang;
    @BindView(R.id.txt_nam)
    public TextView mTxtNam;
    private ImageView imgBack;
    private Button btnGoToMainActivity;
    private RelativeLayout layoutBannerOffline;
    /**
     * Origin tag from the "jeyintentfromview" extra; it is stored but not read anywhere in this
     * class.
     */
    private String keyAds = "";
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Guard so loadNativeAd requests an ad at most once per activity instance, even if called
     * again.
     */
    private boolean isShowAds = false;

    /**
     * Joins the hours into one HTML string, with a line break after the third entry and commas
     * elsewhere. For example, {"A (x)","B (y)","C (z)","D (w)"} becomes <b>A </b><i>(x)</i>, <b>B
     * </b><i>(y)</i>, <b>C </b><i>(z)</i><br><b>D </b><i>(w)</i>. With exactly three entries the
     * <br> lands at the very end, and with fewer than three none is added.
     */
    public static String convertToStringHtml(String[] s) {
        StringBuilder formattedEvents = new StringBuilder();
        for (int i = 0; i < s.length; i++) {
            String formattedEvent = formatEventTitle(s[i]);
            formattedEvents.append(formattedEvent);
            if (i == 2) {
                formattedEvents.append("<br>");
            } else {
                if (i != s.length - 1)
                    formattedEvents.append(", ");
            }
        }

        return formattedEvents.toString();
    }

    /**
     * Builds the titles of bundled events that fall on mCurrentCalendar's date. The asset is
     * re-read and re-parsed on every call, first into RootFileModel and then, through
     * JsonConverter, into a ListSuKienModel.
     */
    private ArrayList<String> getSuKienInDay() {
        ArrayList<String> listPersonalEvent = new ArrayList<>();
        Gson gson = new Gson();
        Type typeFile = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel responsePersonalEvent = gson.fromJson(AssetUtils.readAssetAsString(this, "data/sukien/sukien.json"), typeFile);
        Type listEventType = new TypeToken<ListSuKienModel>() {
        }.getType();
        ListSuKienModel listSuKien = (ListSuKienModel) JsonConverter.convert(responsePersonalEvent, gson, listEventType);

        ArrayList<EventModel> listEvent = new ArrayList<>(listSuKien.getSuKienList());

        int day = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added to get the calendar month used in the
        // event keys and by Solar2Lunar.
        int month = mCurrentCalendar.get(Calendar.MONTH) + 1;
        int year = mCurrentCalendar.get(Calendar.YEAR);

        // Key for solar-date events, written as day/month with no year, so yearly events match
        // every year.
        String mEventKeyDuyDuong = TextUtils.convertNumberToString(day) + "/" + TextUtils.convertNumberToString(month);

        int[] lunarDate = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        // The first two elements of the Solar2Lunar result form the lunar key, in the same
        // day/month order as the solar key.
        String mEventKeyAmLich = TextUtils.convertNumberToString(lunarDate[0]) + "/" + TextUtils.convertNumberToString(lunarDate[1]);

        // isLunarDate picks which key an event is compared against. The two tests exclude each
        // other, so each event adds its title at most once.
        for (EventModel event : listEvent) {
            if (event.isLunarDate() && event.getDate().equals(mEventKeyAmLich))
                listPersonalEvent.add(event.getTitle());

            if (!event.isLunarDate() && event.getDate().equals(mEventKeyDuyDuong))
                listPersonalEvent.add(event.getTitle());
        }
        return listPersonalEvent;
    }

    @Override
    public void onPostInit() {

    }

    /**
     * Leaves this screen for NewMainActivity, clearing the task so this activity is not returned
     * to. Premium month or year users go straight there. Other users go through an interstitial,
     * and every listener callback that navigates repeats the same intent flags, transition and
     * finish.
     */
    private void goMainActivity() {
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            Intent intent = new Intent(this, NewMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, this, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void closeInterstitialAd() {
                    Intent intent = new Intent(DetailMonthCalendarWGActivity.this, NewMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }

                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void showedInterstitialAd() {

                }

                // If no interstitial loaded, a cross-promotion view is shown only when the
                // remote-config delay has passed since the shared MyApplication timestamp. For
                // example, a delay of 30 gives 30000 ms. Otherwise navigation happens at once.
                @Override
                public void loadingFailedInterstitialAd() {
                    long delayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayTime) {
                        // The shared timestamp is reset before showing, so a later screen waits
                        // out the full delay again.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        InterstitialCrossView interstitialCrossView = new InterstitialCrossView(DetailMonthCalendarWGActivity.this, DetailMonthCalendarWGActivity.this, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                Intent intent = new Intent(DetailMonthCalendarWGActivity.this, NewMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                Intent intent = new Intent(DetailMonthCalendarWGActivity.this, NewMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }
                        });

                        interstitialCrossView.show();
                    } else {
                        Intent intent = new Intent(DetailMonthCalendarWGActivity.this, NewMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Bolds the part of the title before the first "(" and italicises the rest, brackets included.
     * For example, "Ty (23-1)" becomes <b>Ty </b><i>(23-1)</i>. The title must contain "(": with
     * none, indexOf gives -1 and substring(0, -1) throws.
     */
    private static String formatEventTitle(String title) {
        StringBuilder formattedTitle = StringBuilderFactory.create("<b>");
        int index = title.indexOf("(");
        formattedTitle.append(title.substring(0, index)).append("</b><i>").append(title.substring(index)).append("</i>");
        return formattedTitle.toString();
    }

    public static String formatNumber(int number) {
        // Text view number format
        // Prefix 0 for number value less than 10
        return pad(number);
    }

    /**
     * Static accessor so the anonymous ad listeners can reach the offline banner container of the
     * given activity.
     */
    public static RelativeLayout getLayoutBannerOffline(DetailMonthCalendarWGActivity context) {
        return context.layoutBannerOffline;
    }

    /**
     * Two-digit text for day or month numbers: 7 gives "07" and 12 gives "12". Any value below 10,
     * negatives included, gets the "0" prefix, so -3 gives "0-3".
     */
    private static String pad(int number) {
        if (number >= 10) {
            return String.valueOf(number);
        } else {
            StringBuilder result = StringBuilderFactory.create("0");
            result.append(String.valueOf(number));
            return result.toString();
        }
    }

    /**
     * Looks up the index of the given chi of the day through CalendarTools, fetches that day's
     * hoang dao hours, and formats them with convertToStringHtml.
     */
    public String getGioHoangDao(String mCurrentLunarChiDay) {
        CalendarTools baseApplication = new CalendarTools(this);
        int indexHoangDaoInfo = baseApplication.findDayIndex(mCurrentLunarChiDay);
        String[] HOANG_DAO = baseApplication.getHoangDaoHours(indexHoangDaoInfo);

        return convertToStringHtml(HOANG_DAO);
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public void setupFirstFragment() {
        // ButterKnife must bind before any @BindView field is touched, or the typeface calls below
        // would hit null views.
        ButterKnife.bind(this);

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


        // Starts from now, so without an intent the page shows today's details while the date text
        // views are hidden.
        mCurrentCalendar = Calendar.getInstance();

        Intent intent = getIntent();
        if (intent != null) {
            boolean checkWidgetCalendar = intent.getBooleanExtra("checkwidgetcalendar", false);
            if (checkWidgetCalendar == true) {
                // imgBack was found in initViews, which therefore has to run before this method.
                imgBack.setVisibility(View.INVISIBLE);
            }
            // Missing extras default to 0 and are set on the Calendar unchecked. The date text
            // views show the raw extras, while the Calendar may normalise them.
            int ngay = intent.getIntExtra("jeyintentngay", 0);
            int thang = intent.getIntExtra("jeyintentthang", 0);
            int nam = intent.getIntExtra("jeyintentnam", 0);
            keyAds = intent.getStringExtra("jeyintentfromview");

            mCurrentCalendar.set(Calendar.DAY_OF_MONTH, ngay);
            // The month extra is taken as zero-based: it goes straight into Calendar.MONTH, and
            // one is added only for display.
            mCurrentCalendar.set(Calendar.MONTH, thang);
            mCurrentCalendar.set(Calendar.YEAR, nam);

            mTxtNgay.setVisibility(View.VISIBLE);
            mTxtThang.setVisibility(View.VISIBLE);
            mTxtNam.setVisibility(View.VISIBLE);

            mTxtNgay.setText(ngay + "");
            mTxtThang.setText((thang + 1) + "");
            mTxtNam.setText(nam + "");
        } else {
            mTxtNgay.setVisibility(View.GONE);
            mTxtThang.setVisibility(View.GONE);
            mTxtNam.setVisibility(View.GONE);
        }

        // Passes the possibly normalised date to LoadData, with the month still zero-based. The
        // native ad loads independently of this task.
        new LoadData().execute(new Integer[]{mCurrentCalendar.get(Calendar.DAY_OF_MONTH), mCurrentCalendar.get(Calendar.MONTH), mCurrentCalendar.get(Calendar.YEAR)});
        loadNativeAd();
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void initViews() {
        imgBack = findViewById(R.id.img_back_calendar);
        btnGoToMainActivity = findViewById(R.id.btn_go_main_activity);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);
        layoutGoogleNativeAdView = findViewById(R.id.activity_chi_tiet_ngay__admobNativeAd1);

        imgBack.setOnClickListener(this);
        btnGoToMainActivity.setOnClickListener(this);
    }

    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get neither the native ad nor the offline banner. For other users, if
            // Google's native ad reports offline or failed, a cross-promotion view fills the
            // offline banner layout instead.
            if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);

            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(DetailMonthCalendarWGActivity.this, layoutGoogleNativeAdView);
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void offlineNativeAd() {
                        NativeNormalCrossView nativeCrossView = new NativeNormalCrossView(DetailMonthCalendarWGActivity.this, DetailMonthCalendarWGActivity.this);
                        nativeCrossView.show(getLayoutBannerOffline(DetailMonthCalendarWGActivity.this));
                    }

                    @Override
                    public void failedNativeAd() {
                        NativeNormalCrossView nativeCrossView = new NativeNormalCrossView(DetailMonthCalendarWGActivity.this, DetailMonthCalendarWGActivity.this);
                        nativeCrossView.show(getLayoutBannerOffline(DetailMonthCalendarWGActivity.this));
                    }
                });

            }
        }
    }

    @Override
    public void onBackPressed() {
        goMainActivity();
    }

    @Override
    public void onClick(View view) {
        // Both controls lead to goMainActivity, so back navigation and the button follow the same
        // ad and premium rules.
        if (view == imgBack) {
            goMainActivity();
        }
        if (view == btnGoToMainActivity) {
            goMainActivity();
        }
    }

    /**
     * Lists one event title per line. When the day has no events the whole event section is hidden
     * rather than shown empty. This runs on the main thread and includes the asset read.
     */
    public void setSuKien() {
        StringBuilder mTxtEvent = new StringBuilder();
        ArrayList<String> listSukien = getSuKienInDay();
        for (String event : listSukien) {
            mTxtEvent.append(event);
            mTxtEvent.append("\n");
        }
        if (mTxtEvent.length() > 0) {
            mLayoutSuKien.setVisibility(View.VISIBLE);
            mTxtSuKien.setText(mTxtEvent);
        } else {
            mLayoutSuKien.setVisibility(View.GONE);
        }
    }

    /**
     * Computes the day's lunar and detail data in doInBackground. The results are stored in
     * fields, and onPostExecute reads them on the main thread after doInBackground returns.
     */
    public class LoadData extends AsyncTask {
        public CongCuChiTietLich detailTool;
        public CongCuTinhNhiThapBatTu nhiThapBatTuTool;
        public Calendar calendar;
        public String[] canChiNames;
        public int day;
        public int month;
        public int year;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Expects the Integer[] built in setupFirstFragment: day, zero-based month, year.
         */
        @Override
        public Object doInBackground(Object[] integers) {
            day = (int) ((Integer[]) integers)[0];
            month = (int) ((Integer[]) integers)[1];
            year = (int) ((Integer[]) integers)[2];
            // The detail tools and Solar2Lunar take a one-based month, hence month + 1.
            detailTool = new CongCuChiTietLich(day, month + 1, year, getApplicationContext());
            nhiThapBatTuTool = new CongCuTinhNhiThapBatTu(day, month + 1, year, getApplicationContext());

            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            formatNumber(day);

            int[] lunarDateInfo = ConvertLunarCalendar.Solar2Lunar(day, month + 1, year);
            // Yields six names, read in onPostExecute as pairs: indexes 0 and 1 for the day, 2 and
            // 3 for the month, and 4 and 5 for the year. Index 1 is also the chi passed to
            // getGioHoangDao.
            canChiNames = ConvertLunarCalendar.CanChi(lunarDateInfo[0], lunarDateInfo[1], lunarDateInfo[2], lunarDateInfo[3]);


            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute((Void) aVoid);
            try {
                // The mansion index is one-based while the descriptions and poems lists are
                // zero-based, so mansion 1 reads element 0.
                int indexResource = nhiThapBatTuTool.getMansionIndex() - 1;

                setSuKien();
                // The two-argument Html.fromHtml only exists from API 24, so older devices use the
                // single-argument form with the same markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTxtGioHoangDao.setText(Html.fromHtml("<center>" + getGioHoangDao(canChiNames[1]) + "</center>", Html.FROM_HTML_MODE_LEGACY));

                    mTxtSaoTotXau.setText(Html.fromHtml("<center>" + detailTool.getGoodBadStars() + "</center>", Html.FROM_HTML_MODE_LEGACY));

                    mTxtStart28.setText(Html.fromHtml(nhiThapBatTuTool.getDescriptions().get(indexResource) + "<br><br>", Html.FROM_HTML_MODE_LEGACY));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>" + nhiThapBatTuTool.getPoems().get(indexResource) + "</center>", Html.FROM_HTML_MODE_LEGACY));
                } else {

                    mTxtGioHoangDao.setText(Html.fromHtml("<center>" + getGioHoangDao(canChiNames[1]) + "</center>"));

                    mTxtSaoTotXau.setText(Html.fromHtml("<center>" + detailTool.getGoodBadStars() + "</center>"));

                    mTxtStart28.setText(Html.fromHtml(nhiThapBatTuTool.getDescriptions().get(indexResource) + "<br><br>"));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>" + nhiThapBatTuTool.getPoems().get(indexResource) + "</center>"));
                }

                mTxtXuatHanh.setText(detailTool.getTravelAdvice());
                mTxtTietKhi.setText(detailTool.getSolarTerm());
                mTxtNamCanChi.setText(canChiNames[4] + " " + canChiNames[5]);
                mTxtNgayCanChi.setText(canChiNames[0] + " " + canChiNames[1]);
                mTxtThangCanChi.setText(canChiNames[2] + " " + canChiNames[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
