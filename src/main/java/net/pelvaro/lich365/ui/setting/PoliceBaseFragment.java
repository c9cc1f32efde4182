/*
 * Shows an HTML page bundled in the app's assets inside a WebView under a toolbar. initView binds
 * views from fragment_police, and initData styles the title, configures and loads the WebView
 * through initLoadData, then registers click listeners and pads the toolbar. Only the back icon
 * has an action in onClick.
 */
package net.pelvaro.lich365.ui.setting;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class PoliceBaseFragment extends BaseFragment {

    public LinearLayout layoutToolbar;
    public WebView policeWebView;
    public ImageView backIcon;
    public ImageView homeIcon;
    public TextView titleToolbar;
    public RelativeLayout policeLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_police;
    }

    @Override
    public final void initView(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        // Uses the same ids as GuideBaseFragment; they are resolved against this fragment's own
        // inflated layout.
        policeWebView = view.findViewById(R.id.webGuide);
        backIcon = view.findViewById(R.id.img_icon_back);
        homeIcon = view.findViewById(R.id.imgHome);
        titleToolbar = view.findViewById(R.id.tv_title_toolbar);
        policeLayout = view.findViewById(R.id.rrGuide);
    }

    @Override
    public final void initData() {
        titleToolbar.setTypeface(Globals.typefaceRobotoBold);
        // Must follow initView, because initLoadData calls getSettings on policeWebView directly.
        initLoadData();

        backIcon.setOnClickListener(this);
        homeIcon.setOnClickListener(this);
        policeLayout.setOnClickListener(this);
        //Padding header
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_icon_back) {
            getActivity().onBackPressed();
        }
    }

    private void initLoadData() {
        //Fully transparent white background while the page loads
        policeWebView.setBackgroundColor(0x00FFFFFF);
        policeWebView.getSettings().setDatabaseEnabled(true);
        policeWebView.getSettings().setJavaScriptEnabled(true);
        policeWebView.getSettings().setDomStorageEnabled(true);
        policeWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        policeWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        policeWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        policeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        policeWebView.getSettings().setSupportMultipleWindows(true);
        policeWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        policeWebView.setScrollbarFadingEnabled(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen width.
        policeWebView.getSettings().setUseWideViewPort(true);
        policeWebView.getSettings().setLoadWithOverviewMode(true);
        policeWebView.requestFocusFromTouch();
        // Only a plain WebChromeClient is set and no WebViewClient, so links tapped in the page
        // are handed to the system instead of loading in this WebView.
        policeWebView.setWebChromeClient(new WebChromeClient());
        policeWebView.getSettings().setSupportZoom(true);
        policeWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        policeWebView.getSettings().setDisplayZoomControls(false);
        policeWebView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
