/*
 * Shows a one-button dialog reporting a credited amount, built from the value and type passed to
 * the constructor. onCreate inflates the layout, and then initView fills in the text and wires the
 * button, whose only action is to close the dialog.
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

public class AfterWatchVideoDialog extends Dialog implements View.OnClickListener {
    private TextView txvDialogAfterWatchVideoText;
    private Button btnDialogAfterWatchVideoWatchVideo;
    private int rewardedValue;
    private String rewardedType;

    public AfterWatchVideoDialog(@NonNull Context context, int rewardedValue, String rewardedType) {
        super(context);
        this.rewardedValue = rewardedValue;
        this.rewardedType = rewardedType;
    }

    private void initView() {
        txvDialogAfterWatchVideoText = findViewById(R.id.txv_dialog_after_watch_video__text);
        btnDialogAfterWatchVideoWatchVideo = findViewById(R.id.btn_dialog_after_watch_video__watchVideo);
        // Value and type are joined with a space, so 50 and "coin" appear as "... 50 coin!!". Only
        // the constructor sets them, and they are read here when the dialog is first created.
        String text = "Bạn đã được công thêm " + rewardedValue + " " + rewardedType +"!!";
        txvDialogAfterWatchVideoText.setText(text);
        btnDialogAfterWatchVideoWatchVideo.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_after_watch_video);
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogAfterWatchVideoWatchVideo) {
            dismiss();
        }
    }
}
