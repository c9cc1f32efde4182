/*
 * Runs a two-step onboarding flow. The day-calendar view opens first, and when it signals next,
 * the month-calendar view opens and the day view closes. When the month view signals next, the
 * activity launches MainActivity and finishes. Both views share one loading overlay through their
 * showLoading LiveData. The lateinit views are bound in initView, so initData, initObserver and
 * initListeners must run after it.
 */
package net.pelvaro.lich365.ui.on_boarding

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.ui.main.TabDailyCalendarViewModel
import net.pelvaro.lich365.ui.main.tab.month_calender.TabMonthlyCalendarViewModel
import net.pelvaro.lich365.ui.main.tab.vows.TabVowsViewModel
import net.pelvaro.lich365.ui.main.MainActivity
import net.pelvaro.lich365.ui.on_boarding.intro.DayCalenderView
import net.pelvaro.lich365.ui.on_boarding.intro.MonthCalenderView
import net.pelvaro.lich365.ui.on_boarding.intro.VanKhanView
import net.pelvaro.lich365.ui.on_boarding.intro.XinXamView

class OnBoardingActivity : BaseActivity() {
    private val TAG = "YingMing"
    private lateinit var mDailyCalendarViewModel: TabDailyCalendarViewModel
    private lateinit var mMonthlyCalendarViewModel: TabMonthlyCalendarViewModel
    private lateinit var mTabVowsViewModel: TabVowsViewModel
    lateinit var layoutDayCalender: DayCalenderView
    lateinit var layoutMonthCalender: MonthCalenderView
    private lateinit var layoutXinXam: XinXamView
    private lateinit var layoutVanKhan: VanKhanView
    lateinit var loading: ConstraintLayout
    /**
     * Set to 1 once the month step is shown.
     */
    var positionView = 0
    /**
     * All four ratio hooks return the same layout, so screen ratio does not change the onboarding
     * screen.
     */
    override fun layoutRatio2640(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun layoutRatio2400(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun layoutRatio1920(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun layoutDefault(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun onBackPressed() {
        // Back navigation is disabled during onboarding
    }

    override fun onClick(v: View) {

    }

    override fun initData() {
        // Starts the flow on the first step.
        layoutDayCalender.openForTheFirstTime(this)
    }

    override fun initObserver() {
        // Only true moves forward. The month view is opened, with 400 passed to openViewGroup,
        // before the day view is closed. The day view is closed only if it is still open.
        layoutDayCalender.nextViewLiveData.observe(this) {
            if (it) {
                layoutMonthCalender.openForTheFirstTime(this)
                positionView = 1
                BaseView.openViewGroup(layoutMonthCalender, 400)
                if (BaseView.isOpening(layoutDayCalender)) {
                    BaseView.closeViewGroup(layoutDayCalender)
                }
            }
        }
        layoutDayCalender.showLoading.observe(this) {
            // A null value leaves the overlay as it was.
            it?.let {
                loading.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        layoutMonthCalender.nextViewLiveData.observe(this) {
            if (it) {
                // Finishing removes onboarding from the back stack, so pressing back in
                // MainActivity does not return here.
                startActivity(Intent(this, MainActivity::class.java))
                this.finish()
            }
        }
        layoutMonthCalender.showLoading.observe(this) {
            it?.let {
                loading.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView() {
        // The flag is stored as soon as the views are set up, before either step completes.
        SharedPreferencesUtils.setOnBoardingDone(this, true)
        layoutDayCalender = findViewById(R.id.layout_day_calender)
        layoutMonthCalender = findViewById(R.id.layout_month_calender)
        layoutXinXam = findViewById(R.id.layout_xin_xam)
        loading = findViewById(R.id.clLoading)
        layoutVanKhan = findViewById(R.id.layout_van_khan)
    }

    override fun initListeners() {
        // The view models are scoped to this activity through ViewModelProvider(this).
        mDailyCalendarViewModel = ViewModelProvider(this).get(TabDailyCalendarViewModel::class.java)
        mMonthlyCalendarViewModel =
            ViewModelProvider(this).get(TabMonthlyCalendarViewModel::class.java)
        mTabVowsViewModel = ViewModelProvider(this).get(TabVowsViewModel::class.java)
        // Only the day view also receives the activity, as its lifecycle owner or context.
        layoutDayCalender.initViewModel(mDailyCalendarViewModel, this)
        layoutMonthCalender.initViewModel(mMonthlyCalendarViewModel)
    }
}
