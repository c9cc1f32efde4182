/*
 * Shows a fixed list of 13 rows: twelve ranked names read from one BangXepHangEntity and one ad
 * row at position 2. getItemViewType picks the row kind for each position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills ranked rows with a flag, an image
 * chosen from the name, and the name text. Ad rows do all their work once, in the AdsHolder
 * constructor, so binding leaves them alone. Both holder kinds use the adapter's mContext, which
 * therefore has to be set before any holder is built.
 */
package net.pelvaro.lich365.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.BangXepHangEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two view-type values must match what getItemViewType returns and what
     * onCreateViewHolder tests.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ADS = 1;
    private Context mContext;
    /**
     * Source of the twelve names, read through getTop1() to getTop12() each time a row is bound.
     */
    private BangXepHangEntity bangXepHangEntity;

    public RankingAdapter(Context context, BangXepHangEntity bxh) {
        this.mContext = context;
        this.bangXepHangEntity = bxh;
    }

    /**
     * Tests the keys in the order written and returns the drawable for the first key found
     * anywhere inside name, so extra text around a key still matches. A null name throws
     * NullPointerException at the first contains call.
     */
    private int getImageResource(String name) {
        // Image here by name
        if (name.contains("" + "" + "XỬ NỮ")) {
            return R.drawable.img_xunu;
        } else if (name.contains("" + "THIÊN BÌNH")) {
            return R.drawable.img_thienbinh;
        } else if (name.contains("" + "HỔ CÁP")) {
            return R.drawable.img_bocap;
        } else if (name.contains("" + "BẠCH DƯƠNG")) {
            return R.drawable.img_bachduong;
        } else if (name.contains("" + "CỰ GIẢI")) {
            return R.drawable.img_cugiai;
        } else if (name.contains("" + "BẢO BÌNH")) {
            return R.drawable.img_baobinh;
        } else if (name.contains("" + "KIM NGƯU")) {
            return R.drawable.img_kimnguu;
        } else if (name.contains("" + "NHÂN MÃ")) {
            return R.drawable.img_nhanma;
        } else if (name.contains("" + "SONG NGƯ")) {
            return R.drawable.img_songngu;
        } else if (name.contains("" + "SONG TỬ")) {
            return R.drawable.img_songtu;
        } else if (name.contains("" + "SƯ TỬ")) {
            return R.drawable.img_sutu;
        } else if (name.contains("" + "MA KẾT")) {
            return R.drawable.img_maket;
        }
        // Reached when no key is found in name; the caller passes this 0 straight to
        // setImageResource.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Ad rows have no case here because their content is loaded when the AdsHolder is created.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ITEM:

                BangXepHangHolder bxhHolder = (BangXepHangHolder) holder;

                // Hide icon
                if (position >= 4) {
                    // Holders are recycled, so both flags get an explicit visibility on every
                    // bind. Rows 0, 1 and 3 show the ranked flag, and rows from 4 up show the
                    // second flag. Position 2 never reaches this code because it is the ad row.
                    bxhHolder.imvBxhResultFlag4.setVisibility(View.VISIBLE);
                    bxhHolder.imvBxhResultFlag.setVisibility(View.GONE);
                } else {
                    bxhHolder.imvBxhResultFlag4.setVisibility(View.GONE);
                    bxhHolder.imvBxhResultFlag.setVisibility(View.VISIBLE);
                }

                // Icon, avatar, name (position 2 is the ad slot, so top 3 sits at position 3)
                if (position == 0) {
                    // Rows 0 and 1 take ranks 1 and 2. From position 3 on, position p shows rank
                    // p: for example, position 7 reads getTop7(). Position 2 has no branch.
                    bxhHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top1);
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop1()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop1());
                } else if (position == 1) {
                    bxhHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top2);
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop2()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop2());
                } else if (position == 3) {
                    bxhHolder.imvBxhResultFlag.setImageResource(R.drawable.ic_top3);
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop3()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop3());
                } else if (position == 4) {
                    // From rank 4 down, only avatar and name are set, because the ranked flag was
                    // hidden above.
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop4()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop4());
                } else if (position == 5) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop5()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop5());
                } else if (position == 6) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop6()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop6());
                } else if (position == 7) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop7()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop7());
                } else if (position == 8) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop8()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop8());
                } else if (position == 9) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop9()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop9());
                } else if (position == 10) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop10()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop10());
                } else if (position == 11) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop11()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop11());
                } else if (position == 12) {
                    bxhHolder.imvBxhResultAvatar.setImageResource(getImageResource(bangXepHangEntity.getTop12()));
                    bxhHolder.txvBxhResultName.setText(bangXepHangEntity.getTop12());
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only ever returns the two types tested here.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // Passing false for attachToRoot lets RecyclerView attach the row view itself.
            viewHolder = new BangXepHangHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bang_xep_hang_item_layout, parent, false));
        } else if (viewType == VIEW_TYPE_ADS) {
            viewHolder = new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }


        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // 12 ranked rows plus 1 ad row. Changing this count means changing the ad position and the
        // branches in onBindViewHolder to match.
        return 13;
    }

    @Override
    public int getItemViewType(int position) {
        // The native ad takes the third row
        if (position == 2) {
            return VIEW_TYPE_ADS;
        }
        return VIEW_TYPE_ITEM;
    }

    public class BangXepHangHolder extends RecyclerView.ViewHolder {

        /**
         * imvBxhResultFlag carries the top-1/2/3 icon, and imvBxhResultFlag4 is the icon shown for
         * rank 4 and below.
         */
        private ImageView imvBxhResultFlag, imvBxhResultFlag4, imvBxhResultAvatar;
        private TextView txvBxhResultName;

        public BangXepHangHolder(View itemView) {
            super(itemView);

            imvBxhResultFlag = itemView.findViewById(R.id.imv_bxh_result__flag);
            imvBxhResultFlag4 = itemView.findViewById(R.id.imv_bxh_result__flag4);
            imvBxhResultAvatar = itemView.findViewById(R.id.imv_bxh_result__avatar);
            txvBxhResultName = itemView.findViewById(R.id.txv_bxh_result__name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    public class AdsHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layoutBannerOffline;
        private NativeAdView layoutGoogleNativeAdView;
        /**
         * Starts false, so the first loadNativeAd call runs. After that, calls on the same holder
         * do nothing, and a recycled ad row keeps what it already loaded.
         */
        private boolean isShowAds = false;

        public AdsHolder(View itemView) {
            super(itemView);

            layoutGoogleNativeAdView = itemView.findViewById(R.id.ads_item_layout__admobNativeAds1);
            layoutBannerOffline = itemView.findViewById(R.id.layout_banner_offline);

            // Called from the constructor, so each ad holder loads only once, when
            // onCreateViewHolder creates it.
            loadNativeAd();
        }

        public void loadNativeAd() {
            if (!isShowAds) {
                isShowAds = true;

                // Having either premium flag in the stored preferences hides both the native ad
                // and the fallback container, which leaves the row empty.
                boolean isBuyMonth = SharedPreferencesUtils.isPremiumMonth(mContext);
                boolean isBuyYear = SharedPreferencesUtils.isPremiumYear(mContext);

                if (isBuyMonth || isBuyYear) {
                    layoutBannerOffline.setVisibility(View.GONE);
                    layoutGoogleNativeAdView.setVisibility(View.GONE);
                } else {
                    // The native container is made visible before the request, and the callbacks
                    // below never hide it again.
                    layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                    // The request fills layoutGoogleNativeAdView. showedNativeAd needs no work,
                    // since the ad view is already visible.
                    new NativeNormalAdView(mContext, layoutGoogleNativeAdView).getNativeAd(new NativeNormalAdView.NativeAdListener() {
                        @Override
                        public void showedNativeAd() {

                        }

                        @Override
                        public void failedNativeAd() {
                            // On a failed load, a cross-promotion view is shown in
                            // layoutBannerOffline, built from mContext and the activity that
                            // BaseActivity.getActivity returns for it.
                            NativeNormalCrossView nativeNormalCrossView = new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext));
                            nativeNormalCrossView.show(layoutBannerOffline);
                        }

                        @Override
                        public void offlineNativeAd() {
                            // The offline case uses the same fallback as a failed load, so both
                            // end with the cross-promotion view in layoutBannerOffline.
                            NativeNormalCrossView nativeNormalCrossView = new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext));
                            nativeNormalCrossView.show(layoutBannerOffline);
                        }
                    });
                }
            }
        }
    }
}
