/*
 * Shows a centered dialog with a close icon, a tappable view that calls IChooseXinXam.onXinXam,
 * and two titles painted with a vertical color gradient and a shadow. onCreate sets up the window
 * and layout. initView then binds the views, hooks up clicks and styles the titles, using the
 * context's resources for the gradient height. Both click paths dismiss the dialog, and only the
 * second notifies the caller.
 */
package net.pelvaro.lich365.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class WishFullMoonDialog extends Dialog implements View.OnClickListener {

    private ImageView imv_dialog_wish_full_month__close;

    private TextView txv_dialog_wish_full_month__xin_xam;
    private TextView txv_dialog_wish_full_month__title1;
    private TextView txv_dialog_wish_full_month__title2;

    private Context mContext;
    private IChooseXinXam mIChooseXinXam;

    public WishFullMoonDialog(@NonNull Context context, IChooseXinXam iChooseXinXam) {
        super(context);
        this.mContext = context;
        this.mIChooseXinXam = iChooseXinXam;
    }

    private void initView() {
        imv_dialog_wish_full_month__close = findViewById(R.id.imv_dialog_wish_full_month__close);
        txv_dialog_wish_full_month__xin_xam = findViewById(R.id.txv_dialog_wish_full_month__xin_xam);
        txv_dialog_wish_full_month__title1 = findViewById(R.id.txv_dialog_wish_full_month__title1);
        txv_dialog_wish_full_month__title2 = findViewById(R.id.txv_dialog_wish_full_month__title2);

        imv_dialog_wish_full_month__close.setOnClickListener(this);
        txv_dialog_wish_full_month__xin_xam.setOnClickListener(this);

        // The gradient runs from (0,0) to (0, _22sdp in pixels), so it is vertical. getDimension
        // returns a float that the cast truncates, so 60.7 becomes 60.
        WishFullMoonDialog.setTextViewColorGradient(txv_dialog_wish_full_month__title1, "#FFFEF9", "#F2D59B", 0, 0, 0, (int) mContext.getResources().getDimension(R.dimen._22sdp));
        WishFullMoonDialog.setTextViewColorGradient(txv_dialog_wish_full_month__title2, "#FFFEF9", "#F2D59B", 0, 0, 0, (int) mContext.getResources().getDimension(R.dimen._22sdp));
    }

    /**
     * Builds a LinearGradient between the two parsed colors and installs it on the view's paint,
     * along with a black shadow of radius 1 offset one pixel down. The shader overrides the text
     * color. CLAMP keeps color2 past the end point, so glyph rows below y1 stay solid color2.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public static void setTextViewColorGradient(TextView textView, String color1, String color2, int x0, int y0, int x1, int y1) {
        Shader myShader = new LinearGradient(x0, y0, x1, y1, Color.parseColor(color1), Color.parseColor(color2), Shader.TileMode.CLAMP);
        textView.getPaint().setShadowLayer(1, 0.0f, 1, Color.parseColor("#000000"));
        textView.getPaint().setShader(myShader);
    }

    @Override
    public void onClick(View v) {
        if (v == imv_dialog_wish_full_month__close) {
            this.dismiss();
        } else if (v == txv_dialog_wish_full_month__xin_xam) {
            // The caller is notified before dismiss, and a null listener fails here.
            mIChooseXinXam.onXinXam();
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_wish_full_month);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wmlp);
        setCancelable(true);

        initView();
        initData();
    }

    private void initData() {

    }

    public interface IChooseXinXam {
        void onXinXam();
    }

}
