/*
 * Prepares what the splash screen needs before it moves on, and shares the results through
 * LiveData and static setters on MyApplication. An RxJava Observable emits three results in a
 * fixed order: the event list read from a JSON asset, a quotation for the day, and the lunar
 * calendar text. The observer from getDataDefaultObserver keeps each result by type and publishes
 * all of them when the stream completes. The view model also runs a timer-driven progress counter,
 * turns interstitial ad callbacks into LiveData values, fetches an encrypted background list
 * chosen by screen ratio and stores it in a database, and writes fixed cross-promotion ad records
 * into the ad tables. LiveData.setValue must run on the main thread, so the observer, the ad
 * callbacks and the progress ticks all need to reach it there.
 */
package net.pelvaro.lich365.ViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.API.ApiBackground;
import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.DataBase.MyDatabase;
import net.pelvaro.lich365.Firebase.Database.MyDatabaseAd;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Model.InterstitialAdCrossModel;
import net.pelvaro.lich365.Firebase.Model.NativeAdCrossModel;
import net.pelvaro.lich365.Firebase.Model.NativeBannerAdCrossModel;
import net.pelvaro.lich365.Models.BGModel;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.EventsListModel;
import net.pelvaro.lich365.Models.ListSuKienModel;
import net.pelvaro.lich365.Models.Main.LunarCalendarModel;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.Models.RootBackgroundModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.JsonConverter;

/**
 * AndroidViewModel supplies the application, which the field initializers below use as the context
 * for asset, database and network work.
 */
public class SplashActivityViewModel extends AndroidViewModel {

    /**
     * Filled one at a time by the observer's onNext and handed to MyApplication only in
     * onComplete, so each stays null until its item has been emitted.
     */
    private QuotationsModel mQuotationsModel;
    private LunarCalendarModel mLunarCalendarModel;
    private List<EventModel> mEventModels;
    /**
     * Holds the one progress timer that is running; loadProgressBar cancels it and replaces it,
     * and advanceProgress cancels it through this field.
     */
    private Timer timer;
    /**
     * Hour of day recorded by the previous getLunarCalendar call. It starts at 0, so the
     * day-rollover check cannot fire on the first call.
     */
    private int mCurrentHours = 0;
    /**
     * Each LiveData is public and is also returned by a getter below, so observers may use either
     * the field or the getter.
     */
    public MutableLiveData<Boolean> loadDataCompleteLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadDoneInterstitialAdLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingProgressBarLiveData = new MutableLiveData<>();
    public MutableLiveData<String> interstitialAdListenerLiveData = new MutableLiveData<>();

    /**
     * Field initializers run after super(application) has returned, so getApplication() already
     * returns the application at this point.
     */
    private Context mContext = getApplication().getApplicationContext();
    /**
     * Read once when the view model is created. The quotation and the lunar text both use this
     * date, not the date at the moment they are computed.
     */
    private Calendar mCurrentCalendar = Calendar.getInstance();

    /**
     * Set in the observer's onSubscribe, so it is only non-null after getObservable() has been
     * subscribed with getDataDefaultObserver().
     */
    private Disposable mDisposable;

    public SplashActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Disposes the subscription captured in onSubscribe if there is one, and does nothing before a
     * subscription exists.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Reads the events asset synchronously on the calling thread, parses it into a RootFileModel,
     * and then lets JsonConverter turn that into a ListSuKienModel before wrapping the list for
     * emission.
     */
    public EventsListModel getListEvents() {
        Gson gson = new Gson();
        Type type1 = new TypeToken<RootFileModel>() {}.getType();
        String jsonEventFile = AssetUtils.readAssetAsString(mContext, "data/sukien/sukien.json");
        RootFileModel rootFileModel = gson.fromJson(jsonEventFile, type1);
        Type type2 = new TypeToken<ListSuKienModel>() {}.getType();
        ListSuKienModel listSuKienModel = (ListSuKienModel) JsonConverter.convert(rootFileModel, gson, type2);
        // The events are copied into a new ArrayList, so the EventsListModel does not share the
        // list held by the ListSuKienModel.
        List<EventModel> eventModels = new ArrayList<>(listSuKienModel.getSuKienList());
        EventsListModel mModel = new EventsListModel();
        mModel.setEventModels(eventModels);
        return mModel;
    }

