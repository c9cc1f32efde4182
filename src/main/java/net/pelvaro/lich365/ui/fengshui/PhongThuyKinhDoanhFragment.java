/*
 * Lists the entries of a bundled JSON asset and opens a sliding result panel for the one tapped.
 * initView must run first, because initData writes the title and sets the adapter through the
 * fields it binds. initData reads kinh_doanh.json into a RootFileModel, turns it into
 * PhongThuyEntity items, and gives them to FengShuiAdapter with this fragment as the listener. A
 * tap calls OnPhongThuyItemClicked with a detail file name. The interstitial wrapper runs first,
 * then the panel slides in and loads that file, and two public methods close the panel or report
 * whether it is visible.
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
import com.milerix.sdk.controller.XsManagerKt;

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

public class PhongThuyKinhDoanhFragment extends BaseFragment implements FengShuiAdapter.PhongThuyAdapterListener {

    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private PhongThuyResultView phongThuyResultView;
    private RecyclerView rvPhongThuyList;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_kien_thuc_phong_thuy;
    }

    @Override
    public final void initData() {
        // Preloads the interstitial with the same key that is shown on item taps, so it can be
        // ready when the first one comes.
        XsManagerKt.getXsManager().loadInterAd("fengshuiFull");
        tvTitleDetail.setText(context.getString(R.string.tv_phong_thuy_kinh_doanh));

        Gson gson = new Gson();
        Type rootFileModelType = new TypeToken<RootFileModel>(){}.getType();
        Type entityListType = new TypeToken<ArrayList<PhongThuyEntity>>() {
        }.getType();
        // Reads the kinh_doanh.json asset as text and parses it into the wrapper model; the entity
        // list is taken out of it next using the list type token.
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(context,"data/phongthuy/kinh_doanh.json"), rootFileModelType);

        // The converter's result is cast to ArrayList, which is what the adapter is constructed
        // with here.
        ArrayList<PhongThuyEntity> phongThuyEntities = (ArrayList<PhongThuyEntity>) JsonConverter.toList(rootFileModel, gson, entityListType);
        // Passing this routes every item tap to OnPhongThuyItemClicked.
        FengShuiAdapter fengShuiAdapter = new FengShuiAdapter(phongThuyEntities, this);
        rvPhongThuyList.setAdapter(fengShuiAdapter);
    }

    @Override
    public final void initView(View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvPhongThuyList = view.findViewById(R.id.rv_phong_thuy__list);
        phongThuyResultView = view.findViewById(R.id.phongThuyResultView);
        rvPhongThuyList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is set once in initData, so item changes never resize the list itself.
        rvPhongThuyList.setHasFixedSize(true);
        // The fragment serves as the back button's click listener.
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context,llToolbar);
    }

    @Override
    public void OnPhongThuyItemClicked(String detailFile) {
        // Tracking and the slide-in run only inside this callback. The key must match the one
        // preloaded in initData.
        AdsExtKt.showInterAdWrapper(
                (AppCompatActivity) requireActivity(),
                "fengshuiFull",
                () -> {

                    // The detail event is logged only after the ad wrapper calls back, so it is
                    // never sent for a tap that does not reach this point.
                    new FireBaseTracking().logEvent(requireContext(), "kham_pha_pt_kinh_doanh_detail");

                    // Visibility is switched on when the slide begins, while detailFile is loaded
                    // only at its end, so the panel fills after it has stopped moving.
                    MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) context), 300, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            phongThuyResultView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            phongThuyResultView.refreshResult(detailFile);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // The callback type requires a return value, and there is no result to give.
                    return null;
                }
        );
    }

    /**
     * The panel's own closeResult does the hiding.
     */
    public void closeKienThucPhongThuyResult() {
        phongThuyResultView.closeResult();
    }

    public boolean isKienThucPhongThuyResultOpened() {
        // True as soon as the slide-in begins, since VISIBLE is set at animation start.
        return phongThuyResultView.getVisibility() == View.VISIBLE;
    }
}
