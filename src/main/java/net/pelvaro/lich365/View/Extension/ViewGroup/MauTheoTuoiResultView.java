/*
 * Shows a result screen with two JavaScript-enabled web views, filled from asset HTML chosen by an
 * age number and a gender flag. refreshResult requests a banner once. It then builds two pages on
 * a background thread through getDataFromUrl, loadDataFromUrl and loadFullHtml: the shared
 * result.html template plus a gzipped body file, cut one way for the first view and the other way
 * for the second. The finished strings are posted back to the UI thread and loaded into the views.
 * Tapping the back icon slides the whole view off to the right and hides it.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;

public class MauTheoTuoiResultView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = MauTheoTuoiResultView.class.getName();

    /**
     * Kept so the background thread in refreshResult can read assets and reach the Activity for
     * runOnUiThread.
     */
    private Context mContext = null;

    /**
     * Receives the page built with kemluanGiai true. webXemMauResult2 receives the one built with
     * false.
     */
    private AdvancedWebView webXemMauResult = null;
    private AdvancedWebView webXemMauResult2 = null;

    private LinearLayout llToolbar = null;
    private ImageView imgBack = null;
    private RelativeLayout adViewContainer = null;

    /**
     * Set after the first refreshResult, so later refreshes of the same view do not request
     * another banner.
     */
    private boolean isBannerLoaded = false;

    public MauTheoTuoiResultView(Context context) {
        super(context);

        mContext = context;

        initView(context, null);
    }

    public MauTheoTuoiResultView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        initView(context, attrs);
    }


    /**
     * Reads a plain asset under data/xemmautheotuoi/ as UTF-8 and joins its lines with the line
     * breaks dropped. An IOException while opening or reading is swallowed and whatever was read
     * so far is returned, so a missing file gives an empty string.
     */
    private static String ReadFromfile(String fileName, Context context) {
        StringBuilder returnString = new StringBuilder();
        BufferedReader reader = null;
        String data = "";
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("data/xemmautheotuoi/" + fileName), "UTF-8"));
            while ((data = reader.readLine()) != null) {
                returnString.append(data);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }

    /**
     * Works like ReadFromfile but gunzips the asset first. A missing or corrupt file likewise
     * yields an empty or partial string.
     */
    private static String ReadFromfileGzip(String fileName, Context context) {
        StringBuilder returnString = new StringBuilder();
        BufferedReader reader = null;
        String data = "";
        try {
            reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(context.getAssets().open("data/xemmautheotuoi/" + fileName)), "utf8"));
            while ((data = reader.readLine()) != null) {
                returnString.append(data);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }

    /*
    * View inflate from XML layout
    */
    private void initView(Context context, AttributeSet attributeSet) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.xem_mau_theo_tuoi_result_layout, this);

        webXemMauResult = (AdvancedWebView) rootView.findViewById(R.id.web_xem_mau_theo_tuoi_result);
        webXemMauResult2 = (AdvancedWebView) rootView.findViewById(R.id.web_xem_mau_theo_tuoi_result2);


        llToolbar = (LinearLayout) rootView.findViewById(R.id.layout_toolbar);

        imgBack = (ImageView) rootView.findViewById(R.id.img_icon_back);
        imgBack.setOnClickListener(this);

        adViewContainer = (RelativeLayout) rootView.findViewById(R.id.rll_xem_mau_theo_tuoi_result__adViewContainer);

        // Both views run JavaScript, so any script inside the asset HTML executes when the pages
        // load.
        webXemMauResult.getSettings().setJavaScriptEnabled(true);
        webXemMauResult2.getSettings().setJavaScriptEnabled(true);
    }

    public static Context getContextOf(MauTheoTuoiResultView resultView) {
        return resultView.mContext;
    }

    /**
     * TuoiVCNV becomes the number in the asset file name, and Giong picks the gender part: 0 means
     * nam, any other value nu.
     */
    public void refreshResult(final int TuoiVCNV, final int Giong) {

        if (!isBannerLoaded) {
            InterstitialAdView.getInstance().loadAndShowBannerAds(mContext, "", "", "boolean", 0, adViewContainer);
            isBannerLoaded = true;
        }

        // Asset reads and gzip decoding run off the UI thread. Each of the two calls reads the
        // template and the body file anew.
        new Thread() {
            @Override
            public void run() {
                final String dataHasInterpreter = getDataFromUrl(getContextOf(MauTheoTuoiResultView.this), TuoiVCNV, Giong, true);
                final String dataNoInterpreter = getDataFromUrl(getContextOf(MauTheoTuoiResultView.this), TuoiVCNV, Giong, false);
                // Nothing is loaded only when both results are empty, which leaves the views with
                // their earlier content. If one read fails and the other works, the empty page is
                // still loaded into its view.
                int filesize = dataHasInterpreter.length() + dataNoInterpreter.length();
                if (filesize > 0) {
                    ((Activity) getContextOf(MauTheoTuoiResultView.this)).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The asset base URL lets relative links and resources in the HTML
                            // resolve from the app's assets.
                            getWebXemMauResult(MauTheoTuoiResultView.this).loadDataWithBaseURL("file:///android_asset/", dataHasInterpreter, "text/html", "utf-8", null);
                            getWebXemMauResult2(MauTheoTuoiResultView.this).loadDataWithBaseURL("file:///android_asset/", dataNoInterpreter, "text/html", "utf-8", null);
                        }
                    });

                }
            }
        }.start();
    }

    /*
     * Tải nội dung html theo tuổi và giới tính từ thư mục asset.
     */
    public static String getDataFromUrl(Context context, int Tuoi, int Giong, boolean kemluanGiai) {
        return loadDataFromUrl(context, Tuoi, Giong, kemluanGiai);
    }

    /**
     * Example: Tuoi 1990 with Giong 0 gives mol/molnam1990, read from
     * data/xemmautheotuoi/mol/molnam1990. With Giong 1 the name becomes molnu1990. Any exception
     * while building is caught and leaves the result empty.
     */
    private static String loadDataFromUrl(Context context, int Tuoi, int Giong, boolean kemluanGiai) {

        String resultData = "";

        try {
            String vc = Tuoi + "";
            String Giong_str = "nam";
            if (Giong == 0) {
                Giong_str = "nam";
            } else {
                Giong_str = "nu";
            }

            if (vc.length() == 0 | Giong_str.length() == 0) {
                return resultData;
            }

            String fileName = "mol" + Giong_str + vc;
            System.out.println("fileName = " + fileName);
            // fromAsset is always true here, so the body is always read through the gzip path.
            resultData = loadFullHtml(context, true, kemluanGiai, "mol/" + fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /*
     * Lấy toàn bộ file html layout + nội dung từ file.
     * @param context Context.
     * @param fromAsset Đọc file nén gzip. Nếu không đọc file thường.
     * @param kemluanGiai Có lấy nội dung luận giải hay không. Nếu không lấy phần còn lại của file.
     * @param urlPath Đường path của file.
     */
    private static String loadFullHtml(Context context, boolean fromAsset, boolean kemluanGiai, String urlPath) {
        String result = "";
        String body = "";

        // The template is expected to hold a ### marker where the body goes. If the marker is
        // missing, the final replace leaves the template unchanged.
        result = ReadFromfile("result.html", context);
        System.out.println("result = " + result);

        if (fromAsset) {
            body = ReadFromfileGzip(urlPath, context);
        } else {
            body = ReadFromfile(urlPath, context);
        }

        System.out.println("body = " + body);

        if (!kemluanGiai) {

            String needtofind = "<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>";
            // If the marker is absent, including when the body read failed and is empty, indexOf
            // gives -1 and substring throws. loadDataFromUrl catches that and returns an empty
            // page.
            int intername = body.indexOf(needtofind);

            // Without the explanation, only the part from the marker to the end is kept, with an
            // opening div prepended.
            body = new StringBuilder()
                    .append("<div class=\"tuvi\"> \n")
                    .append(body.substring(intername))
                    .toString();


        } else {

            String needtofind = "<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>";
            // With the explanation, the part before the marker is kept and a fixed table of text
            // and an asset image is put in front of it. When the marker is missing, the body is
            // used unchanged.
            if (body.contains(needtofind)) {

                body = new StringBuilder()
                        .append("	<table class=\"table table-bordered table-hover\">")
                        .append(
                                "<tbody><tr><td align=\"center\"><font size=\"3\"><b>Luận giải</b></font></td></tr>" +
                                        "<tr><td>Theo học thuyết phương Đông, vạn vật trong Vũ trụ đều hình thành từ 5 yếu tố:" +
                                        " <b>Kim</b>, <b>Thủy</b>, <b>Mộc</b>, <b>Hỏa</b>, <b>Thổ</b>." +
                                        " Mỗi yếu tố trong đó đều có các mỗi quan hệ tương sinh, tương khắc lẫn nhau:</td></tr>" +
                                        "<tr><td> <b>Kim</b> sinh <b>Thủy</b>, <b>Thủy</b> sinh <b>Mộc</b>, <b>Mộc</b> sinh <b>Hỏa</b>, " +
                                        "<b>Hỏa</b> sinh <b>Thổ</b>, <b>Thổ</b> sinh <b>Kim</b>.</td></tr>" +
                                        "<tr><td> <b>Kim</b> khắc <b>Mộc</b>, <b>Mộc</b> khắc <b>Thổ</b>, <b>Thổ</b> khắc <b>Thủy</b>, " +
                                        "<b>Thủy</b> khắc <b>Hỏa</b>, <b>Hỏa</b> khắc <b>Kim</b>.</td></tr>" +
                                        "<tr><td>Ngũ hành được gắn kết với các màu sắc tượng trưng cho từng hành, " +
                                        "theo đó:</td></tr>" +
                                        "<tr><td> Màu trắng (hoặc ghi) tượng trưng cho hành <b>Kim</b><br><br> " +
                                        "Màu xanh nước biển (hoặc đen) tượng trưng cho hành <b>Thủy</b><br><br> " +
                                        "Màu xanh lá cây tượng trưng cho hành <b>Mộc</b><br><br> " +
                                        "Màu đỏ tượng trưng cho hành <b>Hỏa</b><br><br> " +
                                        "Màu nâu (hoặc vàng) tượng trưng cho hành <b>Thổ</b></td></tr>" +
                                        "<tr><td><p align=\"center\"><img title=\"Chọn màu hợp tuổi\" style=\"width:100%\" " +
                                        "alt=\"xem màu sắc hợp với mệnh tuổi xem màu sắc hợp tuổi xem màu hợp tuổi mua xe xem màu hợp tuổi " +
                                        "tuổi khỉ hợp màu gì màu đá phong thủy hợp tuổi màu xe ô tô hợp tuổi màu xe hợp tuổi màu sắc hợp với tuổi dậu " +
                                        "màu sắc hợp với tuổi màu sắc hợp tuổi đinh tỵ màu sắc hợp tuổi tân mùi màu sắc hợp tuổi mậu ngọ màu hợp với tuổi đinh mão " +
                                        "màu hợp với tuổi tân mùi màu hợp với tuổi quý hợi màu hợp với tuổi quý dậu màu hợp với tuổi nhâm thân " +
                                        "màu hợp với tuổi mậu ngọ màu hợp với tuổi giáp tý màu hợp với tuổi canh ngọ màu hợp với tuổi màu hợp tuổi quý hợi " +
                                        "màu hợp tuổi ất sửu chọn màu xe hợp tuổi chọn màu sơn hợp tuổi chọn màu sắc hợp tuổi chọn màu hợp tuổi \" " +
                                        "src=\"file:///android_asset/data/xemmautheotuoi/images/mau-sac-ngu-hanh.jpg\"></p>" +
                                        " Màu sắc tạo nhiều hiệu ứng tâm lý khác nhau, ảnh hưởng nhiều đến tình cảm, tinh thần " +
                                        "cũng như hành vi của con người.</td></tr><tr><td> Vì vậy, việc chọn lựa màu xe, trang trí nhà cửa hay " +
                                        "chọn màu trang phục nếu tuân theo quy luật ngũ hành sẽ giúp bạn hướng tới sự cân bằng, hài hòa lý tưởng." +
                                        " Mỗi mệnh khác nhau sẽ hợp với từng tông màu chủ đạo, kèm theo đó là màu sắc sinh vượng và màu khắc chế với " +
                                        "màu chủ đạo đó.</td></tr>")
                        .append("</tbody></table>\n")
                        .append(body.substring(0, body.indexOf(needtofind)))
                        .append("</div>")
                        .toString();

            }

        }

        // String.replace substitutes every occurrence of ###, not just the first.
        result = result.replace("###", body);

        return result;
    }

    public void closeResult() {
        // Slides right by the current measured width over 300 ms and then hides the view. The view
        // stays attached to its parent.
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        // Only the back icon is handled, and it is the one view given this listener in initView.
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * Static accessors that the UI-thread Runnable in refreshResult uses to reach the two views.
     */
    public static AdvancedWebView getWebXemMauResult(MauTheoTuoiResultView resultView) {
        return resultView.webXemMauResult;
    }

    public static AdvancedWebView getWebXemMauResult2(MauTheoTuoiResultView resultView) {
        return resultView.webXemMauResult2;
    }
}
