/*
 * Two-image confirmation dialog: the exit image hands control to the caller's
 * IOnClickListener.onExit, while the continue image just dismisses. onCreate hides the title, sets
 * the layout, makes the window background transparent and centers it, then wires both images.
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

public class ExitGameDialog extends Dialog implements View.OnClickListener {
    private ImageView imv_dialog_exit_game__exit;
    private ImageView imv_dialog_exit_game__continue;

    public interface IOnClickListener {
        void onExit();
    }

    private IOnClickListener mIOnClickListener;

    /**
     * iOnClickListener must be non-null; onClick calls it without a check.
     */
    public ExitGameDialog(@NonNull Context context, IOnClickListener iOnClickListener) {
        super(context);
        this.mIOnClickListener = iOnClickListener;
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
    public void onClick(View v) {
        if (v == imv_dialog_exit_game__exit) {
            // The dialog is not dismissed here, so onExit decides whether to close it or its host.
            mIOnClickListener.onExit();
        } else if (v == imv_dialog_exit_game__continue) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_game);

        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Only the blur-behind flag is cleared; other flags are kept.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(params);
        // A back press also dismisses the dialog, without calling onExit.
        setCancelable(true);
        initView();
    }
}
