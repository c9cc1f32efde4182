package net.pelvaro.lich365.ui.monthly_detail;

import static net.pelvaro.lich365.ui.main.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.billing.XsPaywallActivity;
import net.pelvaro.lich365.ui.main.DailyTabTest;
import net.pelvaro.lich365.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the daily calendar (unpaid: through the paywall) opens that day's detail. */
@RunWith(RobolectricTestRunner.class)
public class DayDetailTest {

    @Test
    public void tappedDayOpensItsDetail() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        DailyTabTest.pick(main, false, 2026, 11, 24); // 24/12/2026, lunar 16/11, day Nhâm Thân
        AppDriver.touch(main.findViewById(R.id.layout_calendar_dynamic));

        Intent paywall = AppDriver.nextIntent(main, 5000);
        assertEquals(XsPaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("calendar_detail_placement", paywall.getStringExtra("XS_PAYWALL_PLACEMENT_ID"));
        shadowOf(main).receiveResult(paywall, Activity.RESULT_CANCELED, null); // the user leaves the paywall

        Intent open = AppDriver.nextIntent(main, 5000);
        assertEquals(DetailMonthlyCalendarActivity.class.getName(), open.getComponent().getClassName());
        DetailMonthlyCalendarActivity detail = Robolectric.buildActivity(DetailMonthlyCalendarActivity.class, open).setup().get();
        AppDriver.idle(1000);
        assertEquals("24", text(detail, R.id.txt_ngay));
        assertEquals("12", text(detail, R.id.txt_thang));
        assertEquals("Nhâm Thân", text(detail, R.id.tv_day_can_chi));
        // Thân day: good hours Tý, Sửu, Thìn, Tỵ, Mùi, Tuất
        assertTrue(text(detail, R.id.txt_gio_hoang_dao).startsWith("Tý (23h - 1h), Sửu (1h - 3h), Thìn"));
        assertTrue(text(detail, R.id.txt_xuat_hanh).contains("HỶ THẦN"));
        assertTrue(text(detail, R.id.txt_sao_tot_xau).contains("SAO TỐT"));
        assertTrue(text(detail, R.id.txt_tiet_khi).contains("Đông chí"));
        assertTrue(text(detail, R.id.txt_star28).length() > 20);
        assertEquals("Đêm Giáng sinh", text(detail, R.id.txt_su_kien).trim());
    }

    @Test
    public void dayBefore1995ShowsItsOwnMansion() {
        DetailMonthlyCalendarActivity detail = detail(31, 12, 1994);
        // Saturday 31/12/1994 has Nữ, the Saturday mansion; Sunday 1/1/1995 has Hư.
        assertTrue(text(detail, R.id.txt_star28), text(detail, R.id.txt_star28).startsWith("Nữ thổ Bức"));
    }

    @Test
    public void tamHopOfLunarMonth10FallsOnGoatDays() {
        assertTrue(stars(17, 11, 2026, true).contains("Tam Hợp")); // lunar 9/10, Ất Mùi
        assertFalse(stars(19, 11, 2026, true).contains("Tam Hợp")); // lunar 11/10, Đinh Dậu
    }

    @Test
    public void thanCachOfLunarMonth11FallsOnRoosterDays() {
        assertTrue(stars(13, 12, 2026, false).contains("Thần cách (Kỵ tế tự)")); // lunar 5/11, Tân Dậu
        assertFalse(stars(9, 12, 2026, false).contains("Thần cách (Kỵ tế tự)")); // lunar 1/11, Đinh Tỵ
    }

    @Test
    public void lunarMonth6StarsFallOnTheDayBranch() {
        // Minh tinh, Cát khánh and Lục hợp of month 6 are on Horse days
        assertTrue(stars(19, 7, 2026, true).containsAll(Arrays.asList("Minh tinh", "Cát Khánh", "Lục Hợp"))); // lunar 6/6, Giáp Ngọ
        assertFalse(stars(25, 7, 2026, true).contains("Minh tinh")); // lunar 12/6, Canh Tý
    }

