/*
 * Shows a cancelable upgrade prompt with a close button and a join button. onCreate sets up a
 * borderless, centered, full-width window and then wires both buttons. Only the join button
 * reports back, through OnJoin, after dismissing the dialog.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class SuggestionProDialog extends Dialog implements View.OnClickListener {
    private ImageButton imbSuggestionProDialogClose, imbSuggestionProDialogJoin;

    public interface SuggestiomProDialogListener {
        void OnJoin();
    }

    /**
     * May be null; onClick checks it before calling OnJoin.
     */
    private SuggestiomProDialogListener mSuggestionProDialogListener;

    public SuggestionProDialog(@NonNull Context context, SuggestiomProDialogListener mDialogPromotionListener) {
        super(context);
        this.mSuggestionProDialogListener = mDialogPromotionListener;
    }

    /**
     * Needs the content view set first, so onCreate calls it last.
     */
    private void initView() {
        imbSuggestionProDialogClose = findViewById(R.id.imb_dialog_suggestion_pro__close);
        imbSuggestionProDialogJoin       = findViewById(R.id.imb_dialog_suggestion_pro__join);

        imbSuggestionProDialogJoin.setOnClickListener(this);
        imbSuggestionProDialogClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close button, Back and outside taps all just dismiss the dialog; none of them
        // reaches the listener.
        if (v == imbSuggestionProDialogClose) {
            dismiss();
        }
        else if (v == imbSuggestionProDialogJoin) {
            // The dialog is dismissed before OnJoin runs, so the listener can open another screen
            // while this dialog is already going away.
            dismiss();
            if (mSuggestionProDialogListener != null) {
                mSuggestionProDialogListener.OnJoin();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_suggestion_pro);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_BLUR_BEHIND leaves the content behind the dialog unblurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        initView();
    }
}
