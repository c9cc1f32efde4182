/*
 * Base of the app's screens. onCreate sets the layout chosen for the screen's ratio
 * (ScreenUtils.checkRatioScreen: 1920, 2400, 2640, anything else takes layoutDefault), then runs
 * initView, initListeners, initData and initObserver in that order. A layout method a screen does
 * not override falls back to layoutDefault; when the result is 0 no layout is set here, and the
 * screen sets its own content.
 */
package net.pelvaro.lich365.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milerix.sdk.XsApplication;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** The screen itself, set by screens that hand it to views and intents (MainActivity.initData). */
    protected Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout;
        switch (ScreenUtils.checkRatioScreen(this)) {
            case 1920:
                layout = layoutRatio1920();
                break;
            case 2400:
                layout = layoutRatio2400();
                break;
            case 2640:
                layout = layoutRatio2640();
                break;
            default:
                layout = layoutDefault();
                break;
        }
        // A screen with no default layout (UpComingEventVideos) uses its 1920 one.
        if (layout == 0) layout = layoutRatio1920();
        if (layout != 0) setContentView(layout);
        initView();
        initListeners();
        initData();
        initObserver();
    }

    public int layoutDefault() {
        return getLayoutDefault();
    }

    public int layoutRatio1920() {
        return getLayoutForRatio1920();
    }

    public int layoutRatio2400() {
        return getLayoutForRatio2400();
    }

    public int layoutRatio2640() {
        return getLayoutForRatio2640();
    }

    public int layoutRatio2160() {
        return layoutDefault();
    }

    public int layoutRatio2240() {
        return layoutDefault();
    }

    public int layoutRatio1280() {
        return layoutDefault();
    }

    public void initView() {
        initViews();
    }

    public void initListeners() {
        onSetupComplete();
    }

    public void initData() {
        setupFirstFragment();
    }

    public void initObserver() {
        onPostInit();
    }

    // The same hooks under a second set of names, which some screens override instead
    // (BillingActivity, DetailMonthlyCalendarActivity, ...); the hooks above call them.
    public int getLayoutDefault() {
        return 0;
    }

    public int getLayoutForRatio1920() {
        return layoutDefault();
    }

    public int getLayoutForRatio2400() {
        return layoutDefault();
    }

    public int getLayoutForRatio2640() {
        return layoutDefault();
    }

    public void initViews() {
    }

    public void onSetupComplete() {
    }

    public void setupFirstFragment() {
    }

    public void onPostInit() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Replaces the container's content with fragment; the back-stack entry is named after the
     * fragment's class, which the screens pop by.
     */
    public void nextFragment(Fragment fragment, int containerId) {
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out);
            ft.replace(containerId, fragment);
            ft.addToBackStack(fragment.getClass().getName());
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    // AES key and vector of the encrypted asset and server fields (AESUtils).
    public static String getKey() {
        return "lich365.pelvaro.net/assets/key32";
    }

    public static String getVector() {
        return "lich365-iv-16byt";
    }

    /**
     * Package of the running app, read from the application context.
     */
    public static String getCurrentPackageName() {
        return XsApplication.appContext.getPackageName();
    }

    /**
     * Content server, a setting: system property lich365.content.url.
     */
    public static String getBaseUrl() {
        return System.getProperty("lich365.content.url", "http://127.0.0.1:18365/");
    }

    public static String getBaseUrlBackground() {
        return getBaseUrl() + "background/";
    }
}
