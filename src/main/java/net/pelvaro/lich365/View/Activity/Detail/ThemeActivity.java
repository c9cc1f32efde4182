/*
 * Shows the theme store as a list, lets the user download or apply a theme, and reports the
 * outcome to the caller through the activity result. Startup goes through setupFirstFragment: with
 * storage permissions it calls loadStore; otherwise a permission dialog leads to
 * onRequestPermissionsResult and possibly the system settings screen, and then to
 * onActivityResult, and each path ends in loadStore or in closing with RESULT_CANCELED. loadStore
 * fetches the store with Retrofit, puts the default theme first, drops unavailable themes and
 * attaches a ThemeAdapter that calls back into this activity. Download results come back as
 * EventBus events, which are delivered only between onStart and onStop. The shared Handler runs
 * the delayed load and the toasts, and onDestroy clears it.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.API.ThemeStoreService;
import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Models.EventBusEntity;
import net.pelvaro.lich365.Models.Pojo.ThemeStoreResponse;
import net.pelvaro.lich365.Models.ThemeEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FileUtils;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.PermissionUtils;
import net.pelvaro.lich365.Utils.ProgressDialogUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.ThemeUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.ThemeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Trang danh sách theme.
 */

public class ThemeActivity extends BaseActivity implements ThemeAdapter.ThemeListener {
    /**
     * View references looked up in initViews; imgBack is compared by identity in onClick.
     */
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private RecyclerView rvActivityThemeList;
    private RelativeLayout adViewContainer;

    /**
     * Null until the first successful store response creates it, and replaced on every later
     * successful load.
     */
    private ThemeAdapter mThemeAdapter;
    /**
     * The list the adapter shows. It is cleared and refilled in place on each successful load, so
     * index 0 holds the default theme unless that theme is unavailable and gets removed.
     */
    private ArrayList<ThemeEntity> mThemeList = new ArrayList<>();
    /**
     * Created with the activity, so its tasks run on the main thread. It runs the delayed store
     * request and the toasts posted from EventBus callbacks, and onDestroy removes all of its
     * pending work.
     */
    private Handler mHandler = new Handler();

    private int mPurchasePosition = -1;

    /**
     * All four ratio-specific layout hooks return the same layout, so the screen looks the same at
     * every aspect ratio.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_theme;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_theme;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_theme;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_theme;
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onSetupComplete() {
    }

    /**
     * Starting point of the data load: loadStore runs right away only if every permission in
     * PermissionUtils is already granted.
     */
    @Override
    public void setupFirstFragment() {
        if (!PermissionUtils.checkAllowAllPermissions(this)) {
            showRequestPermissionDialog();
        } else {
            loadStore();
        }
    }

