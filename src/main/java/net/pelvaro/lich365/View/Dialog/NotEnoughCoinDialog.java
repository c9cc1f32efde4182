/*
 * Two-button dialog that either closes or hands off to a watch-video listener. onCreate sets the
 * layout and calls initView, which makes the dialog non-cancelable and wires both buttons; the
 * watch-video button dismisses first and then notifies the listener.
 */
package net.pelvaro.lich365.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class NotEnoughCoinDialog extends Dialog implements View.OnClickListener {

    private Button btnDialogNotEnoughOk;
    private Button btnDialogNotEnoughWatchVideo;

    private NotEnoughDialogListener notEnoughDialogListener;


    public NotEnoughCoinDialog(@NonNull Context context, NotEnoughDialogListener notEnoughDialogListener) {
        super(context);
        this.notEnoughDialogListener = notEnoughDialogListener;
    }

    public interface NotEnoughDialogListener {
        void OnWatchVideoClicked();
    }

    private void initView() {
        // Non-cancelable, so a back press does not close it; only the two buttons do.
        setCancelable(false);

        btnDialogNotEnoughOk = findViewById(R.id.btn_dialog_not_enough__ok);
        btnDialogNotEnoughWatchVideo = findViewById(R.id.btn_dialog_not_enough__watchVideo);
        btnDialogNotEnoughOk.setOnClickListener(this);
        btnDialogNotEnoughWatchVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogNotEnoughOk) {
            this.dismiss();
        } else if (v == btnDialogNotEnoughWatchVideo) {
            // Dismissed before the listener runs, so the dialog is already closing when
            // OnWatchVideoClicked starts.
            this.dismiss();
            // A null listener is allowed; the watch-video button then only closes the dialog.
            if (notEnoughDialogListener != null) {
                notEnoughDialogListener.OnWatchVideoClicked();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_not_enough_coin);
        initView();
        initData();
    }

    private void initData() {

    }
}
