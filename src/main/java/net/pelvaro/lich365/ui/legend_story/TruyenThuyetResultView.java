/*
 * Displays one zodiac legend in a full-screen panel that slides in and out. Construction inflates
 * the layout into this view and binds its widgets. refreshResult takes a one-based number and sets
 * the image. On first use it also loads the legend list from a bundled JSON asset and caches it,
 * then fills the title, time range and decrypted full text of the entry whose id matches.
 * closeResult, which the back icon also triggers, scrolls to the top and slides the panel away,
 * leaving it GONE.
 */
package net.pelvaro.lich365.ui.legend_story;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.TruyenThuyetCungHoangDaoEntity;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;

public class TruyenThuyetResultView extends BaseView {
    private ImageView imgBack;
    private TextView tvTitle;

    private ScrollView scvTruyenThuyetResultScroll;
    private ImageView imvTruyenThuyetResultAvatar;
    private TextView txvTruyenThuyetResultTimeContent;
    private TextView txvTruyenThuyetResultGeneralContent;
    private XsNativeAdView legendResAdsNb;

    /**
     * Null until the first refreshResult, which parses the asset once and keeps the list for later
     * calls.
     */
    private ArrayList<TruyenThuyetCungHoangDaoEntity> truyenThuyetCungHoangDaoEntities;
    private final Context mContext;

    public TruyenThuyetResultView(Context context) {
        super(context);
        // mContext is assigned before initView because initView passes it to ScreenUtils.
        this.mContext = context;
        initView(context, null);
    }

    public TruyenThuyetResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initView(context, attributeSet);
    }

    /**
     * Maps a zero-based index to a large image in the same order as the fragment's list. Index 11
     * and any value outside 0 to 10, including negatives, fall to the default image.
     */
    private int getAvatar(int pos) {

        switch (pos) {
            case 0:
                return R.drawable.img_bachduong;
            case 1:
                return R.drawable.img_kimnguu;
            case 2:
                return R.drawable.img_songtu;
            case 3:
                return R.drawable.img_cugiai;
            case 4:
                return R.drawable.img_sutu;
            case 5:
                return R.drawable.img_xunu;
            case 6:
                return R.drawable.img_thienbinh;
            case 7:
                return R.drawable.img_bocap;
            case 8:
                return R.drawable.img_nhanma;
            case 9:
                return R.drawable.img_maket;
            case 10:
                return R.drawable.img_baobinh;
            default:
                return R.drawable.img_songngu;

        }
    }

    public void closeResult() {

        // Scrolls to the top first so the next opening starts at the beginning of the text.
        scvTruyenThuyetResultScroll.fullScroll(ScrollView.FOCUS_UP);
        // Slides right by the view's own measured width, with the same duration argument 300 as
        // the fragment's opening animation.
        MoveAnimator.translateRight(TruyenThuyetResultView.this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {/*no-op*/}

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Going GONE here is what makes the fragment's isTruyenThuyetResultOpened return
                // false.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {/*no-op*/}

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {/*no-op*/}
        });
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        /*Layout*/
        View layoutView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.truyen_thuyet_result_layout, this);
        /*Views*/
        legendResAdsNb = layoutView.findViewById(R.id.legend_res_ads_nb);

        final LinearLayout llToolbar = layoutView.findViewById(R.id.layout_toolbar);
        imgBack = layoutView.findViewById(R.id.img_icon_back);
        tvTitle = layoutView.findViewById(R.id.tv_title_toolbar);

        scvTruyenThuyetResultScroll = layoutView.findViewById(R.id.scv_truyen_thuyet_result__scroll);
        imvTruyenThuyetResultAvatar = layoutView.findViewById(R.id.imv_truyen_thuyet_result__avatar);
        txvTruyenThuyetResultTimeContent = layoutView.findViewById(R.id.txv_truyen_thuyet_result__timeContent);
        final TextView txvTruyenThuyetResultGeneralTitle = layoutView.findViewById(R.id.txv_truyen_thuyet_result__generalTitle);
        txvTruyenThuyetResultGeneralContent = layoutView.findViewById(R.id.txv_truyen_thuyet_result__generalContent);

        // onClick only reacts to imgBack.
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void loadNativeAdsBanner() {
        // Called on every refreshResult, so the banner request repeats each time the panel is
        // filled. mLifecycleOwner is inherited from BaseView.
        legendResAdsNb.showNativeAd(mLifecycleOwner, "legendResultNativeBanner");
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int cung) {
        loadNativeAdsBanner();

        // Converts back to zero-based for getAvatar, so cung 1 gives index 0 and the first image.
        final int position = cung - 1;
        imvTruyenThuyetResultAvatar.setImageResource(getAvatar(position));
        // Parsing happens once. The asset is read as a string and mapped to RootFileModel, then
        // JsonConverter turns it into the entity list.
        if (truyenThuyetCungHoangDaoEntities == null) {
            final Gson gson = new Gson();
            Type rootFileModelType = new TypeToken<RootFileModel>(){}.getType();
            RootFileModel result = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/truyenthuyet.json"), rootFileModelType);
            truyenThuyetCungHoangDaoEntities = (ArrayList<TruyenThuyetCungHoangDaoEntity>) JsonConverter.parseRootFile(result, gson, new TypeToken<ArrayList<TruyenThuyetCungHoangDaoEntity>>() {}.getType());
        }
        // Searches in list order and stops at the first entity whose id equals the number as a
        // string, so cung 7 matches id "7". If none matches, the text views keep their earlier
        // contents while the image has already changed.
        for (TruyenThuyetCungHoangDaoEntity entity : truyenThuyetCungHoangDaoEntities) {
            String encodeStr = entity.getName();
            // Legend text sits encrypted in the asset and is decrypted per entity here.
            String str = AESUtils.decrypt(entity.getLegend());
            String all = str;
            str = str.substring(0, 100);
            if (entity.getId().equals("" + cung)) {
                tvTitle.setText(entity.getName());
                txvTruyenThuyetResultTimeContent.setText(entity.getTime());
                // all keeps the full decrypted text from before str is shortened, and all is what
                // gets shown.
                txvTruyenThuyetResultGeneralContent.setText(all);
                break;
            }
        }
    }
}
