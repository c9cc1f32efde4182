/*
 * Shows a one-button dialog stating a reward amount and its type, both passed to the constructor.
 * onCreate sets the layout and then initView binds the message and the button, which only
 * dismisses the dialog.
 */
package net.pelvaro.lich365.View.Dialog;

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

        // Amount comes before type, so 5 and "coins" give "Bạn đã được công thêm 5 coins!!".
        txvDialogAfterWatchVideoText.setText("Bạn đã được công thêm " + rewardedValue + " " + rewardedType + "!!");

        btnDialogAfterWatchVideoWatchVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogAfterWatchVideoWatchVideo) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_after_watch_video);
        // initView must follow setContentView, because its findViewById calls find nothing before
        // the layout is set.
        initView();
    }
}
