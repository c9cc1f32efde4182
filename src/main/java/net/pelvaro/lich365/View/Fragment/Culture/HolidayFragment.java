/*
 * Shows the festival list from a bundled JSON asset in a RecyclerView, with a toolbar and a native
 * banner ad. initViews binds the views and the back icon. initData2 creates an empty adapter, then
 * parses the asset and adds the parsed list to that adapter, then requests the ad. The nested
 * RootFileLeHoi class is the typed form of the asset, with its list under the "data" key.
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
import net.pelvaro.lich365.Models.LeHoiModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Adapter.HolidayAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.JsonConverter;

/**
 * The fields annotated with BindView are filled by HolidayFragment_ViewBinding during
 * ButterKnife.bind in initViews.
 */
public class HolidayFragment extends BaseFragment {
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.tvTitleLeHoi)
    public TextView tvTitleLeHoi;

    @BindView(R.id.rcLeHoi)
    public RecyclerView rcLeHoi;

    private HolidayAdapter adapter;

    private ArrayList<LeHoiModel> leHoiModels;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private boolean isShowAds = false;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_le_hoi;
    }

    /**
     * Parses the asset into a RootFileModel and has JsonConverter turn it into RootFileLeHoi. It
     * then hands the list to the adapter, which must already exist from initRecycleView.
     */
    private void getData() {
        Gson gson = new Gson();
        Type rootFileModelType = new TypeToken<RootFileModel>() {
        }.getType();
        RootFileModel fileModel = gson.fromJson(AssetUtils.readAssetAsString(getContext(), "data/lehoi/lehoi.json"), rootFileModelType);
        Type xongDatModelType = new TypeToken<RootFileLeHoi>() {
        }.getType();
        RootFileLeHoi rootFileLeHoi = (RootFileLeHoi) JsonConverter.convert(fileModel, gson, xongDatModelType);
        // The field is replaced by the parsed list, while the adapter was built with the earlier
        // empty list and is filled through addDataCategory.
        leHoiModels = rootFileLeHoi.getLeHoiModels();
        adapter.addDataCategory(leHoiModels);
    }

    private void initRecycleView() {
        leHoiModels = new ArrayList<>();
        adapter = new HolidayAdapter(getContext(), leHoiModels);
        rcLeHoi.setHasFixedSize(true);
        rcLeHoi.setLayoutManager(new LinearLayoutManager(getContext()));
        rcLeHoi.setAdapter(adapter);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Order matters: getData calls into the adapter, which initRecycleView creates. All three
        // steps also use views found in initViews.
        initRecycleView();
        getData();
        loadNativeAdsBanner();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        tvTitleLeHoi.setTypeface(Globals.typefaceRobotoBold);
        imgBack.setOnClickListener(this);

        layoutBannerAdHome = contentView.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = contentView.findViewById(R.id.layout_google_native_ad);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get both ad containers hidden and no ad is requested.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeBannerAdView(
                        activity,
                        layoutGoogleNativeAdView
                ).getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {

                    @Override
                    public void offlineNativeAd() {
                        // Only the offline callback shows the cross-promotion banner; failure and
                        // success do nothing more here.
                        Activity activityLocal = BaseActivity.getActivity(activity);
                        new NativeBannerCrossView(activity, activityLocal).show(layoutBannerAdHome);
                    }

                    @Override
                    public void failedNativeAd() {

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
            ((NewMainActivity) activity).onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Gson target for the converted asset: the JSON array under "data" fills leHoiModels.
     */
    public class RootFileLeHoi {
        @SerializedName("data")
        @Expose()
        private ArrayList<LeHoiModel> leHoiModels = new ArrayList<>();

        private RootFileLeHoi() {
        }

        private ArrayList<LeHoiModel> getLeHoiModels() {
            return leHoiModels;
        }
    }
}
