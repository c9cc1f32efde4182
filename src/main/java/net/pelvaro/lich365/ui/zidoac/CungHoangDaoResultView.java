/*
 * Shows the detail page for one zodiac entry chosen by a numeric id. A caller invokes
 * refreshResult, which sets the avatar, asks both ad views to show ads, and starts
 * LoadCungHoangDaoTask off the main thread. That task reads a JSON asset once into the
 * cungHoangDaoEntities cache. It then finds the entry whose string id equals the number, decrypts
 * its text fields with AESUtils and passes a fresh entity to onPostExecute. onPostExecute fills
 * the toolbar title and each titled section, hiding sections that came back empty. The back icon
 * calls closeResult, which slides the view off to the right and then hides it.
 */
package net.pelvaro.lich365.ui.zidoac;

import android.animation.Animator;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.CungHoangDaoEntity;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;

/**
 * The layout is inflated into this view, so this view is the root of the result page. The same
 * instance is reused across refreshResult calls rather than rebuilt, which is why each load sets
 * every section's visibility again.
 */
public class CungHoangDaoResultView extends BaseView {
    private static final String TAG = CungHoangDaoResultView.class.getName();
    private ImageView imgBack;
    private ScrollView scvCungHoangDaoResultScroll;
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
     * Two ad slots, each filled by one of the two ad methods below with its own placement key.
     */
    private XsNativeAdView zodiacResultAdsNative;
    private XsNativeAdView zodiacResultAdsNb;

    /**
     * Cache of every entry parsed from the asset, still holding encrypted text; it stays null
     * until the first task's doInBackground assigns it, and later tasks reuse it.
     */
    private ArrayList<CungHoangDaoEntity> cungHoangDaoEntities;
    /**
     * The most recently started load; refreshResult uses it to cancel a load still in flight
     * before starting the next.
     */
    private LoadCungHoangDaoTask mLoadTask;
    /**
     * Kept so the background task can read assets and initView can pad the toolbar.
     */
    private Context mContext;

    private LinearLayout llToolbar;
    private TextView tvTitle;

    /**
     * mContext must be assigned before initView runs, because initView passes mContext to
     * ScreenUtils; reversing these two lines would pass null.
     */
    public CungHoangDaoResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    /**
     * Same ordering rule as the other constructor; the attributes are handed on to initView
     * unchanged.
     */
    public CungHoangDaoResultView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's views under this view, so the lookups
     * below search only this page. Every widget reference is fetched once here; refreshResult and
     * the task later write into these fields and never look the widgets up again.
     */
    @Override
    public void initView(final Context context, final AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cung_hoang_dao_result_layout, this);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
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

        txvCungHoangDaoResultGeneralTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__generalTitle);
        txvCungHoangDaoResultProfileTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__profileTitle);
        txvCungHoangDaoResultIconDesTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__iconDesTitle);
        txvCungHoangDaoResultPhamchatTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__phamchatTitle);
        txvCungHoangDaoResultDescriptionTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__descriptionTitle);
        txvCungHoangDaoResultSpecialTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__specialTitle);
        txvCungHoangDaoResultTinhcachTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__tinhcachTitle);
        txvCungHoangDaoResultJobTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__jobTitle);
        txvCungHoangDaoResultFamilyTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__familyTitle);
        txvCungHoangDaoResultLoveTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__loveTitle);
        txvCungHoangDaoResultSolutionTitle = view.findViewById(R.id.txv_cung_hoang_dao_result__solutionTitle);
        zodiacResultAdsNb = view.findViewById(R.id.zodiac_result_ads_nb);
        zodiacResultAdsNative = view.findViewById(R.id.zodiac_result_ads_native);

        // The back icon reports to this view's own onClick, which tells it apart from other views
        // by comparing the reference against imgBack.
        imgBack.setOnClickListener(this);

        // Uses mContext, which both constructors set before calling initView.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * Only the back icon is handled; clicks from any other view that reports here are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * The id is one-based: the avatar uses id - 1 while the task matches entities on id itself.
     * For example, refreshResult(1) calls getAvatar(0), which gives img_bachduong, and loads the
     * entity whose getId() is "1". Ads and avatar change at once, but the text arrives later, so
     * until onPostExecute runs the sections still show the previous entry's text.
     */
    public void refreshResult(int id) {
        loadNativeAd();
        loadNativeAdsBanner();
        imvCungHoangDaoResultAvatar.setImageResource(getAvatar(id - 1));
        // The thread pool runs this task in parallel instead of queueing it behind other
        // AsyncTasks on the default serial executor. The result is applied on the main thread in
        // onPostExecute. A load still running for an earlier sign is cancelled, so its result
        // cannot land after this one's.
        if (mLoadTask != null) {
            mLoadTask.cancel(false);
        }
        mLoadTask = new LoadCungHoangDaoTask();
        mLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id);

    }

    /**
     * Fills zodiacResultAdsNb with the "zodiacResultNativeBanner" key; mLifecycleOwner is not
     * declared here and comes from BaseView.
     */
    private void loadNativeAd() {
        zodiacResultAdsNb.showNativeAd(mLifecycleOwner, "zodiacResultNativeBanner");
    }

    /**
     * Fills zodiacResultAdsNative with the "horoscopeNative" key.
     */
    private void loadNativeAdsBanner() {
        zodiacResultAdsNative.showNativeAd(mLifecycleOwner, "horoscopeNative");
    }

    /**
     * Scrolls back to the top first, so the next time the page is shown it opens at its start and
     * not where the user left it. The slide distance is the view's measured width, which moves it
     * fully off to the right over 300 ms.
     */
    public void closeResult() {
        scvCungHoangDaoResultScroll.fullScroll(ScrollView.FOCUS_UP);
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes only once the slide has finished, so the motion stays
                // visible; until then the view still takes its place in the layout.
                setVisibility(View.GONE);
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
     * Maps a zero-based index to a drawable. Values 0 to 10 each have their own image, and any
     * other value falls through to img_songngu. For example, refreshResult(12) gives
     * getAvatar(11), which is img_songngu, and refreshResult(0) gives getAvatar(-1), also
     * img_songngu.
     */
    private int getAvatar(int id) {
        int backgroundId;
        switch (id) {
            case 0:
                backgroundId = R.drawable.img_bachduong;
                break;
            case 1:
                backgroundId = R.drawable.img_kimnguu;
                break;
            case 2:
                backgroundId = R.drawable.img_songtu;
                break;
            case 3:
                backgroundId = R.drawable.img_cugiai;
                break;
            case 4:
                backgroundId = R.drawable.img_sutu;
                break;
            case 5:
                backgroundId = R.drawable.img_xunu;
                break;
            case 6:
                backgroundId = R.drawable.img_thienbinh;
                break;
            case 7:
                backgroundId = R.drawable.img_bocap;
                break;
            case 8:
                backgroundId = R.drawable.img_nhanma;
                break;
            case 9:
                backgroundId = R.drawable.img_maket;
                break;
            case 10:
                backgroundId = R.drawable.img_baobinh;
                break;
            default:
                backgroundId = R.drawable.img_songngu;
                break;
        }

        return backgroundId;
    }

    /**
     * Returns the shared cache, which is null before the first load has parsed the asset.
     */
    private ArrayList<CungHoangDaoEntity> getEntities() {
        return cungHoangDaoEntities;
    }

    /**
     * A non-static inner class, so it can read mContext and the cache and write into the outer
     * view's TextViews.
     */
    public class LoadCungHoangDaoTask extends AsyncTask<Integer, Void, CungHoangDaoEntity> {

        /**
         * Reads the id from integers[0] and returns a decrypted copy of the first matching entry.
         * It returns null when no entry has that id.
         */
        @Override
        protected CungHoangDaoEntity doInBackground(Integer... integers) {
            CungHoangDaoEntity entity = null;
            // The asset is parsed only while the cache is empty; every later load skips parsing
            // and scans the list already held.
            if (getEntities() == null) {
                Gson gson = new Gson();
                Type typeFile = new TypeToken<RootFileModel>() {
                }.getType();
                Type type = new TypeToken<ArrayList<CungHoangDaoEntity>>() {
                }.getType();
                // Reads the whole asset into one string and lets Gson map it to RootFileModel
                // before unwrapping.
                RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/12cunghoangdao.json"), typeFile);
                // The asset wraps the entity list in a RootFileModel
                cungHoangDaoEntities = (ArrayList<CungHoangDaoEntity>) JsonConverter.fromRootFile(rootFileModel, gson, type);
            }
            // A linear scan that returns on the first match, so a later entry with the same id is
            // never shown.
            for (CungHoangDaoEntity value : getEntities()) {
                String source = value.getId();
                // The match is a string comparison: id 3 becomes "3", so an entry whose id is
                // stored as "03" or " 3" would not match.
                String des = "" + integers[0];
                if (!source.equals(des)) {
                    continue;
                }
                // A new entity receives the decrypted text, so the cached entry keeps its
                // encrypted values; loading the same id again decrypts again from the same input.
                entity = new CungHoangDaoEntity();
                entity.setGeneral(AESUtils.decrypt(value.getGeneral()));
                entity.setDescription(AESUtils.decrypt(value.getDescription()));
                entity.setFamily(AESUtils.decrypt(value.getFamily()));
                entity.setIconDes(AESUtils.decrypt(value.getIconDes()));
                entity.setJob(AESUtils.decrypt(value.getJob()));
                entity.setLove(AESUtils.decrypt(value.getLove()));
                entity.setPhamChat(AESUtils.decrypt(value.getPhamChat()));
                entity.setTinhCach(AESUtils.decrypt(value.getTinhCach()));
                entity.setProfile(AESUtils.decrypt(value.getProfile()));
                entity.setSolution(AESUtils.decrypt(value.getSolution()));
                entity.setSpecial(AESUtils.decrypt(value.getSpecial()));
                // Name and time are copied as they are, without decryption.
                entity.setName(value.getName());
                entity.setTime(value.getTime());

                return entity;
            }
            // Reached only when no id matched, so entity is still null here.
            return entity;
        }

        /**
         * Runs on the main thread after doInBackground. A null result leaves the page exactly as
         * it was. Each section below follows one rule: TextUtils.isEmpty is true for null or "",
         * and then both title and content are hidden. Otherwise the text is set and both are
         * shown. The explicit VISIBLE matters because the view is reused, and an earlier entry may
         * have hidden that section.
         */
        @Override
        protected void onPostExecute(CungHoangDaoEntity entity) {
            if (entity != null) {
                // The name goes to the toolbar title, not into the scroll content. Time is set
                // with no empty check, so an empty time leaves a blank line rather than a hidden
                // one.
                getTitleView().setText(entity.getName());
                getTimeContent().setText(entity.getTime());

                // For example, an entry whose decrypted general text is "" hides both general
                // views. The next entry with text shows them again.
                if (TextUtils.isEmpty(entity.getGeneral())) {
                    getGeneralTitle().setVisibility(View.GONE);
                    getGeneralContent().setVisibility(View.GONE);
                } else {
                    getGeneralContent().setText(entity.getGeneral());
                    getGeneralTitle().setVisibility(View.VISIBLE);
                    getGeneralContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getProfile())) {
                    getProfileTitle().setVisibility(View.GONE);
                    getProfileContent().setVisibility(View.GONE);
                } else {
                    getProfileContent().setText(entity.getProfile());
                    getProfileTitle().setVisibility(View.VISIBLE);
                    getProfileContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getIconDes())) {
                    getIconDesTitle().setVisibility(View.GONE);
                    getIconDesContent().setVisibility(View.GONE);
                } else {
                    getIconDesContent().setText(entity.getIconDes());
                    getIconDesTitle().setVisibility(View.VISIBLE);
                    getIconDesContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getPhamChat())) {
                    getPhamChatTitle().setVisibility(View.GONE);
                    getPhamChatContent().setVisibility(View.GONE);
                } else {
                    getPhamChatContent().setText(entity.getPhamChat());
                    getPhamChatTitle().setVisibility(View.VISIBLE);
                    getPhamChatContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getDescription())) {
                    getDescriptionTitle().setVisibility(View.GONE);
                    getDescriptionContent().setVisibility(View.GONE);
                } else {
                    getDescriptionContent().setText(entity.getDescription());
                    getDescriptionTitle().setVisibility(View.VISIBLE);
                    getDescriptionContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getSpecial())) {
                    getSpecialTitle().setVisibility(View.GONE);
                    getSpecialContent().setVisibility(View.GONE);
                } else {
                    getSpecialContent().setText(entity.getSpecial());
                    getSpecialTitle().setVisibility(View.VISIBLE);
                    getSpecialContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getTinhCach())) {
                    getTinhCachTitle().setVisibility(View.GONE);
                    getTinhCachContent().setVisibility(View.GONE);
                } else {
                    getTinhCachContent().setText(entity.getTinhCach());
                    getTinhCachTitle().setVisibility(View.VISIBLE);
                    getTinhCachContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getJob())) {
                    getJobTitle().setVisibility(View.GONE);
                    getJobContent().setVisibility(View.GONE);
                } else {
                    getJobContent().setText(entity.getJob());
                    getJobTitle().setVisibility(View.VISIBLE);
                    getJobContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getFamily())) {
                    getFamilyTitle().setVisibility(View.GONE);
                    getFamilyContent().setVisibility(View.GONE);
                } else {
                    getFamilyContent().setText(entity.getFamily());
                    getFamilyTitle().setVisibility(View.VISIBLE);
                    getFamilyContent().setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(entity.getLove())) {
                    getLoveTitle().setVisibility(View.GONE);
                    getLoveContent().setVisibility(View.GONE);
                } else {
                    getLoveContent().setText(entity.getLove());
                    getLoveTitle().setVisibility(View.VISIBLE);
                    getLoveContent().setVisibility(View.VISIBLE);
                }

                // The last section; any new section needs its own field, its lookup in initView, a
                // getter pair and a block like this one.
                if (TextUtils.isEmpty(entity.getSolution())) {
                    getSolutionTitle().setVisibility(View.GONE);
                    getSolutionContent().setVisibility(View.GONE);
                } else {
                    getSolutionContent().setText(entity.getSolution());
                    getSolutionTitle().setVisibility(View.VISIBLE);
                    getSolutionContent().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns the toolbar title view, which is separate from the section titles below.
     */
    private TextView getTitleView() {
        return tvTitle;
    }

    /**
     * The time line has no title view of its own, unlike the sections that follow.
     */
    private TextView getTimeContent() {
        return txvCungHoangDaoResultTimeContent;
    }

    /**
     * The getters from here on come in title and content pairs, one pair per section, and only
     * onPostExecute reads them.
     */
    private TextView getGeneralTitle() {
        return txvCungHoangDaoResultGeneralTitle;
    }

    private TextView getGeneralContent() {
        return txvCungHoangDaoResultGeneralContent;
    }

    private TextView getProfileTitle() {
        return txvCungHoangDaoResultProfileTitle;
    }

    private TextView getProfileContent() {
        return txvCungHoangDaoResultProfileContent;
    }

    private TextView getIconDesTitle() {
        return txvCungHoangDaoResultIconDesTitle;
    }

    private TextView getIconDesContent() {
        return txvCungHoangDaoResultIconDesContent;
    }

    private TextView getPhamChatTitle() {
        return txvCungHoangDaoResultPhamchatTitle;
    }

    private TextView getPhamChatContent() {
        return txvCungHoangDaoResultPhamchatContent;
    }

    private TextView getDescriptionTitle() {
        return txvCungHoangDaoResultDescriptionTitle;
    }

    private TextView getDescriptionContent() {
        return txvCungHoangDaoResultDescriptionContent;
    }

    private TextView getSpecialTitle() {
        return txvCungHoangDaoResultSpecialTitle;
    }

    private TextView getSpecialContent() {
        return txvCungHoangDaoResultSpecialContent;
    }

    private TextView getTinhCachTitle() {
        return txvCungHoangDaoResultTinhcachTitle;
    }

    private TextView getTinhCachContent() {
        return txvCungHoangDaoResultTinhcachContent;
    }

    private TextView getJobTitle() {
        return txvCungHoangDaoResultJobTitle;
    }

    private TextView getJobContent() {
        return txvCungHoangDaoResultJobContent;
    }

    private TextView getFamilyTitle() {
        return txvCungHoangDaoResultFamilyTitle;
    }

    private TextView getFamilyContent() {
        return txvCungHoangDaoResultFamilyContent;
    }

    private TextView getLoveTitle() {
        return txvCungHoangDaoResultLoveTitle;
    }

    private TextView getLoveContent() {
        return txvCungHoangDaoResultLoveContent;
    }

    private TextView getSolutionTitle() {
        return txvCungHoangDaoResultSolutionTitle;
    }

    /**
     * Closes the set of pairs that onPostExecute walks through, in the same order as its section
     * blocks.
     */
    private TextView getSolutionContent() {
        return txvCungHoangDaoResultSolutionContent;
    }

}
