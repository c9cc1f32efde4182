/*
 * Shows a dialog with a fixed prompt text and cancel and watch-video buttons. onCreate sets the
 * layout and then calls initView, which binds both buttons to this dialog's onClick. Either button
 * dismisses the dialog. Only the watch button then calls OnWatchClicked on the listener passed to
 * the constructor.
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

public class PreWatchVideoDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick checks before calling it, so a null listener makes the watch button act
     * like cancel.
     */
    private PreWatchVideoDialogListener preWatchVideoDialogListener;
    private TextView txvDialogPreWatchVideoText;
    private Button btnDialogPreWatchVideoCancel, btnDialogPreWatchVideoWatchVideo;

    public PreWatchVideoDialog(@NonNull Context context, PreWatchVideoDialogListener preWatchVideoDialogListener) {
        super(context);
        this.preWatchVideoDialogListener = preWatchVideoDialogListener;
    }
    private void initView(){
        txvDialogPreWatchVideoText = findViewById(R.id.txv_dialog_pre_watch_video__text);
        btnDialogPreWatchVideoCancel = findViewById(R.id.btn_dialog_pre_watch_video__cancel);
        btnDialogPreWatchVideoWatchVideo = findViewById(R.id.btn_dialog_pre_watch_video__watchVideo);
        // The prompt text is set in code, so it replaces any text the layout gives this view.
        txvDialogPreWatchVideoText.setText("Xem video quảng cáo để được tặng coin miễn phí nhé!!");
        btnDialogPreWatchVideoCancel.setOnClickListener(this);
        btnDialogPreWatchVideoWatchVideo.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the fields filled in initView; clicks from any
        // other view do nothing.
        if (v == btnDialogPreWatchVideoCancel){
            dismiss();
        } else if (v == btnDialogPreWatchVideoWatchVideo){
            // Dismisses before notifying the listener, so the listener is called while this dialog
            // is already closing.
            dismiss();
            if (preWatchVideoDialogListener != null){
                preWatchVideoDialogListener.OnWatchClicked();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pre_watch_video);
        // initView uses findViewById, which finds the buttons only after the layout is set on the
        // line above.
        initView();
    }
    public interface PreWatchVideoDialogListener{
        void OnWatchClicked();
    }
}
