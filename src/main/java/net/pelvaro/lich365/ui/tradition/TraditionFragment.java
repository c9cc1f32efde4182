/*
 * Loads the tradition list from a bundled JSON asset and shows it in a RecyclerView through
 * TraditionAdapter, with a native ad banner and a back button. initRecycleView creates the adapter
 * over an empty list. getDataPhongTuc then parses the asset into RootFileModel, converts that into
 * RootFilePhongTuc through JsonConverter, and hands the resulting list to the adapter, which
 * copies it into its own list.
 */
package net.pelvaro.lich365.ui.tradition;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.pelvaro.lich365.base.models.PhongTucModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

import unnamed.JsonConverter;

public class TraditionFragment extends BaseFragment {
    private TraditionAdapter adapter;
    private ArrayList<PhongTucModel> phongTucModels;

    public LinearLayout toolbarLayout;
    public ImageView backIcon;
    public TextView titleText;
    public RecyclerView recyclerView;
    public XsNativeAdView nativeAdView;

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_phong_tuc;
    }

    @Override
    public final void initView(View view) {
        toolbarLayout = view.findViewById(R.id.layout_toolbar);
        backIcon = view.findViewById(R.id.img_icon_back);
        ImageView ivBackground = view.findViewById(R.id.img_background);
        titleText = view.findViewById(R.id.tvTitlePhongTuc);
        recyclerView = view.findViewById(R.id.rcPhongTuc);
        nativeAdView = view.findViewById(R.id.tradition_ads_nb);

        backIcon.setOnClickListener(this);
        titleText.setTypeface(Globals.typefaceRobotoBold);

        // load data
        initRecycleView();
        // getDataPhongTuc uses adapter, so initRecycleView must run first. It is also called from
        // initData; each call clears and refills the adapter's list, so a second load replaces
        // rows rather than duplicating them.
        getDataPhongTuc();

        //set screen with statusBar
        ScreenUtils.setPaddingStatusBar(context, toolbarLayout);
    }

    @Override
    public final void initData() {
        loadNativeAdsBanner();

        // load data
        getDataPhongTuc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Gson target for the converted data: the JSON key data fills the list of models.
     */
    public class RootFilePhongTuc {
        @Expose
        @SerializedName("data")
        private ArrayList<PhongTucModel> phongTucModels = new ArrayList<>();

        private RootFilePhongTuc() {}

        private ArrayList<PhongTucModel> getPhongTucModels() {
            return phongTucModels;
        }
    }

    private void getDataPhongTuc(){
        Gson gson = new Gson();
        Type collectionType = new TypeToken<RootFileModel>(){}.getType();

        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(getContext(), "data/phongtuc/phongtuc.json"), collectionType);

        // convert the root file's data into the tradition list wrapper
        Type rootFilePhongTucType = new TypeToken<RootFilePhongTuc>(){}.getType();
        // convertData's result is cast, so it must be a RootFilePhongTuc for rootFilePhongTucType.
        RootFilePhongTuc rootFilePhongTuc = (RootFilePhongTuc) JsonConverter.convertData(rootFileModel, gson, rootFilePhongTucType);

        // After this the field points to the parsed list, while the adapter keeps the list it got
        // in initRecycleView and receives copies of the entries. The two lists are distinct, which
        // addDataCategory needs because it clears its own list before adding.
        phongTucModels = rootFilePhongTuc.getPhongTucModels();
        adapter.addDataCategory(phongTucModels);
    }

    private void initRecycleView(){
        phongTucModels = new ArrayList<>();
        adapter = new TraditionAdapter(getContext(), phongTucModels);
        // Fixed size tells RecyclerView that content changes don't alter its own dimensions, so it
        // can skip relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void loadNativeAdsBanner(){
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "traditionNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // The back icon is matched by reference, and the fragment's context is cast to Activity so
        // that the host activity handles back.
        if(v ==  backIcon){
            ((Activity)context).onBackPressed();
        }
    }
}
