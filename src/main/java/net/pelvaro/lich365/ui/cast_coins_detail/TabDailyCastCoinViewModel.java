/*
 * Builds a sorted list of festivals, each with the number of days until it next falls, using lunar
 * dates, and hands the list to the UI through LiveData. getListDataLeHoiModels reads a JSON asset
 * and converts it to festival models. For each festival it decides whether the festival is
 * happening now (0 days) or when it next starts, then sorts the result.
 * getObservableListDataHoliday wraps that work in an Observable. The observer from getObserver
 * keeps the list from onNext and publishes it to listHolidayLiveData on completion, and
 * setDisposable cancels the subscription captured in onSubscribe.
 */
package net.pelvaro.lich365.ui.cast_coins_detail;

import android.app.Application;
import android.content.Context;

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
import java.util.Collections;

import net.pelvaro.lich365.base.models.LeHoiModel;
import net.pelvaro.lich365.base.models.ListHolidayModel;
import net.pelvaro.lich365.base.models.RootFileLeHoiModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

import unnamed.JsonConverter;

public class TabDailyCastCoinViewModel extends AndroidViewModel {

    /**
     * Set in onSubscribe of the observer from getObserver and disposed by setDisposable.
     */
    private Disposable mDisposable;
    /**
     * Holds the list from the last ListHolidayModel delivered in onNext until onComplete publishes
     * it, and stays null if none arrived.
     */
    private ArrayList<LeHoiModel> mListHolidayModel;
    public MutableLiveData<ArrayList<LeHoiModel>> listHolidayLiveData = new MutableLiveData<>();
    private final Context mContext;

    public TabDailyCastCoinViewModel(@NonNull Application application) {
        super(application);
        // Keeps the application context rather than an activity context, so this ViewModel, which
        // can outlive an activity, holds no activity reference.
        this.mContext = getApplication().getApplicationContext();
    }

