/*
 * Shows a list screen with a toolbar, three shortcut cards, a native ad slot and a recycler list,
 * and opens a chosen entry in PrayerInWritingActivity. The constructors inflate the layout and
 * start observing the view model's LiveData. openForTheFirstTime then builds the adapter once and,
 * 500 ms later, subscribes the view model's observable on a new thread, with results delivered on
 * the main thread. Each LiveData emission fills the adapter, shows the second title, hides the
 * progress bar and scrolls to the top, while card clicks look entries up by id through the
 * companion's recursive binary search.
 */
package net.pelvaro.lich365.ui.main.tab.vows

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerix.sdk.view.XsNativeAdView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.models.VowsModel
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.base.utils.common.Globals
import net.pelvaro.lich365.ui.dialog.VanKhanPhoBienDialog
import net.pelvaro.lich365.ui.main.tab.vows.adapter.VowsAdapter
import net.pelvaro.lich365.ui.prayaer_in_writing.PrayerInWritingActivity
import net.pelvaro.lich365.utils.showInterAdWrapper

class VowsListView : BaseView {
    private val mContext: Context
    private var that: Activity? = null
    var imgBack: ImageView? = null
    private var tvVows: TextView? = null
    private var tvVowsOther: TextView? = null
    private var layoutToolBar: LinearLayout? = null
    /**
     * Set by openForTheFirstTime so the adapter setup and data subscription run only once per
     * view.
     */
    private var isFirstLaunchView = false
    /**
     * The same list instance is handed to the adapter, and findVows searches it, so it must stay
     * sorted ascending by id for the binary search to work.
     */
    private var vowsModels: ArrayList<VowsModel>? = null
    private var adapter: VowsAdapter? = null
    private var rcVanKhan: RecyclerView? = null
    private var nestedScrollViewVows: NestedScrollView? = null
    private var progressBarVows: ProgressBar? = null
    private var tabVowsViewModel: TabVowsViewModel? = null
    private var vowsViewAdsNb: XsNativeAdView? = null

    private var layoutVowsThanTai: CardView? = null
    private var layoutVowsMung1: CardView? = null
    private var layoutVowsNgayRam: CardView? = null

