/*
 * Walks the options screen from the main activity. Each page it opens must replace the main
 * container's fragment and have an opaque background, and the back icon or understand button must
 * bring the options fragment back before the next row is tapped. The rating panel is checked
 * through its star colours and the value it publishes on send; sharing and remove-ads are checked
 * through the intents the activity starts. Back then returns to the explore tab, whose own rating
 * panel is driven the same way after scrolling each target into view.
 */
package net.pelvaro.lich365.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The options screen opens the privacy, about and why-ads pages, rates (a star, then send), shares
 * the app and leads to remove-ads; the explore tab's rating panel asks first, then shows the stars.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionSettingFragmentTest {

    @Test
    public void optionsOpenTheirPages() {
        OptionSettingFragment screen = ExploreTab.open(R.id.imgOption, OptionSettingFragment.class);
        MainActivity main = (MainActivity) screen.requireActivity();
        View root = screen.getView();

        ExploreTab.tap(root.findViewById(R.id.llPolice));
        // shownPage both asserts the fragment type and returns its root, so later lookups search
        // the new page and not the options view.
        View police = shownPage(main, PoliceBaseFragment.class);
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) police.findViewById(R.id.webGuide)).getLastLoadedUrl());
        assertEquals("Chính sách bảo mật", ExploreTab.text(police, R.id.tv_title_toolbar));
        ExploreTab.tap(police.findViewById(R.id.img_icon_back));
        // root is taken again from the fragment now shown, so the following lookups use the view
        // that is on screen after returning.
        root = shownPage(main, OptionSettingFragment.class);

        ExploreTab.tap(root.findViewById(R.id.llEvaluate));
        RatingView rating = root.findViewById(R.id.fmSetting_rateView);
        // With two stars picked, the send button reads "Gửi Phản Hồi" and exactly the first two
        // stars take the filled colour.
        ExploreTab.tap(rating.findViewById(R.id.img_rate_two_star));
        assertEquals("Gửi Phản Hồi", ExploreTab.text(rating, R.id.tvSentFeedback));
        assertStars(rating, 2);
        ExploreTab.tap(rating.findViewById(R.id.layout_sent_rate));
        // Sending publishes the picked count through getCheckRate, 2 here, and hides the panel.
        assertEquals(Integer.valueOf(2), rating.getCheckRate().getValue());
        assertEquals(View.GONE, rating.getVisibility());

        ExploreTab.tap(root.findViewById(R.id.llEvaluate));
        assertEquals(View.VISIBLE, root.findViewById(R.id.fmSetting_rateView).getVisibility());
        // A touch on the rating panel closes it again.
        ExploreTab.tap(root.findViewById(R.id.fmSetting_rateView));
        assertEquals(View.GONE, root.findViewById(R.id.fmSetting_rateView).getVisibility());

        ExploreTab.tap(root.findViewById(R.id.llGioiThieu));
        View about = shownPage(main, AuthorBaseFragment.class);
        assertTrue(ExploreTab.text(about, R.id.tvVersionName).startsWith("Version "));
        ExploreTab.tap(about.findViewById(R.id.img_icon_back));
        root = shownPage(main, OptionSettingFragment.class);

        ExploreTab.tap(root.findViewById(R.id.llViSaoCoQuangCao));
        View ads = shownPage(main, WhyAdvertisingBaseFragment.class);
        // The pager starts on page 1 of 4, so three taps on the right arrow reach pages 2, 3 and
        // 4; frames runs before each "n/4" label is read.
        for (int page = 2; page <= 4; page++) {
            ExploreTab.tap(ads.findViewById(R.id.imgRight));
            ExploreTab.frames(ads);
            assertEquals(page + "/4", ExploreTab.text(ads, R.id.tvTab));
        }
        ExploreTab.tap(ads.findViewById(R.id.tvUnderstand));
        root = shownPage(main, OptionSettingFragment.class);

        // Draining the queue first makes the next started activity the one the share row starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started by itself (the notification-permission request)
        }
        ExploreTab.tap(root.findViewById(R.id.llShare));
        // The started intent is a chooser whose EXTRA_INTENT carries the actual share intent; that
        // inner intent's type is what is checked.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        ExploreTab.tap(root.findViewById(R.id.llTurnOffAds));
        AppDriver.next(main, BillingActivity.class);

        // The explore tab shows the panel's first question; "Tuyệt vời" leads to the stars.
        main.onBackPressed();
        ExploreTab.idle();
        RatingView inline = main.findViewById(R.id.layout_rating_on_tab_explore);
        ExploreTab.tap(ExploreTab.scrolledTo(inline.findViewById(R.id.layout_great)));
        assertEquals(View.VISIBLE, inline.findViewById(R.id.layout_dialog_rate).getVisibility());
        ExploreTab.tap(ExploreTab.scrolledTo(inline.findViewById(R.id.img_rate_four_star)));
        assertStars(inline, 4);
        ExploreTab.tap(ExploreTab.scrolledTo(inline.findViewById(R.id.layout_sent_rate)));
        // Four stars were picked on this panel, so the published value is 4.
        assertEquals(Integer.valueOf(4), inline.getCheckRate().getValue());
    }

    /** The page in the main container, opaque over the explore tab behind it. */
    private static View shownPage(MainActivity main, Class<? extends Fragment> page) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.new_main_container);
        assertTrue(String.valueOf(shown), page.isInstance(shown));
        // The cast fails for a page without a plain colour background; alpha 255 is fully opaque,
        // so the explore tab cannot show through.
        assertEquals(255, ((ColorDrawable) shown.requireView().getBackground()).getAlpha());
        return shown.requireView();
    }

    /** The first {@code filled} stars show one colour, the rest another. */
    private static void assertStars(View panel, int filled) {
        int[] stars = {R.id.img_rate_once_star, R.id.img_rate_two_star, R.id.img_rate_three_star,
                R.id.img_rate_four_star, R.id.img_rate_five_star};
        // Reference colours come from the first and last star, so filled must be 1 to 4. For
        // example, with filled 2, stars 0 and 1 must match star 0, and stars 2 to 4 must match
        // star 4.
        int full = starColour(panel, stars[0]);
        int empty = starColour(panel, stars[4]);
        // Requiring the two colours to differ stops the per-star loop from passing when all stars
        // look alike.
        assertTrue(full != empty);
        for (int i = 0; i < stars.length; i++) {
            assertEquals(i < filled ? full : empty, starColour(panel, stars[i]));
        }
    }

    private static int starColour(View panel, int id) {
        // Each star's drawable is a GradientDrawable; the default colour of its colour state list
        // is the value compared.
        return ((GradientDrawable) ((ImageView) panel.findViewById(id)).getDrawable()).getColor().getDefaultColor();
    }
}
