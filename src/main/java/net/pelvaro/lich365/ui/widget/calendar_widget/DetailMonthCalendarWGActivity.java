/*
 * Shows the details of one calendar day opened from a launching intent. It covers the solar date
 * from the intent extras, the lunar can-chi pairs for day, month and year, hour ranges, a solar
 * term name, directions, a description, a star text and poem picked by starTool's index, and the
 * day's events from a bundled JSON asset, plus a native ad. initData binds views, puts the date
 * extras into mCurrentCalendar and starts LoadData. LoadData builds the calendar helpers and lunar
 * conversion in the background and fills the text views back on the UI thread. Leaving by back
 * key, back image or button always passes through goToMain and its interstitial ad wrapper before
 * MainActivity is opened as a fresh task.
 */
package net.pelvaro.lich365.ui.widget.calendar_widget;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.ListSuKienModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.TextUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.CongCuChiTietLich;
import net.pelvaro.lich365.base.utils.common.CongCuTinhNhiThapBatTu;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.AfterInterAdAction;
import unnamed.JsonConverter;

public class DetailMonthCalendarWGActivity extends BaseActivity {

    private final static String TAG = DetailMonthlyCalendarActivity.class.getName();
    public LinearLayout layoutToolbar;

    public LinearLayout layoutSuKien;
    public TextView tvTitleToolbar;

    public TextView tvTitleDetail;
    public TextView tvTitleEvent;
    public TextView tvTitleGioHoangDao;
    public TextView tvTitleKhiTiet;
    public TextView tvTitleXuatHanh;
    public TextView tvTitleSaoTotXau;
    public TextView tvTitleNhiThapBatTu;


    public TextView txtNgay;
    public TextView txtThang;
    public TextView txtNam;
    public TextView tvDayCanChi;
    public TextView txtThangCanChi;
    public TextView txtNamCanChi;
    public TextView txtSuKien;
    public TextView txtGioHoangDao;
    public TextView txtTietKhi;
    public TextView txtXuatHanh;
    public TextView txtSaoTotXau;
    public TextView txtStar28;
    public TextView txtStar28Tho;
    public XsNativeAdView dayDetailAdsNative;

    private ImageView imgBack;
    private Button btnGoToMainActivity;
    /**
     * Date being shown. It is set from the intent in initData, and getSuKienInDay reads it again,
     * so the event lookup uses the same day as LoadData.
     */
    private Calendar mCurrentCalendar;
    /**
     * Overwritten in initData from the "jeyintentfromview" extra, and null there when that extra
     * is absent.
     */
    private String keyAds = "";

    /**
     * Each of the four layout hooks returns the same layout, so the screen does not change with
     * the display ratio.
     */
    @Override
    public final int layoutDefault() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public final int layoutRatio2160() {
        return R.layout.activity_detail_month_calendar;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_detail_month_calendar;
    }

    /**
     * Looks up every view that initData and LoadData write to. It must run before the typeface
     * calls, since those fields are null until here.
     */
    private void bindViews() {
        layoutToolbar = findViewById(R.id.layout_toolbar);
        layoutSuKien = findViewById(R.id.lnl_su_kien);

        tvTitleToolbar = findViewById(R.id.tv_title_toolbar);
        tvTitleDetail = findViewById(R.id.tvTitleDetail);
        tvTitleEvent = findViewById(R.id.tvTitleEvent);
        tvTitleGioHoangDao = findViewById(R.id.tvTitleGioHoangDao);
        tvTitleKhiTiet = findViewById(R.id.tvTitleKhiTiet);
        tvTitleXuatHanh = findViewById(R.id.tvTitleXuatHanh);
        tvTitleSaoTotXau = findViewById(R.id.tvTitlesaoTotXau);
        tvTitleNhiThapBatTu = findViewById(R.id.tvTitleNhiThapBatTu);


        ImageView imgBackground = findViewById(R.id.img_background);
        txtNgay = findViewById(R.id.txt_ngay);
        txtThang = findViewById(R.id.txt_thang);
        txtNam = findViewById(R.id.txt_nam);
        tvDayCanChi = findViewById(R.id.tv_day_can_chi);
        txtThangCanChi = findViewById(R.id.txt_thang_can_chi);
        txtNamCanChi = findViewById(R.id.txt_nam_can_chi);
        txtSuKien = findViewById(R.id.txt_su_kien);
        txtGioHoangDao = findViewById(R.id.txt_gio_hoang_dao);
        txtTietKhi = findViewById(R.id.txt_tiet_khi);
        txtXuatHanh = findViewById(R.id.txt_xuat_hanh);
        txtSaoTotXau = findViewById(R.id.txt_sao_tot_xau);
        txtStar28 = findViewById(R.id.txt_star28);
        txtStar28Tho = findViewById(R.id.txt_star28_tho);
        dayDetailAdsNative = findViewById(R.id.day_detail_ads_native);
    }