    /**
     * Both constructors call initView, so LiveData observation begins as soon as the view is
     * built.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView(context, attrs)
    }

    private fun initViewModel() {
        // mContext must be a FragmentActivity, and a LifecycleOwner on the next line, or the casts
        // throw ClassCastException. The view model is scoped to that activity.
        tabVowsViewModel = ViewModelProviders.of(mContext as FragmentActivity).get<TabVowsViewModel>(TabVowsViewModel::class.java)
        // The callback relies on initView having already found the progress bar, scroll view and
        // title, because it dereferences them with !!.
        tabVowsViewModel!!.getListVanKhanLiveData().observe(mContext as LifecycleOwner) { vowsModels ->
            adapter?.addDataCategory(vowsModels)
            tvVowsOther!!.visibility = VISIBLE
            progressBarVows!!.visibility = GONE
            nestedScrollViewVows!!.scrollTo(0, 0)
        }
    }

    private fun openDetail(vowsModel: VowsModel) {
        // With any other context type a click on a card does nothing.
        if (mContext is AppCompatActivity) {
            (mContext as AppCompatActivity).showInterAdWrapper("vowsFull") {
                // Any exception while building or starting the intent is caught and only reported
                // with a long toast.
                try {
                    val intent = Intent()
                    intent.putExtra("id", vowsModel.id)
                    intent.putExtra("title", vowsModel.title)
                    intent.setClass(mContext, PrayerInWritingActivity::class.java)
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(mContext, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun rxAndroidSchedulersIOInitData() {
        tabVowsViewModel!!.observableListDataVows
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabVowsViewModel!!.getObserver())
    }

    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        that = activity
        vowsModels = ArrayList()
        // "MAIN" is passed through to the adapter unchanged.
        adapter = VowsAdapter(activity, context, vowsModels, "MAIN")
        rcVanKhan?.setHasFixedSize(true)
        rcVanKhan?.layoutManager = LinearLayoutManager(context)
        rcVanKhan?.adapter = adapter
        // The ad loads each time this runs, which openForTheFirstTime limits to once.
        loadNativeAdsBanner()
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        // A null context makes this cast throw, but both constructors pass a non-null one.
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this view.
        val view = layoutInflater.inflate(R.layout.view_vows_list, this)
        layoutToolBar = view.findViewById(R.id.layout_toolbar)
        imgBack = view.findViewById(R.id.img_icon_back)
        tvVows = view.findViewById(R.id.tv_title_toolbar)
        layoutVowsThanTai = view.findViewById(R.id.layout_than_tai_vows)
        layoutVowsMung1 = view.findViewById(R.id.layout_mung_1_vows)
        layoutVowsNgayRam = view.findViewById(R.id.layout_ngay_ram_vows)
        vowsViewAdsNb = view.findViewById(R.id.vows_view_ads_nb)
        rcVanKhan = view.findViewById(R.id.layout_recycle_view_vows)
        nestedScrollViewVows = view.findViewById(R.id.nested_scroll_view_vows)
        progressBarVows = view.findViewById(R.id.progress_bar_vows)
        tvVowsOther = view.findViewById(R.id.tv_vows_title_other)
        tvVows?.text = "Văn Khấn"
        tvVows?.typeface = Globals.typefaceRobotoBold
        imgBack?.visibility = INVISIBLE

        imgBack?.setOnClickListener(this)
        layoutVowsThanTai?.setOnClickListener(this)
        layoutVowsMung1?.setOnClickListener(this)
        layoutVowsNgayRam?.setOnClickListener(this)

        // Pads the toolbar by the status bar height.
        ScreenUtils.setPaddingStatusBar(mContext, layoutToolBar)
        // Runs last so the observer can use the views found above.
        initViewModel()
    }

    fun loadNativeAdsBanner() {
        vowsViewAdsNb?.showNativeAd(mLifecycleOwner, "vowsNativeBanner")
    }

    /**
     * The checks are separate ifs, but a clicked view can match at most one field.
     */
    override fun onClick(view: View) {
        if (view === imgBack) {
            (mContext as Activity).onBackPressed()
        }
        if (view === layoutVowsThanTai) {
            FireBaseTracking().logEvent(mContext, "van_khan_than_tai")
            // If id 802 is not in the list, findVows returns null and the click only logs the
            // event.
            findVows(802)?.let { openDetail(it) }
        }
        if (view === layoutVowsMung1) {
            FireBaseTracking().logEvent(mContext, "van_khan_mung_mot")
            // Dialog mode 0: choice 1 opens id 301, choice 2 opens id 302, and any other value is
            // ignored.
            VanKhanPhoBienDialog(mContext, 0) { choice ->
                when (choice) {
                    1 -> {
                        findVows(301)?.let { openDetail(it) }
                        FireBaseTracking().logEvent(mContext, "van_khan_mung_mot_cac_vi_than")
                    }
                    2 -> {
                        findVows(302)?.let { openDetail(it) }
                        FireBaseTracking().logEvent(mContext, "van_khan_mung_mot_gia_tien")
                    }
                }
            }.show()
        }
        if (view === layoutVowsNgayRam) {
            FireBaseTracking().logEvent(mContext, "van_khan_ngay_ram")
            // Same id mapping as the first dialog, with mode 1 and different event names.
            VanKhanPhoBienDialog(mContext, 1) { choice ->
                when (choice) {
                    1 -> {
                        findVows(301)?.let { openDetail(it) }
                        FireBaseTracking().logEvent(mContext, "van_khan_ngay_ram_cac_vi_than")
                    }
                    2 -> {
                        findVows(302)?.let { openDetail(it) }
                        FireBaseTracking().logEvent(mContext, "van_khan_ngay_ram_gia_tien")
                    }
                }
            }.show()
        }
    }

    // Null while the list is not loaded yet or lacks the id; the card then does nothing.
    private fun findVows(id: Int): VowsModel? {
        // Searches the whole list. For an empty list the right bound is -1, so binarySearch
        // returns -1 immediately. A null vowsModels, before initDataDefault has run, would throw
        // here.
        val index = binarySearch(vowsModels!!, 0, vowsModels!!.size - 1, id)
        return if (index >= 0) vowsModels!![index] else null
    }

    override fun openForTheFirstTime(activity: Activity?) {
        super.openForTheFirstTime(activity)
        if (!isFirstLaunchView) {
            isFirstLaunchView = true
            initDataDefault(activity)
            // Handler() binds to the calling thread's Looper, so the subscription starts on that
            // thread 500 ms after the first open.
            Handler().postDelayed({ rxAndroidSchedulersIOInitData() }, 500)
        }
    }

    fun setDisposable() {
        // Forwards to the view model only while the BaseView reports this view as open.
        if (isOpening(this)) {
            tabVowsViewModel!!.setDisposable()
        }
    }

    companion object {
        /**
         * Requires arr to be sorted ascending by id. For example, ids [301, 302, 802] searched for
         * 802 give mid 1 (302 < 802), then the range 2..2 gives mid 2, a match, so the result is
         * 2.
         */
        fun binarySearch(arr: ArrayList<VowsModel>?, leftPosition: Int, rightPosition: Int, value: Int): Int {
            if (rightPosition >= leftPosition) {
                // Written as left + (right - left) / 2 so the sum of the two positions cannot
                // overflow Int.
                val mid = leftPosition + (rightPosition - leftPosition) / 2

                // If the element is present at the
                // middle itself
                if (arr!![mid].id == value) return mid

                // If element is smaller than mid, then
                // it can only be present in left subarray
                if (arr[mid].id > value) return binarySearch(arr, leftPosition, mid - 1, value)

                // Else the element can only be present
                // in right subarray
                return binarySearch(arr, mid + 1, rightPosition, value)
            }
            // Reached once the range is empty, meaning the id is absent.
            return -1
        }
    }
}
