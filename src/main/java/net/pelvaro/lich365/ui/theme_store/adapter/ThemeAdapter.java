/*
 * Shows a theme store list in a RecyclerView: theme rows bound from a ThemeModel list, with one
 * native ad row fixed at adapter position 1, so each row after it maps to list index position
 * minus one. Binding compares each theme with the current theme id from ThemeManager and with its
 * downloaded state from ThemeUtils to choose the action button label. The click handler later
 * reads that same label back to decide between opening billing, offering an upgrade or video
 * dialog, or passing the theme to the listener. Each theme row nests a horizontal
 * ThemePreviewAdapter for its images, and its remove button deletes a downloaded theme and rebinds
 * the affected rows.
 */
package net.pelvaro.lich365.ui.theme_store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.controller.XsManagerKt;
import com.milerix.sdk.controller.XsShowAdState;
import com.milerix.sdk.view.XsNativeAdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.ThemeModel;
import net.pelvaro.lich365.View.Dialog.WatchVideoDialog;
import net.pelvaro.lich365.base.utils.GATracking;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.ThemeManager;
import net.pelvaro.lich365.base.utils.ThemeUtils;
import net.pelvaro.lich365.ui.billing.BillingActivity;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; only position 1 gets VIEW_TYPE_ADS.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ADS = 1;
    
    /**
     * Groups every three digits and keeps up to two fractional digits; with the separators set in
     * the constructor, 15000 formats as "15.000" and 12500.5 as "12.500,5".
     */
    private static final String VALUE_PATTERN = "#,###.##";
    /**
     * Button labels showing each theme's state.
     */
    private static final String SET_THEME = "ĐẶT CHỦ ĐỀ";
    private static final String DOWNLOADING = "ĐANG TẢI CHỦ ĐỀ";
    private static final String FREE_DOWNLOAD = "MIỄN PHÍ TẢI VỀ";
    private static final String DOWNLOAD = "TẢI VỀ";
    private static final String USED = "ĐÃ SỬ DỤNG";
    

    private Context mContext;
    /**
     * Lifecycle that the native ad row uses when it shows its ad.
     */
    private LifecycleOwner mLifecycleOwner;
    private ArrayList<ThemeModel> mThemeEntities;
    /**
     * May be null; each place that invokes it checks for null first.
     */
    private Function1<ThemeModel, Unit> mThemeListener;
    private DecimalFormat mDecimalFormat;

    public ThemeAdapter(Context context, LifecycleOwner lifecycleOwner, ArrayList<ThemeModel> themeEntities, Function1<ThemeModel, Unit> listener) {
        this.mContext = context;
        this.mLifecycleOwner = lifecycleOwner;
        // The caller's list is kept, not copied, and setData mutates this same instance.
        this.mThemeEntities = themeEntities;
        this.mThemeListener = listener;
        
        // Starts from the default-locale instance, then overrides the grouping and decimal
        // separators so prices read the same on any device locale.
        mDecimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        mDecimalFormat.setDecimalFormatSymbols(symbols);
        mDecimalFormat.applyPattern(VALUE_PATTERN);
    }

    /**
     * Replaces the themes shown.
     */
    public void setData(List<ThemeModel> themes) {
        // Refills the list given to the constructor in place, so the caller holding it sees the
        // new contents.
        mThemeEntities.clear();
        mThemeEntities.addAll(themes);
        // Rebinds every row, which also recomputes each button label against the current theme id
        // and downloaded state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the ad at position 1; an empty list shows no rows at all.
        return mThemeEntities.isEmpty() ? 0 : mThemeEntities.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need nothing bound here; their holder starts its ad in its constructor.
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ThemeHolder themeHolder = (ThemeHolder) holder;

            // Maps adapter position to list index around the ad row: 0 stays 0, 2 becomes 1, 3
            // becomes 2; position 1 never reaches this point because it is the ad type.
            if (position > 1) {
                position -= 1;
            }
            ThemeModel entity = mThemeEntities.get(position);

            themeHolder.txvThemeItemTitle.setText(entity.getTitle());
            themeHolder.txvThemeItemShortDes.setText(entity.getShortDes());
            themeHolder.txvThemeItemRating.setText(entity.getRating());
            themeHolder.txvThemeItemDownloaded.setText(entity.getUserDownloaded());

            // The branches are tried in order and the first match wins: row 0 is decided by the
            // "0000" checks alone, before any downloaded or price check, while later rows are
            // compared with the current theme id, then downloaded state, then price. For example,
            // with current id "T5", a row whose entity id is "T5" shows USED with its remove
            // button visible.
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
                // Not downloaded and not in use: a price of 0 shows FREE_DOWNLOAD, a purchased
                // paid theme shows DOWNLOAD, and any other paid theme shows its price; all stay
                // enabled, with the remove button hidden.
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
                        // Price label, for example 20000 becomes "20.000đ".
                        themeHolder.btnThemeItemSetTheme.setText(mDecimalFormat.format(entity.getPrice()) + "đ");
                    }
                }
            }
            // A new preview adapter is made on every bind because the holder may be recycled for
            // another theme; the layout manager was set once in the holder constructor.
            themeHolder.rvThemeItemPreviewList.setAdapter(new ThemePreviewAdapter(mContext, entity.getImagePreview()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout; the ad holder starts loading its ad as soon as it is
        // created.
        if (viewType == VIEW_TYPE_ITEM) {
            return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_layout, parent, false));
        } else if (viewType == VIEW_TYPE_ADS) {
            return new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the ad whenever the list is non-empty, even for a single theme, where
        // getItemCount returns 2.
        if (position == 1) {
            return VIEW_TYPE_ADS;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Click handlers map the clicked row back to an entity index the same way binding does.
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

            // Horizontal strip of previews; fixed size tells RecyclerView that content changes do
            // not alter its own size, so it can skip re-measuring.
            rvThemeItemPreviewList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvThemeItemPreviewList.setHasFixedSize(true);

            // Set once per holder; the handler reads the layout position at click time, so a
            // recycled holder acts on the theme it currently shows.
            btnThemeItemSetTheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    if (pos > 1) {
                        pos -= 1;
                    }

                    // The action is chosen from the label binding set (USED and DOWNLOADING
                    // buttons are disabled). The price label of a paid, unpurchased theme opens
                    // purchase. Setting and downloading are taken on the theme's preview screen,
                    // which the listener opens; a download goes there at once for premium users
                    // (monthly or yearly), for everyone else only after an upgrade or a watched video.
                    ThemeModel entity = mThemeEntities.get(pos);
                    // The label is read back instead of recomputing state, so any change to the
                    // label texts chosen in onBindViewHolder has to be matched in these
                    // comparisons.
                    String type = btnThemeItemSetTheme.getText().toString();
                    if (!type.equals(FREE_DOWNLOAD) && !type.equals(DOWNLOAD) && !type.equals(SET_THEME)) {
                        mContext.startActivity(new Intent(mContext, BillingActivity.class));
                    } else if ((type.equals(FREE_DOWNLOAD) || type.equals(DOWNLOAD))
                            && !SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                        // Both dialog paths first check the network and only show a toast when
                        // offline.
                        new WatchVideoDialog(mContext, "ChuDe", new WatchVideoDialog.IChooseItem() {
                            @Override
                            public void onUpPro() {
                                if (NetworkUtils.checkInternetConnecting(mContext)) {
                                    mContext.startActivity(new Intent(mContext, BillingActivity.class));
                                } else {
                                    Toast.makeText(mContext, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onWatchVideo() {
                                if (NetworkUtils.checkInternetConnecting(mContext)) {
                                    // The SDK has no rewarded ad: its full-screen ad shown until
                                    // dismissed counts as the watched video. A failed or skipped
                                    // load only shows a toast.
                                    AppCompatActivity activity = (AppCompatActivity) mContext;
                                    // The ad state flow is collected in the activity's lifecycle
                                    // scope, so collection ends when that activity is destroyed;
                                    // states other than DismissAd and Error are ignored.
                                    FlowKt.launchIn(FlowKt.onEach(XsManagerKt.getXsManager().showInterAd(activity, "theme_screen"), (state, continuation) -> {
                                        if (state == XsShowAdState.DismissAd.INSTANCE && mThemeListener != null) {
                                            // entity was fetched when the button was clicked, so
                                            // the listener gets the clicked theme even if the row
                                            // has been rebound by the time the ad closes.
                                            mThemeListener.invoke(entity);
                                        } else if (state == XsShowAdState.Error.INSTANCE) {
                                            Toast.makeText(mContext, "Xin lỗi! Không thể thực hiện tác vụ này.", Toast.LENGTH_LONG).show();
                                        }
                                        return Unit.INSTANCE;
                                    }), LifecycleOwnerKt.getLifecycleScope(activity));
                                } else {
                                    Toast.makeText(mContext, "Hãy bật kết nối mạng để thực hiện tính năng này!", Toast.LENGTH_LONG).show();
                                }
                            }
                        }).show();
                    } else if (mThemeListener != null) {
                        // Reached for SET_THEME, and for FREE_DOWNLOAD or DOWNLOAD when the user
                        // has a monthly or yearly premium.
                        mThemeListener.invoke(entity);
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

                    // Logs the removal with the theme's title before the files are deleted.
                    GATracking.getInstance(mContext).trackingScreen(mContext, "Theme Screen", "Remove " + mThemeEntities.get(pos).getTitle() + "");

                    String themeId = mThemeEntities.get(pos).getId();
                    // Deletion comes before the current-theme check; the reset to default below
                    // happens only when the removed theme was the one in use.
                    ThemeUtils.deleteTheme(mContext, themeId);

                    if (ThemeManager.getInstance(mContext).getThemeId().equals(themeId)) {
                        ThemeManager.getInstance(mContext).resetThemeToDefault(mContext);
                        // The default theme row is rebound so it shows that it is in use.
                        ThemeAdapter.this.notifyItemChanged(0);
                    }

                    // This row is rebound. It then shows the download or price label again,
                    // because the theme is no longer downloaded.
                    ThemeAdapter.this.notifyItemChanged(getLayoutPosition());

                    Toast.makeText(mContext, "Đã xóa chủ đề", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Holds the native ad row; the ad is requested once when the holder is created, not on each
     * bind, so a recycled ad holder keeps its ad.
     */
    public class AdsHolder extends RecyclerView.ViewHolder {
        private XsNativeAdView layoutGoogleNativeAdView;
        /**
         * Guards loadNativeAds so repeated calls on the same holder request the ad only once.
         */
        private boolean isShowAds = false;


        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            this.layoutGoogleNativeAdView = itemView.findViewById(R.id.rank_result_ads_native);
            loadNativeAds();
        }
        public void loadNativeAds() {
            if(!isShowAds) {
                isShowAds = true;
                // The ad view is tied to the adapter's lifecycle owner and given the string key
                // "themeNative".
                layoutGoogleNativeAdView.showNativeAd(mLifecycleOwner, "themeNative");
            }
        }
    }
}
