/*
 * Shows a page bundled in the app's assets inside a WebView, under a toolbar with a back button.
 * Everything happens in onCreate: it sets the layout, binds views, wires the back click, pads the
 * toolbar for the status bar, loads the asset page and logs a Firebase event. The other lifecycle
 * hooks are empty, and each layout getter returns the same layout.
 */
package net.pelvaro.lich365.ui.beautiful_day;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.BaseActivity;

public class BeautifulDayActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.imgOption)
    public ImageView imgOption;

    @BindView(R.id.tvTitleNgayDepKhaiXuan)
    public TextView tvTitleNgayDepKhaiXuan;

    @BindView(R.id.tvDetail)
    public WebView webDetail;

    @Override
    public void initViews() {

    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_day);
        // Binding must follow setContentView, since the generated binder looks the views up in the
        // window's decor view and fails on any that are missing.
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
        webDetail.loadUrl("file:///android_asset/data/ngaydepkhaixuan/ngaydepkhaixuan.html");
        new FireBaseTracking().logEvent(this, "kham_pha_khai_xuan_2022_detail");
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without calling super, so the parent's back handling is skipped.
        finish();
    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_beautiful_day;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_beautiful_day;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_beautiful_day;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_beautiful_day;
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            onBackPressed();
        }
    }
}
