/*
 * Shows a chooser with two tabs and a close icon, with a title image picked from titleType.
 * Picking a tab reports 1 or 2 to the caller's IChooseTab and dismisses the dialog. onCreate sets
 * up a borderless, centered, cancelable window, then initView finds and wires the views and
 * initData fills the title. That order must hold, because initData draws into the title view that
 * initView finds.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;

public class VanKhanPhoBienDialog extends Dialog implements View.OnClickListener {
    private ImageView imv_dialog_van_khan_pho_bien__title, imv_dialog_van_khan_pho_bien__close;
    private TextView txv_dialog_van_khan_pho_bien__tab_1, txv_dialog_van_khan_pho_bien__tab_2;
    private IChooseTab mIChooseTab;
    private Context mContext;
    /**
     * Read only in initData during onCreate, so a change made after the dialog is created does not
     * update the shown title.
     */
    public int titleType = 0;

    public interface IChooseTab {
        void onTab(int tab);
    }

    public VanKhanPhoBienDialog(@NonNull Context context, int titleImgType, IChooseTab iChooseTab) {
        super(context);
        this.mContext = context;
        this.titleType = titleImgType;
        this.mIChooseTab = iChooseTab;
    }

    /**
     * The values 0 and 1 each choose a title drawable; any other value leaves the image the layout
     * provides.
     */
    private void initData() {
        if (titleType == 0) {
            imv_dialog_van_khan_pho_bien__title.setImageDrawable(mContext.getDrawable(R.drawable.img_title_van_khan_mung_mot));
        } else if (titleType == 1) {
            imv_dialog_van_khan_pho_bien__title.setImageDrawable(mContext.getDrawable(R.drawable.img_title_van_khan_ngay_ram));
        }
    }

    private void initView() {
        imv_dialog_van_khan_pho_bien__title = findViewById(R.id.imv_dialog_van_khan_pho_bien__title);
        txv_dialog_van_khan_pho_bien__tab_1 = findViewById(R.id.txv_dialog_van_khan_pho_bien__tab_1);
        txv_dialog_van_khan_pho_bien__tab_2 = findViewById(R.id.txv_dialog_van_khan_pho_bien__tab_2);
        imv_dialog_van_khan_pho_bien__close = findViewById(R.id.imv_dialog_van_khan_pho_bien__close);

        txv_dialog_van_khan_pho_bien__tab_1.setOnClickListener(this);
        txv_dialog_van_khan_pho_bien__tab_2.setOnClickListener(this);
        imv_dialog_van_khan_pho_bien__close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tabs are reported as 1 and 2, not 0 and 1, and the callback runs before dismiss.
        // mIChooseTab must be non-null here, since it is called without a check.
        if (v == txv_dialog_van_khan_pho_bien__tab_1) {
            mIChooseTab.onTab(1);
            dismiss();
        } else if (v == txv_dialog_van_khan_pho_bien__tab_2) {
            mIChooseTab.onTab(2);
            dismiss();
        } else if (v == imv_dialog_van_khan_pho_bien__close) {
            // Close only dismisses the dialog, without a tab callback.
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_van_khan_pho_bien);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wlp);
        setCancelable(true);
        initView();
        initData();
    }
}
