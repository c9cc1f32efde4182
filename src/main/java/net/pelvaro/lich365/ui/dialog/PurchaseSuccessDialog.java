/*
 * Shows a purchase-confirmation dialog that can only be left through its OK button. onCreate
 * builds a borderless, full-width, centered window and makes it non-cancelable, then initView
 * wires the button to dismiss the dialog and notify the caller's listener.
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

public class PurchaseSuccessDialog extends Dialog  {
    private PurchaseSuscessfulDialogListener mPurchaseSuscessfulDialogListener;
    private Context mContext;

    public PurchaseSuccessDialog(@NonNull Context context, PurchaseSuscessfulDialogListener mPurchaseSuscessfulDialogListener) {
        super(context);
        this.mContext = context;
        this.mPurchaseSuscessfulDialogListener = mPurchaseSuscessfulDialogListener;
    }

    /**
     * Runs from onCreate after setContentView, because findViewById can only find the button once
     * the layout is inflated.
     */
    private void initView() {
        ((ImageButton) findViewById(R.id.btn_dialog_purchase_successful__ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is notified, so the listener runs
                // while the dialog is already closing. A null listener is allowed and is simply
                // skipped.
                dismiss();
                if (mPurchaseSuscessfulDialogListener != null) {
                    mPurchaseSuscessfulDialogListener.OnDialogDismissed();
                }
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_purchase_successful);
        // A transparent decor background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps are ignored, so OnDialogDismissed fires only from the OK button.
        setCancelable(false);
        initView();
    }

    public interface PurchaseSuscessfulDialogListener  {
        void OnDialogDismissed();
    }

}
