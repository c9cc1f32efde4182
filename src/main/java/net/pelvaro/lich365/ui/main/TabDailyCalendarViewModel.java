/*
 * Prepares, for one chosen solar date, the data a daily calendar page shows and publishes each
 * piece through its own LiveData. The lunar date image, the solar date image and the quotation are
 * each computed by a Runnable that a Handler posts to the calling thread's looper. The lunar
 * header is computed on an RxJava io thread and posted from the main thread. Lunar day and month
 * come from ConvertLunarCalendar.Solar2Lunar, and the first three days of lunar month 1 switch
 * both the colour key and the quotation to special values. Callers observe the getters' LiveData
 * and can cancel the latest lunar subscription through setDisposable.
 */
package net.pelvaro.lich365.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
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

import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.models.LunarCalendarModel;
import net.pelvaro.lich365.base.models.LunarDateImageModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.models.SolarCalendarModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

import unnamed.NumberFormatUtils;

public class TabDailyCalendarViewModel extends AndroidViewModel {
    /**
     * Within this class, each of these four LiveData fields is written only by postValue from a
     * single method, so values may be posted from any thread and observers see the latest one.
     */
    public MutableLiveData<QuotationsModel> quotationsModel = new MutableLiveData<>();
    public MutableLiveData<LunarCalendarModel> lunarCalendarModel = new MutableLiveData<>();
    public MutableLiveData<LunarDateImageModel> imgLunarCalendar = new MutableLiveData<>();
    public MutableLiveData<SolarCalendarModel> imgSolarCalendarModel = new MutableLiveData<>();
    /**
     * Application context held for the ViewModel's whole life, used for resources, the screen
     * size, the asset database and CalendarTools.
     */
    private Context mContext;
    private MyAssetDatabase myAssetDatabase;
    /**
     * Subscription from the most recent setLunarCalendar call; each new subscription replaces it,
     * so setDisposable can cancel only the latest one.
     */
    private Disposable mDisposable;

    public TabDailyCalendarViewModel(@NonNull Application application) {
        super(application);
        this.mContext = getApplication().getApplicationContext();
        this.myAssetDatabase = new MyAssetDatabase(mContext);
    }


    public MutableLiveData<LunarDateImageModel> getImgLunarCalendarModel() {
        return imgLunarCalendar;
    }

