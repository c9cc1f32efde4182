/*
 * Shows EventModel rows in a RecyclerView, each with its date, its title and a divider that is
 * hidden on the last row. Tapping a row logs an analytics event and then opens EventDetailActivity
 * with the title and content. For a monthly or yearly premium subscriber the screen opens at once.
 * Otherwise it opens after an interstitial ad closes. If that ad fails to load, a cross-promotion
 * view is shown at most once per remote-configured delay window, and the detail opens when that
 * view is clicked or closed, or opens at once inside the window.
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
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.EventDetailActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Set only by the three-argument constructor and used to apply the fade transition after the
     * detail screen starts.
     */
    private Activity mActivity;
    /**
     * Holds the caller's list itself, so addDataCategory refills the same list the caller passed
     * in.
     */
    private ArrayList<EventModel> mEventModels;
    private LayoutInflater mLayoutInflater;

    public  EventAdapter(Context context, ArrayList<EventModel> eventModels){
        this.mEventModels = eventModels;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public  EventAdapter(Context context, Activity activity, ArrayList<EventModel> eventModels){
        this.mEventModels = eventModels;
        this. mContext = context;
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents in place and redraws every row; passing the adapter's own list would
     * empty it before the copy.
     */
    public void addDataCategory(ArrayList<EventModel> eventModels){
        mEventModels.clear();
        mEventModels.addAll(eventModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mEventModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventModel eventModel = mEventModels.get(position);
        holder.tvItemDay.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemEvent.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemDay.setText(eventModel.getDate());
        holder.tvItemEvent.setText(eventModel.getTitle());
        // With 5 items only position 4 hides the divider. The else branch is needed because
        // recycled holders can move from the last row to a middle one.
        if ((mEventModels.size() - 1) == position) {
            holder.viewLine3.setVisibility(View.GONE);
        } else {
            holder.viewLine3.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_su_kien,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvItemDay)
        public TextView tvItemDay;
        @BindView(R.id.tvItemEvent)
        public TextView tvItemEvent;
        @BindView(R.id.viewLine3)
        public View viewLine3;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields through EventAdapter$ViewHolder_ViewBinding, which must
            // happen before onBindViewHolder touches them.
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_su_kien_kien");
            // The position is captured as final so that the ad callbacks, which run later, read
            // the row that was tapped; NO_POSITION taps are ignored.
            final int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {

                try {
                    // Premium users skip the ad path entirely.
                    if(SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)){
                        EventModel eventModel = mEventModels.get(position);
                        Intent intent = new Intent(mContext, EventDetailActivity.class);
                        intent.putExtra("title",eventModel.getTitle());
                        intent.putExtra("content",eventModel.getContent());
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out );
                    } else {
                        // Only closeInterstitialAd and loadingFailedInterstitialAd navigate; the
                        // other three callbacks are empty, so a shown ad delays the detail screen
                        // until it closes.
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
                                EventModel eventModel = mEventModels.get(position);
                                Intent intent = new Intent(mContext, EventDetailActivity.class);
                                intent.putExtra("title",eventModel.getTitle());
                                intent.putExtra("content",eventModel.getContent());
                                mContext.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out );
                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // The delay is configured in seconds; for example, 30 becomes
                                // 30000 ms.
                                long delayFullAdsTimeMillis = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                // For example, with mStartDelayFullAdsTime at 100000, now at
                                // 125000 and a delay of 30 s, the gap is 25000 < 30000, so the
                                // else branch opens the detail directly.
                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayFullAdsTimeMillis) {
                                    // The timestamp is reset before the view is shown, which
                                    // starts a new window. The field is static on MyApplication,
                                    // so HolidayAdapter's taps share the same window.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    final InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                        // Clicking and closing the cross view both lead to the
                                        // same detail screen.
                                        @Override
                                        public void clickInterstitialAdView() {
                                            EventModel eventModel = mEventModels.get(position);
                                            Intent intent = new Intent(mContext, EventDetailActivity.class);
                                            intent.putExtra("title",eventModel.getTitle());
                                            intent.putExtra("content",eventModel.getContent());
                                            mContext.startActivity(intent);
                                            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out );
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            EventModel eventModel = mEventModels.get(position);
                                            Intent intent = new Intent(mContext, EventDetailActivity.class);
                                            intent.putExtra("title",eventModel.getTitle());
                                            intent.putExtra("content",eventModel.getContent());
                                            mContext.startActivity(intent);
                                            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out );
                                        }
                                    });
                                    interstitialCrossView.show();
                                } else {
                                    EventModel eventModel = mEventModels.get(position);
                                    Intent intent = new Intent(mContext, EventDetailActivity.class);
                                    intent.putExtra("title",eventModel.getTitle());
                                    intent.putExtra("content",eventModel.getContent());
                                    mContext.startActivity(intent);
                                    mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out );
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception thrown while handling the tap is printed, and the tap then
                    // does nothing more.
                    e.printStackTrace();
                }
            }
        }
    }
}
