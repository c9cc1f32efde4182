/*
 * Shows quotation categories as a RecyclerView of images and reports the chosen position to a
 * ChangeClickCategoryDanhNgon listener. ButterKnife binds each row's ImageView, and the holder
 * handles taps: premium users get the selection at once, while others first go through an
 * interstitial ad. If that ad fails to load, a cross-promotion dialog is shown only when the
 * shared cooldown in MyApplication.mStartDelayFullAdsTime has run out. Every route that completes
 * a selection records mActiveIndex, calls notifyDataSetChanged and then notifies the listener.
 */
package net.pelvaro.lich365.View.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.DanhNgonCategory;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.MyApplication;

import org.jetbrains.annotations.NotNull;

public class CategoryDanhNgonAdapter extends RecyclerView.Adapter<CategoryDanhNgonAdapter.ViewHolder> {
    private ArrayList<DanhNgonCategory> mCategoryListDanhNgon;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Position of the last selected category, written on each completed selection.
     */
    private int mActiveIndex = 0;

    private float mDoRongManHinhTheoPixel, mChieuDaiManHinhTheoPixel;

    /**
     * Receives the adapter position of the category the user selected, after any ad step has
     * finished.
     */
    public interface ChangeClickCategoryDanhNgon {
        void onChangeCategoryDanhNgonListener(int position);
    }

    /**
     * Set through setOnClickListenner; while it is null, taps log an event but neither show an ad
     * nor change the selection.
     */
    private ChangeClickCategoryDanhNgon mListener;

    public CategoryDanhNgonAdapter( Context mContext,ArrayList<DanhNgonCategory> categoryListDanhNgon) {

        // Stores the caller's list reference; a null list would make getItemCount throw.
        mCategoryListDanhNgon = categoryListDanhNgon;

        this.mContext = mContext;

        MyAssetDatabase myAssetDatabase = new MyAssetDatabase(mContext);

        mLayoutInflater = LayoutInflater.from(mContext);

        int width = mCategoryListDanhNgon.size();
    }

    public void setOnClickListenner(ChangeClickCategoryDanhNgon listenner) {
        mListener = listenner;
    }

    @Override
    public int getItemCount() {
        return mCategoryListDanhNgon.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        DanhNgonCategory currentCategory = mCategoryListDanhNgon.get(position);

        // mImageIdCategoryDanhNgon is used as a drawable resource id for the row image.
        holder.mImageDanhNgon.setImageResource(currentCategory.mImageIdCategoryDanhNgon);
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_category_danh_ngon, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_item_danh_ngon)
        public ImageView mImageDanhNgon;


        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills mImageDanhNgon through the generated ViewHolder_ViewBinding
            // class, which is why that field cannot be private.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onClick(View v) {

            // getAdapterPosition returns NO_POSITION while a row is being removed or has no layout
            // position yet; in that case the tap is only logged.
            int currentIndex = getAdapterPosition();

            FireBaseTracking.getInstance(mContext).logEvent("kham_pha_vhv_danh_ngon_kien");

            if (currentIndex != RecyclerView.NO_POSITION) {
                // Catches failures raised while starting the ad, such as a ClassCastException when
                // mContext is not an Activity; such a tap is printed and dropped. Ad callbacks
                // that run later are outside this try.
                try {
                    if (mListener != null) {

                        if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                            mActiveIndex = currentIndex;

                            // notifyDataSetChanged rebinds every row after mActiveIndex changes,
                            // before the listener is told.
                            notifyDataSetChanged();

                            mListener.onChangeCategoryDanhNgonListener(currentIndex);

                        } else {

                            // currentIndex is captured here, so the callbacks select the position
                            // that was tapped, even though they run only once the ad step ends.
                            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void loadedInterstitialAd() {

                                }

                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void closeInterstitialAd() {

                                    mActiveIndex = currentIndex;

                                    notifyDataSetChanged();

                                    mListener.onChangeCategoryDanhNgonListener(currentIndex);
                                }

                                @Override
                                public void clickInterstitialAd() {

                                }

                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // The remote delay is in seconds and becomes milliseconds;
                                    // e.g. a delay of 30 gives 30000 ms, and if the last full ad
                                    // was stamped 20000 ms ago, the dialog is skipped and the
                                    // selection happens at once.
                                    long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= fullAdsDelayTime) {
                                        // Restarting the cooldown here, as the splash screen also
                                        // does, keeps the dialog from showing again within the
                                        // delay.
                                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                        // Both clicking and closing the dialog complete the same
                                        // selection.
                                        InterstitialCrossView dialog = new InterstitialCrossView(mContext, ((Activity) mContext), new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                mActiveIndex = currentIndex;

                                                notifyDataSetChanged();

                                                mListener.onChangeCategoryDanhNgonListener(currentIndex);

                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                mActiveIndex = currentIndex;

                                                notifyDataSetChanged();

                                                mListener.onChangeCategoryDanhNgonListener(currentIndex);

                                            }
                                        });

                                        dialog.show();

                                    } else {

                                        mActiveIndex = currentIndex;

                                        notifyDataSetChanged();

                                        mListener.onChangeCategoryDanhNgonListener(currentIndex);

                                    }
                                }

                                @Override
                                public void showedInterstitialAd() {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