    public void setImgLunarCalendar(Calendar calendar) {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none;
        // the posted Runnable runs on that same thread after the current message is handled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                postImgLunarCalendar(calendar);
            }
        });
    }

    private void postImgLunarCalendar(Calendar iCalendar) {
        // Index 0 of the Solar2Lunar result is used as the lunar day, and its decimal text
        // supplies the digit keys below.
        String strDay = String.valueOf(ConvertLunarCalendar.Solar2Lunar(iCalendar.get(Calendar.DAY_OF_MONTH), (iCalendar.get(Calendar.MONTH) + 1), iCalendar.get(Calendar.YEAR))[0]);
        LunarDateImageModel imageModel = new LunarDateImageModel();
        // The first digit goes to secondCharacter and the second digit to firstCharacter. Lunar
        // day 15 gives secondCharacter "xanh1" and firstCharacter "xanh5", while day 7 gives
        // secondCharacter "xanh7" with the one-character flag set and firstCharacter left unset.
        imageModel.setSecondCharacter("xanh" + strDay.charAt(0));
        if (strDay.length() == 1) {
            imageModel.setOnlyOneCharacter(true);
        } else {
            imageModel.setOnlyOneCharacter(false);
            imageModel.setFirstCharacter("xanh" + strDay.charAt(1));
        }

        imgLunarCalendar.postValue(imageModel);
    }

    public MutableLiveData<SolarCalendarModel> getImgSolarCalendarModel() {
        return imgSolarCalendarModel;
    }

    public void setImgSolarCalendar(Calendar calendar) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                postImgSolarCalendar(calendar);
            }
        });
    }


    private void postImgSolarCalendar(Calendar iCalendar) {
        // Solar2Lunar is called twice with the same arguments; index 0 is taken as the lunar day
        // and index 1 as the lunar month.
        int lunarDay = ConvertLunarCalendar.Solar2Lunar(iCalendar.get(Calendar.DAY_OF_MONTH), (iCalendar.get(Calendar.MONTH) + 1), iCalendar.get(Calendar.YEAR))[0];
        int lunarMonth = ConvertLunarCalendar.Solar2Lunar(iCalendar.get(Calendar.DAY_OF_MONTH), (iCalendar.get(Calendar.MONTH) + 1), iCalendar.get(Calendar.YEAR))[1];
        boolean isSunday = iCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        boolean itsLunarNewYear = itSLunarNewYear(lunarDay, lunarMonth);
        String strDay = String.valueOf((iCalendar.get(Calendar.DAY_OF_MONTH)));
        String sDayOfWeek = ConvertLunarCalendar.getDayOfWeek(iCalendar.get(Calendar.DAY_OF_WEEK));
        // Lunar new-year days take priority over Sunday. A Sunday that is lunar day 2 of month 1
        // gets "vang", other Sundays get "do" and all remaining days get "xanh".
        String sEven = (itsLunarNewYear ? "vang" : (isSunday ? "do" : "xanh"));
        SolarCalendarModel imageModel = new SolarCalendarModel();
        imageModel.setSunday(isSunday);
        imageModel.setItSLunarNewYear(itsLunarNewYear);
        imageModel.setOnlyOneCharacter(strDay.length() == 1);
        imageModel.setColorImageText(sEven);
        imageModel.setDayOfWeek(sDayOfWeek);

        // Day 7 gives firstCharacter "" and secondCharacter "7". Day 25 gives "2" and "5". This
        // branch sets the one-character flag again, whatever the setOnlyOneCharacter call above set.
        if (iCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
            imageModel.setFirstCharacter("");
            imageModel.setOnlyOneCharacter(true);
            imageModel.setSecondCharacter(String.valueOf(strDay.charAt(0)));
        } else {
            imageModel.setOnlyOneCharacter(false);
            imageModel.setFirstCharacter(String.valueOf(strDay.charAt(0)));
            imageModel.setSecondCharacter(String.valueOf(strDay.charAt(1)));
        }

        imgSolarCalendarModel.postValue(imageModel);
    }

    public MutableLiveData<QuotationsModel> getQuotationsModel() {
        return quotationsModel;
    }

    public void setQuotations(Calendar iCalendar) {
        // A null calendar posts nothing, so the LiveData keeps its previous quotation.
        if (iCalendar == null)
            return;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                postQuotations(iCalendar);
            }
        });
    }

    private void postQuotations(Calendar iCalendar) {
        int lunarDay = ConvertLunarCalendar.Solar2Lunar(iCalendar.get(Calendar.DAY_OF_MONTH), (iCalendar.get(Calendar.MONTH) + 1), iCalendar.get(Calendar.YEAR))[0];
        int lunarMonth = ConvertLunarCalendar.Solar2Lunar(iCalendar.get(Calendar.DAY_OF_MONTH), (iCalendar.get(Calendar.MONTH) + 1), iCalendar.get(Calendar.YEAR))[1];
        QuotationsModel model = new QuotationsModel();
        if (itSLunarNewYear(lunarDay, lunarMonth)) {
            // Lunar days 1, 2 and 3 of month 1 each map to one fixed text pair.
            if (lunarDay == 1)
                model = new QuotationsModel("AN KHANG THỊNH VƯỢNG", "Lịch 365");
            else if (lunarDay == 2)
                model = new QuotationsModel("VẠN SỰ NHƯ Ý", "Lịch 365");
            else if (lunarDay == 3)
                model = new QuotationsModel("TẤN TÀI TẤN LỘC", "Lịch 365");
        } else {
            // Other days pick a random row id from 0 to 1277, since the bound of nextInt is
            // exclusive, so the quotation can change on every call even for the same date.
            Random random = new Random();
            int index = random.nextInt(1278);
            // If the lookup or the QuotationsModel constructor throws, the empty model created
            // above is posted instead.
            try {
                Cursor cursor = myAssetDatabase.getDanhNgonById(index);
                model = new QuotationsModel(cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        quotationsModel.postValue(model);
    }

    public MutableLiveData<LunarCalendarModel> getLunarCalendarModel() {
        return lunarCalendarModel;
    }

    public void setLunarCalendar(Calendar iCalendar) {
        if (iCalendar == null)
            return;
        // The caller keeps changing its calendar on the main thread, so the io work reads a copy.
        Calendar calendar = (Calendar) iCalendar.clone();
        // defer delays getObservableLunarCalendar until subscription, so the conversion and the
        // CalendarTools work run on the io scheduler instead of the calling thread; the result is
        // delivered on the main thread.
        Observable observable = Observable.defer(() -> getObservableLunarCalendar(calendar))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(getObserver());
    }

    public Observable getObservableLunarCalendar(Calendar iCalendar) {
        // This local name hides the LiveData field, and the field is not touched here.
        LunarCalendarModel lunarCalendarModel = getLunarCalendar(iCalendar);
        return Observable.just(lunarCalendarModel);
    }

    private LunarCalendarModel getLunarCalendar(Calendar iCalendar) {
        LunarCalendarModel model = new LunarCalendarModel();
        try {
            // MONTH is zero-based, so it gets +1 both for Solar2Lunar and for display: a MONTH
            // value of 2 shows as "Tháng 3".
            int mDayOfMonth = iCalendar.get(Calendar.DAY_OF_MONTH);
            int mMonth = iCalendar.get(Calendar.MONTH);
            int mYear = iCalendar.get(Calendar.YEAR);

            CalendarTools calendarTools;
            // Starts from the current moment and replaces only the date. The hour and minute text,
            // and the hour CanChi from getGioCanChi, therefore reflect the time of the call.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.DAY_OF_MONTH, mDayOfMonth);

            // Reading a field makes the calendar recompute its fields after the set calls
            calendar.get(Calendar.HOUR);
            calendar.get(Calendar.HOUR);
            // date[0] and date[1] are used as the lunar day and month. All four entries go to
            // CanChi, whose six results are read in pairs for the day, month and year texts.
            int[] date = ConvertLunarCalendar.Solar2Lunar(mDayOfMonth, mMonth + 1, mYear);
            String[] canChi = ConvertLunarCalendar.CanChi(date[0], date[1], date[2], date[3]);

            String currentCan = "";
            calendarTools = new CalendarTools(mContext);
            currentCan = calendarTools.getGioCanChi(calendar);

            model.setTvDatePicker("Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));
            model.setTvLunarMonth("Tháng " + date[1]);
            model.setTvHourNumBer(pad(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + pad(calendar.get(Calendar.MINUTE)));
            model.setTvHourCanChi(currentCan + "");
            model.setTvDayCanChi("Ngày " + canChi[0] + " " + canChi[1]);
            model.setTvMonthCanChi("Tháng " + canChi[2] + " " + canChi[3]);
            model.setTvYearCanChi("Năm " + canChi[4] + " " + canChi[5]);
        } catch (Exception e) {
            // On any exception the model is returned with only the setters that already ran, so
            // its fields may be partly filled.
            e.printStackTrace();
        }

        return model;
    }


    public int getResIdImageByName(String name) {
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        final int resourceId = resources.getIdentifier(name, "drawable",
                mContext.getPackageName());
        return resourceId;
    }

    public boolean itSLunarNewYear(int lunarDay, int lunarMonth) {
        // Lunar days up to 3 of lunar month 1 count as new year: (2, 1) is true, while (4, 1) and
        // (2, 12) are false.
        return lunarDay <= 3 && lunarMonth == 1;
    }

    public Observer<Serializable> getObserver() {
        // A one-element array lets the anonymous observer replace the held model, since captured
        // locals must be effectively final. Each call builds a fresh observer, so separate calls
        // don't share this state.
        final LunarCalendarModel[] lunarCalendarModel1 = {new LunarCalendarModel()};

        return new Observer<Serializable>() {
            public void onNext(@NonNull Serializable serializable) {
                if (serializable instanceof LunarCalendarModel) {
                    // Items that are not a LunarCalendarModel are ignored, and later items
                    // overwrite earlier ones.
                    lunarCalendarModel1[0] = (LunarCalendarModel) serializable;
                }
            }

            // Errors are swallowed, so nothing is posted and the LiveData keeps its old value.
            public void onError(@NonNull Throwable e) {
            }

            public void onComplete() {
                // Posts the last model seen, or the empty initial model if onNext never received a
                // LunarCalendarModel.
                lunarCalendarModel.postValue(lunarCalendarModel1[0]);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                mDisposable = disposable;
            }
        };
    }

    public void setDisposable() {
        // With no subscription yet this does nothing, and disposing an already disposed
        // subscription has no further effect.
        if (mDisposable != null)
            mDisposable.dispose();
    }

    public String ratioScreen() {
        int[] screen = ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext);
        // The ratio of the first to the second ScreenUtils entry is mapped to a suffix by two
        // thresholds. Entries 1080 and 2400 give 0.45 and "_2400", while 1080 and 1920 give
        // 0.5625, above both, and "_1920". A zero second entry yields Infinity or NaN, and both
        // fall through to "_1920".
        float sizeScreen = ((float) screen[0] / (float) screen[1]);
        if (sizeScreen <= 0.45F)
            return "_2400";
        if (sizeScreen <= 0.46193328F)
            return "_2338";
        return "_1920";
    }


    private static String pad(final int number) {
        // Values of 10 and above become their plain decimal string; smaller values, including
        // negatives, go to NumberFormatUtils.concat with "0" first.
        return (number >= 10) ? String.valueOf(number) : NumberFormatUtils.concat("0", number);
    }

    public class LunarCalendarAsyncTask extends AsyncTask<Integer, Integer, Void> {

        @Override
        public final Void doInBackground(Integer... params) {
            try {
                params[0].intValue();
                params[1].intValue();
                params[2].intValue();
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
