/*
 * Runs a fixed four-step onboarding: day calendar, month calendar, van khan, then xin xam, after
 * which it starts NewMainActivity. The lateinit panels are bound in initViews and must exist
 * before the other callbacks use them. onSetupComplete gives three of the panels their ViewModels.
 * onPostInit subscribes to each panel's nextViewLiveData. When a panel emits true, a companion
 * handler opens the next panel, records its index in positionView, and closes the previous panel
 * if it is still open.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import net.pelvaro.lich365.R
import net.pelvaro.lich365.View.Activity.Main.BaseActivity
import net.pelvaro.lich365.View.Activity.Main.BaseView
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity
import net.pelvaro.lich365.View.Activity.OnBoarding2.Intro.DayCalenderView
import net.pelvaro.lich365.View.Activity.OnBoarding2.Intro.MonthCalenderView
import net.pelvaro.lich365.View.Activity.OnBoarding2.Intro.VanKhanView
import net.pelvaro.lich365.View.Activity.OnBoarding2.Intro.XinXamView
import net.pelvaro.lich365.ViewModel.TabDailyCalendarViewModel
import net.pelvaro.lich365.ViewModel.TabMonthlyCalendarViewModel
import net.pelvaro.lich365.ViewModel.TabVowsViewModel

class OnBoarding2Activity : BaseActivity() {

    /**
     * Index of the panel on screen. It starts at 0 for the day calendar and is set to 1, 2 and 3
     * as each later panel opens.
     */
    private var positionView:Int = 0
    private val TAG = "YingMing"

    private lateinit var layoutDayCalender: DayCalenderView
    private lateinit var layoutMonthCalender: MonthCalenderView
    private lateinit var layoutVanKhan: VanKhanView
    private lateinit var layoutXinXam: XinXamView

    private lateinit var mDailyCalendarViewModel: TabDailyCalendarViewModel
    private lateinit var mMonthlyCalendarViewModel: TabMonthlyCalendarViewModel
    private lateinit var mTabVowsViewModel: TabVowsViewModel

    /**
     * The day calendar is the entry panel, so it alone is opened here; the later panels open only
     * through the step handlers.
     */
    override fun setupFirstFragment() {
        layoutDayCalender.openForTheFirstTime(this)
    }

    /**
     * The calls below chain the panels: each panel's emission opens the next one. This relies on
     * initViews having already assigned every lateinit panel.
     */
    override fun onPostInit() {
        layoutDayCalender.initObserver(this)
        layoutMonthCalender.initObserver(this)
        layoutVanKhan.initObserver(this)

        layoutDayCalender.nextViewLiveData.observe(this, Observer { onDayCalendarNext(this, it) })
        layoutMonthCalender.nextViewLiveData.observe(this, Observer { onVanKhanNext(this, it) })
        layoutVanKhan.nextViewLiveData.observe(this, Observer { onXinXamNext(this, it) })
        layoutXinXam.nextViewLiveData.observe(this, Observer { onIntroFinished(this, it) })
    }

    /**
     * Every other callback touches these lateinit fields, so reading them before this runs would
     * throw UninitializedPropertyAccessException.
     */
    override fun initViews() {
        layoutDayCalender = findViewById(R.id.layout_day_calender)
        layoutMonthCalender = findViewById(R.id.layout_month_calender)
        layoutVanKhan = findViewById(R.id.layout_van_khan)
        layoutXinXam = findViewById(R.id.layout_xin_xam)
    }

    /**
     * ViewModelProvider(this) scopes each ViewModel to this activity, so the same instances are
     * reused across configuration changes.
     */
    override fun onSetupComplete() {
        mDailyCalendarViewModel = ViewModelProvider(this).get(TabDailyCalendarViewModel::class.java)
        mMonthlyCalendarViewModel = ViewModelProvider(this).get(TabMonthlyCalendarViewModel::class.java)
        mTabVowsViewModel = ViewModelProvider(this).get(TabVowsViewModel::class.java)

        layoutDayCalender.initViewModel(mDailyCalendarViewModel)
        layoutMonthCalender.initViewModel(mMonthlyCalendarViewModel)
        layoutVanKhan.initViewModel(mTabVowsViewModel)
    }

    override fun onClick(v: View) {
    }

    /**
     * All four ratio variants return the same layout, so the onboarding is identical on every
     * screen ratio.
     */
    override fun getLayoutForRatio1920(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun getLayoutDefault(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun getLayoutForRatio2400(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun getLayoutForRatio2640(): Int {
        return R.layout.activity_onboarding_2
    }

    override fun onBackPressed() {
        // back navigation is disabled during onboarding
    }



    /**
     * The handlers take the activity as a parameter and reach its private panels through it. Each
     * one ignores false, so a panel can emit without advancing the flow.
     */
    companion object{

        private fun onXinXamNext(activity: OnBoarding2Activity, isSubmit: Boolean) {
            if (isSubmit){
                activity.layoutXinXam.openForTheFirstTime(activity)
                activity.positionView = 3
                //show XinXam'View, hide VanKhan'View
                BaseView.openViewGroup(activity.layoutXinXam, 400);
                if (BaseView.isOpening(activity.layoutVanKhan)){
                    BaseView.closeViewGroup(activity.layoutVanKhan)
                }
            }
        }

        /**
         * Example: the day calendar emits true. The month calendar opens with 400, positionView
         * becomes 1, and the day calendar is closed only if BaseView.isOpening reports it open.
         */
        private fun onDayCalendarNext(activity: OnBoarding2Activity, isSubmit: Boolean) {
            if (isSubmit){
                activity.layoutMonthCalender.openForTheFirstTime(activity)
                activity.positionView = 1
                //show MonthCalendar'View, hide DayCalendar'View
                BaseView.openViewGroup(activity.layoutMonthCalender, 400);
                if (BaseView.isOpening(activity.layoutDayCalender)){
                    BaseView.closeViewGroup(activity.layoutDayCalender)
                }
            }
        }

        private fun onVanKhanNext(activity: OnBoarding2Activity, isSubmit: Boolean) {
            if (isSubmit){
                activity.layoutVanKhan.openForTheFirstTime(activity)
                activity.positionView = 2
                //show VanKhan'View, hide MonthCalendar'View
                BaseView.openViewGroup(activity.layoutVanKhan, 400);
                if (BaseView.isOpening(activity.layoutMonthCalender)){
                    BaseView.closeViewGroup(activity.layoutMonthCalender)
                }
            }
        }

        /**
         * The activity finishes right after starting NewMainActivity, so the onboarding does not
         * stay on the back stack.
         */
        private fun onIntroFinished(activity: OnBoarding2Activity, isSubmit: Boolean) {
            if (isSubmit){
                activity.startActivity(Intent(activity, NewMainActivity::class.java))
                activity.finish()
            }
        }
    }
}
