package net.pelvaro.lich365.ui.main;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    @Test
    public void probe() {
        MainActivity main = AppDriver.startApp();
        AppDriver.idle(300);
        main.findViewById(R.id.lnl_bottom_navigation__lich_thang).performClick();
        AppDriver.idle(2000);
        View v = main.findViewById(R.id.layout_monthly_calendar_view);
        System.out.println("PROBE monthly vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight());
        grids(v);
        dump(v, "");
    }
    static void grids(View v) {
        if (v instanceof GridView) {
            Rect r = new Rect();
            boolean vis = v.getGlobalVisibleRect(r);
            GridView g = (GridView) v;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.findViewById(R.id.tv1) == null) { sb.append(c instanceof TextView ? ((TextView) c).getText() : "?").append(" "); continue; }
                sb.append(((TextView) c.findViewById(R.id.tv1)).getText()).append("/").append(((TextView) c.findViewById(R.id.tv2)).getText())
                  .append(c.findViewById(R.id.tv_hd).getVisibility() == 0 ? "*" : "").append(" ");
            }
            System.out.println("PROBE grid vis=" + vis + " " + r + " n=" + g.getChildCount() + " count=" + g.getAdapter().getCount() + ": " + sb);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) grids(((ViewGroup) v).getChildAt(i));
    }
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? safeName(v) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (v instanceof GridView) return;
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
        }
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }
}
