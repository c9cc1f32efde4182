/*
 * Shows one horoscope section: initViews binds the banner image and web view, reads a section key
 * and its text from the fragment arguments, wraps the text in an HTML page that links an asset
 * stylesheet, loads it with the asset folder as base URL so that relative link resolves, and picks
 * a banner for known keys.
 */
package net.pelvaro.lich365.View.Fragment.Detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.HtmlDocumentBuilder;

public class HoroscopeOverviewFragment extends BaseFragment {
    @BindView(R.id.imgThump)
    public ImageView imgThump;
    @BindView(R.id.tvDescription)
    public WebView webTuVi12ConGiapContent;

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews(Bundle savedInstanceState, View mainView) {
        // Binding has to run first because every later line uses the two view fields, which the
        // generated binding class fills.
        ButterKnife.bind(this, mainView);
        // Đặt màu trong suốt cho background của webView
        webTuVi12ConGiapContent.setBackgroundColor(Color.TRANSPARENT);

        // Two-step lookup: keyInfo names the argument that holds the text, so with keyInfo
        // "getFinance" the content is the argument stored under "getFinance". A missing key gives
        // an empty string, but the arguments Bundle itself must be set.
        String keyInfo = getArguments().getString("keyInfo", "");

        // Nội dung văn bản được truyền vào
        String content = getArguments().getString(keyInfo, "");

        // HTML sẽ được tạo bằng cách kết hợp đoạn mã HTML trước và sau văn bản
        String htmlText = HtmlDocumentBuilder.build("<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "    <meta charset=\"UTF-8\">\n" +
                        "    <title>Giới thiệu</title>\n" +
                        "    <link rel=\"stylesheet\" href=\"css/tuvi.css\">\n" +
                        "</head><body>",
                content,
                "</body></html>");

        // Load HTML vào WebView
        webTuVi12ConGiapContent.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);

        // Only the four listed keys set a banner, and getSummary and getGeneral share one image;
        // any other key leaves whatever image the layout sets.
        if (!TextUtils.isEmpty(keyInfo)) {
            switch (keyInfo) {
                case "getFinance":
                    imgThump.setImageResource(R.drawable.banne_taichinh);
                    break;
                case "getSummary":
                    imgThump.setImageResource(R.drawable.banne_tongquan);
                    break;
                case "getDestiny":
                    imgThump.setImageResource(R.drawable.banne_congviec);
                    break;
                case "getGeneral":
                    imgThump.setImageResource(R.drawable.banne_tongquan);
                    break;
            }
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_deteail_tu_vi_pager;
    }
}
