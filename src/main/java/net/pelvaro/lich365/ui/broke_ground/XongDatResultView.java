/*
 * Full-screen panel that lists the detail rows for one can and chi key. refreshResult sets the
 * title, loads a native ad and parses the asset JSON into xongDatList the first time. It then
 * starts LoadTop, which searches that list off the main thread for the entry whose title equals
 * the key. Back on the main thread, LoadTop installs a BrokeGroundAdapter on the RecyclerView.
 * closeResult scrolls back to the top, slides the panel out and hides it when the slide ends.
 */
package net.pelvaro.lich365.ui.broke_ground;

import android.animation.Animator;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.DetailXongDatModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.XongDatEntity;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

import unnamed.JsonConverter;

public class XongDatResultView extends BaseView {
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvXongDat;
    private Context mContext;

    private NestedScrollView scvXongDat;
    private ArrayList<XongDatEntity> xongDatList;
    private XsNativeAdView brokeGroundResAdsNative;

    private boolean isBannerLoaded = false;

    /**
     * Used by LoadTop to read the enclosing view's list and, below, its RecyclerView.
     */
    public static ArrayList getXongDatList(XongDatResultView resultView) {
        return resultView.xongDatList;
    }

    public static RecyclerView getResultRecyclerView(XongDatResultView resultView) {
        return resultView.rvXongDat;
    }

    public XongDatResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public XongDatResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    public void closeResult() {
        // Scrolling to the top first means the next opening shows the list from its start.
        scvXongDat.fullScroll(View.FOCUS_UP);

        // Moves by the view's own measured width over 300 ms; visibility becomes GONE only in
        // onAnimationEnd.
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups on the returned view find them.
        View view = inflater.inflate(R.layout.xong_dat_result_layout, this);
        this.brokeGroundResAdsNative = view.findViewById(R.id.broke_ground_res_ads_native);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvXongDat = view.findViewById(R.id.rcXongDat);
        scvXongDat = view.findViewById(R.id.scvXongDat);
        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this.mContext, llToolbar);
    }

    public void loadNativeAd() {
        brokeGroundResAdsNative.showNativeAd(mLifecycleOwner, "tuviTronDoiResultNativeBanner");
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(String title, String canChi) {
        tvTitleDetail.setText("Gia Chủ - " + title);
        loadNativeAd();
        // The asset is read and parsed only while xongDatList is null, so later refreshes of the
        // same view reuse the parsed list.
        if (xongDatList == null) {
            Gson gson = new Gson();
            Type rootFileModelType = new TypeToken<RootFileModel>() {
            }.getType();
            // Gson reads the asset text into a RootFileModel, which JsonConverter.convertRootFile
            // turns into the entity list using the list type built below.
            RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/xongdat/xongdat2023.json"), rootFileModelType);
            Type xongDatListType = new TypeToken<ArrayList<XongDatEntity>>() {
            }.getType();
            xongDatList = (ArrayList<XongDatEntity>) JsonConverter.convertRootFile(rootFileModel, gson, xongDatListType);
        }
        // A new task is created on each refresh because an AsyncTask instance can be executed only
        // once.
        LoadTop loadTop = new LoadTop();
        loadTop.execute(new String[]{canChi});
    }

    public class LoadTop extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objects) {
            // The key arrives as the first element; the first entry whose title equals it exactly
            // supplies the detail list, and no match gives null.
            String[] strings = (String[]) objects;
            for (XongDatEntity xongDatEntity : (ArrayList<XongDatEntity>) getXongDatList(XongDatResultView.this)) {
                if (xongDatEntity.getTitle().equals(strings[0])) {
                    return xongDatEntity.getDetailXongDatModels();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            ArrayList<DetailXongDatModel> detailXongDatModel = (ArrayList<DetailXongDatModel>) result;
            // A null result leaves whatever adapter the RecyclerView already had, so an unmatched
            // key shows the previous list or nothing.
            if (detailXongDatModel != null) {
                BrokeGroundAdapter brokeGroundAdapter = new BrokeGroundAdapter(getContext(), detailXongDatModel);
                getResultRecyclerView(XongDatResultView.this).setHasFixedSize(true);
                // Nested scrolling is turned off so that the enclosing NestedScrollView scrolls
                // the rows.
                getResultRecyclerView(XongDatResultView.this).setNestedScrollingEnabled(false);
                getResultRecyclerView(XongDatResultView.this).setLayoutManager(new LinearLayoutManager(getContext()));
                getResultRecyclerView(XongDatResultView.this).setAdapter(brokeGroundAdapter);
            }
        }
    }
}
