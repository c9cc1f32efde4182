/*
 * Offers a centered choice between upgrading and watching a video, with a close icon, and forwards
 * the pick to IChooseItem. onCreate prepares the window and layout, and initView binds the three
 * image views to onClick. The upgrade path logs an analytics event chosen by the openFromTab
 * string before calling onUpPro. The video path only calls onWatchVideo, and every path then
 * dismisses.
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

import androidx.annotation.NonNull;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;

public class WatchVideoDialog extends Dialog implements View.OnClickListener{

    private ImageView imv_dialog_watch_video__up_pro;
    private ImageView imv_dialog_watch_video__watch_video;
    private ImageView imv_dialog_watch_video__close;

    private Context mContext;
    private IChooseItem mIChooseTab;
    /**
     * logUpProEvent matches this case-sensitively against a fixed set of source names. It affects
     * only which event gets logged.
     */
    private String openFromTab = "";

    /**
     * from must be non-null, since logUpProEvent calls equals on it.
     */
    public WatchVideoDialog(@NonNull Context context, String from,  IChooseItem iChooseTab) {
        super(context);
        mContext = context;
        this.openFromTab = from;
        mIChooseTab = iChooseTab;
    }

    private void initView() {
        imv_dialog_watch_video__up_pro = findViewById(R.id.imv_dialog_watch_video__up_pro);
        imv_dialog_watch_video__watch_video = findViewById(R.id.imv_dialog_watch_video__watch_video);
        imv_dialog_watch_video__close = findViewById(R.id.imv_dialog_watch_video__close);

        imv_dialog_watch_video__up_pro.setOnClickListener(this);
        imv_dialog_watch_video__watch_video.setOnClickListener(this);
        imv_dialog_watch_video__close.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, the only point at which window features can still be
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_watch_video);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wmlp);
        // The back key closes the dialog without invoking either callback.
        setCancelable(true);

        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view == imv_dialog_watch_video__up_pro) {
            // Logging comes first, so the event is sent before the caller reacts to onUpPro.
            logUpProEvent();
            mIChooseTab.onUpPro();
            this.dismiss();
        } else if (view == imv_dialog_watch_video__watch_video) {
            // No event is logged on this path.
            mIChooseTab.onWatchVideo();
            this.dismiss();
        } else if (view == imv_dialog_watch_video__close){
            this.dismiss();
        }
    }

    private void initData() {

    }

    /**
     * Checks the known source names in order and logs at most one event, each name with its own
     * event, through a new FireBaseTracking instance per call. A value outside the list, such as
     * "vankhan" in lower case, logs nothing.
     */
    private void logUpProEvent(){
        if (openFromTab.equals("VanKhan")){
            new FireBaseTracking().logEvent(mContext, "up_pro_van_khan");
        }else if (openFromTab.equals("TuVi")){
            new FireBaseTracking().logEvent(mContext, "up_pro_tu_vi_2022");
        }else if (openFromTab.equals("XongDat")){
            new FireBaseTracking().logEvent(mContext, "up_pro_xong_dat_2022");
        }else if (openFromTab.equals("KhaiXuan")){
            new FireBaseTracking().logEvent(mContext, "up_pro_khai_xuan");
        }else if (openFromTab.equals("SaoGiaHan")){
            new FireBaseTracking().logEvent(mContext, "up_pro_sao_giai_han");
        }else if (openFromTab.equals("LichNghiTet")){
            new FireBaseTracking().logEvent(mContext, "up_pro_lich_nghi_tet");
        }else if (openFromTab.equals("ChuDe")){
            new FireBaseTracking().logEvent(mContext, "up_pro_theme");
        }
    }

    public interface IChooseItem {
        void onUpPro();
        void onWatchVideo();
    }
}
