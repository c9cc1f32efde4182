/*
 * Lets the user pick a gender and a birth year on two wheels, then, after an interstitial ad,
 * loads the horoscope list for that gender from the app assets and opens a detail screen for the
 * chosen year. initView wires the views and clicks, and initData builds both wheels and the native
 * ad. Each wheel adapter highlights the item whose index equals its currentIndex, and the change
 * listeners move that index. The year adapter also reads the highlighted label back into
 * mYearSelection, which getData then matches against the loaded entries. The year index is stored
 * in MyApplication.checkDateOfBirth, which HoroscopeForLifeFragment reads as its starting wheel
 * index.
 */
package net.pelvaro.lich365.ui.tu_vi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.TuViModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Network;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.ui.horoscope_detail.HoroscopeDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.JsonConverter;

public class Horoscope2022Fragment extends BaseFragment{
    private static final String TAG = "net.pelvaro.lich365.ui.tu_vi.Horoscope2022Fragment";

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_tu_vi;
    }
    @Override
    public final void initView(View view) {
        bindViews(view);
        /*
         on below line we are setting on click listener for back icon.
        */
        backIcon.setOnClickListener(this::handleBackClick);
        /*
         on below line we are setting on click listener for our details text.
        */
        detailText.setOnClickListener(this::handleAdClick);
        /*
         in below line we are setting fonts for the text.
        */
        titleDetail.setTypeface(Globals.typefaceRobotoBold);
        detailText.setTypeface(Globals.typefaceRobotoBold);
        titleGender.setTypeface(Globals.typefaceRobotoBold);
        titleYear.setTypeface(Globals.typefaceRobotoBold);
        /*
        on below line we are adding padding to our tool bar and
        adding with height of our status bar
        */
        ScreenUtils.setPaddingStatusBar(context,toolbarLayout);
    }
    @Override
    public final void initData() {
        // curYear and maxYear must be set before initWheelYear runs, because it uses maxYear as
        // the last year on the wheel and both values to derive the default shared index.
        curYear = 1997;
        maxYear = 2006;
        initWheelGender();
        initWheelYear();
        loadNativeAd();
    }
    /**
     * Load ads native
     * */
    public void loadNativeAd(){
        nativeAdView.showNativeAd(getViewLifecycleOwner(),"zodiacNativeBanner");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overwrites the shared index with the fixed value 1997 - (2006 - 100) = 91 whatever year
        // was highlighted, so a screen reading MyApplication.checkDateOfBirth afterwards gets 91
        // rather than the last selection.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }


    /**
     * Shows an interstitial ad and then opens the detail screen; without network an error dialog is shown
     * */
    private void handleAdClick(View view) {
        // Without a connection only the error dialog appears; no ad is shown and getData is not
        // reached.
        if (Network.isNetworkAvailable(context)){
            // The cast needs a host that is an AppCompatActivity. getData runs in the callback
            // handed to the wrapper, and the lambda returns null because the callback type expects
            // a return value.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) context,"friendFull",()-> {getData(); return null;});
        }else {
            Network.showErrorDialog(context);
        }
    }
    /**
     * Handle back to the old screen
     * */
    private void handleBackClick(View view) {
        ((Activity) context).onBackPressed();
    }
    /**
     * Horoscope data loaded from the assets
     * */
    private ArrayList<TuViModel> tuViModels;
    /**
     * Screen element
     */
    public LinearLayout toolbarLayout;
    public ImageView backIcon;
    public WheelView yearWheel,genderWheel;
    public LinearLayout solarLineLayout;
    public TextView titleDetail,titleGender,titleYear,detailText;
    public XsNativeAdView nativeAdView;
    /**
     * Bind view
     * */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.layout_toolbar);
        backIcon = view.findViewById(R.id.img_icon_back);
        ImageView backgroundImage = view.findViewById(R.id.img_background);
        yearWheel = view.findViewById(R.id.wheelChooseYear);
        genderWheel = view.findViewById(R.id.wheelGender);
        LinearLayout genderChildLayout = view.findViewById(R.id.llGenderChild);
        solarLineLayout = view.findViewById(R.id.llLineSolar);
        titleDetail = view.findViewById(R.id.tvTitleDetail);
        titleGender = view.findViewById(R.id.tvTitleGender);
        titleYear = view.findViewById(R.id.tvTitleYear);
        detailText = view.findViewById(R.id.tvDetailTuVi);
        nativeAdView = view.findViewById(R.id.tuvi_ads_native);
    }

    /**
     * Adapter of the birth year wheel
     * */
    public DateNumericAdapter yearAdapter;
    /**
     * maxYear is also the last year on the year wheel; otherwise the two are only used together as
     * curYear - (maxYear - 100).
     */
    private int curYear, maxYear;

    /**
     * Adapter of the gender wheel, which shows 3 items
     * */
    public  GenderTextAdapter genderAdapter;
    public void initWheelGender() {
        String male = "Nam";
        String female = "N\u1eef";
        String[] gender2023 = new String[]{male,female};
        genderWheel.setVisibleItems(3); // Number of visible items
        genderAdapter = new GenderTextAdapter(context, gender2023);
        genderWheel.setViewAdapter(genderAdapter);
        // Index 0 matches the initial gender value of 1, and the adapter's currentIndex starts at
        // 0, so the first label is highlighted without calling updateCurrentValue.
        genderWheel.setCurrentItem(0);
        genderWheel.addChangingListener(genderChangeListener);
    }

    /**
     * Selected gender: 1 for male, 0 for female
     * */
    private int gender = 1;

    /**
     * Birth year selected on the year wheel
     * */
    private int mYearSelection = 0;

    /**
     * Loads the horoscope data of the selected gender and opens the entry of the selected year
     * */
    private void getData() {
        new FireBaseTracking().logEvent(requireContext(),"kham_pha_tu_vi_2022_detail");
        Gson gson = new Gson();
        String dataFile;
        // gender 1 (wheel index 0) reads the first asset file, and any other value reads the
        // second.
        if (gender == 1){
            dataFile = "data/tuvi2023/tuvinam.json";
        }else {
            dataFile = "data/tuvi2023/tuvinu.json";
        }
        Type rootFileModelType = new TypeToken<RootFileModel>(){}.getType();
        String jsonString = AssetUtils.readAssetAsString(context, dataFile);
        // Gson parses the asset into a RootFileModel, and JsonConverter then turns it into the
        // TuViModel list; the cast to the raw ArrayList is unchecked.
        tuViModels = (ArrayList) JsonConverter.convert((RootFileModel) gson.fromJson(jsonString, rootFileModelType), gson, new TypeToken<ArrayList<TuViModel>>() {
        }.getType());
        Intent intent = new Intent(context,HoroscopeDetailActivity.class);
        boolean haveList = false;
        // Linear search: the first entry whose year parses to mYearSelection wins and ends the
        // loop, and a year string that is not an integer throws NumberFormatException. For
        // example, with mYearSelection 2000 and gender 0 the second file is read, and its 2000
        // entry supplies the title and the four text extras.
        for (TuViModel model : tuViModels) {
            // find which horoscope we need
            if (mYearSelection == Integer.parseInt(model.getYearOfBirth())){
                if (gender == 1){
                        intent.putExtra("title","M\u1ea1ng Nam - " + model.getYearOfBirth());
                }else {
                    intent.putExtra("title","M\u1ea1ng N\u1eef - " + model.getYearOfBirth());
                }
                intent.putExtra("getYearOfBirth",model.getYearOfBirth());
                intent.putExtra("getSummary",model.getSummary());
                intent.putExtra("getGeneral",model.getGeneral());
                intent.putExtra("getFinance",model.getFinance());
                intent.putExtra("getDestiny",model.getDestiny());
                haveList = true;
                break;
            }
        }
        // If no year matched, haveList stays false and a short toast is shown instead of starting
        // the detail screen.
        if (haveList){
            startActivity(intent);
        }else {
            Toast.makeText(context,"Ch\u01b0a c\u00f3 d\u1eef li\u1ec7u!", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Sets up the year wheel and places the selection line over its middle item
     */
    public void initWheelYear() {
        // The shared index is seeded only while it is still 0. With curYear 1997 and maxYear 2006
        // it becomes 1997 - 1906 = 91.
        if (MyApplication.checkDateOfBirth == 0){
            MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
        }
        yearWheel.setVisibleItems(5); // Number of visible items
        // The wheel runs from 1950 to maxYear, which is 57 items for maxYear 2006. Index 50 is
        // 1950 + 50 = 2000, and the last argument already sets currentIndex to 50.
        yearAdapter = new DateNumericAdapter(context, 1950, maxYear, 50);
        yearWheel.setViewAdapter(yearAdapter);
        // The highlight and the wheel position are set to the same index, so the highlighted label
        // is the selected item.
        updateCurrentValue(yearAdapter, 50);
        yearWheel.setCurrentItem(50);
        yearWheel.addChangingListener(yearChangeListener);
        // selection line over the middle of the five visible items
        try {
            // A measure spec of 0 is unspecified, so the wheel reports its natural height before
            // layout has run.
            yearWheel.measure(0, 0);
            // One fifth of the height is one row of the five visible items, and a top margin of
            // two fifths puts the line on the third row. For a 500 px wheel the line is 100 px
            // tall and starts 200 px down. Any exception leaves the line's layout unchanged and is
            // only printed.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, yearWheel.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            layoutParams.setMargins(0, yearWheel.getMeasuredHeight() / 5 * 2, 0, 0);
            solarLineLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When the current wheel gender changed
     * */
    public final OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Reads the wheel's current item rather than newValue, then maps index 0 to gender 1
            // and every other index to 0.
            updateCurrentValue(genderAdapter, genderWheel.getCurrentItem());
            if (genderWheel.getCurrentItem() == 0){
                gender = 1;
            }else {
                gender = 0;
            }
        }
    };

    /**
     * When the current wheel year changed
     * */
    public final OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Only moves the highlight; mYearSelection and the shared index change when the
            // adapter next styles the highlighted label.
            updateCurrentValue(yearAdapter, yearWheel.getCurrentItem());
        }
    };

    /**
     * A static helper can call the private setCurrentValueOf because the adapter is nested in this
     * class.
     */
    public static void updateCurrentValue(GenderTextAdapter adapter, int index) {
        adapter.setCurrentValueOf(index);
    }

    /**
     * Gender wheel adapter which highlights the selected item
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        /**
         * currentIndex is the highlighted position; itemIndex is the position last requested
         * through getItem, which configureTextView compares with it.
         */
        public int currentIndex ;
        public int itemIndex;
        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Invalidates and then signals a change, so the wheel redraws its labels with the new
         * highlight.
         */
        private void setCurrentValueOf(int index) {
            this.currentIndex = index;
            notifyInvalidated();
            notifyChanged();
        }

        @Override
        public final void configureTextView(TextView v) {
            super.configureTextView(v);
            // The matching item gets orange bold text, and every other item the normal color and
            // medium weight.
            if (itemIndex == currentIndex) {
                v.setTextColor(ContextCompat.getColor(Horoscope2022Fragment.this.context, R.color.orange));
                v.setTypeface(Globals.typefaceRobotoBold);
            } else {
                v.setTextColor(ContextCompat.getColor(Horoscope2022Fragment.this.context, R.color.color_luna));
                v.setTypeface(Globals.typefaceRobotoMedium);
            }

        }
    }
    public static void updateCurrentValue(DateNumericAdapter adapter, int index) {
        adapter.setCurrentValueOf(index);
    }

    /**
     * Year wheel adapter which highlights the selected item and stores the selected year
     * */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int currentIndex;
        public int itemIndex;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // A negative current leaves currentIndex at its default of 0.
            if (current >= 0){
                this.currentIndex = current;
            }
            setTextSize(16);
        }


        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        private void setCurrentValueOf(int index) {
            this.currentIndex= index;
            notifyInvalidated();
            notifyChanged();
        }

        @Override
        public final void configureTextView(TextView v) {
            super.configureTextView(v);
            if (itemIndex == currentIndex) {
                v.setTextColor(ContextCompat.getColor(Horoscope2022Fragment.this.context, R.color.orange));
                v.setTypeface(Globals.typefaceRobotoBold);
                // Parses the highlighted label back into the selected year and writes its index to
                // the shared field. Index 50 shows 2000, so mYearSelection becomes 2000 and
                // checkDateOfBirth becomes 50.
                mYearSelection = Integer.parseInt(v.getText().toString());
                MyApplication.checkDateOfBirth = itemIndex;
            } else {
                v.setTextColor(ContextCompat.getColor(Horoscope2022Fragment.this.context, R.color.color_luna));
                v.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

    }

    public static final int DEFAULT_VALUE = 0;
}
