/*
 * Loads the festival list from the lehoi.json asset and works out, for each festival, how many
 * days remain until its next lunar date, or 0 while it is running. The list is built inside the
 * Observable from getObservableListDataHoliday. The observer from getObserver keeps the list from
 * onNext and publishes it to listHolidayLiveData with setValue in onComplete, so the subscription
 * must be observed on the main thread. The observer's Disposable is kept in mDisposable for
 * setDisposable to release.
 */
package net.pelvaro.lich365.ViewModel;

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

import net.pelvaro.lich365.Models.LeHoiModel;
import net.pelvaro.lich365.Models.Main.ListHolidayModel;
import net.pelvaro.lich365.Models.RootFileLeHoiModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;

import unnamed.JsonConverter;

public class TabDailyCastCoinViewModel extends AndroidViewModel {

    public MutableLiveData<ArrayList<LeHoiModel>> listHolidayLiveData;
    private Disposable mDisposable;
    private final Context mContext;
    private ArrayList<LeHoiModel> mListHolidayModel;

    public TabDailyCastCoinViewModel(@NonNull Application application) {
        super(application);
        listHolidayLiveData = new MutableLiveData<>();
        mContext = getApplication().getApplicationContext();
    }

    /**
     * Converts today to a lunar date and compares each festival range with it; ranges that are
     * empty or have more than two parts leave day and month at 0, so those festivals are dropped.
     * Each LeHoiModel is updated in place with its day count before the kept ones are sorted.
     */
    private ListHolidayModel getListDataLeHoiModels() {
        Gson gson = new Gson();

        Type typeRootFileModel = new TypeToken<RootFileModel>() {
        }.getType();
        // Gson parses the asset text into a RootFileModel, which JsonConverter then turns into the
        // festival model type.
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/lehoi/lehoi.json"), typeRootFileModel);
        Type typeRootFileLeHoiModel = new TypeToken<RootFileLeHoiModel>() {
        }.getType();
        RootFileLeHoiModel rootFileLeHoiModel = (RootFileLeHoiModel) JsonConverter.convert(rootFileModel, gson, typeRootFileLeHoiModel);
        int day, month, year;
        ArrayList<LeHoiModel> listLeHoiModels = new ArrayList<>(rootFileLeHoiModel.getLeHoiModels());

        ArrayList<LeHoiModel> mListModel = new ArrayList<>();

        // Hour, minute and second are zeroed here and on each festival date below, so each
        // difference is close to whole days; milliseconds keep the values set by getInstance.
        Calendar localTime = Calendar.getInstance();
        localTime.set(Calendar.HOUR_OF_DAY, 0);
        localTime.set(Calendar.MINUTE, 0);
        localTime.set(Calendar.SECOND, 0);
        int[] arr = ConvertLunarCalendar.Solar2Lunar(localTime.get(Calendar.DATE), localTime.get(Calendar.MONTH) + 1, localTime.get(Calendar.YEAR));

        for (LeHoiModel leHoiModel : listLeHoiModels) {
            boolean isAdd = false;

            day = 0;
            month = 0;
            // The target year starts as the current lunar year and is raised by one when the
            // festival has already passed this year.
            year = arr[2];

            int currentYear = arr[2];

            // Holiday 81 counts as ongoing in lunar months 12, 1 and 2; otherwise it starts on 1/12
            if (leHoiModel.getId() == 81) {
                if (arr[1] == 12 || arr[1] == 1 || arr[1] == 2) {
                    leHoiModel.setNumDayToLeHoi(0);
                    mListModel.add(leHoiModel);
                    isAdd = true;
                } else {
                    day = 1;
                    month = 12;
                }
            } else {
                // A range part is either a month ("MM") or a day and month ("d/MM")
                if (!leHoiModel.getRange().equals("")) {
                    String[] timeStrs = leHoiModel.getRange().split(",");
                    if (timeStrs.length == 1) {
                        String time1 = timeStrs[0];
                        // A single month such as 03 stands for the whole month: in lunar month 5
                        // the next start is 1/3 of next year, in month 3 the festival is ongoing,
                        // and in month 1 the start is 1/3 of this year.
                        if (time1.length() == 2) {
                            if (arr[1] > Integer.parseInt(time1)) {
                                day = 1;
                                month = Integer.parseInt(time1);
                                year += 1;
                            } else if (arr[1] == Integer.parseInt(time1)) {
                                leHoiModel.setNumDayToLeHoi(0);
                                mListModel.add(leHoiModel);
                                isAdd = true;
                            } else {
                                day = 1;
                                month = Integer.parseInt(time1);
                            }
                        } else {
                            // A single day such as 15/08 is compared by month first and then by
                            // day; on that day it counts as ongoing, and after it the date moves
                            // to next year.
                            String[] splitTime = time1.split("/");
                            if (arr[1] > Integer.parseInt(splitTime[1])) {
                                day = Integer.parseInt(splitTime[0]);
                                month = Integer.parseInt(splitTime[1]);
                                year += 1;
                            } else if (arr[1] == Integer.parseInt(splitTime[1])) {
                                if (arr[0] > Integer.parseInt(splitTime[0])) {
                                    day = Integer.parseInt(splitTime[0]);
                                    month = Integer.parseInt(splitTime[1]);
                                    year += 1;
                                } else if (arr[0] == Integer.parseInt(splitTime[0])) {
                                    leHoiModel.setNumDayToLeHoi(0);
                                    mListModel.add(leHoiModel);
                                    isAdd = true;
                                } else {
                                    day = Integer.parseInt(splitTime[0]);
                                    month = Integer.parseInt(splitTime[1]);
                                }
                            } else {
                                day = Integer.parseInt(splitTime[0]);
                                month = Integer.parseInt(splitTime[1]);
                            }
                        }
                    } else if (timeStrs.length == 2) {
                        String lunarStart = timeStrs[0];
                        String lunarEnd = timeStrs[1];
                        int dayStartLunar = 1, monthStartLunar = 1, dayEndLunar = 1, monthEndLunar = 1;
                        if (lunarStart.length() == 2) {
                            monthStartLunar = Integer.parseInt(lunarStart);
                            dayStartLunar = 1;
                        } else {
                            String[] splitTime = lunarStart.split("/");
                            dayStartLunar = Integer.parseInt(splitTime[0]);
                            monthStartLunar = Integer.parseInt(splitTime[1]);
                        }

                        if (lunarEnd.length() == 2) {
                            monthEndLunar = Integer.parseInt(lunarEnd);
                            dayEndLunar = ConvertLunarCalendar.getLunarDaysOfMonth(monthEndLunar, currentYear, 0);
                        } else {
                            String[] splitTime = lunarEnd.split("/");
                            dayEndLunar = Integer.parseInt(splitTime[0]);
                            monthEndLunar = Integer.parseInt(splitTime[1]);
                        }
                        day = dayStartLunar;
                        month = monthStartLunar;
                        // Past the end, the countdown targets next year's start; after the start
                        // day the festival is ongoing; on or before the start day it falls through
                        // to a countdown this year. With range 15/01,20/02 and today 10/03, month
                        // 3 is past month 2, so the target is 15/1 of next year.
                        if (arr[1] > monthEndLunar || (arr[1] == monthEndLunar && arr[0] > dayEndLunar)) {
                            year += 1;
                        } else if (arr[1] > monthStartLunar || (arr[1] == monthStartLunar && arr[0] > dayStartLunar)) {
                            leHoiModel.setNumDayToLeHoi(0);
                            isAdd = true;
                            mListModel.add(leHoiModel);
                        }
                    }
                }
            }

            if (!isAdd) {
                // Festivals without a computed date are skipped and never added to the list.
                if (!(day != 0 && month != 0 && year != 0)) continue;
                // Lunar2Solar returns the solar day, month and year at indexes 0, 1 and 2;
                // Calendar.MONTH is zero-based, hence the minus one.
                int[] sArr = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                Calendar futureDate = Calendar.getInstance();
                futureDate.set(Calendar.DATE, sArr[0]);
                futureDate.set(Calendar.MONTH, sArr[1] - 1);
                futureDate.set(Calendar.YEAR, sArr[2]);
                futureDate.set(Calendar.HOUR_OF_DAY, 0);
                futureDate.set(Calendar.MINUTE, 0);
                futureDate.set(Calendar.SECOND, 0);
                long milliseconds1 = futureDate.getTimeInMillis();
                long milliseconds2 = localTime.getTimeInMillis();
                // Rounding also absorbs a daylight saving shift: a gap of 23 hours is about 0.96
                // days, which rounds to 1.
                long diff = milliseconds1 - milliseconds2;

                // One day is 86,400,000 ms. The difference is rounded to the nearest whole day.
                int numDay = (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
                leHoiModel.setNumDayToLeHoi((numDay));
                mListModel.add(leHoiModel);
            }
        }
        // Uses LeHoiModel's natural ordering.
        Collections.sort(mListModel);
        ListHolidayModel listModel = new ListHolidayModel();
        listModel.setLeHoiModels(mListModel);
        return listModel;
    }

    public MutableLiveData<ArrayList<LeHoiModel>> getListHolidayLiveData() {
        return this.listHolidayLiveData;
    }

    public Observable getObservableListDataHoliday() {
        // Observable.fromCallable builds the list on the subscribing thread, when subscribed.
        return Observable.fromCallable(this::getListDataLeHoiModels);
    }

    /**
     * onNext keeps the latest list and onComplete publishes it; if no ListHolidayModel arrives,
     * the LiveData gets the earlier value of mListHolidayModel, which starts as null.
     */
    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable serializable) {
                if (serializable instanceof ListHolidayModel) {
                    // The list is cast to ArrayList to match the LiveData type.
                    mListHolidayModel = (ArrayList<LeHoiModel>) ((ListHolidayModel) serializable).getLeHoiModels();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                listHolidayLiveData.setValue(mListHolidayModel);
            }
        };
    }

    /**
     * Disposes the last stored subscription; a call before any subscription does nothing.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
