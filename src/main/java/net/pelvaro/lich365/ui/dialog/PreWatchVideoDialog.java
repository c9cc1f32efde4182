/*
 * Shows a prompt before an ad video, with cancel and watch buttons. onCreate inflates the layout,
 * and initView sets the message and wires both buttons. Cancel only dismisses, while watch
 * dismisses and then calls PreWatchVideoDialogListener.OnWatchClicked. Unlike NotEnoughCoinDialog,
 * this one stays cancelable by the back key.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class PreWatchVideoDialog extends Dialog implements View.OnClickListener {
    private TextView txvDialogPreWatchVideoText;
    private Button btnDialogPreWatchVideoCancel;
    private Button btnDialogPreWatchVideoWatchVideo;
    private PreWatchVideoDialogListener preWatchVideoDialogListener;

    public PreWatchVideoDialog(@NonNull Context context, PreWatchVideoDialogListener listener) {
        super(context);
        preWatchVideoDialogListener = listener;
    }

    private void initView() {
        txvDialogPreWatchVideoText = findViewById(R.id.txv_dialog_pre_watch_video__text);
        btnDialogPreWatchVideoCancel = findViewById(R.id.btn_dialog_pre_watch_video__cancel);
        btnDialogPreWatchVideoWatchVideo = findViewById(R.id.btn_dialog_pre_watch_video__watchVideo);
        // The message is set here in code, so it overrides whatever text the layout holds.
        txvDialogPreWatchVideoText.setText("Xem video quảng cáo để được tặng coin miễn phí nhé!!");
        btnDialogPreWatchVideoCancel.setOnClickListener(this);
        btnDialogPreWatchVideoWatchVideo.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pre_watch_video);
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogPreWatchVideoCancel) {
            dismiss();
        } else if (v == btnDialogPreWatchVideoWatchVideo) {
            // Dismisses before notifying. With a null listener, this button acts like cancel.
            dismiss();
            if (preWatchVideoDialogListener != null) {
                preWatchVideoDialogListener.OnWatchClicked();
            }
        }
    }

    /**
     * Single callback, raised when the watch button is tapped.
     */
    public interface PreWatchVideoDialogListener {
        void OnWatchClicked();
    }

}
