/*
 * Shows one upcoming event as a list row and opens its detail screen when the row is tapped. The
 * owner calls setSuKienModel after construction to fill the texts and to choose between a "today"
 * label and a day count; the click handler later reads that same stored model, so it must be set
 * before the first tap. Monthly or yearly premium users get the detail fragment at once. Other
 * users are sent through an interstitial request first. The detail opens when the ad closes, or,
 * if it fails to load, either behind a cross-promotion view or directly, depending on a time gate
 * shared through MyApplication.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Fragment.Detail.EventDetailFragment;

public class ItemSuKienSapToiView extends RelativeLayout {

    /**
     * Kept for the click handler, which casts it to Activity and to NewMainActivity, so this view
     * must be built with a NewMainActivity as its context.
     */
    private Context mContext;
    /**
     * Set by setSuKienModel and read on every tap to build the detail arguments; it is null until
     * that call.
     */
    private EventModel mEventModel;
    private TextView txv_item_su_kien_sap_toi_view__name,txv_item_su_kien_sap_toi_view__day_solar,txv_item_su_kien_sap_toi_view__day_lunar,txv_item_su_kien_sap_toi_view__count_day,txv_item_su_kien_sap_toi_view__title_count_day,txv_item_su_kien_sap_toi_view__is_today;


    public ItemSuKienSapToiView(Context context) {
        super(context);
        mContext = context;
        initView(context,null);
    }

    public ItemSuKienSapToiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView(context,attrs);
    }

    /**
     * Stores the model for later taps and copies its title and its solar and lunar day texts into
     * the row.
     */
    public void setSuKienModel(EventModel eventModel){
        mEventModel = eventModel;
        txv_item_su_kien_sap_toi_view__name.setText(eventModel.getTitle());
        txv_item_su_kien_sap_toi_view__day_solar.setText(eventModel.getDaySolar());
        txv_item_su_kien_sap_toi_view__day_lunar.setText(eventModel.getDayLunar());

        // A count of zero means the event falls today. With 0 only the today label shows; with 5
        // the label is hidden and the count title and "5" are shown instead.
        if (eventModel.getNumToEvent() == 0){
            txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.VISIBLE);
            txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.GONE);
            txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.GONE);
        }else{
            txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.GONE);
            txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.VISIBLE);
            txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the count into text for setText.
            txv_item_su_kien_sap_toi_view__count_day.setText(""+eventModel.getNumToEvent());
        }

    }

    /**
     * Inflates the row layout and looks up its text views; it must run before setSuKienModel,
     * which writes to those views.
     */
    private void initView(Context context, @Nullable AttributeSet attrs){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the layout's children are attached to this RelativeLayout and inflate
        // returns this view, so item_view is the row itself and the listener below covers the
        // whole row.
        View item_view = layoutInflater.inflate(R.layout.item_su_kien_sap_toi_view, this);

        txv_item_su_kien_sap_toi_view__name=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__name);
        txv_item_su_kien_sap_toi_view__day_solar=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_solar);
        txv_item_su_kien_sap_toi_view__day_lunar=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_lunar);
        txv_item_su_kien_sap_toi_view__count_day=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__count_day);
        txv_item_su_kien_sap_toi_view__title_count_day=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__title_count_day);
        txv_item_su_kien_sap_toi_view__is_today=item_view.findViewById(R.id.txv_item_su_kien_sap_toi_view__is_today);

        item_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either premium flag is enough to bypass ads entirely.
                if(SharedPreferencesUtils.isPremiumMonth(mContext)||SharedPreferencesUtils.isPremiumYear(mContext)){
                    Fragment fragment = new EventDetailFragment();
                    Bundle bundle = new Bundle();
                    // The detail fragment receives only the title and content strings, under these
                    // two keys; every path below builds the same bundle.
                    bundle.putString("title",mEventModel.getTitle());
                    bundle.putString("content",mEventModel.getContent());
                    fragment.setArguments(bundle);
                    FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_su_kien_sap_toi");
                    ((NewMainActivity) mContext).nextFragment(fragment,R.id.new_main_container);
                }else {
                    // Navigation for non-premium users happens only in closeInterstitialAd or
                    // loadingFailedInterstitialAd; the loaded and clicked callbacks are left
                    // empty, so a tap does nothing visible until one of those two arrives.
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Logs the failure event whether or not a network is available.
                            if (NetworkUtils.isNetworkAvailable(mContext)){
                                FireBaseTracking.getInstance(mContext).logEvent("lich_thang_sukien_detail_failed_full_ad");
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("lich_thang_sukien_detail_failed_full_ad");
                            }

                            // The remote delay is in seconds and is converted to milliseconds.
                            // With a delay of 30, mTime is 30000; if the last cross view was shown
                            // 40000 ms ago, a new one is shown, and if it was 10000 ms ago, the
                            // detail opens directly.
                            long mTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= mTime) {
                                // The shared timestamp is reset before showing, so any further
                                // failure within the delay window takes the direct path instead of
                                // showing another cross view.
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                // Whether the user taps or closes the cross view, both callbacks
                                // open the same detail fragment.
                                InterstitialCrossView mInterstitialCrossView =
                                        new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                Fragment fragment = new EventDetailFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("title",mEventModel.getTitle());
                                                bundle.putString("content",mEventModel.getContent());
                                                fragment.setArguments(bundle);
                                                FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_su_kien_sap_toi");
                                                ((NewMainActivity) mContext).nextFragment(fragment,R.id.new_main_container);
                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                Fragment fragment = new EventDetailFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("title",mEventModel.getTitle());
                                                bundle.putString("content",mEventModel.getContent());
                                                fragment.setArguments(bundle);
                                                FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_su_kien_sap_toi");
                                                ((NewMainActivity) mContext).nextFragment(fragment,R.id.new_main_container);
                                            }
                                        });
                                // Nothing after this call navigates; the detail opens only from
                                // the cross view callbacks.
                                mInterstitialCrossView.show();

                            } else {
                                // Inside the delay window, no substitute ad is shown and the
                                // detail opens at once.
                                Fragment fragment = new EventDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title",mEventModel.getTitle());
                                bundle.putString("content",mEventModel.getContent());
                                fragment.setArguments(bundle);
                                FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_su_kien_sap_toi");
                                ((NewMainActivity) mContext).nextFragment(fragment,R.id.new_main_container);
                            }
                        }

                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            // A normal close of the interstitial leads to the detail.
                            Fragment fragment = new EventDetailFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("title",mEventModel.getTitle());
                            bundle.putString("content",mEventModel.getContent());
                            fragment.setArguments(bundle);
                            FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_su_kien_sap_toi");
                            ((NewMainActivity) mContext).nextFragment(fragment,R.id.new_main_container);
                        }

                        @Override
                        public void showedInterstitialAd() {
                            // Only logs the event; navigation waits for closeInterstitialAd.
                            FireBaseTracking.getInstance(mContext).logEvent("lich_thang_sukien_detail_showed_full_ad");
                        }
                    });

                }

            }
        });
    }

}
