/*
 * Builds the data the splash screen needs and drives its progress bar. getObservable builds an
 * event list from a bundled JSON asset, a quotation and today's lunar calendar strings, then emits
 * them in that order. The observer from getDataDefaultObserver keeps each item by its type and, on
 * completion, hands all three to MyApplication's companion and posts true to
 * loadDataCompleteLiveData. initBackground picks a background endpoint from the screen ratio and
 * stores the decrypted list in MyDatabase. loadProgressBar runs a Timer whose ticks are posted
 * back to the creating thread, raising a counter in loadingProgressBarLiveData.
 */
package net.pelvaro.lich365.ui.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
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

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.api.ApiBackground;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.database.MyDatabase;
import net.pelvaro.lich365.base.models.BGModel;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.EventsListModel;
import net.pelvaro.lich365.base.models.ListSuKienModel;
import net.pelvaro.lich365.base.models.LunarCalendarModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.models.RootBackgroundModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.JsonConverter;
import unnamed.NumberFormatUtils;

public class SplashActivityViewModel extends AndroidViewModel {

    /**
     * Hour of day saved by getLunarCalendar. It is compared on the next call to detect the step
     * from hour 23 to hour 0. It starts at 0, so the first call never advances the date.
     */
    private int mCurrentHours = 0;

    /**
     * Taken once in the constructor, so every date computed here refers to the moment this view
     * model was created, not the moment a method runs.
     */
    private Calendar mCurrentCalendar;

    /**
     * Filled by the observer's onNext and published to MyApplication in onComplete; it stays null
     * if the matching item never arrives.
     */
    private List<EventModel> mEventModels;

    private QuotationsModel mQuotationsModel;

    private LunarCalendarModel mLunarCalendarModel;

    /**
     * Owned by loadProgressBar. It is cancelled when the counter reaches 200 or when
     * loadProgressBar starts again.
     */
    private Timer timer;

    public MutableLiveData<Boolean> loadDataCompleteLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadDoneInterstitialAdLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> loadingProgressBarLiveData = new MutableLiveData<>();

    public MutableLiveData<String> interstitialAdListenerLiveData = new MutableLiveData<>();

    /**
     * Set in onSubscribe so that setDisposable can end the subscription later.
     */
    private Disposable mDisposable;

    /**
     * The application context, which outlives any single activity and is the only context used by
     * the getters and openActivity.
     */
    private Context mContext;

    public SplashActivityViewModel(@NonNull Application application) {
        super(application);
        mContext = getApplication().getApplicationContext();
        mCurrentCalendar = Calendar.getInstance();
    }

    /**
     * Reads the asset file as one string and parses it into a RootFileModel. JsonConverter then
     * converts that object to a ListSuKienModel using the same Gson and target type. Its events
     * are copied into a new ArrayList and wrapped in an EventsListModel. Parse or read failures
     * are not caught here, so they propagate to the caller.
     */
    public EventsListModel getListEvents() {
        Gson gson = new Gson();
        Type type = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/sukien/sukien.json"), type);

        Type typeFile = new TypeToken<ListSuKienModel>() {
        }.getType();
        ListSuKienModel listSuKienModel = (ListSuKienModel) JsonConverter.convert(rootFileModel, gson, typeFile);
        ArrayList<EventModel> eventModels = new ArrayList<>(listSuKienModel.getSuKienList());

        EventsListModel eventsListModel = new EventsListModel();
        eventsListModel.setEventModels(eventModels);

        return eventsListModel;
    }

