/*
 * Lets the user pick a gender and a birth year on two wheels, then opens a detail screen with the
 * reading stored for that pair. initViews binds the views and click handlers, and initData2 then
 * builds both wheels and loads the native ad. The wheel adapters restyle the highlighted item, and
 * the year adapter writes the highlighted year into mYearSelection as a side effect of drawing it.
 * Tapping the detail text runs getData, either straight away for premium users or after an
 * interstitial or cross-promotion ad is closed, clicked or skipped. getData reads the gender's
 * JSON asset, finds the entry whose year matches, and passes its fields as extras to
 * HoroscopeDetailActivity.
 */
package net.pelvaro.lich365.View.Fragment.Favorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.Models.TuViModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.HoroscopeDetailActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.JsonConverter;

public class Horoscope2022Fragment extends BaseFragment {
    /**
     * Compared against the gender wheel's current index, where item 0 is "Nam" and maps to gender
     * 1.
     */
    public static final int ZERO = 0;
    private static final String TAG = Horoscope2022Fragment.class.getName();

    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    @BindView(R.id.wheelGender)
    public WheelView wheelGender;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;
    @BindView(R.id.llGenderChild)
    public LinearLayout llGenderChild;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.tvDetailTuVi)
    public TextView tvDetailTuVi;
    private NativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerOffline;
    private Calendar calendar;
    private int gender = 1; // 0: Nu; 1: Nam
    /**
     * Both are set in initData2: maxYear is the upper bound of the year wheel, and both feed the
     * default written to MyApplication.checkDateOfBirth.
     */
    private int curYear, maxYear;
    /**
     * Holds the year last drawn as highlighted by DateNumericAdapter; it stays 0 until the year
     * wheel renders, and getData matches it against each entry's year of birth.
     */
    private int mYearSelection = 0;
    private ArrayList<TuViModel> tuViModels;
    /**
     * Writes the gender field of the given fragment and returns the same value unchanged.
     */
    public static int setGender(Horoscope2022Fragment horoscope2022Fragment, int gender) {
        horoscope2022Fragment.gender = gender;
        return gender;
    }

    /**
     * Makes loadNativeAd run its body at most once per fragment instance.
     */
    private boolean isShowAds = false;
    /**
     * Inverts the wheel index into the gender code: item 0 ("Nam") gives 1 and item 1 gives 0,
     * which decides the asset that getData reads.
     */
    public OnWheelChangedListener genderWheelListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Moves the highlight first so the newly centred item is redrawn in the selected
            // style.
            genderAdapter.updateCurrentValue(genderAdapter, wheelGender.getCurrentItem());
            if (wheelGender.getCurrentItem() == ZERO) {
                gender = 1;
            } else {
                gender = 0;
            }
        }
    };
    public GenderTextAdapter genderAdapter;
    /**
     * Only moves the highlight; the chosen year itself reaches mYearSelection when styleItemText
     * redraws the centred item.
     */
    public OnWheelChangedListener yearWheelListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            yearAdapter.updateCurrentValue(yearAdapter, wheelChooseYear.getCurrentItem());
        }
    };
    public DateNumericAdapter yearAdapter;

    /**
     * Static setter that writes mYearSelection on the given instance and returns the same year.
     */
    public static int setYearSelection(Horoscope2022Fragment horoscope2022Fragment, int year) {
        horoscope2022Fragment.mYearSelection = year;
        return year;
    }
    /**
     * Loads the list for the current gender, looks up mYearSelection in it, and either starts the
     * detail screen or shows a toast; it runs again on every tap, so tuViModels is rebuilt each
     * time.
     */
    private void getData() {

        FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_2022_detail");

        Gson gson = new Gson();
        String json = "";
        // gender 1 reads the male data file and any other value reads the female one.
        if (gender == 1) {
            json = AssetUtils.readAssetAsString(activity, "data/tuvi2022/tuvinam.json");
        } else {
            json = AssetUtils.readAssetAsString(activity, "data/tuvi2022/tuvinu.json");
        }
        Type rootType = new TypeToken<RootFileModel>() {}.getType();
        RootFileModel rootFileModel = gson.fromJson(json, rootType);
        Type type = new TypeToken<ArrayList<TuViModel>>() {
        }.getType();
        // The result is cast to a list of TuViModel and replaces any earlier list.
        tuViModels = (ArrayList<TuViModel>) JsonConverter.parseList(rootFileModel, gson, type);

        boolean isFound = false;
        Intent intent = new Intent(activity, HoroscopeDetailActivity.class);
        for (TuViModel model : tuViModels) {
            // Each entry's year is stored as text and parsed here; the first matching entry fills
            // the intent and the loop stops.
            if (mYearSelection == Integer.parseInt(model.getYearOfBirth())) {
                // The title prefix depends on gender and is followed by the matched year.
                intent.putExtra("title", (gender == 1) ? "Mạng Nam - " + model.getYearOfBirth() : "Mạng Nữ - " + model.getYearOfBirth());
                intent.putExtra("getYearOfBirth", model.getYearOfBirth());
                intent.putExtra("getSummary", model.getSummary());
                intent.putExtra("getGeneral", model.getGeneral());
                intent.putExtra("getFinance", model.getFinance());
                intent.putExtra("getDestiny", model.getDestiny());
                isFound = true;
                break;
            }
        }

        // The toast appears when no entry matched, for example while mYearSelection is still 0.
        if (isFound) {
            startActivity(intent);
        } else {
            Toast.makeText(activity, "Chưa có dữ liệu!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tu_vi;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // These fixed values set the year wheel's top bound and the default index stored for the
        // date of birth.
        curYear = 1993;
        maxYear = 2003;
        // Both wheels are built before the ad is requested; the views used here were bound in
        // initViews.
        initWheelGender();
        initWheelYear();

        loadNativeAd();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View mainView) {
        // Binding must come first, because every @BindView field used below is null until it is
        // done.
        ButterKnife.bind(this, mainView);
        // The two ad containers are not @BindView fields, so they are looked up by id here.
        layoutGoogleNativeAdView = mainView.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = mainView.findViewById(R.id.layout_banner_offline);
        // Both clicks go to onClick, which switches on the view id.
        imgBack.setOnClickListener(this);
        tvDetailTuVi.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void initWheelGender() {
        final String gender[] = {"Nam", "Nữ"};
        wheelGender.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(activity, gender);
        wheelGender.setViewAdapter(genderAdapter);
        // Item 0 matches the default gender of 1. The listener is registered only after this call,
        // so setting the start item cannot notify it.
        wheelGender.setCurrentItem(0);
        wheelGender.addChangingListener(genderWheelListener);
    }

    public void initWheelYear() {
        // Only a value of 0 is replaced. With curYear 1993 and maxYear 2003 the default is 1993 -
        // (2003 - 100) = 90.
        if (MyApplication.checkDateOfBirth == 0)
            MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
        wheelChooseYear.setVisibleItems(5);
        // The wheel spans 1950 to maxYear, and the adapter starts with index 50 highlighted.
        yearAdapter = new DateNumericAdapter(activity, 1950, maxYear, 50);
        wheelChooseYear.setViewAdapter(yearAdapter);
        // The adapter's highlight and the wheel's current item are both set to index 50, so the
        // styled item and the centred item agree from the start.
        yearAdapter.updateCurrentValue(yearAdapter, 50);
        wheelChooseYear.setCurrentItem(50);
        // Registered after the initial position is set, so that first move cannot reach it.
        wheelChooseYear.addChangingListener(yearWheelListener);
        try {
            // Measuring with 0, 0 asks for the wheel's unconstrained height before layout has run.
            wheelChooseYear.measure(0, 0);
            // The wheel shows five rows, so one fifth of its height is one row; a top margin of
            // two rows puts the strip on the middle row. For example, a 250 px wheel gives a 50 px
            // strip with a 100 px top margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, wheelChooseYear.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            layoutParams.setMargins(0, wheelChooseYear.getMeasuredHeight() / 5 * 2, 0, 0);
            llLineSolar.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get neither container; everyone else sees the native ad view while the
            // ad loads.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeNormalAdView(activity, layoutGoogleNativeAdView)
                        .getNativeAd(new NativeNormalAdView.NativeAdListener() {
                            // When the ad fails or the device is offline, a cross-promotion banner
                            // is shown in the offline container instead.
                            @Override
                            public void failedNativeAd() {
                                new NativeNormalCrossView(activity, BaseActivity.getActivity(activity))
                                        .show(layoutBannerOffline);
                            }

                            @Override
                            public void offlineNativeAd() {
                                new NativeNormalCrossView(activity, BaseActivity.getActivity(activity))
                                        .show(layoutBannerOffline);
                            }

                            @Override
                            public void showedNativeAd() {

                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the back icon and the detail text, the two views given this listener in
        // initViews.
        switch (v.getId()) {
            case R.id.img_icon_back:
                ((Activity) activity).onBackPressed();
                break;

            case R.id.tvDetailTuVi:
                // Premium users skip the interstitial and go straight to the lookup.
                if(SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity))
                    getData();
                else {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(
                            activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void closeInterstitialAd() {
                                    getData();
                                }

                                @Override
                                public void loadedInterstitialAd() {

                                }

                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // The delay comes in seconds and is turned into milliseconds;
                                    // a value of 30 gives 30000 ms.
                                    long timeDelay =
                                            RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                    // The cross-promotion screen is shown at most once per delay
                                    // window, shared app-wide through MyApplication. With a 30 s
                                    // delay and the last one shown 10 s ago, it is skipped and
                                    // getData runs at once.
                                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= timeDelay) {
                                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                        // Clicking or closing the cross-promotion screen both
                                        // continue to the lookup.
                                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                getData();
                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                getData();
                                            }
                                        }).show();
                                    }
                                    else {
                                        getData();
                                    }

                                }

                                @Override
                                public void showedInterstitialAd() {

                                }

                                @Override
                                public void clickInterstitialAd() {

                                }
                            }
                    );
                }
                break;
        }
    }

    /**
     * Year wheel adapter that draws the item at index currentValue in orange bold and the rest in
     * the normal style.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int currentValue;
        /**
         * Set by getItem before the super call, so styleItemText can compare the index of the item
         * being built with currentValue.
         */
        public int position;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // Negative starting indexes are clamped to 0.
            currentValue = current >= 0 ? current : 0;
            setTextSize(16);
        }

        /**
         * Sets the value on the adapter passed in, which need not be this one; every caller here
         * passes the adapter itself.
         */
        public void updateCurrentValue(DateNumericAdapter numericAdapter, int currentValueY) {
            numericAdapter.setCurrentValue(currentValueY);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            // Both notifications are sent so the wheel redraws its items and the highlight moves.
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public void styleItemText(TextView textView) {
            super.styleItemText(textView);
            if (position == currentValue) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                // Drawing the highlighted item is what records the selected year: its text is
                // parsed back to an int, and its index is saved in MyApplication.checkDateOfBirth.
                Horoscope2022Fragment.this.setYearSelection(Horoscope2022Fragment.this, Integer.parseInt(textView.getText().toString()));
                MyApplication.checkDateOfBirth = position;
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Records the index before the item view is built, because styleItemText reads
            // position rather than taking the index as a parameter.
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Gender wheel adapter with the same highlight scheme as DateNumericAdapter; it only restyles
     * items, and gender is written by genderWheelListener.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {

        public int currentValue;
        public int position;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        public void updateCurrentValue(GenderTextAdapter numericAdapter, int currentValueY) {
            numericAdapter.setCurrentValue(currentValueY);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public void styleItemText(TextView textView) {
            super.styleItemText(textView);
            // position comes from the latest getItem call and is matched against currentValue, the
            // index set by updateCurrentValue.
            if (position == currentValue) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared date-of-birth index to the same default used in initWheelYear, 90 with
        // the values set in initData2, replacing whatever styleItemText last stored.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }
}
