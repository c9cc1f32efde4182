/*
 * Builds the data behind a monthly calendar tab: a MonthlyCalendarModel describing one selected
 * day (solar date, lunar date, can-chi names and date type) and a sorted list of events, each with
 * the days left until its next occurrence. Each result is wrapped in an Observable that emits once
 * and completes. The Observers from getObserver store the emitted value in shared fields and raise
 * a flag in onNext, then push it to the matching LiveData in onComplete. setDisposable disposes
 * the subscription recorded last.
 */
package net.pelvaro.lich365.ViewModel;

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

import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.EventsListModel;
import net.pelvaro.lich365.Models.Main.MonthlyCalendarModel;
import net.pelvaro.lich365.Utils.CalendarUtils;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.View.Activity.MyApplication;

public class TabMonthlyCalendarViewModel extends AndroidViewModel {

    /**
     * Overwritten by every onSubscribe of any observer from getObserver, so it only ever holds the
     * most recent subscription.
     */
    private Disposable mDisposable;
    private final Context mContext;
    public MutableLiveData<MonthlyCalendarModel> monthlyCalendarLiveData;
    public MutableLiveData<ArrayList<EventModel>> sortEventListLiveData;
    /**
     * Each of this flag and the next is raised in onNext and lowered in onComplete, so a
     * completing stream republishes only the kind of value it actually delivered.
     */
    private boolean isChangeEventModel;
    private boolean isMonthlyCalendarModel;
    /**
     * Created once and then refilled field by field, so monthlyCalendarLiveData keeps receiving
     * this same instance rather than the emitted one.
     */
    private MonthlyCalendarModel mMonthlyCalendarModel;
    private ArrayList<EventModel> mEventModels;

    public TabMonthlyCalendarViewModel(@NonNull Application application) {
        super(application);
        monthlyCalendarLiveData = new MutableLiveData<>();
        sortEventListLiveData = new MutableLiveData<>();
        isChangeEventModel = false;
        isMonthlyCalendarModel = false;
        mContext = getApplication().getApplicationContext();
    }

    public MutableLiveData<MonthlyCalendarModel>  getMonthlyCalendarLiveData() {
        return monthlyCalendarLiveData;
    }

    /**
     * A null argument means today; the returned model is always a fresh instance built only from
     * the day, month and year of the argument.
     */
    public MonthlyCalendarModel getMonthlyCalendarModel(Calendar calendarSelected) {
        if (calendarSelected == null) {
            calendarSelected = Calendar.getInstance();
        }

        MonthlyCalendarModel monthlyCalendarModel = new MonthlyCalendarModel();

        int day1 = calendarSelected.get(Calendar.DAY_OF_MONTH);
        int month1 = calendarSelected.get(Calendar.MONTH);
        int year1 = calendarSelected.get(Calendar.YEAR);

        // Rebuilt from the three fields and used only for the date picker label; Calendar.MONTH is
        // zero-based, so MONTH 11 is shown as "Tháng 12".
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year1);
        mCalendar.set(Calendar.MONTH, month1);
        mCalendar.set(Calendar.DAY_OF_MONTH, day1);

        CalendarUtils.pad(day1);

        // The converter takes a 1-based month; elements 0 to 2 of its result are shown as lunar
        // day/month/year, and all four elements are handed to CanChi as returned.
        int[] lunarDay = ConvertLunarCalendar.Solar2Lunar(day1, month1 + 1, year1);
        String[] canChi = ConvertLunarCalendar.CanChi(lunarDay[0], lunarDay[1], lunarDay[2], lunarDay[3]);
        // date4j months are 1-based, hence month1 + 1; the time part is midnight and only the date
        // and weekday are read.
        DateTime dateTime = new DateTime(year1, month1 + 1, day1, 0, 0, 0, 0);

