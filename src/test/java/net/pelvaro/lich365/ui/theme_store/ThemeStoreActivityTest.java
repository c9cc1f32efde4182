package net.pelvaro.lich365.ui.theme_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Dialog.WatchVideoDialog;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.ThemeManager;
import net.pelvaro.lich365.service.DownloadService;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** E24: a theme from the store is downloaded from the content server, applied, then removed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThemeStoreActivityTest.MediaScanner.class)
public class ThemeStoreActivityTest {

    /** The device's media scanner: reports each scanned file back (Robolectric's only records it). */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            callback.onScanCompleted(paths[0], null);
        }
    }

    @Test
    public void themeIsDownloadedAppliedAndRemoved() {
        MainActivity main = AppDriver.startApp();
        shadowOf(main.getApplication()).grantPermissions(PermissionUtils.PERMISSION_LIST);
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        ExploreTab.tap(main.findViewById(R.id.layout_change_theme));
        ThemeStoreActivity store = AppDriver.next(main, ThemeStoreActivity.class);
        AppDriver.idle(1500);
        RecyclerView themes = store.findViewById(R.id.rcv_theme);
        assertEquals(5, themes.getAdapter().getItemCount());
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
        // Not premium: upgrade or watch a video first (no ad fills, so the video step goes on).
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof WatchVideoDialog);
        ExploreTab.tap(gate.findViewById(R.id.imv_dialog_watch_video__watch_video));

        ThemePreviewActivity preview = AppDriver.next(store, ThemePreviewActivity.class);
        Button setTheme = preview.findViewById(R.id.btn_set_theme);
        assertEquals("TẢI VỀ", setTheme.getText().toString());
        ExploreTab.tap(setTheme);
        AppDriver.idle(300);
        Intent download = shadowOf(preview).getNextStartedService();
        assertNotNull(download);
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        AppDriver.idle(2000);
        assertEquals("ĐẶT CHỦ ĐỀ", setTheme.getText().toString());

        ExploreTab.tap(setTheme);
        assertEquals("ĐÃ SỬ DỤNG", setTheme.getText().toString());
        ThemeManager theme = ThemeManager.getInstance(preview);
        assertEquals("1001", theme.getThemeId());
        File firstImage = new File(theme.getThemeList()[0]);
        assertTrue(firstImage.getPath(), firstImage.getPath().endsWith("/Theme/1001/0.png") && firstImage.length() > 0);

        // Removing the theme in use deletes its images and goes back to the default theme.
        ExploreTab.tap(preview.findViewById(R.id.btn_remove_theme));
        assertEquals("0000", theme.getThemeId());
        assertFalse(firstImage.exists());
        assertEquals("TẢI VỀ", setTheme.getText().toString());
    }
}
