/*
 * Runs one onboarding page that shows a list loaded through the activity-scoped TabVowsViewModel,
 * along with a tutorial animation and a native ad. The constructors inflate and bind the views and
 * register the LiveData observer. Later, openForTheFirstTime does the one-time setup: it creates
 * the adapter and starts a delayed Rx load whose result comes back through that observer.
 * Scrolling down hides the tutorial and opens the bottom step. The Next button shows an
 * interstitial ad first, then sets nextViewLiveData to true.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.milerix.sdk.view.XsNativeAdView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.models.VowsModel
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.ui.main.tab.vows.TabVowsViewModel
import net.pelvaro.lich365.ui.on_boarding.VowsAdapterOB
import net.pelvaro.lich365.utils.showInterAdWrapper

class VanKhanView : BaseView {

    /**
     * Becomes true on the first openForTheFirstTime call, so tracking, the ad load and
     * initDataDefault run once per view instance.
     */
    private var checkFirstLaunchView = false
    private lateinit var layoutTutorial : RelativeLayout
    internal lateinit var animationTutorial : LottieAnimationView
    private lateinit var layoutBottomStep : RelativeLayout
    private lateinit var layoutScrollView : NestedScrollView
    private lateinit var vowsObAdsNb : XsNativeAdView
    private lateinit var layoutThanTaiVows : CardView
    private lateinit var layoutToolBar : LinearLayout
    private lateinit var layoutMung1Vows : CardView
    private lateinit var layoutNgayRamVows : CardView
    internal lateinit var tvVowsTitleOther : TextView
    internal lateinit var progressBarVows : ProgressBar
    internal lateinit var adapter: VowsAdapterOB
    private lateinit var layoutRecycleViewVows : RecyclerView
    private lateinit var btnNext : TextView
    private lateinit var tabVowsViewModel: TabVowsViewModel
    /**
     * Set to true only after the interstitial callback for the Next button has run.
     */
    private val nextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var mActivity: Activity
    private lateinit var mContext: Context

    /**
     * Backing list handed to VowsAdapterOB when the adapter is created.
     */
    private var vowsModels = ArrayList<VowsModel>()
    /**
     * With a null context no initialisation happens, and every lateinit view stays unset.
     */
    constructor(context: Context?) : super(context) {
        context?.let {
            mContext=it
            initView(it, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            mContext=it
            initView(it,attrs)
        }
    }

    /**
     * Called on every downward scroll step, not just the first, so the pause, hide and open calls
     * can repeat; 400 is passed straight to BaseView's openViewGroup.
     */
    private fun closeTutorial() {
        animationTutorial.pauseAnimation()
        animationTutorial.visibility = GONE
        layoutTutorial.visibility = GONE

        openViewGroup(layoutBottomStep, 400)
    }

    private fun loadNativeAdsBanner() {
        // "vowsNativeBanner" is the placement key sent to the ad view, tied to the BaseView
        // lifecycle owner.
        vowsObAdsNb.showNativeAd(mLifecycleOwner, "vowsNativeBanner")
    }

    /**
     * The Disposable returned by subscribe is discarded, hence the CheckResult suppression; no
     * dispose call cancels this load.
     */
    @SuppressLint("CheckResult")
    private fun rxAndroidSchedulersIOInitData() {
        val observable = tabVowsViewModel.getObservableListDataVows()
        // The work runs on a fresh thread, and results are delivered to the view model's observer
        // on the main thread so LiveData can be set there.
        observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabVowsViewModel.observer)
    }

    private fun showAdsFull(onDone: () -> Unit) {
        // If the activity is not an AppCompatActivity this returns without calling onDone, and
        // Next then has no effect.
        val activity = mActivity as? AppCompatActivity ?: return
        activity.showInterAdWrapper("intro_3") { onDone() }
    }


    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        // Throws if activity is null; callers must pass a real activity.
        mActivity = activity!!

        // Looper.myLooper() is non-null only on a looper thread such as the main thread; the load
        // starts 500 ms later.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                rxAndroidSchedulersIOInitData()
            },
            500
        )

        // The adapter is created synchronously here, before the delayed load can emit, because the
        // observer registered in initViewModel writes into it.
        adapter = VowsAdapterOB(mContext, vowsModels)
        layoutRecycleViewVows.setHasFixedSize(true)
        layoutRecycleViewVows.layoutManager = LinearLayoutManager(mContext)
        layoutRecycleViewVows.adapter = adapter

        val firebaseTracking = FireBaseTracking()
        firebaseTracking.logEvent(mContext, "on_boarding_van_khan_show")
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout to this view, which is why the later
        // plain findViewById calls find the same children.
        val view = inflater.inflate(R.layout.view_van_khan, this)

        layoutBottomStep = view.findViewById(R.id.layout_bottom_step_3)
        layoutTutorial = view.findViewById(R.id.layout_tutorial_vow)
        animationTutorial = view.findViewById(R.id.animation_tutorial_vow)
        layoutScrollView = view.findViewById(R.id.layout_scroll_view)
        vowsObAdsNb = view.findViewById(R.id.vows_ob_ads_nb)
        layoutThanTaiVows = view.findViewById(R.id.layout_than_tai_vows)
        layoutToolBar = view.findViewById(R.id.layout_toolbar)
        layoutMung1Vows = view.findViewById(R.id.layout_mung_1_vows)
        layoutNgayRamVows = view.findViewById(R.id.layout_ngay_ram_vows)
        progressBarVows = findViewById(R.id.progress_bar_vows)
        tvVowsTitleOther = findViewById(R.id.tv_vows_title_other)
        layoutRecycleViewVows = findViewById(R.id.layout_recycle_view_vows)
        btnNext = view.findViewById(R.id.btn_next)

        // Adds status-bar padding so the toolbar and tutorial overlay are not drawn under the
        // status bar.
        ScreenUtils.setPaddingStatusBar(mContext, layoutToolBar)
        ScreenUtils.setPaddingStatusBar(mContext, layoutTutorial)

        layoutThanTaiVows.setOnClickListener(this)
        layoutMung1Vows.setOnClickListener(this)
        layoutNgayRamVows.setOnClickListener(this)
        btnNext.setOnClickListener(this)

        // Hide the tutorial once the user scrolls down
        layoutScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                closeTutorial()
            }
        })

        initViewModel()
    }

    /**
     * Requires mContext to be a FragmentActivity, otherwise the cast throws; the view model is
     * shared with any other user of that activity's store.
     */
    fun initViewModel(){
         tabVowsViewModel = ViewModelProviders.of(mContext as FragmentActivity).get(TabVowsViewModel::class.java)

        tabVowsViewModel.listVanKhanLiveData.observe(mLifecycleOwner) { list ->
            adapter.addDataCategory(list!!)
            tvVowsTitleOther.visibility = VISIBLE
            progressBarVows.visibility = GONE

            Handler(Looper.myLooper()!!).postDelayed(
                {
                    animationTutorial.visibility = VISIBLE
                    animationTutorial.playAnimation()
                },
                500
            )
        }
    }

    /**
     * Clicks are dispatched by comparing the clicked view with the stored references.
     */
    override fun onClick(view: View) {
        when (view) {
            btnNext -> {
                // The tracking event and the LiveData updates run only inside the ad callback, so
                // they wait for the interstitial flow to finish.
                showAdsFull {
                    showLoading.value = false
                    val firebaseTracking = FireBaseTracking()
                    firebaseTracking.logEvent(mContext, "on_boarding_van_khan_tieptuc")
                    nextViewLiveData.value = true
                }
            }
            // The three detail cards do not navigate; they log one shared event and show a long
            // toast.
            layoutThanTaiVows, layoutMung1Vows, layoutNgayRamVows -> {
                val firebaseTracking = FireBaseTracking()
                firebaseTracking.logEvent(mContext, "on_boarding_van_khan_chitiet")
                Toast.makeText(mContext, "\u1ea4n v\u00e0o\"Ti\u1ebfp t\u1ee5c\"\u0111\u1ec3 d\u00f9ng t\u00ednh n\u0103ng n\u00e0y trong m\u00e0n Home",Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun openForTheFirstTime(activity: Activity?) {
        // mActivity is refreshed on every call, but the setup below runs only on the first.
        mActivity = activity!!
        if(!checkFirstLaunchView){
            val firebaseTracking = FireBaseTracking()
            firebaseTracking.logEventScreenActive(mContext, "onboarding_3")
            checkFirstLaunchView = true
            loadNativeAdsBanner()

            initDataDefault(activity)
        }
    }
}
