/*
 * Shows a screen that lists the twelve zodiac signs from a fixed in-memory list. When one is
 * picked, it animates a result view in with MoveAnimator.translateLeft over the screen width and
 * then loads that sign's result. initData uses the views found in initView, so initView has to run
 * first. A tap goes from the adapter to ZodiacSecretChooseListener, through the interstitial ad
 * wrapper, and back into openKetQuaBiMatCungHoangDao. The host can check and close the result view
 * through isBiMatResultOpened and closeBiMatResult.
 */
package net.pelvaro.lich365.ui.zidoac;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.CungHoangDaoShortModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.ui.zidoac.adapter.ZodiacAdapter;

public class ZodiacSecretFragment extends BaseFragment {

    private LinearLayout llToolbar;
    private ImageView imvBack;
    private RecyclerView rvBiMat;
    /**
     * Overlay that shows the chosen sign's result. Its visibility is the only state
     * isBiMatResultOpened reports.
     */
    private BiMatResultView biMatResultView;
    private XsNativeAdView secretResultAdsNative;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bi_mat;
    }

    @Override
    public final void initView(View v) {
        llToolbar = v.findViewById(R.id.layout_toolbar);
        imvBack = v.findViewById(R.id.img_icon_back);
        rvBiMat = v.findViewById(R.id.rv_bi_mat);
        biMatResultView = v.findViewById(R.id.biMatReslutView);
        secretResultAdsNative = v.findViewById(R.id.secret_ads_native);
        rvBiMat.setLayoutManager(new LinearLayoutManager(context));
        rvBiMat.setNestedScrollingEnabled(true);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size, so it can skip re-measuring itself.
        rvBiMat.setHasFixedSize(true);

        // The fragment itself is the click listener, and onClick tells the back icon apart from
        // other views by identity.
        imvBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public final void initData() {
        // The listener keeps a reference to this fragment, so a tap in the list can call back into
        // openKetQuaBiMatCungHoangDao.
        rvBiMat.setAdapter(new ZodiacAdapter(context, "bi_mat",
                getCungHoangDaoShortModels(), new ZodiacSecretChooseListener(this)));
        // getViewLifecycleOwner() is the owner of this fragment's view, which is only valid
        // between view creation and view destruction.
        secretResultAdsNative.showNativeAd(getViewLifecycleOwner(), "zodiacSecretNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and any other clicked view is ignored. The cast assumes
        // context is an Activity.
        if (v == imvBack) {
            ((Activity) context).onBackPressed();
        }
    }

    /**
     * The order of this list matters. Index i is the adapter position, and
     * openKetQuaBiMatCungHoangDao passes i + 1 to the result view, so Bạch Dương at index 0
     * becomes 1 and Song Ngư at index 11 becomes 12. The adapter always shows 12 rows, so the list
     * must keep at least 12 entries.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels() {
        List<CungHoangDaoShortModel> cungHoangDaoShortModels = new ArrayList<>();
        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong, "Bạch Dương", "21/03 - 20/04", "“Bạch Dương hay còn gọi là Dương Cưu - Aries (21/3 - 20/4), là cung đầu tiên trong...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu, "Kim Ngưu", "21/04 - 20/05", "“Kim Ngưu là cung chiêm tinh thứ hai trong 12 cung Hoàng Đạo. Được Sao Kim chiếu mệnh,...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu, "Song Tử", "21/05 - 21/06", "“Song Tử hay còn gọi là Song Sinh, Song Nam là cung chiêm tinh thứ ba trong...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai, "Cự Giải", "22/06 - 22/07", "“Cự Giải còn được gọi là Bắc Giải - là một trong 12 cung hoàng đạo. Là cung chiêm ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu, "Sư Tử", "23/07- 22/08", "“Cung Sư Tử hay Hải Sư tên Latinh là Leo, những người sinh từ 23 tháng 07 ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu, "Xử Nữ", "23/08 - 22/09", "“Cung Xử Nữ hay Thất Nữ là cung thứ 6 trong 12 cung Hoàng đạo theo ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh, "Thiên Bình", "23/09 - 23/10", "“Thiên Bình còn được gọi là Thiên Xứng (23/09 - 23/10), tiếng latinh: Libra - để chỉ ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap, "Bọ Cạp", "24/10 - 22/11", "“Cung Bọ Cạp còn có các tên gọi khác là Cung Thần Nông, Hổ Cáp, Thiên Yết và Thiên ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma, "Nhân Mã", "23/11 - 21/12", "“Cung Nhân Mã còn có tên gọi khác là Xạ Thủ và Cung Thủ, tên Latinh: ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket, "Ma Kết", "22/12 - 19/01", "“Cung Ma Kết (tiếng Latinh là Capricornus) còn có các tên gọi khác là Nam ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh, "Bảo Bình", "20/01- 18/02", "“Bảo Bình tiếng Latinh Aquarius là cung chiêm tinh thứ 11 trong hoàng đạo. Có nguồn gốc từ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu, "Song Ngư", "19/02 - 20/03", "“Là cung cuối cùng trong vòng tròn hoàng đạo, Song Ngư là biểu tượng cho ...”"));

        return cungHoangDaoShortModels;
    }

    /**
     * Delegates closing to the result view. isBiMatResultOpened lets a caller check first whether
     * there is anything to close.
     */
    public void closeBiMatResult() {
        biMatResultView.closeResult();
    }

    /**
     * Only VISIBLE counts as open, so both INVISIBLE and GONE read as closed. The view becomes
     * visible only once the slide-in animation starts.
     */
    public boolean isBiMatResultOpened() {
        return biMatResultView.getVisibility() == View.VISIBLE;
    }

    void openKetQuaBiMatCungHoangDao(int position) {
        // The event is logged before the animation is built, so it is recorded however the
        // animation then plays out.
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_bi_mat_detail");

        // Animates over the full screen width for 300 ms. Casting context to Activity assumes the
        // fragment is attached to an Activity.
        MoveAnimator.translateLeft(biMatResultView, ScreenUtils.getScreenWidth((Activity) context), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility switches at animation start so the view is seen moving in. Until
                // then, isBiMatResultOpened stays false.
                biMatResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The result loads when the animation ends and uses a 1-based index, so position 0
                // gives 1 and position 11 gives 12.
                biMatResultView.refreshResult(position + 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
