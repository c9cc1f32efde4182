/*
 * Opens the quotes screen from the explore tab and picks category row 15, whose list is titled
 * "Tình yêu" and holds 71 quotes. It opens the second quote in the detail pager and checks that
 * the shown page has the same text. Sharing is then tried twice. Without storage permission the
 * share only raises a dialog. After PermissionUtils.PERMISSION_LIST is granted, it starts a
 * chooser wrapping an image share.
 */
package net.pelvaro.lich365.ui.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity;
import net.pelvaro.lich365.ui.quotation_detail.HighlightNotScaleViewPager;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A quote category lists its quotes; a quote opens in the pager and is shared as an image. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsFragmentTest {

    @Test
    public void categoryListsQuotesAndAQuoteIsShared() {
        QuotationsFragment screen = ExploreTab.open(R.id.rlDanhNgon, QuotationsFragment.class);
        assertEquals(18, screen.categoryRecyclerView.getAdapter().getItemCount());
        ExploreTab.tapRow(screen.categoryRecyclerView, 15);
        QuotationsListActivity list = AppDriver.next(screen.requireActivity(), QuotationsListActivity.class);
        // The title is looked up from the window's decor view, where the toolbar sits.
        assertEquals("Tình yêu", ExploreTab.text(list.getWindow().getDecorView(), R.id.tv_title_toolbar));
        RecyclerView quotes = list.findViewById(R.id.vertical_recycler_view);
        assertEquals(71, quotes.getAdapter().getItemCount());
        // Row 1 is the second quote; its text is read before opening so the pager page can be
        // compared with it.
        String quote = ExploreTab.text(ExploreTab.row(quotes, 1), R.id.txt_danh_ngon);

        ExploreTab.tapRow(quotes, 1);
        DetailQuotationsActivity detail = AppDriver.next(list, DetailQuotationsActivity.class);
        AppDriver.idle(300);
        // findCurrentPageView returns the view of the page the pager currently shows, and its
        // content must match the tapped row.
        View page = detail.findCurrentPageView((HighlightNotScaleViewPager) detail.findViewById(R.id.vpg_detail_quote__content));
        assertEquals(quote, ((TextView) page.findViewById(R.id.txv_detail_quote__content)).getText().toString());

        // Without storage access the share asks for it first.
        detail.performShareClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(detail.getApplication()).grantPermissions(PermissionUtils.PERMISSION_LIST);
        detail.performShareClick();
        // The started activity is a chooser, so the actual share intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The card was stored as an image in the media store and that image is shared.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must lie under the external images collection, followed by a path segment
        // for the stored item; the Uri itself is the failure message.
        assertTrue(image.toString(), image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }
}