        monthlyCalendarModel.setBtnDatePicker("Tháng " + (mCalendar.get(Calendar.MONTH) + 1) + " - " + mCalendar.get(Calendar.YEAR));
        monthlyCalendarModel.setTvWeekdaysSolar(ConvertLunarCalendar.getDayOfWeek(dateTime.getWeekDay()));
        monthlyCalendarModel.setTvDateMonthYearSolar(dateTime.getDay() + "/" + dateTime.getMonth() + "/" + dateTime.getYear());
        monthlyCalendarModel.setTvDateMonthYearLunar("(Âm lịch: "+ lunarDay[0] + "/" + lunarDay[1] + "/" + lunarDay[2] + ")");
        // The can-chi array is read in pairs: elements 0–1 for the day, 2–3 for the month, 4–5 for
        // the year, each pair joined by a space.
        monthlyCalendarModel.setTvCanChiDay(canChi[0] + " " + canChi[1]);
        monthlyCalendarModel.setTvCanChiMonthLunar(canChi[2] + " " + canChi[3]);
        monthlyCalendarModel.setTvCanChiYearLunar(canChi[4] + " " + canChi[5]);
        // The date type comes from the lunar month together with the chi of the solar day.
        String dateType = CalendarTools.getKieuNgay(lunarDay[1], ConvertLunarCalendar.getChiNgay(dateTime));
        monthlyCalendarModel.setDateType(dateType);
        return monthlyCalendarModel;
    }

    /**
     * Observable.just takes an already computed value, so the event list is built on the calling
     * thread as soon as this method runs, not on subscription; any parse exception therefore
     * escapes from this call.
     */
    public Observable getObservableEventAndMonthlyCalendar() {
        return Observable.just(getSortEventListModel());
    }

    /**
     * Like the method above, the model is computed immediately on the calling thread and then
     * emitted once.
     */
    public Observable getObservableInfoSelectedDate(Calendar calendarSelected) {
        return Observable.just(getMonthlyCalendarModel(calendarSelected));
    }

    /**
     * Every call returns a new Observer, but all of them write the same view model fields and
     * flags.
     */
    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable serializable) {
                if (serializable instanceof EventsListModel) {
                    isChangeEventModel = true;
                    mEventModels = ((EventsListModel) serializable).getEventModels();
                }
                else if (serializable instanceof MonthlyCalendarModel) {
                    isMonthlyCalendarModel = true;
                    // The copy also includes TvDay, TvMonth, TvYear and TvDateType, which
                    // getMonthlyCalendarModel never sets, so their values are whatever the emitted
                    // model carries.
                    if (mMonthlyCalendarModel == null) {
                        mMonthlyCalendarModel = new MonthlyCalendarModel();
                    }
                    mMonthlyCalendarModel.setBtnDatePicker(((MonthlyCalendarModel) serializable).getBtnDatePicker());
                    mMonthlyCalendarModel.setTvWeekdaysSolar(((MonthlyCalendarModel) serializable).getTvWeekdaysSolar());
                    mMonthlyCalendarModel.setTvDateMonthYearLunar(((MonthlyCalendarModel) serializable).getTvDateMonthYearLunar());
                    mMonthlyCalendarModel.setTvDateMonthYearSolar(((MonthlyCalendarModel) serializable).getTvDateMonthYearSolar());
                    mMonthlyCalendarModel.setTvDay(((MonthlyCalendarModel) serializable).getTvDay());
                    mMonthlyCalendarModel.setTvMonth(((MonthlyCalendarModel) serializable).getTvMonth());
                    mMonthlyCalendarModel.setTvYear(((MonthlyCalendarModel) serializable).getTvYear());
                    mMonthlyCalendarModel.setTvCanChiDay(((MonthlyCalendarModel) serializable).getTvCanChiDay());
                    mMonthlyCalendarModel.setTvCanChiMonthLunar(((MonthlyCalendarModel) serializable).getTvCanChiMonthLunar());
                    mMonthlyCalendarModel.setTvCanChiYearLunar(((MonthlyCalendarModel) serializable).getTvCanChiYearLunar());
                    mMonthlyCalendarModel.setDateType(((MonthlyCalendarModel) serializable).getDateType());
                    mMonthlyCalendarModel.setTvDateType(((MonthlyCalendarModel) serializable).getTvDateType());
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // LiveData.setValue only works on the main thread, so subscriptions using this
                // observer must deliver onComplete there.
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
     * Updates the shared event objects from MyApplication in place (numToEvent, daySolar,
     * dayLunar), adds them to a new list and sorts it; lunar events are resolved against lunar
     * years, all others against solar years.
     */
    public EventsListModel getSortEventListModel() {
        ArrayList<EventModel> list = new ArrayList<>();
        for (EventModel e : MyApplication.getEventModels()) {
            if (e.isLunarDate()) {
                // Today at midnight, including milliseconds, is the reference point that every day
                // distance is measured from.
                Calendar curDate = Calendar.getInstance();
                curDate.set(Calendar.HOUR_OF_DAY, 0);
                curDate.set(Calendar.MINUTE, 0);
                curDate.set(Calendar.SECOND, 0);
                curDate.set(Calendar.MILLISECOND, 0);
                // Only the first two "/"-separated parts are read, as day and month; any year part
                // is ignored, and a non-numeric part throws NumberFormatException out of this
                // method.
                String[] splitStr = e.getDate().split("/");
                int day = Integer.parseInt(splitStr[0]);
                int month = Integer.parseInt(splitStr[1]);
                int currentYear = curDate.get(Calendar.YEAR);

                // The result is read as solar day, 1-based month and year, hence the - 1 when
                // setting Calendar.MONTH.
                int[] solarEventToday = ConvertLunarCalendar.Lunar2Solar(day, month, currentYear, 0);
                Calendar eventDay = Calendar.getInstance();
                eventDay.set(Calendar.DATE, solarEventToday[0]);
                eventDay.set(Calendar.MONTH, solarEventToday[1] - 1);
                eventDay.set(Calendar.YEAR, solarEventToday[2]);
                eventDay.set(Calendar.HOUR_OF_DAY, 0);
                eventDay.set(Calendar.MINUTE, 0);
                eventDay.set(Calendar.SECOND, 0);
                if (eventDay.getTimeInMillis() - curDate.getTimeInMillis() > 365L) {
                    // event is still ahead: try the previous lunar year first
                    currentYear--;
                    solarEventToday = ConvertLunarCalendar.Lunar2Solar(day, month, currentYear, 0);
                    eventDay = Calendar.getInstance();
                    eventDay.set(Calendar.DATE, solarEventToday[0]);
                    eventDay.set(Calendar.MONTH, solarEventToday[1] - 1);
                    eventDay.set(Calendar.YEAR, solarEventToday[2]);
                    eventDay.set(Calendar.HOUR_OF_DAY, 0);
                    eventDay.set(Calendar.MINUTE, 0);
                    eventDay.set(Calendar.SECOND, 0);
                }

                if (curDate.getTimeInMillis() > eventDay.getTimeInMillis()) {
                    // chuyển dương về âm, âm của năm hiện tại đã quá tương đương coi như qua năm sau
                    currentYear++;
                    solarEventToday = ConvertLunarCalendar.Lunar2Solar(day, month, currentYear, 0);
                    eventDay = Calendar.getInstance();
                    eventDay.set(Calendar.DATE, solarEventToday[0]);
                    eventDay.set(Calendar.MONTH, solarEventToday[1] - 1);
                    eventDay.set(Calendar.YEAR, solarEventToday[2]);
                    eventDay.set(Calendar.HOUR_OF_DAY, 0);
                    eventDay.set(Calendar.MINUTE, 0);
                    eventDay.set(Calendar.SECOND, 0);
                }
                // Integer division truncates: an event 3 days after today's midnight gives
                // 259,200,000 / 86,400,000 = 3, and the few milliseconds eventDay keeps from the
                // current time are dropped.
                int dateDistance = (int) ((eventDay.getTimeInMillis() - curDate.getTimeInMillis()) / 86400000L);
                e.setNumToEvent(dateDistance);
                e.setDaySolar(ConvertLunarCalendar.getDayOfWeek(eventDay.get(Calendar.DAY_OF_WEEK)) + ", " + eventDay.get(Calendar.DATE) + " Tháng " + (eventDay.get(Calendar.MONTH) + 1) + ", " + eventDay.get(Calendar.YEAR));
                // The lunar text uses the event's own lunar day and month with the lunar year the
                // adjustments above settled on, not a value converted back from the solar date.
                e.setDayLunar("(Âm lịch: " + day + "/" + month + "/" + currentYear + ")");
                list.add(e);
            } else {
                // Solar events are placed in this year, or in next year if that date is already
                // past; an event falling today keeps its date and gets a distance of 0.
                Calendar curDate = Calendar.getInstance();
                curDate.set(Calendar.HOUR_OF_DAY, 0);
                curDate.set(Calendar.MINUTE, 0);
                curDate.set(Calendar.SECOND, 0);
                curDate.set(Calendar.MILLISECOND, 0);
                String[] splitStr = e.getDate().split("/");
                int day = Integer.parseInt(splitStr[0]);
                int month = Integer.parseInt(splitStr[1]);
                int currentYear = curDate.get(Calendar.YEAR);
                Calendar eventDay = Calendar.getInstance();
                // Calendar is lenient by default, so a day that does not exist in that month, such
                // as 29/2 in a non-leap year, rolls into the next month.
                eventDay.set(Calendar.DATE, day);
                eventDay.set(Calendar.MONTH, month - 1);
                eventDay.set(Calendar.YEAR, currentYear);
                eventDay.set(Calendar.HOUR_OF_DAY, 0);
                eventDay.set(Calendar.MINUTE, 0);
                eventDay.set(Calendar.SECOND, 0);
                if (curDate.getTimeInMillis() > eventDay.getTimeInMillis()) {
                    eventDay.set(Calendar.YEAR, currentYear + 1);
                }
                int dateDistance = (int) ((eventDay.getTimeInMillis() - curDate.getTimeInMillis()) / 86400000L);
                e.setNumToEvent(dateDistance);
                e.setDaySolar(ConvertLunarCalendar.getDayOfWeek(eventDay.get(Calendar.DAY_OF_WEEK)) + ", " +eventDay.get(Calendar.DATE) + " Tháng " + (eventDay.get(Calendar.MONTH) + 1) + ", " + (eventDay.get(Calendar.YEAR)));
                // The lunar text is computed from the chosen solar occurrence, so it already
                // reflects the year rollover above.
                int[] lunarEvent = ConvertLunarCalendar.Solar2Lunar(eventDay.get(Calendar.DATE), eventDay.get(Calendar.MONTH) + 1, eventDay.get(Calendar.YEAR));
                String dayLunar = "";
                dayLunar += "(Âm lịch: " + lunarEvent[0] + "/" + lunarEvent[1] + "/" +
                        lunarEvent[2] + ")";
                e.setDayLunar(dayLunar);
                list.add(e);
            }
        }
        // Ordering comes from EventModel's own compareTo.
        Collections.sort(list);

        EventsListModel eventsListModel = new EventsListModel();
        eventsListModel.setEventModels(list);

        return eventsListModel;
    }

    /**
     * Disposes only the subscription last recorded in mDisposable; earlier ones are not tracked.
     */
    public void setDisposable() {
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
    }
}
