/*
 * Turns ConvertLunarCalendar.Solar2Lunar results into lunar labels and day-type icons for the
 * cells of a Caldroid month grid. setListDataNAL converts only a few solar dates, chiefly the
 * month's first and last days. It steps lunar days forward or back from them to fill three maps
 * keyed by solar day of month: the month itself, six days before it and fourteen after. It then
 * stores a CalendarTools.getKieuNgay result for each grid date's lunar string. getView only reads
 * these maps, so the constructor and setAdapterDateTime rebuild them before cells are drawn.
 */
package net.pelvaro.lich365.View.Adapter;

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
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;

import unnamed.IntFormatter;

public class MonthlyCalendarAdapter extends CaldroidGridAdapter {

    /**
     * Lunar dates of the month's own solar days, keyed by the day of month as text and valued as
     * "day::month::year"; getView wraps any day part above 30 before showing it.
     */
    private Map<String, String> caldNgayAmLich = new HashMap<>();
    /**
     * Lunar dates for the six solar days just before day 1, keyed the same way; they all come from
     * one earlier month, so their day numbers never clash.
     */
    private Map<String, String> caldNgayAmLichPreMonth = new HashMap<>();
    /**
     * Lunar dates for the fourteen solar days after the last day, keyed the same way; these are
     * days 1 to 14 of the next month, so no key repeats.
     */
    private Map<String, String> caldNgayAmLichNextMonth = new HashMap<>();

    /**
     * Day type keyed by the full lunar string instead of the solar day, so entries from all three
     * maps share it; unlike them it is not cleared on rebuild, so entries from earlier months
     * stay.
     */
    private Map<String, Integer> calNgayHoangDao = new HashMap<>();


    public MonthlyCalendarAdapter(Context context, int month, int year,
                                  Map<String, Object> caldroidData,
                                  Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
        // The maps are filled right away so getView can draw the first month without waiting for
        // setAdapterDateTime.
        setListDataNAL();
    }


