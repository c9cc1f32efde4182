/*
 * Shows a sliding result panel for one householder's ground-breaking details, with a top banner
 * and a native ad slot. A caller invokes refreshResult with a display name and a title to look up.
 * On the first call it loads the list of entries from a bundled JSON asset and keeps it. A LoadTop
 * task then finds the entry whose title matches and binds that entry's detail rows to the
 * RecyclerView. The back icon calls closeResult, which slides the panel to the right and hides it
 * once the animation ends.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.DetailXongDatModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.Models.XongDatEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.BrokeGroundAdapter;

import unnamed.JsonConverter;

/**
 * RelativeLayout that inflates its own layout and handles clicks on the back icon.
 */
public class XongDatResultView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private NestedScrollView scvXongDat;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvXongDat;
    /**
     * Filled on the first refreshResult call and reused by every later lookup, so the asset is
     * parsed only once per view instance.
     */
    private ArrayList<XongDatEntity> xongDatList;
    private RelativeLayout adViewContainer;
    /**
     * Stops refreshResult from requesting the banner more than once per view instance.
     */
    private boolean isBannerLoaded = false;

    /**
     * Guards loadNativeAd so its body runs at most once per view instance.
     */
    private boolean isShowAds = false;
    private NativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerOffline;

    public XongDatResultView(Context context) {
        super(context);
        mContext = context;
        // Both constructors share initView; this one has no XML attributes to pass on.
        initView(context, null);
    }

    public XongDatResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout directly under this
        // RelativeLayout, so the findViewById calls below search that subtree.
        View view = layoutInflater.inflate(R.layout.xong_dat_result_layout, this);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvXongDat = view.findViewById(R.id.rcXongDat);
        scvXongDat = view.findViewById(R.id.scvXongDat);
        adViewContainer = view.findViewById(R.id.rll_xong_dat_result__adViewContainer);

        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        // The view is its own click listener; onClick only reacts to this icon.
        imgBack.setOnClickListener(this);

        // Adds status-bar padding to the toolbar so its contents are not drawn under the status
        // bar.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * Resets scroll and clears the native ad before animating out, so a later reopen starts at the
     * top of the content.
     */
    public void closeResult() {
        scvXongDat.fullScroll(View.FOCUS_UP);
        layoutGoogleNativeAdView.removeAllViews();
        layoutGoogleNativeAdView.setVisibility(GONE);
        // Passes the measured width as the distance to move, so the whole panel slides off to the
        // right; 300 is handed to MoveAnimator unchanged.
        MoveAnimator.translateRight(XongDatResultView.this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is set to GONE only after the slide has finished; doing it earlier
                // would cut off the animation.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Premium users get both ad containers hidden. Everyone else gets the native ad container made
     * visible and an ad requested.
     */
    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutBannerOffline.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(VISIBLE);
                new NativeNormalAdView(
                        mContext,
                        layoutGoogleNativeAdView
                ).getNativeAd(new NativeNormalAdView.NativeAdListener() {

                    @Override
                    public void failedNativeAd() {
                        // If the native ad fails, a cross-promotion view is shown in the offline
                        // banner container instead.
                        new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        // The offline case uses the same fallback as failure.
                        new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * The title becomes "Gia Chủ - " followed by nameRoot; for nameRoot "A" it reads "Gia Chủ -
     * A". itemName must equal an entry's title exactly for any rows to appear.
     */
    public void refreshResult(String nameRoot, String itemName) {
        tvTitleDetail.setText("Gia Chủ - " + nameRoot);

        if (!isBannerLoaded) {
            // The last four arguments are passed through to InterstitialAdView unchanged, and the
            // banner is placed in adViewContainer.
            InterstitialAdView.getInstance().loadAndShowBannerAds(
                    mContext,
                    BaseActivity.getproxongdat_noidung_banner(),
                    "e_5",
                    "json", 0, adViewContainer
            );

            isBannerLoaded = true;
        }

        loadNativeAd();

        if (xongDatList == null) {
            Gson gson = new Gson();
            Type rootFileModelType = new TypeToken<RootFileModel>() {
            }.getType();
            // Parses the asset into a RootFileModel first; JsonConverter then turns that model
            // into the typed entry list using the same Gson instance.
            RootFileModel fileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/xongdat/xongdat2021.json"), rootFileModelType);
            Type xongDatListType = new TypeToken<ArrayList<XongDatEntity>>() {
            }.getType();
            xongDatList = (ArrayList<XongDatEntity>) JsonConverter.convert(fileModel, gson, xongDatListType);
        }

        // A new task is created for each call, since an AsyncTask instance can run only once.
        new LoadTop().execute(itemName);
    }

    /**
     * Searches the cached list off the UI thread and binds the matching details on the UI thread.
     * It reads xongDatList, so it must run after refreshResult has filled that list.
     */
    public class LoadTop extends AsyncTask<String, Void, ArrayList<DetailXongDatModel>> {
        private LoadTop() {
        }

        // Làm việc trong Background Thread
        @Override
        protected ArrayList<DetailXongDatModel> doInBackground(String... strings) {
            // Linear scan that stops at the first matching title; if titles repeat, later
            // duplicates are never reached.
            for (XongDatEntity xongDatEntity : xongDatList) {
                if (xongDatEntity.getTitle().equals(strings[0])) {
                    return xongDatEntity.getDetailXongDatModels();
                }
            }
            // No match returns null, and onPostExecute then leaves whatever adapter was already
            // set.
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<DetailXongDatModel> xongDatModels) {
            if (xongDatModels != null) {
                // A new adapter is built for every successful lookup and replaces the previous
                // one.
                BrokeGroundAdapter brokeGroundAdapter = new BrokeGroundAdapter(getContext(), xongDatModels);
                rvXongDat.setHasFixedSize(true);
                // Nested scrolling is turned off because the list sits inside scvXongDat, which
                // does the scrolling for the whole panel.
                rvXongDat.setNestedScrollingEnabled(false);
                rvXongDat.setLayoutManager(new LinearLayoutManager(getContext()));
                rvXongDat.setAdapter(brokeGroundAdapter);

            }

        }
    }

}
