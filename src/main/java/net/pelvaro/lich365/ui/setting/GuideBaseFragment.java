/*
 * Displays a remote user guide in a WebView under a toolbar, with a progress bar shown while each
 * page loads. initData sets up the WebView through initLoadData and loads the guide page built
 * from BaseActivity.getBaseUrl(). The inner client keeps every link inside the same WebView and
 * toggles the progress bar and WebView visibility from page callbacks. The home icon reloads the
 * guide start page, and the back icon leaves the screen.
 */
package net.pelvaro.lich365.ui.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class GuideBaseFragment extends BaseFragment {

    public LinearLayout layoutToolbar;
    public WebView guideWebView;
    public ImageView backIcon;
    public ImageView homeIcon;
    public TextView titleToolbar;
    public ProgressBar progressBar;
    public RelativeLayout guideLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public final void initView(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        guideWebView = view.findViewById(R.id.webGuide);
        backIcon = view.findViewById(R.id.img_icon_back);
        homeIcon = view.findViewById(R.id.imgHome);
        titleToolbar = view.findViewById(R.id.tv_title_toolbar);
        progressBar = view.findViewById(R.id.progressBar);
        guideLayout = view.findViewById(R.id.rrGuide);
    }

    @Override
    public final void initData() {
        titleToolbar.setTypeface(Globals.typefaceRobotoBold);
        // Must run after initView has bound guideWebView and progressBar, because the client
        // callbacks read both fields.
        initLoadData();

        backIcon.setOnClickListener(this);
        homeIcon.setOnClickListener(this);
        guideLayout.setOnClickListener(this);

        //Padding header
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_icon_back) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.imgHome) {
            guideWebView.loadUrl(BaseActivity.getBaseUrl() + "user-guide/");
        }
    }

    private void initLoadData() {
        // Clearing cache and history first means the guide is fetched fresh and back navigation
        // inside the WebView starts empty.
        guideWebView.clearCache(true);
        guideWebView.clearHistory();
        guideWebView.setWebViewClient(new MyWebViewClient());
        // JavaScript is enabled before loadUrl so the guide's scripts run on the very first load.
        if (guideWebView.getSettings() != null) {
            guideWebView.getSettings().setJavaScriptEnabled(true);
            guideWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }
        guideWebView.loadUrl(BaseActivity.getBaseUrl() + "user-guide/");
    }

    /**
     * Inner, non-static class so its callbacks can reach the fragment's guideWebView and
     * progressBar fields.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested link in this same WebView and returns true to mark the load as
            // handled, so no external browser is opened.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Makes the WebView visible again at each page start, undoing a GONE set by
            // onReceivedError after an earlier main-page failure.
            guideWebView.setVisibility(View.VISIBLE);
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Hides the whole WebView when the main page fails to load. On newer API levels this
            // callback also fires for failed subresources, which are ignored here.
            if (request.isForMainFrame()) {
                guideWebView.setVisibility(View.GONE);
            }
            super.onReceivedError(view, request, error);
        }
    }
}
