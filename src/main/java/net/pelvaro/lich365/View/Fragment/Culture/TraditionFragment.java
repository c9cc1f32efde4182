/*
 * Shows a list of tradition entries, read from a bundled JSON asset, in a RecyclerView, with a
 * native ad banner below it. initViews binds the views, builds the adapter over an empty list and
 * loads the asset. initData2 requests the ad and loads the asset a second time. Parsing takes two
 * steps: Gson reads the file into RootFileModel, then JsonConverter retypes it as the nested
 * RootFilePhongTuc, whose "data" array becomes the list. The isShowAds flag limits ad loading to
 * one attempt per fragment instance.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.PhongTucModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.TraditionAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.JsonConverter;

public class TraditionFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.tvTitlePhongTuc)
    public TextView tvTitlePhongTuc;

    @BindView(R.id.rcPhongTuc)
    public RecyclerView rcPhongTuc;

    /**
     * Starts as the empty list handed to the adapter in initRecycleView; getDataPhongTuc later
     * points it at the parsed list.
     */
    private ArrayList<PhongTucModel> phongTucModels;
    private TraditionAdapter adapter;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;

    /**
     * Set on the first call to loadNativeAdsBanner and never cleared here, so later calls return
     * at once.
     */
    private boolean isShowAds = false;

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_phong_tuc;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Must run before any @BindView field is used; until then imgBack, tvTitlePhongTuc and
        // rcPhongTuc are null.
        ButterKnife.bind(this, rootView);

        imgBack.setOnClickListener(this);

        // The ad containers are found by hand rather than through @BindView, so the generated
        // binding neither sets nor clears them.
        layoutBannerAdHome = rootView.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);

        tvTitlePhongTuc.setTypeface(Globals.typefaceRobotoBold);

        // The adapter has to exist before getDataPhongTuc, which calls adapter.addDataCategory on
        // it.
        initRecycleView();
        getDataPhongTuc();

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        loadNativeAdsBanner();
        getDataPhongTuc();
    }

    private void initRecycleView() {
        phongTucModels = new ArrayList<>();
        // The adapter starts with the empty list; rows arrive later through addDataCategory.
        adapter = new TraditionAdapter(getContext(), phongTucModels);
        rcPhongTuc.setHasFixedSize(true);
        rcPhongTuc.setLayoutManager(new LinearLayoutManager(getContext()));
        rcPhongTuc.setAdapter(adapter);
    }

    private void getDataPhongTuc() {
        // Reads the whole asset file as a string from the app's assets.
        String eventString = AssetUtils.readAssetAsString(getContext(), "data/phongtuc/phongtuc.json");
        Gson gson = new Gson();
        Type typeToken = new TypeToken<RootFileModel>() {}.getType();
        // First pass, into the generic RootFileModel type.
        RootFileModel rootFileModel = (RootFileModel) gson.fromJson(eventString, typeToken);
        typeToken = new TypeToken<RootFilePhongTuc>(){}.getType();
        // The same Gson instance and the RootFilePhongTuc type are handed to JsonConverter, which
        // returns the typed root.
        RootFilePhongTuc rootFilePhongTuc = (RootFilePhongTuc) JsonConverter.convert(rootFileModel, gson,typeToken);
        // The field is replaced with the list held by the parsed root, and that list is then
        // passed to the adapter.
        phongTucModels = RootFilePhongTuc.extractPhongTucModels(rootFilePhongTuc);
        adapter.addDataCategory(phongTucModels);
    }

    public void loadNativeAdsBanner() {
        // Stops a second ad request, for example when initData2 runs again for the same instance.
        if (isShowAds) {
            return ;
        }
        isShowAds = true;

        // Premium users, on either the monthly or the yearly plan, get both ad containers hidden,
        // and no ad is requested.
        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
            return ;
        }

        // The native ad container is made visible before the request, so the loaded ad has
        // somewhere to show.
        layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
        final NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);

        nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
            @Override
            public void showedNativeAd() {}

            @Override
            public void failedNativeAd() {}

            @Override
            public void offlineNativeAd() {
                // Offline fallback: a cross-promotion banner goes into layoutBannerAdHome, using
                // the parent activity from BaseActivity.
                Activity activityParent = BaseActivity.getActivity(activity);
                NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(activity, activityParent);
                nativeBannerCrossView.show(layoutBannerAdHome);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has a listener, so any other id falls through with no action.
        switch (v.getId()) {
            case R.id.img_icon_back: {
                Activity act = (Activity) activity;
                act.onBackPressed();
            }
            break;
        }
    }

    /**
     * Gson target for the asset's root object; its JSON key "data" maps to the list of
     * PhongTucModel.
     */
    public static class RootFilePhongTuc {
        @Expose
        @SerializedName("data")
        private ArrayList<PhongTucModel> phongTucModels = new ArrayList<>();

        private RootFilePhongTuc() {}

        /**
         * Static accessor, so callers outside the class can read the list without calling the
         * private getter.
         */
        public static ArrayList<PhongTucModel> extractPhongTucModels(RootFilePhongTuc rootFile) {
            return rootFile.getPhongTucModels();
        }

        private ArrayList<PhongTucModel> getPhongTucModels() {
            return phongTucModels;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
