/*
 * Template for dialogs. The final onCreate fixes the setup order: request no title, inflate the
 * subclass layout, style the window, then call initView and initData. Subclasses supply only the
 * layout id and the two init hooks, and they override onClick, which does nothing here.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs after setContentView. It tints the decor view, centers the window horizontally, clears
     * the blur flag and leaves the dialog cancelable.
     */
    private void initStyleDialog() {
        getWindow().getDecorView().setBackgroundResource(R.color.colorTransparent50);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wlp);
        setCancelable(true);
    }

    public void onClick(View view) {
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature has to be requested before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());
        initStyleDialog();
        // initView runs before initData, so data code can use the views found there.
        initView();
        initData();
    }

    public abstract int getLayoutResId();

    public abstract void initData();

    public abstract void initView();
}
