/*
 * Shows a list of twelve zodiac entries, each with an icon, name, date range and short excerpt.
 * Tapping an entry shows an interstitial ad and then slides in a result panel for that sign.
 * initView sets up the RecyclerView and back button. initData loads a native banner and attaches a
 * ZodiacAdapter whose click callback carries the tapped position into openKetQuaCungHoangDao. The
 * host uses is12CungHoangDaoResultOpened and close12CungHoangDaoResult to query or dismiss the
 * panel.
 */
package net.pelvaro.lich365.ui.zidoac;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import net.pelvaro.lich365.utils.AdsExtKt;

public class ZodiacFragment extends BaseFragment {

    private LinearLayout llToolbar;
    private XsNativeAdView zodiacAdsNative;
    private ImageView imvBack;
    private RecyclerView rv12ConGiap;
    private ZodiacAdapter mZodiacAdapter;
    private CungHoangDaoResultView cungHoangDaoResultView;

    /**
     * Builds a fresh list on each call. List position is the index the adapter reports on click,
     * and openKetQuaCungHoangDao adds one to it, so the order here fixes which result each row
     * opens.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels(){
        List<CungHoangDaoShortModel> list = new ArrayList<>();
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong,
                "Bạch Dương",
                "21/03 - 20/04",
                "“Là cung mệnh đầu tiên của vòng Hoàng Đạo, Bạch Dương là biểu tượng của sức sống ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu,
                "Kim Ngưu",
                "21/04 - 20/05",
                "“Những người thuộc cung Kim Ngưu sinh từ ngày 21/4 đến ngày 21/5 đều có những đặc tính...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu,
                "Song Tử",
                "21/05 - 21/06",
                "“Cũng giống như hình ảnh biểu tượng, những người thuộc cung song tử luôn có hai mặt...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai,
                "Cự Giải",
                "22/06 - 22/07",
                "“Những người thuộc cung Cự Giải dường như có một mối liên hệ bí ẩn với Mặt ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu,
                "Sư Tử",
                "23/07- 22/08",
                "“Sư tử là chúa tể rừng xanh, đứng trên hàng ngàn các con thú khác, nó luôn thể hiện ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu,
                "Xử Nữ",
                "23/08 - 22/09",
                "“Những người thuộc cung Xử Nữ đa số có suy nghĩ chín chắn, nghiêm túc và ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh,
                "Thiên Bình",
                "23/09 - 23/10",
                "“Cái cân trước khi cân bằng được nó sẽ phải dao động trong một khoảng thời ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap,
                "Bọ Cạp",
                "24/10 - 22/11",
                "“Bọ Cạp luôn giữ kín, không muốn chia sẻ chuyện riêng tư của mình với bất kì ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma,
                "Nhân Mã",
                "23/11 - 21/12",
                "“Nếu muốn nhận biết một người thuộc cung Nhân Mã, bạn chỉ cần tìm người ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket,
                "Ma Kết",
                "22/12 - 19/01",
                "“Những người thuộc cung Ma Kết làm gì cũng chậm rãi, thận trọng. Thậm trí đôi ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh,
                "Bảo Bình",
                "20/01- 18/02",
                "“Bảo Bình hứng thú và tò mò với mọi thứ xung quanh, họ luôn trong trạng thái thu nhập...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu,
                "Song Ngư",
                "19/02 - 20/03",
                "“Song Ngư được xếp vào cung cuối cùng trong 12 cung Hoàng Đạo, bởi vậy tính cách...”"));
        return list;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cung_hoang_dao;
    }

    @Override
    public final void initData() {
        loadNativeAdsBanner();
        // rv12ConGiap must already be set by initView, because the adapter is attached to it right
        // after construction.
        mZodiacAdapter = new ZodiacAdapter(context, "cung_hoang_dao", getCungHoangDaoShortModels(), index -> {
            // The tapped index is captured by the inner callback. The result opens only after
            // showInterAdWrapper invokes that callback, and the null return stands in for Kotlin's
            // Unit.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "zodiacFull", () -> {
                openKetQuaCungHoangDao(index);
                return null;
            });
        });
        rv12ConGiap.setAdapter(mZodiacAdapter);
    }


    @Override
    public final void initView(View view) {
        zodiacAdsNative = view.findViewById(R.id.zodiac_ads_native);
        imvBack = view.findViewById(R.id.img_icon_back);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        rv12ConGiap = view.findViewById(R.id.rv_cung_hoang_dao);
        cungHoangDaoResultView = view.findViewById(R.id.cungHoangDaoResultView);
        rv12ConGiap.setLayoutManager(new LinearLayoutManager(context));
        rv12ConGiap.setNestedScrollingEnabled(true);
        // Fixed size is declared because the list content is set once here and does not change the
        // RecyclerView's own dimensions.
        rv12ConGiap.setHasFixedSize(true);
        imvBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    public void close12CungHoangDaoResult() {
        cungHoangDaoResultView.closeResult();
    }

    public boolean is12CungHoangDaoResultOpened() {
        // True only while the result panel is VISIBLE, which is set at the start of the slide-in.
        return cungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        zodiacAdsNative.showNativeAd(getViewLifecycleOwner(), "zodiacNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // Back is the only click handled; list taps go through the adapter callback instead.
        if (v == imvBack) {
            ((Activity) context).onBackPressed();
        }
    }

    private void openKetQuaCungHoangDao(int index) {
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_cung_hoang_dao_detail");
        // Unlike the ranking screen, the panel is shown at animation start but filled only at the
        // end. For example, tapping the first row (index 0) calls refreshResult(1) once the slide
        // completes.
        MoveAnimator.translateLeft(cungHoangDaoResultView, ScreenUtils.getScreenWidth((Activity) this.context), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                cungHoangDaoResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Adds one because the list index starts at 0 and refreshResult is given 1 for the
                // first sign. If the animation is cancelled, the panel is not refreshed, since
                // onAnimationCancel does nothing.
                cungHoangDaoResultView.refreshResult(index + 1);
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
