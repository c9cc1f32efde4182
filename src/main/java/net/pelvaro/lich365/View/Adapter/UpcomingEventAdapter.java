/*
 * Lists upcoming events with their solar and lunar dates and either a day count or a today label,
 * and opens an event detail fragment when a row is tapped. setSuKienModels swaps in a new list and
 * redraws. Each holder finds its six labels once and installs a click handler. Premium users get
 * EventDetailFragment pushed into new_main_container through NewMainActivity.nextFragment. Other
 * users go through an interstitial ad first, with the same cross-promotion fallback and shared
 * MyApplication delay timestamp as TraditionAdapter.
 */
package net.pelvaro.lich365.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Fragment.Detail.EventDetailFragment;

public class UpcomingEventAdapter extends RecyclerView.Adapter<UpcomingEventAdapter.ViewHolder> {
    private Context mContext;
    private List<EventModel> mEventModels;

    /**
     * The list is kept by reference. The Context must be a NewMainActivity for taps to navigate,
     * since the click code casts it.
     */
    public UpcomingEventAdapter(Context mContext, List<EventModel> mEventModels) {
        this.mContext = mContext;
        this.mEventModels = mEventModels;
    }

    /**
     * Static accessor through which the holder's click code reaches the Context.
     */
    public static Context getContext(UpcomingEventAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public int getItemCount() {
        return mEventModels.size();
    }

    /**
     * Unlike TraditionAdapter.addDataCategory, this replaces the reference instead of copying into
     * the old list, so the caller's previous list is left untouched.
     */
    public void setSuKienModels(List<EventModel> mEventModels) {
        this.mEventModels = mEventModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventModel item = mEventModels.get(position);
        holder.getName(holder).setText(item.getTitle());
        holder.getDaySolar(holder).setText(item.getDaySolar());
        holder.getDayLunar(holder).setText(item.getDayLunar());
        // A count of 0 marks an event happening today: the today label shows and both count views
        // are hidden. For 3, the today label hides and the count reads 3.
        if (item.getNumToEvent() == 0) {
            holder.getIsToday(holder).setVisibility(View.VISIBLE);

            holder.getTitleCountDay(holder).setVisibility(View.GONE);
            holder.getCountDay(holder).setVisibility(View.GONE);
        }else{
            // Each branch sets all three visibilities, because a recycled row may arrive in either
            // state from an earlier item.
            holder.getIsToday(holder).setVisibility(View.GONE);

            holder.getTitleCountDay(holder).setVisibility(View.VISIBLE);
            holder.getCountDay(holder).setVisibility(View.VISIBLE);
            // The number becomes text through the empty-string concatenation, so 12 shows as "12".
            holder.getCountDay(holder).setText(String.valueOf("" + item.getNumToEvent()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context rather than the stored one. attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_su_kien_sap_toi_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The holder is an inner class, so its click code reads mEventModels and the adapter's Context
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txv_item_su_kien_sap_toi_view__name;
        private TextView txv_item_su_kien_sap_toi_view__day_solar;
        private TextView txv_item_su_kien_sap_toi_view__day_lunar;
        private TextView txv_item_su_kien_sap_toi_view__count_day;
        private TextView txv_item_su_kien_sap_toi_view__title_count_day;
        private TextView txv_item_su_kien_sap_toi_view__is_today;

        /**
         * The six findViewById lookups happen once per holder. onBindViewHolder only reuses the
         * results through the getters.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txv_item_su_kien_sap_toi_view__name = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__name);
            txv_item_su_kien_sap_toi_view__day_solar = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_solar);
            txv_item_su_kien_sap_toi_view__day_lunar = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_lunar);
            txv_item_su_kien_sap_toi_view__count_day = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__count_day);
            txv_item_su_kien_sap_toi_view__title_count_day = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__title_count_day);
            txv_item_su_kien_sap_toi_view__is_today = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__is_today);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Either premium flag skips the ad. The event is logged only when a detail
                    // screen actually opens, in this branch and in every ad callback that
                    // navigates.
                    if (SharedPreferencesUtils.isPremiumMonth(getContext(UpcomingEventAdapter.this)) || SharedPreferencesUtils.isPremiumYear(getContext(UpcomingEventAdapter.this))) {
                        EventModel item = mEventModels.get(getAdapterPosition());
                        Fragment fragment = new EventDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("content", item.getContent());
                        fragment.setArguments(bundle);

                        // Pushing the detail relies on the Context being a NewMainActivity. Any
                        // other Context makes the cast throw, and this handler has no catch around
                        // it.
                        FireBaseTracking.getInstance(getContext(UpcomingEventAdapter.this)).logEvent("lich_thang_xem_su_kien_sap_toi");
                        ((NewMainActivity) getContext(UpcomingEventAdapter.this)).nextFragment(fragment, net.pelvaro.lich365.R.id.new_main_container);
                    } else {
                        // The event is captured before the ad request, so every later callback
                        // opens it even if setSuKienModels has replaced the list in the meantime.
                        final EventModel tappedItem = mEventModels.get(getAdapterPosition());
                        // Only closing the ad or a failed load leads to the detail. The loaded,
                        // showed and click callbacks do nothing.
                        InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(getContext(UpcomingEventAdapter.this), (Activity) getContext(UpcomingEventAdapter.this), new InterstitialAdView.InterstitialAdViewListener() {

                            @Override
                            public void loadedInterstitialAd() {

                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // The remote delay is in seconds and is compared in milliseconds.
                                // With 60, the fallback shows only if at least 60000 ms have
                                // passed since the last one, whichever adapter showed it.
                                long mTime = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000L;
                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= mTime) {
                                    // The shared timestamp is reset before showing, so a failed
                                    // load in either adapter within the window skips the fallback.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    // Here the view is built without a listener, and the listener
                                    // is attached afterwards, before show is called.
                                    InterstitialCrossView mInterstitialCrossView = new InterstitialCrossView(getContext(UpcomingEventAdapter.this), (Activity) getContext(UpcomingEventAdapter.this));
                                    mInterstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                        @Override
                                        public void clickInterstitialAdView() {
                                            // The item was taken at tap time, since this callback
                                            // can fire well after the tap.
                                            EventModel item = tappedItem;
                                            Fragment fragment = new EventDetailFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", item.getTitle());
                                            bundle.putString("content", item.getContent());
                                            fragment.setArguments(bundle);

                                            FireBaseTracking.getInstance(getContext(UpcomingEventAdapter.this)).logEvent("lich_thang_xem_su_kien_sap_toi");
                                            ((NewMainActivity) getContext(UpcomingEventAdapter.this)).nextFragment(fragment, net.pelvaro.lich365.R.id.new_main_container);
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            EventModel item = tappedItem;
                                            Fragment fragment = new EventDetailFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", item.getTitle());
                                            bundle.putString("content", item.getContent());
                                            fragment.setArguments(bundle);

                                            FireBaseTracking.getInstance(getContext(UpcomingEventAdapter.this)).logEvent("lich_thang_xem_su_kien_sap_toi");
                                            ((NewMainActivity) getContext(UpcomingEventAdapter.this)).nextFragment(fragment, net.pelvaro.lich365.R.id.new_main_container);
                                        }
                                    });
                                    mInterstitialCrossView.show();
                                } else {
                                    // Inside the delay window the detail opens at once, with no
                                    // fallback view.
                                    EventModel item = tappedItem;
                                    Fragment fragment = new EventDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", item.getTitle());
                                    bundle.putString("content", item.getContent());
                                    fragment.setArguments(bundle);

                                    FireBaseTracking.getInstance(getContext(UpcomingEventAdapter.this)).logEvent("lich_thang_xem_su_kien_sap_toi");
                                    ((NewMainActivity) getContext(UpcomingEventAdapter.this)).nextFragment(fragment, net.pelvaro.lich365.R.id.new_main_container);
                                }
                            }

                            @Override
                            public void showedInterstitialAd() {

                            }

                            @Override
                            public void closeInterstitialAd() {
                                // Closing the ad opens the detail for the captured event.
                                EventModel item = tappedItem;
                                Fragment fragment = new EventDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", item.getTitle());
                                bundle.putString("content", item.getContent());
                                fragment.setArguments(bundle);

                                FireBaseTracking.getInstance(getContext(UpcomingEventAdapter.this)).logEvent("lich_thang_xem_su_kien_sap_toi");
                                ((NewMainActivity) getContext(UpcomingEventAdapter.this)).nextFragment(fragment, net.pelvaro.lich365.R.id.new_main_container);
                            }

                            @Override
                            public void clickInterstitialAd() {

                            }
                        });
                    }
                }
            });
        }

        /**
         * Each getter returns the field of the holder passed in, not of this. onBindViewHolder
         * passes the holder itself, so both are the same object.
         */
        public TextView getName(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__name;
        }

        public TextView getDaySolar(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__day_solar;
        }

        public TextView getDayLunar(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__day_lunar;
        }

        public TextView getIsToday(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__is_today;
        }

        public TextView getTitleCountDay(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__title_count_day;
        }

        public TextView getCountDay(ViewHolder vh) {
            return vh.txv_item_su_kien_sap_toi_view__count_day;
        }
    }
}
