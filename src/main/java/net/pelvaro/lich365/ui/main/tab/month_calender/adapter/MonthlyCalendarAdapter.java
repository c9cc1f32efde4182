/*
 * Extends the Caldroid grid adapter so that each solar day cell also shows a lunar day and a
 * day-type icon. setListDataNAL converts only the first and last day of the shown month with
 * ConvertLunarCalendar.Solar2Lunar. It derives the lunar dates for the days in between, for six
 * days before the month and for fourteen days after it, and stores each as a "day::month::year"
 * string keyed by solar day of month. It then rates every grid cell with CalendarTools.getKieuNgay
 * and caches the result under that lunar string. getView only reads these maps, so they are
 * rebuilt whenever the month changes, both in the constructor and in setAdapterDateTime.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.CalendarTools;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

import unnamed.NumberFormatUtils;

public class MonthlyCalendarAdapter extends CaldroidGridAdapter {

    //ngay am lich cua cac ngay nam thang hien tai
    private Map<String, String> caldNgayAmLich = new HashMap<>();
    //ngay am lich cua cac ngay nam thang trc thang hien tai
    private Map<String, String> caldNgayAmLichPreMonth = new HashMap<>();
    //ngay am lich cua cac ngay nam thang tiep sau thang hien tai
    private Map<String, String> caldNgayAmLichNextMonth = new HashMap<>();
    /**
     * Holds the day type from CalendarTools.getKieuNgay, keyed by the lunar date string rather
     * than the solar day. getView can then find it with the value it has already read from one of
     * the three lunar maps.
     */
    private Map<String, Integer> calNgayHoangDao = new HashMap<>();

    /**
     * Builds the map value from a Solar2Lunar result by joining day, month and year with "::",
     * e.g. {5, 3, 2024, 0} gives "5::3::2024". Any fourth element is dropped. getView and the
     * day-type pass split on the same separator.
     */
    private String toString(int[] ngay) {
        return ngay[0] + "::" + ngay[1] + "::" + ngay[2];
    }

    private String toString(int day, int month, int year) {
        return day + "::" + month + "::" + year;
    }


    public MonthlyCalendarAdapter(Context context, int month, int year,
                                  Map<String, Object> caldroidData,
                                  Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
        // Field initialisers run after super returns, so the maps exist here, and the superclass
        // has already stored month and year.
        setListDataNAL();
    }

    /**
     * Type 1 and type 2 each show their own icon, and any other type hides the icon.
     */
    private void setImageHoangDao(ImageView img, int kieuNgay) {
        switch (kieuNgay) {
            case 1: {
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_hoangdao);
                break;
            }
            case 2: {
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_hacdao);
                break;
            }
            default:
                img.setVisibility(View.GONE);
                break;
        }
    }

    //lay so ngay cua month
    public int getDateOfMonth() {
        // GregorianCalendar months start at zero while month here starts at one, hence month - 1.
        // For example, month 2 of 2024 gives 29.
        Calendar monthStartDate = new GregorianCalendar(year, month - 1, 1);
        return monthStartDate.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For reuse
        View view = convertView;
        Context context = this.context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {
            view = inflater.inflate(R.layout.custom_cell, null);
        }

        TextView tvDay = view.findViewById(R.id.tv1);
        TextView tvLunar = view.findViewById(R.id.tv2);
        ImageView img = view.findViewById(R.id.tv_hd);
        // Cells are recycled, so text colour, lunar text, icon and background are reset before any
        // date-specific styling.
        tvDay.setTextColor(Color.parseColor("#333333"));
        tvLunar.setText("");
        img.setVisibility(View.GONE);
        view.setBackgroundColor(Color.WHITE);


        // Get dateTime of this cell
        DateTime dateTime = this.datetimeList.get(position);


        Resources resources = context.getResources();
        // Every lunar map is keyed only by solar day of month. The same key, e.g. "30", therefore
        // means a different cell in the previous, current and next month maps.
        String dayKey = dateTime.getDay() + "";
        // Set color of the dates in previous / next month
        if (dateTime.getMonth() != month) {
            tvDay.setTextColor(resources
                    .getColor(com.caldroid.R.color.caldroid_darker_gray));

            tvLunar.setTextColor(resources.getColor
                    (com.caldroid.R.color.caldroid_darker_gray1));

            // A cell belongs to the previous month when it is in an earlier month of the same year
            // or in an earlier year. Every other outside cell is read from the next-month map.
            if ((dateTime.getYear() == year && dateTime.getMonth() < month) || (dateTime.getYear() < year)) {
                //pre month
                String dataKeyPre = caldNgayAmLichPreMonth.get(dayKey);
                if (dataKeyPre != null) {
                    String[] arrPre = dataKeyPre.split("::");

                    Integer khoangDao = calNgayHoangDao.get(dataKeyPre);
                    setImageHoangDao(img, khoangDao);
                    int day = Integer.parseInt(arrPre[0]);
                    int month = Integer.parseInt(arrPre[1]);

                    // Outside the month only the lunar day number is shown. A stored day above 30
                    // is first reduced by 30.
                    if (day > 30) {
                        day = day - 30;
                        tvLunar.setText(day + "");
                    } else {
                        tvLunar.setText(day + "");
                    }
                }

            } else {
                //next month
                String dataKeyNext = caldNgayAmLichNextMonth.get(dayKey);
                if (dataKeyNext != null) {
                    String[] arrNext = dataKeyNext.split("::");

                    Integer khoangDao = calNgayHoangDao.get(dataKeyNext);
                    setImageHoangDao(img, khoangDao);

                    int day = Integer.parseInt(arrNext[0]);
                    int month = Integer.parseInt(arrNext[1]);

                    if (day > 30) {
                        day = day - 30;
                        tvLunar.setText(day + "");
                    } else {
                        tvLunar.setText(day + "");
                    }
                }
            }

            // selected dates
            if (selectedDates != null && !selectedDates.isEmpty()) {
                if (selectedDates.indexOf(dateTime) != -1) {
                    view.setBackgroundResource(R.drawable.bg_item_calendar_selected);
                } else if (dateTime.equals(getToday())) {
                    view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
            } else {
                if (dateTime.equals(getToday())) {
                    view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
            }

        } else {
            //set text nal
            String dataKey = caldNgayAmLich.get(dayKey);
            // A current-month cell with no lunar entry keeps the reset defaults from above.
            if (dataKey != null) {
                String[] arr = dataKey.split("::");
                Integer khoangDao = calNgayHoangDao.get(dataKey);
                setImageHoangDao(img, khoangDao);

                int day = Integer.parseInt(arr[0]);
                int month = Integer.parseInt(arr[1]);

                // Lunar days 1 and 15 are labelled with their month too, e.g. "15/8". A stored day
                // above 30 is reduced by 30 and checked again.
                if (day == 1 || day == 15) {
                    tvLunar.setText(day + "/" + month);
                } else {
                    if (day > 30) {
                        day = day - 30;
                        if (day == 1 || day == 15) {
                            tvLunar.setText(day + "/" + month);
                        } else {
                            tvLunar.setText(day + "");
                        }

                    } else {
                        tvLunar.setText(day + "");
                    }
                }


                // selected dates
                if (selectedDates != null && !selectedDates.isEmpty()) {
                    if (selectedDates.indexOf(dateTime) != -1) {
                        view.setBackgroundResource(R.drawable.bg_item_calendar_selected);
                    } else if (dateTime.equals(getToday())) {
                        view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                    } else if (day == 1 || day == 15) {
                        view.setBackgroundColor(Color.parseColor("#FF595F"));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    if (dateTime.equals(getToday())) {
                        view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                    } else if (day == 1 || day == 15) {
                        view.setBackgroundColor(Color.parseColor("#FF595F"));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                    }
                }

                // Lunar days 1 and 15 get #ffffff text, except on the selected cell, or on today
                // when nothing is selected. Otherwise date4j weekday 1 (Sunday) gives both labels
                // one shared colour, and other days use the default pair.
                if (selectedDates != null && !selectedDates.isEmpty()) {
                    if (selectedDates.indexOf(dateTime) != -1) {
                        if (day == 1 || day == 15) {
                            tvDay.setTextColor(Color.parseColor("#333333"));
                            tvLunar.setTextColor(Color.parseColor("#8C8C8C"));
                        } else {
                            if (dateTime.getWeekDay() == 1) {
                                tvDay.setTextColor(Color.parseColor("#B73D3B"));
                                tvLunar.setTextColor(Color.parseColor("#B73D3B"));
                            } else {
                                tvDay.setTextColor(Color.parseColor("#333333"));
                                tvLunar.setTextColor(Color.parseColor("#8C8C8C"));
                            }
                        }
                    } else {
                        if (day == 1 || day == 15) {
                            tvDay.setTextColor(Color.parseColor("#ffffff"));
                            tvLunar.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            if (dateTime.getWeekDay() == 1) {
                                tvDay.setTextColor(Color.parseColor("#B73D3B"));
                                tvLunar.setTextColor(Color.parseColor("#B73D3B"));
                            } else {
                                tvDay.setTextColor(Color.parseColor("#333333"));
                                tvLunar.setTextColor(Color.parseColor("#8C8C8C"));
                            }
                        }
                    }
                } else {
                    if (day == 1 || day == 15) {
                        if (dateTime.equals(getToday())) {
                            tvDay.setTextColor(Color.parseColor("#333333"));
                            tvLunar.setTextColor(Color.parseColor("#8C8C8C"));
                        } else {
                            tvDay.setTextColor(Color.parseColor("#ffffff"));
                            tvLunar.setTextColor(Color.parseColor("#ffffff"));
                        }
                    } else {
                        if (dateTime.getWeekDay() == 1) {
                            tvDay.setTextColor(Color.parseColor("#B73D3B"));
                            tvLunar.setTextColor(Color.parseColor("#B73D3B"));
                        } else {
                            tvDay.setTextColor(Color.parseColor("#333333"));
                            tvLunar.setTextColor(Color.parseColor("#8C8C8C"));
                        }
                    }
                }

            }

        }
        tvDay.setText("" + dateTime.getDay());

        // Runs last, so the Caldroid custom resources for this date are applied over the colours
        // chosen above.
        setCustomResources(dateTime, view, tvDay);
        return view;
    }

    @Override
    public void setAdapterDateTime(DateTime dateTime) {
        // The superclass moves to the new month, and the lunar maps and day types are then rebuilt
        // for it.
        super.setAdapterDateTime(dateTime);
        setListDataNAL();
    }

    /**
     * Converts only the first and last solar day directly. The other days are counted on from
     * those two, and Solar2Lunar is called again only where a month boundary or a leap flag makes
     * counting unclear. Indices 0 to 3 of a result are used as day, month, year and leap flag.
     */
    public void setListDataNAL() {


        int d = getDateOfMonth();
        int[] ngayFirst = ConvertLunarCalendar.Solar2Lunar(1, month, year);
        int[] ngayLast = ConvertLunarCalendar.Solar2Lunar(d, month, year);
        Arrays.toString(ngayFirst);
        // Day 1 and the last day take the direct conversions, and the loop below fills only days 2
        // to d - 1.
        caldNgayAmLich.put(1 + "", toString(ngayFirst));
        caldNgayAmLich.put(NumberFormatUtils.format(d, ""), toString(ngayLast));

        //if khac thang nhau
        if (ngayFirst[1] != ngayLast[1] || ngayFirst[3] != ngayLast[3]) {
            // Different month numbers or leap flags mean a lunar month begins inside this solar month.
            DateTime dateTime1 = new DateTime(year, month, d, 0, 0, 0, 0);
            // Subtracting the last day's lunar day number finds the last solar day of the earlier
            // lunar month. For example, d = 31 with ngayLast[0] = 3 gives day 28, so solar 29, 30
            // and 31 become lunar 1, 2 and 3.
            DateTime sub1Day = dateTime1.minus(0, 0, ngayLast[0], 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
            int day = sub1Day.getDay();
            int isDayOfMonth = -1;
            int isDayOfMonth1 = 1;
            for (int i = 2; i < d; i++) {
                if (i <= day) {
                    // Up to the boundary the lunar day simply advances with the solar day, e.g.
                    // lunar 12 on the 1st gives lunar 15 on the 4th.
                    caldNgayAmLich.put(NumberFormatUtils.format(i, ""), toString(ngayFirst[0] + i - 1, ngayFirst[1], ngayFirst[2]));
                } else {
                    // When ngayFirst[3] or ngayLast[3] is 1, the month offset is decided once from the
                    // converter's result for the first day past the boundary: 0 if it reports the
                    // same month number, otherwise 1. Otherwise the offset is always 1.
                    if (ngayFirst[3] == 1 || ngayLast[3] == 1) {
                        if (isDayOfMonth == -1) {
                            //TH check hop le
                            int[] ngayCheck = ConvertLunarCalendar.Solar2Lunar(i, month, year);
                            Arrays.toString(ngayCheck);
                            if (ngayCheck[1] == ngayFirst[1]) {
                                isDayOfMonth = 0;
                            } else {
                                isDayOfMonth = 1;
                            }
                        }

                    } else {
                        isDayOfMonth = 1;
                    }

                    // From lunar month 12 the next month wraps to 1 and the year rises by the
                    // offset. For example, {20, 12, 2023} with offset 1 gives "1::1::2024" on the
                    // first day past the boundary. For other months only the month number rises by
                    // the offset.
                    int monthCheck = ngayFirst[1];
                    if ((monthCheck + 1) > 12) {
                        //TH thang 12
                        if (isDayOfMonth == 1) {
                            monthCheck = 1;
                        }
                        caldNgayAmLich.put(NumberFormatUtils.format(i, ""), toString(isDayOfMonth1, monthCheck, ngayFirst[2] + isDayOfMonth));
                    } else {
                        //TH k phai thang 12
                        caldNgayAmLich.put(NumberFormatUtils.format(i, ""), toString(isDayOfMonth1, ngayFirst[1] + isDayOfMonth, ngayFirst[2]));
                    }
                    // Counts the days of the new lunar month up from 1 for each later solar day.
                    isDayOfMonth1++;
                }
            }
        } else {
            //if bang thang nhau
            for (int i = 2; i < d; i++) {
                // With no boundary inside the month, each day is the first lunar day plus its
                // distance from the 1st.
                caldNgayAmLich.put(NumberFormatUtils.format(i, ""), toString(ngayFirst[0] + (i - 1), ngayFirst[1], ngayFirst[2]));

            }
        }

        DateTime dateTime8 = new DateTime(year, month, 1, 0, 0, 0, 0);
        // Both branches write six entries for the solar days just before the 1st. When the 1st is
        // lunar day 7 or later, all six lie in the same lunar month, e.g. lunar 10 gives 9 down to
        // 4.
        if (ngayFirst[0] >= 7) {
            //ngay am lich dau thang >= 7
            for (int i = 1; i < 7; i++) {
                DateTime dateTimeSub = dateTime8.
                        minus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                caldNgayAmLichPreMonth.put(dateTimeSub.getDay() + "", toString(ngayFirst[0] - i, ngayFirst[1], ngayFirst[2]));
            }
        } else {
            //ngay am lich dau thang < 7
            for (int i = 1; i < ngayFirst[0]; i++) {
                DateTime dateTimeSub = dateTime8.
                        minus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                caldNgayAmLichPreMonth.put(dateTimeSub.getDay() + "", toString(ngayFirst[0] - i, ngayFirst[1], ngayFirst[2]));
            }
            // The first ngayFirst[0] - 1 earlier days stay in the current lunar month. Stepping
            // back ngayFirst[0] days reaches the last day of the previous lunar month, whose day
            // rs[0] is counted down over the remaining 7 - ngayFirst[0] days. For example, with
            // lunar 3 on the 1st, two days get 2 and 1, then four days get rs[0] down to rs[0] -
            // 3.
            DateTime dateTimeSub7day = dateTime8.
                    minus(0, 0, ngayFirst[0], 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
            int[] rs = ConvertLunarCalendar.Solar2Lunar(dateTimeSub7day.getDay(), dateTimeSub7day.getMonth(), dateTimeSub7day.getYear());
            int tinhThem = 7 - ngayFirst[0];
            int isCheckPreMonth = -1;
            for (int i = 0; i < tinhThem; i++) {
                dateTimeSub7day = dateTimeSub7day.
                        minus(0, 0, i == 0 ? 0 : 1, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                // For a month without the leap flag the offset is 1, so the previous month is
                // ngayFirst[1] - 1. With the flag set, the converter is asked once, and a matching
                // month number sets the offset to 0.
                if (ngayFirst[3] == 1) {
                    if (isCheckPreMonth == -1) {
                        //TH check hop le
                        int[] ngayCheck = ConvertLunarCalendar.Solar2Lunar(dateTimeSub7day.getDay(), dateTimeSub7day.getMonth(), dateTimeSub7day.getYear());
                        Arrays.toString(ngayCheck);
                        if (ngayCheck[1] == ngayFirst[1]) {
                            isCheckPreMonth = 0;
                        }
                    }

                } else {
                    isCheckPreMonth = 1;
                }
                // Lunar month 1 is paired with month 12 of the year before when the offset is not
                // 0, and stays month 1 when it is 0.
                if (ngayFirst[1] == 1) {
                    //TH thang 1
                    if (isCheckPreMonth == 0) {
                        caldNgayAmLichPreMonth.put(dateTimeSub7day.getDay() + "", toString(rs[0] - i, 1, ngayFirst[2] - isCheckPreMonth));
                    } else {
                        caldNgayAmLichPreMonth.put(dateTimeSub7day.getDay() + "", toString(rs[0] - i, 12, ngayFirst[2] - isCheckPreMonth));
                    }
                } else {
                    caldNgayAmLichPreMonth.put(dateTimeSub7day.getDay() + "", toString(rs[0] - i, ngayFirst[1] - isCheckPreMonth, ngayFirst[2]));
                }

            }
        }


        DateTime dateTime15 = new DateTime(year, month, d, 0, 0, 0, 0);
        // Fourteen days after the last day are filled. When the last day is lunar 15 or earlier,
        // adding up to 14 reaches at most lunar 29, so the count simply continues.
        if (ngayLast[0] <= 15) {
            //ngay am lich cuoi thang <= 15
            for (int i = 1; i < 15; i++) {
                DateTime dateTimePlus = dateTime15.
                        plus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);

                caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(ngayLast[0] + i, ngayLast[1], ngayLast[2]));
            }
        } else {
            //ngay am lich cuoi thang > 15
            int isCheckNextMonth = -1;
            int dayOfMonth1 = ngayFirst[1];
            int dayOfMonth = 0;
            for (int i = 1; i < 15; i++) {
                DateTime dateTimePlus = dateTime15.
                        plus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);

                // Only some lunar months have a day 30, so the day that would be 30 is converted
                // directly. If the converter also gives 30, it stays in the current month;
                // otherwise it becomes day 1 of the next month.
                if ((ngayLast[0] + (i)) == 30) {
                    int[] ngayCheckNext = ConvertLunarCalendar.Solar2Lunar(dateTimePlus.getDay(), dateTimePlus.getMonth(), dateTimePlus.getYear());
                    if (ngayCheckNext[0] == 30) {
                        //TH dat biet 30
                        caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(ngayLast[0] + i, ngayLast[1], ngayLast[2]));
                    } else {
                        dayOfMonth++;
                        //TH k phai do la ngay tiep theo
                        if (ngayFirst[3] == 1) {
                            if (isCheckNextMonth == -1) {
                                //TH check hop le
                                Arrays.toString(ngayFirst);
                                if (ngayCheckNext[1] == ngayFirst[1]) {
                                    isCheckNextMonth = 0;
                                } else {
                                    isCheckNextMonth = 1;
                                }
                            }

                        } else {
                            isCheckNextMonth = 1;
                        }

                        // Lunar month 12 wraps to month 1 with the year raised by one. For
                        // example, a month-12 end in 2023 whose 30 is not confirmed gives
                        // "1::1::2024" for that cell.
                        if (ngayLast[1] == 12) {
                            //TH thang 12
                            if (isCheckNextMonth == 1) {
                                dayOfMonth1 = 1;
                            }
                            caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(dayOfMonth, dayOfMonth1, ngayLast[2] + isCheckNextMonth));
                        } else {
                            //Loai bo TH thang 12
                            caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(dayOfMonth, ngayLast[1] + isCheckNextMonth, ngayLast[2]));
                        }
                    }

                } else {
                    // Past day 30 the next lunar month is certain, and dayOfMonth counts its days
                    // from 1. The month offset is fixed on the first such day. It is 0 only when
                    // the first day's leap flag is set and the converter repeats the first day's
                    // month number.
                    if ((ngayLast[0] + i) > 30) {
                        dayOfMonth++;
                        if (isCheckNextMonth == -1) {
                            int[] ngayCheckNext = ConvertLunarCalendar.Solar2Lunar(dateTimePlus.getDay(), dateTimePlus.getMonth(), dateTimePlus.getYear());
                            isCheckNextMonth = (ngayFirst[3] == 1 && ngayCheckNext[1] == ngayFirst[1]) ? 0 : 1;
                            if (isCheckNextMonth == 1) {
                                dayOfMonth1 = 1;
                            }
                        }
                        if (ngayLast[1] == 12) {
                            //TH thang 12
                            caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(dayOfMonth, dayOfMonth1, ngayLast[2] + isCheckNextMonth));
                        } else {
                            //Loai bo TH thang 12
                            caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(dayOfMonth, ngayLast[1] + isCheckNextMonth, ngayLast[2]));
                        }
                    } else {
                        caldNgayAmLichNextMonth.put(dateTimePlus.getDay() + "", toString(ngayLast[0] + i, ngayLast[1], ngayLast[2]));
                    }
                }

            }


        }

        //set hoang dao

        for (int i = 0, size = datetimeList.size(); i < size; i++) {
            // Each grid cell is matched to the same map getView will use. Its lunar month and
            // ConvertLunarCalendar.getChiNgay of the solar date give the day type. Cells with no
            // map entry get no type.
            DateTime dateTime = datetimeList.get(i);
            String key = dateTime.getDay() + "";
            if (dateTime.getMonth() != month) {
                if ((dateTime.getYear() == year && dateTime.getMonth() < month) || (dateTime.getYear() < year)) {
                    //pre month
                    String strKeyNAL = caldNgayAmLichPreMonth.get(key);
                    if (strKeyNAL != null) {
                        String[] x = strKeyNAL.split("::");
                        int kieu = CalendarTools.getKieuNgay(
                                Integer.parseInt(x[1]),
                                ConvertLunarCalendar.getChiNgay(dateTime));
                        // Stored under the lunar string, so two cells that map to the same string
                        // share one entry.
                        calNgayHoangDao.put(strKeyNAL, kieu);
                    }
                } else {
                    //next
                    String strKeyNAL = caldNgayAmLichNextMonth.get(key);
                    if (strKeyNAL != null) {
                        String[] x = strKeyNAL.split("::");
                        int kieu = CalendarTools.getKieuNgay(Integer.parseInt(x[1]),
                                ConvertLunarCalendar.getChiNgay(dateTime));
                        calNgayHoangDao.put(strKeyNAL, kieu);
                    }
                }
            } else {
                //current month
                String strKeyNAL = caldNgayAmLich.get(key);
                if (strKeyNAL != null) {
                    String[] x = strKeyNAL.split("::");
                    int kieu = CalendarTools.getKieuNgay(Integer.parseInt(x[1]),
                            ConvertLunarCalendar.getChiNgay(dateTime));
                    calNgayHoangDao.put(strKeyNAL, kieu);
                }
            }
        }


    }
}