    @Override
    public final void initView() {
        // imgBack is bound here rather than in bindViews, and initData reads it when the widget
        // flag is set, so this hook has to run before initData.
        imgBack = (ImageView) findViewById(R.id.img_back_calendar);
        btnGoToMainActivity = (Button) findViewById(R.id.btn_go_main_activity);

        // Both views route to onClick on this activity, which sends each of them to goToMain.
        imgBack.setOnClickListener(this);
        btnGoToMainActivity.setOnClickListener(this);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
        bindViews();

        tvTitleToolbar.setTypeface(Globals.typefaceRobotoBold);
        txtSaoTotXau.setTypeface(Globals.typefaceRobotoBold);
        txtStar28.setTypeface(Globals.typefaceRobotoBold);
        txtGioHoangDao.setTypeface(Globals.typefaceRobotoBold);
        txtTietKhi.setTypeface(Globals.typefaceRobotoBold);
        txtXuatHanh.setTypeface(Globals.typefaceRobotoBold);
        txtStar28Tho.setTypeface(Globals.typefaceRobotoBold);

        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        tvTitleEvent.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGioHoangDao.setTypeface(Globals.typefaceRobotoBold);
        tvTitleKhiTiet.setTypeface(Globals.typefaceRobotoBold);
        tvTitleXuatHanh.setTypeface(Globals.typefaceRobotoBold);
        tvTitleSaoTotXau.setTypeface(Globals.typefaceRobotoBold);
        tvTitleNhiThapBatTu.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
        mCurrentCalendar = Calendar.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // A launch with this flag hides the back image with INVISIBLE, which keeps its space
            // in the toolbar; the main-screen button stays usable.
            boolean booleanExtra = intent.getBooleanExtra("checkwidgetcalendar", false);
            if (booleanExtra) {
                imgBack.setVisibility(View.INVISIBLE);
            }
            // The month extra is 0-based like Calendar.MONTH, so it is stored unchanged and shown
            // plus one: an extra of 0 displays as 1. Each absent numeric extra defaults to 0.
            int intentngay = intent.getIntExtra("jeyintentngay", 0);
            int intentthang = intent.getIntExtra("jeyintentthang", 0);
            int intentnam = intent.getIntExtra("jeyintentnam", 0);
            keyAds = intent.getStringExtra("jeyintentfromview");
            mCurrentCalendar.set(Calendar.DAY_OF_MONTH, intentngay);
            mCurrentCalendar.set(Calendar.MONTH, intentthang);
            mCurrentCalendar.set(Calendar.YEAR, intentnam);
            txtNgay.setVisibility(View.VISIBLE);
            txtThang.setVisibility(View.VISIBLE);
            txtNam.setVisibility(View.VISIBLE);
            txtNgay.setText("" + intentngay);
            txtThang.setText("" + (intentthang + 1));
            txtNam.setText("" + intentnam);
        } else {
            txtNgay.setVisibility(View.GONE);
            txtThang.setVisibility(View.GONE);
            txtNam.setVisibility(View.GONE);
        }

