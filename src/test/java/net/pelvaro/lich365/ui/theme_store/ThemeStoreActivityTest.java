package net.pelvaro.lich365.ui.theme_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.provider.Settings;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelvaro.lich365.AppDriver;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Dialog.WatchVideoDialog;
import net.pelvaro.lich365.base.models.DownloadInfoEntity;
import net.pelvaro.lich365.base.models.ThemeModel;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.ThemeManager;
import net.pelvaro.lich365.service.DownloadService;
import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.theme_store.adapter.ThemeAdapter;
import net.pelvaro.lich365.ui.tu_vi.ExploreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A theme from the store is downloaded from the content server, applied, then removed, by a
 * paying user; a user who does not pay meets the gate (a video, or purchase for a paid theme).
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreActivityTest {

    @Test
    public void themeIsDownloadedAppliedAndRemoved() {
        ThemeStoreActivity store = openStore(AppDriver.startApp());
        RecyclerView themes = store.findViewById(R.id.rcv_theme);
        assertEquals(5, themes.getAdapter().getItemCount());
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
        // Not paying: upgrade or watch a video first; no ad fills, so no video, no download.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof WatchVideoDialog);
        ExploreTab.tap(gate.findViewById(R.id.imv_dialog_watch_video__watch_video));
        AppDriver.idle(500);
        assertEquals("Xin lỗi! Không thể thực hiện tác vụ này.", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextIntent(store, 1000));
        // The gate's other choice, upgrading, opens purchase.
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
        gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.findViewById(R.id.txv_dialog_watch_video__message).isShown());
        ExploreTab.tap(gate.findViewById(R.id.imv_dialog_watch_video__up_pro));
        assertFalse(gate.isShowing());
        assertEquals(BillingActivity.class.getName(), AppDriver.nextIntent(store, 1000).getComponent().getClassName());

        // A paid theme not yet bought shows its price, which opens purchase.
        List<ThemeModel> shown = new ArrayList<>(new ViewModelProvider(store).get(ThemeStoreViewModel.class).getData().getValue());
        JsonObject json = new Gson().toJsonTree(shown.get(3)).getAsJsonObject();
        json.addProperty("price", 25000);
        ThemeModel paid = new Gson().fromJson(json, ThemeModel.class);
        paid.setPurchased(false);
        shown.set(3, paid);
        ((ThemeAdapter) themes.getAdapter()).setData(shown);
        Button price = ExploreTab.row(themes, 4).findViewById(R.id.btn_theme_item__setTheme);
        assertEquals("25.000đ", price.getText().toString());
        ExploreTab.tap(price);
        assertEquals(BillingActivity.class.getName(), AppDriver.nextIntent(store, 1000).getComponent().getClassName());

        // Paying (set here, as a purchase would; the billing stand-in answers unpaid): straight on.
        SharedPreferencesUtils.setPremiumYear(store, true);
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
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

    @Test
    public void backWaitsWhileTheThemeDownloads() {
        MainActivity main = AppDriver.startApp();
        SharedPreferencesUtils.setPremiumYear(main, true);
        ThemeStoreActivity store = openStore(main);
        RecyclerView themes = store.findViewById(R.id.rcv_theme);
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
        ThemePreviewActivity preview = AppDriver.next(store, ThemePreviewActivity.class);
        ExploreTab.tap(preview.findViewById(R.id.btn_set_theme));
        AppDriver.idle(300);
        Intent download = shadowOf(preview).getNextStartedService();
        assertNotNull(download);

        // Back during the download keeps the screen and says to wait; once it is done, back leaves.
        preview.onBackPressed();
        assertFalse(preview.isFinishing());
        assertEquals("Đang tải ảnh chủ đề.\nBạn vui lòng đợi 1 chút nhé !!!", ShadowToast.getTextOfLatestToast());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        AppDriver.idle(2000);
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void removingTheThemeInUseShowsTheDefaultInUse() {
        ThemeStoreActivity store = openStore(AppDriver.startApp());
        RecyclerView themes = store.findViewById(R.id.rcv_theme);
        List<ThemeModel> shown = new ViewModelProvider(store).get(ThemeStoreViewModel.class).getData().getValue();
        assertEquals("0000", shown.get(0).getId()); // the default theme heads the list (row 0)
        ThemeManager.getInstance(store).setTheme(store, shown.get(1)); // the theme of row 2 is in use
        themes.getAdapter().notifyDataSetChanged();
        Button setDefault = ExploreTab.row(themes, 0).findViewById(R.id.btn_theme_item__setTheme);
        assertEquals("ĐẶT CHỦ ĐỀ", setDefault.getText().toString());

        // Removing it goes back to the default theme, and the default row says it is in use.
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__removeTheme));
        assertEquals("0000", ThemeManager.getInstance(store).getThemeId());
        setDefault = ExploreTab.row(themes, 0).findViewById(R.id.btn_theme_item__setTheme);
        assertEquals("ĐÃ SỬ DỤNG", setDefault.getText().toString());
        assertFalse(setDefault.isEnabled());
    }

    @Test
    public void interruptedPermissionRequestAsksAgain() {
        MainActivity main = AppDriver.startApp();
        AppDriver.touch(main.findViewById(R.id.tv_theme)); // "Đổi nền", storage not granted
        ThemeStoreActivity store = AppDriver.next(main, ThemeStoreActivity.class);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Đồng Ý"
        // An interrupted request answers with empty arrays: nothing was granted.
        store.onRequestPermissionsResult(1, new String[0], new int[0]);
        AppDriver.idle(300);
        assertNull(((ViewPager2) store.findViewById(R.id.view_pager)).getAdapter());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != ask && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void blockedPermissionWaitsForTheUserInSettings() {
        MainActivity main = AppDriver.startApp();
        AppDriver.touch(main.findViewById(R.id.tv_theme)); // "Đổi nền", storage not granted
        ThemeStoreActivity store = AppDriver.next(main, ThemeStoreActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Đồng Ý"
        // Denied with "don't ask again": the app's settings page opens in this task, as a task of
        // its own would answer at once, cancelled, and close the store before the user can grant.
        int[] denied = new int[PermissionUtils.PERMISSION_LIST.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        store.onRequestPermissionsResult(1, PermissionUtils.PERMISSION_LIST, denied);
        ShadowActivity.IntentForResult settings = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The user grants storage there and comes back: the store loads.
        shadowOf(store.getApplication()).grantPermissions(PermissionUtils.PERMISSION_LIST);
        shadowOf(store).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(store.isFinishing());
        assertNotNull(((ViewPager2) store.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    @Config(shadows = LateScanner.class)
    public void themeScannedAfterAnEarlierListedOneIsDoneIsStillUnpacked() {
        MainActivity main = AppDriver.startApp();
        SharedPreferencesUtils.setPremiumYear(main, true);
        ThemeStoreActivity store = openStore(main);
        RecyclerView themes = store.findViewById(R.id.rcv_theme);
        // Two themes are downloaded at once, each from its preview.
        ExploreTab.tap(ExploreTab.row(themes, 2).findViewById(R.id.btn_theme_item__setTheme));
        ExploreTab.tap(AppDriver.next(store, ThemePreviewActivity.class).findViewById(R.id.btn_set_theme));
        ExploreTab.tap(ExploreTab.row(themes, 3).findViewById(R.id.btn_theme_item__setTheme));
        ExploreTab.tap(AppDriver.next(store, ThemePreviewActivity.class).findViewById(R.id.btn_set_theme));
        AppDriver.idle(300);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, shadowOf(store).getNextStartedService()).create().startCommand(0, 1);
        service.withIntent(shadowOf(store).getNextStartedService()).startCommand(0, 2);
        List<DownloadInfoEntity> listed = new ArrayList<>(service.get().mDownloadFileList);
        AppDriver.idle(2000); // both zips are in; the scanner has not answered yet

        // The scanner answers for the first-listed theme (which leaves the list), then the second.
        for (DownloadInfoEntity theme : listed) {
            String path = theme.getPathSave() + "/" + theme.getName();
            LateScanner.waiting.remove(path).onScanCompleted(path, null);
        }
        File image = new File(listed.get(1).getPathSave(), listed.get(1).getName() + "/0.png");
        assertTrue(image.getPath(), image.length() > 0);
    }

    /** A device's media scanner, which answers later, on its own thread: here when the test says. */
    @Implements(MediaScannerConnection.class)
    public static class LateScanner {
        static final Map<String, MediaScannerConnection.OnScanCompletedListener> waiting = new HashMap<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                waiting.put(path, callback);
            }
        }
    }

    /** Opens the theme store from the explore tab with storage granted, and waits for its list. */
    private static ThemeStoreActivity openStore(MainActivity main) {
        shadowOf(main.getApplication()).grantPermissions(PermissionUtils.PERMISSION_LIST);
        ExploreTab.tap(main.findViewById(R.id.lnl_bottom_navigation__tu_vi));
        ExploreTab.tap(ExploreTab.scrolledTo(main.findViewById(R.id.layout_change_theme)));
        ThemeStoreActivity store = AppDriver.next(main, ThemeStoreActivity.class);
        AppDriver.idle(1500);
        return store;
    }
}