    /**
     * Starts from an empty QuotationsModel, which is returned unchanged if the database lookup
     * throws or if no branch below replaces it.
     */
    private QuotationsModel getQuotations() {
        QuotationsModel mQuotations = new QuotationsModel();
        int[] strLunarDates = ConvertLunarCalendar.Solar2Lunar(
                mCurrentCalendar.get(Calendar.DAY_OF_MONTH),
                mCurrentCalendar.get(Calendar.MONTH) + 1,
                mCurrentCalendar.get(Calendar.YEAR));
        // True when element 0 of the converted date is at most 3 and element 1 equals 1.
        // getLunarCalendar labels element 1 as the month, so this covers the first three lunar
        // days of month 1.
        boolean isFirstDayMonth13 = (strLunarDates[0] <= 3 && strLunarDates[1] == 1);
        if (!isFirstDayMonth13) {
            MyAssetDatabase database = new MyAssetDatabase(mContext);
            Random rd = new Random();
            try {
                // nextInt(1278) returns an id from 0 to 1277 inclusive, so a different database
                // row can be picked on each launch.
                int randomId = rd.nextInt(1278);

                // Any exception raised while opening or reading the cursor is caught below, and
                // the empty model from the start of the method is kept.
                Cursor cursorQuotations = database.getDanhNgonById(randomId);
                mQuotations = new QuotationsModel(cursorQuotations);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On those three days a fixed greeting with an empty second field replaces the random
            // database quotation, one greeting for each of days 1, 2 and 3.
            if (strLunarDates[0] == 1) {
                mQuotations = new QuotationsModel("AN KHANG THỊNH VƯỢNG", "");
            } else if (strLunarDates[0] == 2) {
                mQuotations = new QuotationsModel("VẠN SỰ NHƯ Ý", "");
            } else if (strLunarDates[0] == 3) {
                mQuotations = new QuotationsModel("TẤN TÀI TẤN LỘC", "");
            }
        }
        return mQuotations;
    }

    /**
     * Builds the display strings for the lunar date. If any step throws, the exception is printed
     * and the model is returned with only the fields set before the failure.
     */
    private LunarCalendarModel getLunarCalendar() {
        LunarCalendarModel mLunarCalendarModel = new LunarCalendarModel();
        try {
            int currentDayOfMonth = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
            int currentMonth = mCurrentCalendar.get(Calendar.MONTH);
            int currentYear = mCurrentCalendar.get(Calendar.YEAR);
            // A fresh Calendar keeps the current time of day, while the three set calls copy the
            // date from mCurrentCalendar. HOUR_OF_DAY below is therefore the hour at the moment of
            // this call.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, currentYear);
            calendar.set(Calendar.MONTH, currentMonth);
            calendar.set(Calendar.DAY_OF_MONTH, currentDayOfMonth);
            int currentHours = calendar.get(Calendar.HOUR_OF_DAY);

            // If the previous call saw hour 23 and this call sees hour 0, midnight has passed
            // since that call, so the date moves forward one day before conversion. An example:
            // the 31st of a month becomes the 1st of the next month.
            if (currentHours == 0 && mCurrentHours == 23) {
                calendar.add(Calendar.DATE, 1);
                currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                currentMonth = calendar.get(Calendar.MONTH);
                currentYear = calendar.get(Calendar.YEAR);
            }
            // Stores the hour for the next call's rollover check. This happens after the check so
            // that the check compares against the previous call's hour.
            mCurrentHours = calendar.get(Calendar.HOUR_OF_DAY);

            // Calendar.MONTH is zero-based, so one is added before conversion: March is stored as
            // 2 and is passed as 3.
            int[] strLunarDates = ConvertLunarCalendar.Solar2Lunar(
                    currentDayOfMonth,
                    currentMonth + 1,
                    currentYear);
            // CanChi takes the first four elements of the converted date and returns six strings,
            // which are used in pairs for day, month and year.
            String[] strCanChi = ConvertLunarCalendar.CanChi(
                    strLunarDates[0],
                    strLunarDates[1],
                    strLunarDates[2],
                    strLunarDates[3]);

            String[] lunar = new String[8];
            // The header uses mCurrentCalendar, not the possibly advanced calendar. March still
            // gives "Tháng 3 - " followed by the year even after a midnight rollover.
            lunar[0] = "Th\u00E1ng " + (mCurrentCalendar.get(Calendar.MONTH) + 1) + " - " + mCurrentCalendar.get(Calendar.YEAR);
            lunar[1] = "Th\u00E1ng " + strLunarDates[1];
            // Both hour and minute go through pad, so 9:05 shows as "09:05".
            lunar[2] = "" + pad(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + pad(calendar.get(Calendar.MINUTE));
            lunar[3] = "" + new CalendarTools(mContext).getGioCanChi(calendar);
            lunar[4] = "Ng\u00E0y " + strCanChi[0] + " " + strCanChi[1];
            lunar[5] = "Th\u00E1ng " + strCanChi[2] + " " + strCanChi[3];
            lunar[6] = "N\u0103m " + strCanChi[4] + " " + strCanChi[5];

            mLunarCalendarModel.setTvDatePicker(lunar[0]);
            mLunarCalendarModel.setTvLunarMonth(lunar[1]);
            mLunarCalendarModel.setTvHourNumBer(lunar[2]);
            mLunarCalendarModel.setTvHourCanChi(lunar[3]);
            mLunarCalendarModel.setTvDayCanChi(lunar[4]);
            mLunarCalendarModel.setTvMonthCanChi(lunar[5]);
            mLunarCalendarModel.setTvYearCanChi(lunar[6]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mLunarCalendarModel;
    }

    public Observable getObservable() {
        // Observable.just evaluates its arguments immediately, so all three loads run on the
        // thread that calls getObservable. The stream then emits them in this order and completes.
        Observable<Object> observable = Observable.just(
                getListEvents(),
                getQuotations(),
                getLunarCalendar());
        return observable;
    }

    /**
     * onNext routes each item by its runtime type. onComplete publishes the three results to
     * MyApplication and then signals success, while onError signals false and publishes nothing.
     */
    public Observer<Serializable> getDataDefaultObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Kept so that setDisposable can cancel the subscription later.
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable o) {
                if (o instanceof QuotationsModel) {
                    mQuotationsModel = (QuotationsModel) o;
                } else if (o instanceof LunarCalendarModel) {
                    mLunarCalendarModel = (LunarCalendarModel) o;
                } else if (o instanceof EventsListModel) {
                    EventsListModel eventsListModel = (EventsListModel) o;
                    mEventModels = eventsListModel.getEventModels();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // LiveData.setValue throws when it is called off the main thread, so the
                // observable must deliver its items on the main thread.
                loadDataCompleteLiveData.setValue(false);
            }

            @Override
            public void onComplete() {
                // The MyApplication statics are set before the true signal, so an observer that
                // reacts to completion can already read them.
                MyApplication.setEventModels(mEventModels);
                MyApplication.setQuotationsModel(mQuotationsModel);
                MyApplication.setLunarCalendarModel(mLunarCalendarModel);
                loadDataCompleteLiveData.setValue(true);
            }
        };
    }

    public MutableLiveData<Boolean> getDataCompleted() {
        return loadDataCompleteLiveData;
    }

    public MutableLiveData<Boolean> getInterstitialAdCompleted() {
        return loadDoneInterstitialAdLiveData;
    }

    public MutableLiveData<String> getInterstitialAdListenerLiveData() {
        return interstitialAdListenerLiveData;
    }

    public MutableLiveData<Integer> getLoadingProgressBarLiveData() {
        return loadingProgressBarLiveData;
    }

    public void openActivity(Activity mActivity, Class<?> mClass) {
        Intent intent = new Intent(mContext, mClass);
        mActivity.startActivity(intent);
        // The transition is overridden right after startActivity so it applies to this launch.
        // finish() then removes the splash from the back stack.
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mActivity.finish();
    }

    /**
     * Turns the ad callbacks into LiveData values: show, close and load failure post event names
     * as strings, and load success or failure also sets the completion flag. Clicks are ignored.
     */
    public void loadOrShowInterstitialLauncher(Activity mActivity) {
        InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(
                mContext,
                mActivity,
                new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void showedInterstitialAd() {
                        interstitialAdListenerLiveData.setValue("showedInterstitialAd");
                    }

                    @Override
                    public void closeInterstitialAd() {
                        interstitialAdListenerLiveData.setValue("closeInterstitialAd");
                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        interstitialAdListenerLiveData.setValue("loadingFailedInterstitialAd");
                        // A load failure posts both the event string and a false completion flag,
                        // so observers of either LiveData can move on.
                        loadDoneInterstitialAdLiveData.setValue(false);
                    }

                    @Override
                    public void loadedInterstitialAd() {
                        loadDoneInterstitialAdLiveData.setValue(true);
                    }
                }
        );
    }

    /**
     * Unlike the overload above, this one hands the caller's own listener straight to
     * InterstitialAdView's loadOrShowInterstitialLauncher, and no LiveData is updated.
     */
    public void loadOrShowInterstitialLauncher(Context mContext,
                        Activity mActivity,
                        InterstitialAdView.InterstitialAdViewListener interstitialAdViewListener) {
        InterstitialAdView.getInstance().loadOrShowInterstitialLauncher(
                mContext,
                mActivity,
                interstitialAdViewListener
        );
    }

    /**
     * Counts from 1 to 200, starting after 300 ms and then every 20 ms. The full run takes about
     * 300 + 200 × 20 = 4300 ms.
     */
    public void loadProgressBar() {
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from the main thread for setValue in advanceProgress to be allowed.
        final Handler handler = new Handler();
        // A one-element array lets the lambda change the counter, which a captured local int could
        // not do.
        final int[] currentProgress = {0};

        Runnable runnableCountdown = () -> advanceProgress(currentProgress);

        // A repeat call cancels the earlier timer, so only one counter runs and the new one
        // restarts from 0.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own background thread, so each tick is posted to
                // the handler and the LiveData is updated on the main thread.
                handler.post(runnableCountdown);
            }
        }, 300, 20);
    }

    private void advanceProgress(int[] currentProgress) {
        // The 200th tick posts 200, and the tick after that cancels the timer without posting a
        // new value.
        if (currentProgress[0] < 200) {
            currentProgress[0] += 1;
            loadingProgressBarLiveData.setValue(currentProgress[0]);
        } else {
            timer.cancel();
        }
    }

    /**
     * Picks the background request from the value returned by ScreenUtils.checkRatioScreen. Any
     * value other than the four listed uses the 2338 request.
     */
    public void initBackground(Context mContext) {
        int mRatioScreen = ScreenUtils.checkRatioScreen(mContext);
        switch (mRatioScreen) {
            case 1920:
                initBackground1920(mContext);
                break;
            case 2338:
                initBackground2338(mContext);
                break;
            case 2400:
                initBackground2400(mContext);
                break;
            case 2640:
                initBackground2640(mContext);
                break;
            default:
                initBackground2338(mContext);
                break;
        }
    }

    private void initBackground1920(Context mContext) {
        // enqueue runs the request off the calling thread and returns at once, so this method does
        // not wait for the background data.
        Call<RootBackgroundModel> call = ApiBackground.Factory.getInstance(mContext).getBackground1920();
        call.enqueue(new Callback<RootBackgroundModel>() {
            @Override
            public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                // Non-success responses are ignored, and a network failure reaches onFailure,
                // which does nothing. In both cases the database keeps whatever it held before.
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ArrayList<BGModel>>() {
                        }.getType();

                        // The response carries the list as an encrypted string. It is decrypted
                        // first and then parsed as a JSON array of BGModel.
                        String strData = AESUtils.decrypt(response.body().getStrData());
                        ArrayList<BGModel> bgModels = gson.fromJson(strData, type1);

                        // Any exception from decrypting, parsing or inserting is caught and
                        // printed, so a bad payload leaves the stored backgrounds as they were.
                        MyDatabase.Companion.getInstance(mContext).insertListBackground(bgModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
            }
        });
    }

    private void initBackground2338(Context mContext) {
        // Same flow as initBackground1920: the list is fetched, decrypted, parsed and inserted,
        // but through the getBackground2338 request.
        Call<RootBackgroundModel> call = ApiBackground.Factory.getInstance(mContext).getBackground2338();
        call.enqueue(new Callback<RootBackgroundModel>() {
            @Override
            public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ArrayList<BGModel>>() {
                        }.getType();

                        String strData = AESUtils.decrypt(response.body().getStrData());
                        ArrayList<BGModel> bgModels = gson.fromJson(strData, type1);

                        MyDatabase.Companion.getInstance(mContext).insertListBackground(bgModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
            }
        });
    }

    private void initBackground2400(Context mContext) {
        // Same flow as initBackground1920, using the getBackground2400 request.
        Call<RootBackgroundModel> call = ApiBackground.Factory.getInstance(mContext).getBackground2400();
        call.enqueue(new Callback<RootBackgroundModel>() {
            @Override
            public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ArrayList<BGModel>>() {
                        }.getType();

                        String strData = AESUtils.decrypt(response.body().getStrData());
                        ArrayList<BGModel> bgModels = gson.fromJson(strData, type1);

                        MyDatabase.Companion.getInstance(mContext).insertListBackground(bgModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
            }
        });
    }

    private void initBackground2640(Context mContext) {
        // Same flow as initBackground1920, using the getBackground2640 request.
        Call<RootBackgroundModel> call = ApiBackground.Factory.getInstance(mContext).getBackground2640();
        call.enqueue(new Callback<RootBackgroundModel>() {
            @Override
            public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<ArrayList<BGModel>>() {
                        }.getType();

                        String strData = AESUtils.decrypt(response.body().getStrData());
                        ArrayList<BGModel> bgModels = gson.fromJson(strData, type1);

                        MyDatabase.Companion.getInstance(mContext).insertListBackground(bgModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
            }
        });
    }

    // Quảng cáo chéo
    public void initDataInterstitialAd(Context mContext) {
        // Builds one fixed cross-promotion interstitial record. The image fields hold plain names,
        // not URLs.
        InterstitialAdCrossModel interstitialAdModel = new InterstitialAdCrossModel();
        interstitialAdModel.setTitleAd("Yoga For Beginner");
        interstitialAdModel.setStyleAd("image");
        interstitialAdModel.setDescriptionAd("The best gentle practice to help you get a healthy body");
        interstitialAdModel.setDeveloperAd("Sample Studio Co., Ltd");
        interstitialAdModel.setRatingAd("5.0★");
        interstitialAdModel.setNumberReviewAd("256 review");
        interstitialAdModel.setSizeAd("14MB");
        interstitialAdModel.setDownloadAd("100K+");
        interstitialAdModel.setPackageIdAd("com.yomaster.yogaforbeginner");
        // This is the four-character text "null", not a null reference.
        interstitialAdModel.setLinkVideoAd("null");
        interstitialAdModel.setLinkImageIconAd("ic_cross_app");
        interstitialAdModel.setLinkImageBannerAd("img_interstitial_ads_yoga_en");
        interstitialAdModel.setTrackingViewAd("interstitial_yomaster");
        interstitialAdModel.setTitleImageIcon("image_icon_yoga");
        interstitialAdModel.setTitleImageBanner("image_banner_yoga");
        // Clearing the table before inserting leaves only this record stored, and calling the
        // method again does not add duplicates.
        MyDatabaseAd.Companion.getInstance(mContext).deleteAllInterstitialAd();
        MyDatabaseAd.Companion.getInstance(mContext).insertInterstitialAd(interstitialAdModel);
    }

    /**
     * Builds one fixed native ad record with the same promotion text as the interstitial record,
     * but with its own banner name and tracking name.
     */
    public void initDataNativeAd(Context mContext) {
        NativeAdCrossModel nativeAdModel = new NativeAdCrossModel();
        nativeAdModel.setTitleAd("Yoga For Beginner");
        nativeAdModel.setStyleAd("image");
        nativeAdModel.setDescriptionAd("The best gentle practice to help you get a healthy body");
        nativeAdModel.setRatingAd("5.0★");
        nativeAdModel.setPackageIdAd("com.yomaster.yogaforbeginner");
        nativeAdModel.setLinkVideoAd("null");
        nativeAdModel.setLinkImageIconAd("ic_cross_app");
        nativeAdModel.setLinkImageBannerAd("img_native_ads_yoga_en");
        nativeAdModel.setTrackingViewAd("native_yomaster");
        nativeAdModel.setTitleImageIcon("image_icon_yoga");
        nativeAdModel.setTitleImageBanner("img_native_ads_yoga_en");
        // Deletes first and then inserts, so the native table holds only this record afterwards.
        MyDatabaseAd.Companion.getInstance(mContext).deleteAllNativeAd();
        MyDatabaseAd.Companion.getInstance(mContext).insertNativeAd(nativeAdModel);
    }

    /**
     * The native banner record carries only title, description, package, icon and tracking fields;
     * it has no rating, style or banner image.
     */
    public void initDataNativeBannerAd(Context mContext) {
        NativeBannerAdCrossModel nativeBannerAdModel = new NativeBannerAdCrossModel();
        nativeBannerAdModel.setTitleAd("Yoga For Beginner");
        nativeBannerAdModel.setDescriptionAd("The best gentle practice to help you get a healthy body");
        nativeBannerAdModel.setPackageIdAd("com.yomaster.yogaforbeginner");
        nativeBannerAdModel.setLinkImageIconAd("ic_cross_app");
        nativeBannerAdModel.setTrackingViewAd("native_banner_yomaster");
        nativeBannerAdModel.setTitleImageIcon("image_icon_yoga");
        // The same delete-then-insert order keeps a single native banner record stored.
        MyDatabaseAd.Companion.getInstance(mContext).deleteAllNativeBannerAd();
        MyDatabaseAd.Companion.getInstance(mContext).insertNativeBannerAd(nativeBannerAdModel);
    }

    /**
     * Left-pads values below 10 with one zero, so 7 gives "07" and 12 stays "12".
     */
    private static String pad(int number) {
        if (number >= 10)
            return String.valueOf(number);
        else
            return "0" + number;
    }
}