    @Override
    public void initViews() {
        llToolbar = findViewById(R.id.layout_toolbar);
        imgBack = findViewById(R.id.img_icon_back);

        rvActivityThemeList = findViewById(R.id.rv_activity_theme__list);
        adViewContainer = findViewById(R.id.activity_theme__adViewContainer);

        // A vertical list that is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvActivityThemeList.setLayoutManager(linearLayoutManager);
        // The list's own size does not depend on its contents, so adapter changes do not trigger a
        // relayout of the RecyclerView itself.
        rvActivityThemeList.setHasFixedSize(true);

        // The activity is the click listener, and onClick sends the back icon to onBackPressed.
        imgBack.setOnClickListener(this);

        //Setting padding cho notification bar
        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        // The banner is loaded only when the user has neither the monthly nor the yearly premium
        // flag.
        if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this))
            InterstitialAdView.getInstance().loadAndShowBannerAds(this, getcuahangchude_banner(), "a_3", "json", 1, adViewContainer);
    }

    /**
     * Closes the screen directly. Paths that set RESULT_CANCELED call this right after setting the
     * result.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            this.onBackPressed();
        }
    }

    /**
     * The analytics event is logged before the download starts. ThemeUtils reports completion or
     * failure through EventBus, which getEventBus handles.
     */
    @Override
    public void OnDownloadThemeClicked(ThemeEntity item, int position) {
        getEventDownloadTheme(item);
        ThemeUtils.downloadTheme(this, item, position);
    }

    /**
     * Position 0 is treated as the default theme, which loadStore inserts first, so it resets to
     * default instead of applying the item. Analytics are logged only for non-default themes.
     * notifyDataSetChanged rebinds every row, and RESULT_OK with the launching intent tells the
     * caller a theme was applied.
     */
    @Override
    public void OnSetThemeClicked(ThemeEntity item, int position) {
        if (position == 0) {
            ThemeManager.getInstance(this).resetThemeToDefault(this);
        } else {
            ThemeManager.getInstance(this).setTheme(this, item);
            getEventSetTheme(item);
        }

        Toast.makeText(this, "Đã cài đặt chủ đề " + item.getTitle(), Toast.LENGTH_SHORT).show();
        mThemeAdapter.notifyDataSetChanged();
        setResult(RESULT_OK, getIntent());
    }

    @Override
    public void OnPurchaseThemeClicked(ThemeEntity item, int position) {

    }

    //Event FireBase Download Theme
    private void getEventDownloadTheme(ThemeEntity themeEntity) {
        if (themeEntity.getId().equals("0001")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_mac_dinh");

        } else if (themeEntity.getId().equals("0002")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_thuy_mac_hien_dai");

        } else if (themeEntity.getId().equals("0003")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_thuy_mac_co_dien");

        } else if (themeEntity.getId().equals("0004")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_thuy_mac_toi_gian");

        } else if (themeEntity.getId().equals("0005")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_thien_nhien");

        } else if (themeEntity.getId().equals("0006")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_vet_mau_da_sac");

        } else if (themeEntity.getId().equals("0007")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("tai_giao_dien_ky_uc_tre_tho");

        }
    }

    //Event FireBase Set Theme

    private void getEventSetTheme(ThemeEntity themeEntity) {
        if (themeEntity.getId().equals("0001")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_mac_dinh");

        } else if (themeEntity.getId().equals("0002")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_thuy_mac_hien_dai");

        } else if (themeEntity.getId().equals("0003")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_thuy_mac_co_dien");

        } else if (themeEntity.getId().equals("0004")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_thuy_mac_toi_gian");

        } else if (themeEntity.getId().equals("0005")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_thien_nhien");

        } else if (themeEntity.getId().equals("0006")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_vet_mau_da_sac");

        } else if (themeEntity.getId().equals("0007")) {

            FireBaseTracking.getInstance(ThemeActivity.this).logEvent("apply_giao_dien_ky_uc_tre_tho");

        }
    }

    /**
     * Setup is left to BaseActivity, which calls the layout and init hooks above.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Do nothing
    }

    /**
     * Called from three places: setupFirstFragment, a fully granted permission result, and a
     * return from settings with permissions granted. Every call shows the progress bar again and
     * rebuilds the list from a fresh request.
     */
    private void loadStore() {
        ProgressDialogUtils.showProgressBar(this);

        // The progress bar appears at once, and the folder creation and store request start 1000
        // ms later, unless the screen is destroyed first (onDestroy removes the task).
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtils.createFolder(ThemeActivity.this);

                ThemeStoreService.Factory.getInstance(ThemeActivity.this).requestThemeStoreData().enqueue(new Callback<ThemeStoreResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<ThemeStoreResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        ProgressDialogUtils.hideProgressBar();
                        showErrorDialog();
                    }

                    @Override
                    public void onResponse(@NonNull Call<ThemeStoreResponse> call, @NonNull Response<ThemeStoreResponse> response) {
                        // A null or unsuccessful response, a missing body or an empty theme list
                        // all count as errors. Only a non-empty list gets past this point.
                        if (response == null || response.body() == null || !response.isSuccessful() || response.body().getThemeEntityList().size() <= 0) {
                            ProgressDialogUtils.hideProgressBar();
                            showErrorDialog();
                            return;
                        }

                        try {
                            // Default theme first, then the store themes; unavailable ones are dropped.
                            mThemeList.clear();

                            mThemeList.add(ThemeEntity.initThemeDefault());
                            mThemeList.addAll(response.body().getThemeEntityList());

                            // After a removal, the next element moves into index i, so i-- makes
                            // the loop check that slot again. For example, with [A ok, B
                            // unavailable, C unavailable], at i=1 B is removed and C moves to 1; i
                            // becomes 0, the loop increments it to 1, and C is checked and
                            // removed.
                            for (int i = 0; i < mThemeList.size(); i++) {
                                if (!mThemeList.get(i).isAvailable()) {
                                    mThemeList.remove(i);
                                    i--;
                                }
                            }

                            // The activity is both the context and the ThemeListener, so taps on
                            // rows come back to the On...Clicked methods.
                            mThemeAdapter = new ThemeAdapter(ThemeActivity.this, mThemeList, ThemeActivity.this);
                            rvActivityThemeList.setAdapter(mThemeAdapter);

                            ProgressDialogUtils.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ProgressDialogUtils.hideProgressBar();
                            showErrorDialog();
                        }
                    }
                });
            }
        }, 1000);
    }

    @Subscribe
    public void getEventBus(EventBusEntity eventBus) {
        switch (eventBus.getCommand()) {
            case "on_download_theme_completed":
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ThemeActivity.this, "Tải xuống hoàn tất", Toast.LENGTH_LONG).show();
                    }
                });

                mThemeAdapter.notifyItemChanged(eventBus.getPosition());

                // The downloaded theme's id is attached to the analytics event as
                // "theme_downloaded" with key theme_id.
                Bundle bundle = new Bundle();
                bundle.putString("theme_id", eventBus.getThemeId());
                FireBaseTracking.getInstance(ThemeActivity.this).logEvent("theme_downloaded", bundle);
                break;

            case "on_download_theme_failed":
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The message depends on connectivity when the toast runs: a missing
                        // connection gets the turn-on-network message, and anything else gets the
                        // generic error.
                        if (!NetworkUtils.checkInternetConnecting(ThemeActivity.this)) {
                            Toast.makeText(ThemeActivity.this, "Hãy bật kết nối mạng để bắt đầu tải xuống", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ThemeActivity.this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                mThemeAdapter.notifyItemChanged(eventBus.getPosition());
                break;

            default:
                // Do nothing.
        }
    }

    /**
     * The dialog cannot be dismissed, so the user must pick a button. Agreeing requests
     * PermissionUtils.PERMISSION_LIST with request code 1, which onRequestPermissionsResult
     * matches. Declining closes the screen with RESULT_CANCELED.
     */
    private void showRequestPermissionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Cửa Hàng");
        alertDialogBuilder.setMessage("Tính năng này cần được cấp quyền đọc/ghi dữ liệu để có thể hoạt động tốt nhất. Chúng tôi cam kết không thu thập dữ liệu vào bất kỳ mục đích nào khác");
        alertDialogBuilder.setPositiveButton("Đồng Ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(ThemeActivity.this, PermissionUtils.PERMISSION_LIST, 1);
            }
        });

        alertDialogBuilder.setNegativeButton("Lúc Khác", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The message depends on the current connectivity. The only button closes the screen with
     * RESULT_CANCELED, so any store error ends this screen.
     */
    private void showErrorDialog() {
        // A store answer that comes after the user has left has no window to show a dialog on.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Cửa Hàng");
        if (!NetworkUtils.checkInternetConnecting(ThemeActivity.this)) {
            alertDialogBuilder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này");
        } else {
            alertDialogBuilder.setMessage("Xảy ra lỗi khi tải dữ liệu cửa hàng chủ đề, vui lòng thử lại sau");
        }

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            List<Integer> results = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    results.add(-1);
                } else if (ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                    results.add(0);
                } else {
                    results.add(-2);
                }
            }

            if (results.contains(-2)) {
                Toast.makeText(ThemeActivity.this, "Chọn \"Quyền\", sau đó kích hoạt Bộ nhớ. Thực hiện điều này giúp cho ứng dụng hoạt động bình thường", Toast.LENGTH_LONG).show();
                // Opens this app's detail page in system settings. The two flags keep that screen
                // out of the back stack and out of recents, and request code 0x1 brings control
                // back to onActivityResult.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                this.startActivityForResult(intent, 0x1);
            } else if (results.contains(-1)) {
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            } else {
                loadStore();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0x1) {
            if (PermissionUtils.checkAllowAllPermissions(this)) {
                loadStore();
            } else {
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Do nothing
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().unregister(this);
            } catch (EventBusException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
