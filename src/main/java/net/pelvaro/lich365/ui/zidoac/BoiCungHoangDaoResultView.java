/*
 * Full-screen panel that shows a result for a pair of items in one of three categories, chosen by
 * typeResult as 0, 1 or any other value. refreshResult sets the category title and requests the
 * native ad through loadNativeBannerAds, then loads both pictures with Glide from getAvatar(item -
 * 1). On every call it reads and parses that category's JSON asset, since nothing is cached. It
 * then fills both names and the decrypted text from the entry whose id pair matches in either
 * order. The back icon triggers closeResult, which scrolls to the top and slides the panel out to
 * the right before hiding it.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.BoiCungHoangDaoEntity;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;

public class BoiCungHoangDaoResultView extends BaseView {
    private LinearLayout llToolbar;
    private ScrollView scrollView;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private ImageView imvBoiCungHoangDaoResultAvatar1;
    private TextView txvBoiCungHoangDaoResultName1;
    private ImageView imvBoiCungHoangDaoResultAvatar2;
    private TextView txvBoiCungHoangDaoResultName2;
    private TextView txvBoiCungHoangDaoResultContent;
    private Context mContext;
    private XsNativeAdView friendFortuneAdsNative;

    public BoiCungHoangDaoResultView(Context context) {
        super(context);
        // mContext is assigned before initView, which passes it to the status-bar padding call.
        mContext = context;
        initView(context, null);
    }

    public BoiCungHoangDaoResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Same mapping as BiMatResultView.getAvatar: indices 0 to 10 have their own drawable and every
     * other value gets img_songngu; refreshResult passes a one-based item minus one.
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

    public void closeResult() {
        // Scrolls the content back to the top first so a later refresh does not open mid-text.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden once the slide has finished, so the panel stays drawn while it moves.
                BoiCungHoangDaoResultView.this.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.boi_cung_hoang_dao_result_layout, this);
        // Called on this view rather than on view; both are the same object, because inflate with
        // a non-null root returns that root.
        friendFortuneAdsNative = findViewById(R.id.friend_result_ads_nb);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        imvBoiCungHoangDaoResultAvatar1 = view.findViewById(R.id.imv_boi_cung_hoang_dao_result__avatar1);
        txvBoiCungHoangDaoResultName1 = view.findViewById(R.id.txv_boi_cung_hoang_dao_result_name1);
        imvBoiCungHoangDaoResultAvatar2 = view.findViewById(R.id.imv_boi_cung_hoang_dao_result__avatar2);
        txvBoiCungHoangDaoResultName2 = view.findViewById(R.id.txv_boi_cung_hoang_dao_result_name2);
        txvBoiCungHoangDaoResultContent = view.findViewById(R.id.txv_boi_cung_hoang_dao_result__content);
        scrollView = view.findViewById(R.id.scv_boi_cung_hoang_dao_result__scroll);


        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void loadNativeAdsBanner() {
        // All three result types pass this same string argument to the ad view.
        friendFortuneAdsNative.showNativeAd(mLifecycleOwner, "friendFortuneResultNativeBanner");
    }


    /**
     * Picks the toolbar title for typeResult 0, 1 or any other value and requests the ad in every
     * branch; refreshResult then sets the same title again in its own switch.
     */
    public void loadNativeBannerAds(int typeResult) {
        switch (typeResult) {
            case 0:
                tvTitleDetail.setText("Kết quả bói Tình yêu");


                loadNativeAdsBanner();
                break;

            case 1:
                tvTitleDetail.setText("Kết quả bói Tình bạn");

                loadNativeAdsBanner();
                break;

            default:
                tvTitleDetail.setText("Kết quả bói Công việc");

                loadNativeAdsBanner();
        }
    }


    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int typeResult, int firstItem, int secondItem) {
        loadNativeBannerAds(typeResult);
        // Glide loads the drawables asynchronously into the image views. Example: firstItem 3 and
        // secondItem 7 give getAvatar(2) and getAvatar(6), that is img_songtu and img_thienbinh.
        Glide
                .with(mContext)
                .asBitmap()
                .load(getAvatar(firstItem - 1))
                .into(imvBoiCungHoangDaoResultAvatar1);
        Glide
                .with(mContext)
                .asBitmap()
                .load(getAvatar(secondItem - 1))
                .into(imvBoiCungHoangDaoResultAvatar2);
        // A new Gson is created, and the chosen asset is read and parsed on every call; no list is
        // kept between refreshes.
        Gson gson = new Gson();
        Type rootType = new BoiCungHoangDaoRootFileType().getType();
        // Every switch branch, default included, assigns this list, which lets the compiler accept
        // its use in the loop.
        ArrayList<BoiCungHoangDaoEntity> boiCungHoangDaoEntities;
        // The asset follows the category: 0 reads boity.json, 1 reads boitb.json, and any other
        // value reads boicv.json.
        switch (typeResult) {
            case 0:
                tvTitleDetail.setText("Kết quả bói Tình yêu");
                Type typeLove = new BoiCungHoangDaoLoveListType().getType();
                RootFileModel loveRootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boity.json"), rootType);
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(loveRootFileModel, gson, typeLove);

                break;

            case 1:
                tvTitleDetail.setText("Kết quả bói Tình bạn");
                Type typeFriend = new BoiCungHoangDaoFriendListType().getType();
                RootFileModel friendRootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boitb.json"), rootType);
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(friendRootFileModel, gson, typeFriend);

                break;

            default:
                tvTitleDetail.setText("Kết quả bói Công việc");
                Type typeWork = new BoiCungHoangDaoWorkListType().getType();
                RootFileModel workRootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boicv.json"), rootType);
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(workRootFileModel, gson, typeWork);

        }

        for (BoiCungHoangDaoEntity boiCungHoangDaoEntity : boiCungHoangDaoEntities) {
            // Matches the unordered pair: for firstItem 3 and secondItem 7, an entry with ids
            // ("3", "7") or ("7", "3") qualifies, and the first such entry in file order is used.
            // When both items are equal the two tests coincide.
            if ((boiCungHoangDaoEntity.getFirstZodiacId().equals(firstItem + "") && boiCungHoangDaoEntity.getSecondZodiacId().equals(secondItem + "")) ||
                    (boiCungHoangDaoEntity.getFirstZodiacId().equals(secondItem + "") && boiCungHoangDaoEntity.getSecondZodiacId().equals(firstItem + ""))) {
                // The names follow the firstItem/secondItem order, as the avatars do, also after a
                // reversed match. If no entry matches, the names and content keep their previous values.
                boolean reversed = !boiCungHoangDaoEntity.getFirstZodiacId().equals(firstItem + "");
                txvBoiCungHoangDaoResultName1.setText(reversed ? boiCungHoangDaoEntity.getSecondZodiac() : boiCungHoangDaoEntity.getFirstZodiac());
                txvBoiCungHoangDaoResultName2.setText(reversed ? boiCungHoangDaoEntity.getFirstZodiac() : boiCungHoangDaoEntity.getSecondZodiac());
                // Only the description is decrypted; the names are shown as read from the entry.
                txvBoiCungHoangDaoResultContent.setText(AESUtils.decrypt(boiCungHoangDaoEntity.getDescription()));
                break;
            }
        }


    }
}
