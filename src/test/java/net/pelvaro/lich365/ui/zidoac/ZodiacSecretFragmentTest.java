/*
 * Opens the secrets screen from the explore tab entry rlBiMat, taps row 4, and checks that the
 * result page shows Sư Tử. Its back arrow must clear isBiMatResultOpened.
 */
package net.pelvaro.lich365.ui.zidoac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped zodiac sign shows its secrets; the page's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacSecretFragmentTest {

    @Test
    public void leoShowsItsSecret() {
        ZodiacSecretFragment screen = ExploreTab.open(R.id.rlBiMat, ZodiacSecretFragment.class);
        View root = screen.requireView();
        ExploreTab.tapRow((RecyclerView) root.findViewById(R.id.rv_bi_mat), 4);

        assertTrue(screen.isBiMatResultOpened());
        View result = root.findViewById(R.id.biMatReslutView);
        assertEquals("Sư Tử", ExploreTab.text(result, R.id.tv_title_toolbar));
        // startsWith pins only the opening of the text, so the rest of it may change.
        assertTrue(ExploreTab.text(result, R.id.txv_bi_mat_result__generalContent)
                .startsWith("Bí mật của Sư Tử: bề ngoài tự tin, hào phóng"));

        ExploreTab.tap(result.findViewById(R.id.img_icon_back));
        assertFalse(screen.isBiMatResultOpened());
    }
}
