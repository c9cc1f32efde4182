/*
 * Full-screen panel that shows the picture, name and decrypted description for one entry of a
 * bundled JSON asset, plus a native ad. refreshResult takes a one-based position and first
 * requests the ad. It then sets the picture from getAvatar(position - 1) and parses the asset when
 * no list is cached in biMatEntities. Finally it fills the title and text from the entry whose id
 * equals the position. The back icon triggers closeResult, which scrolls back to the top and
 * slides the panel out to the right before hiding it.
 */
package net.pelvaro.lich365.ui.zidoac;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.BiMatEntity;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;

public class BiMatResultView extends BaseView {
    private LinearLayout llToolbar;
    private ScrollView scvBiMatResultScroll;
    private ImageView imgBack;
    private TextView tvTitle;
    private ImageView imvBiMatResultAvatar;
    private TextView txvBiMatResultGeneralContent;
    /**
     * Cached parse result; stays null until refreshResult first runs.
     */
    private ArrayList<BiMatEntity> biMatEntities;
    private Context mContext;
    /**
     * Ad view found in initView; loadNativeAdsBanner fills it using mLifecycleOwner, which this
     * class inherits rather than declares.
     */
    private XsNativeAdView secretResultAdsNative;

    public BiMatResultView(Context context) {
        super(context);
        // mContext is set before initView, which uses it for the status-bar padding call.
        mContext = context;
        initView(context, null);
    }

    public BiMatResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }


    public void closeResult() {
        // Resets the scroll position so the text starts at the top the next time the panel is
        // shown.
        scvBiMatResultScroll.fullScroll(ScrollView.FOCUS_UP);
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                BiMatResultView.this.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Indices 0 to 10 map to their own drawable; 11 and any other value, negatives included, fall
     * to img_songngu. refreshResult passes position - 1, so position 1 gives img_bachduong and
     * position 12 gives img_songngu.
     */
    private int getAvatar(int position) {
        switch (position) {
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

    @Override
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bi_mat_result_layout, this);

        secretResultAdsNative = view.findViewById(R.id.secret_result_ads_native);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        scvBiMatResultScroll = view.findViewById(R.id.scv_bi_mat_result__scroll);
        imvBiMatResultAvatar = view.findViewById(R.id.imv_bi_mat_result__avatar);
        txvBiMatResultGeneralContent = view.findViewById(R.id.txv_bi_mat_result__generalContent);


        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void loadNativeAdsBanner() {
        secretResultAdsNative.showNativeAd(mLifecycleOwner, "secretResultNativeBanner");
    }


    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }


    public void refreshResult(int position) {
        // An ad is requested on every refresh, before any data lookup.
        loadNativeAdsBanner();
        // The picture is set before the lookup, so it changes even when no entity id matches.
        this.imvBiMatResultAvatar.setImageResource(getAvatar(position - 1));
        if (biMatEntities == null) {
            Gson gson = new Gson();
            Type rootType = new BiMatRootFileType().getType();
            RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/bimat.json"), rootType);
            Type entityListType = new BiMatEntityListType().getType();
            this.biMatEntities = (ArrayList<BiMatEntity>) JsonConverter.convert(rootFileModel, gson, entityListType);
        }
        for (BiMatEntity biMatEntity : biMatEntities) {
            // Unlike the ranking panel, the id is compared with position itself: position 3
            // matches id "3" while the picture came from index 2.
            if (biMatEntity.getId().equals(position + "")) {
                tvTitle.setText(biMatEntity.getName());

                // The description goes through AESUtils.decrypt before display, while the name is
                // shown as read.
                txvBiMatResultGeneralContent.setText(AESUtils.decrypt(biMatEntity.getDescription()));
                // The first matching id wins.
                break;
            }
        }
    }
}
