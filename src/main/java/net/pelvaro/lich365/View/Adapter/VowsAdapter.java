/*
 * Fills a RecyclerView from a list of VowsModel items and sends taps to detail screens.
 * onBindViewHolder picks a row style from the model's id: some ids open a section with a header
 * and a title, some close one, and the rest are plain rows. Id 401 also loads one native ad, and
 * remote config chooses which kind. A tap runs ViewHolder.onClick, which either opens the entry at
 * once or shows an interstitial first, then hands off to openVowsCaseMain and
 * openVowsDetailActivity. The mode string mTypeFunction, set only by the four-argument
 * constructor, steers both the tap flow and which activity opens.
 */
package net.pelvaro.lich365.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Objects;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.VowsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.PrayerInWritingActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree.DetailVowsActivity;
import net.pelvaro.lich365.View.Extension.NativeAds.AdmobNativeAdsType1;
import net.pelvaro.lich365.View.Extension.NativeAds.FacebookNativeBannerAdsType1;

public class VowsAdapter extends RecyclerView.Adapter<VowsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: addDataCategory edits this same list and getItemCount reads
     * its size, so the caller's list and the adapter share one object.
     */
    private ArrayList<VowsModel> mVowsModels;
    /**
     * Set only by the four-argument constructor. openVowsDetailActivity starts activities and
     * applies transitions through it, so that method needs an adapter built with this constructor.
     */
    private Activity mActivity;
    /**
     * Used for inflation, resources, tracking and ad loading. In onClick the free-user path
     * outside ON_BOARDING also casts it to Activity for the interstitial, so that path expects an
     * Activity context.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Mode string compared with "ON_BOARDING" and "MAIN" through Objects.equals. A null value from
     * the two-argument constructor therefore counts as neither mode and takes the fallback
     * branches.
     */
    private String mTypeFunction;

    public VowsAdapter(Context mContext, ArrayList<VowsModel> mVowsModels) {
        this.mVowsModels = mVowsModels;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public VowsAdapter(Activity activity, Context mContext, ArrayList<VowsModel> mVowsModels, String typeFunction) {
        this.mVowsModels = mVowsModels;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

        this.mTypeFunction = typeFunction;

        this.mActivity = activity;
    }

    /**
     * Replaces the contents of the held list instead of swapping the reference, then redraws every
     * row. As a result, the list passed to the constructor is changed too.
     */
    public void addDataCategory(ArrayList<VowsModel> mVowsModels) {
        this.mVowsModels.clear();
        this.mVowsModels.addAll(mVowsModels);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; onBindViewHolder gives each row its
        // look by toggling parts of this layout. attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = mLayoutInflater.inflate(R.layout.item_van_khan, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VowsAdapter.ViewHolder holder, int position) {

        VowsModel vowsModel = mVowsModels.get(position);

        holder.tvTitleVanKhan.setTypeface(Globals.typefaceRobotoBold);
        holder.tvItemVanKhan.setTypeface(Globals.typefaceRobotoBold);

        // Holders are recycled, so both ad containers are hidden up front. Every switch branch
        // below also resets the header, title, divider, padding and background. A branch that
        // skipped one of these would let the row keep the look of whatever row used the holder
        // before.
        holder.item_van_khan__admobNativeAds1.setVisibility(View.GONE);
        holder.item_van_khan__facebookNativeAds1.setVisibility(View.GONE);

        // There are three row styles keyed by id. The header ids show the header block and a
        // section title, with top padding and the top background. The listed closing ids show the
        // divider, with bottom padding and the bottom background. Any other id becomes a plain
        // white row. The set of ids is fixed here, so a new section needs its own case.
        switch (vowsModel.getId()) {
            case 101:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                // getDimension returns pixels as a float, and the cast drops the fraction; for
                // example, 10.5 px becomes 10 px of top padding.
                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn Tết Nguyên Đán");
                break;
            // Closing rows hide the header and title, show the divider, and move the padding from
            // the top to the bottom.
            case 108:
            case 212:
            case 302:
            case 410:
            case 509:
            case 617:
            case 709:
            case 804:
            case 908:
            case 1008:
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.llItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen._4sdp));

                holder.llHeader.setVisibility(View.GONE);
                holder.tvTitleVanKhan.setVisibility(View.GONE);
                holder.vwLine.setVisibility(View.VISIBLE);
                break;
            case 201:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn các tiết trong năm");
                break;
            case 301:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn Rằm - Mùng một");
                break;
            case 401:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn Lễ tục vòng đời");

                // Both containers are made visible first, but the switch below always hides one of
                // them. Only the container of the chosen ad source stays visible.
                holder.item_van_khan__admobNativeAds1.setVisibility(View.VISIBLE);
                holder.item_van_khan__facebookNativeAds1.setVisibility(View.VISIBLE);

                //load qc
                String mTypeAds = RemoteConfigApp.getInstance().getAdsType();
                // Only "admob" selects the AdMob view; "fb" and any other value fall through to
                // the Facebook branch. A new loader is created every time this row is bound, so
                // scrolling it back into view loads an ad again.
                switch (mTypeAds) {
                    case "admob":
                        holder.item_van_khan__admobNativeAds1.setVisibility(View.VISIBLE);
                        holder.item_van_khan__facebookNativeAds1.setVisibility(View.GONE);
                        // The holder's own AdMob view is passed as the target, so the ad renders
                        // into whichever recycled row currently shows id 401.
                        new AdmobNativeAdsType1(mContext, BaseActivity.getvankhan_native_vkltvd(), "d_1", "json", 2, holder.item_van_khan__admobNativeAds1).loadAd(null);
                        break;
                    case "fb":
                    default:
                        holder.item_van_khan__admobNativeAds1.setVisibility(View.GONE);
                        holder.item_van_khan__facebookNativeAds1.setVisibility(View.VISIBLE);
                        new FacebookNativeBannerAdsType1(mContext, "d_1", "json", 2, holder.item_van_khan__facebookNativeAds1).loadAd(null);
                        break;
                }

                break;
            case 501:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn giải hạn");
                break;
            case 601:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn trong tang lễ");
                break;
            case 701:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn cúng giỗ");
                break;
            case 801:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn Thần linh tại gia");
                break;
            case 901:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn tại Chùa");
                break;
            case 1001:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE);
                holder.vwLine.setVisibility(View.GONE);

                holder.llItem.setPadding(0, (int) mContext.getResources().getDimension(R.dimen._4sdp), 0, 0);
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);

                holder.tvTitleVanKhan.setText("Văn khấn tại Đình, Đền, Miếu, Phủ");
                break;
            default:
                // Any id not matched above becomes a plain white row with no padding, separated
                // from its neighbour by the divider.
                holder.llItem.setBackgroundResource(R.color.white);
                holder.llItem.setPadding(0, 0, 0, 0);

                holder.llHeader.setVisibility(View.GONE);
                holder.tvTitleVanKhan.setVisibility(View.GONE);
                holder.vwLine.setVisibility(View.VISIBLE);
                break;
        }

        // Set after the switch for every row, so a recycled holder always shows the current
        // entry's title.
        holder.tvItemVanKhan.setText(vowsModel.getTitle());
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so changes made through addDataCategory are reflected once it
        // notifies.
        return mVowsModels.size();
    }

    /**
     * An inner, non-static class, so its click handler can read the adapter's list, mode and
     * contexts directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.llHeader)
        public LinearLayout llHeader;

        @BindView(R.id.llItem)
        public LinearLayout llItem;

        @BindView(R.id.vwLine)
        public View vwLine;

        @BindView(R.id.tvTitleVanKhan)
        public TextView tvTitleVanKhan;

        @BindView(R.id.tvItemVanKhan)
        public TextView tvItemVanKhan;

        @BindView(R.id.item_van_khan__facebookNativeAds1)
        public NativeAdLayout item_van_khan__facebookNativeAds1;

        @BindView(R.id.item_van_khan__admobNativeAds1)
        public NativeAdView item_van_khan__admobNativeAds1;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields before the next line, which needs llItem to be non-null.
            ButterKnife.bind(this, itemView);
            // Taps are taken on llItem, not on the whole itemView.
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at click time because the bound position can change. NO_POSITION (-1), returned
            // while the row is being removed or the layout is pending, makes the tap do nothing in
            // either branch.
            int mCurrentPos = getAdapterPosition();
            try {
                // ON_BOARDING mode never shows an interstitial; it only logs the tap and opens the
                // entry. Any other mode, null included, takes the second branch.
                if (Objects.equals(mTypeFunction, "ON_BOARDING")) {
                    //case 1
                    if (mCurrentPos != RecyclerView.NO_POSITION) {
                        VowsModel vowsModel = mVowsModels.get(mCurrentPos);

                        // When isNoAdsUser returns true, the tap is logged by id and then always
                        // goes through openVowsDetailActivity, even for id 802.
                        boolean mCheckApp = InterstitialAdView.getInstance().isNoAdsUser(mContext);

                        //true la app trả phí, False là bản miễn phí
                        if (mCheckApp) {
                            //check xem co phai id 802 khong/ xem chi tiet ma la vkttt
                            if (vowsModel.getId() == 802) {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_khac");
                            }

                            Intent intent = new Intent();
                            // The target screen receives the row's id as an int and its title,
                            // under the keys "id" and "title"; the same keys are used at every
                            // launch in this class.
                            intent.putExtra("id", vowsModel.getId());
                            intent.putExtra("title", vowsModel.getTitle());

                            openVowsDetailActivity(intent);
                        } else {
                            //check xem co phai id 802 khong/ xem chi tiet ma la vkttt
                            if (vowsModel.getId() == 802) {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");

                                Intent intent = new Intent();
                                intent.putExtra("id", vowsModel.getId());
                                intent.putExtra("title", vowsModel.getTitle());

                                // For free users in ON_BOARDING mode, id 802 opens
                                // PrayerInWritingActivity directly through mContext, without the
                                // fade transition. Other ids go through openVowsDetailActivity,
                                // which sends them to DetailVowsActivity.
                                intent.setClass(mContext, PrayerInWritingActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_khac");

                                Intent intent = new Intent();
                                intent.putExtra("id", vowsModel.getId());
                                intent.putExtra("title", vowsModel.getTitle());

                                openVowsDetailActivity(intent);
                            }
                        }
                    }
                } else {
                    //case 2
                    if (mCurrentPos != RecyclerView.NO_POSITION) {
                        VowsModel vowsModel = mVowsModels.get(mCurrentPos);

                        // Same no-ads check as the first branch. Only users for whom it is false
                        // reach the premium and interstitial steps below.
                        boolean mCheckApp = InterstitialAdView.getInstance().isNoAdsUser(mContext);

                        //true la app trả phí, False là bản miễn phí
                        if (mCheckApp) {
                            //check xem co phai id 802 khong/ xem chi tiet ma la vkttt
                            if (vowsModel.getId() == 802) {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("van_khan_khac");
                            }

                            Intent intent = new Intent();
                            intent.putExtra("id", vowsModel.getId());
                            intent.putExtra("title", vowsModel.getTitle());

                            openVowsDetailActivity(intent);
                        } else {
                            // A monthly or yearly premium flag skips the interstitial and opens
                            // the entry at once through openVowsCaseMain.
                            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                                openVowsCaseMain(vowsModel);
                            } else {
                                // The entry opens only from closeInterstitialAd or from the
                                // failure path. The loaded, shown and clicked callbacks do
                                // nothing, so after an ad is shown, navigation waits for it to
                                // close.
                                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig
                                        (mContext, ((Activity) mContext), new InterstitialAdView.InterstitialAdViewListener() {
                                            @Override
                                            public void closeInterstitialAd() {
                                                openVowsCaseMain(vowsModel);
                                            }

                                            @Override
                                            public void loadedInterstitialAd() {

                                            }

                                            @Override
                                            public void loadingFailedInterstitialAd() {
                                                // Remote config gives the delay in seconds. For
                                                // example, 30 becomes 30000 ms. If the last fallback
                                                // started 20000 ms ago, 20000 < 30000, so the entry
                                                // opens at once. After 30000 ms or more, the cross
                                                // view is shown instead and the timestamp is reset.
                                                long mFullAdDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;

                                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= (mFullAdDelayTime)) {
                                                    // The timestamp is a static field on MyApplication,
                                                    // so updating it before showing restarts the wait
                                                    // for any other code that reads it.
                                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                                                    // Closing the cross view and clicking it both open
                                                    // the entry, so the user reaches it either way.
                                                    new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                                        @Override
                                                        public void closeInterstitialAdView() {
                                                            openVowsCaseMain(vowsModel);
                                                        }

                                                        @Override
                                                        public void clickInterstitialAdView() {
                                                            openVowsCaseMain(vowsModel);
                                                        }
                                                    }).show();
                                                } else {
                                                    // Still inside the delay window, so the entry opens
                                                    // without any ad.
                                                    openVowsCaseMain(vowsModel);
                                                }
                                            }

                                            @Override
                                            public void showedInterstitialAd() {

                                            }

                                            @Override
                                            public void clickInterstitialAd() {

                                            }
                                        });
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Errors thrown while the tap is being handled, such as a context that is not an
                // Activity at the cast above, are printed and then reported to the user as a long
                // Toast.
                e.printStackTrace();
                Toast.makeText(mContext, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens an entry once the premium check or ad step is done. Both branches behave the same way.
     * Id 802 is logged under its own event and starts PrayerInWritingActivity through mContext,
     * with no transition. Any other id is logged as the other event and goes through
     * openVowsDetailActivity.
     */
    private void openVowsCaseMain(VowsModel vowsModel) {
        if (Objects.equals(mTypeFunction, "MAIN")) {
            //check xem co phai id 802 khong/ xem chi tiet ma la vkttt
            if (vowsModel.getId() == 802) {
                FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");

                Intent intent = new Intent();
                intent.putExtra("id", vowsModel.getId());
                intent.putExtra("title", vowsModel.getTitle());

                intent.setClass(mContext, PrayerInWritingActivity.class);
                mContext.startActivity(intent);
            } else {
                FireBaseTracking.getInstance(mContext).logEvent("van_khan_khac");

                Intent intent = new Intent();
                intent.putExtra("id", vowsModel.getId());
                intent.putExtra("title", vowsModel.getTitle());

                // In MAIN mode, openVowsDetailActivity also targets PrayerInWritingActivity, but
                // it adds the fade transition through mActivity.
                openVowsDetailActivity(intent);
            }
        } else {
            //check xem co phai id 802 khong/ xem chi tiet ma la vkttt
            if (vowsModel.getId() == 802) {
                FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");

                Intent intent = new Intent();
                intent.putExtra("id", vowsModel.getId());
                intent.putExtra("title", vowsModel.getTitle());

                intent.setClass(mContext, PrayerInWritingActivity.class);
                mContext.startActivity(intent);
            } else {
                FireBaseTracking.getInstance(mContext).logEvent("van_khan_khac");

                Intent intent = new Intent();
                intent.putExtra("id", vowsModel.getId());
                intent.putExtra("title", vowsModel.getTitle());

                openVowsDetailActivity(intent);
            }
        }
    }

    /**
     * Completes an intent that already carries id and title. ON_BOARDING targets
     * DetailVowsActivity, and every other mode, null included, targets PrayerInWritingActivity.
     * All three branches start it from mActivity with the fade-in and fade-out animations.
     */
    private void openVowsDetailActivity(Intent intent) {
        if (Objects.equals(mTypeFunction, "ON_BOARDING")) {
            intent.setClass(mActivity, DetailVowsActivity.class);

            mActivity.startActivity(intent);
            // overridePendingTransition applies to the launch just started, so it has to follow
            // startActivity.
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (Objects.equals(mTypeFunction, "MAIN")) {
            intent.setClass(mActivity, PrayerInWritingActivity.class);

            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            intent.setClass(mActivity, PrayerInWritingActivity.class);

            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
