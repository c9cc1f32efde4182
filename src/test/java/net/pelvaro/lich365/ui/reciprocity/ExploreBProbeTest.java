package net.pelvaro.lich365.ui.reciprocity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.add_widget.AddWidgetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TEMPORARY probe (exploreB) - removed before the end. */
@RunWith(RobolectricTestRunner.class)
public class ExploreBProbeTest {
    static { if (Boolean.getBoolean("probe.dalvik")) System.setProperty("java.vm.name", "Dalvik"); }

    static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(indent).append(v.getClass().getSimpleName()).append(" ")
                    .append(v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : "-")
                    .append(": ").append(t.toString().replace("\n", " ").substring(0, Math.min(80, t.length()))).append("\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + " ", sb);
        }
    }

    void tryFragment(Fragment f) {
        System.out.println("=== PROBE " + f.getClass().getName());
        try {
            AddWidgetActivity a = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().replace(R.id.new_main_container, f).commitNow();
            AppDriver.idle(1000);
            StringBuilder sb = new StringBuilder();
            dump(f.getView(), "", sb);
            System.out.println(sb.length() > 3000 ? sb.substring(0, 3000) : sb);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    AddWidgetActivity host(Fragment f) {
        AddWidgetActivity a = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().replace(R.id.new_main_container, f).commitNow();
        AppDriver.idle(500);
        return a;
    }

    static String web(View root, int id) {
        android.webkit.WebView w = root.findViewById(id);
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = org.robolectric.Shadows.shadowOf(w).getLastLoadDataWithBaseURL();
        return d == null ? null : d.data.substring(0, Math.min(300, d.data.length()));
    }

    @Test
    public void probe() {
        try {
            ReciprocityFragment f = new ReciprocityFragment();
            host(f);
            f.spinnerPersonA.setSelection(2);
            f.spinnerPersonB.setSelection(5);
            AppDriver.idle(300);
            f.tvDetailTuongSinhTuongKhac.performClick();
            AppDriver.idle(1500);
            View r = f.getView().findViewById(R.id.tuongSinhTuongKhacResultView);
            StringBuilder sb = new StringBuilder(); dump(r, "", sb);
            System.out.println("E16 vis=" + r.getVisibility() + " " + sb);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment f = new net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment();
            host(f);
            f.wheelChooseYear.setCurrentItem(30);
            f.wheelGender.setCurrentItem(1);
            AppDriver.idle(300);
            f.tvDetailSaoGianHan.performClick();
            AppDriver.idle(1500);
            View r = f.getView().findViewById(R.id.framgent_sao_giai_han__result_view);
            StringBuilder sb = new StringBuilder(); dump(r, "", sb);
            System.out.println("E17 vis=" + r.getVisibility() + " " + sb + " web=" + web(r, R.id.web_sao_giai_han__content));
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            net.pelvaro.lich365.ui.palace_of_destiny.PalaceOfDestinyFragment f = new net.pelvaro.lich365.ui.palace_of_destiny.PalaceOfDestinyFragment();
            host(f);
            f.wheelChooseYear.setCurrentItem(63);
            AppDriver.idle(300);
            f.getView().findViewById(R.id.tvDetailCungMenh).performClick();
            AppDriver.idle(1500);
            View r = f.getView().findViewById(R.id.cungMenhResultView);
            StringBuilder sb = new StringBuilder(); dump(r, "", sb);
            System.out.println("E18 vis=" + r.getVisibility() + " " + sb + " web=" + web(r, R.id.web_cung_menh__content));
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    static androidx.recyclerview.widget.RecyclerView firstRv(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getChildCount() > 0) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView r = firstRv(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    void openRow(String label, Fragment f, Class<? extends android.app.Activity> next) {
        try {
            AddWidgetActivity a = host(f);
            androidx.recyclerview.widget.RecyclerView rv = firstRv(f.getView());
            System.out.println(label + " rows=" + (rv == null ? -1 : rv.getAdapter().getItemCount()));
            rv.getChildAt(0).performClick();
            AppDriver.idle(500);
            android.content.Intent in = AppDriver.nextIntent(a, 3000);
            if (in == null) in = org.robolectric.Shadows.shadowOf(a.getApplication()).getNextStartedActivity();
            System.out.println(label + " intent=" + in);
            android.app.Activity d = Robolectric.buildActivity(next, in).setup().get();
            AppDriver.idle(500);
            StringBuilder sb = new StringBuilder(); dump(d.getWindow().getDecorView(), "", sb);
            System.out.println(label + " detail: " + sb);
            for (int id : new int[] {R.id.web_view_festival}) { }
            android.webkit.WebView w = findWeb(d.getWindow().getDecorView());
            if (w != null) { org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL dd = org.robolectric.Shadows.shadowOf(w).getLastLoadDataWithBaseURL();
                System.out.println(label + " web=" + (dd == null ? org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl() : dd.data.substring(0, Math.min(400, dd.data.length())))); }
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    static android.webkit.WebView findWeb(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView r = findWeb(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    @Test
    public void probe2() {
        openRow("E19", new net.pelvaro.lich365.ui.festival.FestivalFragment(), net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity.class);
        openRow("E20", new net.pelvaro.lich365.ui.tradition.TraditionFragment(), net.pelvaro.lich365.ui.tradition_detail.TraditionDetailActivity.class);
        openRow("E21", new net.pelvaro.lich365.ui.event.EventsFragment(), net.pelvaro.lich365.ui.event_detail.EventDetailActivity.class);
        openRow("E22", new net.pelvaro.lich365.ui.quotation.QuotationsFragment(), net.pelvaro.lich365.ui.quotation.QuotationsListActivity.class);
    }

    void show(String label, android.app.Activity d) {
        StringBuilder sb = new StringBuilder(); dump(d.getWindow().getDecorView(), "", sb);
        System.out.println(label + " screen: " + (sb.length() > 1500 ? sb.substring(0, 1500) : sb));
        android.webkit.WebView w = findWeb(d.getWindow().getDecorView());
        if (w != null) { org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL dd = org.robolectric.Shadows.shadowOf(w).getLastLoadDataWithBaseURL();
            System.out.println(label + " web=" + (dd == null ? org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl() : dd.data.substring(0, Math.min(300, dd.data.length())))); }
    }

    @Test
    public void probe3() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            android.content.Intent in = new android.content.Intent(app, net.pelvaro.lich365.ui.quotation.QuotationsListActivity.class).putExtra("danhngoncaregory", "Tình yêu");
            android.app.Activity a = Robolectric.buildActivity(net.pelvaro.lich365.ui.quotation.QuotationsListActivity.class, in).setup().get();
            AppDriver.idle(500);
            show("E22list", a);
            androidx.recyclerview.widget.RecyclerView rv = firstRv(a.getWindow().getDecorView());
            System.out.println("E22 rows=" + rv.getAdapter().getItemCount());
            rv.getChildAt(1).performClick();
            AppDriver.idle(500);
            net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity d = AppDriver.next(a, net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity.class);
            AppDriver.idle(800);
            show("E22detail", d);
            View page = d.findCurrentPageView((net.pelvaro.lich365.ui.quotation_detail.HighlightNotScaleViewPager) d.findViewById(R.id.vpg_detail_quote__content));
            StringBuilder sb = new StringBuilder(); if (page != null) dump(page, "", sb);
            System.out.println("E22 page: " + sb);
            d.performShareClick();
            AppDriver.idle(300);
            System.out.println("E22 dialog=" + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
            org.robolectric.Shadows.shadowOf(app).grantPermissions(net.pelvaro.lich365.base.utils.PermissionUtils.PERMISSION_LIST);
            d.performShareClick();
            AppDriver.idle(300);
            System.out.println("E22 share=" + org.robolectric.Shadows.shadowOf(d).getNextStartedActivity());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            android.app.Activity a = Robolectric.buildActivity(net.pelvaro.lich365.ui.beautiful_day.BeautifulDayActivity.class).setup().get();
            AppDriver.idle(300); show("E28", a);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            android.app.Activity a = Robolectric.buildActivity(net.pelvaro.lich365.ui.holiday_detail.HolidayDetailActivity.class).setup().get();
            AppDriver.idle(300); show("E29noextra", a);
            android.content.Intent in = new android.content.Intent(app, net.pelvaro.lich365.ui.holiday_detail.HolidayDetailActivity.class).putExtra("LichNghiLeTitle", "Tết").putExtra("LichNghiLeLink", "http://x/y.html");
            a = Robolectric.buildActivity(net.pelvaro.lich365.ui.holiday_detail.HolidayDetailActivity.class, in).setup().get();
            AppDriver.idle(300); show("E29extra", a);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            android.app.Activity a = Robolectric.buildActivity(net.pelvaro.lich365.ui.up_coming_event.UpComingEventVideosActivity.class).setup().get();
            AppDriver.idle(3000); show("E30", a);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            org.robolectric.Shadows.shadowOf(app).grantPermissions(net.pelvaro.lich365.base.utils.PermissionUtils.PERMISSION_LIST);
            android.app.Activity a = Robolectric.buildActivity(net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity.class).setup().get();
            AppDriver.idle(3000); show("E24", a);
            androidx.recyclerview.widget.RecyclerView rv = firstRv(a.getWindow().getDecorView());
            System.out.println("E24 rows=" + (rv == null ? -1 : rv.getAdapter().getItemCount()));
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    @Test
    public void probe4() throws Exception {
        net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment s = net.pelvaro.lich365.ui.tu_vi.ExploreTab.open(R.id.layout_destiny, net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment.class);
        java.lang.reflect.Field f = s.getClass().getDeclaredField("mYearSelection"); f.setAccessible(true);
        System.out.println("P4 start cur=" + s.wheelChooseYear.getCurrentItem() + " sel=" + f.get(s) + " cv=" + s.yearAdapter.currentValue);
        s.wheelChooseYear.setCurrentItem(30, true);
        System.out.println("P4 set cur=" + s.wheelChooseYear.getCurrentItem() + " sel=" + f.get(s) + " cv=" + s.yearAdapter.currentValue);
        net.pelvaro.lich365.ui.tu_vi.ExploreTab.idle();
        System.out.println("P4 idle cur=" + s.wheelChooseYear.getCurrentItem() + " sel=" + f.get(s) + " cv=" + s.yearAdapter.currentValue);
        s.wheelChooseYear.measure(0, 0);
        System.out.println("P4 meas cur=" + s.wheelChooseYear.getCurrentItem() + " sel=" + f.get(s) + " cv=" + s.yearAdapter.currentValue + " ip=" + s.yearAdapter.itemPosition);
    }
}
