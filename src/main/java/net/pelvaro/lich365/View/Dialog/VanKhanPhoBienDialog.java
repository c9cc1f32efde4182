/*
 * Shows a centered dialog whose title image depends on titleIndex and which offers two tabs plus a
 * close icon. onCreate prepares the window and inflates the layout. initView then binds views and
 * listeners before initData picks the title image, so the title view exists when the image is set.
 * A tab tap passes its number to IChooseTab and dismisses, while close only dismisses.
 */
package net.pelvaro.lich365.View.Dialog;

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

    private ImageView imv_dialog_van_khan_pho_bien__title;
    private TextView txv_dialog_van_khan_pho_bien__tab_1;
    private TextView txv_dialog_van_khan_pho_bien__tab_2;
    private ImageView imv_dialog_van_khan_pho_bien__close;

    private Context mContext;
    private IChooseTab mIChooseTab;
    /**
     * Read only in initData, which runs from onCreate, so changing it after the dialog is first
     * created does not swap the title image.
     */
    public int titleIndex = 0;

    public VanKhanPhoBienDialog(@NonNull Context context, int titleIndex,  IChooseTab iChooseTab) {
        super(context);
        mContext = context;
        this.titleIndex = titleIndex;
        mIChooseTab = iChooseTab;
    }

    private void initView() {
        imv_dialog_van_khan_pho_bien__title = (ImageView)findViewById(R.id.imv_dialog_van_khan_pho_bien__title);
        txv_dialog_van_khan_pho_bien__tab_1 = (TextView)findViewById(R.id.txv_dialog_van_khan_pho_bien__tab_1);
        txv_dialog_van_khan_pho_bien__tab_2 = (TextView)findViewById(R.id.txv_dialog_van_khan_pho_bien__tab_2);
        imv_dialog_van_khan_pho_bien__close = (ImageView)findViewById(R.id.imv_dialog_van_khan_pho_bien__close);
        txv_dialog_van_khan_pho_bien__tab_1.setOnClickListener(this);
        txv_dialog_van_khan_pho_bien__tab_2.setOnClickListener(this);
        imv_dialog_van_khan_pho_bien__close.setOnClickListener(this);
    }

    private void initData() {
        // 0 and 1 each pick a drawable. Any other value leaves whatever image the layout itself
        // sets.
        if (titleIndex == 0){
            imv_dialog_van_khan_pho_bien__title.setImageDrawable(mContext.getDrawable(R.drawable.img_title_van_khan_mung_mot));
        }else if (titleIndex == 1){
            imv_dialog_van_khan_pho_bien__title.setImageDrawable(mContext.getDrawable(R.drawable.img_title_van_khan_ngay_ram));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_van_khan_pho_bien);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wmlp);
        // The back key dismisses the dialog without calling mIChooseTab.
        setCancelable(true);

        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        // Tabs report 1 and 2 rather than the 0-based values titleIndex uses, so the first tab
        // calls onTab(1).
        if (view == txv_dialog_van_khan_pho_bien__tab_1) {
            mIChooseTab.onTab(1);
            this.dismiss();
        } else if (view == txv_dialog_van_khan_pho_bien__tab_2) {
            mIChooseTab.onTab(2);
            this.dismiss();
        } else if (view == imv_dialog_van_khan_pho_bien__close){
            this.dismiss();
        }
    }

    public interface IChooseTab {
        /**
         * Receives 1 or 2 from this dialog's tabs.
         */
        void onTab(int tabName);
    }
}
