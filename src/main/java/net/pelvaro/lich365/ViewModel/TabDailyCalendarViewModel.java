/*
 * Builds the display data for one day's calendar page and publishes it through four LiveData
 * fields: the lunar date and can-chi texts, the digit image names for the lunar day and the solar
 * day, and a quotation. Each setter takes a Calendar. The quotation and both image models are
 * built by runnables posted to a Handler on the calling thread. The lunar text model goes through
 * an RxJava Observable whose observer stores its Disposable in mDisposable and publishes when it
 * completes. Every result is published with setValue, which must run on the main thread, and
 * ConvertLunarCalendar.Solar2Lunar supplies the lunar day and month used throughout.
 */
package net.pelvaro.lich365.ViewModel;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Random;

import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Models.Main.LunarCalendarModel;
import net.pelvaro.lich365.Models.Main.LunarDateImageModel;
import net.pelvaro.lich365.Models.Main.SolarCalendarModel;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;

import unnamed.ZeroPadder;

public class TabDailyCalendarViewModel extends AndroidViewModel {

    public MutableLiveData<QuotationsModel> quotationsModel;
    public MutableLiveData<LunarCalendarModel> lunarCalendarModel;
    public MutableLiveData<LunarDateImageModel> imgLunarCalendar;
    public MutableLiveData<SolarCalendarModel> imgSolarCalendarModel;
    private final Context mContext;
    private final MyAssetDatabase myAssetDatabase;
    /**
     * Holds the subscription from the latest setLunarCalendar call, which setDisposable disposes.
     */
    private Disposable mDisposable;


    public TabDailyCalendarViewModel(@NonNull Application application) {
        super(application);
        this.quotationsModel = new MutableLiveData<>();
        this.lunarCalendarModel = new MutableLiveData<>();
        this.imgLunarCalendar = new MutableLiveData<>();
        this.imgSolarCalendarModel = new MutableLiveData<>();
        mContext = getApplication().getApplicationContext();
        // Used only by buildQuotations to read a quotation by id.
        myAssetDatabase = new MyAssetDatabase(mContext);
    }

