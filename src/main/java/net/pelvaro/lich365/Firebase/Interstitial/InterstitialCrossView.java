/*
 * Interstitial view promoting an app: it picks a layout from the screen value BuildConfigApp
 * reports, fills it from InterstitialAdCrossModel, and runs a countdown before the user can close
 * it. Each constructor calls initView, which inflates and binds the child views and ends by
 * calling initDataDefault; that method starts the countdown and loads the ad content. A
 * java.util.Timer posts ticks through a Handler, and each tick advances a shared one-element
 * counter, the progress bar and the countdown label, then reveals the close icon at the end. show
 * must run before either button is clicked, because it stores the parent the view is removed from.
 */
package net.pelvaro.lich365.Firebase.Interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.Firebase.Config.BuildConfigApp;
import net.pelvaro.lich365.Firebase.Config.ConfigAdCross;
import net.pelvaro.lich365.Firebase.Model.InterstitialAdCrossModel;
import net.pelvaro.lich365.Firebase.View.TextureVideoView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Extension.BaseView;

import unnamed.CountdownRunnable;

public class InterstitialCrossView extends BaseView {

    /**
     * Created anew in initDataDefault; it supplies the texts, the style string, the images and the
     * package id opened by the download button.
     */
    private InterstitialAdCrossModel mInterstitialAdCrossModel;
    private ImageView imvContentInterstitialAd, imvCloseInterstitialAd, imvIconApp;
    private TextureVideoView textureVideoViewAd;
    private ProgressBar progressBarInterstitialAd;
    private Button btnDownloadInterstitialAd;
    private TextView tvCountdownAd, tvTitleAd, tvDeveloperAd, tvNumberReviewAd, tvDownloadAd;

    private final Context mContext;
    private ViewGroup mViewGroup;
    private Activity mActivity;
    /**
     * Only one countdown timer is kept: automaticCountdownClose cancels the previous one before
     * replacing it, and onCountdownTick cancels it once the counter reaches 500.
     */
    private Timer timer;

    //Interface
    private InterstitialCrossViewListen mInterstitialListen;
    /**
     * Callbacks fired by onClick just before the view removes itself: closeInterstitialAdView
     * comes from the close icon and clickInterstitialAdView from the download button.
     */
    public interface InterstitialCrossViewListen{
        void closeInterstitialAdView();
        void clickInterstitialAdView();
    }

    public InterstitialCrossView(Context context) {
        super(context);
        this.mContext = context;

        // This constructor sets neither mActivity nor the listener, so initDataDefault receives a
        // null activity; setListener can supply the listener later.
        initView(context, null);
    }

