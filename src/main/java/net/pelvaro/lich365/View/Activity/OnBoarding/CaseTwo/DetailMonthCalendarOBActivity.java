/*
 * Shows the detail page for one day in the onboarding flow. The day, zero-based month and year
 * come from intent extras and are stored in mCurrentCalendar. LoadData then computes the lunar,
 * can-chi, star and hour data on a background thread and fills the text views on the UI thread.
 * Events for the day are read from a bundled JSON asset and matched by their solar or lunar
 * day/month key. A native ad is shown unless the user is premium, and the main-screen button goes
 * through an interstitial or a cross-promo fallback before clearing the task and opening the main
 * activity.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseTwo;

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
import net.pelvaro.lich365.Utils.FireBaseTracking;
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

import unnamed.JsonConverter;

public class DetailMonthCalendarOBActivity extends BaseActivity
{
    private ImageView imgBack;
    private Button btnGoToMainActivity;
    private RelativeLayout layoutBannerOffline;
    private NativeAdView layoutGoogleNativeAdView;
    private String keyAds = "";
    /**
     * Guard that makes loadNativeAd do its work at most once per activity instance; it is set
     * before the premium check, so a later call never retries.
     */
    private boolean isShowAds = false;
    private final static String TAG = DetailMonthlyCalendarActivity.class.getName();

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;

    @BindView(R.id.txt_thang)
    public TextView mTxtThang;
    @BindView(R.id.txt_nam)
    public TextView mTxtNam;
    @BindView(R.id.txt_ngay)
    public TextView mTxtNgay;
    @BindView(R.id.txt_gio_hoang_dao)
    public TextView mTxtGioHoangDao;
    @BindView(R.id.txt_sao_tot_xau)
    public TextView mTxtSaoTotXau;
    @BindView(R.id.txt_star28)
    public TextView mTxtStart28;
    @BindView(R.id.txt_nam_can_chi)
    public TextView mTxtNamCanChi;
    @BindView(R.id.txt_thang_can_chi)
    public TextView mTxtThangCanChi;
    @BindView(R.id.tv_day_can_chi)
    public TextView mTxtNgayCanChi;
    @BindView(R.id.txt_tiet_khi)
    public TextView mTxtTietKhi;
    public @BindView(R.id.txt_xuat_hanh)
    TextView mTxtXuatHanh;
    @BindView(R.id.txt_star28_tho)
    public TextView mTxtStart28Tho;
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
    @BindView(R.id.txt_su_kien)
    public TextView mTxtSuKien;

    @BindView(R.id.lnl_su_kien)
    public LinearLayout mLayoutSuKien;

    @BindView(R.id.img_background)
    public ImageView imgBkg;

    /**
     * Bolds the text before the first "(" and italicises the rest, parenthesis included: "Ty
     * (23-1)" becomes "<b>Ty </b><i>(23-1)</i>". The name must contain "(", because otherwise
     * indexOf returns -1 and substring throws.
     */
    private static String wrapNameBeforeParen(String name) {
        return "<b>" + name.substring(0, name.indexOf("(")) + "</b>" + "<i>" + name.substring(name.indexOf("(")) + "</i>";
    }

    /**
     * Joins the formatted names with ", ", but puts "<br>" after index 2, so the first three share
     * a line and the rest follow on the next. Six names give "A, B, C<br>D, E, F". With exactly
     * three names the result ends in "<br>", and the last entry never gets a separator.
     */
    public static String convertToStringHtml(String[] listHoang) {
        StringBuilder htmlText = new StringBuilder();

        for (int i = 0; i < listHoang.length; i++) {
            String name = listHoang[i];
            htmlText.append(wrapNameBeforeParen(name));

            if (i == 2) {
                htmlText.append("<br>");
            } else if (i != listHoang.length - 1) {
                htmlText.append(", ");
            }
        }

        return htmlText.toString();
    }

    /**
     * Reads and parses the whole asset on every call, first into RootFileModel and then through
     * JsonConverter into ListSuKienModel. It returns the titles whose date key matches this day.
     */
    private ArrayList<String> getSuKienInDay() {
        ArrayList<String> suKiens = new ArrayList<>();
        String jsonString = AssetUtils.readAssetAsString(this, "data/sukien/sukien.json");
        Gson gson = new Gson();
        Type rootModelType = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel rootFileModel = gson.fromJson(jsonString, rootModelType);
        Type listSuKienModelType = new TypeToken<ListSuKienModel>() {
        }.getType();
        ListSuKienModel listSuKienModel = (ListSuKienModel) JsonConverter.convert(rootFileModel, gson, listSuKienModelType);

        ArrayList<EventModel> suKienList = new ArrayList<>();
        suKienList.addAll(listSuKienModel.getSuKienList());

        // mCurrentCalendar must already be set by setupFirstFragment; this runs from
        // onPostExecute, after that point. Calendar.MONTH is zero-based, hence the +1.
        int day = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
        int month = mCurrentCalendar.get(Calendar.MONTH) + 1;
        int year = mCurrentCalendar.get(Calendar.YEAR);
        // Solar key is day and month joined by "/". Each event is compared against only one of the
        // two keys, chosen by its isLunarDate flag.
        String dateKeySolar = TextUtils.convertNumberToString(day) + "/" +
        TextUtils.convertNumberToString(month);

        // Elements 0 and 1 of the conversion result are used as the lunar day and month for the
        // lunar key.
        int[] arrDate = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        String dateKeyLunar = TextUtils.convertNumberToString(arrDate[0]) + "/" +
                TextUtils.convertNumberToString(arrDate[1]);

        // Titles are appended in file order and duplicates are kept, so an event listed twice
        // shows twice.
        for (EventModel eventModel : suKienList) {
            if (eventModel.isLunarDate() && eventModel.getDate().equals(dateKeyLunar)) {
                suKiens.add(eventModel.getTitle());
            }

            if (!eventModel.isLunarDate() && eventModel.getDate().equals(dateKeySolar)) {
                suKiens.add(eventModel.getTitle());
            }
        }

        return suKiens;
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops every onboarding activity from the back stack, so
     * Back on the main screen cannot return here.
     */
    private void goMainActivity()
    {
        Intent intent = new Intent(DetailMonthCalendarOBActivity.this, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
        FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_didentrangchu");
    }

    /**
     * The day being shown. It starts as the current time and has its day, month and year
     * overwritten from the extras.
     */
    private Calendar mCurrentCalendar;
    @Override
    public void setupFirstFragment() {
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

        // imgBack is dereferenced below, so initViews must have assigned it before this method
        // runs.
        mCurrentCalendar = Calendar.getInstance();
        Intent caell = getIntent();
        if (caell != null)
        {
            if(caell.getBooleanExtra("checkwidgetcalendar",false))
            {
                imgBack.setVisibility(View.INVISIBLE);
            }

            // Missing extras default to 0. Calendar is lenient, so day 0 resolves to the last day
            // of the previous month.
            int mInt = caell.getIntExtra("jeyintentngay", 0);
            int mIntt =  caell.getIntExtra("jeyintentthang", 0);
            int myInt = caell.getIntExtra("jeyintentnam", 0);

            keyAds = caell.getStringExtra("jeyintentfromview");
            
            // Fields are resolved leniently when read, so an out-of-range day rolls over. For
            // example, day 31 with month extra 3 (April) becomes 1 May. The labels below still
            // show the raw extras (31/4), while LoadData receives the normalised values read back
            // from the calendar.
            mCurrentCalendar.set(Calendar.DAY_OF_MONTH,mInt);
            mCurrentCalendar.set(Calendar.MONTH,mIntt);
            mCurrentCalendar.set(Calendar.YEAR,myInt);

            mTxtNgay.setVisibility(View.VISIBLE);
            mTxtThang.setVisibility(View.VISIBLE);
            mTxtNam.setVisibility(View.VISIBLE);
            mTxtNgay.setText(""+mInt);
            // The month extra is zero-based like Calendar.MONTH, so it is shown plus one.
            mTxtThang.setText(""+ (mIntt+1));
            mTxtNam.setText(""+ myInt);
        }
        else
        {
            mTxtNgay.setVisibility(View.GONE);
            mTxtThang.setVisibility(View.GONE);
            mTxtNam.setVisibility(View.GONE);
        }
        // Parameter order is day, zero-based month, year; doInBackground reads params[0..2] in
        // that same order.
        new LoadData().execute(mCurrentCalendar.get(Calendar.DAY_OF_MONTH),
                mCurrentCalendar.get(Calendar.MONTH),
                mCurrentCalendar.get(Calendar.YEAR));
        //Check quang cao


        loadNativeAd();
    }

    /**
     * Takes the day's earthly-branch name (canChiNames[1]), looks up its index and the lucky hours
     * for it, and formats them with convertToStringHtml.
     */
    public String getGioHoangDao(String ngayCC){
        CalendarTools calendarTools = new CalendarTools(this);
        return convertToStringHtml(calendarTools.getGioHoangDaoList(calendarTools.getChiIndex(ngayCC)));
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void initViews() {
        imgBack = (ImageView) findViewById(R.id.img_back_calendar);
        btnGoToMainActivity = (Button) findViewById(R.id.btn_go_main_activity);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);
        layoutGoogleNativeAdView = (NativeAdView) findViewById(R.id.activity_chi_tiet_ngay__admobNativeAd1);

        // Both views route to onClick, which tells them apart by reference.
        imgBack.setOnClickListener(this);
        btnGoToMainActivity.setOnClickListener(this);
    }

    /**
     * Non-premium users get the Google native ad. If it fails or the device is offline, a
     * cross-promo view is shown in layoutBannerOffline instead. Premium users get both containers
     * hidden.
     */
    public void loadNativeAd()
    {
        if (!isShowAds)
        {
            isShowAds = true;
            //Kiem tra neu user da da mua thi khong hien ads
            if (!(SharedPreferencesUtils.isPremiumMonth(this)) && !(SharedPreferencesUtils.isPremiumYear(this)))
            {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

                NativeNormalAdView googleNativeAdviewV2 = new NativeNormalAdView(this, layoutGoogleNativeAdView);
                googleNativeAdviewV2.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {
                        new NativeNormalCrossView(DetailMonthCalendarOBActivity.this, DetailMonthCalendarOBActivity.this).show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        new NativeNormalCrossView(DetailMonthCalendarOBActivity.this, DetailMonthCalendarOBActivity.this).show(layoutBannerOffline);
                    }
                });
            }
            //Neu user da da mua thi an quang cao
            else
            {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Logs the same event as the back icon and finishes without calling super.
     */
    @Override
    public void onBackPressed()
    {
        FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_detail_back");
        finish();
    }

    @Override
    public void onClick(View v)
    {
        if (v == imgBack)
        {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_lichthang_detail_back");
            finish();
        }

        // For non-premium users, navigation waits on the interstitial callbacks. Only the close
        // and load-failure paths reach goMainActivity, while the loaded, showed and click
        // callbacks do nothing.
        if (v == btnGoToMainActivity)
        {
            if (!(SharedPreferencesUtils.isPremiumMonth(this)) && !(SharedPreferencesUtils.isPremiumYear(this)))
            {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, DetailMonthCalendarOBActivity.this, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // Throttles the cross-promo fallback using the timestamp stored in
                        // MyApplication. With a 30 s remote delay and a fallback shown 10 s ago,
                        // it goes straight to the main screen. Otherwise it resets the timestamp
                        // and shows the cross view, which navigates on either click or close.
                        long delayMillis = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayMillis)
                        {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(DetailMonthCalendarOBActivity.this, DetailMonthCalendarOBActivity.this, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    goMainActivity();
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    goMainActivity();
                                }
                            }).show();
                        }
                        else
                        {
                            goMainActivity();
                        }
                    }

                    @Override
                    public void closeInterstitialAd() {
                        goMainActivity();
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {

                    }
                });

            }
            else
            {
                goMainActivity();
            }
        }
    }

    /**
     * Left-pads to two digits: 7 gives "07" and 12 gives "12". A negative value such as -3 gives
     * "0-3".
     */
    private static String pad(int number)
    {
        if(number>=10){
            return String.valueOf(number);
        }else {
            return "0"+String.valueOf(number);
        }
    }

    /**
     * Inner, non-static task, so it keeps a reference to the activity and writes into its views.
     * Fields are filled in doInBackground and read in onPostExecute, and AsyncTask makes those
     * writes visible on the UI thread.
     */
    public class LoadData extends AsyncTask<Integer, Integer, Void>
    {
        public CongCuChiTietLich chiTietTool;
        public CongCuTinhNhiThapBatTu nhiThapTool;
        public int day;
        public int month;
        public int year;
        public Calendar calendar;
        public String [] canChiNames;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Integer... params) {
            this.day = params[0];
            this.month = params[1];
            this.year = params[2];

            // Both tools take a one-based month, so the zero-based month from the calendar is
            // incremented.
            chiTietTool = new CongCuChiTietLich(day, month+1,year, getApplicationContext());
            nhiThapTool = new CongCuTinhNhiThapBatTu(day, month+1,year, getApplicationContext());

            // Local calendar rebuilt from the parameters; it is set year, month, day, and fields
            // resolve leniently on read.
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            DetailMonthCalendarOBActivity.pad(day);
            int[] arrCL= ConvertLunarCalendar.Solar2Lunar(day, month + 1, year);
            // Four lunar values go in. Judging by onPostExecute, the names come back in pairs: day
            // at 0 and 1, month at 2 and 3, year at 4 and 5.
            canChiNames=ConvertLunarCalendar.CanChi(arrCL[0],arrCL[1],arrCL[2],arrCL[3]);
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            try
            {
                // getMansionIndex is treated as one-based and turned into an index for the
                // descriptions and poems lists.
                int starIndex = nhiThapTool.getMansionIndex()-1;

                // Runs on the UI thread, so the event asset is read and parsed here rather than in
                // doInBackground.
                setSuKien();

                // The two-argument Html.fromHtml exists from API 24 (N); older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTxtGioHoangDao.setText(Html.fromHtml("<center>"+ getGioHoangDao(canChiNames[1]) + "</center>", Html.FROM_HTML_MODE_LEGACY));
                    mTxtSaoTotXau.setText(Html.fromHtml("<center>"+chiTietTool.getSaoTotXau() + "</center>",Html.FROM_HTML_MODE_LEGACY));
                    // The trailing breaks add blank space below the star description.
                    mTxtStart28.setText(Html.fromHtml(nhiThapTool.getDescriptions().get(starIndex)+"<br><br>",Html.FROM_HTML_MODE_LEGACY));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>"+ nhiThapTool.getPoems().get(starIndex)+  "</center>",Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTxtGioHoangDao.setText(Html.fromHtml("<center>"+ getGioHoangDao(canChiNames[1]) + "</center>"));
                    mTxtSaoTotXau.setText(Html.fromHtml("<center>"+chiTietTool.getSaoTotXau() + "</center>"));
                    mTxtStart28.setText(Html.fromHtml(nhiThapTool.getDescriptions().get(starIndex)+"<br><br>"));
                    mTxtStart28Tho.setText(Html.fromHtml("<center>"+ nhiThapTool.getPoems().get(starIndex)+  "</center>"));

                }

                mTxtXuatHanh.setText(chiTietTool.getXuatHanh());
                mTxtTietKhi.setText(chiTietTool.getTietKhi());
                mTxtNamCanChi.setText(canChiNames[4] + " " + canChiNames[5]);
                mTxtNgayCanChi.setText(canChiNames[0] + " " + canChiNames[1]);
                mTxtThangCanChi.setText(canChiNames[2] + " " + canChiNames[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each title is followed by a newline, so the text ends in one. With no matching events the
     * section is hidden rather than shown empty.
     */
    public void setSuKien() {
        ArrayList<String> suKiens = getSuKienInDay();
        StringBuilder text = new StringBuilder();
        for (String suKien : suKiens) {
            text.append(suKien);
            text.append("\n");
        }

        if (text.length() > 0) {
            mLayoutSuKien.setVisibility(View.VISIBLE);
            mTxtSuKien.setText(text);
        } else {
            mLayoutSuKien.setVisibility(View.GONE);
        }
    }

    /**
     * All four ratio hooks return the same layout, so screen ratio does not change this page.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutForRatio2400() {
        return  R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_month_calendar;
    }
}
