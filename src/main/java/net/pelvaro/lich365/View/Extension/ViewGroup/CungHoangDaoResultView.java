/*
 * Shows the detail screen for one sign as a full view that slides away to the right when it is
 * closed. A caller runs refreshResult with a 1-based position. That call starts the two native ad
 * loads and sets the avatar drawable. It then starts a background task that parses the bundled
 * JSON asset once, picks the entry whose id matches the position and decrypts its text fields. The
 * task hands them to the main thread, which fills the paired title and content views. The ad flags
 * and the parsed list are state shared across calls: closeResult clears the ad flags so the next
 * open loads ads again, while the parsed list stays cached for as long as this view exists.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.CungHoangDaoEntity;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import unnamed.JsonConverter;

/**
 * Implements OnClickListener itself so the back icon can route to closeResult without a separate
 * listener object.
 */
public class CungHoangDaoResultView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = CungHoangDaoResultView.class.getName();
    /**
     * Context given at construction. It is used for premium checks, ad views and the asset read in
     * the background task through getViewContext. loadNativeAdsBanner casts it to Activity, so the
     * view must be built with an Activity context.
     */
    private Context mContext;
    /**
     * Scrolled back to the top in closeResult so that the next sign opens at its start.
     */
    private ScrollView scvCungHoangDaoResultScroll;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitle;

    private ImageView imvCungHoangDaoResultAvatar;
    private TextView txvCungHoangDaoResultTimeContent;
    private TextView txvCungHoangDaoResultGeneralContent;
    private TextView txvCungHoangDaoResultProfileContent;
    private TextView txvCungHoangDaoResultIconDesContent;
    private TextView txvCungHoangDaoResultPhamchatContent;
    private TextView txvCungHoangDaoResultDescriptionContent;
    private TextView txvCungHoangDaoResultSpecialContent;
    private TextView txvCungHoangDaoResultTinhcachContent;
    private TextView txvCungHoangDaoResultJobContent;
    private TextView txvCungHoangDaoResultFamilyContent;
    private TextView txvCungHoangDaoResultLoveContent;
    private TextView txvCungHoangDaoResultSolutionContent;

    /**
     * Each title is shown or hidden together with the content view of the same section in
     * onPostExecute, so the two lists must stay paired one to one.
     */
    private TextView txvCungHoangDaoResultGeneralTitle;
    private TextView txvCungHoangDaoResultProfileTitle;
    private TextView txvCungHoangDaoResultIconDesTitle;
    private TextView txvCungHoangDaoResultPhamchatTitle;
    private TextView txvCungHoangDaoResultDescriptionTitle;
    private TextView txvCungHoangDaoResultSpecialTitle;
    private TextView txvCungHoangDaoResultTinhcachTitle;
    private TextView txvCungHoangDaoResultJobTitle;
    private TextView txvCungHoangDaoResultFamilyTitle;
    private TextView txvCungHoangDaoResultLoveTitle;
    private TextView txvCungHoangDaoResultSolutionTitle;

    /**
     * Container that the banner cross view fills when the banner ad reports offline; for premium
     * users it is hidden along with the native view.
     */
    private RelativeLayout layoutBannerAdHome;
    /**
     * Slot for the banner-style native ad loaded by loadNativeAdsBanner.
     */
    private NativeAdView layoutGoogleNativeAdView;

    // Native second result
    private NativeAdView layoutGoogleNativeAdView2;
    /**
     * Container that the normal cross view fills when the second native ad fails or is offline.
     */
    private RelativeLayout layoutBannerOffline2;

    private boolean isBannerLoaded = false;
    /**
     * One-shot guards for loadNativeAd and loadNativeAdsBanner respectively. Each is set on the
     * first call so repeated refreshResult calls while the view is open do not request new ads;
     * closeResult clears both.
     */
    private boolean isShowAds2 = false;
    private boolean isShowAds = false;

    /**
     * Parsed sign entries with their section texts still encrypted; filled on the first background
     * load and reused afterwards.
     */
    private ArrayList<CungHoangDaoEntity> cungHoangDaoEntities;
    /**
     * Most recently started load, kept so that a newer refresh can cancel it.
     */
    private LoadCungHoangDaoTask mLoadTask;

    /**
     * Used when the view is created from code; initView then receives no attributes.
     */
    public CungHoangDaoResultView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView(this.mContext, null);
    }

    /**
     * Used when the view is inflated from XML with attributes.
     */
    public CungHoangDaoResultView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initView(this.mContext, attrs);
    }

    /**
     * Inflates the layout with this view as root, so the layout's children are attached here and
     * the returned view is this view itself; every findViewById below therefore searches this
     * view's own subtree. All view fields must be bound here, because later methods use them
     * without null checks.
     */
    private void initView(Context mContext, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.cung_hoang_dao_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        // The back icon is the only view wired to onClick, which is why onClick checks just this
        // one view.
        imgBack.setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        scvCungHoangDaoResultScroll = view.findViewById(R.id.scv_cung_hoang_dao_result__scroll);

        imvCungHoangDaoResultAvatar = view.findViewById(R.id.imv_cung_hoang_dao_result__avatar);
        txvCungHoangDaoResultTimeContent = view.findViewById(R.id.txv_cung_hoang_dao_result__timeContent);
        txvCungHoangDaoResultGeneralContent = view.findViewById(R.id.txv_cung_hoang_dao_result__generalContent);
        txvCungHoangDaoResultProfileContent = view.findViewById(R.id.txv_cung_hoang_dao_result__profileContent);
        txvCungHoangDaoResultIconDesContent = view.findViewById(R.id.txv_cung_hoang_dao_result__iconDesContent);
        txvCungHoangDaoResultPhamchatContent = view.findViewById(R.id.txv_cung_hoang_dao_result__phamchatContent);
        txvCungHoangDaoResultDescriptionContent = view.findViewById(R.id.txv_cung_hoang_dao_result__descriptionContent);
        txvCungHoangDaoResultSpecialContent = view.findViewById(R.id.txv_cung_hoang_dao_result__specialContent);
        txvCungHoangDaoResultTinhcachContent = view.findViewById(R.id.txv_cung_hoang_dao_result__tinhcachContent);
        txvCungHoangDaoResultJobContent = view.findViewById(R.id.txv_cung_hoang_dao_result__jobContent);
        txvCungHoangDaoResultFamilyContent = view.findViewById(R.id.txv_cung_hoang_dao_result__familyContent);
        txvCungHoangDaoResultLoveContent = view.findViewById(R.id.txv_cung_hoang_dao_result__loveContent);
        txvCungHoangDaoResultSolutionContent = view.findViewById(R.id.txv_cung_hoang_dao_result__solutionContent);

        txvCungHoangDaoResultGeneralTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__generalTitle);
        txvCungHoangDaoResultProfileTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__profileTitle);
        txvCungHoangDaoResultIconDesTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__iconDesTitle);
        txvCungHoangDaoResultPhamchatTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__phamchatTitle);
        txvCungHoangDaoResultDescriptionTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__descriptionTitle);
        txvCungHoangDaoResultSpecialTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__specialTitle);
        txvCungHoangDaoResultTinhcachTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__tinhcachTitle);
        txvCungHoangDaoResultJobTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__jobTitle);
        txvCungHoangDaoResultFamilyTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__familyTitle);
        txvCungHoangDaoResultLoveTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__loveTitle);
        txvCungHoangDaoResultSolutionTitle= view.findViewById(R.id.txv_cung_hoang_dao_result__solutionTitle);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        layoutGoogleNativeAdView2 = view.findViewById(R.id.layout_google_native_ad_2);
        layoutBannerOffline2 = view.findViewById(R.id.layout_banner_offline_2);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /** Load native ads with normal item. */
    public void loadNativeAd() {
        // Skips all work if the ad was already requested since the last closeResult.
        if (!isShowAds2) {
            isShowAds2 = true;
            // Ads are shown only to users who are neither monthly nor yearly premium; otherwise
            // both the native slot and its offline fallback are hidden.
            if (!SharedPreferencesUtils.isPremiumMonth(this.mContext) && !SharedPreferencesUtils.isPremiumYear(this.mContext)) {
                layoutGoogleNativeAdView2.setVisibility(View.VISIBLE);
                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(this.mContext, layoutGoogleNativeAdView2);
                // The failure callback and the offline callback both fall back to the same normal
                // cross view in layoutBannerOffline2; a successful show needs no extra work here.
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void failedNativeAd() {
                        NativeNormalCrossView nativeNormalCrossView = new NativeNormalCrossView(getViewContext(CungHoangDaoResultView.this), BaseActivity.getActivity(getViewContext(CungHoangDaoResultView.this)));
                        nativeNormalCrossView.show(getOfflineBannerLayout(CungHoangDaoResultView.this));
                    }

                    @Override
                    public void offlineNativeAd() {
                        NativeNormalCrossView nativeNormalCrossView = new NativeNormalCrossView(getViewContext(CungHoangDaoResultView.this), BaseActivity.getActivity(getViewContext(CungHoangDaoResultView.this)));
                        nativeNormalCrossView.show(getOfflineBannerLayout(CungHoangDaoResultView.this));
                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            } else {
                layoutBannerOffline2.setVisibility(View.GONE);
                layoutGoogleNativeAdView2.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Same one-shot and premium pattern as loadNativeAd, but for the banner-style native ad. Here
     * a failure leaves the slot as it is, and only the offline callback puts a cross view into
     * layoutBannerAdHome.
     */
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            if (!SharedPreferencesUtils.isPremiumMonth(this.mContext) && !SharedPreferencesUtils.isPremiumYear(this.mContext)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(this.mContext, layoutGoogleNativeAdView);
                // The cast requires the construction context to be an Activity; any other context
                // throws ClassCastException here.
                nativeBannerAdView.getNativeAd((Activity) this.mContext, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void offlineNativeAd() {
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(getViewContext(CungHoangDaoResultView.this), BaseActivity.getActivity(getViewContext(CungHoangDaoResultView.this)));
                        nativeBannerCrossView.show(getBannerAdLayout(CungHoangDaoResultView.this));
                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            } else {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            }
        }
    }

    /**
     * Hides the result with a slide to the right. Scrolling to the top first means the next open
     * starts at the top, and clearing both ad flags lets the next refreshResult request ads again.
     * The view moves by its measured width over 300 ms and becomes GONE only when the animation
     * ends.
     */
    public void closeResult() {
        scvCungHoangDaoResultScroll.fullScroll(ScrollView.FOCUS_UP);
        isShowAds = false;
        isShowAds2 = false;
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view leaves the layout only after the slide, so the motion stays visible
                // while it plays.
                CungHoangDaoResultView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == this.imgBack) {
            closeResult();
        }
    }

    /**
     * Position is 1-based: the avatar uses position - 1 as a 0-based index, while the data lookup
     * compares the raw position with each entry's id. For position 3 the avatar index is 2 and the
     * task looks for id "3". The avatar changes at once, while the text arrives later from the
     * task.
     */
    public void refreshResult(int position) {
        /** Load native ad. */
        loadNativeAd();
        loadNativeAdsBanner();
        imvCungHoangDaoResultAvatar.setImageResource(getAvatar(position - 1));
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // waiting behind them on the serial executor. A load still running for an earlier sign is
        // cancelled, so its result cannot land after this one's.
        if (mLoadTask != null) {
            mLoadTask.cancel(false);
        }
        mLoadTask = new LoadCungHoangDaoTask();
        mLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position);
    }

    /**
     * Non-static inner task, so it reads and writes the outer view's fields. doInBackground runs
     * off the main thread and onPostExecute runs on it, which is where every view update happens.
     */
    public class LoadCungHoangDaoTask extends AsyncTask<Integer, Void, CungHoangDaoEntity> {
        @Override
        protected CungHoangDaoEntity doInBackground(Integer[] target) {
            CungHoangDaoEntity item = null;

            // The asset is parsed only on the first load; later refreshes just scan the cached
            // list.
            if (cungHoangDaoEntities == null) {
                Gson gson = new Gson();
                // Parsing takes two steps: the asset is first read into a RootFileModel, and
                // JsonConverter then turns that model into the entity list using the same Gson
                // instance and the list type.
                Type typeAge = new TypeToken<RootFileModel>(){}.getType();
                RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(
                        getViewContext(CungHoangDaoResultView.this), "data/cunghoangdao/12cunghoangdao.json"
                ), typeAge);
                Type typeItem = new TypeToken<ArrayList<CungHoangDaoEntity>>(){}.getType();
                cungHoangDaoEntities = (ArrayList<CungHoangDaoEntity>) JsonConverter.convert(rootFileModel, gson, typeItem);
            }

            // Linear scan that stops at the first entry whose id string equals the requested
            // position. If none matches, item stays null and onPostExecute changes nothing, so the
            // previous sign's text stays on screen.
            for (CungHoangDaoEntity dao : cungHoangDaoEntities) {
                if (dao.getId().equals(String.valueOf(target[0]))) {
                    // Builds a fresh entity instead of changing the cached one, so the cached list
                    // keeps the encrypted text and each lookup decrypts again. Only the eleven
                    // section texts are decrypted; name and time are copied as stored.
                    item = new CungHoangDaoEntity();
                    item.setGeneral(AESUtils.decrypt(dao.getGeneral()));
                    item.setDescription(AESUtils.decrypt(dao.getDescription()));
                    item.setFamily(AESUtils.decrypt(dao.getFamily()));
                    item.setIconDes(AESUtils.decrypt(dao.getIconDes()));
                    item.setJob(AESUtils.decrypt(dao.getJob()));
                    item.setLove(AESUtils.decrypt(dao.getLove()));
                    item.setPhamChat(AESUtils.decrypt(dao.getPhamChat()));
                    item.setTinhCach(AESUtils.decrypt(dao.getTinhCach()));
                    item.setProfile(AESUtils.decrypt(dao.getProfile()));
                    item.setSolution(AESUtils.decrypt(dao.getSolution()));
                    item.setSpecial(AESUtils.decrypt(dao.getSpecial()));
                    item.setName(dao.getName());
                    item.setTime(dao.getTime());
                    break;
                }
            }
            return item;
        }

        @Override
        protected void onPostExecute(CungHoangDaoEntity item) {
            // A null result means no matching id, and in that case every view is left untouched.
            if (item != null) {
                {
                    // The toolbar title takes the sign's name, which is stored unencrypted.
                    tvTitle.setText(item.getName());
                }

                // Time is always set and has no empty check, unlike the sections below.
                txvCungHoangDaoResultTimeContent.setText(item.getTime());
                // TextUtils.isEmpty is true for both null and an empty string, so a section whose
                // text is missing hides both its title and its content. The else branch sets
                // VISIBLE explicitly because the same views are reused for every sign and may have
                // been hidden by an earlier one. Each section below follows the same pattern.
                if (TextUtils.isEmpty(item.getGeneral())) {
                    txvCungHoangDaoResultGeneralTitle.setVisibility(GONE);
                    txvCungHoangDaoResultGeneralContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultGeneralContent.setText(item.getGeneral());
                    txvCungHoangDaoResultGeneralTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultGeneralContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getProfile())) {
                    txvCungHoangDaoResultProfileTitle.setVisibility(GONE);
                    txvCungHoangDaoResultProfileContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultProfileContent.setText(item.getProfile());
                    txvCungHoangDaoResultProfileTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultProfileContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getIconDes())) {
                    txvCungHoangDaoResultIconDesTitle.setVisibility(GONE);
                    txvCungHoangDaoResultIconDesContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultIconDesContent.setText(item.getIconDes());
                    txvCungHoangDaoResultIconDesTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultIconDesContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getPhamChat())) {
                    txvCungHoangDaoResultPhamchatTitle.setVisibility(GONE);
                    txvCungHoangDaoResultPhamchatContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultPhamchatContent.setText(item.getPhamChat());
                    txvCungHoangDaoResultPhamchatTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultPhamchatContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getDescription())) {
                    txvCungHoangDaoResultDescriptionTitle.setVisibility(GONE);
                    txvCungHoangDaoResultDescriptionContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultDescriptionContent.setText(item.getDescription());
                    txvCungHoangDaoResultDescriptionTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultDescriptionContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getSpecial())) {
                    txvCungHoangDaoResultSpecialTitle.setVisibility(GONE);
                    txvCungHoangDaoResultSpecialContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultSpecialContent.setText(item.getSpecial());
                    txvCungHoangDaoResultSpecialTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultSpecialContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getTinhCach())) {
                    txvCungHoangDaoResultTinhcachTitle.setVisibility(GONE);
                    txvCungHoangDaoResultTinhcachContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultTinhcachContent.setText(item.getTinhCach());
                    txvCungHoangDaoResultTinhcachTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultTinhcachContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getJob())) {
                    txvCungHoangDaoResultJobTitle.setVisibility(GONE);
                    txvCungHoangDaoResultJobContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultJobContent.setText(item.getJob());
                    txvCungHoangDaoResultJobTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultJobContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getFamily())) {
                    txvCungHoangDaoResultFamilyTitle.setVisibility(GONE);
                    txvCungHoangDaoResultFamilyContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultFamilyContent.setText(item.getFamily());
                    txvCungHoangDaoResultFamilyTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultFamilyContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getLove())) {
                    txvCungHoangDaoResultLoveTitle.setVisibility(GONE);
                    txvCungHoangDaoResultLoveContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultLoveContent.setText(item.getLove());
                    txvCungHoangDaoResultLoveTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultLoveContent.setVisibility(VISIBLE);
                }

                if (TextUtils.isEmpty(item.getSolution())) {
                    txvCungHoangDaoResultSolutionTitle.setVisibility(GONE);
                    txvCungHoangDaoResultSolutionContent.setVisibility(GONE);
                } else {
                    txvCungHoangDaoResultSolutionContent.setText(item.getSolution());
                    txvCungHoangDaoResultSolutionTitle.setVisibility(VISIBLE);
                    txvCungHoangDaoResultSolutionContent.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Maps a 0-based index to a drawable. Indexes 0 to 10 each have a case, and everything else,
     * including 11, falls to the default. So position 12 gives index 11 and the default image, and
     * an out-of-range position such as 0 (index -1) also gets the default rather than failing.
     */
    private int getAvatar(int index) {
        switch (index) {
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

    private static TextView getToolbarTitle(CungHoangDaoResultView view) { return view.tvTitle;}

    private static TextView getTimeContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultTimeContent;}

    private static TextView getGeneralTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultGeneralTitle;}
    private static TextView getGeneralContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultGeneralContent;}
    private static TextView getProfileTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultProfileTitle;}
    private static TextView getProfileContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultProfileContent;}
    private static TextView getIconDesTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultIconDesTitle;}
    private static TextView getIconDesContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultIconDesContent;}
    private static TextView getPhamChatTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultPhamchatTitle;}
    private static TextView getPhamChatContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultPhamchatContent;}
    private static TextView getDescriptionTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultDescriptionTitle;}
    private static TextView getDescriptionContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultDescriptionContent;}
    private static TextView getSpecialTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultSpecialTitle;}
    private static TextView getSpecialContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultSpecialContent;}
    private static TextView getTinhCachTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultTinhcachTitle;}
    private static TextView getTinhCachContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultTinhcachContent;}
    private static TextView getJobTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultJobTitle;}
    private static TextView getJobContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultJobContent;}
    private static TextView getFamilyTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultFamilyTitle;}
    private static TextView getFamilyContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultFamilyContent;}
    private static TextView getLoveTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultLoveTitle;}
    private static TextView getLoveContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultLoveContent;}
    private static TextView getSolutionTitle(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultSolutionTitle;}
    private static TextView getSolutionContent(CungHoangDaoResultView view) { return view.txvCungHoangDaoResultSolutionContent;}

    /**
     * Static accessor used from the anonymous banner listener to reach the container for the
     * offline fallback.
     */
    private static RelativeLayout getBannerAdLayout(CungHoangDaoResultView view) {return view.layoutBannerAdHome;}

    /**
     * Static accessor used by both fallback callbacks of the normal native ad listener.
     */
    private static RelativeLayout getOfflineBannerLayout(CungHoangDaoResultView view) {return view.layoutBannerOffline2;}

    /**
     * Returns the construction context; used from the ad listeners and from the background task's
     * asset read.
     */
    private static Context getViewContext(CungHoangDaoResultView view) { return view.mContext;}

    private static ArrayList<CungHoangDaoEntity> getEntities(CungHoangDaoResultView view) {return view.cungHoangDaoEntities;}

    private static ArrayList<CungHoangDaoEntity> setEntities(CungHoangDaoResultView view, ArrayList<CungHoangDaoEntity> entities) {view.cungHoangDaoEntities = entities; return view.cungHoangDaoEntities;}
}
