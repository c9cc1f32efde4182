/*
 * Shows a centered, full-width, untitled dialog confirming a purchase, with a single OK image
 * button. onCreate styles the window and sets the layout, then initView hooks up the button. A
 * click on the button dismisses the dialog and then calls the listener given to the constructor,
 * if there is one.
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

public class PurchaseSuccessDialog extends Dialog {
    private Context mContext;
    /**
     * Optional; when null, OK only closes the dialog.
     */
    private PurchaseSuscessfulDialogListener mPurchaseSuscessfulDialogListener;

    public PurchaseSuccessDialog(@NonNull Context context, PurchaseSuscessfulDialogListener purchaseSuscessfulDialogListener) {
        super(context);
        this.mContext = context;
        this.mPurchaseSuscessfulDialogListener = purchaseSuscessfulDialogListener;
    }

    private void initView(){
        ImageButton btnOK = findViewById(R.id.btn_dialog_purchase_successful__ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mPurchaseSuscessfulDialogListener != null){
                    // Called only from the OK button. Closing with back or an outside tap, which
                    // setCancelable(true) allows, dismisses without this call.
                    mPurchaseSuscessfulDialogListener.OnDialogDismissed();
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_purchase_successful);
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(params);
        // Width fills the parent and height wraps the content.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setCancelable(true);
        // initView must follow setContentView, or findViewById would not find the OK button.
        initView();
    }

    public interface PurchaseSuscessfulDialogListener{
        void OnDialogDismissed();
    }
}
