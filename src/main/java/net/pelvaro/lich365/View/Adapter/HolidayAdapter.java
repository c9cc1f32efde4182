/*
 * Shows LeHoiModel rows in a RecyclerView with their title, location address and event time, all
 * in the bold Roboto typeface. Tapping a row logs an analytics event and opens
 * FestivalDetailActivity with five extras. For a monthly or yearly premium subscriber it opens at
 * once. Otherwise it opens after an interstitial ad closes. If that ad fails to load, a
 * cross-promotion view is shown at most once per remote-configured delay window, and the detail
 * opens when that view is clicked or closed, or opens at once inside the window. The throttle
 * timestamp is the static MyApplication field that EventAdapter also updates.
 */
package net.pelvaro.lich365.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.LeHoiModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.FestivalDetailActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself; addDataCategory mutates this same list.
     */
    private ArrayList<LeHoiModel> mLeHoiModels;
    private LayoutInflater mLayoutInflater;

    public HolidayAdapter(Context context, ArrayList<LeHoiModel> leHoiModels){
        this.mLeHoiModels = leHoiModels;
        this. mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills in place and then redraws all rows; passing the adapter's own list would
     * leave it empty.
     */
    public void addDataCategory(ArrayList<LeHoiModel> leHoiModels){
        mLeHoiModels.clear();
        mLeHoiModels.addAll(leHoiModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLeHoiModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeHoiModel leHoiModel = mLeHoiModels.get(position);
        // The typeface is set on every bind, so a recycled holder always ends up bold whatever it
        // showed before.
        holder.tvItemLeHoi.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemLocation.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemTimeEvent.setTypeface(Globals.typefaceRobotoBold);

        holder.tvItemLeHoi.setText(leHoiModel.getTitle());
        // The location TextView shows getAddress, while getLocation is only sent as an extra when
        // the row is opened.
        holder.tvItemLocation.setText(leHoiModel.getAddress());
        holder.tvItemTimeEvent.setText(leHoiModel.getTimeEvent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_le_hoi,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvItemLeHoi)
        public TextView tvItemLeHoi;
        @BindView(R.id.tvItemTimeEvent)
        public TextView tvItemTimeEvent;
        @BindView(R.id.tvItemLocation)
        public TextView tvItemLocation;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Binds the three @BindView fields through HolidayAdapter$ViewHolder_ViewBinding
            // before any bind call uses them.
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_le_hoi_kien");
            // Captured as final so the ad callbacks, which fire later, still refer to the tapped
            // row; NO_POSITION taps are ignored.
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                try {
                    // Premium subscribers skip the ad flow.
                    if(SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)){
                        LeHoiModel leHoiModel = mLeHoiModels.get(position);
                        // Extras are added first and the target class is set afterwards; the
                        // result matches new Intent(mContext, FestivalDetailActivity.class).
                        Intent intent = new Intent();
                        intent.putExtra("title",leHoiModel.getTitle());
                        intent.putExtra("address",leHoiModel.getAddress());
                        intent.putExtra("location",leHoiModel.getLocation());
                        intent.putExtra("timeEvent",leHoiModel.getTimeEvent());
                        // The detail screen receives these five fields under the keys title,
                        // address, location, timeEvent and container.
                        intent.putExtra("container",leHoiModel.getContainer());

                        intent.setClass(mContext, FestivalDetailActivity.class);
                        // Unlike EventAdapter, no transition animation is applied after starting
                        // the screen.
                        mContext.startActivity(intent);
                    } else {

                        // Only the close and loading-failure callbacks navigate; loaded, showed
                        // and click are empty, so the user reaches the detail only once the ad
                        // closes.
                        InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                            @Override
                            public void loadedInterstitialAd() {
                            }

                            @Override
                            public void showedInterstitialAd() {
                            }

                            @Override
                            public void clickInterstitialAd() {
                            }

                            @Override
                            public void closeInterstitialAd() {
                                LeHoiModel leHoiModel = mLeHoiModels.get(position);
                                Intent intent = new Intent();
                                intent.putExtra("title",leHoiModel.getTitle());
                                intent.putExtra("address",leHoiModel.getAddress());
                                intent.putExtra("location",leHoiModel.getLocation());
                                intent.putExtra("timeEvent",leHoiModel.getTimeEvent());
                                intent.putExtra("container",leHoiModel.getContainer());

                                intent.setClass(mContext, FestivalDetailActivity.class);
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // RemoteConfigApp gives the delay in seconds; for example, 20
                                // becomes 20000 ms.
                                long delayFullAdsTimeMillis = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                // For example, with the last show at 50000 and now at 75000, 25000
                                // >= 20000, so the cross view appears; at 65000 the gap of 15000
                                // is too short and the detail opens directly.
                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayFullAdsTimeMillis) {
                                    // Resetting the shared timestamp before showing starts a new
                                    // window for both adapters.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    final InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                        // Both the click and the close of the cross view lead to
                                        // the festival detail.
                                        @Override
                                        public void clickInterstitialAdView() {
                                            LeHoiModel leHoiModel = mLeHoiModels.get(position);
                                            Intent intent = new Intent();
                                            intent.putExtra("title",leHoiModel.getTitle());
                                            intent.putExtra("address",leHoiModel.getAddress());
                                            intent.putExtra("location",leHoiModel.getLocation());
                                            intent.putExtra("timeEvent",leHoiModel.getTimeEvent());
                                            intent.putExtra("container",leHoiModel.getContainer());

                                            intent.setClass(mContext, FestivalDetailActivity.class);
                                            mContext.startActivity(intent);
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            LeHoiModel leHoiModel = mLeHoiModels.get(position);
                                            Intent intent = new Intent();
                                            intent.putExtra("title",leHoiModel.getTitle());
                                            intent.putExtra("address",leHoiModel.getAddress());
                                            intent.putExtra("location",leHoiModel.getLocation());
                                            intent.putExtra("timeEvent",leHoiModel.getTimeEvent());
                                            intent.putExtra("container",leHoiModel.getContainer());

                                            intent.setClass(mContext, FestivalDetailActivity.class);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    interstitialCrossView.show();
                                } else {
                                    LeHoiModel leHoiModel = mLeHoiModels.get(position);
                                    Intent intent = new Intent();
                                    intent.putExtra("title",leHoiModel.getTitle());
                                    intent.putExtra("address",leHoiModel.getAddress());
                                    intent.putExtra("location",leHoiModel.getLocation());
                                    intent.putExtra("timeEvent",leHoiModel.getTimeEvent());
                                    intent.putExtra("container",leHoiModel.getContainer());

                                    intent.setClass(mContext, FestivalDetailActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the tap is printed, and the tap is then
                    // dropped without navigating.
                    e.printStackTrace();
                }
            }
        }
    }

}
