/*
 * Works out one solar date's lunar details for display. The constructor and setDate convert the
 * date to a lunar day and month and to a day stem index (0–9) and branch index (0–11), and keep
 * them in instance fields. getDescription tests those fields against fixed tables and builds
 * HTML-style text: first the flagged-day notices, then the good-star and bad-star lists.
 * getGoodStars and getBadStars build those lists in one shared list and join it with commas.
 * getSolarTermName reads two array resources to name the solar term, and getDirections maps the
 * day stem to two direction lines; all of them rely on the date fields having been set together.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;

import java.util.ArrayList;

import net.pelvaro.lich365.R;

/**
 * Holds one date in three forms (solar day/month/year, lunar day/month, stem and branch indices)
 * and answers several text queries from them. None of the queries change the date fields; only the
 * constructor and setDate write them. Both derive the lunar and stem/branch values from the same
 * solar triple, so assigning the public fields directly can leave the forms out of step.
 */
public class CongCuChiTietLich {

    // Heavenly stem indices of the day
    public static int NORTHWEST_6 = 6;
    /**
     * The number at the end of each stem constant is its value. getDirections puts stems five
     * apart under one direction (0 and 5 under the NORTHEAST prefix, 1 and 6 under NORTHWEST, and
     * so on). The constants are static but not final, so every table reads whatever value they
     * hold when it runs.
     */
    public static int SOUTHWEST_7 = 7;
    public static int SOUTH_8 = 8;
    public static int SOUTHEAST_9 = 9;
    /**
     * No initializer, so Java gives it 0, the first stem index; the stem values therefore run 0–9
     * without a gap.
     */
    public static int NORTHEAST_0;
    public static int NORTHWEST_1 = 1;
    public static int SOUTHWEST_2 = 2;
    public static int SOUTH_3 = 3;
    public static int SOUTHEAST_4 = 4;
    public static int NORTHEAST_5 = 5;

    // Earthly branch indices of the day
    public static int RAT;
    /**
     * RAT above has no initializer either, so it is 0. The branch indices run 0–11 from RAT to
     * PIG.
     */
    public static int OX = 1;
    public static int TIGER = 2;
    public static int CAT = 3;
    public static int DRAGON = 4;
    public static int SNAKE = 5;
    public static int HORSE = 6;
    public static int GOAT = 7;
    public static int MONKEY = 8;
    public static int ROOSTER = 9;
    public static int DOG = 10;
    /**
     * PIG closes the range at 11, and several tables wrap past it back to RAT; for example, Thiên
     * hỷ goes DOG, PIG, RAT across lunar months 1, 2 and 3.
     */
    public static int PIG = 11;

    /**
     * The solar date as passed in. It is read by the fixed-date checks at the top of
     * getDescription and by getSolarTermName. Months are 1-based, as the checks for months 3, 6, 9
     * and 12 show.
     */
    public int solarDay;
    public int solarMonth;
    /**
     * The year is only passed on to the lunar conversion, the stem/branch lookup and
     * getSunZodiacIndex; no table compares it.
     */
    public int solarYear;
    /**
     * Taken from slot 0 of the Solar2Lunar result. Only getDescription's monthly-day checks (days
     * 5, 14, 23, and so on) read it.
     */
    public int lunarDay;
    /**
     * Every star table keys on values 1–12 here. For any other value every good and bad condition
     * is false, so both star lists come back empty and the Nguyệt kỵ notice gets no month note.
     */
    public int lunarMonth;
    /**
     * Stem index from indexOfDayCan, compared against the 0–9 stem constants. A value outside 0–9
     * matches no stem test, and getDirections then returns only its newline.
     */
    public int dayStem;
    /**
     * Compared against the branch constants 0–11. A value
     * outside that range matches no branch entry.
     */
    public int branch;
    /**
     * Used only by getSolarTermName to read its two array resources, and kept for the object's
     * lifetime.
     */
    public final Context context;
    /**
     * Built once from the context in the constructor and reused by setDate.
     */
    public final CalendarTools calendarTools;
    /**
     * Scratch list owned by this instance and shared by getGoodStars and getBadStars. Each of them
     * clears it first, so after either returns it holds only that method's matches; after
     * getDescription it holds the bad stars. It is a raw list holding the label strings.
     */
    public final ArrayList stars;

    /**
     * Stores the solar date, then derives the lunar and stem/branch fields the same way setDate
     * does. calendarTools has to be assigned before getDayCanChi is called on it, which is why
     * that field is set first.
     */
    public CongCuChiTietLich(int day, int month, int year, Context context) {
        this.context = context;
        this.calendarTools = new CalendarTools(context);
        this.solarDay = day;
        this.solarMonth = month;
        this.solarYear = year;
        // Only the first two slots of the returned array are read: slot 0 for the lunar day, then
        // slot 1 for the lunar month.
        int[] lunar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        this.lunarDay = lunar[0];
        this.lunarMonth = lunar[1];
        // The result is read as a pair of names, the stem at index 0 and the branch at index 1;
        // the next two calls turn them into the integer indices the tables compare.
        String[] dayCanChi = calendarTools.getDayCanChi(day, month, year);
        // indexOfDayCan and indexOfChi give the 0–9 and 0–11 indices that the stem and branch
        // constants stand for, and every table assumes those ranges.
        this.dayStem = calendarTools.indexOfDayCan(dayCanChi[0]);
        this.branch = calendarTools.indexOfChi(dayCanChi[1]);
        // Starts empty; the star methods fill it each time they are called.
        this.stars = new ArrayList();
    }

    /**
     * Builds the comma-separated list of good-star labels from the lunar month, day stem and
     * branch. Each block below is an independent test, so a day can collect any number of labels,
     * in the fixed order of the blocks. No block is skipped because another one matched. Returns
     * an empty string when nothing matches.
     */
    private String getGoodStars() {
        // Clearing first drops whatever getBadStars or an earlier call left in the shared list;
        // without it, labels from the previous query would be joined into this result.
        this.stars.clear();

        // Thiên đức
        if ((this.lunarMonth == 1 && this.dayStem == SOUTH_3) || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.dayStem == SOUTH_8) || (this.lunarMonth == 4 && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 5 && this.branch == PIG) || (this.lunarMonth == 6 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 7 && this.dayStem == SOUTHEAST_9) || (this.lunarMonth == 8 && this.branch == TIGER)
                || (this.lunarMonth == 9 && this.dayStem == SOUTHWEST_2) || (this.lunarMonth == 10 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 11 && this.branch == SNAKE) || (this.lunarMonth == 12 && this.dayStem == NORTHWEST_6)) {
            // Months 2, 5, 8 and 11 test the branch (MONKEY, PIG, TIGER, SNAKE) and the other
            // eight test the stem. Stem and branch values overlap as numbers, so the field
            // matters: in month 2 a day whose stem is 8 does not qualify; only branch 8 does.
            stars.add("Thiên đức");
        }