    /**
     * Reads the asset synchronously on whatever thread subscribes. The JSON is parsed first as
     * RootFileModel and then passed through JsonConverter into RootFileLeHoiModel.
     */
    private ListHolidayModel getListDataLeHoiModels() {
        Gson gson = new Gson();
        Type type = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel fileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/lehoi/lehoi.json"), type);
        Type typeLeHoi = new TypeToken<RootFileLeHoiModel>() {
        }.getType();
        RootFileLeHoiModel rootFileLeHoiModel = (RootFileLeHoiModel) JsonConverter.convert(fileModel, gson, typeLeHoi);
        ArrayList<LeHoiModel> leHoiModels = new ArrayList<>(rootFileLeHoiModel.getLeHoiModels());
        ArrayList<LeHoiModel> listLeHoiModelOneYear = new ArrayList<>();
        // Today, with hour, minute and second set to zero, is both the source of the lunar date
        // and the start point for the day counts below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // dateToday is used below as lunar day, month and year at indexes 0, 1 and 2.
        int[] dateToday = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH),
                (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR));
        for (LeHoiModel leHoiModel : leHoiModels) {
            // A zero end day or month means no upcoming date was set. Such festivals are left out
            // of the result, including any festival with an empty range other than id 81.
            int endDayRange = 0;
            int endMonthRange = 0;
            int endYearRange = dateToday[2];
            boolean isExistLH = false;
            // Festival id 81 counts as ongoing in lunar months 12, 1 and 2. In any other month its
            // next date is lunar 1/12 of the current lunar year.
            if (leHoiModel.getId() == 81) {
                if (dateToday[1] == 12 || dateToday[1] == 1 || dateToday[1] == 2) {
                    isExistLH = true;
                    leHoiModel.setNumDayToLeHoi(0);
                    listLeHoiModelOneYear.add(leHoiModel);
                } else {
                    endDayRange = 1;
                    endMonthRange = 12;
                }
            } else if (!leHoiModel.getRange().equals("")) {
                // A range takes one of three forms: a two-character month ("03"), a day/month date
                // ("15/8"), or a start and an end joined by a comma, each in either form.
                String[] range = leHoiModel.getRange().split(",");
                if (range.length == 1) {
                    // For a month only: a month already passed moves to day 1 of that month next
                    // lunar year, the current month counts as ongoing, and a later month targets
                    // day 1 this year. For example, with today lunar 5/4, range "03" targets 1/3
                    // of next year.
                    if (range[0].length() == 2) {
                        if (dateToday[1] > Integer.parseInt(range[0])) {
                            endDayRange = 1;
                            endMonthRange = Integer.parseInt(range[0]);
                            endYearRange += 1;
                        } else if (dateToday[1] == Integer.parseInt(range[0])) {
                            isExistLH = true;
                            leHoiModel.setNumDayToLeHoi(0);
                            listLeHoiModelOneYear.add(leHoiModel);
                        } else {
                            endDayRange = 1;
                            endMonthRange = Integer.parseInt(range[0]);
                        }
                    } else {
                        // For a day/month date: a later month, or a later day in the current
                        // month, targets this year. The same day counts as ongoing, and a date
                        // already passed targets next year.
                        String[] dateUpcome = range[0].split("/");
                        if (dateToday[1] > Integer.parseInt(dateUpcome[1])) {
                            endDayRange = Integer.parseInt(dateUpcome[0]);
                            endMonthRange = Integer.parseInt(dateUpcome[1]);
                            endYearRange += 1;
                        } else if (dateToday[1] == Integer.parseInt(dateUpcome[1])) {
                            if (dateToday[0] <= Integer.parseInt(dateUpcome[0])) {
                                if (dateToday[0] == Integer.parseInt(dateUpcome[0])) {
                                    isExistLH = true;
                                    leHoiModel.setNumDayToLeHoi(0);
                                    listLeHoiModelOneYear.add(leHoiModel);
                                } else {
                                    endDayRange = Integer.parseInt(dateUpcome[0]);
                                    endMonthRange = Integer.parseInt(dateUpcome[1]);
                                }
                            } else {
                                endDayRange = Integer.parseInt(dateUpcome[0]);
                                endMonthRange = Integer.parseInt(dateUpcome[1]);
                                endYearRange += 1;
                            }
                        } else {
                            endDayRange = Integer.parseInt(dateUpcome[0]);
                            endMonthRange = Integer.parseInt(dateUpcome[1]);
                        }
                    }
                } else if (range.length == 2) {
                    // A month-only start means day 1 of that month. A month-only end means that
                    // month's last day, taken from getLunarDaysOfMonth for the current lunar year.
                    String startDate = range[0];
                    String endDate = range[1];
                    int startDayRange = 0;
                    int startMonthRange = 0;
                    if (startDate.length() == 2) {
                        startDayRange = 1;
                        startMonthRange = Integer.parseInt(startDate);
                    } else {
                        String[] dateStart = startDate.split("/");
                        startDayRange = Integer.parseInt(dateStart[0]);
                        startMonthRange = Integer.parseInt(dateStart[1]);
                    }
                    int endDayRangeTemp = 0;
                    int endMonthRangeTemp = 0;
                    if (endDate.length() == 2) {
                        endMonthRangeTemp = Integer.parseInt(endDate);
                        endDayRangeTemp = ConvertLunarCalendar.getLunarDaysOfMonth(endMonthRangeTemp, endYearRange, 0);
                    } else {
                        String[] dateEnd = endDate.split("/");
                        endDayRangeTemp = Integer.parseInt(dateEnd[0]);
                        endMonthRangeTemp = Integer.parseInt(dateEnd[1]);
                    }
                    // Past the end, the next start is next year; after the start but not past the
                    // end, the festival is ongoing; otherwise the start falls later this year. On
                    // exactly the start day the last branch applies and the count below comes out
                    // as 0. For example, range "15/1,20/1" is ongoing on 18/1, and on 25/1 it
                    // targets 15/1 next year.
                    if (dateToday[1] > endMonthRangeTemp || dateToday[1] == endMonthRangeTemp && dateToday[0] > endDayRangeTemp) {
                        endDayRange = startDayRange;
                        endMonthRange = startMonthRange;
                        endYearRange += 1;
                    } else if (dateToday[1] > startMonthRange || dateToday[1] == startMonthRange && dateToday[0] > startDayRange) {
                        isExistLH = true;
                        leHoiModel.setNumDayToLeHoi(0);
                        listLeHoiModelOneYear.add(leHoiModel);
                    } else {
                        endDayRange = startDayRange;
                        endMonthRange = startMonthRange;
                    }
                }
            }
            if (!isExistLH && endDayRange != 0 && endMonthRange != 0 && endYearRange != 0) {
                // Lunar2Solar returns the solar day, month and year used to set the target
                // calendar.
                int[] dateConvert = ConvertLunarCalendar.Lunar2Solar(endDayRange, endMonthRange, endYearRange, 0);
                Calendar calendarTemp = Calendar.getInstance();
                calendarTemp.set(Calendar.DAY_OF_MONTH, dateConvert[0]);
                calendarTemp.set(Calendar.MONTH, dateConvert[1] - 1);
                calendarTemp.set(Calendar.YEAR, dateConvert[2]);
                calendarTemp.set(Calendar.HOUR_OF_DAY, 0);
                calendarTemp.set(Calendar.MINUTE, 0);
                calendarTemp.set(Calendar.SECOND, 0);
                // The two calendars come from getInstance at slightly different moments with
                // milliseconds kept, and a daylight-saving change can shift the gap by an hour.
                // Rounding absorbs both: a 23-hour gap gives about 0.96 and rounds to 1.
                long startMillis = calendar.getTimeInMillis();
                long endMillis = calendarTemp.getTimeInMillis();
                // One day is 86,400,000 ms. The difference is rounded to the nearest whole day.
                long df = Math.round((endMillis - startMillis) / (1000.0 * 60 * 60 * 24));
                leHoiModel.setNumDayToLeHoi((int) df);
                listLeHoiModelOneYear.add(leHoiModel);
            }
        }
        // Sorting uses LeHoiModel's natural ordering, so the order depends on its compareTo.
        Collections.sort(listLeHoiModelOneYear);
        ListHolidayModel listHolidayModel = new ListHolidayModel();
        listHolidayModel.setLeHoiModels(listLeHoiModelOneYear);
        return listHolidayModel;
    }

    public MutableLiveData<ArrayList<LeHoiModel>> getListHolidayLiveData() {
        return this.listHolidayLiveData;
    }

    /**
     * Observable.fromCallable defers the asset load and computation to the subscribing thread,
     * when something subscribes, not when this method runs.
     */
    public Observable getObservableListDataHoliday() {
        return Observable.fromCallable(this::getListDataLeHoiModels);
    }

    /**
     * onComplete calls setValue, which must run on the main thread, so whatever subscribes this
     * observer has to observe on the main thread.
     */
    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@NonNull Serializable serializable) {
                // Only ListHolidayModel emissions are kept, and a later one replaces an earlier
                // one.
                if (serializable instanceof ListHolidayModel) {
                    mListHolidayModel = (ArrayList<LeHoiModel>) ((ListHolidayModel) serializable).getLeHoiModels();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Publishes once, at completion, and publishes null if no ListHolidayModel came
                // through.
                listHolidayLiveData.setValue(mListHolidayModel);
            }
        };
    }

    /**
     * Stops delivery of the pending result, and does nothing if nothing has subscribed yet.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
