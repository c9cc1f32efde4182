package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.LeHoiModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Detail.FestivalDetailActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

/**
 * Row view for one upcoming festival. Tapping it opens FestivalDetailActivity: directly for
 * premium users, otherwise after an interstitial ad or its cross-promotion fallback.
 */
public class ItemLeHoiSapToiView  extends RelativeLayout {

    private LeHoiModel mLeHoiModel;
    private TextView txv_item_le_hoi_sap_toi_view__time,txv_item_le_hoi_sap_toi_view__name,txv_item_le_hoi_sap_toi_view__local,txv_item_le_hoi_sap_toi_view__count_day,txv_item_le_hoi_sap_toi_view__title_count_day,txv_item_le_hoi_sap_toi_view__is_today;;

    private Context mContext;
    private Activity mActivity;
    public ItemLeHoiSapToiView(Context context) {
        super(context);
        mContext=context;
        initView(context,null);
    }

    /**
     * Only this constructor sets mActivity. The click handler passes it to the ad calls as the
     * activity.
     */
    public ItemLeHoiSapToiView(Context context, Activity activity) {
        super(context);
        mContext=context;
        mActivity = activity;
        initView(context,null);
    }

    public ItemLeHoiSapToiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView(context,attrs);
    }

    /**
     * Binds a festival to the row. Call it before the row can be tapped, because the click handler
     * reads mLeHoiModel to build the intent.
     */
    public void setLeHoiModel(LeHoiModel leHoiModel) {
        mLeHoiModel = leHoiModel;
        txv_item_le_hoi_sap_toi_view__name.setText(leHoiModel.getTitle());
        txv_item_le_hoi_sap_toi_view__time.setText(leHoiModel.getTimeEvent()+" Âm Lịch");
        // Capitalises only the first character of the address and keeps the rest as it is. The
        // address must hold at least one character, since substring(0,1) throws on an empty
        // string.
        txv_item_le_hoi_sap_toi_view__local.setText(leHoiModel.getAddress().substring(0,1).toUpperCase()+leHoiModel.getAddress().substring(1));

        // A count of 0 means the festival is today, so the "today" label replaces the countdown.
        // Any other value, negative included, is shown as a number.
        if (leHoiModel.getNumDayToLeHoi() == 0){
            txv_item_le_hoi_sap_toi_view__is_today.setVisibility(View.VISIBLE);
            txv_item_le_hoi_sap_toi_view__title_count_day.setVisibility(View.GONE);
            txv_item_le_hoi_sap_toi_view__count_day.setVisibility(View.GONE);
        }else{
            txv_item_le_hoi_sap_toi_view__is_today.setVisibility(View.GONE);
            txv_item_le_hoi_sap_toi_view__title_count_day.setVisibility(View.VISIBLE);
            txv_item_le_hoi_sap_toi_view__count_day.setVisibility(View.VISIBLE);
            // Concatenating with "" passes a String. setText(int) would treat the number as a
            // string resource ID instead.
            txv_item_le_hoi_sap_toi_view__count_day.setText(""+leHoiModel.getNumDayToLeHoi());
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the click listener below
        // covers the whole row.
        View item_view = layoutInflater.inflate(R.layout.item_le_hoi_sap_toi_view, this);

        txv_item_le_hoi_sap_toi_view__time=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__time);
        txv_item_le_hoi_sap_toi_view__name=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__name);
        txv_item_le_hoi_sap_toi_view__local=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__local);
        txv_item_le_hoi_sap_toi_view__count_day=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__count_day);
        txv_item_le_hoi_sap_toi_view__title_count_day=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__title_count_day);
        txv_item_le_hoi_sap_toi_view__is_today=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__is_today);

        item_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged on every tap, before the premium check, so it also counts taps that go
                // through an ad.
                FireBaseTracking.getInstance(mContext).logEvent("xin_xam_chi_tiet_le_hoi");
                // A monthly or yearly premium flag skips all ads and opens the detail at once.
                if(SharedPreferencesUtils.isPremiumMonth(mContext)||SharedPreferencesUtils.isPremiumYear(mContext)){
                    Intent detailFestivalIntent = new Intent();
                    // These five extra keys must match what the detail screen reads. Every branch
                    // below sets the same five.
                    detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                    detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                    detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                    detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                    detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                    detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                    mContext.startActivity(detailFestivalIntent);
                }else {
                    // Navigation is left to the listener. The loaded, clicked and showed callbacks
                    // do nothing; the detail opens when the ad is closed or fails to load.
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, mActivity, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // The remote value is in seconds. For example, 30 gives 30000 ms
                            // between two fallback views.
                            long mTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            // The timestamp in MyApplication is shared across the app. If a
                            // fallback was shown anywhere within the window, this tap goes
                            // straight to the detail.
                            if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= mTime) {
                                // Stamped before showing, so another tap inside the window skips
                                // the fallback even while this one is open.
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                InterstitialCrossView mInterstitialCrossView =
                                        new InterstitialCrossView(mContext, mActivity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                Intent detailFestivalIntent = new Intent();
                                                detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                                                detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                                                detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                                                detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                                                detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                                                detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                                                mContext.startActivity(detailFestivalIntent);
                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                Intent detailFestivalIntent = new Intent();
                                                detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                                                detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                                                detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                                                detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                                                detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                                                detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                                                mContext.startActivity(detailFestivalIntent);
                                            }
                                        });
                                mInterstitialCrossView.show();
                            } else {
                                Intent detailFestivalIntent = new Intent();
                                detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                                detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                                detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                                detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                                detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                                detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                                mContext.startActivity(detailFestivalIntent);
                            }
                        }

                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            Intent detailFestivalIntent = new Intent();
                            detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                            detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                            detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                            detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                            detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                            detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                            mContext.startActivity(detailFestivalIntent);
                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });

                }

            }
        });

    }

}
