/*
 * Shows one holiday page: a title in the toolbar and a web page loaded into a WebView, both read
 * from the launching intent with built-in fallbacks, and logs a tracking event when the screen
 * opens. All setup happens in onCreate after the base class has run. The layout hooks return the
 * same layout for every screen ratio, and the other lifecycle hooks do nothing.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class HolidayDetailActivity extends BaseActivity {

    @BindView(R.id.imgOption)
    public ImageView imgOption;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.tvTitleLichNghiTet)
    public TextView tvTitleLichNghiTet;
    @BindView(R.id.tvDetail)
    public WebView webDetail;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the annotated view fields; the listener, padding, title and load calls below all
        // read them, so they must stay after this line.
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
        // Defaults used when there is no intent at all.
        String title = "Lịch Nghỉ Tết";
        String link = "file:///android_asset/data/lichnghitet/lichnghitet.html";
        Intent intent = getIntent();
        if (intent != null) {
            title = getIntent().getStringExtra("LichNghiLeTitle");
            link = getIntent().getStringExtra("LichNghiLeLink");
            // An extra that is absent (null) or empty falls back to the default; for example,
            // launching with only a link extra still shows the default title.
            if (title == null || title.equals("")) {
                title = "Lịch Nghỉ Tết";
            }
            if (link == null || link.equals("")) {
                link = "file:///android_asset/data/lichnghitet/lichnghitet.html";
            }
        }
        tvTitleLichNghiTet.setText(title);
        webDetail.loadUrl(link);
        FireBaseTracking.getInstance(this).logEvent("kham_pha_lich_nghi_tet_chi_tiet");
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_holiday_detail;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_holiday_detail;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_holiday_detail;

    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_holiday_detail;

    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onPostInit() {
    }

    /**
     * Closes the screen with finish instead of the base back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is given this listener in onCreate, so it is the only view that can
        // trigger this.
        if (view == imgBack) {
            onBackPressed();
        }
    }
}