        // Thiên đức hợp
        if ((this.lunarMonth == 1 && this.dayStem == SOUTH_8) || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.dayStem == SOUTH_3) || (this.lunarMonth == 4 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 5 && this.branch == TIGER) || (this.lunarMonth == 6 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 7 && this.dayStem == SOUTHEAST_4) || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 10 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 11 && this.branch == MONKEY) || (this.lunarMonth == 12 && this.dayStem == NORTHWEST_1)) {
            // Mirrors Thiên đức. Each stem listed here is Thiên đức's stem for the same month plus
            // 5, mod 10 (month 1: 3 becomes 8; month 6: 0 becomes 5). In the four branch months
            // the branches swap in pairs, MONKEY with SNAKE and PIG with TIGER.
            stars.add("Thiên đức hợp");
        }

        // Nguyệt Đức
        if ((this.lunarMonth == 1 && this.dayStem == SOUTHWEST_2) || (this.lunarMonth == 2 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 3 && this.dayStem == SOUTH_8) || (this.lunarMonth == 4 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 5 && this.dayStem == SOUTHWEST_2) || (this.lunarMonth == 6 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 7 && this.dayStem == SOUTH_8) || (this.lunarMonth == 8 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 9 && this.dayStem == SOUTHWEST_2) || (this.lunarMonth == 10 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 11 && this.dayStem == SOUTH_8) || (this.lunarMonth == 12 && this.dayStem == NORTHWEST_6)) {
            // The stem follows a four-month cycle: months 1, 5 and 9 need stem 2; months 2, 6 and
            // 10 need 0; months 3, 7 and 11 need 8; months 4, 8 and 12 need 6. The branch is not
            // checked.
            stars.add("Nguyệt Đức");
        }

        // Nguyệt Đức hợp
        if ((this.lunarMonth == 1 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 2 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 3 && this.dayStem == SOUTH_3) || (this.lunarMonth == 4 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 5 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 6 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 7 && this.dayStem == SOUTH_3) || (this.lunarMonth == 8 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 9 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 10 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 11 && this.dayStem == SOUTH_3) || (this.lunarMonth == 12 && this.dayStem == NORTHWEST_1)) {
            // The same four-month cycle as Nguyệt Đức, with each stem shifted by 5 mod 10: 2
            // becomes 7, 0 becomes 5, 8 becomes 3 and 6 becomes 1. The label carries its own note
            // in parentheses.
            stars.add("Nguyệt đức hợp(Tốt mọi việc, kỵ tố tụng)");
        }

        // Thiên hỷ
        if ((this.lunarMonth == 1 && this.branch == DOG) || (this.lunarMonth == 2 && this.branch == PIG)
                || (this.lunarMonth == 3 && this.branch == RAT) || (this.lunarMonth == 4 && this.branch == OX)
                || (this.lunarMonth == 5 && this.branch == TIGER) || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == DRAGON) || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == HORSE) || (this.lunarMonth == 10 && this.branch == GOAT)
                || (this.lunarMonth == 11 && this.branch == MONKEY) || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // The branch is (month + 9) mod 12. Month 1 gives 10 (DOG), month 3 gives 12 mod 12 =
            // 0 (RAT), and month 12 gives 21 mod 12 = 9 (ROOSTER).
            stars.add("Thiên hỷ(Tốt mọi việc, nhất là hôn thú)");
        }

        //Thiên Phú (Tốt mọi việc, nhất là xây dựng nhà cửa, khai trương và an táng)
        if ((this.lunarMonth == 1 && this.branch == DRAGON) || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == HORSE) || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY) || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DOG) || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == RAT) || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == TIGER) || (this.lunarMonth == 12 && this.branch == CAT)) {
            // The branch is (month + 3) mod 12: month 1 gives DRAGON (4), month 9 gives 12 mod 12
            // = 0 (RAT), month 12 gives CAT (3). Lộc khố below and Thổ ôn and Quả tú in
            // getBadStars use the same month-to-branch table, so a matching day is listed under
            // all of them.
            stars.add("Thiên phú (Tốt mọi việc, nhất là xây dựng nhà cửa, khai trương và an táng)");

        }

        //Thiên Quý
        if ((this.lunarMonth == 1 && (this.dayStem == NORTHEAST_0 || this.dayStem == NORTHWEST_1))
                || (this.lunarMonth == 2 && (this.dayStem == NORTHEAST_0 || this.dayStem == NORTHWEST_1))
                || (this.lunarMonth == 3 && (this.dayStem == NORTHEAST_0 || this.dayStem == NORTHWEST_1))
                || (this.lunarMonth == 4 && (this.dayStem == SOUTHWEST_2 || this.dayStem == SOUTH_3))
                || (this.lunarMonth == 5 && (this.dayStem == SOUTHWEST_2 || this.dayStem == SOUTH_3))
                || (this.lunarMonth == 6 && (this.dayStem == SOUTHWEST_2 || this.dayStem == SOUTH_3))
                || (this.lunarMonth == 7 && (this.dayStem == NORTHWEST_6 || this.dayStem == SOUTHWEST_7))
                || (this.lunarMonth == 8 && (this.dayStem == NORTHWEST_6 || this.dayStem == SOUTHWEST_7))
                || (this.lunarMonth == 9 && (this.dayStem == NORTHWEST_6 || this.dayStem == SOUTHWEST_7))
                || (this.lunarMonth == 10 && (this.dayStem == SOUTH_8 || this.dayStem == SOUTHEAST_9))
                || (this.lunarMonth == 11 && (this.dayStem == SOUTH_8 || this.dayStem == SOUTHEAST_9))
                || (this.lunarMonth == 12 && (this.dayStem == SOUTH_8 || this.dayStem == SOUTHEAST_9))) {
            // Depends on the stem alone, by three-month season: stems 0 or 1 in months 1–3, 2 or 3
            // in months 4–6, 6 or 7 in months 7–9, and 8 or 9 in months 10–12. The label ends in a
            // space, which stays in front of the next separator in the joined text.
            stars.add("Thiên Quý ");

        }

        // Thiên Xá (Tốt cho tế tự, giải oan, trừ được các sao xấu, chỉ kiêng kỵ động thổ. Nếu gặp trực khai thì rất tốt tức là ngày thiên xá gặp sinh khí)
        if ((this.lunarMonth == 1 && (this.dayStem == SOUTHEAST_4 && this.branch == TIGER))
                || (this.lunarMonth == 2 && (this.dayStem == SOUTHEAST_4 && this.branch == TIGER))
                || (this.lunarMonth == 3 && (this.dayStem == SOUTHEAST_4 && this.branch == TIGER))
                || (this.lunarMonth == 4 && (this.dayStem == NORTHEAST_0 && this.branch == HORSE))
                || (this.lunarMonth == 5 && (this.dayStem == NORTHEAST_0 && this.branch == HORSE))
                || (this.lunarMonth == 6 && (this.dayStem == NORTHEAST_0 && this.branch == HORSE))
                || (this.lunarMonth == 7 && (this.dayStem == SOUTHEAST_4 && this.branch == MONKEY))
                || (this.lunarMonth == 8 && (this.dayStem == SOUTHEAST_4 && this.branch == MONKEY))
                || (this.lunarMonth == 9 && (this.dayStem == SOUTHEAST_4 && this.branch == MONKEY))
                || (this.lunarMonth == 10 && (this.dayStem == NORTHEAST_0 && this.branch == RAT))
                || (this.lunarMonth == 11 && (this.dayStem == NORTHEAST_0 && this.branch == RAT))
                || (this.lunarMonth == 12 && (this.dayStem == NORTHEAST_0 && this.branch == RAT))) {
            // One day per three-month season, matched on both the stem and the branch: Mậu Dần,
            // then Giáp Ngọ, then Mậu Thân, then Giáp Tý.
            stars.add("Thiên Xá (Tốt cho tế tự, giải oan, trừ được các sao xấu, chỉ kiêng kỵ động thổ. Nếu gặp trực khai thì "
                    + "rất tốt tức là ngày thiên xá gặp sinh khí)");

        }

        //Sinh khí (Tốt mọi việc, nhất là làm nhà, sửa nhà, động thổ, trồng cây)
        if ((this.lunarMonth == 1 && this.branch == RAT) || (this.lunarMonth == 2 && this.branch == OX)
                || (this.lunarMonth == 3 && this.branch == TIGER) || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == DRAGON) || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == HORSE) || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == MONKEY) || (this.lunarMonth == 10 && this.branch == ROOSTER)
                || (this.lunarMonth == 11 && this.branch == DOG) || (this.lunarMonth == 12 && this.branch == PIG)) {
            // The branch equals month − 1, so month 1 needs RAT (0) and month 12 needs PIG (11).
            // Within months 1–12 there is no wrap.
            stars.add("Sinh khí (Tốt mọi việc, nhất là làm nhà, sửa nhà, động thổ, trồng cây)");

        }

        // Thiên Phúc
        if ((this.lunarMonth == 1 && this.dayStem == NORTHEAST_5) || (this.lunarMonth == 2 && this.dayStem == SOUTHEAST_4)
                || (this.lunarMonth == 4 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 4 && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 5 && this.dayStem == SOUTHWEST_7) || (this.lunarMonth == 5 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 7 && this.dayStem == NORTHWEST_1) || (this.lunarMonth == 8 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 10 && this.dayStem == SOUTH_3) || (this.lunarMonth == 11
                && this.dayStem == SOUTHWEST_2)) {
            // Stem only, and irregular. Months 1, 2, 7, 8, 10 and 11 each list one stem, month 4
            // accepts stem 7 or 9, and month 5 accepts 7 or 8. Months 3, 6, 9 and 12 have no
            // entry, so days in those months never get this label.
            stars.add("Thiên Phúc ");

        }

        //Thiên Thành
        if ((this.lunarMonth == 1 && this.branch == GOAT) || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == PIG) || (this.lunarMonth == 4 && this.branch == OX)
                || (this.lunarMonth == 5 && this.branch == CAT) || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == GOAT) || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == PIG) || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == CAT) || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // The branch is (2 × month + 5) mod 12, so the table repeats every six months: month 1
            // gives 7 (GOAT), month 4 gives 13 mod 12 = 1 (OX), month 7 gives 19 mod 12 = 7 again.
            // Ngọc đường below uses the identical table.
            stars.add("Thiên thành ");

        }

        //Thiên Quan
        if ((this.lunarMonth == 1 && this.branch == DOG) || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == TIGER) || (this.lunarMonth == 4 && this.branch == DRAGON)
                || (this.lunarMonth == 5 && this.branch == HORSE) || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == DOG) || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == TIGER) || (this.lunarMonth == 10 && this.branch == DRAGON)
                || (this.lunarMonth == 11 && this.branch == HORSE) || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // The branch is (2 × month + 8) mod 12, repeating every six months: month 1 gives 10
            // (DOG), month 2 gives 12 mod 12 = 0 (RAT), month 6 gives 20 mod 12 = 8 (MONKEY).
            stars.add("Thiên Quan ");

        }

        //Thiên Mã
        if ((this.lunarMonth == 1 && this.branch == HORSE) || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == DOG) || (this.lunarMonth == 4 && this.branch == RAT)
                || (this.lunarMonth == 5 && this.branch == TIGER) || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == HORSE) || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == DOG) || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == TIGER) || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // The branch is (2 × month + 4) mod 12: month 1 gives HORSE (6), month 4 gives 12 mod
            // 12 = 0 (RAT), month 6 gives DRAGON (4). getBadStars checks the same table for Bạch
            // hổ, so a day with this label also carries that bad star.
            stars.add("Thiên Mã (Tốt cho việc xuất hành, giao dịch, cầu tài lộc)");

        }

        //Thiên Tài
        if ((this.lunarMonth == 1 && this.branch == DRAGON) || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == MONKEY) || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == RAT) || (this.lunarMonth == 6 && this.branch == TIGER)
                || (this.lunarMonth == 7 && this.branch == DRAGON) || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == MONKEY) || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == RAT) || (this.lunarMonth == 12 && this.branch == TIGER)) {
            // The branch is (2 × month + 2) mod 12: month 1 gives DRAGON (4), month 5 gives 12 mod
            // 12 = 0 (RAT), and month 6 gives TIGER (2).
            stars.add("Thiên tài (Tốt cho việc cầu tài lộc, khai trương)");

        }

        //Địa Tài
        if ((this.lunarMonth == 1 && this.branch == SNAKE) || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == ROOSTER) || (this.lunarMonth == 4 && this.branch == PIG)
                || (this.lunarMonth == 5 && this.branch == OX) || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == SNAKE) || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == ROOSTER) || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == OX) || (this.lunarMonth == 12 && this.branch == CAT)) {
            // The branch is (2 × month + 3) mod 12, which is one past Thiên tài's branch for the
            // same month: month 1 gives SNAKE (5), month 5 gives 13 mod 12 = 1 (OX). Kim đường
            // below tests the identical table.
            stars.add("Địa tài (Tốt cho việc cầu tài lộc, khai trương)");

        }

        //Nguyệt Tài
        if ((this.lunarMonth == 1 && this.branch == HORSE) || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == SNAKE) || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == ROOSTER) || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == HORSE) || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == SNAKE) || (this.lunarMonth == 10 && this.branch == GOAT)
                || (this.lunarMonth == 11 && this.branch == ROOSTER) || (this.lunarMonth == 12 && this.branch == PIG)) {
            // Repeats every six months with no single step: HORSE, SNAKE, SNAKE, GOAT, ROOSTER,
            // PIG for months 1–6, and again for 7–12. SNAKE therefore qualifies in months 2, 3, 8
            // and 9, and RAT, OX, TIGER, CAT, DRAGON, MONKEY and DOG appear in no month.
            stars.add("Nguyệt Tài (Tốt cho việc cầu tài lộc, khai trương, xuất hành, di chuyển, giao dịch)");

        }

        //Nguyệt Ân
        if ((this.lunarMonth == 1 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 2 && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 3 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 4 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 5 && this.dayStem == SOUTHEAST_4)
                || (this.lunarMonth == 6 && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 7 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 8 && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 9 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 10 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 11 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 12 && this.dayStem == SOUTHWEST_7)) {
            // Stem only, one stem per month: 2, 3, 6, 5, 4, 7, 8, 9, 6, 1, 0, 7 for months 1 to
            // 12. Stem 6 appears in months 3 and 9, and stem 7 in months 6 and 12.
            stars.add("Nguyệt Ân ");

        }

        //Nguyệt Không
        if ((this.lunarMonth == 1 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 2 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 3 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 4 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 5 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 6 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 7 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 8 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 9 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 10 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 11 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 12 && this.dayStem == NORTHEAST_0)) {
            // Four-month stem cycle: 8 for months 1, 5 and 9; 6 for months 2, 6 and 10; 2 for
            // months 3, 7 and 11; 0 for months 4, 8 and 12. It uses the same four stems as Nguyệt
            // Đức in a different order, so in any given month the two never require the same stem.
            stars.add("Nguyệt Không (Tốt cho việc làm nhà, làm giường)");

        }

        //Minh Tinh
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == DRAGON)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == MONKEY)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == DRAGON)
                || (this.lunarMonth == 12 && this.branch == HORSE)) {
            // The branch is (2 × month + 6) mod 12: month 1 gives MONKEY (8), month 3 gives 12 mod
            // 12 = 0 (RAT), month 6 gives HORSE (6). Months 7–12 repeat months 1–6.
            stars.add("Minh tinh ");

        }

        //Thánh tâm
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == HORSE)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == CAT)
                || (this.lunarMonth == 10 && this.branch == ROOSTER)
                || (this.lunarMonth == 11 && this.branch == DRAGON)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // Odd months climb one branch at a time: PIG, RAT, OX, TIGER, CAT, DRAGON for months
            // 1, 3, 5, 7, 9 and 11. Each even month takes the preceding odd month's branch plus 6,
            // mod 12; for month 2 that is 11 + 6 = 17 mod 12 = 5 (SNAKE).
            stars.add("Thánh tâm (Tốt mọi việc, nhất là cầu phúc, tế tự)");

        }

        //Ngũ Phú
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == PIG)
                || (this.lunarMonth == 6 && this.branch == TIGER)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == PIG)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == SNAKE)
                || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // The branch is (3 × month + 8) mod 12, a four-month cycle: month 1 gives 11 (PIG),
            // month 2 gives 14 mod 12 = 2 (TIGER), month 3 gives SNAKE (5), month 4 gives MONKEY
            // (8), and month 5 returns to PIG.
            stars.add("Ngũ phú ");

        }

        //Lộc Khố
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            // Same table as Thiên phú above, (month + 3) mod 12, so the two labels are always
            // added together.
            stars.add("Lộc khố (Tốt cho việc cầu tài, khai trương, giao dịch)");

        }

        //Phúc sinh
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == DRAGON)
                || (this.lunarMonth == 5 && this.branch == PIG)
                || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == RAT)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == GOAT)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // Odd months climb one branch at a time: ROOSTER, DOG, PIG, RAT, OX, TIGER for months
            // 1, 3, 5, 7, 9 and 11. Each even month is the previous odd month's branch plus 6, mod
            // 12; for month 2 that is 9 + 6 = 15 mod 12 = 3 (CAT).
            stars.add("Phúc Sinh ");

        }

        //Cát khánh
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == PIG)
                || (this.lunarMonth == 4 && this.branch == DRAGON)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == CAT)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // Even months use the month number mod 12: month 2 is TIGER, and month 12 gives 12 mod
            // 12 = 0 (RAT). Odd months use (month + 8) mod 12: month 1 is ROOSTER, and month 5
            // gives 13 mod 12 = 1 (OX).
            stars.add("Cát Khánh ");

        }

        //Âm Đức
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // The branch is (11 − 2 × month) mod 12, a six-month cycle stepping down by two: month
            // 1 gives 9 (ROOSTER), month 5 gives 1 (OX), month 6 gives −1, taken as 11 (PIG). Nhân
            // Cách in getBadStars uses the identical table.
            stars.add("Âm Đức ");

        }

        //U vi tinh
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == DRAGON)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == HORSE)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == TIGER)) {
            // Odd months use (month + 10) mod 12: month 1 is PIG, and month 3 gives 13 mod 12 = 1
            // (OX). Even months use (month + 2) mod 12: month 2 is DRAGON, and month 12 gives 14
            // mod 12 = 2 (TIGER).
            stars.add("U Vi tinh ");

        }

        //Mãn đức tinh
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == MONKEY)
                || (this.lunarMonth == 8 && this.branch == OX)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // Odd months use (month + 1) mod 12: month 1 is TIGER, and month 11 gives 12 mod 12 =
            // 0 (RAT). Even months use (month + 5) mod 12: month 2 is GOAT, and month 8 gives 13
            // mod 12 = 1 (OX).
            stars.add("Mãn đức tinh ");

        }

        //Kính Tâm
        if ((this.lunarMonth == 1 && this.branch == GOAT)
                || (this.lunarMonth == 2 && this.branch == OX)
                || (this.lunarMonth == 3 && this.branch == MONKEY)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == DRAGON)
                || (this.lunarMonth == 9 && this.branch == PIG)
                || (this.lunarMonth == 10 && this.branch == SNAKE)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == HORSE)) {
            // Even months use month / 2, so month 2 is OX and month 12 is HORSE. Odd months use
            // ((month + 13) / 2) mod 12: month 1 gives 7 (GOAT), and month 11 gives 12 mod 12 = 0
            // (RAT).
            stars.add("Kính Tâm (Tốt đối với tang lễ)");

        }

        //Tuế hợp
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == PIG)
                || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == GOAT)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == DRAGON)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == TIGER)) {
            // The branch is (2 − month) mod 12, stepping back one each month: month 1 gives OX
            // (1), month 2 gives RAT (0), month 3 gives −1, taken as PIG (11). Địa Tặc in
            // getBadStars checks the identical table.
            stars.add("Tuế hợp ");

        }

        //Nguyệt Giải
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == ROOSTER)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == DOG)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == HORSE)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // Months come in pairs that share one branch: 1–2 MONKEY, 3–4 ROOSTER, 5–6 DOG, 7–8
            // PIG, 9–10 HORSE, 11–12 GOAT. In months 1 and 2 a MONKEY day also matches Giải thần
            // below.
            stars.add("Nguyệt giải ");

        }

        //Quan Nhật
        if ((this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 11 && this.branch == RAT)) {
            // Only months 2, 5, 8 and 11 have an entry (CAT, HORSE, ROOSTER and RAT); days in any
            // other lunar month never receive this label.
            stars.add("Quan nhật ");

        }

        //Hoạt Điệu  (Tốt, nhưng gặp thụ tử thì xấu)
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == RAT)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == TIGER)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == DRAGON)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == HORSE)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // Odd months use (month + 4) mod 12: month 1 is SNAKE, and month 9 gives 13 mod 12 = 1
            // (OX). Even months use (month + 8) mod 12: month 2 is DOG, and month 4 gives 12 mod
            // 12 = 0 (RAT).
            stars.add("Hoạt điệu (Tốt, nhưng gặp thụ tử thì xấu)");

        }

        //Giải Thần (Tốt cho việc tế tự,tố tụng, giải oan trừ được các sao xấu)
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == RAT)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == TIGER)
                || (this.lunarMonth == 9 && this.branch == DRAGON)
                || (this.lunarMonth == 10 && this.branch == DRAGON)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == HORSE)) {
            // Months again come in pairs: 1–2 MONKEY, 3–4 DOG, 5–6 RAT, 7–8 TIGER, 9–10 DRAGON,
            // 11–12 HORSE.
            stars.add("Giải thần (Tốt cho việc tế tự,tố tụng, giải oan trừ được các sao xấu)");

        }

        //Phổ Hộ (Tốt mọi việc, làm phúc, giá thú, xuất hành)
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == ROOSTER)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == DOG)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == HORSE)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // Odd months climb one branch at a time: MONKEY, ROOSTER, DOG, PIG, RAT, OX for months
            // 1, 3, 5, 7, 9 and 11. Each even month is the previous odd month's branch minus 6,
            // mod 12; for month 2 that is 8 − 6 = 2 (TIGER).
            stars.add("Phổ hộ (Tốt mọi việc, làm phúc, giá thú, xuất hành)");

        }

        //Ích Hậu (Tốt mọi việc, nhất là giá thú)
        if ((this.lunarMonth == 1 && this.branch == RAT)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == CAT)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == DRAGON)
                || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == SNAKE)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // Odd months use (month − 1) / 2, giving RAT, OX, TIGER, CAT, DRAGON, SNAKE for months
            // 1, 3, 5, 7, 9 and 11. Each even month adds 6 to the previous odd month's branch, so
            // month 2 is 0 + 6 = 6 (HORSE). Tục Thế and Yếu yên below have the same shape, each
            // one branch further along.
            stars.add("Ích Hậu (Tốt mọi việc, nhất là giá thú)");

        }

        //Tục Thế (Tốt mọi việc, nhất là giá thú)
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == TIGER)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DRAGON)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // Odd months use (month + 1) / 2: month 1 is OX and month 11 is HORSE. Even months add
            // 6, mod 12, to the previous odd month's branch; for month 12 that is 6 + 6 = 12 mod
            // 12 = 0 (RAT). getBadStars checks this identical table for Hoả tai, so these days get
            // that bad star as well.
            stars.add("Tục Thế (Tốt mọi việc, nhất là giá thú)");

        }

        //Yếu yên (Tốt mọi việc, nhất là giá thú)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == CAT)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == DRAGON)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // Odd months use (month + 3) / 2: month 1 is TIGER and month 11 is GOAT. Even months
            // add 6, mod 12, to the previous odd month's branch; for month 10 that is 6 + 6 = 12
            // mod 12 = 0 (RAT).
            stars.add("Yếu yên (Tốt mọi việc, nhất là giá thú)");

        }

        //Dịch Mã (Tốt mọi việc, nhất là xuất hành)
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == TIGER)
                || (this.lunarMonth == 4 && this.branch == PIG)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == MONKEY)
                || (this.lunarMonth == 10 && this.branch == SNAKE)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // A four-month cycle, MONKEY, SNAKE, TIGER, PIG, stepping back three branches each
            // month. Month 4 gives 2 − 3 = −1, taken as 11 (PIG), and month 5 starts again at
            // MONKEY.
            stars.add("Dịch Mã (Tốt mọi việc, nhất là xuất hành)");

        }

        // Tam Hợp
        if ((this.lunarMonth == 1 && (this.branch == HORSE || this.branch == DOG))
                || (this.lunarMonth == 2 && (this.branch == GOAT || this.branch == PIG))
                || (this.lunarMonth == 3 && (this.branch == MONKEY || this.branch == RAT))
                || (this.lunarMonth == 4 && (this.branch == ROOSTER || this.branch == OX))
                || (this.lunarMonth == 5 && (this.branch == DOG || this.branch == TIGER))
                || (this.lunarMonth == 6 && (this.branch == PIG || this.branch == CAT))
                || (this.lunarMonth == 7 && (this.branch == RAT || this.branch == DRAGON))
                || (this.lunarMonth == 8 && (this.branch == OX || this.branch == SNAKE))
                || (this.lunarMonth == 9 && (this.branch == TIGER || this.branch == HORSE))
                || (this.lunarMonth == 10 && (this.branch == CAT || this.branch == GOAT))
                || (this.lunarMonth == 11 && (this.branch == DRAGON || this.branch == MONKEY))
                || (this.lunarMonth == 12 && (this.branch == SNAKE || this.branch == ROOSTER))) {
            // Two branches per month, four apart: the first is (month + 5) mod 12 and the second
            // (month + 9) mod 12. Month 1 gives HORSE (6) and DOG (10). Month 3 gives MONKEY (8)
            // and 12 mod 12 = 0 (RAT).
            stars.add("Tam Hợp ");

        }

        // Lục Hợp
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == ROOSTER)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == GOAT)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == DRAGON)
                || (this.lunarMonth == 9 && this.branch == CAT)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // The branch is 12 − month: month 1 gives PIG (11), and month 12 gives RAT (0).
            stars.add("Lục Hợp ");

        }

        //Mẫu thương (Tốt về cầu tài lộc, khai trương)
        if ((this.lunarMonth == 1 && (this.branch == PIG || this.branch == RAT))
                || (this.lunarMonth == 2 && (this.branch == PIG || this.branch == RAT))
                || (this.lunarMonth == 3 && (this.branch == PIG || this.branch == RAT))
                || (this.lunarMonth == 4 && (this.branch == TIGER || this.branch == CAT))
                || (this.lunarMonth == 5 && (this.branch == TIGER || this.branch == CAT))
                || (this.lunarMonth == 6 && (this.branch == TIGER || this.branch == CAT))
                || (this.lunarMonth == 7 && (this.branch == DRAGON || this.branch == OX))
                || (this.lunarMonth == 8 && (this.branch == DRAGON || this.branch == OX))
                || (this.lunarMonth == 9 && (this.branch == DRAGON || this.branch == OX))
                || (this.lunarMonth == 10 && (this.branch == MONKEY || this.branch == ROOSTER))
                || (this.lunarMonth == 11 && (this.branch == MONKEY || this.branch == ROOSTER))
                || (this.lunarMonth == 12 && (this.branch == MONKEY || this.branch == ROOSTER))) {
            // Fixed per three-month season: PIG or RAT in months 1–3, TIGER or CAT in 4–6, DRAGON
            // or OX in 7–9, and MONKEY or ROOSTER in 10–12.
            stars.add("Mẫu Thương (Tốt về cầu tài lộc, khai trương)");

        }

        // Phúc hậu (Tốt về cầu tài lộc, khai trương)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == TIGER)
                || (this.lunarMonth == 4 && this.branch == SNAKE)
                || (this.lunarMonth == 5 && this.branch == SNAKE)
                || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == MONKEY)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == MONKEY)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == PIG)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // One branch per season: TIGER for months 1–3, SNAKE for 4–6, MONKEY for 7–9, and PIG
            // for 10–12.
            stars.add("Phúc hậu (Tốt về cầu tài lộc, khai trương)");

        }

        //Đại Hồng Sa
        if ((this.lunarMonth == 1 && (this.branch == RAT || this.branch == OX))
                || (this.lunarMonth == 2 && (this.branch == RAT || this.branch == OX))
                || (this.lunarMonth == 3 && (this.branch == RAT || this.branch == OX))
                || (this.lunarMonth == 4 && (this.branch == DRAGON || this.branch == SNAKE))
                || (this.lunarMonth == 5 && (this.branch == DRAGON || this.branch == SNAKE))
                || (this.lunarMonth == 6 && (this.branch == DRAGON || this.branch == SNAKE))
                || (this.lunarMonth == 7 && (this.branch == HORSE || this.branch == GOAT))
                || (this.lunarMonth == 8 && (this.branch == HORSE || this.branch == GOAT))
                || (this.lunarMonth == 9 && (this.branch == HORSE || this.branch == GOAT))
                || (this.lunarMonth == 10 && (this.branch == MONKEY || this.branch == DOG))
                || (this.lunarMonth == 11 && (this.branch == MONKEY || this.branch == DOG))
                || (this.lunarMonth == 12 && (this.branch == MONKEY || this.branch == DOG))) {
            // Two branches per season: RAT or OX in months 1–3, DRAGON or SNAKE in 4–6, HORSE or
            // GOAT in 7–9, and MONKEY or DOG in 10–12.
            stars.add("Đại Hồng Sa ");

        }

        // Dân nhật , Thời đức
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == RAT)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            // One branch per season: HORSE, ROOSTER, RAT and CAT for months 1–3, 4–6, 7–9 and
            // 10–12. Both names from the block heading go out as a single label.
            stars.add("Dân nhật, thời đức ");

        }

        // Hoàng Ân
        if ((this.lunarMonth == 1 && (this.branch == DOG))
                || (this.lunarMonth == 2 && (this.branch == OX))
                || (this.lunarMonth == 3 && (this.branch == TIGER))
                || (this.lunarMonth == 4 && (this.branch == SNAKE))
                || (this.lunarMonth == 5 && (this.branch == ROOSTER))
                || (this.lunarMonth == 6 && (this.branch == CAT))
                || (this.lunarMonth == 7 && (this.branch == RAT))
                || (this.lunarMonth == 8 && (this.branch == HORSE))
                || (this.lunarMonth == 9 && (this.branch == PIG))
                || (this.lunarMonth == 10 && (this.branch == DRAGON))
                || (this.lunarMonth == 11 && (this.branch == MONKEY))
                || (this.lunarMonth == 12 && (this.branch == GOAT))) {
            // No arithmetic step, but each of the twelve branches appears in exactly one month, so
            // a given branch earns this label in only one lunar month (RAT only in month 7, PIG
            // only in month 9).
            stars.add("Hoàng Ân");

        }

        // Thanh Long
        if ((this.lunarMonth == 1 && (this.branch == RAT))
                || (this.lunarMonth == 2 && (this.branch == TIGER))
                || (this.lunarMonth == 3 && (this.branch == DRAGON))
                || (this.lunarMonth == 4 && (this.branch == HORSE))
                || (this.lunarMonth == 5 && (this.branch == MONKEY))
                || (this.lunarMonth == 6 && (this.branch == DOG))
                || (this.lunarMonth == 7 && (this.branch == RAT))
                || (this.lunarMonth == 8 && (this.branch == TIGER))
                || (this.lunarMonth == 9 && (this.branch == DRAGON))
                || (this.lunarMonth == 10 && (this.branch == HORSE))
                || (this.lunarMonth == 11 && (this.branch == MONKEY))
                || (this.lunarMonth == 12 && (this.branch == DOG))) {
            // The branch is (2 × month − 2) mod 12, a six-month cycle: month 1 gives RAT (0),
            // month 6 gives DOG (10), and month 7 gives 12 mod 12 = 0 again.
            stars.add("Thanh Long ");

        }

        //Minh Đường
        if ((this.lunarMonth == 1 && (this.branch == OX))
                || (this.lunarMonth == 2 && (this.branch == CAT))
                || (this.lunarMonth == 3 && (this.branch == SNAKE))
                || (this.lunarMonth == 4 && (this.branch == GOAT))
                || (this.lunarMonth == 5 && (this.branch == ROOSTER))
                || (this.lunarMonth == 6 && (this.branch == PIG))
                || (this.lunarMonth == 7 && (this.branch == OX))
                || (this.lunarMonth == 8 && (this.branch == CAT))
                || (this.lunarMonth == 9 && (this.branch == SNAKE))
                || (this.lunarMonth == 10 && (this.branch == GOAT))
                || (this.lunarMonth == 11 && (this.branch == ROOSTER))
                || (this.lunarMonth == 12 && (this.branch == PIG))) {
            // The branch is (2 × month − 1) mod 12, one past Thanh Long for the same month: month
            // 1 gives OX (1), and month 6 gives PIG (11).
            stars.add("Minh đường ");

        }

        //Kim Đường
        if ((this.lunarMonth == 1 && (this.branch == SNAKE))
                || (this.lunarMonth == 2 && (this.branch == GOAT))
                || (this.lunarMonth == 3 && (this.branch == ROOSTER))
                || (this.lunarMonth == 4 && (this.branch == PIG))
                || (this.lunarMonth == 5 && (this.branch == OX))
                || (this.lunarMonth == 6 && (this.branch == CAT))
                || (this.lunarMonth == 7 && (this.branch == SNAKE))
                || (this.lunarMonth == 8 && (this.branch == GOAT))
                || (this.lunarMonth == 9 && (this.branch == ROOSTER))
                || (this.lunarMonth == 10 && (this.branch == PIG))
                || (this.lunarMonth == 11 && (this.branch == OX))
                || (this.lunarMonth == 12 && (this.branch == CAT))) {
            // Same table as Địa tài above, (2 × month + 3) mod 12, so both labels are added on the
            // same days.
            stars.add("Kim đường ");

        }

        //Ngọc đường
        if ((this.lunarMonth == 1 && (this.branch == GOAT))
                || (this.lunarMonth == 2 && (this.branch == ROOSTER))
                || (this.lunarMonth == 3 && (this.branch == PIG))
                || (this.lunarMonth == 4 && (this.branch == OX))
                || (this.lunarMonth == 5 && (this.branch == CAT))
                || (this.lunarMonth == 6 && (this.branch == SNAKE))
                || (this.lunarMonth == 7 && (this.branch == GOAT))
                || (this.lunarMonth == 8 && (this.branch == ROOSTER))
                || (this.lunarMonth == 9 && (this.branch == PIG))
                || (this.lunarMonth == 10 && (this.branch == OX))
                || (this.lunarMonth == 11 && (this.branch == CAT))
                || (this.lunarMonth == 12 && (this.branch == SNAKE))) {
            // Same table as Thiên thành above, (2 × month + 5) mod 12, so both labels are added
            // together.
            stars.add("Ngọc đường ");

        }
        // Joins the matched labels with ", " between entries and nothing after the last; an empty
        // list gives an empty string. Labels that end in a space keep it, so the two matches
        // "Thiên Quý " and "Thiên thành " come out as "Thiên Quý , Thiên thành ".
        String result = "";
        // The i < size − 1 test is what leaves out the separator after the last label; for three
        // labels, separators follow indices 0 and 1 only.
        for (int i = 0; i < stars.size(); i++) {
            result += stars.get(i);
            if (i < stars.size() - 1) {
                result += ", ";
            }
        }
        return result;

    }

    /**
     * Builds the comma-separated bad-star list the same way getGoodStars builds the good one:
     * clear the shared list, run each table in a fixed order, then join. Most tables key on the
     * lunar month and branch. Trùng Tang and Trùng phục key on the stem alone, and several others
     * need both stem and branch. Returns an empty string when none match.
     */
    private String getBadStars() {
        // Needed because getGoodStars uses the same list. getDescription calls getGoodStars first,
        // and without this clear its good labels would be joined into the bad list.
        this.stars.clear();

        //Thiên Cương, Diệt Môn
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // Odd months use (month + 4) mod 12: month 1 is SNAKE, and month 9 gives 13 mod 12 = 1
            // (OX). Even months use month − 2: month 2 is RAT, and month 12 is DOG.
            this.stars.add("Thiên Cương, Diệt Môn");

        }

        //Thiên lại
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == CAT)
                || (this.lunarMonth == 4 && this.branch == RAT)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == CAT)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == ROOSTER)
                || (this.lunarMonth == 10 && this.branch == HORSE)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // A four-month cycle, ROOSTER, HORSE, CAT, RAT, stepping back three branches each
            // month; month 5 starts again at ROOSTER.
            this.stars.add("Thiên Lại ");

        }

        //Thiên Ngục, Thiên Hoả
        if ((this.lunarMonth == 1 && this.branch == RAT)
                || (this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == HORSE)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // The branch is 3 × (month − 1) mod 12, giving the four-month cycle RAT, CAT, HORSE,
            // ROOSTER; month 5 gives 12 mod 12 = 0, RAT again. It visits the same four branches as
            // Thiên Lại but in the opposite direction, and Phi Ma sát below uses them too.
            this.stars.add("Thiên Ngục, Thiên Hoả ");

        }

        // Tiểu Hồng Sa
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == SNAKE)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == OX)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == SNAKE)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // The branch is (4 × month + 1) mod 12, a three-month cycle: month 1 gives SNAKE (5),
            // month 2 gives ROOSTER (9), month 3 gives 13 mod 12 = 1 (OX), and month 4 gives SNAKE
            // again.
            this.stars.add("Tiểu Hồng Sa ");

        }

        // Đại hao (Tử khí, quan phú)
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == MONKEY)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == DOG)
                || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == RAT)
                || (this.lunarMonth == 8 && this.branch == OX)
                || (this.lunarMonth == 9 && this.branch == TIGER)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == DRAGON)
                || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // The branch is (month + 5) mod 12: month 1 gives HORSE (6), month 7 gives 12 mod 12 =
            // 0 (RAT), and month 12 gives SNAKE (5).
            this.stars.add("Đại Hao (Tử khí, quan phú)");

        }

        //Tiểu Hao (Xấu về kinh doanh, cầu tài)
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // The branch is (month + 4) mod 12, one behind Đại Hao for the same month: month 1
            // gives SNAKE, month 8 gives RAT, and month 12 gives DRAGON.
            this.stars.add("Tiểu Hao (Xấu về kinh doanh, cầu tài)");

        }

        //Nguyệt phá (Xấu về xây dựng nhà cửa)
        if ((this.lunarMonth == 1 && this.branch == MONKEY)
                || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == PIG)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == OX)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == DRAGON)
                || (this.lunarMonth == 10 && this.branch == SNAKE)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // The branch is (month + 7) mod 12: month 1 gives MONKEY (8), month 5 gives 12 mod 12
            // = 0 (RAT), and month 12 gives GOAT (7).
            this.stars.add("Nguyệt phá (Xấu về xây dựng nhà cửa)");

        }

        //Kiếp sát (Kỵ xuất hành, giá thú, an táng, xây dựng)
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == PIG)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == TIGER)
                || (this.lunarMonth == 9 && this.branch == PIG)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == SNAKE)
                || (this.lunarMonth == 12 && this.branch == TIGER)) {
            // A four-month cycle, PIG, MONKEY, SNAKE, TIGER, stepping back three branches each
            // month; month 5 starts again at PIG.
            this.stars.add("Kiếp sát (Kỵ xuất hành, giá thú, an táng, xây dựng)");

        }

        //Địa phá (Kỵ xây dựng)
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // The branch is (month + 10) mod 12: month 1 gives PIG (11), month 2 gives RAT (0),
            // and month 12 gives DOG (10).
            this.stars.add("Địa phá (Kỵ xây dựng)");

        }

        //Thổ phủ (Kỵ xây dựng, động thổ)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == SNAKE)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == MONKEY)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // The branch is (month + 1) mod 12: month 1 gives TIGER (2), month 11 gives RAT (0),
            // and month 12 gives OX (1).
            this.stars.add("Thổ phủ (Kỵ xây dựng,động thổ)");

        }

        //Thổ ôn, thiên cẩu (Kỵ xây dựng, đào ao, đào giếng, xấu về tế tự)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            // Uses the same (month + 3) mod 12 table as Thiên phú and Lộc khố in getGoodStars and
            // as Quả tú further down.
            this.stars.add("Thổ ôn,thiên cẩu (Kỵ xây dựng, đào ao, đào giếng, xấu về tế tự)");

        }

        //Thổ ôn, thiên cẩu (same table checked a second time)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            this.stars.add("Thổ ôn,thiên cẩu (Kỵ xây dựng, đào ao, đào giếng, xấu về tế tự)");

        }

        // Thiên ôn (Kỵ xây dựng)
        if ((this.lunarMonth == 1 && this.branch == GOAT)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == RAT)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            // No formula: GOAT, DOG, DRAGON, TIGER, ROOSTER, RAT, ROOSTER, MONKEY, SNAKE, PIG,
            // RAT, CAT for months 1–12. ROOSTER qualifies in months 5 and 7 and RAT in months 6
            // and 11, while OX and HORSE never qualify.
            this.stars.add("Thiên ôn (Kỵ xây dựng)");

        }

        // Thụ tử (Xấu mọi việc trừ săn bắn)
        if ((this.lunarMonth == 1 && this.branch == DOG)
                || (this.lunarMonth == 2 && this.branch == DRAGON)
                || (this.lunarMonth == 3 && this.branch == PIG)
                || (this.lunarMonth == 4 && this.branch == SNAKE)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == OX)
                || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == TIGER)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // Odd months climb one branch at a time: DOG, PIG, RAT, OX, TIGER, CAT for months 1,
            // 3, 5, 7, 9 and 11. Each even month adds 6, mod 12, to the previous odd month's
            // branch; for month 2 that is 10 + 6 = 16 mod 12 = 4 (DRAGON).
            this.stars.add("Thụ tử (Xấu mọi việc trừ săn bắn)");

        }

        // Hoang vu
        if ((this.lunarMonth == 1 && (this.branch == SNAKE || this.branch == ROOSTER || this.branch == OX))
                || (this.lunarMonth == 2 && (this.branch == SNAKE || this.branch == ROOSTER || this.branch == OX))
                || (this.lunarMonth == 3 && (this.branch == SNAKE || this.branch == ROOSTER || this.branch == OX))
                || (this.lunarMonth == 4 && (this.branch == MONKEY || this.branch == RAT || this.branch == DRAGON))
                || (this.lunarMonth == 5 && (this.branch == MONKEY || this.branch == RAT || this.branch == DRAGON))
                || (this.lunarMonth == 6 && (this.branch == MONKEY || this.branch == RAT || this.branch == DRAGON))
                || (this.lunarMonth == 7 && (this.branch == PIG || this.branch == CAT || this.branch == GOAT))
                || (this.lunarMonth == 8 && (this.branch == PIG || this.branch == CAT || this.branch == GOAT))
                || (this.lunarMonth == 9 && (this.branch == PIG || this.branch == CAT || this.branch == GOAT))
                || (this.lunarMonth == 10 && (this.branch == TIGER || this.branch == HORSE || this.branch == DOG))
                || (this.lunarMonth == 11 && (this.branch == TIGER || this.branch == HORSE || this.branch == DOG))
                || (this.lunarMonth == 12 && (this.branch == TIGER || this.branch == HORSE || this.branch == DOG))) {
            // Three branches per season, each trio spaced four apart: SNAKE, ROOSTER, OX in months
            // 1–3; MONKEY, RAT, DRAGON in 4–6; PIG, CAT, GOAT in 7–9; TIGER, HORSE, DOG in 10–12.
            // So in any month 1–12, three of the twelve branches qualify.
            this.stars.add("Hoang vu ");

        }

        // Thiên tặc (Xấu đối với khởi tạo, động thổ, nhập trạch, khai trương)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == TIGER)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == MONKEY)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // The branch is (5 × month − 1) mod 12, stepping five each month: month 1 gives DRAGON
            // (4), month 2 gives ROOSTER (9), month 3 gives 14 mod 12 = 2 (TIGER). Each of the
            // twelve branches occurs once across the year.
            this.stars.add("Thiên tặc (Xấu đối với khởi tạo, động thổ, nhập trạch, khai trương)");

        }

        // Địa Tặc (Xấu đối với khởi tạo, an táng, động thổ, xuất hành)
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == PIG)
                || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == GOAT)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == DRAGON)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == TIGER)) {
            // Same (2 − month) mod 12 table as Tuế hợp in getGoodStars: month 1 gives OX, month 2
            // gives RAT, and month 3 gives PIG.
            this.stars.add("Địa Tặc (Xấu đối với khởi tạo, an táng, động thổ, xuất hành)");

        }

        // Hoả tai (Xấu đối với làm nhà, lợp nhà)
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == TIGER)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DRAGON)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // Identical to Tục Thế in getGoodStars: odd months use (month + 1) / 2, and even
            // months add 6 to the previous odd month's branch.
            this.stars.add("Hoả tai (Xấu đối với làm nhà, lợp nhà)");

        }

        // Nguyệt Hoả, Độc Hoả (Xấu đối với lợp nhà, làm bếp)
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == DRAGON)
                || (this.lunarMonth == 3 && this.branch == CAT)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == RAT)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == ROOSTER)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == HORSE)) {
            // The branch is (6 − month) mod 12, stepping back one each month: month 1 gives SNAKE
            // (5), month 6 gives RAT (0), and month 7 gives −1, taken as PIG (11).
            this.stars.add("Nguyệt Hoả,Độc Hoả (Xấu đối với lợp nhà, làm bếp)");

        }

        // Nguyệt Yếm đại hoạ (Xấu đối với xuất hành, giá thú)
        if ((this.lunarMonth == 1 && this.branch == DOG)
                || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == MONKEY)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 6 && this.branch == SNAKE)
                || (this.lunarMonth == 7 && this.branch == DRAGON)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == TIGER)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // The branch is (11 − month) mod 12: month 1 gives DOG (10), month 11 gives RAT (0),
            // and month 12 gives −1, taken as PIG (11). Âm thác below walks through the same
            // branches month by month.
            this.stars.add("Nguyệt Yếm đại hoạ (Xấu đối với xuất hành, giá thú)");

        }

        // Nguyệt Hư, Nguyệt Sát (Xấu đối với việc giá thú, mở cửa, mở hàng)
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == DRAGON)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == GOAT)
                || (this.lunarMonth == 8 && this.branch == DRAGON)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // A four-month cycle, OX, DOG, GOAT, DRAGON, stepping back three branches each month;
            // month 5 returns to OX.
            this.stars.add("Nguyệt Hư,Nguyệt Sát (Xấu đối với việc giá thú, mở cửa, mở hàng)");

        }

        // Hoàng Sa (Xấu đối với xuất hành)
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == HORSE)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == RAT)
                || (this.lunarMonth == 7 && this.branch == HORSE)
                || (this.lunarMonth == 8 && this.branch == TIGER)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == HORSE)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // The three-month cycle HORSE, TIGER, RAT, repeated four times across the year.
            this.stars.add("Hoàng Sa (Xấu đối với xuất hành)");

        }

        // Lục Bất thành (Xấu đối với xây dựng)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == SNAKE)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == OX)
                || (this.lunarMonth == 7 && this.branch == MONKEY)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == DRAGON)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // Runs in groups of three months whose branches are four apart: TIGER, HORSE, DOG;
            // SNAKE, ROOSTER, OX; MONKEY, RAT, DRAGON; PIG, CAT, GOAT. Each group starts three
            // branches after the one before (2, 5, 8, 11), so each branch appears once.
            this.stars.add("Lục Bất thành (Xấu đối với xây dựng)");

        }

        // Nhân Cách (Xấu đối với giá thú, khởi tạo)
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == GOAT)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == PIG)) {
            // Identical to Âm Đức in getGoodStars, (11 − 2 × month) mod 12, so those two labels
            // always appear together, one in each list.
            this.stars.add("Nhân Cách (Xấu đối với giá thú, khởi tạo)");

        }

        // Thần cách (Kỵ tế tự)
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == PIG)
                || (this.lunarMonth == 5 && this.branch == ROOSTER)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == OX)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // The branch is (7 − 2 × month) mod 12, a six-month cycle: month 1 gives SNAKE (5),
            // month 3 gives OX (1), and month 4 gives −1, taken as PIG (11).
            this.stars.add("Thần cách (Kỵ tế tự)");

        }

        // Phi Ma Sát, Tai sát (Kỵ giá thú)
        if ((this.lunarMonth == 1 && (this.branch == RAT))
                || (this.lunarMonth == 2 && (this.branch == ROOSTER))
                || (this.lunarMonth == 3 && (this.branch == HORSE))
                || (this.lunarMonth == 4 && (this.branch == CAT))
                || (this.lunarMonth == 5 && (this.branch == RAT))
                || (this.lunarMonth == 6 && (this.branch == ROOSTER))
                || (this.lunarMonth == 7 && (this.branch == HORSE))
                || (this.lunarMonth == 8 && (this.branch == CAT))
                || (this.lunarMonth == 9 && (this.branch == RAT))
                || (this.lunarMonth == 10 && (this.branch == ROOSTER))
                || (this.lunarMonth == 11 && (this.branch == HORSE))
                || (this.lunarMonth == 12 && (this.branch == CAT))) {
            // A four-month cycle, RAT, ROOSTER, HORSE, CAT, stepping back three branches each
            // month: 0, then −3 taken as 9, then 6, then 3.
            this.stars.add("Phi Ma sát,Tai sát (Kỵ giá thú)");

        }

        //Ngũ Quỹ (Kỵ xuất hành)
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == TIGER)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == ROOSTER)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == MONKEY)
                || (this.lunarMonth == 7 && this.branch == OX)
                || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // No arithmetic step, but each branch appears in exactly one month; for example, RAT
            // qualifies only in month 9 and DOG only in month 12.
            this.stars.add("Ngũ Quỹ (Kỵ xuất hành)");

        }

        //Băng tiêu ngoạ hãm
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // An irregular order (SNAKE, RAT, OX, TIGER, CAT, DOG, PIG, HORSE, GOAT, MONKEY,
            // ROOSTER, DRAGON for months 1–12) in which each branch appears once.
            this.stars.add("Băng tiêu ngoạ hãm ");

        }

        //Hà khôi, cẩu giảo (Kỵ khởi công xây nhà cửa, xấu mọi việc)
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == HORSE)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // The branch is (7 × month + 4) mod 12, stepping seven each month: month 1 gives 11
            // (PIG), month 2 gives 18 mod 12 = 6 (HORSE), and month 3 gives 25 mod 12 = 1 (OX).
            // Each branch appears once.
            this.stars.add("Hà khôi,Cẩu Giảo (Kỵ khởi công xây nhà cửa, xấu mọi việc)");

        }

        //Vãng vong,Thổ kỵ (Kỵ xuất hành, giá thú, cầu tài lộc, động thổ)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == MONKEY)
                || (this.lunarMonth == 4 && this.branch == PIG)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == RAT)
                || (this.lunarMonth == 9 && this.branch == DRAGON)
                || (this.lunarMonth == 10 && this.branch == GOAT)
                || (this.lunarMonth == 11 && this.branch == DOG)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // Groups of four months, each climbing three branches: TIGER, SNAKE, MONKEY, PIG; then
            // CAT, HORSE, ROOSTER, RAT; then DRAGON, GOAT, DOG, OX. Each group starts one branch
            // after the one before.
            this.stars.add("Vãng vong,Thổ kỵ (Kỵ xuất hành, giá thú, cầu tài lộc, động thổ)");

        }

        //Cửu không (Kỵ xuất hành, cầu tài, khai trương)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == OX)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == RAT)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == TIGER)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == MONKEY)
                || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // Groups of four months, each stepping back three branches: DRAGON, OX, DOG, GOAT;
            // then CAT, RAT, ROOSTER, HORSE; then TIGER, PIG, MONKEY, SNAKE. Each group starts one
            // branch before the one before.
            this.stars.add("Cửu không (Kỵ xuất hành, cầu tài, khai trương)");

        }

        // Trùng Tang (Kỵ giá thú, an táng, khởi công xây nhà)
        if ((this.lunarMonth == 1 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 2 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 3 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 4 && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 5 && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 6 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 7 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 8 && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 9 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 10 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 11 && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 12 && this.dayStem == NORTHEAST_5)) {
            // Stem only. The last month of each season (3, 6, 9 and 12) needs stem 5. The other
            // two months need consecutive stems: 0 and 1 in months 1–2, 2 and 3 in 4–5, 6 and 7 in
            // 7–8, and 8 and 9 in 10–11.
            this.stars.add("Trùng Tang (Kỵ giá thú, an táng, khởi công xây nhà)");

        }

        // Trùng phục (Kỵ giá thú, an táng)
        if ((this.lunarMonth == 1 && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 2 && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 3 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 4 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 5 && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 6 && this.dayStem == SOUTHEAST_4)
                || (this.lunarMonth == 7 && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 8 && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 9 && this.dayStem == NORTHEAST_5)
                || (this.lunarMonth == 10 && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 11 && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 12 && this.dayStem == NORTHEAST_5)) {
            // Stem only. In months 3, 9, 10, 11 and 12 it needs the same stem as Trùng Tang (5, 5,
            // 8, 9 and 5), so those days receive both labels. In month 6 it needs stem 4 where
            // Trùng Tang needs 5.
            this.stars.add("Trùng phục (Kỵ giá thú, an táng)");

        }

        // Chu tước hắc đạo (Kỵ nhập trạch, khai trương)
        if ((this.lunarMonth == 1 && (this.branch == CAT))
                || (this.lunarMonth == 2 && (this.branch == SNAKE))
                || (this.lunarMonth == 3 && (this.branch == GOAT))
                || (this.lunarMonth == 4 && (this.branch == ROOSTER))
                || (this.lunarMonth == 5 && (this.branch == PIG))
                || (this.lunarMonth == 6 && (this.branch == OX))
                || (this.lunarMonth == 7 && (this.branch == CAT))
                || (this.lunarMonth == 8 && (this.branch == SNAKE))
                || (this.lunarMonth == 9 && (this.branch == GOAT))
                || (this.lunarMonth == 10 && (this.branch == ROOSTER))
                || (this.lunarMonth == 11 && (this.branch == PIG))
                || (this.lunarMonth == 12 && (this.branch == OX))) {
            // The branch is (2 × month + 1) mod 12, a six-month cycle: month 1 gives CAT (3), and
            // month 6 gives 13 mod 12 = 1 (OX).
            this.stars.add("Chu tước hắc đạo (Kỵ nhập trạch, khai trương)");

        }

        //Bạch hổ (Kỵ mai táng)
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == MONKEY)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == RAT)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == HORSE)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // Uses the same (2 × month + 4) mod 12 table as Thiên Mã in getGoodStars, so a day
            // listed there is listed here too.
            this.stars.add("Bạch hổ (Kỵ mai táng)");

        }

        //Huyền Vũ (Kỵ mai táng)
        if ((this.lunarMonth == 1 && this.branch == ROOSTER)
                || (this.lunarMonth == 2 && this.branch == PIG)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == OX)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == CAT)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == GOAT)) {
            // A six-month cycle with no single step: ROOSTER, PIG, SNAKE, CAT, OX, GOAT for months
            // 1–6, repeated for months 7–12.
            this.stars.add("Huyền Vũ (Kỵ mai táng)");

        }

        //Câu Trận (Kỵ mai táng)
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == CAT)
                || (this.lunarMonth == 4 && this.branch == OX)
                || (this.lunarMonth == 5 && this.branch == GOAT)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == CAT)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == GOAT)
                || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // The six-month cycle PIG, SNAKE, CAT, OX, GOAT, ROOSTER, repeated for months 7–12.
            this.stars.add("Câu Trận (Kỵ mai táng)");

        }

        //Lôi công (xấu với xây dựng nhà cửa)
        if ((this.lunarMonth == 1 && this.branch == TIGER)
                || (this.lunarMonth == 2 && this.branch == PIG)
                || (this.lunarMonth == 3 && this.branch == SNAKE)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == PIG)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == MONKEY)
                || (this.lunarMonth == 9 && this.branch == TIGER)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == SNAKE)
                || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // The four-month cycle TIGER, PIG, SNAKE, MONKEY, repeated three times.
            this.stars.add("Lôi công (Xấu với xây dựng nhà cửa)");

        }

        //Cô thần (Xấu với giá thú)
        if ((this.lunarMonth == 1 && this.branch == DOG)
                || (this.lunarMonth == 2 && this.branch == PIG)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == OX)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == DRAGON)
                || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == GOAT)
                || (this.lunarMonth == 11 && this.branch == MONKEY)
                || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // Identical to Thiên hỷ in getGoodStars, (month + 9) mod 12, so a day gets both labels
            // or neither.
            this.stars.add("Cô thần (Xấu với giá thú)");

        }

        //Quả tú (Xấu với giá thú)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == HORSE)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == ROOSTER)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == RAT)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == CAT)) {
            // Uses the same (month + 3) mod 12 table as Thổ ôn above and as Thiên phú and Lộc khố
            // among the good stars.
            this.stars.add("Quả tú (Xấu với giá thú)");

        }

        //Sát chủ
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == OX)
                || (this.lunarMonth == 8 && this.branch == PIG)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == ROOSTER)
                || (this.lunarMonth == 11 && this.branch == TIGER)
                || (this.lunarMonth == 12 && this.branch == DRAGON)) {
            // Each of the twelve branches appears in exactly one month here: SNAKE, RAT, GOAT,
            // CAT, MONKEY, DOG, OX, PIG, HORSE, ROOSTER, TIGER, DRAGON for months 1–12.
            this.stars.add("Sát chủ ");

        }

        //Nguyệt Hình
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 6 && this.branch == OX)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == ROOSTER)
                || (this.lunarMonth == 10 && this.branch == PIG)
                || (this.lunarMonth == 11 && this.branch == CAT)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // No formula. CAT qualifies in both months 8 and 11, and GOAT appears in no month, so
            // it never earns this label.
            this.stars.add("Nguyệt Hình ");

        }

        //Tội chỉ (Xấu với tế tự, kiện cáo)
        if ((this.lunarMonth == 1 && this.branch == HORSE)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == GOAT)
                || (this.lunarMonth == 4 && this.branch == OX)
                || (this.lunarMonth == 5 && this.branch == MONKEY)
                || (this.lunarMonth == 6 && this.branch == TIGER)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == DRAGON)
                || (this.lunarMonth == 11 && this.branch == PIG)
                || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // Odd months climb one branch at a time: HORSE, GOAT, MONKEY, ROOSTER, DOG, PIG for
            // months 1, 3, 5, 7, 9 and 11. Even months take the previous odd month's branch plus
            // 6, mod 12; for month 2 that is 6 + 6 = 12 mod 12 = 0 (RAT).
            this.stars.add("Tội chỉ (Xấu với tế tự, kiện cáo)");

        }

        //Nguyệt Kiến Chuyển Sát (Kỵ động thổ)
        if ((this.lunarMonth == 1 && this.branch == CAT)
                || (this.lunarMonth == 2 && this.branch == CAT)
                || (this.lunarMonth == 3 && this.branch == CAT)
                || (this.lunarMonth == 4 && this.branch == HORSE)
                || (this.lunarMonth == 5 && this.branch == HORSE)
                || (this.lunarMonth == 6 && this.branch == HORSE)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == ROOSTER)
                || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // One branch per season: CAT in months 1–3, HORSE in 4–6, ROOSTER in 7–9, and RAT in
            // 10–12. The next two tables use the same seasonal branches with a stem added.
            this.stars.add("Nguyệt Kiến chuyển sát (Kỵ động thổ)");

        }

        //Thiên địa chính chuyển (Kỵ động thổ)
        if ((this.lunarMonth == 1 && this.branch == CAT && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 2 && this.branch == CAT && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 3 && this.branch == CAT && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 4 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 5 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 6 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 7 && this.branch == ROOSTER && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 8 && this.branch == ROOSTER && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 9 && this.branch == ROOSTER && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 10 && this.branch == RAT && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 11 && this.branch == RAT && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 12 && this.branch == RAT && this.dayStem == NORTHWEST_6)) {
            // Needs the seasonal branch from Nguyệt Kiến chuyển sát plus a stem: 9 in months 1–3,
            // 2 in 4–6, 3 in 7–9, and 6 in 10–12. Any day matched here has therefore also been
            // given the Nguyệt Kiến chuyển sát label.
            this.stars.add("Thiên địa  chính chuyển (Kỵ động thổ)");

        }

        //Thiên Địa Chuyển Sát (Kỵ động thổ)
        if ((this.lunarMonth == 1 && this.branch == CAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 2 && this.branch == CAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 3 && this.branch == CAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 4 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 5 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 6 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 7 && this.branch == ROOSTER && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 8 && this.branch == ROOSTER && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 9 && this.branch == ROOSTER && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 10 && this.branch == RAT && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 11 && this.branch == RAT && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 12 && this.branch == RAT && this.dayStem == SOUTH_8)) {
            // The same seasonal branches, with stems 1, 2, 7 and 8 by season. In months 4–6 both
            // this table and Thiên địa chính chuyển need HORSE with stem 2, so such a day gets
            // both labels.
            this.stars.add("Thiên địa chuyển sát (Kỵ động thổ)");

        }

        //Lỗ ban sát (Kỵ khởi tạo)
        if ((this.lunarMonth == 1 && this.branch == RAT)
                || (this.lunarMonth == 2 && this.branch == RAT)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == CAT)
                || (this.lunarMonth == 5 && this.branch == CAT)
                || (this.lunarMonth == 6 && this.branch == CAT)
                || (this.lunarMonth == 7 && this.branch == HORSE)
                || (this.lunarMonth == 8 && this.branch == HORSE)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == ROOSTER)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == ROOSTER)) {
            // One branch per season: RAT, CAT, HORSE and ROOSTER for months 1–3, 4–6, 7–9 and
            // 10–12.
            this.stars.add("Lỗ ban sát (Kỵ khởi tạo)");

        }

        //Phủ đầu sát (Kỵ khởi tạo)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == DRAGON)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == GOAT)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == ROOSTER)
                || (this.lunarMonth == 8 && this.branch == ROOSTER)
                || (this.lunarMonth == 9 && this.branch == ROOSTER)
                || (this.lunarMonth == 10 && this.branch == RAT)
                || (this.lunarMonth == 11 && this.branch == RAT)
                || (this.lunarMonth == 12 && this.branch == RAT)) {
            // One branch per season: DRAGON, GOAT, ROOSTER, RAT. In months 7–12 the branches equal
            // Nguyệt Kiến chuyển sát's (ROOSTER, then RAT), so those days carry both labels.
            this.stars.add("Phủ đầu sát (Kỵ khởi tạo)");

        }

        //Tam tang (Kỵ khởi tạo, giá thú, an táng)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == DRAGON)
                || (this.lunarMonth == 3 && this.branch == DRAGON)
                || (this.lunarMonth == 4 && this.branch == GOAT)
                || (this.lunarMonth == 5 && this.branch == GOAT)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == OX)
                || (this.lunarMonth == 11 && this.branch == OX)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // One branch per season: DRAGON, GOAT, DOG, OX. The first two seasons match Phủ đầu
            // sát, so in months 1–6 the two labels come together.
            this.stars.add("Tam tang (Kỵ khởi tạo, giá thú, an táng)");

        }

        //Ngũ hư (Kỵ khởi tạo, giá thú, an táng)
        if ((this.lunarMonth == 1 && this.branch == SNAKE)
                || (this.lunarMonth == 2 && this.branch == ROOSTER)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == MONKEY)
                || (this.lunarMonth == 5 && this.branch == RAT)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == PIG)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == TIGER)
                || (this.lunarMonth == 11 && this.branch == HORSE)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // Groups of three months whose branches are four apart: SNAKE, ROOSTER, OX; MONKEY,
            // RAT, DRAGON; PIG, CAT, GOAT; TIGER, HORSE, DOG. Months 1–3 repeat Tiểu Hồng Sa's
            // cycle exactly.
            this.stars.add("Ngũ hư (Kỵ khởi tạo, giá thú, an táng)");

        }

        //Tứ thời đại mộ (Kỵ an táng)
        if ((this.lunarMonth == 1 && this.branch == GOAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 2 && this.branch == GOAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 3 && this.branch == GOAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 4 && this.branch == DOG && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 5 && this.branch == DOG && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 6 && this.branch == DOG && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 7 && this.branch == OX && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 8 && this.branch == OX && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 9 && this.branch == OX && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 10 && this.branch == DRAGON && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 11 && this.branch == DRAGON && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 12 && this.branch == DRAGON && this.dayStem == SOUTH_8)) {
            // Needs both a seasonal branch and a seasonal stem: GOAT with stem 1 in months 1–3,
            // DOG with stem 2 in 4–6, OX with stem 7 in 7–9, and DRAGON with stem 8 in 10–12.
            this.stars.add("Tứ thời đại mộ (Kỵ an táng)");

        }

        //Thổ cẩm (Kỵ xây dựng, an táng)
        if ((this.lunarMonth == 1 && this.branch == PIG)
                || (this.lunarMonth == 2 && this.branch == PIG)
                || (this.lunarMonth == 3 && this.branch == PIG)
                || (this.lunarMonth == 4 && this.branch == TIGER)
                || (this.lunarMonth == 5 && this.branch == TIGER)
                || (this.lunarMonth == 6 && this.branch == TIGER)
                || (this.lunarMonth == 7 && this.branch == SNAKE)
                || (this.lunarMonth == 8 && this.branch == SNAKE)
                || (this.lunarMonth == 9 && this.branch == SNAKE)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == MONKEY)
                || (this.lunarMonth == 12 && this.branch == MONKEY)) {
            // One branch per season: PIG, TIGER, SNAKE and MONKEY for months 1–3, 4–6, 7–9 and
            // 10–12.
            this.stars.add("Thổ cẩm (Kỵ xây dựng, an táng)");

        }

        // Ly sàng (Kỵ giá thú)
        if ((this.lunarMonth == 1 && (this.branch == ROOSTER))
                || (this.lunarMonth == 2 && (this.branch == ROOSTER))
                || (this.lunarMonth == 3 && (this.branch == ROOSTER))
                || (this.lunarMonth == 4 && (this.branch == TIGER || this.branch == HORSE))
                || (this.lunarMonth == 5 && (this.branch == TIGER || this.branch == HORSE))
                || (this.lunarMonth == 6 && (this.branch == TIGER || this.branch == HORSE))
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == SNAKE)
                || (this.lunarMonth == 11 && this.branch == SNAKE)
                || (this.lunarMonth == 12 && this.branch == SNAKE)) {
            // One branch per season except months 4–6, which accept TIGER or HORSE. The order is
            // ROOSTER, then TIGER or HORSE, then DOG, then SNAKE.
            this.stars.add("Ly sàng (Kỵ giá thú)");

        }

        //Tứ thời cô quả (Kỵ giá thú)
        if ((this.lunarMonth == 1 && this.branch == OX)
                || (this.lunarMonth == 2 && this.branch == OX)
                || (this.lunarMonth == 3 && this.branch == OX)
                || (this.lunarMonth == 4 && this.branch == DRAGON)
                || (this.lunarMonth == 5 && this.branch == DRAGON)
                || (this.lunarMonth == 6 && this.branch == DRAGON)
                || (this.lunarMonth == 7 && this.branch == GOAT)
                || (this.lunarMonth == 8 && this.branch == GOAT)
                || (this.lunarMonth == 9 && this.branch == GOAT)
                || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == DOG)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // One branch per season: OX, DRAGON, GOAT and DOG for months 1–3, 4–6, 7–9 and 10–12.
            this.stars.add("Tứ thời cô quả (Kỵ giá thú)");

        }

        //Không phòng (Kỵ giá thú)
        if ((this.lunarMonth == 1 && this.branch == DRAGON)
                || (this.lunarMonth == 2 && this.branch == SNAKE)
                || (this.lunarMonth == 3 && this.branch == RAT)
                || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == PIG)
                || (this.lunarMonth == 6 && this.branch == GOAT)
                || (this.lunarMonth == 7 && this.branch == TIGER)
                || (this.lunarMonth == 8 && this.branch == CAT)
                || (this.lunarMonth == 9 && this.branch == HORSE)
                || (this.lunarMonth == 10 && this.branch == MONKEY)
                || (this.lunarMonth == 11 && this.branch == ROOSTER)
                || (this.lunarMonth == 12 && this.branch == OX)) {
            // An irregular order (DRAGON, SNAKE, RAT, DOG, PIG, GOAT, TIGER, CAT, HORSE, MONKEY,
            // ROOSTER, OX) in which each branch appears once.
            this.stars.add("Không phòng (Kỵ giá thú)");

        }

        //Âm thác (Kỵ xuất hành, giá thú, an táng)
        if ((this.lunarMonth == 1 && this.branch == DOG && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 2 && this.branch == ROOSTER && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 3 && this.branch == MONKEY && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 4 && this.branch == GOAT && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 5 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 6 && this.branch == SNAKE && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 7 && this.branch == DRAGON && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 8 && this.branch == CAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 9 && this.branch == TIGER && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 10 && this.branch == OX && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 11 && this.branch == RAT && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 12 && this.branch == PIG && this.dayStem == SOUTHEAST_9)) {
            // Branch and stem must both match. The branch steps back one each month, (11 − month)
            // mod 12, from DOG in month 1 to PIG in month 12. The stem goes 6, 7, 6, 3, 2, 3, 0,
            // 1, 0, 9, 8, 9.
            this.stars.add("Âm thác (Kỵ xuất hành, giá thú, an táng)");

        }

        // Dương thác (Kỵ xuất hành, giá thú, an táng)
        if ((this.lunarMonth == 1 && this.branch == TIGER && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 2 && this.branch == CAT && this.dayStem == NORTHWEST_1)
                || (this.lunarMonth == 3 && this.branch == DRAGON && this.dayStem == NORTHEAST_0)
                || (this.lunarMonth == 4 && this.branch == SNAKE && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 5 && this.branch == HORSE && this.dayStem == SOUTHWEST_2)
                || (this.lunarMonth == 6 && this.branch == GOAT && this.dayStem == SOUTH_3)
                || (this.lunarMonth == 7 && this.branch == MONKEY && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 8 && this.branch == ROOSTER && this.dayStem == SOUTHWEST_7)
                || (this.lunarMonth == 9 && this.branch == DOG && this.dayStem == NORTHWEST_6)
                || (this.lunarMonth == 10 && this.branch == PIG && this.dayStem == SOUTHEAST_9)
                || (this.lunarMonth == 11 && this.branch == RAT && this.dayStem == SOUTH_8)
                || (this.lunarMonth == 12 && this.branch == OX && this.dayStem == SOUTHEAST_9)) {
            // The branch steps forward, (month + 1) mod 12, from TIGER in month 1 to OX in month
            // 12, with stems 0, 1, 0, 3, 2, 3, 6, 7, 6, 9, 8, 9. In month 5 (HORSE, stem 2) and
            // month 11 (RAT, stem 8) the pair equals Âm thác's, so those days get both labels.
            this.stars.add("Dương thác (Kỵ xuất hành, giá thú, an táng)");

        }

        // Quỷ khốc (Xấu với tế tự, mai táng)
        if ((this.lunarMonth == 1 && this.branch == DOG)
                || (this.lunarMonth == 2 && this.branch == DOG)
                || (this.lunarMonth == 3 && this.branch == DOG)
                || (this.lunarMonth == 4 && this.branch == DOG)
                || (this.lunarMonth == 5 && this.branch == DOG)
                || (this.lunarMonth == 6 && this.branch == DOG)
                || (this.lunarMonth == 7 && this.branch == DOG)
                || (this.lunarMonth == 8 && this.branch == DOG)
                || (this.lunarMonth == 9 && this.branch == DOG)
                || (this.lunarMonth == 10 && this.branch == DOG)
                || (this.lunarMonth == 11 && this.branch == DOG)
                || (this.lunarMonth == 12 && this.branch == DOG)) {
            // DOG in every month 1–12, so within that range the month makes no difference; only a
            // lunarMonth outside 1–12 stops a DOG day from matching.
            this.stars.add("Quỷ khốc (Xấu với tế tự, mai táng)");

        }

        // The same join as in getGoodStars: ", " only between labels, and an empty string when
        // nothing matched.
        String result = "";
        for (int i = 0; i < stars.size(); i++) {
            result += stars.get(i);
            if (i < stars.size() - 1) {
                result += ", ";
            }
        }
        return result;

    }

    /**
     * Assembles the HTML-style text for the current date. Fixed-date notices come first, each
     * added only when its condition holds and each headed by a coloured font tag. The good-star
     * and bad-star lists follow under their own headings. The first two checks use the solar
     * fields and the rest use lunar day, lunar month and branch, so all of them must come from the
     * same date.
     */
    public String getDescription() {
        String s = "";
        // Since && binds tighter than ||, this reads as four solar day/month pairs: day 20 of
        // month 3, day 20 of month 6, day 22 of month 9 and day 21 of month 12. For example,
        // solarDay 20 with solarMonth 6 matches, while 20 with 9 does not.
        if (this.solarDay == 20 && (this.solarMonth == 3 || this.solarMonth == 6)
                || this.solarDay == 22 && this.solarMonth == 9
                || this.solarDay == 21 && this.solarMonth == 12) {
            // This is the only notice without a leading line break, so when it appears the text
            // opens directly with its heading.
            s += "<font color = '#FF8E31'>NGÀY TỨ LY : </font> Những ngày này khí vận suy kiệt, không nên dùng vào việc gì<br>";
        }
        // Again && before ||: day 3 of month 2, day 5 of month 5, day 8 of month 8, day 7 of month
        // 11.
        if (this.solarDay == 3 && this.solarMonth == 2
                || this.solarDay == 5 && this.solarMonth == 5
                || this.solarDay == 8 && this.solarMonth == 8
                || this.solarDay == 7 && this.solarMonth == 11) {
            // From here on, each notice starts with a line break so it sits below whatever came
            // before.
            s += "<br><font color = '#FF8E31'>NGÀY TỨ TUYỆT : </font>"
                    + " Dùng việc gì cũng không lợi<br>";
        }

        // Lunar days 5, 14 and 23 of any month get the base notice; the lines below then add one
        // extra note chosen by month, not by day.
        if (this.lunarDay == 5 || this.lunarDay == 14 || this.lunarDay == 23) {
            s += "<br><font color = '#FF8E31'>NGUYỆT KỴ : </font> không nên khởi hành làm việc gì cả. ";
            // Months fall into three groups of four (1, 4, 7, 10; 2, 5, 8, 11; 3, 6, 9, 12), and
            // each group names one of the three days. The named day need not be the current one:
            // lunar day 14 in month 1 still gets the "mùng 5" note. A month outside 1–12 adds no
            // note and no closing line break.
            if (this.lunarMonth == 1 || this.lunarMonth == 4 || this.lunarMonth == 7 || this.lunarMonth == 10) {
                s += "Đại kỵ ngày mùng 5<br>";
            } else if (this.lunarMonth == 2 || this.lunarMonth == 5 || this.lunarMonth == 8 || this.lunarMonth == 11) {
                s += "Đại kỵ ngày 14<br>";
            } else if (this.lunarMonth == 3 || this.lunarMonth == 6 || this.lunarMonth == 9 || this.lunarMonth == 12) {
                s += "Đại kỵ ngày 23<br>";
            }
        }
        // Lunar days 3, 7, 13, 18, 22 and 27 in any month. The checks are independent, so day 13
        // of month 1 also matches the next table and both notices are appended.
        if (this.lunarDay == 3 || this.lunarDay == 7 || this.lunarDay == 13
                || this.lunarDay == 18 || this.lunarDay == 22 || this.lunarDay == 27) {
            s += "<br><font color = '#FF8E31'>TAM NƯƠNG : </font> Trăm sự đều kỵ, chánh kỵ xuất hành<br>";
        }
        // One lunar day per month, except month 7, which lists both day 8 and day 29. Otherwise
        // the day drops by two each month: 13, 11, 9, 7, 5, 3 for months 1–6 and 29, 27, 25, 23,
        // 21, 19 for months 7–12.
        if (this.lunarDay == 13 && this.lunarMonth == 1
                || this.lunarDay == 11 && this.lunarMonth == 2
                || this.lunarDay == 9 && this.lunarMonth == 3
                || this.lunarDay == 7 && this.lunarMonth == 4
                || this.lunarDay == 5 && this.lunarMonth == 5
                || this.lunarDay == 3 && this.lunarMonth == 6
                || this.lunarDay == 8 && this.lunarMonth == 7
                || this.lunarDay == 29 && this.lunarMonth == 7
                || this.lunarDay == 27 && this.lunarMonth == 8
                || this.lunarDay == 25 && this.lunarMonth == 9
                || this.lunarDay == 23 && this.lunarMonth == 10
                || this.lunarDay == 21 && this.lunarMonth == 11
                || this.lunarDay == 19 && this.lunarMonth == 12) {
            s += "<br><font color = '#FF8E31'>DƯƠNG CÔNG KỴ NHẬT : </font> ngày xấu nhất trong năm<br>";
        }
        // Month 1 with TIGER, month 2 with
        // SNAKE, and so on. That is the same month-to-branch table as the "Vãng vong,Thổ kỵ" entry
        // in getBadStars, so any day flagged here also shows that bad star.
        if (this.lunarMonth == 1 && branch == TIGER
                || this.lunarMonth == 2 && branch == SNAKE
                || this.lunarMonth == 3 && branch == MONKEY
                || this.lunarMonth == 4 && branch == PIG
                || this.lunarMonth == 5 && branch == CAT
                || this.lunarMonth == 6 && branch == HORSE
                || this.lunarMonth == 7 && branch == ROOSTER
                || this.lunarMonth == 8 && branch == RAT
                || this.lunarMonth == 9 && branch == DRAGON
                || this.lunarMonth == 10 && branch == GOAT
                || this.lunarMonth == 11 && branch == DOG
                || this.lunarMonth == 12 && branch == OX) {
            s += "<br><font color = '#FF8E31'>NGÀY VÃNG VONG : </font> Trăm sự đều kỵ, chánh kỵ"
                    + " xuất hành<br>";
        }
        // Month 1 with SNAKE, month 2 with RAT, month 3
        // with GOAT. The table matches the "Sát chủ" entry in getBadStars month for month, so
        // a day flagged here also lists Sát chủ among the bad stars.
        if (this.lunarMonth == 1 && branch == SNAKE
                || this.lunarMonth == 2 && branch == RAT
                || this.lunarMonth == 3 && branch == GOAT
                || this.lunarMonth == 4 && branch == CAT
                || this.lunarMonth == 5 && branch == MONKEY
                || this.lunarMonth == 6 && branch == DOG
                || this.lunarMonth == 7 && branch == OX
                || this.lunarMonth == 8 && branch == PIG
                || this.lunarMonth == 9 && branch == HORSE
                || this.lunarMonth == 10 && branch == ROOSTER
                || this.lunarMonth == 11 && branch == TIGER
                || this.lunarMonth == 12 && branch == DRAGON) {
            s += "<br><font color = '#FF8E31'>NGÀY SÁT CHỦ : </font> Kỵ xây cất, cưới gả<br>";
        }

        // getGoodStars runs before getBadStars, and each clears the shared list first, so both
        // lists are complete; afterwards stars holds the bad-star labels. With no matches a
        // heading is followed by nothing.
        s += "<br><font color = '#006600'>SAO TỐT : </font>" + this.getGoodStars();
        // Two line breaks separate the lists, and the bad list ends the text with no trailing
        // break.
        s += "<br><br><font color = '#DA1500'>SAO XẤU : </font>" + this.getBadStars();

        return s;
    }

    /**
     * Moves this object to another solar date by repeating the constructor's derivation with the
     * same calendarTools. Call it before getDescription, getSolarTermName or getDirections for the
     * new date. The stars list keeps its contents until the next star query clears it.
     */
    public void setDate(int day, int month, int year) {
        this.solarDay = day;
        this.solarMonth = month;
        this.solarYear = year;
        // As in the constructor, only the lunar day and month are kept. They are overwritten here
        // together with the stem and branch, so no query mixes values from two dates.
        int[] lunar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        this.lunarDay = lunar[0];
        this.lunarMonth = lunar[1];
        String[] dayCanChi = this.calendarTools.getDayCanChi(day, month, year);
        this.dayStem = this.calendarTools.indexOfDayCan(dayCanChi[0]);
        this.branch = this.calendarTools.indexOfChi(dayCanChi[1]);
    }

    /**
     * Returns the solar-term label for the solar date. It walks the sun_longitude resource in
     * order and compares each entry with the index from getSunZodiacIndex. An exact match returns
     * the name at the same position in minor_solar_name. Otherwise the first entry whose
     * difference (index − entry) is under 15 returns a "Giữa A và B" label naming that term and
     * the next.
     */
    public String getSolarTermName() {
        // A static call, so it does not go through the instance's calendarTools.
        int index = CalendarTools.getSunZodiacIndex(this.solarDay, this.solarMonth, this.solarYear);

        // Both arrays are read on every call. Entry i of minor_solar_name is used as the name for
        // entry i of sun_longitude, so the string array needs at least as many entries as the int
        // array.
        int[] suns = this.context.getResources().getIntArray(R.array.sun_longitude);
        String[] minors = this.context.getResources().getStringArray(R.array.minor_solar_name);
        for (int i = 0; i < suns.length; i++) {
            if (index == suns[i]) {
                return minors[i];
            }
            // The difference is signed, so an index smaller than suns[i] gives a negative value,
            // which is under 15, and the loop stops at that entry. For index 10 with suns[0] equal
            // to 0 and no exact match, 10 − 0 = 10 < 15, and the result names minors[0] and
            // minors[1].
            if (index - suns[i] < 15) {
                // Entry 23 has no successor, so its label wraps round to minors[0]; for any other
                // i the label pairs minors[i] with minors[i + 1].
                return i == 23
                        ? "Giữa " + minors[i] + " và " + minors[0]
                        : "Giữa " + minors[i] + " và " + minors[i + 1];
            }
        }

        // Reached only when no entry matches exactly and every difference is 15 or more.
        return "";
    }

    /**
     * Returns two lines separated by a newline: the first chosen by five stem pairs, the second by
     * a separate stem table. The stem groups in each part do not overlap, so each line holds at
     * most one label. For stem 4 the result is "HỶ THẦN: Hướng Đông Nam", a newline, then "TÀI
     * THẦN: Hướng Bắc".
     */
    public String getDirections() {
        String s = "";
        // The pairs are five apart (0 and 5, 1 and 6, 2 and 7, 3 and 8, 4 and 9), matching the
        // direction in each stem constant's name.
        if (this.dayStem == NORTHEAST_0 || this.dayStem == NORTHEAST_5) {
            s += "HỶ THẦN: Hướng Đông bắc";
        }
        if (this.dayStem == NORTHWEST_1 || this.dayStem == NORTHWEST_6) {
            s += "HỶ THẦN: Hướng Tây Bắc";
        }
        if (this.dayStem == SOUTHWEST_2 || this.dayStem == SOUTHWEST_7) {
            s += "HỶ THẦN: Hướng Tây Nam";
        }
        if (this.dayStem == SOUTH_3 || this.dayStem == SOUTH_8) {
            s += "HỶ THẦN: Hướng chính Nam";
        }
        if (this.dayStem == SOUTHEAST_4 || this.dayStem == SOUTHEAST_9) {
            s += "HỶ THẦN: Hướng Đông Nam";
        }
        // Appended whatever the stem, so a stem outside 0–9 yields only this newline.
        s += "\n";
        // The second line groups stems differently: 0 and 1 share a direction, as do 2 and 3, and
        // 6 and 7, while 4, 5, 8 and 9 each have their own.
        if (this.dayStem == NORTHEAST_0 || this.dayStem == NORTHWEST_1) {
            s += "TÀI THẦN: Hướng Đông Nam";
        }
        if (this.dayStem == SOUTHWEST_2 || this.dayStem == SOUTH_3) {
            s += "TÀI THẦN: Hướng chính Đông";
        }
        if (this.dayStem == SOUTHEAST_4) {
            s += "TÀI THẦN: Hướng Bắc";
        }
        if (this.dayStem == NORTHEAST_5) {
            s += "TÀI THẦN: Hướng Nam";
        }
        if (this.dayStem == NORTHWEST_6 || this.dayStem == SOUTHWEST_7) {
            s += "TÀI THẦN: Hướng Tây Nam";
        }
        if (this.dayStem == SOUTH_8) {
            s += "TÀI THẦN: Hướng Tây";
        }
        if (this.dayStem == SOUTHEAST_9) {
            s += "TÀI THẦN: Hướng Tây Bắc";
        }
        return s;
    }

}