    /**
     * Builds the text model from the argument's day, month and year combined with the current time
     * of day; if any step throws, the stack trace is printed and the partly filled model is
     * returned.
     */
    private LunarCalendarModel getLunarCalendar(Calendar calendar) {
        LunarCalendarModel lunarCalendarModel = new LunarCalendarModel();
        try {
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            // A fresh instance keeps the current hour and minute, so the time text and the can-chi
            // hour show now, not the time stored in the argument.
            Calendar localTime = Calendar.getInstance();
            localTime.set(Calendar.YEAR, year);
            localTime.set(Calendar.MONTH, month);
            localTime.set(Calendar.DAY_OF_MONTH, day);
            int hour = localTime.get(Calendar.HOUR);
            int hourLunar = localTime.get(Calendar.HOUR);
            // Calendar.MONTH is zero-based, hence month + 1; arr[1] is the lunar month shown
            // below, and all four values feed CanChi.
            int[] arr = ConvertLunarCalendar.Solar2Lunar(day, month + 1, year);
            // The six strings are used in pairs: 0 and 1 for the day, 2 and 3 for the month, 4 and
            // 5 for the year.
            String[] canChiArray = ConvertLunarCalendar.CanChi(arr[0], arr[1], arr[2], arr[3]);
            String textGioSuu = new CalendarTools(mContext).getGioCanChi(localTime);

            lunarCalendarModel.setTvDatePicker("Tháng " + (localTime.get(Calendar.MONTH) + 1) + " - "
                    + localTime.get(Calendar.YEAR));
            lunarCalendarModel.setTvLunarMonth("Tháng " + arr[1]);
            // HOUR_OF_DAY gives 24-hour time, so at 21:05 the text is built from pad(21) and
            // pad(5).
            lunarCalendarModel.setTvHourNumBer(pad(localTime.get(Calendar.HOUR_OF_DAY)) + ":" + pad(localTime.get(Calendar.MINUTE)));
            lunarCalendarModel.setTvHourCanChi("" + textGioSuu);
            lunarCalendarModel.setTvDayCanChi("Ngày " + canChiArray[0] + " " + canChiArray[1]);
            lunarCalendarModel.setTvMonthCanChi("Tháng " + canChiArray[2] + " " + canChiArray[3]);
            lunarCalendarModel.setTvYearCanChi("Năm " + canChiArray[4] + " " + canChiArray[5]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lunarCalendarModel;
    }

    public MutableLiveData<LunarDateImageModel> getImgLunarCalendarModel() {
        return this.imgLunarCalendar;
    }

    public MutableLiveData<SolarCalendarModel> getImgSolarCalendarModel() {
        return this.imgSolarCalendarModel;
    }

    public MutableLiveData<LunarCalendarModel> getLunarCalendarModel() {
        return this.lunarCalendarModel;
    }

    /**
     * Observable.just takes an already built value, so getLunarCalendar runs on the calling thread
     * when this is called, not on the scheduler given to subscribeOn.
     */
    public Observable getObservableLunarCalendar(Calendar calendar) {
        return Observable.just(getLunarCalendar(calendar));
    }

    /**
     * The one-element array lets the anonymous observer replace the model it will publish; it
     * starts as an empty model, which is what gets published if no LunarCalendarModel arrives
     * before completion.
     */
    public Observer<Serializable> getObserver() {
        LunarCalendarModel[] lunarCalendarModel = {new LunarCalendarModel()};
        return new Observer<Serializable>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Overwrites the Disposable of any earlier subscription, so setDisposable reaches
                // only the latest one.
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable serializable) {
                if (serializable instanceof LunarCalendarModel) {
                    lunarCalendarModel[0] = (LunarCalendarModel) serializable;

                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs on the main thread because setLunarCalendar observes on
                // AndroidSchedulers.mainThread, which setValue requires.
                TabDailyCalendarViewModel.this.lunarCalendarModel.setValue(lunarCalendarModel[0]);
            }
        };
    }

    public MutableLiveData<QuotationsModel> getQuotationsModel() {
        return quotationsModel;
    }

    /**
     * Numbers of 10 and above are returned as they are; smaller ones go to ZeroPadder.padLeft.
     */
    private static String pad(int num) {
        if (num >= 10) return String.valueOf(num);
        return ZeroPadder.padLeft("0", num);
    }

    /**
     * Looks up a drawable by its resource name in this app's package; Resources.getIdentifier
     * returns 0 when no such drawable exists.
     */
    public int getResIdImageByName(String name) {
        return mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
    }

    // Picks the image suffix matching the screen's width/height ratio
    public String ratioScreen() {
        // Element 0 is divided by element 1 as a float: 1080 by 2400 gives 0.45 and so _2400,
        // while 1080 by 1920 gives 0.5625 and falls through to _1920.
        if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= 0.45f) {
            return "_2400";
        } else if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= 0.46193328f) {
            return "_2338";
        } else {
            return "_1920";
        }
    }

    /**
     * Disposes the Disposable stored by the last onSubscribe; before any subscription it does
     * nothing.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void setEvent(Calendar localTime) {

    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, and on the main thread because the posted work calls setValue; the build runs after the
     * current message finishes.
     */
    public void setImgLunarCalendar(Calendar calendar) {
        new Handler().post(() -> buildLunarDateImage(calendar));
    }

    public void setImgSolarCalendar(Calendar calendar) {
        new Handler().post(() -> buildSolarCalendar(calendar));
    }

    /**
     * A null calendar is ignored; each call subscribes a new observer, and its onSubscribe
     * replaces mDisposable.
     */
    public void setLunarCalendar(Calendar calendar) {
        if (calendar != null) {
            Observable observable = getObservableLunarCalendar(calendar);
            observable = observable.subscribeOn(Schedulers.io());
            observable = observable.observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(getObserver());
        }

    }

    /**
     * Null is ignored here, while the two image setters post their runnables without this check.
     */
    public void setQuotations(Calendar calendar) {
        if (calendar != null) {
            new Handler().post(() -> buildQuotations(calendar));
        }
    }

    public class LunarCalendarAsyncTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            Integer[] arr = (Integer[]) objects;
            try {
                int day = arr[0];
                int month = arr[1];
                int year = arr[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute((Void) o);
            try {
            } catch (Exception e) {
            }
        }
    }

    /**
     * Turns the lunar day into drawable name parts with the xanh prefix. Lunar day 15 gives the
     * text 15, so the second character becomes xanh1 and the first becomes xanh5; day 7 sets only
     * the second character, xanh7, and sets onlyOneCharacter to true.
     */
    private void buildLunarDateImage(Calendar calendar) {
        int text = calendar.get(Calendar.DATE);
        int textMonth = calendar.get(Calendar.MONTH) + 1;
        int textYear = calendar.get(Calendar.YEAR);

        int lunarTextDayTag = ConvertLunarCalendar.Solar2Lunar(text, textMonth, textYear)[0];

        String lunarTextDay = lunarTextDayTag + "";

        LunarDateImageModel lunarDateImageModel = new LunarDateImageModel();

        lunarDateImageModel.setSecondCharacter("xanh" + lunarTextDay.charAt(0) + "");

        if (lunarTextDay.length() == 1) {
            lunarDateImageModel.setOnlyOneCharacter(true);
        } else {
            lunarDateImageModel.setOnlyOneCharacter(false);
            lunarDateImageModel.setFirstCharacter("xanh" + lunarTextDay.charAt(1) + "");
        }
        imgLunarCalendar.setValue(lunarDateImageModel);
    }

    private void buildSolarCalendar(Calendar calendar) {
        // Solar2Lunar is called twice with the same date: once for the lunar day at index 0, once
        // for the lunar month at index 1.
        int calendarDay = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))[0];
        int calendarMonth = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))[1];
        // A DAY_OF_WEEK value of 1 is Calendar.SUNDAY.
        boolean sundayPresent = calendar.get(Calendar.DAY_OF_WEEK) == 1;
        boolean itSLunarNewYearPresent = itSLunarNewYear(calendarDay, calendarMonth);
        String enCalendarDay = calendar.get(Calendar.DATE) + "";
        String text = ConvertLunarCalendar.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        String colorPrefix;
        // The lunar new year colour wins over Sunday, so a Sunday that is lunar 2/1 gets vang, not
        // do.
        if (itSLunarNewYearPresent) {
            colorPrefix = "vang";
        } else if (sundayPresent) {
            colorPrefix = "do";
        } else {
            colorPrefix = "xanh";
        }
        SolarCalendarModel solarCalendarModel = new SolarCalendarModel();
        solarCalendarModel.setSunday(sundayPresent);
        solarCalendarModel.setItSLunarNewYear(itSLunarNewYearPresent);
        solarCalendarModel.setOnlyOneCharacter(enCalendarDay.length() == 1);
        solarCalendarModel.setColorImageText(colorPrefix);
        solarCalendarModel.setDayOfWeek(text);

        // Days below 10 put their one digit in the second character and leave the first empty; the
        // 23rd gives 2 as the first and 3 as the second. Both branches set onlyOneCharacter again,
        // to the same value set above.
        if (calendar.get(Calendar.DATE) < 10) {
            solarCalendarModel.setFirstCharacter("");
            solarCalendarModel.setOnlyOneCharacter(true);
            solarCalendarModel.setSecondCharacter(enCalendarDay.charAt(0) + "");
        } else {
            solarCalendarModel.setOnlyOneCharacter(false);
            solarCalendarModel.setFirstCharacter(enCalendarDay.charAt(0) + "");
            solarCalendarModel.setSecondCharacter(enCalendarDay.charAt(1) + "");
        }
        imgSolarCalendarModel.setValue(solarCalendarModel);
    }

    /**
     * Outside lunar days 1 to 3 of month 1, a random quotation is read from the asset database; on
     * those three days a fixed greeting is chosen by the day.
     */
    private void buildQuotations(Calendar calendar) {
        QuotationsModel quotationsModel = new QuotationsModel();
        int[] arr = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        int lunarTextDay = arr[0];
        boolean itSLunarNewYearPresent = itSLunarNewYear(lunarTextDay, arr[1]);
        if (!itSLunarNewYearPresent) {
            // nextInt(1278) yields an id from 0 to 1277; if the query or the model constructor
            // throws, the empty QuotationsModel created above is published instead.
            Random random = new Random();
            try {
                Cursor cursor = myAssetDatabase.getDanhNgonById(random.nextInt(1278));
                quotationsModel = new QuotationsModel(cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (lunarTextDay == 1) {
            quotationsModel = new QuotationsModel("AN KHANG TH\u1ecaNH V\u01af\u1ee2NG", "L\u1ecbch 365");
        } else if (lunarTextDay == 2) {
            quotationsModel = new QuotationsModel("V\u1ea0N S\u1ef0 NH\u01af \u00dd", "L\u1ecbch 365");
        } else if (lunarTextDay == 3) {
            quotationsModel = new QuotationsModel("T\u1ea4N T\u00c0I T\u1ea4N L\u1ed8C", "L\u1ecbch 365");
        }
        this.quotationsModel.setValue(quotationsModel);
    }

    /**
     * True from lunar 1/1 to 3/1: the day must be at most 3 and the month exactly 1, so 3/1 is
     * true while 4/1 and 1/2 are false.
     */
    public boolean itSLunarNewYear(int lunarTextDay, int lunarTextMonth) {
        return lunarTextDay <= 3 && lunarTextMonth == 1;
    }
}