    /**
     * Combines the creation date with the current clock time and returns display strings for the
     * solar month, lunar month, time and can-chi values. Any exception is printed and the fields
     * set so far are returned, so the model can be partly filled.
     */
    private LunarCalendarModel getLunarCalendar() {
        LunarCalendarModel lunarCalendarModel = new LunarCalendarModel();

        try {
            int dayCurrent = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
            int monthCurrent = mCurrentCalendar.get(Calendar.MONTH);
            int yearCurrent = mCurrentCalendar.get(Calendar.YEAR);

            // A fresh instance keeps the current hour and minute; only year, month and day are
            // replaced with the stored date.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearCurrent);
            calendar.set(Calendar.MONTH, monthCurrent);
            calendar.set(Calendar.DAY_OF_MONTH, dayCurrent);

            // Rolls the date forward when the previous call saw hour 23 and the clock now reads
            // hour 0. Example: created at 23:58 on 31 Dec with a saved hour of 23, a call at 00:03
            // yields 1 Jan of the next year.
            if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && mCurrentHours == 23) {
                calendar.add(Calendar.DATE, 1);

                dayCurrent = calendar.get(Calendar.DAY_OF_MONTH);
                monthCurrent = calendar.get(Calendar.MONTH);
                yearCurrent = calendar.get(Calendar.YEAR);
            }

            // The stored hour is from the 24-hour HOUR_OF_DAY field (0–23).
            mCurrentHours = calendar.get(Calendar.HOUR_OF_DAY);

            // Calendar.MONTH is zero-based, hence the +1. The result is read as day [0], month [1]
            // and year [2], plus a fourth value that is passed on to CanChi.
            int[] amLich = ConvertLunarCalendar.Solar2Lunar(dayCurrent, monthCurrent + 1, yearCurrent);
            String[] hourCurrent = ConvertLunarCalendar.CanChi(amLich[0], amLich[1], amLich[2], amLich[3]);
            CalendarTools calendarTools = new CalendarTools(mContext);
            String hourCanChi = calendarTools.getGioCanChi(calendar);

            // Uses the stored calendar, not the rolled-over one, so this label keeps the creation
            // month even after midnight.
            lunarCalendarModel.setTvDatePicker("Tháng " + (mCurrentCalendar.get(Calendar.MONTH) + 1) + " - " + mCurrentCalendar.get(Calendar.YEAR));
            lunarCalendarModel.setTvLunarMonth("Tháng " + amLich[1]);
            // Example: 9:05 becomes pad(9) + ":" + pad(5) = "09:05".
            lunarCalendarModel.setTvHourNumBer(pad(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + pad(calendar.get(Calendar.MINUTE)));
            lunarCalendarModel.setTvHourCanChi("" + hourCanChi);
            lunarCalendarModel.setTvDayCanChi("Ngày " + hourCurrent[0] + " " + hourCurrent[1]);
            lunarCalendarModel.setTvMonthCanChi("Tháng " + hourCurrent[2] + " " + hourCurrent[3]);
            lunarCalendarModel.setTvYearCanChi("Năm " + hourCurrent[4] + " " + hourCurrent[5]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lunarCalendarModel;
    }

    /**
     * For the first three days of lunar month 1 it returns a fixed greeting. Example: lunar 2/1
     * gives "VẠN SỰ NHƯ Ý", while lunar 5/1 or 2/3 falls through to a random database quote.
     */
    private QuotationsModel getQuotations() {
        QuotationsModel quotationsModel = new QuotationsModel();

        int[] amLich = ConvertLunarCalendar.Solar2Lunar(mCurrentCalendar.get(Calendar.DAY_OF_MONTH), mCurrentCalendar.get(Calendar.MONTH) + 1, mCurrentCalendar.get(Calendar.YEAR));
        if (amLich[0] > 3 || amLich[1] != 1) {
            MyAssetDatabase myAssetDatabase = new MyAssetDatabase(mContext);
            Random rd = new Random();
            Cursor c;
            try {
                // nextInt(1278) gives ids from 0 to 1277. A failed lookup or cursor read is
                // printed and the empty default model is kept.
                c = myAssetDatabase.getDanhNgonById(rd.nextInt(1278));
                quotationsModel = new QuotationsModel(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (amLich[0] == 1) {
                quotationsModel = new QuotationsModel("AN KHANG THỊNH VƯỢNG", "");
            } else if (amLich[0] == 2) {
                quotationsModel = new QuotationsModel("VẠN SỰ NHƯ Ý", "");
            } else if (amLich[0] == 3) {
                quotationsModel = new QuotationsModel("TẤN TÀI TẤN LỘC", "");
            }
        }
        return quotationsModel;
    }

    /**
     * Left-pads single digits with a zero: 7 gives "07" and 12 gives "12".
     */
    private static String pad(int number) {
        if (number >= 10)
            return String.valueOf(number);
        else
            return NumberFormatUtils.concat("0", number);
    }

    /**
     * Enqueues an asynchronous request, so this returns before any data is stored. On a successful
     * response the encrypted strData is decrypted with AESUtils, parsed as a list of BGModel and
     * inserted into MyDatabase. A null body or a decrypt or parse error throws inside the inner
     * try and is only printed. Network failures are ignored.
     */
    private void initBackground1920(Context context) {

        ApiBackground apiBackground = ApiBackground.Factory.getInstance(context);

        try {
            apiBackground.getBackground1920().enqueue(new Callback<RootBackgroundModel>() {
                @Override
                public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            RootBackgroundModel rootBackgroundModel = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<BGModel>>() {
                            }.getType();
                            ArrayList<BGModel> bgModels;

                            bgModels = gson.fromJson(AESUtils.decrypt(rootBackgroundModel.getStrData()), type);

                            MyDatabase.Companion.getInstance(context).insertListBackground(bgModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Same flow as initBackground1920, against the getBackground2338 endpoint; it also serves
     * every ratio not matched in initBackground.
     */
    private void initBackground2338(Context context) {
        ApiBackground apiBackground = ApiBackground.Factory.getInstance(context);
        try {
            apiBackground.getBackground2338().enqueue(new Callback<RootBackgroundModel>() {
                @Override
                public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            RootBackgroundModel rootBackgroundModel = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<BGModel>>() {
                            }.getType();
                            ArrayList<BGModel> bgModels;

                            bgModels = gson.fromJson(AESUtils.decrypt(rootBackgroundModel.getStrData()), type);

                            MyDatabase.Companion.getInstance(context).insertListBackground(bgModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Same flow as initBackground1920, against the getBackground2400 endpoint.
     */
    private void initBackground2400(Context context) {
        ApiBackground apiBackground = ApiBackground.Factory.getInstance(context);
        try {
            apiBackground.getBackground2400().enqueue(new Callback<RootBackgroundModel>() {
                @Override
                public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            RootBackgroundModel rootBackgroundModel = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<BGModel>>() {
                            }.getType();
                            ArrayList<BGModel> bgModels;

                            bgModels = gson.fromJson(AESUtils.decrypt(rootBackgroundModel.getStrData()), type);

                            MyDatabase.Companion.getInstance(context).insertListBackground(bgModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Same flow as initBackground1920, against the getBackground2640 endpoint.
     */
    private void initBackground2640(Context context) {
        ApiBackground apiBackground = ApiBackground.Factory.getInstance(context);
        try {
            apiBackground.getBackground2640().enqueue(new Callback<RootBackgroundModel>() {
                @Override
                public void onResponse(Call<RootBackgroundModel> call, Response<RootBackgroundModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            RootBackgroundModel rootBackgroundModel = response.body();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<BGModel>>() {
                            }.getType();
                            ArrayList<BGModel> bgModels;

                            bgModels = gson.fromJson(AESUtils.decrypt(rootBackgroundModel.getStrData()), type);

                            MyDatabase.Companion.getInstance(context).insertListBackground(bgModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RootBackgroundModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Only 1920, 2400 and 2640 get their own endpoint. Any other value, for example 2338 or an
     * unknown ratio, takes the default branch.
     */
    public void initBackground(Context context) {
        int ratio = ScreenUtils.checkRatioScreen(context);
        switch (ratio) {
            case 1920:
                initBackground1920(context);
                break;
            case 2400:
                initBackground2400(context);
                break;
            case 2640:
                initBackground2640(context);
                break;
            default:
                initBackground2338(context);
                break;
        }
    }

    /**
     * Ends the current subscription if one exists. It is a no-op before subscribe has been called.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Finishing the splash activity right after starting the target removes it from the back
     * stack, so Back does not return to it.
     */
    public void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(mContext, activityClass));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    public MutableLiveData<Boolean> getDataCompleted() {
        return loadDataCompleteLiveData;
    }

    public MutableLiveData<Boolean> getInterstitialAdCompleted() {
        return loadDoneInterstitialAdLiveData;
    }

    public LiveData<Integer> getLoadingProgressBarLiveData() {
        return loadingProgressBarLiveData;
    }

    public MutableLiveData<String> getInterstitialAdListenerLiveData() {
        return interstitialAdListenerLiveData;
    }

    /**
     * The three getters run eagerly as arguments to just, on the caller's thread, before anyone
     * subscribes. An exception from getListEvents is therefore thrown from this method instead of
     * reaching onError. Items are emitted in the order events, quotations, lunar calendar.
     */
    public Observable getObservable() {
        return Observable.just(getListEvents(), getQuotations(), getLunarCalendar());
    }

    /**
     * Without schedulers, just emits on the subscribing thread, and LiveData.setValue in onError
     * and onComplete requires the main thread. So subscribe from the main thread.
     */
    public Observer<Serializable> getDataDefaultObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable serializable) {
                // Dispatches on runtime type, so emission order does not matter here; items of any
                // other type are silently dropped.
                if (serializable instanceof QuotationsModel) {
                    mQuotationsModel = (QuotationsModel) serializable;
                } else if (serializable instanceof LunarCalendarModel) {
                    mLunarCalendarModel = (LunarCalendarModel) serializable;
                } else if (serializable instanceof EventsListModel) {
                    mEventModels = ((EventsListModel) serializable).getEventModels();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // Signals failure. Nothing is published to MyApplication on this path.
                loadDataCompleteLiveData.setValue(false);
            }

            @Override
            public void onComplete() {
                // Publishes whatever was collected, so a value is null here if its item never
                // arrived.
                MyApplication.Companion.setEventModels(mEventModels);
                MyApplication.Companion.setQuotationsModel(mQuotationsModel);
                MyApplication.Companion.setLunarCalendarModel(mLunarCalendarModel);
                loadDataCompleteLiveData.setValue(true);
            }
        };
    }

    /**
     * Runs on the Handler's thread. It raises the shared counter from 1 to 200, posting each
     * value, then cancels the timer on the next tick. Ticks still queued after cancel only reach
     * the else branch again.
     */
    private void updateProgress(int[] settingProgressBar) {
        if (settingProgressBar[0] < 200) {
            settingProgressBar[0]++;
            loadingProgressBarLiveData.setValue(settingProgressBar[0]);
        } else {
            timer.cancel();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a Looper
     * thread such as main; that is also where setValue then runs.
     */
    public void loadProgressBar() {
        final Handler handler = new Handler();

        // A one-element array acts as a mutable counter the lambda can capture; each call starts a
        // fresh counter at 0.
        final int[] settingProgressBar = {0};

        Runnable uiRunnable = () -> updateProgress(settingProgressBar);

        if (timer != null) {
            timer.cancel();
        }

        // Every 20 ms the progress bar is incremented by 1
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(uiRunnable);
            }
        };
        // The first tick fires after 300 ms and then every 20 ms, so value 200 is posted at about
        // 300 + 199 × 20 = 4280 ms.
        timer.schedule(timerTask, 300, 20);
    }
}
