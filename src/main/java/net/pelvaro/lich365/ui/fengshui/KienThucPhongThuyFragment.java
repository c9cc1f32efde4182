/*
 * Lists feng shui knowledge articles read from a bundled JSON asset and, when one is tapped, shows
 * the tapped article's description in a sliding result panel. initView binds the views and sets up
 * a vertical RecyclerView; initData then parses the asset and attaches a FengShuiAdapter, with
 * this fragment as its listener. A tap first goes through the "fengshuiFull" interstitial wrapper
 * and then opens the panel, which is filled once it has slid into place.
 * isKienThucPhongThuyResultOpened and closeKienThucPhongThuyResult let a host check or close the
 * panel.
 */
package net.pelvaro.lich365.ui.fengshui;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.PhongThuyEntity;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.ui.fengshui.result.PhongThuyResultView;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.JsonConverter;

public class KienThucPhongThuyFragment extends BaseFragment implements FengShuiAdapter.PhongThuyAdapterListener {

    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvPhongThuyList;
    private PhongThuyResultView phongThuyResultView;

    public KienThucPhongThuyFragment() {

    }

    public static PhongThuyResultView getResultView(KienThucPhongThuyFragment kienThucPhongThuyFragment) {
        return kienThucPhongThuyFragment.phongThuyResultView;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_kien_thuc_phong_thuy;
    }

    @Override
    public final void initData() {
        // The title comes from a string resource rather than from the layout.
        tvTitleDetail.setText(context.getString(R.string.tv_kien_thuc_phong_thuy));
        Gson gson = new Gson();
        Type type = new TypeToken<RootFileModel>() {
        }.getType();
        // Gson reads the whole asset text as one RootFileModel before it is converted.
        RootFileModel readFile = gson.fromJson(AssetUtils.readAssetAsString(context, "data/phongthuy/kien_thuc.json"), type);

        // The asset wraps the list in a RootFileModel; unwrap it into entities
        Type entityListType = new TypeToken<ArrayList<PhongThuyEntity>>() {
        }.getType();
        // The cast is unchecked; the converter must return an ArrayList, or a ClassCastException
        // is thrown here.
        ArrayList<PhongThuyEntity> phongThuyEntities = (ArrayList<PhongThuyEntity>) JsonConverter.fromRootFile(readFile, gson, entityListType);

        // Passing this fragment as the listener routes item taps to OnPhongThuyItemClicked.
        FengShuiAdapter phongThuyAdapter = new FengShuiAdapter(phongThuyEntities, this);
        rvPhongThuyList.setAdapter(phongThuyAdapter);
    }

    @Override
    public final void initView(View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvPhongThuyList = view.findViewById(R.id.rv_phong_thuy__list);
        phongThuyResultView = view.findViewById(R.id.phongThuyResultView);
        rvPhongThuyList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Tells the RecyclerView that changes to its items do not change its own size.
        rvPhongThuyList.setHasFixedSize(true);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public void OnPhongThuyItemClicked(String description) {
        // Uses the same ad placement key as the house-direction screen; the panel opens only from
        // the wrapper's callback.
        AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "fengshuiFull", () -> {
            openResult(description);
            return null;
        });
    }

    public void closeKienThucPhongThuyResult() {
        phongThuyResultView.closeResult();
    }

    public boolean isKienThucPhongThuyResultOpened() {
        // The panel counts as open as soon as the slide-in starts, because that is when it becomes
        // visible.
        return phongThuyResultView.getVisibility() == View.VISIBLE;
    }

    private void openResult(String description) {
        // Logs an analytics event, then slides the panel in from one screen width to the right,
        // with 300 passed to MoveAnimator as the duration.
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_kien_thuc_pt_detail");
        MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) context), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getResultView(KienThucPhongThuyFragment.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel is given the tapped description only after the slide has finished.
                getResultView(KienThucPhongThuyFragment.this).refreshResult(description);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }
}
