/*
 * Builds and drives an onboarding page that shows a swipeable month calendar plus lunar and
 * day-type details for the selected day, then signals the host through nextViewLiveData when the
 * user taps Next. Construction inflates the layout and wires clicks; the host then supplies the
 * view model through initViewModel, registers observers through initObserver, and calls
 * openForTheFirstTime, which runs the one-time data load, the ad load and initDataDefault. Day
 * data arrives from RxJava observables of the view model, is delivered on the main thread into the
 * view model's observer, and reaches the UI through the LiveData observed here. The companion
 * helpers take the view explicitly and touch its private fields, so callers outside the instance
 * can update it. mCurrentCalendar is the single selected-day state shared by the calendar
 * listener, the date dialog and the info loader.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2.Intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAdView
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener

import hirondelle.date4j.DateTime

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView
import net.pelvaro.lich365.Models.Main.MonthlyCalendarModel
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.Utils.ScreenUtils
import net.pelvaro.lich365.Utils.SharedPreferencesUtils
import net.pelvaro.lich365.View.Activity.Main.BaseActivity
import net.pelvaro.lich365.View.Activity.Main.BaseView
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog
import net.pelvaro.lich365.View.Fragment.Custom.MonthlyCalendarFragment
import net.pelvaro.lich365.ViewModel.TabMonthlyCalendarViewModel

import unnamed.DataCompletedObserver
import unnamed.DateChooseCallback
import unnamed.DelayedRunnable

class MonthCalenderView: BaseView {

    private val TAG = "YingMing"

    private lateinit var mContext: Context

    /**
     * Set to true only when Next is tapped; the host observes it to move on.
     */
    val nextViewLiveData = MutableLiveData<Boolean>()

    private lateinit var mActivity: Activity
    /**
     * Assigned by initViewModel; initObserver and openForTheFirstTime read it, so the host must
     * call initViewModel before them.
     */
    private lateinit var tabMonthlyCalendarViewModel: TabMonthlyCalendarViewModel
    /**
     * Assigned only in setupCalendarFragment; onDateOfBirthSet and the listener use it, so that
     * setup must run first or the lateinit access throws.
     */
    private lateinit var caldroidFragment: CaldroidFragment
    /**
     * Counts date taps; only its zero value is checked, so the first-click event is logged once
     * per instance.
     */
    private var click:Int = 0
    private lateinit var btnDatePicker: TextView
    private lateinit var btnIconAddEvent: ImageView
    private lateinit var layoutToolbar: RelativeLayout
    private lateinit var layoutNestedScroll: NestedScrollView
    private lateinit var progressBarLoadingCalendar: ProgressBar
    private lateinit var tvWeekdaysSolar:TextView
    private lateinit var tvDateMonthYearSolar:TextView
    private lateinit var tvDateMonthYearLunar:TextView
    private lateinit var tvCanChiDay:TextView
    private lateinit var tvCanChiMonthLunar:TextView
    private lateinit var tvCanChiYearLunar:TextView
    private lateinit var imgDateType:ImageView
    private lateinit var tvDateType:TextView
    private lateinit var btnDetailBeautifulDay:TextView
    private lateinit var btnNext:TextView
    private lateinit var animationTutorial: LottieAnimationView
    private lateinit var mCurrentCalendar: Calendar
    private var mChooseDateDialog: ChooseDateDialog? = null
    private var layoutBannerAdHome: RelativeLayout? = null
    private var layoutGoogleNativeAdView: NativeAdView? = null
    /**
     * One-shot guard so loadNativeAdsBanner requests an ad at most once per instance.
     */
    private var isShowAds = false

    /**
     * Makes the body of openForTheFirstTime run only on its first call.
     */
    private var checkFirstLaunchView = false

    constructor(mContext: Context?) : super(mContext) {
        // With a null context the view stays uninflated and every lateinit field is unset, so any
        // later call touching them throws.
        mContext?.let {
            this.mContext = mContext
            initView(mContext, null)
        }
    }

    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs) {
        mContext?.let {
            this.mContext = mContext
            initView(mContext, attrs)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        // The non-null assertion assumes a context is always passed; the constructors only call
        // this after checking for null.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.view_month_calender, this)

        btnDatePicker = rootView.findViewById(R.id.btn_date)
        btnIconAddEvent = rootView.findViewById(R.id.imv_icon_add_event)
        layoutToolbar = rootView.findViewById(R.id.layout_toolbar)
        layoutNestedScroll = rootView.findViewById(R.id.layout_nested_scroll)
        progressBarLoadingCalendar = rootView.findViewById(R.id.progress_bar)
        tvWeekdaysSolar = rootView.findViewById(R.id.tv_weekdays_solar)
        tvDateMonthYearSolar = rootView.findViewById(R.id.tv_date_month_year_solar)
        tvDateMonthYearLunar = rootView.findViewById(R.id.tv_date_month_year_lunar)
        tvCanChiDay = rootView.findViewById(R.id.tv_can_chi_day)
        tvCanChiMonthLunar = rootView.findViewById(R.id.tv_can_chi_month_lunar)
        tvCanChiYearLunar = rootView.findViewById(R.id.tv_can_chi_year_lunar)
        imgDateType = rootView.findViewById(R.id.img_date_type)
        tvDateType = rootView.findViewById(R.id.tv_date_type)
        btnDetailBeautifulDay = rootView.findViewById(R.id.btn_detail_beautiful_day)
        btnNext = rootView.findViewById(R.id.btn_next)
        animationTutorial = rootView.findViewById(R.id.animation_tutorial_calendar)

        layoutBannerAdHome = rootView.findViewById(R.id.layoutBannerAdHome)
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad)

        ScreenUtils.setPaddingStatusBar(mContext, layoutToolbar)

        // Starts the selection at the current instant, which also seeds the header text and the
        // first info load in initObserver.
        mCurrentCalendar = Calendar.getInstance()

        // Stays visible until hideProgressBar is called.
        progressBarLoadingCalendar.visibility = View.VISIBLE

        // Calendar.MONTH is zero-based, so one is added for display: a MONTH value of 0 gives the
        // label "Tháng 1 - <year>".
        btnDatePicker.text = "Tháng ${mCurrentCalendar.get(Calendar.MONTH) + 1} - ${mCurrentCalendar.get(Calendar.YEAR)}"
        btnNext.setOnClickListener(this)
        btnIconAddEvent.setOnClickListener(this)
        btnDatePicker.setOnClickListener(this)

        btnDetailBeautifulDay.setOnClickListener(this)

    }

    override fun initViewModel(viewModel: ViewModel?) {
        tabMonthlyCalendarViewModel = viewModel as TabMonthlyCalendarViewModel
    }

    /**
     * Stores the activity and schedules two DelayedRunnable posts, tagged 1 and 2, after 500 ms
     * and 1500 ms on the Looper of the calling thread.
     */
    override fun initDataDefault(mActivity: Activity?) {
        super.initDataDefault(mActivity)
        this.mActivity = mActivity!!

        Handler().postDelayed(DelayedRunnable(this, 1), 500)
        Handler().postDelayed(DelayedRunnable(this, 2), 1500)

        FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_thang_show")
    }

    override fun initObserver(lifecycleOwner: LifecycleOwner?) {
        super.initObserver(lifecycleOwner)
        // The observer is bound to the lifecycle of the hosting context cast to LifecycleOwner,
        // not to the lifecycleOwner argument, so the cast fails unless the context is such an
        // owner.
        tabMonthlyCalendarViewModel.monthlyCalendarLiveData.observe(mContext as LifecycleOwner, DataCompletedObserver(this))

        // Loads details for the day held in mCurrentCalendar, which is today unless a date was
        // already picked.
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar)
    }

    /**
     * Runs the view model's combined event and monthly calendar observable on the IO pool and
     * hands results to the shared view model observer on the main thread.
     */
    private fun rxAndroidSchedulersIOInitData() {
        val observable = tabMonthlyCalendarViewModel.observableEventAndMonthlyCalendar
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabMonthlyCalendarViewModel.observer)
    }

    /**
     * Same delivery path as rxAndroidSchedulersIOInitData but on a fresh thread per call, so each
     * date change starts its own load for the given calendar.
     */
    private fun rxAndroidNewThreadLoadInfoSelected(calendar: Calendar) {
        val infoSelectedDateObservable = tabMonthlyCalendarViewModel.getObservableInfoSelectedDate(calendar)
        infoSelectedDateObservable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabMonthlyCalendarViewModel.observer)
    }

    /**
     * Views are matched by identity; the add-event icon is registered as a listener but has no
     * branch here, so its taps do nothing.
     */
    override fun onClick(v: View) {
        if (v == btnNext) {
            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_thang_tieptuc")
            nextViewLiveData.value = true
        }
        else if (v == btnDatePicker) showDialogDateOfBirth()
        else if (v == btnDetailBeautifulDay) Toast.makeText(mContext,"Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home",Toast.LENGTH_LONG).show()
    }

    /**
     * Creates the dialog once and reuses it, resetting it to the current selection before every
     * show so it opens on the day last picked.
     */
    private fun showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = ChooseDateDialog(context, mCurrentCalendar)
            mChooseDateDialog!!.setCallbackdataListener(DateChooseCallback(this))
        } else mChooseDateDialog!!.setCalendar(mCurrentCalendar)
        mChooseDateDialog!!.show()
    }

    fun loadNativeAdsBanner() {
        if (isShowAds) return
        isShowAds = true

        // Premium users, monthly or yearly, get both ad containers hidden and no request; the
        // non-null assertions require both container ids to exist in the layout.
        if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
            layoutBannerAdHome!!.visibility = GONE
            layoutGoogleNativeAdView!!.visibility = GONE
        } else {
            layoutGoogleNativeAdView!!.visibility = VISIBLE

            // mContext is cast to Activity for the request, so this path needs an Activity
            // context.
            val nativeBanner = NativeBannerAdView(mContext, layoutGoogleNativeAdView)
            nativeBanner.getNativeAd(mContext as Activity, object : NativeBannerAdView.NativeBannerAdListener {
                override fun failedNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_thang_failed_nb_ad")
                }

                // When offline, a cross-promotion banner is shown in layoutBannerAdHome in place
                // of the native ad.
                override fun offlineNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lichthang_net_off_nb_ad")

                    val activity = BaseActivity.getActivity(mContext)
                    val nativeBannerCrossView = NativeBannerCrossView(mContext, activity)
                    nativeBannerCrossView.show(layoutBannerAdHome)
                }

                override fun showedNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_thang_showed_nb_ad")
                }
            })
        }
    }

    /**
     * The activity is stored on every call, but the loads below run only once;
     * rxAndroidSchedulersIOInitData needs the view model already set.
     */
    override fun openForTheFirstTime(mActivity: Activity?) {
        this.mActivity = mActivity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            rxAndroidSchedulersIOInitData()
            loadNativeAdsBanner()
            initDataDefault(mActivity)
        }
    }

    companion object {
        /**
         * Hides the loading spinner shown since initView.
         */
        fun hideProgressBar(fragment: MonthCalenderView) {
            fragment.progressBarLoadingCalendar.visibility = View.GONE
        }

        /**
         * A null model leaves every field unchanged; otherwise all six text fields are copied and
         * dateType picks the badge.
         */
        fun bindMonthlyModel(fragment: MonthCalenderView, monthlyCalendarModel: MonthlyCalendarModel?) {
            if (monthlyCalendarModel != null) {
                fragment.tvWeekdaysSolar.setText(monthlyCalendarModel.tvWeekdaysSolar)
                fragment.tvDateMonthYearSolar.setText(monthlyCalendarModel.tvDateMonthYearSolar)
                fragment.tvDateMonthYearLunar.setText(monthlyCalendarModel.tvDateMonthYearLunar)
                fragment.tvCanChiDay.setText(monthlyCalendarModel.tvCanChiDay)
                fragment.tvCanChiMonthLunar.setText(monthlyCalendarModel.tvCanChiMonthLunar)
                fragment.tvCanChiYearLunar.setText(monthlyCalendarModel.tvCanChiYearLunar)

                // dateType 1 shows the hoang dao icon with gold text, 2 the hac dao icon with grey
                // text, and any other value hides the icon and shows the plain-day label in grey.
                if (monthlyCalendarModel.dateType == 1) {
                    fragment.imgDateType.visibility = VISIBLE
                    fragment.imgDateType.setImageResource(R.drawable.ic_hoangdao)
                    fragment.tvDateType.text = "Ngày hoàng đạo"
                    fragment.tvDateType.setTextColor(Color.parseColor("#FFBE00"))
                } else if (monthlyCalendarModel.dateType == 2) {
                    fragment.imgDateType.visibility = VISIBLE
                    fragment.imgDateType.setImageResource(R.drawable.ic_hacdao)
                    fragment.tvDateType.text = "Ngày hắc đạo"
                    fragment.tvDateType.setTextColor(Color.parseColor("#868686"))
                } else {
                    fragment.imgDateType.visibility = GONE
                    fragment.tvDateType.text = "Ngày thường"
                    fragment.tvDateType.setTextColor(Color.parseColor("#868686"))
                }
            }
        }

        /**
         * Receives a zero-based month, as java.util.Calendar does, and moves both the stored
         * selection and the visible calendar page to that day.
         */
        fun onDateOfBirthSet(fragment: MonthCalenderView, day: Int, month: Int, year: Int) {
            // Clearing to the epoch first means hour, minute, second and millisecond take the
            // epoch's values in the calendar's time zone instead of keeping the previous time of
            // day.
            fragment.mCurrentCalendar.setTimeInMillis(0)
            fragment.mCurrentCalendar.set(year, month, day)
            val date = fragment.mCurrentCalendar.time

            // Clears before setting so only the new date stays highlighted.
            fragment.caldroidFragment.clearSelectedDates()
            fragment.caldroidFragment.setSelectedDate(date)
            fragment.caldroidFragment.refreshView()
            // date4j months are one-based, so month 2 from the dialog opens page 3; the page
            // always starts on day 1.
            fragment.caldroidFragment.moveToDateTime(DateTime(year, month + 1, 1,0,0,0,0))
            fragment.rxAndroidNewThreadLoadInfoSelected(fragment.mCurrentCalendar)
        }

        fun setupCalendarFragment(fragment: MonthCalenderView) {
            // Caldroid reads the arguments below as one-based months, hence the +1 on the
            // zero-based Calendar field.
            fragment.caldroidFragment = MonthlyCalendarFragment()

            val args = Bundle()
            val cal = Calendar.getInstance()
            args.putInt(CaldroidFragment.MONTH, cal[Calendar.MONTH] + 1)
            args.putInt(CaldroidFragment.YEAR, cal[Calendar.YEAR])
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true)
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true)
            fragment.caldroidFragment.arguments = args

            val listener: CaldroidListener = object : CaldroidListener() {
                // The month given here is used directly for both the DateTime and the label, so it
                // is treated as one-based.
                override fun onChangeMonth(month: Int, year: Int) {
                    fragment.caldroidFragment.moveToDateTime(DateTime(year, month,1,0,0,0,0))
                    fragment.btnDatePicker.setText("Tháng $month - $year")
                    FireBaseTracking.getInstance(fragment.mContext).logEvent("on_boarding_lich_thang_vuot")
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onSelectDate(date: Date, view: View) {
                    // Single selection: earlier highlights are cleared before marking the tapped
                    // date.
                    fragment.caldroidFragment.clearSelectedDates()
                    fragment.caldroidFragment.setSelectedDate(date)
                    fragment.caldroidFragment.refreshView()

                    // Takes the tapped date's full instant, then reloads the detail panel for it.
                    fragment.mCurrentCalendar.timeInMillis = date.time
                    fragment.rxAndroidNewThreadLoadInfoSelected(fragment.mCurrentCalendar)

                    if (fragment.click == 0) {
                        FireBaseTracking.getInstance(fragment.mContext).logEvent("on_boarding_lich_thang_click")
                    }

                    // Any tap dismisses the tutorial animation and reveals Next, so the user
                    // cannot continue before choosing a date.
                    fragment.click++
                    fragment.animationTutorial.visibility = GONE
                    fragment.animationTutorial.pauseAnimation()

                    fragment.btnNext.visibility = VISIBLE
                }

                override fun onCaldroidViewCreated() {}
                override fun onLongClickDate(date: Date, view: View) {
                }
            }

            //Setup Caldroid
            fragment.caldroidFragment.caldroidListener = listener

            //Attach to the activity
            val transaction: FragmentTransaction = (fragment.mContext as FragmentActivity).supportFragmentManager.beginTransaction()
            // Replaces whatever occupies the container, so repeated setup keeps one calendar;
            // mContext must be a FragmentActivity for the cast above.
            transaction.replace(R.id.layout_monthly_calendar, fragment.caldroidFragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Commits even after the activity saved its state, avoiding the exception a plain
            // commit would throw, at the cost of the change possibly being lost on restore.
            transaction.commitAllowingStateLoss()

            // Posts DelayedRunnable tag 0 half a second after the transaction is queued.
            Handler().postDelayed(DelayedRunnable(fragment, 0), 500)
        }

        /**
         * Shows and starts the Lottie hint; onSelectDate hides and pauses it again.
         */
        fun showTutorialAnimation(fragment: MonthCalenderView) {
            fragment.animationTutorial.visibility = VISIBLE
            fragment.animationTutorial.playAnimation()
        }
    }
}
