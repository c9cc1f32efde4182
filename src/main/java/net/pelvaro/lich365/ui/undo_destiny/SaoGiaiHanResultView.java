/*
 * Full-screen result view. refreshResult puts a title in the toolbar and renders an HTML fragment
 * in a WebView, and the back icon or closeResult slides the view out and hides it. initView, run
 * by both constructors, inflates sao_giai_han_result_layout into this view, wires the back icon
 * and applies ScreenUtils.setPaddingStatusBar to the toolbar. closeResult only ever sets GONE; no
 * method here makes the view visible again.
 */
package net.pelvaro.lich365.ui.undo_destiny;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;

import unnamed.HtmlDocumentBuilder;

public class SaoGiaiHanResultView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = SaoGiaiHanResultView.class.getName();
    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitle;
    private RelativeLayout adViewContainer;

    private WebView webSaoGiaiHanContent;

    /**
     * Set by the first refreshResult and true for the life of this instance; no banner is
     * requested into the container.
     */
    private boolean isBannerLoaded = false;

    public SaoGiaiHanResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public SaoGiaiHanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sao_giai_han_result_layout, this);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        webSaoGiaiHanContent = view.findViewById(R.id.web_sao_giai_han__content);
        adViewContainer=view.findViewById(R.id.rll_sao_giai_han_result__adViewContainer);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * Passes the current measured width and 300 to MoveAnimator.translateRight, so the distance
     * follows the view's size: a 1080 px wide view passes 1080. Visibility becomes GONE only in
     * onAnimationEnd; onAnimationCancel does nothing, so a cancelled slide leaves the view
     * visible.
     */
    public void closeResult(){
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SaoGiaiHanResultView.this.setVisibility(GONE);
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
        if (v == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(String title, String content) {
        tvTitle.setText(title);
        if (!isBannerLoaded) {
            isBannerLoaded = true;
        }

        String htmlHead = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <title>Giới thiệu</title>\n" +
                "    <link rel=\"stylesheet\" href=\"css/vankhan.css\">\n" +
                "</head>" +
                "<body>";

        content = HtmlDocumentBuilder.concat(htmlHead, content, "</body></html>");

        webSaoGiaiHanContent.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);

    }

}
