/*
 * Shows the festival screen: a toolbar with a back button, a list of festivals read from a bundled
 * JSON asset, and a native ad banner. initView binds the views and wires the back button. initData
 * then builds the adapter before getData fills it, and finally requests the ad. getData parses the
 * asset into a generic root model, converts it to RootFileLeHoi and pushes the extracted list into
 * the adapter.
 */
package net.pelvaro.lich365.ui.festival;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.models.LeHoiModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.main.MainActivity;

import unnamed.JsonConverter;

public class FestivalFragment extends BaseFragment {
    public ImageView backButton;
    public TextView titleLabel;
    public LinearLayout layoutToolbar;
    public RecyclerView festivalList;
    public XsNativeAdView adsBanner;
    private ArrayList<LeHoiModel> leHoiModels;
    private FestivalAdapter adapter;

    /**
     * Gson target for the converted JSON: the array under the "data" key fills leHoiModels, which
     * stays an empty list when that key is absent. The private constructor still works because
     * Gson creates instances by reflection.
     */
    public static class RootFileLeHoi {
        @Expose()
        @SerializedName("data")
        private ArrayList<LeHoiModel> leHoiModels = new ArrayList<>();

        private RootFileLeHoi() {}

        private ArrayList<LeHoiModel> getLeHoiModels() {
            return this.leHoiModels;
        }

        /**
         * Static accessor that lets the fragment read the private list.
         */
        public static ArrayList<LeHoiModel> extractModels(RootFileLeHoi rootFile) {
            return rootFile.getLeHoiModels();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_le_hoi;
    }

    @Override
    public final void initView(View view) {
        this.bindViews(view);
        titleLabel.setTypeface(Globals.typefaceRobotoBold);
        backButton.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    @Override
    public final void initData() {
        initRecycleView();
        getData();
        loadNativeAdsBanner();
    }

    private void initRecycleView() {
        // This first list is handed to the adapter. getData later copies the parsed rows into it
        // through addDataCategory, so the adapter keeps the same list object.
        this.leHoiModels = new ArrayList<LeHoiModel>();
        this.adapter = new FestivalAdapter(this.getContext(), leHoiModels);
        // A fixed size tells the RecyclerView that its own size does not depend on the item count,
        // so data updates skip relaying out the list itself.
        festivalList.setHasFixedSize(true);
        festivalList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        festivalList.setAdapter(this.adapter);
    }

    private void getData() {
        Gson gson = new Gson();
        Type rootModelType = new TypeToken<RootFileModel>() {
        }.getType();
        // The asset is read and parsed on the calling thread, and malformed JSON makes Gson throw
        // out of initData.
        RootFileModel rootModel = gson.fromJson(AssetUtils.readAssetAsString(this.getContext(), "data/lehoi/lehoi.json"), rootModelType);
        Type leHoiModelType = new TypeToken<RootFileLeHoi>() {
        }.getType();
        RootFileLeHoi rootLeHoiModel = (RootFileLeHoi) JsonConverter.convert(rootModel, gson, leHoiModelType);
        // After this the fragment's field points at the parsed list, a different object from the
        // adapter's, so addDataCategory's clear does not empty the source before copying.
        this.leHoiModels = RootFileLeHoi.extractModels(rootLeHoiModel);
        this.adapter.addDataCategory(this.leHoiModels);
    }

    // Binder View from layout.
    private void bindViews(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        backButton = view.findViewById(R.id.img_icon_back);
        titleLabel = view.findViewById(R.id.tvTitleLeHoi);
        festivalList = view.findViewById(R.id.rcLeHoi);
        adsBanner = view.findViewById(R.id.festival_ads_nb);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onClick(View view) {
        // The back button goes through the host activity's back handling, which requires context
        // to be a MainActivity.
        if (view == backButton) {
            ((MainActivity) context).onBackPressed();
        }
    }

    public void loadNativeAdsBanner() {
        // Uses the view lifecycle owner, which ties the ad request to this fragment's view rather
        // than to the fragment itself.
        adsBanner.showNativeAd(getViewLifecycleOwner(), "festivalNativeBanner");
    }
}
