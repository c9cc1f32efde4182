/*
 * Checks that the explore tab's tile only shows a toast. It then puts CupDevilHoroscopeFragment
 * into the main container directly. It picks a birth date, taps detail, and checks the dated
 * heading, the pairing line and the chart texts.
 */
package net.pelvaro.lich365.ui.cup_devil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Calendar;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Birth date and hour give the Quy Coc chart. Nothing in the app opens the screen (the explore
 * tab's "Giải mã" tile shows a toast), so it is put in the main screen's container directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CupDevilHoroscopeFragmentTest {

    @Test
    public void bornAtNoonOn15June1990() {
        MainActivity main = AppDriver.startApp();
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(R.id.layout_tab_horoscope).findViewById(R.id.rlGiaiMa)));
        assertEquals("Chúng tôi đang phát triển tính năng này", ShadowToast.getTextOfLatestToast());

        CupDevilHoroscopeFragment screen = new CupDevilHoroscopeFragment();
        // nextFragment places the screen in new_main_container. The idle lets that transaction
        // commit and the view be created before requireView.
        main.nextFragment(screen, R.id.new_main_container);
        AppDriver.idle(400);
        View root = screen.requireView();
        // This year wheel starts 100 years before the current year. If the current year is Y, 1990
        // sits at index 1990 - (Y - 100), so the test works in any year.
        ExploreTab.pick(screen.yearWheel, 1990 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        // Month index 5 and day index 14 are zero-based: June and the 15th, as the heading checked
        // below shows.
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheel_solar_month), 5);
        ExploreTab.pick((WheelView) root.findViewById(R.id.wheel_solar_day), 14);
        // Index 10 on the wheel held in genderWheel. The expected text below reads "Sinh giờ Ngọ",
        // the noon birth the test name refers to.
        ExploreTab.pick(screen.genderWheel, 10);
        ExploreTab.tap(screen.detailQuyCocText);

        // The result panel must be open before its texts are read.
        assertTrue(screen.isQuyCocResultOpened());
        assertEquals("Ngày sinh dương lịch: Thứ sáu, ngày 15/06/1990", ExploreTab.text(root, R.id.tvNgaySinhDuongLichDetail));
        assertEquals("Lượng đầu kiếm: Canh Giáp", ExploreTab.text(root, R.id.tvLuongDauKiemDetail));
        assertEquals("Theo Quỷ Cốc tiên sinh, đây là cục Thiên Quý (trời ban phú quý): Sinh giờ Ngọ, lưỡng đầu Canh Giáp"
                + " gặp cục Thiên Quý: người trời ban phú quý, làm việc gì cũng nên giữ chữ tín.",
                ExploreTab.text(root, R.id.tvContent2Detail));
        assertTrue(ExploreTab.text(root, R.id.tvContent3MiddleDetail).startsWith("TỔNG CÁCH: tuổi trẻ vất vả học hỏi"));
    }
}
