/*
 * Shows a centered, untitled notification prompt with a close icon and an enable button, and
 * passes the enable choice to the listener the caller supplies. onCreate sets up the window and
 * inflates the layout, then initView binds both views and sends their clicks to onClick. Close
 * only dismisses the dialog, while enable calls onEnable first and then dismisses.
 */
package net.pelvaro.lich365.View.Dialog;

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

public class TurnOnNotificationDialog extends Dialog implements View.OnClickListener{

    /**
     * Receives the enable choice. It is not null-checked, so the enable button needs a non-null
     * listener whenever it can be tapped.
     */
    private IOnClickListener mIOnClickListener;
    private ImageView imv_dialog_turn_on_notification__close;
    private Button btn_dialog_turn_on_notification__enable;


    public TurnOnNotificationDialog(@NonNull Context context, IOnClickListener iOnClickListener) {
        super(context);
        this.mIOnClickListener = iOnClickListener;
    }

    private void initView() {
        imv_dialog_turn_on_notification__close = (ImageView) findViewById(R.id.imv_dialog_turn_on_notification__close);
        btn_dialog_turn_on_notification__enable = (Button) findViewById(R.id.btn_dialog_turn_on_notification__enable);

        imv_dialog_turn_on_notification__close.setOnClickListener(this);
        btn_dialog_turn_on_notification__enable.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == imv_dialog_turn_on_notification__close){
            this.dismiss();
        }else if (view == btn_dialog_turn_on_notification__enable){
            // The callback runs before dismiss, so it sees the dialog still showing.
            mIOnClickListener.onEnable();
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_turn_on_notification);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wmlp);
        setCancelable(true);

        initView();
    }

    public interface IOnClickListener {
        void onEnable();
    }
}
