/*
 * Shows a scrolling list of twelve zodiac legend excerpts and slides a detail panel over it when
 * one is chosen. initView binds the toolbar, list, detail panel and ad view, then starts the
 * native banner. initData attaches the adapter. Its tap callback goes through the interstitial ad
 * wrapper and then calls openKetQuaTruyenThuyet, which turns the row's zero-based position into
 * the one-based number the panel expects. The two public panel methods let callers ask whether the
 * panel is showing and close it.
 */
package net.pelvaro.lich365.ui.legend_story;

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

public class LegendFragment extends BaseFragment {
    private LinearLayout llToolbar;
    private ImageView imvBack;
    private RecyclerView rv12ConGiap;
    private TruyenThuyetResultView truyenThuyetResultView;
    private XsNativeAdView legendAdsNb;

    /**
     * Builds the fixed list in display order, each entry holding an icon, a name, a date range and
     * an opening excerpt. The order matters because the tapped position becomes the one-based
     * number that TruyenThuyetResultView matches against entry ids and uses to pick its image, so
     * row 0 corresponds to number 1.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels() {
        List<CungHoangDaoShortModel> result = new ArrayList<>();
        result.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong, "Bạch Dương", "21/03 - 20/04", "“Ở xứ Croneus có một vị vua là Athamas. Ngài cùng với vợ đầu là Nephele – con gái của nữ thần...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu, "Kim Ngưu", "21/04 - 20/05", "“Ở xứ Phoenicia có một nàng trông chúa xinh đẹp tên là Europa. Vào một buổi chiều khi nàng đang...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu, "Song Tử", "21/05 - 21/06", "“Zeus- chúa tể trong tất cả mười hai vị thần trên đỉnh Olympus cùng với nữ hoàng của...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai, "Cự Giải", "22/06 - 22/07", "“Trong một cơn điên dữ dội do thần Hera gây nên, Hercules đã phạm tội giết vợ con mình và phải ...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu, "Sư Tử", "23/07- 22/08", "“Để thử thách người anh hùng của mình, vua Eurystheus thành Tiryns đã giao cho Hercules thực hiện ...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu, "Xử Nữ", "23/08 - 22/09", "“Nàng công chúa Persephone xinh đẹp là người con gái duy nhất của Demeter- nữ thần cai quản...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh, "Thiên Bình", "23/09 - 23/10", "“Vào “thời đại vàng” trong thần thoại Hy Lạp, con người được các vị thần tạo ra bằng...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap, "Bọ Cạp", "24/10 - 22/11", "“Trong thần thoại Hy Lạp, nữ thần Hera đã ra lệnh cho một con bọ cạp đi giết thợ săn Orion...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma, "Nhân Mã", "23/11 - 21/12", "“Theo truyền thuyết, những người trong dòng tộc Centaurs đa số rất ngu dốt và bạo lực. Tuy nhiên...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket, "Ma Kết", "22/12 - 19/01", "“Ở xứ Babylon có một vị nam thần đầy quyền lực tên là Ea. Ông có cơ thể nửa người nửa động vật...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh, "Bảo Bình", "20/01- 18/02", "“Thời cổ đại, con người rất tôn kính những vị Thần mang nước, bởi nước đã cứu giúp và duy trì...”"));
        result.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu, "Song Ngư", "19/02 - 20/03", "“Một ngày đẹp trời, Aphrodite (thần sắc đẹp) cùng với Eros (thần tình yêu) dạo chơi bên...”"));
        return result;
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain every id looked up in initView, including the embedded
        // TruyenThuyetResultView.
        return R.layout.fragment_truyen_thuyet;
    }

    @Override
    public final void initData() {
        // Uses rv12ConGiap, which initView assigns, so it relies on initView having run first. The
        // adapter reports a tap by list position through onChooseCung.
        rv12ConGiap.setAdapter(new ZodiacAdapter(context, "su_tich", getCungHoangDaoShortModels(), new ZodiacAdapter.IChooseItem() {
            @Override
            public void onChooseCung(int position) {

                // The panel opens from inside the callback handed to the interstitial wrapper
                // rather than directly, so when it opens is left to that wrapper. The lambda
                // returns null because the callback type expects a return value.
                AdsExtKt.showInterAdWrapper(((AppCompatActivity) requireActivity()),
                        "legendFull",
                        () -> {openKetQuaTruyenThuyet(position);
                        return null;});
            }
        }));

    }

    @Override
    public final void initView(View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imvBack = view.findViewById(R.id.img_icon_back);
        rv12ConGiap = view.findViewById(R.id.rv_truyen_thuyet);
        truyenThuyetResultView = view.findViewById(R.id.truyenThuyetResultView);
        legendAdsNb = view.findViewById(R.id.legend_ads_nb);

        rv12ConGiap.setLayoutManager(new LinearLayoutManager(context));
        rv12ConGiap.setNestedScrollingEnabled(true);
        // The list always holds the same twelve entries, so its own size does not depend on
        // adapter contents.
        rv12ConGiap.setHasFixedSize(true);

        // The fragment itself is the listener, and onClick filters on imvBack.
        imvBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);

        // Runs after legendAdsNb is bound. getViewLifecycleOwner inside it needs the fragment's
        // view to exist.
        loadNativeAdsBanner();
    }


    /**
     * Logs a tracking event, then animates the panel with translateLeft, using the screen width as
     * the distance and 300 as the duration argument, the same value closeResult uses.
     */
    private void openKetQuaTruyenThuyet(final int position) {
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_su_tich_detail");
        MoveAnimator.translateLeft(truyenThuyetResultView, ScreenUtils.getScreenWidth((Activity) context), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel is made visible as the slide starts, since an earlier close leaves it
                // GONE.
                truyenThuyetResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Content is filled only when the slide finishes. position + 1 turns the
                // zero-based row into the one-based number refreshResult expects, so row 4 becomes
                // 5.
                truyenThuyetResultView.refreshResult(position + 1);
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
     * The panel scrolls to the top, slides out and sets itself GONE when its animation ends.
     */
    public void closeTruyenThuyetResult() {
        truyenThuyetResultView.closeResult();

    }

    /**
     * Stays true during the close animation, because the panel turns GONE only when that animation
     * ends.
     */
    public boolean isTruyenThuyetResultOpened() {
       return truyenThuyetResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        // Tied to the fragment's view lifecycle, so this must be called while the fragment's view
        // exists.
        legendAdsNb.showNativeAd(getViewLifecycleOwner(), "legendNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled. It forwards to the activity's back handling, with context
        // cast to Activity.
        if (v == imvBack) {
            ((Activity) context).onBackPressed();
        }
    }
}
