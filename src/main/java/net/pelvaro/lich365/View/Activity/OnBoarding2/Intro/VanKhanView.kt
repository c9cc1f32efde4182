/*
 * An onboarding page view that inflates a layout holding three featured cards, a RecyclerView of
 * VowsModel items, a Lottie tutorial overlay and a native ad slot. The host must call
 * initViewModel before initObserver, because the observer dereferences tabVowsViewModel, and then
 * call openForTheFirstTime. That call loads the ad once and, through initDataDefault, builds the
 * adapter and, half a second later, subscribes the view model's observable on a new thread with
 * delivery on the main thread. LiveData results fill the adapter and start the tutorial animation,
 * a downward scroll closes the tutorial, and Next sets nextViewLiveData so the host can advance.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2.Intro

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAdView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView
import net.pelvaro.lich365.Models.VowsModel
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.Utils.ScreenUtils
import net.pelvaro.lich365.Utils.SharedPreferencesUtils
import net.pelvaro.lich365.View.Activity.Main.BaseActivity
import net.pelvaro.lich365.View.Activity.Main.BaseView
import net.pelvaro.lich365.View.Activity.OnBoarding2.VowsAdapterOB2
import net.pelvaro.lich365.ViewModel.TabVowsViewModel

class VanKhanView : BaseView {

    private var layoutBottomStep: RelativeLayout? = null
    private var layoutTutorial: RelativeLayout? = null
    private var layoutScrollView: NestedScrollView? = null
    private var animationTutorial: LottieAnimationView? = null
    private val TAG: String = "YingMing"
    private var mContext: Context? = null
    private var mActivity: Activity? = null
    /**
     * Keeps loadNativeAdsBanner from requesting an ad more than once for this view instance.
     */
    private var isShowAds: Boolean = false
    private var layoutBannerAdHome: RelativeLayout? = null
    private var layoutGoogleNativeAdView: NativeAdView? = null
    private var layoutThanTaiVows: CardView? = null
    private var layoutToolBar: LinearLayout? = null
    private var layoutMung1Vows: CardView? = null
    private var layoutNgayRamVows: CardView? = null
    private var progressBarVows: ProgressBar? = null
    private var tvVowsTitleOther: TextView? = null
    private var layoutRecycleViewVows: RecyclerView? = null
    /**
     * The adapter receives this same list reference in initDataDefault.
     */
    private var vowsModels: ArrayList<VowsModel> = ArrayList()
    private var adapter: VowsAdapterOB2? = null
    private var tabVowsViewModel: TabVowsViewModel? = null
    private var btnNext: TextView? = null
    /**
     * Set to true only when Next is clicked, so observers of this view can move to the following
     * page.
     */
    val nextViewLiveData = MutableLiveData<Boolean>()
    /**
     * Makes openForTheFirstTime act on its first call only.
     */
    private var checkFirstLaunchView: Boolean = false

    /**
     * Runs on every downward scroll step, so it may repeat after the overlay is already hidden;
     * each run passes 400 to the base view's openViewGroup for the bottom step bar.
     */
    private fun closeTutorial() {
        animationTutorial!!.pauseAnimation()
        animationTutorial!!.visibility = View.GONE
        layoutTutorial!!.visibility = View.GONE
        openViewGroup(layoutBottomStep!!, 400)
    }

    /**
     * Premium users, by month or by year, get both ad containers hidden. Other users get a native
     * ad requested into layoutGoogleNativeAdView, and each listener outcome logs its own tracking
     * event.
     */
    private fun loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true
            if (SharedPreferencesUtils.isPremiumMonth(mContext!!) || SharedPreferencesUtils.isPremiumYear(
                    mContext!!
                )
            ) {
                layoutBannerAdHome!!.visibility = View.GONE
                layoutGoogleNativeAdView!!.visibility = View.GONE
            } else {
                layoutGoogleNativeAdView!!.visibility = View.VISIBLE
                val view = NativeBannerAdView(mContext!!, layoutGoogleNativeAdView)
                // The cast throws ClassCastException if the view was built with a context that is
                // not an Activity.
                view.getNativeAd((mContext as Activity), object : NativeBannerAdView.NativeBannerAdListener {
                    override fun failedNativeAd() {
                        FireBaseTracking.getInstance(mContext!!)
                            .logEvent("on_boarding_van_khan_failed_nb_ad")
                    }

                    // When offline, a NativeBannerCrossView is shown in layoutBannerAdHome instead
                    // of the native ad.
                    override fun offlineNativeAd() {
                        FireBaseTracking.getInstance(mContext!!)
                            .logEvent("on_boarding_van_khan_net_off_nb_ad")
                        val nativeBannerCrossView = NativeBannerCrossView(mContext!!, BaseActivity.getActivity(mContext!!))
                        nativeBannerCrossView.show(layoutBannerAdHome)
                    }

                    override fun showedNativeAd() {
                        FireBaseTracking.getInstance(mContext!!)
                            .logEvent("on_boarding_van_khan_showed_nb_ad")
                    }
                })

            }
        }
    }

    /**
     * A null context skips inflation and leaves every view field null, so any later method using
     * them with !! would throw.
     */
    constructor(context: Context?) : super(context) {
        if (context != null) {
            mContext = context
            initView(context, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            mContext = context
            initView(context, attrs)
        }
    }

    /**
     * The view model supplies both the observable and its observer. Work runs on a fresh thread
     * and results reach tabVowsViewModel.observer on the main thread.
     */
    private fun rxAndroidSchedulersIOInitData() {
        val observable = tabVowsViewModel!!.observableListDataVows
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabVowsViewModel!!.observer)
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout and returns this same view, so the
        // later findViewById calls without view. find the same children.
        val view = inflater.inflate(R.layout.view_van_khan, this)
        layoutBottomStep = view.findViewById(R.id.layout_bottom_step_3)
        layoutTutorial = view.findViewById(R.id.layout_tutorial_vow)
        animationTutorial = view.findViewById(R.id.animation_tutorial_vow)
        layoutScrollView = view.findViewById(R.id.layout_scroll_view)
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome)
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad)
        layoutThanTaiVows = view.findViewById(R.id.layout_than_tai_vows)
        layoutToolBar = view.findViewById(R.id.layout_toolbar)
        layoutMung1Vows = view.findViewById(R.id.layout_mung_1_vows)
        layoutNgayRamVows = view.findViewById(R.id.layout_ngay_ram_vows)
        progressBarVows = findViewById(R.id.progress_bar_vows)
        tvVowsTitleOther = findViewById(R.id.tv_vows_title_other)
        layoutRecycleViewVows = findViewById(R.id.layout_recycle_view_vows)
        btnNext = view.findViewById(R.id.btn_next)

        // The toolbar and the tutorial overlay get top padding so their content clears the status
        // bar.
        ScreenUtils.setPaddingStatusBar(mContext!!, layoutToolBar!!)
        ScreenUtils.setPaddingStatusBar(mContext!!, layoutTutorial!!)
        // This view handles all four clicks itself; onClick tells them apart by comparing the
        // clicked view with these fields.
        layoutThanTaiVows!!.setOnClickListener(this)
        layoutMung1Vows!!.setOnClickListener(this)
        layoutNgayRamVows!!.setOnClickListener(this)
        btnNext!!.setOnClickListener(this)
        // Scrolling down dismisses the tutorial overlay
        layoutScrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, y, _, oldY ->
            if (y > oldY) closeTutorial()
            val scrollViewHeight = v!!.measuredHeight
            val contentHeight = v.getChildAt(0).measuredHeight
        })
    }

    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        mActivity = activity!!
        // Handler() uses the calling thread's looper. The adapter and RecyclerView below are set
        // up synchronously, so they exist before this delayed subscription runs.
        Handler().postDelayed({ rxAndroidSchedulersIOInitData() }, 500)
        adapter = VowsAdapterOB2(mContext!!, vowsModels)
        // The RecyclerView's size is declared independent of adapter content changes, which avoids
        // relayout of the list container when items arrive.
        layoutRecycleViewVows!!.setHasFixedSize(true)
        layoutRecycleViewVows!!.layoutManager = LinearLayoutManager(mContext!!)
        layoutRecycleViewVows!!.adapter = adapter
        FireBaseTracking.getInstance(mContext!!).logEvent("on_boarding_van_khan_show")
    }

    override fun initViewModel(viewModelBase: ViewModel?) {
        // A null or any other ViewModel type throws here, since the cast is unchecked at the call
        // site.
        tabVowsViewModel = viewModelBase as TabVowsViewModel
    }

    override fun initObserver(owner: LifecycleOwner?) {
        super.initObserver(owner)
        // Each emission goes to the adapter's addDataCategory, reveals the title and hides the
        // spinner. Half a second later the tutorial animation is made visible and played again,
        // even if a scroll had already closed it.
        tabVowsViewModel!!.listVanKhanLiveData.observe(owner!!) { value ->
            adapter!!.addDataCategory(value)
            tvVowsTitleOther!!.visibility = View.VISIBLE
            progressBarVows!!.visibility = View.GONE
            Handler().postDelayed({
                animationTutorial!!.visibility = View.VISIBLE
                animationTutorial!!.playAnimation()
            }, 500)
        }
    }

    override fun onClick(view: View) {
        // when compares the clicked view by equality with each nullable field, so a view missing
        // from the layout never matches.
        when (view) {
            btnNext -> {
                FireBaseTracking.getInstance(mContext!!).logEvent("on_boarding_van_khan_tieptuc")
                nextViewLiveData.value = true
            }

            // The three featured cards open nothing; they only log a tracking event and show a
            // long Toast.
            layoutThanTaiVows,
            layoutMung1Vows,
            layoutNgayRamVows -> {
                FireBaseTracking.getInstance(mContext!!).logEvent("on_boarding_van_khan_chitiet")
                Toast.makeText(mContext!!, "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Later calls only refresh mActivity; the ad request and the data setup run a single time.
     */
    override fun openForTheFirstTime(activity: Activity?) {
        mActivity = activity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true

            // Banner Ad
            loadNativeAdsBanner()

            // Data Default
            initDataDefault(activity)
        }
    }
}
