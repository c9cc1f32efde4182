/*
 * Shows a usage guide, loaded from a fixed web address, inside a WebView under a toolbar with back
 * and home buttons. initViews binds the annotated fields through ButterKnife, and initData2 then
 * styles the title, configures and starts the WebView, and wires click listeners. initData2 relies
 * on that binding having run first, or the fields it touches are null. The inner client keeps the
 * progress bar and the page's visibility in step with loading: it shows both on start, hides the
 * bar on finish, and hides the page when the main document fails.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.graphics.Bitmap;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

/**
 * Hướng dẫn sử dụng
 */
public class GuideBaseFragment extends BaseFragment {

    /**
     * Fields are public because the generated GuideBaseFragment_ViewBinding, a separate class,
     * assigns them directly.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.webGuide)
    public WebView webGuide;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.imgHome)
    public ImageView imgHome;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.rrGuide)
    public RelativeLayout rrGuide;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * must stay.
     */
    public GuideBaseFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide;
    }

    /**
     * init view: ánh xạ view
     */
    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        tvTitle.setTypeface(Globals.typefaceRobotoBold);

        // Loading begins before listeners are attached. The first onPageStarted callback is what
        // makes the progress bar visible.
        initLoadData();

        imgBack.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        // The fragment itself handles all three clicks. onClick has no case for rrGuide, so its
        // clicks fall to the default branch and do nothing.
        rrGuide.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity,llToolbar);
    }

    private void initLoadData() {
        // Clearing the cache and history makes each opening fetch the guide again and start with
        // no back stack inside the WebView.
        webGuide.clearCache(true);
        webGuide.clearHistory();
        webGuide.setWebViewClient(new MyWebViewClient());

        if (webGuide.getSettings() != null) {
            webGuide.getSettings().setJavaScriptEnabled(true);
            webGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }


        // The same address is reloaded from onClick when the home icon is tapped.
        webGuide.loadUrl("https://guide.example/notes/app-guide/");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgHome:
                // Home returns the WebView to the guide's start page, whatever link the user
                // followed.
                webGuide.loadUrl("https://guide.example/notes/app-guide/");
                break;
            case R.id.img_icon_back:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Shares progressBar with the outer fragment and toggles the WebView's own visibility. It is
     * installed before the first loadUrl so the initial load is tracked too.
     */
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // unbind sets progressBar to null, and WebView callbacks can still arrive afterwards,
            // so the check avoids a NullPointerException.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Re-shows a page that onReceivedError hid on an earlier failed load.
            view.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This fires for any failed request, subresources included; only a main page failure
            // hides the page. onPageStarted shows it again on the next load.
            if (request != null && request.isForMainFrame()) {
                view.setVisibility(View.GONE);
            }
            super.onReceivedError(view, request, error);
        }


        /**
         * Every link is loaded in this same WebView, and returning true tells the WebView the app
         * handled it. Navigation therefore never leaves the fragment.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
