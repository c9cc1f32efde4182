/*
 * Displays the privacy policy from an HTML file bundled in the app assets, inside a zoomable
 * WebView under the shared toolbar. Like the guide screen, initViews binds the fields and
 * initData2 then styles the title, configures and loads the WebView, and attaches click listeners.
 * Only the back icon has an action.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class PoliceBaseFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    /**
     * The field is named webPolice but is bound to the view with id webGuide in fragment_police.
     * Renaming the id means updating both this annotation and the generated binder.
     */
    @BindView(R.id.webGuide)
    public WebView webPolice;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.imgHome)
    public ImageView imgHome;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;
    @BindView(R.id.rrGuide)
    public RelativeLayout rrGuide;

    public PoliceBaseFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_police;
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

        // Settings are applied inside initLoadData before loadUrl, so the asset page is rendered
        // with them from the first load.
        initLoadData();

        imgBack.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        rrGuide.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity,llToolbar);
    }

    private void initLoadData() {
        // In the ARGB int the alpha byte is 00, so the WebView background is fully transparent and
        // the layout behind it shows through where the page draws nothing.
        webPolice.setBackgroundColor(0x00FFFFFF);
        // Each getSettings() call configures the same WebSettings object for this WebView, so the
        // order of these setters does not matter.
        webPolice.getSettings().setDatabaseEnabled(true);
        webPolice.getSettings().setJavaScriptEnabled(true);
        webPolice.getSettings().setDomStorageEnabled(true);
        webPolice.getSettings().setAllowFileAccessFromFileURLs(true);
        webPolice.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webPolice.getSettings().setPluginState(WebSettings.PluginState.ON);
        webPolice.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webPolice.getSettings().setSupportMultipleWindows(true);

        webPolice.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webPolice.setScrollbarFadingEnabled(true);
        webPolice.getSettings().setUseWideViewPort(true);//cho phep su sung <meta> tag WIDTH
        webPolice.getSettings().setLoadWithOverviewMode(true);

        webPolice.requestFocusFromTouch();//cho phep qua che do co the cham vao noi dung

        // Only a default WebChromeClient is set and no WebViewClient, so link handling keeps the
        // WebView's default behaviour.
        webPolice.setWebChromeClient(new WebChromeClient());
        webPolice.getSettings().setSupportZoom(true);
        // Built-in pinch zoom stays on, while the on-screen zoom buttons are hidden by the next
        // call.
        webPolice.getSettings().setBuiltInZoomControls(true);
        webPolice.getSettings().setDisplayZoomControls(false);
        webPolice.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public void onClick(View v) {
        // imgHome and rrGuide are given this listener too, but only the back icon has a case.
        // Their clicks reach the default branch.
        switch (v.getId()) {
            case R.id.img_icon_back:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }
}
