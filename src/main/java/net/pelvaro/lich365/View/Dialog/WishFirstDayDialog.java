/*
 * Shows a centered, untitled dialog with a transparent background whose only interactive view is a
 * close icon, and it reports nothing to its caller. onCreate inflates the layout and removes the
 * window background and blur flag. initView then binds the close icon so that onClick can dismiss.
 */
package net.pelvaro.lich365.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class WishFirstDayDialog extends Dialog implements View.OnClickListener {

    private ImageView imv_dialog_wish_first_day__close;


    public WishFirstDayDialog(@NonNull Context context) {
        super(context);
    }

    private void initView() {
        imv_dialog_wish_first_day__close = findViewById(R.id.imv_dialog_wish_first_day__close);
        imv_dialog_wish_first_day__close.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_wish_first_day);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // Clears only the blur bit. ANDing with its complement leaves every other flag in the
        // window attributes as it was.
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wmlp);
        setCancelable(true);

        // Must follow setContentView, because findViewById looks up views in the inflated content.
        initView();
        initData();
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == imv_dialog_wish_first_day__close) {
            this.dismiss();
        }
    }
}
