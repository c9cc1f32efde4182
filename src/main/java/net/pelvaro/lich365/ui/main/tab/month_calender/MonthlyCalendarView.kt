/*
 * Drives a monthly-calendar tab that hosts a Caldroid month grid, shows details of the selected
 * day and pages in a list of upcoming events. The constructors bind the layout and register
 * LiveData observers through initView. openForTheFirstTime then runs once, creating the grid
 * fragment, loading the native ad and starting the initial data load. Picking a date in the grid
 * or in the date dialog updates the shared mCurrentCalendar and runs an Rx load whose results go
 * to the ViewModel's observer and come back here through the LiveData observers. The context must
 * be a FragmentActivity that is also a LifecycleOwner, or the casts throw.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import com.milerix.sdk.view.XsNativeAdView
import hirondelle.date4j.DateTime
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.models.EventModel
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog
import net.pelvaro.lich365.ui.main.tab.month_calender.adapter.ItemSuKienSapToiView
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity
import net.pelvaro.lich365.utils.showInterAdWrapper

@SuppressLint("SetTextI18n")
class MonthlyCalendarView : BaseView {
    /**
     * Guards openForTheFirstTime, so default data, the ad and the initial load run once per view
     * instance.
     */
    private var isFirstLaunch = false
    private var btnDatePicker: TextView? = null
    private var layoutToolbar: RelativeLayout? = null
    private var btnIconAddEvent: ImageView? = null
    private var caldroidFragment: CaldroidFragment? = null
    private var layoutNestedScroll: NestedScrollView? = null
    private var progressBarLoadingCalendar: ProgressBar? = null
    private var monthlyViewAdsNative: XsNativeAdView? = null
    private var mChooseDateDialog: ChooseDateDialog? = null
    /**
     * The selected date shared by the grid listener, the date dialog, the detail-screen extras and
     * the Rx loads; initView replaces it with the current time.
     */
    private var mCurrentCalendar: Calendar = Calendar.getInstance()

    private var tvWeekdaysSolar: TextView? = null
    private var tvDateMonthYearSolar: TextView? = null
    private var tvDateMonthYearLunar: TextView? = null
    private var tvCanChiDay: TextView? = null
    private var tvCanChiMonthLunar: TextView? = null
    private var tvCanChiYearLunar: TextView? = null
    private var imgDateType: ImageView? = null
    private var tvDateType: TextView? = null
    private var btnDetailBeautifulDay: TextView? = null
    private var layoutUpComingEventList: LinearLayout? = null
    private var progressBarLoadingEvent: ProgressBar? = null
    /**
     * Index of the next event view not yet attached; it starts at 3 because initRecycleView
     * attaches the first three views up front.
     */
    private var positionInit = 3

    //ViewModel
    private var tabMonthlyCalendarViewModel: TabMonthlyCalendarViewModel? = null
    /**
     * Holds every built event view, attached or not; it is rebuilt on each event-list emission.
     */
    private var mEventView: ArrayList<View> = ArrayList()
    /**
     * Set in each constructor before initView runs, because initView, ScreenUtils and
     * initViewModel all read it.
     */
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context, attrs)
    }

    /**
     * Only logs the tracking event and shows a toast; no screen is opened.
     */
    private fun createOneMoreEventActivity() {
        FireBaseTracking().logEvent(mContext, "lich_thang_them_su_kien")
        Toast.makeText(
            mContext,
            "Tính năng Thêm Sự Kiện đang được phát triển!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Builds one item view per event but attaches only the first three; the scroll listener
     * attaches the rest in batches. For example, with 12 events, 3 are attached and the spinner
     * stays visible until the user scrolls.
     */
    private fun initRecycleView(eventModels: List<EventModel>) {
        progressBarLoadingEvent?.visibility = VISIBLE
        mEventView = ArrayList()
        val size = eventModels.size
        for (i in 0 until size) {
            val itemSuKienSapToiView = ItemSuKienSapToiView(mContext)
            itemSuKienSapToiView.setSuKienModel(eventModels[i])
            mEventView.add(itemSuKienSapToiView)
        }
        // Up to the first three views are attached up front.
        for (i in 0 until minOf(3, mEventView.size)) {
            layoutUpComingEventList?.addView(mEventView[i])
        }
        // With fewer than three events everything is already attached, so the spinner is hidden;
        // with exactly three it stays until the first scroll to the bottom.
        if (mEventView.size < 3) progressBarLoadingEvent?.visibility = GONE
        // Setting the listener replaces any earlier one, so repeated emissions leave a single
        // scroll handler.
        layoutNestedScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onRecycleViewScrolled(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    private fun onRecycleViewScrolled(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The bottom is detected only when scrollY exactly equals the content height minus the
        // viewport height.
        if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
            progressBarLoadingEvent?.visibility = VISIBLE
            // Adds a batch of 8 only while more than 8 remain. For example, with 20 events: 3<12
            // adds 3..10 and sets the index to 11; 11<12 adds 11..18 and sets it to 19; then the
            // else branch adds 19 and hides the spinner. When exactly 8 remain, they all go
            // through the else branch.
            if (positionInit < mEventView.size - 8) {
                for (i in positionInit until positionInit + 8) {
                    layoutUpComingEventList?.addView(mEventView[i])
                }
                positionInit += 8
            } else {
                while (positionInit < mEventView.size) {
                    layoutUpComingEventList?.addView(mEventView[positionInit])
                    positionInit++
                }
                progressBarLoadingEvent?.visibility = GONE
            }
        }
    }

    /**
     * The ViewModel is scoped to the hosting activity, so other users of this class in the same
     * activity share its instance and LiveData.
     */
    private fun initViewModel() {
        tabMonthlyCalendarViewModel =
            ViewModelProviders.of((mContext as FragmentActivity)).get(
                TabMonthlyCalendarViewModel::class.java
            )
        tabMonthlyCalendarViewModel!!.getMonthlyCalendarLiveData()
            .observe(mContext as LifecycleOwner) { calendarModel ->
                if (calendarModel != null) {
                    tvWeekdaysSolar?.text = calendarModel.tvWeekdaysSolar
                    tvDateMonthYearSolar?.text = calendarModel.tvDateMonthYearSolar
                    tvDateMonthYearLunar?.text = calendarModel.tvDateMonthYearLunar
                    tvCanChiDay?.text = calendarModel.tvCanChiDay
                    tvCanChiMonthLunar?.text = calendarModel.tvCanChiMonthLunar
                    tvCanChiYearLunar?.text = calendarModel.tvCanChiYearLunar
                    // A value of 1 shows ic_hoangdao with yellow text, 2 shows ic_hacdao with grey
                    // text, and any other value hides the icon and uses grey.
                    val dateType = calendarModel.dateType
                    when (dateType) {
                        1 -> {
                            imgDateType?.visibility = VISIBLE
                            imgDateType?.setImageResource(R.drawable.ic_hoangdao)
                            tvDateType?.setTextColor(Color.parseColor("#FFBE00"))
                        }

                        2 -> {
                            imgDateType?.visibility = VISIBLE
                            imgDateType?.setImageResource(R.drawable.ic_hacdao)
                            tvDateType?.setTextColor(Color.parseColor("#868686"))
                        }

                        else -> {
                            imgDateType?.visibility = GONE
                            tvDateType?.setTextColor(Color.parseColor("#868686"))
                        }
                    }
                }
            }
        // Each emitted list rebuilds the event views through initRecycleView.
        tabMonthlyCalendarViewModel!!.getSortEventListLiveData()
            .observe(mContext as LifecycleOwner) { eventModels -> initRecycleView(eventModels) }
    }

    private fun loadNativeAds() {
        // Uses the lifecycle owner from BaseView with the "monthNative" placement key.
        monthlyViewAdsNative?.showNativeAd(mLifecycleOwner, "monthNative")
    }

    /**
     * Does nothing if the context is not an AppCompatActivity. Otherwise the detail screen opens
     * in the callback passed to showInterAdWrapper, after the interstitial ad step.
     */
    private fun openDetailDayActivity() {
        // Show an interstitial ad before opening the monthly detail screen
        val activity = mContext as? AppCompatActivity
        if (activity != null) {
            activity.showInterAdWrapper("festivalFull") {
                val intent = Intent(mContext, DetailMonthlyCalendarActivity::class.java)
                intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DAY_OF_MONTH))
                // Calendar.MONTH is zero-based and is passed as is, while the day and year are
                // passed unchanged.
                intent.putExtra("jeyintentthang", mCurrentCalendar[Calendar.MONTH])
                intent.putExtra("jeyintentnam", mCurrentCalendar[Calendar.YEAR])
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Builds the ViewModel's observable for the date, runs it on a new thread and delivers to the
     * ViewModel's observer on the main thread; the results reach this view only through the
     * LiveData observers.
     */
    fun rxAndroidNewThreadLoadInfoSelected(selectedDate: Calendar) {
        val observableInfoSelectedDate =
            tabMonthlyCalendarViewModel!!.getObservableInfoSelectedDate(selectedDate)
        observableInfoSelectedDate.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabMonthlyCalendarViewModel!!.observer)
    }

    /**
     * Same threading as the selected-date load, but for the combined event and month data used on
     * first open.
     */
    private fun rxAndroidSchedulersIOInitData() {
        val observableEventAndMonthlyCalendar =
            tabMonthlyCalendarViewModel!!.observableEventAndMonthlyCalendar
        observableEventAndMonthlyCalendar.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabMonthlyCalendarViewModel!!.observer)
    }

    /**
     * The dialog and its callback are created once; later opens only reset the dialog to the
     * current selection.
     */
    private fun showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = ChooseDateDialog(context, mCurrentCalendar)
            mChooseDateDialog!!.setCallbackdataListener { day: Int, month: Int, year: Int ->
                onDatePicked(
                    day,
                    month,
                    year
                )
            }
        } else {
            mChooseDateDialog?.setCalendar(mCurrentCalendar)
        }
        mChooseDateDialog?.show()
    }

    private fun onDatePicked(day: Int, month: Int, year: Int) {
        // Setting the epoch first means the time of day comes from the epoch instant, not from the
        // previous selection; the indexed set then overwrites year, month and day.
        mCurrentCalendar.timeInMillis = 0
        mCurrentCalendar[year, month] = day
        caldroidFragment?.clearSelectedDates()
        caldroidFragment?.setSelectedDate(mCurrentCalendar.time)
        caldroidFragment?.refreshView()
        // The dialog month is treated as zero-based: Calendar.set takes it directly, and DateTime,
        // which is one-based, gets month + 1. For example, index 2 becomes DateTime month 3.
        caldroidFragment?.moveToDateTime(DateTime(year, month + 1, 1, 0, 0, 0, 0))
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
    }

    /**
     * The grid fragment is created 500 ms later in lifecycleScope, while the selected-date load at
     * the end runs right away, before the grid exists.
     */
    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        mLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val mFragment = MonthlyCalendarFragment()
            caldroidFragment = mFragment
            val args = Bundle()
            val cal = Calendar.getInstance()
            // Caldroid's month argument is one-based, hence the + 1.
            args.putInt("month", cal[Calendar.MONTH] + 1)
            args.putInt("year", cal[Calendar.YEAR])
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true)
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true)
            mFragment.setArguments(args)
            mFragment.setCaldroidListener(object : CaldroidListener() {
                // Keeps a single selected cell, then copies the tapped instant into the shared
                // calendar and reloads the day details.
                override fun onSelectDate(date: Date, view: View) {
                    caldroidFragment?.clearSelectedDates()
                    caldroidFragment?.setSelectedDate(date)
                    caldroidFragment?.refreshView()
                    mCurrentCalendar.timeInMillis = date.time
                    rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
                }

                // Caldroid reports a one-based month here, so it goes straight into DateTime and
                // the label without the + 1 used in the dialog path.
                override fun onChangeMonth(month: Int, year: Int) {
                    caldroidFragment?.moveToDateTime(DateTime(year, month, 1, 0, 0, 0, 0))
                    btnDatePicker?.text = "Tháng $month - $year"
                }

                override fun onCaldroidViewCreated() {}
                override fun onLongClickDate(date: Date, view: View) {}
            })
            val transaction = (mContext as FragmentActivity).supportFragmentManager
                .beginTransaction()
            transaction.replace(R.id.layout_monthly_calendar, mFragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved, but that state may be lost when the activity is restored.
            transaction.commitAllowingStateLoss()
            // The calendar spinner is hidden 500 ms after the fragment commit.
            mLifecycleOwner.lifecycleScope.launch {
                delay(500)
                progressBarLoadingCalendar?.visibility = GONE
            }
        }
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        // context!! throws if the view is constructed with a null context.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.fragment_tab_monthly_calendar, this)
        btnDatePicker = view.findViewById(R.id.btn_date)
        btnIconAddEvent = view.findViewById(R.id.imv_icon_add_event)
        layoutToolbar = view.findViewById(R.id.layout_toolbar)
        layoutNestedScroll = view.findViewById(R.id.layout_nested_scroll)
        progressBarLoadingCalendar = view.findViewById(R.id.progress_bar)
        tvWeekdaysSolar = view.findViewById(R.id.tv_weekdays_solar)
        tvDateMonthYearSolar = view.findViewById(R.id.tv_date_month_year_solar)
        tvDateMonthYearLunar = view.findViewById(R.id.tv_date_month_year_lunar)
        tvCanChiDay = view.findViewById(R.id.tv_can_chi_day)
        tvCanChiMonthLunar = view.findViewById(R.id.tv_can_chi_month_lunar)
        tvCanChiYearLunar = view.findViewById(R.id.tv_can_chi_year_lunar)
        imgDateType = view.findViewById(R.id.img_date_type)
        tvDateType = view.findViewById(R.id.tv_date_type)
        btnDetailBeautifulDay = view.findViewById(R.id.btn_detail_beautiful_day)
        layoutUpComingEventList = view.findViewById(R.id.layout_up_coming_event_list)
        progressBarLoadingEvent = view.findViewById(R.id.progress_bar_loading_event)
        monthlyViewAdsNative = view.findViewById(R.id.monthly_view_ads_native)
        // All three buttons send their clicks to onClick, which tells them apart by reference.
        btnIconAddEvent?.setOnClickListener(this)
        btnDatePicker?.setOnClickListener(this)
        btnDetailBeautifulDay?.setOnClickListener(this)
        ScreenUtils.setPaddingStatusBar(mContext, layoutToolbar)
        mCurrentCalendar = Calendar.getInstance()
        progressBarLoadingCalendar?.visibility = VISIBLE
        // The toolbar label shows a one-based month, matching the label format in onChangeMonth.
        btnDatePicker?.text =
            "Tháng " + (mCurrentCalendar[Calendar.MONTH] + 1) + " - " + mCurrentCalendar[Calendar.YEAR]
        // Called last, because the observers write to the views bound above.
        initViewModel()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Compares by identity against the bound buttons; clicks from any other view only reach
        // super.onClick.
        if (view === btnDatePicker) showDialogDateOfBirth() else if (view === btnDetailBeautifulDay) {
            FireBaseTracking().logEvent(mContext, "lich_thang_xem_chi_tiet")
            openDetailDayActivity()
        } else if (view === btnIconAddEvent) createOneMoreEventActivity()
    }

    override fun openForTheFirstTime(activity: Activity?) {
        super.openForTheFirstTime(activity)
        if (!isFirstLaunch) {
            isFirstLaunch = true
            initDataDefault(activity)
            loadNativeAds()
            // The initial combined data load waits 500 ms, like the grid creation in
            // initDataDefault.
            mLifecycleOwner.lifecycleScope.launch {
                delay(500)
                rxAndroidSchedulersIOInitData()
            }
        }
    }

    /**
     * Delegates to the ViewModel; the safe call makes it a no-op if the ViewModel was never set.
     */
    fun setDisposable() {
        tabMonthlyCalendarViewModel?.setDisposable()
    }
}