        // The date is read back from mCurrentCalendar rather than from the extras and handed to
        // LoadData as day, 0-based month and year. The ad request starts at once, without waiting
        // for the task.
        new LoadData().execute(new Integer[]{mCurrentCalendar.get(Calendar.DATE), mCurrentCalendar.get(Calendar.MONTH), mCurrentCalendar.get(Calendar.YEAR)});
        loadNativeAd();
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public void onBackPressed() {
        // The back key takes the same ad-gated exit as the back image instead of finishing
        // directly.
        goToMain();
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            goToMain();
        }
        if (view == btnGoToMainActivity) {
            goToMain();
        }
    }

    /**
     * class xử lý luồng
     */
    public class LoadData extends AsyncTask<Integer, String, Void> {
        /**
         * These fields carry results from doInBackground to onPostExecute and are only filled once
         * the background step has finished.
         */
        CongCuChiTietLich detailTool;
        CongCuTinhNhiThapBatTu starTool;
        int day;
        int month;
        int year;
        Calendar calender;
        String[] canChi;

        /**
         * mặc định hàm onPreExecute
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Integer... aurl) {
            day = aurl[0];
            month = aurl[1];
            year = aurl[2];
            // Both helpers and Solar2Lunar take a 1-based month, hence month + 1, while the
            // Calendar set below takes the 0-based value.
            detailTool = new CongCuChiTietLich(day, (month + 1), year, getApplicationContext());
            starTool = new CongCuTinhNhiThapBatTu(day, (month + 1), year, getApplicationContext());
            calender = Calendar.getInstance();
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, month);
            calender.set(Calendar.DAY_OF_MONTH, day);
            String dayOfMonthString = pad(day);
            int[] lunarCalendar = ConvertLunarCalendar.Solar2Lunar(day, month + 1, year);
            // onPostExecute reads the returned entries as pairs: 0 and 1 for the day, 2 and 3 for
            // the month, 4 and 5 for the year. It also passes entry 1 to getGioHoangDao.
            canChi = ConvertLunarCalendar.CanChi(lunarCalendar[0], lunarCalendar[1], lunarCalendar[2], lunarCalendar[3]);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Any exception while filling the views is caught and printed. Fields not yet reached
            // then keep their layout defaults instead of crashing the screen.
            try {
                // getStarIndex is 1-based and the description and poem lists are 0-based.
                int starDayIndex = starTool.getStarIndex() - 1;

                // setSuKien works from the asset and mCurrentCalendar on the UI thread, not from
                // the values computed in the background.
                setSuKien();
                txtGioHoangDao.setText(Html.fromHtml("<center>" + getGioHoangDao(canChi[1])+ "</center>", 0));
                txtSaoTotXau.setText(Html.fromHtml("<center>" + detailTool.getDescription() + "</center>", 0));
                txtStar28.setText(Html.fromHtml((String) starTool.getDescriptions().get(starDayIndex) + "<br><br>", 0));
                txtStar28Tho.setText(Html.fromHtml("<center>" + (String) starTool.getPoems().get(starDayIndex) + "</center>", 0));
                txtXuatHanh.setText(detailTool.getDirections());
                txtTietKhi.setText(detailTool.getSolarTermName());

                txtNamCanChi.setText((canChi[4]) + " " + (canChi[5]));
                tvDayCanChi.setText((canChi[0]) + " " + (canChi[1]));
                txtThangCanChi.setText((canChi[2]) + " " + (canChi[3]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Maps the given name to an index with indexOfChi, takes the hour range strings for that index
     * and formats them as HTML for the TextView.
     */
    public String getGioHoangDao(String gioTrongNgay) {
        CalendarTools tool = new CalendarTools(this);
        int gioHD = tool.indexOfChi(gioTrongNgay);
        return convertToStringHtml(tool.getHourRanges(gioHD));
    }


    /**
     * Joins the items with comma separators and puts a line break after the third item, so six
     * ranges render as two rows of three: a, b, c<br>d, e, f. The break takes the place of the
     * comma, and with exactly three items the output ends with <br>.
     */
    public static String convertToStringHtml(String[] array) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            str.append(formatBoldItalic(array[i]));
            if (i == 2) {
                str.append("<br>");
            } else if (i != (array.length - 1)) {
                str.append(", ");
            }
        }
        return str.toString();
    }

    /**
     * Splits at the first parenthesis: text before it is bold and the rest, parenthesis included,
     * is italic, so "Ty (23-1)" becomes <b>Ty </b><i>(23-1)</i>. An item without "(" makes indexOf
     * return -1 and substring throw. Inside LoadData that exception lands in the catch in
     * onPostExecute.
     */
    private static String formatBoldItalic(String str) {
        int index = str.indexOf("(");
        return "<b>" + str.substring(0, index) + "</b><i>" + str.substring(index) + "</i>";
    }

    /**
     * Zero-pads to two digits: 5 gives "05", while 10 and above are returned as they are.
     */
    private static String pad(int value) {
        if (value >= 10) {
            return String.valueOf(value);
        } else {
            return "0" + String.valueOf(value);
        }
    }

    /*load ads nativeAds */
    public void loadNativeAd() {
        dayDetailAdsNative.showNativeAd(this, "monthNative");
    }

    /**
     * gọi sự kiện
     */
    public void setSuKien(){
        ArrayList<String> list = getSuKienInDay();
        StringBuilder str = new StringBuilder();
        for (String event : list){
            str.append(event).append("\n");
        }
        if (str.length() > 0){
            layoutSuKien.setVisibility(View.VISIBLE);
            txtSuKien.setText(str);
        }
        else {
            layoutSuKien.setVisibility(View.GONE);
        }
    }
    /**
     * Lấy sự kiện trong ngày âm và dương
     */
    private ArrayList<String> getSuKienInDay(){
        ArrayList<String> result = new ArrayList<>();
        Gson gson = new Gson();
        Type listType = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel root = gson.fromJson(AssetUtils.readAssetAsString(this, "data/sukien/sukien.json"), listType);

        listType = new TypeToken<ListSuKienModel>() {
        }.getType();
        ArrayList<EventModel> list = new ArrayList<>();
        list.addAll(((ListSuKienModel) JsonConverter.convert(root, gson, listType)).getSuKienList());
        int day = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
        int month = mCurrentCalendar.get(Calendar.MONTH) + 1;
        int year = mCurrentCalendar.get(Calendar.YEAR);
        // The solar key is day/month taken from mCurrentCalendar with the month shifted to
        // 1-based. The lunar key uses entries 0 and 1 of Solar2Lunar for the same date. Neither
        // key holds the year, so an event matches on that day of every year.
        String solar = TextUtils.convertNumberToString(day) + "/" + TextUtils.convertNumberToString(month);
        int[] lunar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        String strLunar = TextUtils.convertNumberToString(lunar[0]) + "/" + TextUtils.convertNumberToString(lunar[1]);
        // The two checks exclude each other through isLunarDate, so one event is added at most
        // once. Separate records with the same title can still both appear.
        for (EventModel e : list){
            if (e.isLunarDate() && e.getDate().equals(strLunar)){
                result.add(e.getTitle());
            }
            if (!e.isLunarDate() && e.getDate().equals(solar)){
                result.add(e.getTitle());
            }
        }
        return result;
    }

    private void goToMain() {
        // This method only starts the ad wrapper. It neither opens MainActivity nor finishes this
        // activity itself; that happens later through the action handed to the wrapper.
        AdsExtKt.showInterAdWrapper(this, "reciprocityFull", new AfterInterAdAction(this, 7));
    }

    /**
     * Runs openActivity and returns null as the Unit result.
     */
    private Unit goToMainLambda() {
        openActivity();
        return null;
    }

    // Entry point used by the ad callback to continue to the main screen
    public static Unit invokeGoToMain(DetailMonthCalendarWGActivity activity) {
        return activity.goToMainLambda();
    }

    private void openActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so MainActivity
        // becomes its only entry and pressing back there cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The fade pair is set right after startActivity so it replaces the default animation for
        // this switch; finish then ends this instance.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
