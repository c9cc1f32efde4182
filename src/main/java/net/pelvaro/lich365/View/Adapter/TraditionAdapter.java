/*
 * Shows tradition entries in a RecyclerView and opens a detail screen when one is tapped. The
 * adapter keeps the list it was given and fills each row with the title, the description and an
 * image found by drawable name. addDataCategory refills that same list. Each row's holder handles
 * taps: premium users go straight to TraditionDetailActivity with the title and the decrypted
 * container text. Other users first go through an interstitial ad, and if it fails to load a
 * cross-promotion view may appear, limited by a delay timestamp in MyApplication that
 * UpcomingEventAdapter also uses.
 */
package net.pelvaro.lich365.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.PhongTucModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Detail.TraditionDetailActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

public class TraditionAdapter extends RecyclerView.Adapter<TraditionAdapter.ViewHolder> {

    private ArrayList<PhongTucModel> mPhongTucModels;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The list is kept by reference, not copied here, so the clear and addAll in addDataCategory
     * change the caller's list as well.
     */
    public TraditionAdapter(Context context, ArrayList<PhongTucModel> nguHanhModels) {
        this.mPhongTucModels = nguHanhModels;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Static accessor the inner holder uses to reach the Context. The tap code casts it to
     * Activity for the ad path, so the adapter needs an Activity context there.
     */
    public static Context getContext(TraditionAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Replaces the contents in place rather than swapping the list reference, then redraws every
     * row.
     */
    public void addDataCategory(ArrayList<PhongTucModel> nguHanhModels) {
        mPhongTucModels.clear();
        mPhongTucModels.addAll(nguHanhModels);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mPhongTucModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhongTucModel item = mPhongTucModels.get(position);
        // Both labels get the bold typeface on every bind, since a recycled row may be rebound
        // with any item.
        holder.tvItemTitle.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemDescription.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemTitle.setText(item.getTitle());
        holder.tvItemDescription.setText(item.getDescription());
        // Resolves the model's image string as a drawable name in this app's package.
        // getIdentifier returns 0 when no drawable has that name.
        int imageResourceStr = mContext.getResources().getIdentifier(item.getImage(), "drawable", mContext.getPackageName());
        Picasso.with(mContext).load(imageResourceStr).into(holder.imgPhongTuc);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_phong_tuc, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvItemTitle)
        public TextView tvItemTitle;
        @BindView(R.id.tvItemDescription)
        public TextView tvItemDescription;
        @BindView(R.id.imgPhongTuc)
        public ImageView imgPhongTuc;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The event is logged on every tap, before the position check, so it is recorded even
            // when the tap then opens nothing.
            FireBaseTracking.getInstance(getContext(TraditionAdapter.this)).logEvent("kham_pha_vhv_phong_tuc_kien");
            final int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while the row is being removed or after a data
            // change that is not yet laid out. Such taps open nothing.
            if(position != RecyclerView.NO_POSITION) {
                try{
                    // Either premium flag skips the ad and opens the detail at once.
                    if (SharedPreferencesUtils.isPremiumMonth(getContext(TraditionAdapter.this)) || SharedPreferencesUtils.isPremiumYear(getContext(TraditionAdapter.this))) {
                        PhongTucModel item = mPhongTucModels.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("title", item.getTitle());
                        // The container text is stored encrypted in the model and decrypted here,
                        // before it goes into the Intent. In this branch a decryption failure is
                        // caught below, and the tap opens nothing.
                        intent.putExtra("container", AESUtils.decrypt(item.getContainer()));
                        intent.setClass(getContext(TraditionAdapter.this), TraditionDetailActivity.class);
                        getContext(TraditionAdapter.this).startActivity(intent);
                    } else {
                        // Without premium, the detail opens only from the ad callbacks below:
                        // after the ad is closed, or after a failed load. The loaded, showed and
                        // click callbacks do nothing.
                        InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(getContext(TraditionAdapter.this), (Activity) getContext(TraditionAdapter.this), new InterstitialAdView.InterstitialAdViewListener() {
                            @Override
                            public void loadedInterstitialAd() {

                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // The remote delay is in seconds. For example, 30 gives 30000 ms,
                                // and if the last fallback view started 20000 ms ago the check
                                // fails and the detail opens directly.
                                long mTime = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000L;
                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= mTime) {
                                    // Resetting the shared timestamp starts a new delay window,
                                    // which also holds back the fallback in UpcomingEventAdapter.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    InterstitialCrossView mInterstitialCrossView = new InterstitialCrossView(getContext(TraditionAdapter.this), (Activity) getContext(TraditionAdapter.this),new InterstitialCrossView.InterstitialCrossViewListen() {
                                        @Override
                                        public void clickInterstitialAdView() {
                                            // The position was fixed at tap time, but the item is
                                            // read from the list only when this callback runs.
                                            PhongTucModel item = mPhongTucModels.get(position);
                                            Intent intent = new Intent();
                                            intent.putExtra("title", item.getTitle());
                                            intent.putExtra("container", AESUtils.decrypt(item.getContainer()));
                                            intent.setClass(getContext(TraditionAdapter.this), TraditionDetailActivity.class);
                                            getContext(TraditionAdapter.this).startActivity(intent);
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            PhongTucModel item = mPhongTucModels.get(position);
                                            Intent intent = new Intent();
                                            intent.putExtra("title", item.getTitle());
                                            intent.putExtra("container", AESUtils.decrypt(item.getContainer()));
                                            intent.setClass(getContext(TraditionAdapter.this), TraditionDetailActivity.class);
                                            getContext(TraditionAdapter.this).startActivity(intent);
                                        }
                                    });
                                    mInterstitialCrossView.show();
                                } else {
                                    // Inside the delay window no fallback view is shown, and the
                                    // tap opens the detail straight away.
                                    PhongTucModel item = mPhongTucModels.get(position);
                                    Intent intent = new Intent();
                                    intent.putExtra("title", item.getTitle());
                                    intent.putExtra("container", AESUtils.decrypt(item.getContainer()));
                                    intent.setClass(getContext(TraditionAdapter.this), TraditionDetailActivity.class);
                                    getContext(TraditionAdapter.this).startActivity(intent);
                                }
                            }

                            @Override
                            public void showedInterstitialAd() {

                            }

                            @Override
                            public void closeInterstitialAd() {
                                // After the user closes the ad, the detail screen opens for the
                                // tapped position.
                                PhongTucModel item = mPhongTucModels.get(position);
                                Intent intent = new Intent();
                                intent.putExtra("title", item.getTitle());
                                intent.putExtra("container", AESUtils.decrypt(item.getContainer()));
                                intent.setClass(getContext(TraditionAdapter.this), TraditionDetailActivity.class);
                                getContext(TraditionAdapter.this).startActivity(intent);
                            }

                            @Override
                            public void clickInterstitialAd() {

                            }
                        });
                    }
                }catch (Exception e){
                    // The catch covers what runs inside onClick itself, such as the Activity cast
                    // or a decrypt failure in the premium branch. Callbacks that run after onClick
                    // returns are outside it.
                    e.printStackTrace();
                }
            }
        }
    }
}