    @Test
    public void thienDucOfLunarMonth12FallsOnCanhDays() {
        assertTrue(stars(11, 1, 2027, true).contains("Thiên đức")); // lunar 4/12, Canh Dần
        assertFalse(stars(15, 1, 2027, true).contains("Thiên đức")); // lunar 8/12, Giáp Ngọ
        assertTrue(stars(16, 1, 2027, true).contains("Thiên đức hợp")); // lunar 9/12, Ất Mùi
        assertFalse(stars(10, 1, 2027, true).contains("Thiên đức hợp")); // lunar 3/12, Kỷ Sửu
    }

    @Test
    public void starEntriesKeepTheirMonthSequence() {
        assertTrue(stars(20, 3, 2026, true).contains("Thiên đức hợp")); // lunar 2/2, Tỵ day
        assertFalse(stars(27, 3, 2026, true).contains("Thiên đức hợp")); // lunar 9/2, Tý day
        assertTrue(stars(10, 11, 2026, true).contains("U Vi tinh")); // lunar 2/10, Tý day
        assertFalse(stars(15, 11, 2026, true).contains("U Vi tinh")); // lunar 7/10, Tỵ day
        assertTrue(stars(10, 10, 2026, true).contains("Tuế hợp")); // lunar 1/9, Tỵ day
        assertFalse(stars(17, 10, 2026, true).contains("Tuế hợp")); // lunar 8/9, Tý day
        assertTrue(stars(16, 9, 2026, false).contains("Câu Trận (Kỵ mai táng)")); // lunar 6/8, Tỵ day
        assertFalse(stars(11, 9, 2026, false).contains("Câu Trận (Kỵ mai táng)")); // lunar 1/8, Tý day
        assertTrue(stars(14, 1, 2027, false).contains("Tội chỉ (Xấu với tế tự")); // lunar 7/12, Tỵ day
        assertFalse(stars(9, 1, 2027, false).contains("Tội chỉ (Xấu với tế tự")); // lunar 2/12, Tý day
    }

    @Test
    public void thienXaFallsOnOneStemAndBranchPerSeason() {
        String thienXa = "Thiên Xá (Tốt cho tế tự";
        assertTrue(stars(5, 3, 2026, true).contains(thienXa)); // lunar 17/1, Mậu Dần
        assertFalse(stars(23, 2, 2026, true).contains(thienXa)); // lunar 7/1, Mậu Thìn
        assertFalse(stars(21, 2, 2026, true).contains(thienXa)); // lunar 5/1, Bính Dần
        assertTrue(stars(3, 7, 2029, true).contains(thienXa)); // lunar 22/5, Giáp Ngọ
        assertTrue(stars(16, 12, 2026, true).contains(thienXa)); // lunar 8/11, Giáp Tý
    }

    // The day's good stars (or bad stars) as the detail lists them
    private static List<String> stars(int day, int month, int year, boolean good) {
        String[] parts = text(detail(day, month, year), R.id.txt_sao_tot_xau).split("SAO XẤU : ");
        String list = good ? parts[0].substring(parts[0].indexOf("SAO TỐT : ") + 10) : parts[1];
        List<String> names = new ArrayList<>();
        for (String name : list.split(", ")) names.add(name.trim());
        return names;
    }

    // The detail of day/month/year, opened as the daily tab opens it
    private static DetailMonthlyCalendarActivity detail(int day, int month, int year) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailMonthlyCalendarActivity.class)
                .putExtra("jeyintentngay", day).putExtra("jeyintentthang", month - 1).putExtra("jeyintentnam", year);
        DetailMonthlyCalendarActivity detail = Robolectric.buildActivity(DetailMonthlyCalendarActivity.class, open).setup().get();
        AppDriver.idle(1000);
        return detail;
    }
}
