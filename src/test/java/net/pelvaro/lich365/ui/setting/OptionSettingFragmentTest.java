package net.pelvaro.lich365.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E27: the options screen opens the privacy page, rates, shares the app and leads to remove-ads. */
@RunWith(RobolectricTestRunner.class)
public class OptionSettingFragmentTest {

    @Test
    public void optionsOpenTheirPages() {
        OptionSettingFragment screen = ExploreTab.open(R.id.imgOption, OptionSettingFragment.class);
        MainActivity main = (MainActivity) screen.requireActivity();
        View root = screen.getView();

        ExploreTab.tap(root.findViewById(R.id.llPolice));
        Fragment police = main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        assertTrue(police instanceof PoliceBaseFragment);
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) police.getView().findViewById(R.id.webGuide)).getLastLoadedUrl());
        main.onBackPressed();
        ExploreTab.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.new_main_container) instanceof OptionSettingFragment);
        root = screen.requireView();

        ExploreTab.tap(root.findViewById(R.id.llEvaluate));
        assertEquals(View.VISIBLE, root.findViewById(R.id.fmSetting_rateView).getVisibility());
        // A touch on the rating panel closes it again.
        ExploreTab.tap(root.findViewById(R.id.fmSetting_rateView));
        assertEquals(View.GONE, root.findViewById(R.id.fmSetting_rateView).getVisibility());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started by itself (the notification-permission request)
        }
        ExploreTab.tap(root.findViewById(R.id.llShare));
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        ExploreTab.tap(root.findViewById(R.id.llTurnOffAds));
        AppDriver.next(main, BillingActivity.class);
    }
}
