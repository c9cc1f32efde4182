/*
 * Asks whether to leave or continue, using two images as buttons. onCreate gives the window a
 * transparent, centered look, and initView wires both images to onClick. Exit hands control to the
 * IOnClickListener passed to the constructor, while continue only dismisses.
 */
package net.pelvaro.lich365.ui.dialog;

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

public class ExitGameDialog extends Dialog implements View.OnClickListener {
    private ImageView imv_dialog_exit_game__exit;
    private ImageView imv_dialog_exit_game__continue;
    private IOnClickListener mIOnClickListener;

    public ExitGameDialog(@NonNull Context context, IOnClickListener IOnClickListener) {
        super(context);
        this.mIOnClickListener = IOnClickListener;
    }

    public void setIOnClickListener() {

    }

    private void initView() {
        imv_dialog_exit_game__exit = findViewById(R.id.imv_dialog_exit_game__exit);
        imv_dialog_exit_game__continue = findViewById(R.id.imv_dialog_exit_game__continue);
        imv_dialog_exit_game__exit.setOnClickListener(this);
        imv_dialog_exit_game__continue.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_game);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wlp);
        setCancelable(true);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Exit leaves the dialog open; closing it is up to onExit. The listener is called without
        // a null check, so the constructor needs a non-null one.
        if (v == imv_dialog_exit_game__exit) {
            mIOnClickListener.onExit();
        } else if (v == imv_dialog_exit_game__continue) {
            dismiss();
        }
    }

    /**
     * Single callback for the exit choice, raised on every tap of the exit image.
     */
    public interface IOnClickListener {
        void onExit();
    }
}
