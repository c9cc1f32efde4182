/*
 * Asks the user to turn on notifications. onCreate logs a screen-active analytics event, builds a
 * borderless, centered, cancelable window and wires a close icon and an enable button. Only the
 * enable button calls back to the caller.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;

public class TurnOnNotificationDialog extends Dialog implements View.OnClickListener {

    private Button btn_dialog_turn_on_notification__enable;
    private ImageView imv_dialog_turn_on_notification__close;
    /**
     * Must not be null, because onClick calls onEnable on it without a check.
     */
    private IOnClickListener mIOnClickListener;

    public interface IOnClickListener {
        void onEnable();
    }


    public TurnOnNotificationDialog(@NonNull Context context, IOnClickListener iOnClickListener) {
        super(context);
        this.mIOnClickListener = iOnClickListener;
    }

    private void initView() {
        imv_dialog_turn_on_notification__close = findViewById(R.id.imv_dialog_turn_on_notification__close);
        btn_dialog_turn_on_notification__enable = findViewById(R.id.btn_dialog_turn_on_notification__enable);

        imv_dialog_turn_on_notification__close.setOnClickListener(this);
        btn_dialog_turn_on_notification__enable.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == imv_dialog_turn_on_notification__close) {
            this.dismiss();
        } else if (v == btn_dialog_turn_on_notification__enable) {
            // onEnable runs before dismiss, while the dialog is still showing.
            mIOnClickListener.onEnable();
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // A new tracker is made on each onCreate, so the screen event is logged every time the
        // dialog is created, before any window setup.
        FireBaseTracking fireBaseTracking = new FireBaseTracking();
        fireBaseTracking.logEventScreenActive(getContext(), "xin_quyen_thong_bao");

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_turn_on_notification);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // No setLayout call follows, so the window's size comes from the layout and the dialog
        // defaults.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wlp);
        setCancelable(true);

        // Runs after setContentView so the close and enable views can be found.
        initView();


    }
}
