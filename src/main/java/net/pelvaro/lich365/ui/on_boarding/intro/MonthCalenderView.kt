/*
 * An onboarding page that shows a swipeable month calendar and, for the chosen date, its solar and
 * lunar details and a day-type badge supplied by a view model. Calls must come in order: the
 * constructor inflates the layout and wires the clicks, initViewModel must run before
 * openForTheFirstTime because both data loads go through the view model, and openForTheFirstTime
 * then starts the loads, the native ad and the delayed calendar fragment once per instance. Taps
 * in the calendar and picks in the date dialog both update mCurrentCalendar and reload the
 * details. Next and Skip first pass through an interstitial ad, then either signal
 * nextViewLiveData or open MainActivity.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import com.milerix.sdk.view.XsNativeAdView

import hirondelle.date4j.DateTime

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog
import net.pelvaro.lich365.ui.main.MainActivity
import net.pelvaro.lich365.ui.main.tab.month_calender.MonthlyCalendarFragment
import net.pelvaro.lich365.ui.main.tab.month_calender.TabMonthlyCalendarViewModel
import net.pelvaro.lich365.utils.showInterAdWrapper

class MonthCalenderView : BaseView {

  /**
   * Set by openForTheFirstTime and initDataDefault, and read by onClick and showAdsFull, so it
   * must be set before Next or Skip is handled.
   */
  private lateinit var mActivity: Activity
  internal lateinit var mContext: Context
  /**
   * Assigned only inside the runnable that initDataDefault posts with a delay, so the picker
   * callback, which uses it, needs that runnable to have run first.
   */
  internal lateinit var caldroidFragment: CaldroidFragment

  private lateinit var layoutToolbar: RelativeLayout
  private lateinit var layoutNestedScroll: NestedScrollView
  internal lateinit var btnDatePicker: TextView
  private lateinit var btnIconAddEvent: ImageView
  private lateinit var progressBarLoadingCalendar: ProgressBar
  private lateinit var tvWeekdaysSolar: TextView
  private lateinit var tvDateMonthYearSolar: TextView
  private lateinit var tvDateMonthYearLunar: TextView
  private lateinit var tvCanChiDay: TextView
  private lateinit var tvCanChiMonthLunar: TextView
  private lateinit var tvCanChiYearLunar: TextView
  private lateinit var imgDateType: ImageView
  private lateinit var tvDateType: TextView
  private lateinit var btnDetailBeautifulDay: TextView
  internal lateinit var btnNext: TextView
  private lateinit var btnSkip: TextViewBoldRoboto
  private var quotationDetailAdsNative : XsNativeAdView? = null
  private lateinit var tabMonthlyCalendarViewModel: TabMonthlyCalendarViewModel
  /**
   * The single selected date shared by calendar taps, the picker dialog and the detail loads; it
   * is changed in place, so the reused dialog is always handed the latest value.
   */
  internal lateinit var mCurrentCalendar: Calendar
  private var mChooseDateDialog: ChooseDateDialog? = null
  /**
   * Set to true once the interstitial shown for Next has finished; observers use it to move the
   * onboarding on.
   */
  val nextViewLiveData = MutableLiveData<Boolean>()
  /**
   * Counts date taps so that only the first tap logs the click event.
   */
  internal var click : Int = 0

  val showLoading = MutableLiveData<Boolean>()

  /**
   * Guards openForTheFirstTime so its loads, ad and fragment setup run once per instance.
   */
  private var checkFirstLaunchView = false;

  /**
   * With a null context, initView is skipped, so mContext and the views stay uninitialized and
   * nothing is inflated.
   */
  constructor(context: Context?) : super(context) {
    context?.let {
      this.mContext = it
      initView(it, null)
    }
  }
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    context?.let {
      this.mContext = it
      initView(it, attrs)
    }
  }

  @SuppressLint("SetTextI18n")
  override fun initView(context: Context?, attrs: AttributeSet?) {
    super.initView(context, attrs)
    // The non-null assertion holds for both constructors, which call this only inside a non-null
    // let block.
    val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val v = inflater.inflate(R.layout.view_month_calender, this)
    btnDatePicker = v.findViewById(R.id.btn_date)
    btnIconAddEvent = v.findViewById(R.id.imv_icon_add_event)
    layoutToolbar = v.findViewById(R.id.layout_toolbar)
    layoutNestedScroll = v.findViewById(R.id.layout_nested_scroll)
    progressBarLoadingCalendar = v.findViewById(R.id.progress_bar)
    tvWeekdaysSolar = v.findViewById(R.id.tv_weekdays_solar)
    tvDateMonthYearSolar = v.findViewById(R.id.tv_date_month_year_solar)
    tvDateMonthYearLunar = v.findViewById(R.id.tv_date_month_year_lunar)
    tvCanChiDay = v.findViewById(R.id.tv_can_chi_day)
    tvCanChiMonthLunar = v.findViewById(R.id.tv_can_chi_month_lunar)
    tvCanChiYearLunar = v.findViewById(R.id.tv_can_chi_year_lunar)
    imgDateType = v.findViewById(R.id.img_date_type)
    tvDateType = v.findViewById(R.id.tv_date_type)
    btnDetailBeautifulDay = v.findViewById(R.id.btn_detail_beautiful_day)
    btnNext = v.findViewById(R.id.btn_next)
    btnSkip = v.findViewById(R.id.btnSkip)
    quotationDetailAdsNative = v.findViewById<XsNativeAdView>(R.id.month_ads_native)

    // Keep the toolbar below the status bar
    ScreenUtils.setPaddingStatusBar(mContext, layoutToolbar)

    //Init calendar for first time from current date
    mCurrentCalendar = Calendar.getInstance()
    progressBarLoadingCalendar.visibility = View.VISIBLE
    // Calendar.MONTH is zero-based, so 1 is added; MONTH 0 shows "Tháng 1".
    btnDatePicker.text = "Tháng " + ((mCurrentCalendar.get(Calendar.MONTH) + 1)) + " - " + mCurrentCalendar.get(Calendar.YEAR)

    // The view is the listener for every button, and onClick tells them apart by identity.
    btnNext.setOnClickListener(this)
    btnSkip.setOnClickListener(this)
    btnIconAddEvent.setOnClickListener(this)
    btnDatePicker.setOnClickListener(this)
    btnDetailBeautifulDay.setOnClickListener(this)
  }

  fun loadNativeAdsBanner(){
    // The ad view field is nullable, so the call does nothing when it is null.
    quotationDetailAdsNative?.showNativeAd(mLifecycleOwner, "lichThangOnboard")
  }

  override fun initDataDefault(activity: Activity?) {
    super.initDataDefault(activity)
    mActivity = activity!!
    // Build the monthly calendar after a short delay
    Handler(Looper.myLooper()!!).postDelayed({
      // init monthly calendar fragment
      caldroidFragment = MonthlyCalendarFragment().apply {
        arguments = Bundle().apply {
          val calendar = Calendar.getInstance()
          //setting for view calendar
          putInt(CaldroidFragment.MONTH, calendar.get(Calendar.MONTH) + 1)
          putInt(CaldroidFragment.YEAR, calendar.get(Calendar.YEAR))
          putBoolean(CaldroidFragment.ENABLE_SWIPE, true)
          putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true)
        }

        // Setup listener
        setCaldroidListener(object : CaldroidListener() {
          @SuppressLint("UseCompatLoadingForDrawables")
          override fun onSelectDate(date: Date, view: View) {
            // Clearing before setting keeps exactly one selected date, and refreshView redraws the
            // grid so the highlight moves.
            caldroidFragment.clearSelectedDates()
            caldroidFragment.setSelectedDate(date)
            caldroidFragment.refreshView()
            mCurrentCalendar.timeInMillis = date.time
            // load information for the selected date
            rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
            if (click == 0){
              FireBaseTracking().logEvent(mContext, "on_boarding_lich_thang_click")
            }
            click++
            btnNext.visibility = View.VISIBLE
          }

          override fun onChangeMonth(month: Int, year: Int) {
            // The month is used unchanged in the label, matching the 1-based month passed in the
            // fragment arguments; the fragment is moved to the first day of that month.
            caldroidFragment.moveToDateTime(DateTime(year, month, 1, 0, 0, 0, 0))
            btnDatePicker.text = "Tháng $month - $year"
            FireBaseTracking().logEvent(mContext, "on_boarding_lich_thang_vuot")
          }
          override fun onLongClickDate(date: Date, view: View) {
          }

          override fun onCaldroidViewCreated() {
          }
        })
      }
      // Attach to the activity
      val t = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
      t.replace(R.id.layout_monthly_calendar, caldroidFragment)
      t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
      // commitAllowingStateLoss lets the commit go through even after the activity has saved its
      // state, at the cost of this transaction possibly being lost on restore.
      t.commitAllowingStateLoss()
      Handler(Looper.myLooper()!!).postDelayed({
        progressBarLoadingCalendar.visibility = View.GONE
      }, 500)
    }, 500)

    FireBaseTracking().logEvent(mContext, "on_boarding_lich_thang_show")
  }

  override fun onClick(view: View) {
    // Buttons that match no branch, such as the add-event icon, do nothing.
    if (view == btnNext) {
      showAdsFull {
        FireBaseTracking().logEvent(mContext, "on_boarding_lich_thang_tieptuc")
        nextViewLiveData.value = true
      }
    } else if (view == btnDatePicker) {
      showDialogDateOfBirth()
    } else if (view == btnDetailBeautifulDay) {
      Toast.makeText(mContext, "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home", Toast.LENGTH_LONG).show()
    } else if (view == btnSkip){
      // Skip bypasses the remaining onboarding: once the ad is done it opens MainActivity and
      // finishes the current activity.
      showAdsFull {
        showLoading.value = false
        val intent = Intent(mActivity, MainActivity::class.java)
        mActivity.startActivity(intent)
        mActivity.finish()
      }
    }
  }

  private fun showAdsFull(onDone: () -> Unit) {
    (mActivity as? AppCompatActivity)?.run {
      showInterAdWrapper("intro_2"){
        onDone.invoke()
      }
    }
  }

  fun initViewModel(viewModel: ViewModel?) {
    // The cast throws unless a TabMonthlyCalendarViewModel is passed.
    tabMonthlyCalendarViewModel = viewModel as TabMonthlyCalendarViewModel
    // mContext must be a LifecycleOwner. The fragment transaction in initDataDefault also needs it to be a FragmentActivity.
    tabMonthlyCalendarViewModel.monthlyCalendarLiveData.observe(mContext as LifecycleOwner) {
      it?.let { model ->
        //Cap nhap thuoc tinh
        tvWeekdaysSolar.text = model.tvWeekdaysSolar
        tvDateMonthYearSolar.text = model.tvDateMonthYearSolar
        tvDateMonthYearLunar.text = model.tvDateMonthYearLunar
        tvCanChiDay.text = model.tvCanChiDay
        tvCanChiMonthLunar.text = model.tvCanChiMonthLunar
        tvCanChiYearLunar.text = model.tvCanChiYearLunar
        // dateType 1 shows the hoàng đạo icon in gold, 2 the hắc đạo icon in grey, and any other
        // value hides the icon and shows "Ngày thường".
        if (model.dateType == 1) {
          imgDateType.visibility = View.VISIBLE
          imgDateType.setImageResource(R.drawable.ic_hoangdao)
          tvDateType.text = "Ngày hoàng đạo"
          tvDateType.setTextColor(Color.parseColor("#FFBE00"))
        } else if (model.dateType == 2) {
          imgDateType.visibility = View.VISIBLE
          imgDateType.setImageResource(R.drawable.ic_hacdao)
          tvDateType.text = "Ngày hắc đạo"
          tvDateType.setTextColor(Color.parseColor("#868686"))
        } else {
          imgDateType.visibility = View.GONE
          tvDateType.text = "Ngày thường"
          tvDateType.setTextColor(Color.parseColor("#868686"))
        }
      }
    }
    // Requests details for today's date straight away, so the panel fills before any date is
    // tapped.
    rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
  }

  override fun openForTheFirstTime(activity: Activity?) {
    mActivity = activity!!

    if (!checkFirstLaunchView) {
      FireBaseTracking().logEventScreenActive(mContext, "onboarding_2")
      checkFirstLaunchView = true
      // Depends on initViewModel having set tabMonthlyCalendarViewModel, or the lateinit read
      // throws.
      rxAndroidSchedulersIOInitData()
      loadNativeAdsBanner()
      initDataDefault(activity)
    }
  }

  private fun rxAndroidSchedulersIOInitData() {
    // The work runs on the io scheduler, and its results reach the view model's own observer on
    // the main thread.
    tabMonthlyCalendarViewModel.observableEventAndMonthlyCalendar
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(tabMonthlyCalendarViewModel.observer)
  }

  /**
   * Each call subscribes again on a new thread and sends its result to the same view-model
   * observer, so every selection triggers a fresh load.
   */
  internal fun rxAndroidNewThreadLoadInfoSelected(pCalendar: Calendar?) {
    tabMonthlyCalendarViewModel
      .getObservableInfoSelectedDate(pCalendar)
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(tabMonthlyCalendarViewModel.observer)
  }

  private fun showDialogDateOfBirth() {
    // The dialog is built once and reused; later opens only hand it the current date.
    if (mChooseDateDialog == null) {
      mChooseDateDialog = ChooseDateDialog(context, mCurrentCalendar)
      mChooseDateDialog?.setCallbackdataListener { day, month, year ->
        mCurrentCalendar.timeInMillis = 0 // clean Time calendar

        // Month comes from the dialog in Calendar's zero-based form and is stored as is.
        mCurrentCalendar.set(Calendar.DAY_OF_MONTH, day)
        mCurrentCalendar.set(Calendar.MONTH, month)
        mCurrentCalendar.set(Calendar.YEAR, year)

        caldroidFragment.clearSelectedDates()
        caldroidFragment.setSelectedDate(mCurrentCalendar.time)
        caldroidFragment.refreshView()
        // The dialog's zero-based month gets +1 for DateTime, so month 0 moves the fragment to
        // month 1, day 1.
        caldroidFragment.moveToDateTime(DateTime(year, month + 1, 1, 0, 0, 0, 0))
        // load information for the selected date
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
      }
    } else {
      // Refreshes the reused dialog with the date most recently chosen in either the calendar or
      // the dialog.
      mChooseDateDialog?.setCalendar(mCurrentCalendar)
    }
    mChooseDateDialog?.show()
  }
}
