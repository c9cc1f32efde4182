/*
 * Base for dialogs that supply a layout id and fill themselves in two steps. onCreate hides the
 * title, inflates getLayoutId(), applies a shared window style, then calls initView before
 * initData, so a subclass can read its views in initData. onClick is a no-op for subclasses to
 * override.
 */
package net.pelvaro.lich365.View.Dialog;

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

    private void initStyleDialog() {
        getWindow().getDecorView().setBackgroundResource(R.color.colorTransparent50);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // Clears only the blur-behind flag and keeps every other window flag as it was.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(params);
        setCancelable(true);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        initStyleDialog();
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {

    }
}
