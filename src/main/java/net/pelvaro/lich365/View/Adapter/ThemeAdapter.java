package net.pelvaro.lich365.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.ThemeEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.GATracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.ThemeUtils;
import net.pelvaro.lich365.View.Activity.Detail.BillingActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Dialog.WatchVideoDialog;

/**
 * Adapter for the theme list with one ad row at adapter position 1. Entities map to rows as:
 * entity 0 -> row 0, ad -> row 1, entity n (n >= 1) -> row n + 1.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only produces these two values, so onCreateViewHolder handles no other type.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ADS = 1;
    
    private static final String VALUE_PATTERN = "#,###.##";
    /**
     * These labels are also the click state. The set-theme handler switches on the button text, so
     * a price label must never equal any of them.
     */
    private static final String SET_THEME = "ĐẶT CHỦ ĐỀ";
    private static final String DOWNLOADING = "ĐANG TẢI CHỦ ĐỀ";
    private static final String FREE_DOWNLOAD = "MIỄN PHÍ TẢI VỀ";
    private static final String DOWNLOAD = "TẢI VỀ";
    private static final String USED = "ĐÃ SỬ DỤNG";
    

    private Context mContext;
    private ArrayList<ThemeEntity> mThemeEntities;
    private ThemeListener mThemeListener;
    private DecimalFormat mDecimalFormat;

    public ThemeAdapter(Context context, ArrayList<ThemeEntity> themeEntities, ThemeListener listener) {
        this.mContext = context;
        this.mThemeEntities = themeEntities;
        this.mThemeListener = listener;
        
        // The pattern uses the standard ',' and '.' pattern characters. The symbols set here only
        // change the output, e.g. 25000 -> "25.000" and 1234.5 -> "1.234,5".
        mDecimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        mDecimalFormat.setDecimalFormatSymbols(symbols);
        mDecimalFormat.applyPattern(VALUE_PATTERN);
    }

    @Override
    public int getItemCount() {
        // The extra row is the ad at position 1.
        return mThemeEntities.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ThemeHolder themeHolder = (ThemeHolder) holder;

            // Row 0 maps straight to entity 0. Rows from 2 on are shifted back past the ad row, so
            // row 3 -> entity 2. Row 1 never reaches here because it is the ad type.
            if (position > 1) {
                position -= 1;
            }
            ThemeEntity entity = mThemeEntities.get(position);

            themeHolder.txvThemeItemTitle.setText(entity.getTitle());
            themeHolder.txvThemeItemShortDes.setText(entity.getShortDes());
            themeHolder.txvThemeItemRating.setText(entity.getRating());
            themeHolder.txvThemeItemDownloaded.setText(entity.getUserDownloaded());

            // The order of these checks matters. Row 0 is tested first, so the default theme never
            // shows a remove button or a download label. A current theme id of "0000" means the
            // default theme is in use.
            if (ThemeManager.getInstance(mContext).getThemeId().equals("0000") && position == 0) {              // Vị trí đầu tiên là chủ đề mặc định, hiện đang được sử dụng. Không phải tải về.
                themeHolder.btnThemeItemRemoveTheme.setVisibility(View.GONE);
                themeHolder.btnThemeItemSetTheme.setEnabled(false);
                themeHolder.btnThemeItemSetTheme.setText(USED);
            } else if (!ThemeManager.getInstance(mContext).getThemeId().equals("0000") && position == 0) {        // Vị trí đầu tiên là chủ đề mặc định, hiện không được sử dụng. Có thể đặt lại.
                themeHolder.btnThemeItemRemoveTheme.setVisibility(View.GONE);
                themeHolder.btnThemeItemSetTheme.setEnabled(true);
                themeHolder.btnThemeItemSetTheme.setText(SET_THEME);
            } else if (ThemeManager.getInstance(mContext).getThemeId().equals(entity.getId())) {        // Theme hiện tại đang sử dụng. Không cần tải.
                themeHolder.btnThemeItemRemoveTheme.setVisibility(View.VISIBLE);
                themeHolder.btnThemeItemSetTheme.setEnabled(false);
                themeHolder.btnThemeItemSetTheme.setText(USED);
            } else if (ThemeUtils.checkThemeDownloaded(mContext, entity.getId())) {                      // Theme đã được tải về thành công
                themeHolder.btnThemeItemRemoveTheme.setVisibility(View.VISIBLE);
                themeHolder.btnThemeItemSetTheme.setEnabled(true);
                themeHolder.btnThemeItemSetTheme.setText(SET_THEME);
            }else {
                // Free themes skip purchase and go straight to download.
                if (entity.getPrice() == 0) {
                    themeHolder.btnThemeItemRemoveTheme.setVisibility(View.GONE);
                    themeHolder.btnThemeItemSetTheme.setEnabled(true);
                    themeHolder.btnThemeItemSetTheme.setText(FREE_DOWNLOAD);
                } else {
                    themeHolder.btnThemeItemSetTheme.setEnabled(true);
                    themeHolder.btnThemeItemRemoveTheme.setVisibility(View.GONE);
                    if (entity.isPurchased()) {
                        themeHolder.btnThemeItemSetTheme.setText(DOWNLOAD);
                    } else {
                        // A price of 25000 shows as "25.000đ". Any text other than the fixed
                        // labels is routed to purchase in the click handler.
                        themeHolder.btnThemeItemSetTheme.setText(mDecimalFormat.format(entity.getPrice()) + "đ");
                    }
                }
            }
            // A new preview adapter is created on every bind, so a recycled holder never shows
            // another theme's previews.
            themeHolder.rvThemeItemPreviewList.setAdapter(new ThemePreviewAdapter(mContext, entity.getImagePreview()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Both holders read the adapter's context as inner classes. ThemeHolder also uses it
            // for its layout manager.
            return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_layout, parent, false));
        } else if (viewType == VIEW_TYPE_ADS) {
            return new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed ad slot, so every entity index after 0 is offset by one.
        if (position == 1) {
            return VIEW_TYPE_ADS;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Click handlers map the clicked row back to an entity index the same way binding does. The
     * position passed to the listener is the adapter row, including the ad offset.
     */
    public class ThemeHolder extends RecyclerView.ViewHolder {

        private TextView txvThemeItemTitle, txvThemeItemShortDes, txvThemeItemRating, txvThemeItemDownloaded;
        private RecyclerView rvThemeItemPreviewList;
        private Button btnThemeItemSetTheme, btnThemeItemRemoveTheme;

        public ThemeHolder(View itemView) {
            super(itemView);

            txvThemeItemTitle = itemView.findViewById(R.id.txv_theme_item__title);
            txvThemeItemShortDes = itemView.findViewById(R.id.txv_theme_item__shortDes);
            rvThemeItemPreviewList = itemView.findViewById(R.id.rv_theme_item__previewList);
            btnThemeItemSetTheme = itemView.findViewById(R.id.btn_theme_item__setTheme);
            txvThemeItemDownloaded = itemView.findViewById(R.id.txv_theme_item__downloaded);
            txvThemeItemRating = itemView.findViewById(R.id.txv_theme_item__rating);
            btnThemeItemRemoveTheme = itemView.findViewById(R.id.btn_theme_item__removeTheme);

            rvThemeItemPreviewList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The preview row is horizontal and its size does not depend on its content.
            rvThemeItemPreviewList.setHasFixedSize(true);

            btnThemeItemSetTheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    if (pos > 1) {
                        pos -= 1;
                    }

                    // The action is chosen from the current label that binding set. Buttons
                    // labelled USED or DOWNLOADING are disabled, so they are not dispatched here.
                    String type = btnThemeItemSetTheme.getText().toString();
                    switch (type) {
                        case FREE_DOWNLOAD:
                        case DOWNLOAD:

                            // Premium users (monthly or yearly) download directly. Everyone else
                            // must upgrade or watch a rewarded video first.
                            if(SharedPreferencesUtils.isPremiumMonth(mContext) ||  SharedPreferencesUtils.isPremiumYear(mContext)) {
                                GATracking.getInstance(mContext).trackingScreen(mContext, "Theme Screen", "Download " + mThemeEntities.get(pos).getTitle() + "");
                                // The label changes and the button is disabled before the listener
                                // runs, so repeated taps cannot start a second download.
                                btnThemeItemSetTheme.setText(DOWNLOADING);
                                btnThemeItemSetTheme.setEnabled(false);
                                if (mThemeListener != null) {
                                    mThemeListener.OnDownloadThemeClicked(mThemeEntities.get(pos), getLayoutPosition());
                                }

                            }else{
                                // The entity index is captured here because the reward callback
                                // runs later, after the dialog and the video.
                                int finalPos = pos;
                                new WatchVideoDialog(mContext, "ChuDe", new WatchVideoDialog.IChooseItem() {
                                    @Override
                                    public void onUpPro() {
                                        if (NetworkUtils.checkInternetConnecting(mContext)) {
                                            Intent intent = new Intent(mContext, BillingActivity.class);
                                            mContext.startActivity(intent);
                                        }else {
                                            Toast.makeText(mContext, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onWatchVideo() {
                                        // The network is checked before loading the rewarded ad.
                                        // Offline users get a toast and nothing is loaded.
                                        if (NetworkUtils.checkInternetConnecting(mContext)) {
                                            InterstitialAdView.getInstance().loadOrShowRewarded(mContext, true,
                                                    new InterstitialAdView.RewardedListener() {
                                                        @Override
                                                        public void OnAdFailedToLoad(boolean isShowing) {
                                                            Toast.makeText(mContext, "Xin lỗi! Không thể thực hiện tác vụ này.", Toast.LENGTH_LONG).show();
                                                        }

                                                        @Override
                                                        public void OnRewarded() {
                                                            // The download starts only after the reward is
                                                            // granted. A failed load just shows a toast and
                                                            // leaves the button unchanged.
                                                            GATracking.getInstance(mContext).trackingScreen(mContext, "Theme Screen", "Download " + mThemeEntities.get(finalPos).getTitle() + "");
                                                            btnThemeItemSetTheme.setText(DOWNLOADING);
                                                            btnThemeItemSetTheme.setEnabled(false);
                                                            if (mThemeListener != null) {
                                                                mThemeListener.OnDownloadThemeClicked(mThemeEntities.get(finalPos), getLayoutPosition());
                                                            }
                                                        }
                                                    });
                                        }else {
                                            Toast.makeText(mContext, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                                        }

                                    }
                                }).show();
                            }

                            break;
                        case SET_THEME:
                            if (mThemeListener != null) {
                                mThemeListener.OnSetThemeClicked(mThemeEntities.get(pos), getLayoutPosition());
                            }
                            break;
                        // Reached for the formatted price label, e.g. "25.000đ", so a paid,
                        // unpurchased theme opens purchase.
                        default:
                            if (mThemeListener != null) {
                                mThemeListener.OnPurchaseThemeClicked(mThemeEntities.get(pos), getLayoutPosition());
                            }
                            break;
                    }
                }
            });

            btnThemeItemRemoveTheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    if (pos > 1) {
                        pos -= 1;
                    }

                    GATracking.getInstance(mContext).trackingScreen(mContext, "Theme Screen", "Remove " + mThemeEntities.get(pos).getTitle() + "");

                    String themeId = mThemeEntities.get(pos).getId();
                    // The theme's files are deleted first. If it was the active theme, the app
                    // then falls back to the default.
                    ThemeUtils.deleteTheme(themeId);

                    if (ThemeManager.getInstance(mContext).getThemeId().equals(themeId)) {
                        ThemeManager.getInstance(mContext).resetThemeToDefault(mContext);
                    }

                    // Only this row is rebound. It then shows the download or price label again,
                    // because the theme is no longer downloaded.
                    ThemeAdapter.this.notifyItemChanged(getLayoutPosition());

                    Toast.makeText(mContext, "Đã xóa chủ đề", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Holds the native ad slot. The ad loads once when the holder is created, and binding does
     * nothing for this row.
     */
    public class AdsHolder extends RecyclerView.ViewHolder {
        private NativeAdView layoutGoogleNativeAdView;
        private RelativeLayout layoutBannerOffline;
        private boolean isShowAds = false;


        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            this.layoutGoogleNativeAdView = itemView.findViewById(R.id.ads_item_layout__admobNativeAds1);
            this.layoutBannerOffline = itemView.findViewById(R.id.layout_banner_offline);
            loadNativeAds();
        }
        public void loadNativeAds() {
            // Guards against a second load for the same holder.
            if(!isShowAds) {
                isShowAds = true;

                // Premium users see neither the native ad nor the offline banner.
                if(SharedPreferencesUtils.isPremiumMonth(mContext)  || SharedPreferencesUtils.isPremiumYear(mContext)){
                    layoutBannerOffline.setVisibility(View.GONE);
                    layoutGoogleNativeAdView.setVisibility(View.GONE);

                }else {
                    layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

                    new NativeNormalAdView(mContext, layoutGoogleNativeAdView).getNativeAd(new NativeNormalAdView.NativeAdListener() {
                        @Override
                        public void showedNativeAd() {
                        }

                        @Override
                        public void failedNativeAd() {
                            // Both a failed load and the offline case fall back to the
                            // cross-promotion banner in the offline layout.
                            new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                        }

                        @Override
                        public void offlineNativeAd() {
                            new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                        }
                    });
                }
            }
        }
    }

    /**
     * Callbacks receive the entity and its adapter row position, which includes the ad row offset.
     */
    public interface ThemeListener {
        void OnDownloadThemeClicked(ThemeEntity entity, int position);
        void OnPurchaseThemeClicked(ThemeEntity entity, int position);
        void OnSetThemeClicked(ThemeEntity entity, int position);
    }
}
