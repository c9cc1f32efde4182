/*
 * Tells the user that coins are short and offers two buttons. OK closes the dialog. Watch video
 * closes it and then notifies the NotEnoughDialogListener given at construction. The back key
 * cannot close it, because initView makes it non-cancelable.
 */
package net.pelvaro.lich365.ui.dialog;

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

    public NotEnoughCoinDialog(@NonNull Context context, NotEnoughDialogListener listener) {
        super(context);
        notEnoughDialogListener = listener;
    }

    private void initView() {
        // From here on, only the two buttons can close the dialog.
        setCancelable(false);
        btnDialogNotEnoughOk = findViewById(R.id.btn_dialog_not_enough__ok);
        btnDialogNotEnoughWatchVideo = findViewById(R.id.btn_dialog_not_enough__watchVideo);
        btnDialogNotEnoughOk.setOnClickListener(this);
        btnDialogNotEnoughWatchVideo.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_enough_coin);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogNotEnoughOk) {
            dismiss();
        } else if (v == btnDialogNotEnoughWatchVideo) {
            // The dialog is dismissed before the callback runs, so whatever the listener opens is
            // not covered by it. With a null listener, this button only closes the dialog.
            dismiss();
            if (notEnoughDialogListener != null) {
                notEnoughDialogListener.OnWatchVideoClicked();
            }
        }
    }

    public interface NotEnoughDialogListener {
        void OnWatchVideoClicked();
    }
}
