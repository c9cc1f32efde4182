/*
 * Shows a centered, full-width, untitled, cancelable dialog with close and join image buttons.
 * onCreate styles the window and sets the layout, then calls initView, which binds both buttons to
 * this dialog's onClick. Close only dismisses the dialog. Join dismisses it and then calls OnJoin
 * on the listener passed to the constructor when that listener is not null.
 */
package net.pelvaro.lich365.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class SuggestionProDialog extends Dialog implements View.OnClickListener{
    private ImageButton imbSuggestionProDialogClose;
    private ImageButton imbSuggestionProDialogJoin;
    /**
     * Optional; a null listener makes join behave like close.
     */
    private SuggestiomProDialogListener mSuggestiomProDialogListener;
    public SuggestionProDialog(@NonNull Context context, SuggestiomProDialogListener suggestiomProDialogListener) {
        super(context);
        this.mSuggestiomProDialogListener = suggestiomProDialogListener;
    }

    private void initView(){
        imbSuggestionProDialogClose = findViewById(R.id.imb_dialog_suggestion_pro__close);
        imbSuggestionProDialogJoin = findViewById(R.id.imb_dialog_suggestion_pro__join);
        // Both buttons share one onClick, which tells them apart by identity.
        imbSuggestionProDialogJoin.setOnClickListener(this);
        imbSuggestionProDialogClose.setOnClickListener(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_suggestion_pro);
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Clears blur-behind so the screen behind the dialog is not blurred.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(params);
        // Width fills the parent and height wraps the content.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps also dismiss, without calling OnJoin.
        this.setCancelable(true);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view == imbSuggestionProDialogClose){
            dismiss();
        } else if (view == imbSuggestionProDialogJoin){
            // Dismisses first, so OnJoin runs while the dialog is already closing.
            dismiss();
            if (mSuggestiomProDialogListener != null){
                mSuggestiomProDialogListener.OnJoin();
            }
        }
    }

    public interface SuggestiomProDialogListener{
        void OnJoin();
    }
}