    public InterstitialCrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView(context, attrs);
    }

    public InterstitialCrossView(Context context, Activity activity, InterstitialCrossViewListen interstitialCrossView) {
        super(context);

        this.mContext = context;
        // Assigned before initView so that the initDataDefault call at the end of initView
        // receives this activity.
        this.mActivity = activity;
        this.mInterstitialListen = interstitialCrossView;

        initView(context, null);
    }

    public InterstitialCrossView(Context context, Activity activity) {
        super(context);

        this.mContext = context;
        this.mActivity = activity;

        initView(context, null);
    }

    @Override
    public void initView(Context context, AttributeSet attrs){
        super.initView(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;

        // The layout is chosen by the value checkRatioScreen returns: 1440 and 2338 share one
        // layout, 1920 has its own, and any other value falls back to the 2400 layout.
        switch (BuildConfigApp.checkRatioScreen(mContext)){
            case 1440:
                view = inflater.inflate(R.layout.view_interstitial_cross_2338, this);
                break;
            case 1920:
                view = inflater.inflate(R.layout.view_interstitial_cross_1920, this);
                break;
            case 2338:
                view = inflater.inflate(R.layout.view_interstitial_cross_2338, this);
                break;
            default:
                view = inflater.inflate(R.layout.view_interstitial_cross_2400, this);
                break;
        }

        tvCountdownAd = view.findViewById(R.id.tv_countdown);

        imvIconApp = view.findViewById(R.id.imv_app);

        btnDownloadInterstitialAd = view.findViewById(R.id.btn_download_ad);
        imvContentInterstitialAd = view.findViewById(R.id.imv_interstitial_ad);
        textureVideoViewAd = view.findViewById(R.id.texture_video_view_ad);
        imvCloseInterstitialAd = view.findViewById(R.id.imv_close_interstitial_ad);
        progressBarInterstitialAd = view.findViewById(R.id.progress_bar_interstitial_ad);

        tvTitleAd = view.findViewById(R.id.tvTitleAd);
        tvDeveloperAd = view.findViewById(R.id.tvDeveloper);
        tvNumberReviewAd = view.findViewById(R.id.tvNumberReviewAd);
        tvDownloadAd = view.findViewById(R.id.tvDownloadAd);

        // The close icon starts hidden and onCountdownTick shows it only when the countdown
        // finishes, so the ad cannot be dismissed through it earlier.
        imvCloseInterstitialAd.setVisibility(GONE);
        imvCloseInterstitialAd.setOnClickListener(this);
        btnDownloadInterstitialAd.setOnClickListener(this);

        // Data loading runs last, after every child view above is bound, because initDataDefault
        // writes into them.
        initDataDefault(mActivity);
    }

    @Override
    public void onAttachActivity(Activity activity) {

    }

    @Override
    public void onDetachActivity(Activity activity) {

    }

    /*----------------------Implement Base-------------------------- */
    @SuppressLint("SetTextI18n")
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);

        //Tu dong dem nguoc phut close quang cao
        automaticCountdownClose();

        // The model is built from the context alone; its getters feed the text views below and
        // decide between fetched and bundled imagery.
        mInterstitialAdCrossModel = new InterstitialAdCrossModel(mContext);

        tvTitleAd.setText(mInterstitialAdCrossModel.getTitleAd());
        tvDeveloperAd.setText(mInterstitialAdCrossModel.getDeveloperAd());
        tvNumberReviewAd.setText(mInterstitialAdCrossModel.getNumberReviewAd());
        tvDownloadAd.setText(mInterstitialAdCrossModel.getDownloadAd());

        // When fetchingInterstitialAd is true, the style string decides. Image style shows the
        // icon and banner bitmaps from BuildConfigApp and hides the video view. Video style shows
        // the video view and hides the banner image. Any other style leaves visibility as
        // inflated. Otherwise the bundled drawables are resolved through getImageId from the
        // model's link values.
        if (SharedPreferencesUtils.fetchingInterstitialAd(mContext)){
            if (mInterstitialAdCrossModel.getStyleAd().equals(ConfigAdCross.STYLE_INTERSTITIAL_AD_IMAGE)){
                textureVideoViewAd.setVisibility(GONE);
                imvContentInterstitialAd.setVisibility(VISIBLE);

                imvIconApp.setImageBitmap(BuildConfigApp.getBitmapImageIcon(mContext, mInterstitialAdCrossModel.getTitleImageIcon()));
                imvContentInterstitialAd.setImageBitmap(BuildConfigApp.getBitmapImageBanner(mContext, mInterstitialAdCrossModel.getTitleImageBanner()));
            }else if (mInterstitialAdCrossModel.getStyleAd().equals(ConfigAdCross.STYLE_INTERSTITIAL_AD_VIDEO)){
                textureVideoViewAd.setVisibility(VISIBLE);
                imvContentInterstitialAd.setVisibility(GONE);
            }
        }else{
            textureVideoViewAd.setVisibility(GONE);
            imvContentInterstitialAd.setVisibility(VISIBLE);

            imvIconApp.setImageResource(BuildConfigApp.getImageId(mContext, mInterstitialAdCrossModel.getLinkImageIconAd()));
            imvContentInterstitialAd.setImageResource(BuildConfigApp.getImageId(mContext, mInterstitialAdCrossModel.getLinkImageBannerAd()));
        }


        btnDownloadInterstitialAd.setText("T\u1ea3i Ngay");
    }

    private void automaticCountdownClose(){
        // A Handler built with no arguments binds to the calling thread's looper, so ticks from
        // the Timer's background thread are posted back to that thread and the views are touched
        // there.
        final Handler handler = new Handler();
        // A single-element array lets the count be shared and changed across ticks by the
        // runnable; it restarts from 0 on every call.
        final int[] counter = {0};
        final Runnable runnable = new CountdownRunnable(this, counter);

        if (null != timer){
            timer.cancel();
        }

        timer = new Timer();
        // The first tick comes after 100 ms and then every 10 ms, so with the 500-tick limit the
        // close icon appears after about 100 + 500 × 10 = 5100 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 100, 10);

    }

    private void onCountdownTick(int[] counter){
        // Below 500 the counter steps by one and drives the progress bar, and the label changes at
        // the listed counts; for example, the tick taking it from 99 to 100 sets "1". At 500 the
        // label is hidden, the close icon is shown and the timer is cancelled, so any ticks still
        // queued only repeat that branch.
        if (counter[0] < 500){
            counter[0] ++ ;
            progressBarInterstitialAd.setProgress(counter[0]);
            switch (counter[0]){
                case 100:
                    tvCountdownAd.setText("1");
                    break;
                case 180:
                    tvCountdownAd.setText("2");
                    break;
                case 260:
                    tvCountdownAd.setText("3");
                    break;
                case 320:
                    tvCountdownAd.setText("4");
                    break;
                case 400:
                    tvCountdownAd.setText("5");
                    break;
            }
        }else{
            tvCountdownAd.setVisibility(GONE);
            imvCloseInterstitialAd.setVisibility(VISIBLE);

            timer.cancel();
        }
    }

    /*----------------------Count Down-------------------------- */
    public static void tickCountdown(InterstitialCrossView crossView, int[] counter){
        // Static entry point that forwards a tick, with the counter array passed in, to the
        // private handler for callers outside this class.
        crossView.onCountdownTick(counter);
    }

    /*----------------------Override-------------------------- */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Close path: the listener is notified first, then the view detaches from the parent
        // stored by show.
        if (view == imvCloseInterstitialAd){
            mInterstitialListen.closeInterstitialAdView();

            closeViewInterstitialAd();
        }

        // Download path: the listener is notified and the view removed before
        // BuildConfigApp.launchMarket is called with the model's package id.
        if (view == btnDownloadInterstitialAd){
            mInterstitialListen.clickInterstitialAdView();

            closeViewInterstitialAd();

            BuildConfigApp.launchMarket(mContext, mInterstitialAdCrossModel.getPackageIdAd());
        }
    }

    public void setListener(InterstitialCrossViewListen interstitialListen) {
        this.mInterstitialListen = interstitialListen;
    }

    public void show() {
        // The parent is the first child of the activity's android.R.id.content frame and is stored
        // so closeViewInterstitialAd removes from the same group. This needs mActivity, which only
        // the two activity-taking constructors set.
        mViewGroup = (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        mViewGroup.addView(this);
    }

    public void closeViewInterstitialAd(){
        // Removes the view from the group stored by show, so show must have run first.
        mViewGroup.removeView(this);
    }

}
