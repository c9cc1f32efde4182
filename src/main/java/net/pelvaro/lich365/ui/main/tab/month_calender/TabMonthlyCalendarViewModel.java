/*
 * Builds the display data for the monthly calendar tab: the solar and lunar labels of a selected
 * date, and the saved events with their days remaining, sorted. Each builder is wrapped in an
 * Observable made with just, so the work runs when the getter is called, and its single item goes
 * to an observer from getObserver. That observer caches each item by type in fields shared by the
 * whole ViewModel and pushes them to the two LiveData only on completion. setDisposable then ends
 * the latest subscription.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import hirondelle.date4j.DateTime;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.EventsListModel;
import net.pelvaro.lich365.base.models.MonthlyCalendarModel;
import net.pelvaro.lich365.base.utils.CalendarUtils;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

public class TabMonthlyCalendarViewModel extends AndroidViewModel {

    /**
     * Receives the cached date model in onComplete; the same instance is posted again on each
     * later completion, with its fields overwritten in place.
     */
    public MutableLiveData<MonthlyCalendarModel> monthlyCalendarLiveData = new MutableLiveData<>();

    /**
     * Receives the sorted event list in onComplete.
     */
    public MutableLiveData<ArrayList<EventModel>> sortEventListLiveData = new MutableLiveData<>();

    /**
     * Subscription handed over in onSubscribe, replaced by each newer subscription.
     */
    private Disposable mDisposable;

    private final Context mContext;

    /**
     * Set in onNext when an item of that type arrives and cleared after publishing, so a
     * completion publishes only what arrived since the previous one.
     */
    private boolean isChangeEventModel = false;
    private boolean isMonthlyCalendarModel = false;

    public TabMonthlyCalendarViewModel(@NonNull Application application) {
        super(application);
        this.mContext = getApplication().getApplicationContext();
    }

    /**
     * Last received values, kept between runs; mMonthlyCalendarModel is created on the first date
     * model and then overwritten field by field.
     */
    private ArrayList<EventModel> mEventModels;
    private MonthlyCalendarModel mMonthlyCalendarModel;

    public MutableLiveData<MonthlyCalendarModel> getMonthlyCalendarLiveData() {
        return monthlyCalendarLiveData;
    }

    /**
     * Builds a fresh model for the given date, or for today when calendar is null; the caller's
     * Calendar is only read. Solar2Lunar takes a 1-based month, hence month + 1. Its first three
     * elements are shown as lunar day/month/year, while all four go to CanChi, whose six strings
     * are used in pairs for day, month and year.
     */
    public MonthlyCalendarModel getMonthlyCalendarModel(Calendar calendar) {
        String calendarTitle;
        if (null == calendar) calendar = Calendar.getInstance();

        MonthlyCalendarModel calendarModel = new MonthlyCalendarModel();

        int date = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Copy of day, month and year that is only read back for the title, e.g. MONTH index 2
        // gives "Tháng 3 - " followed by the year.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, year);
        now.set(Calendar.MONTH, month);
        now.set(Calendar.DATE, date);
        CalendarUtils.pad(date);
        int[] soLAR = ConvertLunarCalendar.Solar2Lunar(date, month + 1, year);

        String[] s = ConvertLunarCalendar.CanChi(soLAR[0], soLAR[1], soLAR[2], soLAR[3]);

        // date4j months are 1-based, so month + 1 again; the same DateTime supplies the weekday
        // label and the day's chi used for the date type.
        DateTime dateTime = new DateTime(year, month + 1, date, 0, 0, 0, 0);
        String dayOfWeek = ConvertLunarCalendar.getDayOfWeek(dateTime.getWeekDay());

        calendarTitle = "Tháng " + (now.get(Calendar.MONTH) + 1) + " - " + now.get(Calendar.YEAR);

        calendarModel.setBtnDatePicker(calendarTitle);
        calendarModel.setTvWeekdaysSolar(dayOfWeek);
        calendarModel.setTvDateMonthYearSolar(dateTime.getDay() + "/" + dateTime.getMonth() + "/" + dateTime.getYear());
        calendarModel.setTvDateMonthYearLunar("(Âm lịch: " + soLAR[0] + "/" + soLAR[1] + "/" + soLAR[2] + ")");
        calendarModel.setTvCanChiDay(s[0] + " " + s[1]);
        calendarModel.setTvCanChiMonthLunar(s[2] + " " + s[3]);
        calendarModel.setTvCanChiYearLunar(s[4] + " " + s[5]);
        // The date type is looked up from the lunar month together with the day's chi.
        calendarModel.setDateType(CalendarTools.getKieuNgay(soLAR[1], ConvertLunarCalendar.getChiNgay(dateTime)));
        return calendarModel;
    }

    /**
     * Observable.just takes a value that is already built, so the event list is computed on the
     * calling thread when this method runs, not on subscription; it then emits that one item and
     * completes.
     */
    public Observable getObservableEventAndMonthlyCalendar() {
        return Observable.just(getSortEventListModel());
    }

    /**
     * The date model is likewise built immediately, before any subscriber exists.
     */
    public Observable getObservableInfoSelectedDate(Calendar calendar) {
        return Observable.just(getMonthlyCalendarModel(calendar));
    }

    /**
     * Each call returns a new observer, but all of them share this ViewModel's fields and flags.
     * onComplete uses LiveData.setValue, which must run on the main thread, so emissions have to
     * be delivered there.
     */
    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable singleModel) {
                // Dispatches on the runtime type; items of any other type are ignored.
                if (singleModel instanceof EventsListModel) {
                    isChangeEventModel = true;
                    mEventModels = ((EventsListModel) singleModel).getEventModels();
                } else {
                    if (singleModel instanceof MonthlyCalendarModel) {
                        isMonthlyCalendarModel = true;
                        // The cached model is reused and every field is copied across, so LiveData
                        // holders keep the same object.
                        if (null == mMonthlyCalendarModel) mMonthlyCalendarModel = new MonthlyCalendarModel();
                        mMonthlyCalendarModel.setBtnDatePicker(((MonthlyCalendarModel) singleModel).getBtnDatePicker());
                        mMonthlyCalendarModel.setTvWeekdaysSolar(((MonthlyCalendarModel) singleModel).getTvWeekdaysSolar());
                        mMonthlyCalendarModel.setTvDateMonthYearLunar(((MonthlyCalendarModel) singleModel).getTvDateMonthYearLunar());
                        mMonthlyCalendarModel.setTvDateMonthYearSolar(((MonthlyCalendarModel) singleModel).getTvDateMonthYearSolar());
                        mMonthlyCalendarModel.setTvDay(((MonthlyCalendarModel) singleModel).getTvDay());
                        mMonthlyCalendarModel.setTvMonth(((MonthlyCalendarModel) singleModel).getTvMonth());
                        mMonthlyCalendarModel.setTvYear(((MonthlyCalendarModel) singleModel).getTvYear());
                        mMonthlyCalendarModel.setTvCanChiDay(((MonthlyCalendarModel) singleModel).getTvCanChiDay());
                        mMonthlyCalendarModel.setTvCanChiMonthLunar(((MonthlyCalendarModel) singleModel).getTvCanChiMonthLunar());
                        mMonthlyCalendarModel.setTvCanChiYearLunar(((MonthlyCalendarModel) singleModel).getTvCanChiYearLunar());
                        mMonthlyCalendarModel.setDateType(((MonthlyCalendarModel) singleModel).getDateType());
                        mMonthlyCalendarModel.setTvDateType(((MonthlyCalendarModel) singleModel).getTvDateType());
                    }
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Publishes only the kinds delivered since the last completion and resets each
                // flag after publishing it.
                if (isChangeEventModel) {
                    sortEventListLiveData.setValue(mEventModels);
                    isChangeEventModel = false;
                }
                if (isMonthlyCalendarModel) {
                    monthlyCalendarLiveData.setValue(mMonthlyCalendarModel);
                    isMonthlyCalendarModel = false;
                }
            }
        };
    }

    public MutableLiveData<ArrayList<EventModel>> getSortEventListLiveData() {
        return sortEventListLiveData;
    }

    /**
     * Rebuilds display data for the events returned by MyApplication.getEventModels(): each event
     * is mutated in place with its next occurrence, its days remaining and both labels, then the
     * list is sorted. The date string is split on "/" and only its first two parts, day and month,
     * are read; a part that is not a number makes parseInt throw.
     */
    public EventsListModel getSortEventListModel() {
        Calendar now;
        Calendar dateCheck;
        ArrayList<EventModel> eventModels = new ArrayList<>();
        ArrayList<EventModel> list = MyApplication.getEventModels();
        for (EventModel eventModel : list) {
            if (eventModel.isLunarDate()) {
                // Midnight today, milliseconds included, is the reference that all day counts
                // start from.
                now = Calendar.getInstance();
                now.set(Calendar.HOUR_OF_DAY, 0);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                String[] split = eventModel.getDate().split("/");
                int day = Integer.parseInt(split[0]);
                int mon = Integer.parseInt(split[1]);
                int yea = now.get(Calendar.YEAR);
                // Converts the lunar day and month in the current year to a solar date, returned
                // as day, month and year.
                int[] arr = ConvertLunarCalendar.Lunar2Solar(day, mon, yea, 0);
                long diff1;
                dateCheck = Calendar.getInstance();
                dateCheck.set(Calendar.DATE, arr[0]);
                dateCheck.set(Calendar.MONTH, arr[1] - 1);
                dateCheck.set(Calendar.YEAR, arr[2]);
                dateCheck.set(Calendar.HOUR_OF_DAY, 0);
                dateCheck.set(Calendar.MINUTE, 0);
                dateCheck.set(Calendar.SECOND, 0);
                diff1 = (dateCheck.getTimeInMillis() - now.getTimeInMillis());
                if (diff1 > 365) {
                    yea -= 1;
                    int[] ints = ConvertLunarCalendar.Lunar2Solar(day, mon, yea, 0);
                    dateCheck = Calendar.getInstance();
                    dateCheck.set(Calendar.DATE, ints[0]);
                    dateCheck.set(Calendar.MONTH, ints[1] - 1);
                    dateCheck.set(Calendar.YEAR, ints[2]);
                    dateCheck.set(Calendar.HOUR_OF_DAY, 0);
                    dateCheck.set(Calendar.MINUTE, 0);
                    dateCheck.set(Calendar.SECOND, 0);

                }

                // An occurrence already before today is replaced by the conversion for the
                // following lunar year; yea keeps that year so the lunar label shows the year
                // actually used.
                if (now.getTimeInMillis() > dateCheck.getTimeInMillis()) {

                    yea += 1;
                    int[] ints1 = ConvertLunarCalendar.Lunar2Solar(day, mon, yea, 0);
                    // ngay duong gan nhat
                    dateCheck = Calendar.getInstance();
                    dateCheck.set(Calendar.DATE, ints1[0]);
                    dateCheck.set(Calendar.MONTH, ints1[1] - 1);
                    dateCheck.set(Calendar.YEAR, ints1[2]);
                    dateCheck.set(Calendar.HOUR_OF_DAY, 0);
                    dateCheck.set(Calendar.MINUTE, 0);
                    dateCheck.set(Calendar.SECOND, 0);

                }
                diff1 = (dateCheck.getTimeInMillis() - now.getTimeInMillis());
                // Whole days come from integer division by 86,400,000 ms. dateCheck keeps the
                // current milliseconds while now is zeroed, so 3 days plus 123 ms still gives 3.
                eventModel.setNumToEvent((int) (diff1 / (1000 * 60 * 60 * 24)));
                eventModel.setDaySolar(ConvertLunarCalendar.getDayOfWeek(dateCheck.get(Calendar.DAY_OF_WEEK)) + ", " + dateCheck.get(Calendar.DATE) + " Tháng " + (dateCheck.get(Calendar.MONTH) + 1) + ", " + dateCheck.get(Calendar.YEAR));
                eventModel.setDayLunar("(Âm lịch: " + day + "/" + mon + "/" + yea + ")");
                eventModels.add(eventModel);
            } else {
                // Solar events: the day and month are placed in the current year and moved one
                // year on if already past. An event falling today is not moved, because dateCheck
                // keeps the current milliseconds and is therefore not earlier than now, which
                // gives 0 days.
                now = Calendar.getInstance();
                now.set(Calendar.HOUR_OF_DAY, 0);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                String[] split = eventModel.getDate().split("/");
                int date = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int year = now.get(Calendar.YEAR);
                //ngay ma check
                dateCheck = Calendar.getInstance();
                // Calendar is lenient by default, so a day missing from that year, such as 29/2 in
                // a non-leap year, rolls over to 1 March.
                dateCheck.set(Calendar.DATE, date);
                dateCheck.set(Calendar.MONTH, month - 1);
                dateCheck.set(Calendar.YEAR, year);
                dateCheck.set(Calendar.HOUR_OF_DAY, 0);
                dateCheck.set(Calendar.MINUTE, 0);
                dateCheck.set(Calendar.SECOND, 0);
                if (now.getTimeInMillis() > dateCheck.getTimeInMillis())
                    dateCheck.set(Calendar.YEAR, year + 1);
                long diff1 = (dateCheck.getTimeInMillis() - now.getTimeInMillis());
                eventModel.setNumToEvent((int) (diff1 / (1000 * 60 * 60 * 24)));
                eventModel.setDaySolar(ConvertLunarCalendar.getDayOfWeek(dateCheck.get(Calendar.DAY_OF_WEEK)) + ", " + dateCheck.get(Calendar.DATE) + " Tháng " + (dateCheck.get(Calendar.MONTH) + 1) + ", " + dateCheck.get(Calendar.YEAR));
                // The lunar label is derived from the chosen solar occurrence, not from the stored
                // string.
                int[] ints = ConvertLunarCalendar.Solar2Lunar(dateCheck.get(Calendar.DATE), dateCheck.get(Calendar.MONTH) + 1, dateCheck.get(Calendar.YEAR));
                eventModel.setDayLunar("(Âm lịch: " + ints[0] + "/" + ints[1] + "/" + ints[2] + ")");
                eventModels.add(eventModel);
            }
        }
        // Order comes from EventModel's natural ordering.
        Collections.sort(eventModels);
        EventsListModel model = new EventsListModel();
        model.setEventModels(eventModels);
        return model;
    }

    /**
     * Ends the subscription recorded by the latest onSubscribe; does nothing before any
     * subscription has happened.
     */
    public void setDisposable() {
        if (mDisposable != null) mDisposable.dispose();
    }


}