    /**
     * Only 1 and 2 show an icon; any other value hides the image with GONE, so it takes no space
     * in the cell.
     */
    private void setImageHoangDao(ImageView img, int kieuHoangDao) {
        if (kieuHoangDao == 1) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.ic_hoangdao);
        } else if (kieuHoangDao == 2) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.ic_hacdao);
        } else
            img.setVisibility(View.GONE);
    }

    /**
     * Uses elements 0 to 2 only, so two converter results that differ just in element 3 give the
     * same key.
     */
    private String toString(int[] NgayAmLich) {
        return NgayAmLich[0] + "::" + NgayAmLich[1] + "::" + NgayAmLich[2];
    }

    /**
     * Same "day::month::year" layout as the array form, for parts that are computed rather than
     * read from Solar2Lunar.
     */
    private String toString(int NgayAmLich, int ThangAmLich, int Year) {
        return NgayAmLich + "::" + ThangAmLich + "::" + Year;
    }


    /**
     * Day count of the month from GregorianCalendar, for example 29 for February of a leap year;
     * setListDataNAL uses it as the last solar day and as the bound of its loops.
     */
    public int getDateOfMonth() {
        Calendar mycal = new GregorianCalendar(c, b - 1, 1);
        // calender will give the last date of passed month and year
        int daysInMonth = mycal.getActualMaximum(Calendar.DATE);
        return daysInMonth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) d
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For reuse
        View view = convertView;

        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_cell, null);
        }

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        ImageView imgHoangDao = (ImageView) view.findViewById(R.id.tv_hd);
        // Reset first because a recycled view may still carry the colour chosen for another cell;
        // the branches below override it where needed.
        tv1.setTextColor(Color.parseColor("#333333"));

        // Get dateTime of this cell
        DateTime dateTime = (DateTime) this.a.get(position);
        Resources resources = d.getResources();
        String ngayDuong = dateTime.getDay() + "";
        // Set color of the dates in previous / next month


        if (dateTime.getMonth() != b) {
            tv1.setTextColor(resources
                    .getColor(R.color.caldroid_darker_gray));
            tv2.setTextColor(resources
                    .getColor(R.color.caldroid_darker_gray1));
            // Dates in an earlier month of the same year, or in any earlier year, read the
            // preceding map, and all other outside dates read the following map; setListDataNAL
            // uses this same test when filling calNgayHoangDao.
            if ((dateTime.getYear() == c && dateTime.getMonth() < b) || dateTime.getYear() < c) {
                String NgayAmLich = caldNgayAmLichPreMonth.get(ngayDuong);
                if (NgayAmLich != null) {
                    String[] split = NgayAmLich.split("::");
                    // Unboxing into int needs an entry for this lunar string; setListDataNAL adds
                    // one for every grid date it finds in a map, so this holds while it ran after
                    // the grid dates last changed.
                    int kieuHoangDao = calNgayHoangDao.get(NgayAmLich);
                    setImageHoangDao(imgHoangDao, kieuHoangDao);

                    int ngay = Integer.parseInt(split[0]);
                    int thang = Integer.parseInt(split[1]);
                    // A day part above 30 is shown minus 30, for example 32 as 2; outside the
                    // grid's month only the day is shown, never the month.
                    if (ngay > 30) {
                        ngay = ngay - 30;
                        tv2.setText(ngay + "");
                    } else {
                        tv2.setText(ngay + "");
                    }
                }
            } else {
                String NgayAmLich = caldNgayAmLichNextMonth.get(ngayDuong);
                if (NgayAmLich != null) {
                    String[] split = NgayAmLich.split("::");
                    int kieuHoangDao = calNgayHoangDao.get(NgayAmLich);
                    setImageHoangDao(imgHoangDao, kieuHoangDao);

                    int ngay = Integer.parseInt(split[0]);
                    int thang = Integer.parseInt(split[1]);
                    if (ngay > 30) {
                        ngay = ngay - 30;
                        tv2.setText(ngay + "");
                    } else {
                        tv2.setText(ngay + "");
                    }
                }
            }
            // Set custom color if required
            if (f != null && !f.isEmpty()) {
                // Cells from other months use the same precedence as the month's own cells, except
                // for the lunar 1 and 15 highlight.
                if (this.f.indexOf(dateTime) != -1) {
                    view.setBackgroundResource(R.drawable.bg_item_calendar_selected);
                } else if (dateTime.equals(a())) {
                    view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // If date is today, set a different color
            } else if (dateTime.equals(a())) {
                view.setBackgroundColor(Color.parseColor("#FFE8C5"));
            } else {
                view.setBackgroundColor(Color.parseColor("#ffffff"));
            }

        } else {
            String NgayAmLich = caldNgayAmLich.get(ngayDuong);
            if (NgayAmLich != null) {
                String[] split = NgayAmLich.split("::");
                int kieuHoangDao = calNgayHoangDao.get(NgayAmLich);
                setImageHoangDao(imgHoangDao, kieuHoangDao);

                int ngay = Integer.parseInt(split[0]);
                int thang = Integer.parseInt(split[1]);
                // Lunar days 1 and 15 show as day/month, for example "15/8", and all others show
                // the day only; the same test runs again after the above-30 wrap.
                if (ngay == 1 || ngay == 15) {
                    tv2.setText(ngay + "/" + thang);
                } else if (ngay > 30) {
                    ngay = ngay - 30;
                    if (ngay == 1 || ngay == 15) {
                        tv2.setText(ngay + "/" + thang);
                    } else {
                        tv2.setText(ngay + "");
                    }
                } else {
                    tv2.setText(ngay + "");
                }
                // Background precedence: a date in f gets the selected drawable, then a date equal
                // to a() gets #FFE8C5, then lunar days 1 and 15 get #FF595F, otherwise white. The
                // chain after it does the same when f is null or empty.
                if (f != null && !f.isEmpty()) {
                    if (this.f.indexOf(dateTime) != -1) {
                        view.setBackgroundResource(R.drawable.bg_item_calendar_selected);
                    } else if (dateTime.equals(a())) {
                        view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                    } else if (ngay == 1 || ngay == 15) {
                        view.setBackgroundColor(Color.parseColor("#FF595F"));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    // If date is today, set a different color
                } else if (dateTime.equals(a())) {
                    view.setBackgroundColor(Color.parseColor("#FFE8C5"));
                } else if (ngay == 1 || ngay == 15) {
                    view.setBackgroundColor(Color.parseColor("#FF595F"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                }


                // Text colours follow that background. On a #FF595F cell both lines turn white. A
                // cell in f keeps dark text on lunar 1 and 15, as does one equal to a() when f is
                // null or empty. getWeekDay() == 1, which is Sunday in date4j, turns both lines
                // #B73D3B.
                if (f != null && !f.isEmpty()) {
                    if (this.f.indexOf(dateTime) != -1) {
                        if (ngay == 1 || ngay == 15) {
                            tv1.setTextColor(Color.parseColor("#333333"));
                            tv2.setTextColor(Color.parseColor("#8C8C8C"));
                        } else if (dateTime.getWeekDay() == 1) {
                            tv1.setTextColor(Color.parseColor("#B73D3B"));
                            tv2.setTextColor(Color.parseColor("#B73D3B"));
                        } else {
                            tv1.setTextColor(Color.parseColor("#333333"));
                            tv2.setTextColor(Color.parseColor("#8C8C8C"));
                        }
                    } else if (ngay == 1 || ngay == 15) {
                        tv1.setTextColor(Color.parseColor("#ffffff"));
                        tv2.setTextColor(Color.parseColor("#ffffff"));
                    } else if (dateTime.getWeekDay() == 1) {
                        tv1.setTextColor(Color.parseColor("#B73D3B"));
                        tv2.setTextColor(Color.parseColor("#B73D3B"));
                    } else {
                        tv1.setTextColor(Color.parseColor("#333333"));
                        tv2.setTextColor(Color.parseColor("#8C8C8C"));
                    }
                } else if (ngay == 1 || ngay == 15) {
                    if (dateTime.equals(a())) {
                        tv1.setTextColor(Color.parseColor("#333333"));
                        tv2.setTextColor(Color.parseColor("#8C8C8C"));
                    } else {
                        tv1.setTextColor(Color.parseColor("#ffffff"));
                        tv2.setTextColor(Color.parseColor("#ffffff"));
                    }
                } else if (dateTime.getWeekDay() == 1) {
                    tv1.setTextColor(Color.parseColor("#B73D3B"));
                    tv2.setTextColor(Color.parseColor("#B73D3B"));
                } else {
                    tv1.setTextColor(Color.parseColor("#333333"));
                    tv2.setTextColor(Color.parseColor("#8C8C8C"));
                }


            }
        }
        // The solar day is always written, even when no lunar entry was found for the cell.
        tv1.setText(dateTime.getDay() + "");
        b(dateTime, view, tv1);

        return view;
    }


    @Override
    public void setAdapterDateTime(DateTime dateTime) {
        // The base class updates first, and the maps are then rebuilt so getView reads lunar dates
        // for the new date instead of the previous one.
        super.setAdapterDateTime(dateTime);
        setListDataNAL();
    }

    /**
     * Rebuilds the three lunar maps and then calNgayHoangDao. getView computes nothing itself, so
     * this must run whenever the grid's dates change. Only the month's first and last solar days
     * get exact converter results. The days between are counted from the first, and the count
     * restarts at 1 where a lunar month begins.
     */
    public void setListDataNAL() {
        // The solar-day maps are cleared because their keys repeat from one month to the next.
        caldNgayAmLich.clear();
        caldNgayAmLichPreMonth.clear();
        caldNgayAmLichNextMonth.clear();
        int songay = getDateOfMonth();
        // Converter results for solar day 1 and the last solar day: elements 0 to 2 go into the
        // stored strings, and element 3 is compared below.
        int[] NgayAmLichCuaGheNhatThangN = ConvertLunarCalendar.Solar2Lunar(1, b, c);
        int[] NgayAmLichCuaGheNhatThangNEnd = ConvertLunarCalendar.Solar2Lunar(songay, b, c);
        String s = Arrays.toString(NgayAmLichCuaGheNhatThangN);
        // Both ends are stored exactly, so the loops below only fill days 2 to songay - 1.
        caldNgayAmLich.put("1", toString(NgayAmLichCuaGheNhatThangN));
        // Written through IntFormatter.format, like the loop keys, but looked up in getView with
        // getDay() + "", so both must produce the same text.
        caldNgayAmLich.put(IntFormatter.format(songay, ""), toString(NgayAmLichCuaGheNhatThangNEnd));

        // The lunar month (its number or its leap flag) changes somewhere inside this solar month.
        if (NgayAmLichCuaGheNhatThangN[1] != NgayAmLichCuaGheNhatThangNEnd[1] || NgayAmLichCuaGheNhatThangN[3] != NgayAmLichCuaGheNhatThangNEnd[3]) {
            DateTime dateNgayThuPhay = new DateTime(c, b, songay, 0, 0, 0, 0);
            // Subtracting the last day's lunar day gives the solar day before lunar day 1. For
            // example, a 31-day month ending on lunar day 5 gives 26, so solar day 27 is lunar day
            // 1.
            DateTime temp = dateNgayThuPhay.minus(0, 0, NgayAmLichCuaGheNhatThangNEnd[0], 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
            int truoc30 = temp.getDay();

            // lunar month offset after the change of month, -1 while not yet known
            int AmlichCoKthang = -1;
            // Lunar day numbering of the new month, starting at 1 on the solar day after truoc30.
            int ngayAmMoi = 1;
            for (int i = 2; i < songay; i++) {
                // From the day after truoc30 on, days belong to the new lunar month; the month
                // number is the first day's number plus the offset decided below.
                if (i > truoc30) {
                    // When element 3 of either end is 1, the month after the change may keep the
                    // same number. A single lookup decides: 0 keeps the number, 1 moves to the next.
                    if (NgayAmLichCuaGheNhatThangN[3] == 1 || NgayAmLichCuaGheNhatThangNEnd[3] == 1) {
                        // Only the first day past the change is converted; later days reuse the
                        // offset it sets.
                        if (AmlichCoKthang == -1) {
                            int[] NgayAmLichCuaMN = ConvertLunarCalendar.Solar2Lunar(i, b, c);
                            String s1 = Arrays.toString(NgayAmLichCuaMN);
                            if (NgayAmLichCuaMN[1] == NgayAmLichCuaGheNhatThangN[1]) {
                                AmlichCoKthang = 0;
                            } else
                                AmlichCoKthang = 1;
                        }
                    } else {
                        // When element 3 is not 1 at either end, the change is always a step to
                        // the next month number.
                        AmlichCoKthang = 1;
                    }

                    // Past lunar month 12, offset 1 turns the month into 1 and adds 1 to the year,
                    // while offset 0 keeps month 12 and the year; for example, 12/2023 with offset
                    // 1 becomes 1/2024.
                    if (NgayAmLichCuaGheNhatThangN[1] + 1 > 12) {
                        int TL = NgayAmLichCuaGheNhatThangN[1];
                        if (AmlichCoKthang == 1) {
                            TL = 1;
                        }

                        caldNgayAmLich.put(IntFormatter.format(i, ""), toString(ngayAmMoi, TL, NgayAmLichCuaGheNhatThangN[2] + AmlichCoKthang));
                    } else {
                        caldNgayAmLich.put(IntFormatter.format(i, ""), toString(ngayAmMoi, NgayAmLichCuaGheNhatThangN[1] + AmlichCoKthang, NgayAmLichCuaGheNhatThangN[2]));
                    }
                    ngayAmMoi++;
                } else {

                    // Before the change the first day's lunar month continues, so the lunar day is
                    // counted from it; for example, first lunar day 20 at i = 5 gives 24.
                    int AmltX = NgayAmLichCuaGheNhatThangN[0];
                    caldNgayAmLich.put(IntFormatter.format(i, ""), toString(AmltX + i - 1, NgayAmLichCuaGheNhatThangN[1], NgayAmLichCuaGheNhatThangN[2]));

                }
            }

        } else {
            // With no lunar month change inside the month, every middle day is the first lunar day
            // plus i - 1; for example, first lunar day 2 at i = 10 gives 11.
            for (int i = 2; i < songay; i++) {
                caldNgayAmLich.put(IntFormatter.format(i, ""), toString(NgayAmLichCuaGheNhatThangN[0] + i - 1, NgayAmLichCuaGheNhatThangN[1], NgayAmLichCuaGheNhatThangN[2]));
            }
        }

        // The preceding map always gets six solar days before day 1, split by whether they cross
        // the start of a lunar month.
        DateTime firstDayOfMonth = new DateTime(c, b, 1, 0, 0, 0, 0);
        // A first lunar day below 7 puts lunar day 1 within those six days. For example, first
        // lunar day 3 gives two entries here (lunar 2 and 1) and four from the loop below, six in
        // all.
        if (NgayAmLichCuaGheNhatThangN[0] < 7) {
            int ngayAML = NgayAmLichCuaGheNhatThangN[0];
            for (int i = 1; i < ngayAML; i++) {
                DateTime temp = firstDayOfMonth.minus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                caldNgayAmLichPreMonth.put(temp.getDay() + "", toString(NgayAmLichCuaGheNhatThangN[0] - i, NgayAmLichCuaGheNhatThangN[1], NgayAmLichCuaGheNhatThangN[2]));
            }
            // This first lands on the solar day just before lunar day 1; its converted lunar day,
            // the last of the previous lunar month, is where the countdown starts.
            DateTime ngayKhongThuoc = firstDayOfMonth.minus(0, 0, NgayAmLichCuaGheNhatThangN[0], 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
            int[] ngayN = ConvertLunarCalendar.Solar2Lunar(ngayKhongThuoc.getDay(), ngayKhongThuoc.getMonth(), ngayKhongThuoc.getYear());
            // lunar month offset before the change of month, -1 while not yet known
            int coKthang = -1;
            // Counts down from that lunar day, so entry i gets lunar day ngayN[0] - i.
            for (int i = 0; i < 7 - NgayAmLichCuaGheNhatThangN[0]; i++) {
                ngayKhongThuoc = firstDayOfMonth.minus(0, 0, NgayAmLichCuaGheNhatThangN[0] + i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                // Only the first day's element 3 is checked here. When it is 1, one conversion of
                // the first date in this loop, the same date as ngayN, sets the offset: 0 if the
                // month number matches, 1 otherwise.
                if (NgayAmLichCuaGheNhatThangN[3] == 1) {
                    if (coKthang == -1) {
                        int[] NgayAmLichCuaMN = ConvertLunarCalendar.Solar2Lunar(ngayKhongThuoc.getDay(), ngayKhongThuoc.getMonth(), ngayKhongThuoc.getYear());
                        String s1 = Arrays.toString(NgayAmLichCuaMN);
                        if (NgayAmLichCuaMN[1] == NgayAmLichCuaGheNhatThangN[1]) {
                            coKthang = 0;
                        } else
                            coKthang = 1;
                    }
                } else {
                    coKthang = 1;
                }

                // Before lunar month 1, offset 1 gives month 12 of the previous year, and offset 0
                // keeps month 1 and the year.
                if (NgayAmLichCuaGheNhatThangN[1] == 1) {
                    int coK = 12;
                    if (coKthang == 0) {
                        coK = 1;
                    }
                    caldNgayAmLichPreMonth.put(ngayKhongThuoc.getDay() + "", toString(ngayN[0] - i, coK, NgayAmLichCuaGheNhatThangN[2] - coKthang));
                } else {
                    caldNgayAmLichPreMonth.put(ngayKhongThuoc.getDay() + "", toString(ngayN[0] - i, NgayAmLichCuaGheNhatThangN[1] - coKthang, NgayAmLichCuaGheNhatThangN[2]));
                }
            }
        } else {
            // A first lunar day of 7 or more keeps all six earlier days in the same lunar month,
            // down to at least lunar day 1 (7 - 6).
            for (int i = 1; i < 7; i++) {
                DateTime temp = firstDayOfMonth.minus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                caldNgayAmLichPreMonth.put(temp.getDay() + "", toString(NgayAmLichCuaGheNhatThangN[0] - i, NgayAmLichCuaGheNhatThangN[1], NgayAmLichCuaGheNhatThangN[2]));
            }

        }

        // The following map covers the fourteen solar days after the last day.
        DateTime lastDayOfMonth = new DateTime(c, b, songay, 0, 0, 0, 0);
        // Above lunar day 15 those days can reach lunar day 30 or beyond. At 15 or below they end
        // at 29 at most (15 + 14), so the else loop never crosses a lunar month.
        if (NgayAmLichCuaGheNhatThangNEnd[0] > 15) {
            int countX = 0;
            int TLX = NgayAmLichCuaGheNhatThangN[1];
            // lunar month offset after the change of month, -1 while not yet known
            int CoKTh = -1;
            for (int i = 1; i < 15; i++) {
                DateTime temp = lastDayOfMonth.plus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                // Lunar day 30 exists only in some months, so this date is converted. If it really
                // is day 30, it stays in the end's month; otherwise it becomes day 1 of the next
                // month and countX starts the new numbering.
                if (NgayAmLichCuaGheNhatThangNEnd[0] + i == 30) {
                    int[] ngayN = ConvertLunarCalendar.Solar2Lunar(temp.getDay(), temp.getMonth(), temp.getYear());
                    if (ngayN[0] == 30) {
                        caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(NgayAmLichCuaGheNhatThangNEnd[0] + i, NgayAmLichCuaGheNhatThangNEnd[1], NgayAmLichCuaGheNhatThangNEnd[2]));
                    } else {
                        countX++;
                        if (NgayAmLichCuaGheNhatThangN[3] == 1) {
                            if (CoKTh == -1) {
                                s = Arrays.toString(NgayAmLichCuaGheNhatThangN);
                                if (ngayN[1] == NgayAmLichCuaGheNhatThangN[1]) {
                                    CoKTh = 0;
                                }
                            }
                        } else {
                            CoKTh = 1;
                        }
                        // Past lunar month 12 the month becomes TLX, which turns to 1 on offset 1,
                        // and the year gains the offset.
                        if (NgayAmLichCuaGheNhatThangNEnd[1] == 12) {
                            if (CoKTh == 1) {
                                TLX = 1;
                            }
                            caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(countX, TLX, NgayAmLichCuaGheNhatThangNEnd[2] + CoKTh));
                        } else {
                            caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(countX, NgayAmLichCuaGheNhatThangNEnd[1] + CoKTh, NgayAmLichCuaGheNhatThangNEnd[2]));
                        }
                    }
                } else if (NgayAmLichCuaGheNhatThangNEnd[0] + i > 30) {
                    // Beyond lunar day 30 every date lies in the next lunar month and countX
                    // numbers them 1, 2 and so on. For example, end lunar day 25 in a 30-day month
                    // gives countX 1 at i = 6.
                    countX++;
                    // Only the first such date is converted, setting the offset and TLX from its
                    // real month; later dates reuse them.
                    if (CoKTh == -1) {
                        int[] ngayN = ConvertLunarCalendar.Solar2Lunar(temp.getDay(), temp.getMonth(), temp.getYear());
                        CoKTh = ngayN[1] == NgayAmLichCuaGheNhatThangNEnd[1] ? 0 : 1;
                        TLX = ngayN[1];
                    }
                    if (NgayAmLichCuaGheNhatThangNEnd[1] == 12) {
                        caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(countX, TLX, NgayAmLichCuaGheNhatThangNEnd[2] + CoKTh));
                    } else {
                        caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(countX, NgayAmLichCuaGheNhatThangNEnd[1] + CoKTh, NgayAmLichCuaGheNhatThangNEnd[2]));
                    }
                } else {
                    // Still inside the end's lunar month, so the lunar day is the end's lunar day
                    // plus i.
                    caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(NgayAmLichCuaGheNhatThangNEnd[0] + i, NgayAmLichCuaGheNhatThangNEnd[1], NgayAmLichCuaGheNhatThangNEnd[2]));
                }

            }
        } else {
            for (int i = 1; i < 15; i++) {
                DateTime temp = lastDayOfMonth.plus(0, 0, i, 0, 0, 0, 0, DateTime.DayOverflow.LastDay);
                caldNgayAmLichNextMonth.put(temp.getDay() + "", toString(NgayAmLichCuaGheNhatThangNEnd[0] + i, NgayAmLichCuaGheNhatThangNEnd[1], NgayAmLichCuaGheNhatThangNEnd[2]));
            }
        }


        // Day types for every grid date; the map is picked exactly as getView picks it, so each
        // lunar string getView reads gets an entry here.
        int size = a.size();
        for (int i = 0; i < size; i++) {
            DateTime date = (DateTime) a.get(i);
            String ngayDuong = date.getDay() + "";
            if (date.getMonth() != b) {
                if ((date.getYear() == c && date.getMonth() < b) || date.getYear() < c) {
                    String NgayAmLich = caldNgayAmLichPreMonth.get(ngayDuong);
                    if (NgayAmLich != null) {
                        String[] split = NgayAmLich.split("::");
                        int thangAM = Integer.parseInt(split[1]);
                        // The day type depends on the lunar month number and the getChiNgay result
                        // for the solar date; getView shows an icon only for results 1 and 2.
                        String diaChiCuaNgay = ConvertLunarCalendar.getChiNgay(date);
                        int kieuNgayKieuHoangDao = CalendarTools.getKieuNgay(thangAM, diaChiCuaNgay);
                        calNgayHoangDao.put(NgayAmLich, kieuNgayKieuHoangDao);
                    }
                } else {
                    String NgayAmLich = caldNgayAmLichNextMonth.get(ngayDuong);
                    if (NgayAmLich != null) {
                        String[] split = NgayAmLich.split("::");
                        int thangAM = Integer.parseInt(split[1]);
                        String diaChiCuaNgay = ConvertLunarCalendar.getChiNgay(date);
                        int kieuNgayKieuHoangDao = CalendarTools.getKieuNgay(thangAM, diaChiCuaNgay);
                        calNgayHoangDao.put(NgayAmLich, kieuNgayKieuHoangDao);
                    }
                }
            } else {
                String NgayAmLich = caldNgayAmLich.get(ngayDuong);
                if (NgayAmLich != null) {
                    String[] split = NgayAmLich.split("::");
                    int thangAM = Integer.parseInt(split[1]);
                    String diaChiCuaNgay = ConvertLunarCalendar.getChiNgay(date);
                    int kieuNgayKieuHoangDao = CalendarTools.getKieuNgay(thangAM, diaChiCuaNgay);
                    calNgayHoangDao.put(NgayAmLich, kieuNgayKieuHoangDao);
                }
            }

        }
    }


}
