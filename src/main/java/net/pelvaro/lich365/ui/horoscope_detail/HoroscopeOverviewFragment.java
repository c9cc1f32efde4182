/*
 * Renders one horoscope section. It wraps the HTML text found in its arguments under the key named
 * by "keyInfo" inside a page skeleton that links an asset stylesheet. It then loads that page into
 * a transparent WebView and picks a banner image from the same key.
 */
package net.pelvaro.lich365.ui.horoscope_detail;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;

import unnamed.HtmlPageJoiner;

public class HoroscopeOverviewFragment extends BaseFragment {
    public ImageView thumbImage;
    public WebView descriptionWebView;

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_deteail_tu_vi_pager;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView(View view) {
        thumbImage = view.findViewById(R.id.imgThump);
        descriptionWebView = view.findViewById(R.id.tvDescription);
        // A color of 0 is fully transparent, so the fragment's background shows behind the page.
        descriptionWebView.setBackgroundColor(0);

        // This is a two-step lookup: keyInfo "getFinance" means the text is read from the argument
        // "getFinance". A missing key yields an empty body.
        String keyInfo = getArguments().getString("keyInfo", "");
        String html = HtmlPageJoiner.concat("""
                <!DOCTYPE html>
                <html lang="en">
                <head>
                    <meta charset="UTF-8">
                    <title>Gi\u1edbi thi\u1ec7u</title>
                    <link rel="stylesheet" href="css/tuvi.css">
                </head><body>""", getArguments().getString(keyInfo, ""), "</body></html>");
        // The asset base URL lets the relative "css/tuvi.css" link resolve to the bundled
        // stylesheet.
        descriptionWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);

        // Summary and general share one banner. An empty or unknown key leaves the layout's own
        // image.
        if (!TextUtils.isEmpty(keyInfo)) {
            switch (keyInfo) {
                case "getSummary" -> thumbImage.setImageResource(R.drawable.banne_tongquan);
                case "getGeneral" -> thumbImage.setImageResource(R.drawable.banne_tongquan);
                case "getFinance" -> thumbImage.setImageResource(R.drawable.banne_taichinh);
                case "getDestiny" -> thumbImage.setImageResource(R.drawable.banne_congviec);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
