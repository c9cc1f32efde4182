/*
 * A custom onboarding view that shows one day of a solar and lunar calendar and lets the user move
 * through days and months by swiping. Swipes, the date dialog and the today button change
 * mCurrentCalendar. updateDate then passes that date to TabDailyCalendarViewModel, and the
 * LiveData observers registered in initViewModel write the resulting texts and digit images.
 * Backgrounds come from the image of a matching WishVideoEventModel, or else from ThemeManager's
 * themeList at mIndexImage. The constructors run initView first, and initViewModel must run before
 * any delayed updateDate fires. openForTheFirstTime runs initDataDefault once.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import net.pelvaro.lich365.MyApplication
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.OnSwipeTouchListener
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.extension.kotlin.ScreenUtils
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto
import net.pelvaro.lich365.base.models.LunarCalendarModel
import net.pelvaro.lich365.base.models.LunarDateImageModel
import net.pelvaro.lich365.base.models.QuotationsModel
import net.pelvaro.lich365.base.models.SolarCalendarModel
import net.pelvaro.lich365.base.models.WishVideoEventModel
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.ResourceUtils
import net.pelvaro.lich365.base.utils.ThemeManager
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog
import net.pelvaro.lich365.ui.main.MainActivity
import net.pelvaro.lich365.ui.main.TabDailyCalendarViewModel
import net.pelvaro.lich365.utils.showInterAdWrapper

class DayCalenderView : BaseView {
    private val TAG = "DevLog"
    /**
     * Set to true only inside the interstitial completion callback of btnNext, so observers
     * outside this view learn the user chose to continue.
     */
    val nextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only ever set to false here, in the interstitial callbacks of btnNext and btnSkip.
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The date being displayed. Swipes and the date dialog change this instance in place, while
     * returnCalendarToday replaces it with a new one.
     */
    private var mCurrentCalendar: Calendar = Calendar.getInstance()
    /**
     * Captured once in initDataDefault and compared by updateTodayButton. Because it is lateinit,
     * updateTodayButton must not run before initDataDefault.
     */
    private lateinit var mTodayCalender: Calendar
    /**
     * Position in ThemeManager's themeList. setContentImageView moves it by plus or minus one with
     * wrap-around, and resetBackground returns it to 0.
     */
    private var mIndexImage = 0
    /**
     * Guards openForTheFirstTime so that initDataDefault and the screen event run only once per
     * view.
     */
    private var checkFirstLaunchView = false
    private lateinit var mActivity: Activity
    private lateinit var mContext: Context
    /**
     * Created on the first tap of the date button and reused afterwards.
     */
    private var mChooseDateDialog: ChooseDateDialog? = null

    private lateinit var tabDailyCalendarViewModel: TabDailyCalendarViewModel

    /**
     * True from the start to the end of any animation that has a listener attached by
     * setAnimationListener.
     */
    private var mAnimateStart = false

    /**
     * Incremented on every updateDate call once countSwipe has reached 6.
     */
    private var clickNext = 0
    /**
     * Counts swipes in all four directions. A value of 0 selects the generic first-swipe event,
     * multiples of 8 trigger horizontal-swipe ads, and values of 6 or more make updateDate request
     * a review.
     */
    private var countSwipe = 0

    private var mLunarCalendarModel: LunarCalendarModel? = null
    private var mQuotationsModel: QuotationsModel? = null

    /**
     * Searched in order by getWishVideoEventModel, and the first matching entry wins.
     */
    private val mVideoEventModelList = ArrayList<WishVideoEventModel>()

    private lateinit var btnToday: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnSkip: TextViewBoldRoboto

    private lateinit var tvHourCanChi: TextView
    private lateinit var tvHourNumBer: TextView
    private lateinit var tvDayCanChi: TextView
    private lateinit var tvLunarMonth: TextView
    private lateinit var tvMonthCanChi: TextView
    private lateinit var tvYearCanChi: TextView

    private lateinit var layoutDailyCalendar: RelativeLayout
    private lateinit var layoutToolbar: RelativeLayout

    private lateinit var tvQuotations: TextView
    private lateinit var tvAuthor: TextView
    private lateinit var tvTittleDetail: TextView
    private lateinit var tvWeekdays: TextView

    private lateinit var layoutCalendarDynamic: RelativeLayout
    private lateinit var layoutIcWidgetAndNoti: RelativeLayout
    private lateinit var layoutQuotations: LinearLayout
    private lateinit var layoutLoadingAds: RelativeLayout
    private lateinit var layoutContinue: RelativeLayout
    private lateinit var layoutAnimationAds: LottieAnimationView

    private lateinit var btnThemeStore: TextView
    private lateinit var btnDatePicker: TextView
    private lateinit var mImageBackgroundSlide: ImageView
    private lateinit var imgDaysInDozensSolar: ImageView
    private lateinit var imgDaysInUnitsSolar: ImageView
    private lateinit var imgDaysInDozensLunar: ImageView
    private lateinit var imgDaysInUnitsLunar: ImageView
    private lateinit var imgBkg: ImageView

    constructor(context: Context?) : super(context) {
        if (context == null) return
        mContext = context
        initView(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context == null) return
        mContext = context
        initView(context, attrs)
    }

    /**
     * Returns the first event whose day and month match the given date, or null if none does.
     * Lunar events are compared with the converted lunar date and the others with the solar date.
     * The year is never compared, so an event matches every year. Calendar.MONTH is zero-based, so
     * 5 March is compared as day 5, month 3.
     */
    private fun getWishVideoEventModel(currentCalendar: Calendar): WishVideoEventModel? {
        val listDate = ConvertLunarCalendar.Solar2Lunar(
            currentCalendar[Calendar.DAY_OF_MONTH], currentCalendar[Calendar.MONTH] + 1,
            currentCalendar[Calendar.YEAR]
        )

        for (videoEventModel in mVideoEventModelList) {
            // Index 0 of the converted list is compared with the event day and index 1 with the
            // event month.
            if (videoEventModel.isLunar) {
                if (listDate[0] == videoEventModel.day && listDate[1] == videoEventModel.month) {
                    return videoEventModel
                }
            } else {
                if (currentCalendar[Calendar.DAY_OF_MONTH] == videoEventModel.day && currentCalendar[Calendar.MONTH] + 1 == videoEventModel.month) {
                    return videoEventModel
                }
            }
        }

        return null
    }

    /**
     * Asks Play Core for review info and, only if that request succeeds, launches the review flow
     * on mActivity. A failed request is ignored, and the completion of the flow is not acted on.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(mContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(mActivity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            }
        }
    }

    /**
     * After a 400 ms delay, puts the same image into both the sliding layer and the background
     * underneath. A non-empty event image wins. Otherwise the index resets to 0 and the first
     * theme entry is shown. Looper.myLooper()!! requires the calling thread to have a looper, so
     * this must be called from the main thread or another looper thread.
     */
    private fun resetBackground(videoEventModel: WishVideoEventModel?) {
        Handler(Looper.myLooper()!!).postDelayed({
            // The delayed task can run after the activity is closing, and this check prevents
            // Glide from loading into a dead activity.
            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                if (videoEventModel != null && videoEventModel.image != "") {
                    // Event images are remote or file paths built as the event image, then the
                    // ratio suffix from the view model, then ".png", so one event can have an
                    // image per screen ratio.
                    val imagePath =  videoEventModel.image + tabDailyCalendarViewModel.ratioScreen() + ".png"
                    Glide.with(mContext).asBitmap().load(imagePath)
                        .placeholder(R.drawable.bg_01).into(mImageBackgroundSlide)
                    Glide.with(mContext).asBitmap().load(imagePath)
                        .placeholder(R.drawable.bg_01).into(imgBkg)
                } else {
                    mIndexImage = 0

                    // Default themes store drawable names that are resolved to resource ids, while
                    // custom themes store file paths that are loaded through a file Uri.
                    if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                        val resourceId = ResourceUtils.getDrawableResourceId(
                            mContext,
                            ThemeManager.getInstance(mContext).themeList[mIndexImage]
                        )
                        Glide.with(mContext).asBitmap().load(resourceId)
                            .placeholder(R.drawable.bg_01).into(mImageBackgroundSlide)
                        Glide.with(mContext).asBitmap().load(resourceId)
                            .placeholder(R.drawable.bg_01).into(imgBkg)
                    } else {
                        val uri = Uri.fromFile(
                            File(
                                ThemeManager.getInstance(mContext).themeList[mIndexImage]
                            )
                        )
                        Glide.with(mContext).asBitmap().load(uri)
                            .placeholder(R.drawable.bg_01).into(mImageBackgroundSlide)
                        Glide.with(mContext).asBitmap().load(uri)
                            .placeholder(R.drawable.bg_01).into(imgBkg)
                    }
                }
            }
        }, 400)
    }

    /**
     * Replaces the displayed date with a new Calendar for the current time after 400 ms. The
     * background follows after another 400 ms inside resetBackground, so it changes about 800 ms
     * after the call. The no-argument Handler binds to the calling thread's looper.
     */
    private fun returnCalendarToday() {
        Handler().postDelayed({
            mCurrentCalendar = Calendar.getInstance()
            updateDate(mCurrentCalendar)
            resetBackground(getWishVideoEventModel(mCurrentCalendar))
        }, 400)
    }

    /**
     * Attaches background switching to a slide animation. check is 1 for the next day, -1 for the
     * previous day and 0 for a month change, and it becomes the step applied to mIndexImage.
     */
    private fun setAnimationListener(slideAnimation: TranslateAnimation, check: Int) {
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            // Evaluated once, when the listener object is built. The swipe handlers change the
            // date and call updateDate before they start the slide, so this looks up the event for
            // the new date.
            val model = getWishVideoEventModel(mCurrentCalendar)
            // Loads the new image into the sliding layer while it moves in, and this is where the
            // theme index advances.
            override fun onAnimationStart(animation: Animation) {
                mAnimateStart = true
                setContentImageView(check, model)
            }

            // Once the slide ends, loads the same image into imgBkg so the still underlay matches
            // the layer that just slid in.
            override fun onAnimationEnd(animation: Animation) {
                mAnimateStart = false
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                    if (model != null && model!!.image != "") {
                        val imagePath = model!!.image + tabDailyCalendarViewModel.ratioScreen() + ".png"
                        Glide.with(mContext).asBitmap().load(imagePath)
                            .into(imgBkg)
                    } else {
                        if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                            val resourceId = ResourceUtils.getDrawableResourceId(
                                mContext,
                                ThemeManager.getInstance(mContext).themeList[mIndexImage]
                            )
                            Glide.with(mContext).asBitmap().load(resourceId)
                                .placeholder(R.drawable.bg_01).into(imgBkg)
                        } else {
                            val uri = Uri.fromFile(
                                File(
                                    ThemeManager.getInstance(mContext).themeList[mIndexImage]
                                )
                            )
                            Glide.with(mContext).asBitmap().load(uri)
                                .placeholder(R.drawable.bg_01).into(imgBkg)
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Loads the event image into the sliding layer if the current date has one. Otherwise it moves
     * the theme index by check with wrap-around and loads that theme entry. Example with
     * themeLength 5: index 4 plus 1 becomes 5 and wraps to 0, and index 0 minus 1 becomes -1 and
     * wraps to 4. With check 0 the index stays the same.
     */
    private fun setContentImageView(check: Int, videoEventModel: WishVideoEventModel?) {
        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
            if (videoEventModel != null && videoEventModel.image != "") {
                val imagePath = videoEventModel.image + tabDailyCalendarViewModel.ratioScreen() + ".png"
                // Glide.with(this) ties the load to this view rather than to the context, unlike
                // resetBackground.
                Glide.with(this).asBitmap().load(imagePath).into(mImageBackgroundSlide)
            } else {
                mIndexImage += check
                if (mIndexImage == ThemeManager.getInstance(mContext).themeLength) {
                    mIndexImage = 0
                }
                if (mIndexImage == -1) {
                    mIndexImage = ThemeManager.getInstance(mContext).themeLength - 1
                }

                if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                    val resourceId = ResourceUtils.getDrawableResourceId(
                        mContext,
                        ThemeManager.getInstance(mContext).themeList[mIndexImage]
                    )
                    Glide.with(this).asBitmap().load(resourceId)
                        .placeholder(R.drawable.bg_01).into(mImageBackgroundSlide)
                } else {
                    val uri = Uri.fromFile(
                        File(
                            ThemeManager.getInstance(mContext).themeList[mIndexImage]
                        )
                    )
                    Glide.with(this).asBitmap().load(uri).placeholder(R.drawable.bg_01)
                        .into(mImageBackgroundSlide)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setSwipeViewCalendar() {
        // Left and right swipes move one day forward or back, and up and down swipes move one
        // month forward or back. Each handler logs an event, counts the swipe, shows btnNext,
        // updates the date and then animates. The date must change before the slide starts,
        // because the animation listener looks up the event for the new date.
        layoutCalendarDynamic.setOnTouchListener(object : OnSwipeTouchListener(mContext) {
            override fun onSwipeLeft() {
                // The first swipe in any direction logs the generic event, and later swipes log an
                // event specific to the direction.
                if (countSwipe == 0) {
                    FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking().logEvent(
                        mContext,
                        "on_boarding_lich_ngay_vuotphaisangtrai"
                    )
                    // This is reached only when countSwipe is above 0, so an interstitial is
                    // requested on the 9th, 17th, 25th horizontal swipe and so on, when the
                    // counter before incrementing is 8, 16, 24.
                    if (countSwipe % 8 == 0) {
                        showAdsFull("swipe_left_intro_1", {
                        })
                    }
                }

                countSwipe++
                btnNext.visibility = VISIBLE
                mCurrentCalendar.add(Calendar.DAY_OF_MONTH, 1)
                updateDate(mCurrentCalendar)

                // Only the slide with check 2 attaches the listener, so mIndexImage advances once
                // per swipe even though two views slide.
                slideFromRight(layoutCalendarDynamic, 2)
                slideFromRight(mImageBackgroundSlide, 1)

                updateTodayButton()
            }

            override fun onSwipeRight() {
                if (countSwipe == 0) {
                    FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking().logEvent(
                        mContext,
                        "on_boarding_lich_ngay_vuottraisangphai"
                    )
                    if (countSwipe % 8 == 0) {
                        showAdsFull("swipe_right_intro_1", {
                        })
                    }
                }

                countSwipe++
                btnNext.visibility = VISIBLE
                mCurrentCalendar.add(Calendar.DAY_OF_MONTH, -1)
                updateDate(mCurrentCalendar)

                slideFromLeft(layoutCalendarDynamic, 2)
                slideFromLeft(mImageBackgroundSlide, 1)
                updateTodayButton()
            }

            override fun onSwipeTop() {
                if (countSwipe == 0) {
                    FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking().logEvent(
                        mContext,
                        "on_boarding_lich_ngay_vuotduoilentren"
                    )
                }

                countSwipe++
                btnNext.visibility = VISIBLE
                // Calendar clamps the day when adding months: 31 January plus one month gives the
                // last day of February.
                mCurrentCalendar.add(Calendar.MONTH, 1)
                updateDate(mCurrentCalendar)

                slideFromBottom(layoutCalendarDynamic)
                updateTodayButton()
            }

            override fun onSwipeBottom() {
                if (countSwipe == 0) {
                    FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking().logEvent(
                        mContext,
                        "on_boarding_lich_ngay_vuottrenxuongduoi"
                    )
                }

                countSwipe++
                btnNext.visibility = VISIBLE
                mCurrentCalendar.add(Calendar.MONTH, -1)
                updateDate(mCurrentCalendar)

                slideFromTop(layoutCalendarDynamic)
                updateTodayButton()
            }
        })
    }

    /**
     * Hides the today button only when the day, month and year all equal the date captured in
     * initDataDefault. Time of day is ignored.
     */
    private fun updateTodayButton() {
        if (mTodayCalender.get(Calendar.DAY_OF_MONTH) == mCurrentCalendar.get(Calendar.DAY_OF_MONTH)
            && mCurrentCalendar[Calendar.MONTH] == mTodayCalender[Calendar.MONTH]
            && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]) {
            btnToday.visibility = GONE
        } else {
            btnToday.visibility = VISIBLE
        }
    }

    /**
     * Shows an interstitial through the activity's wrapper and runs onDone when it finishes. If
     * mActivity is not an AppCompatActivity, nothing is shown and onDone never runs.
     */
    private fun showAdsFull(screenTracking: String, onDone: () -> Unit) {
        if(mActivity is AppCompatActivity) {
            (mActivity as AppCompatActivity).showInterAdWrapper(
                screenTracking
            ) { onDone() }
        }
    }

    /**
     * The first call builds the dialog around the current calendar. Later calls hand it the
     * current instance again, because returnCalendarToday may have replaced that instance since.
     */
    private fun showDialogDateChoose() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = ChooseDateDialog(mContext, mCurrentCalendar).also {
                // The lambda reads the mCurrentCalendar property when it runs, so it always writes
                // into whichever instance is current at that moment.
                it.setCallbackdataListener { day, month, year ->
                    mCurrentCalendar.timeInMillis = 0
                    // Calendar.set(year, month, day) treats month as zero-based.
                    mCurrentCalendar[year, month] = day
                    // A picked date changes the background without a slide animation and does not
                    // count as a swipe.
                    resetBackground(getWishVideoEventModel(mCurrentCalendar))
                    updateDate(mCurrentCalendar)
                    updateTodayButton()
                }
            }
            mChooseDateDialog?.show()
        } else {
            mChooseDateDialog?.setCalendar(mCurrentCalendar)
            mChooseDateDialog?.show()
        }
    }

    /**
     * Slides the view up from one view-height below its place over 300 ms. fillAfter keeps it at
     * the final position. If the view has not been laid out yet, its height is 0 and nothing
     * visibly moves.
     */
    private fun slideFromBottom(view: View) {
        val animate: TranslateAnimation =
            TranslateAnimation(0F, 0F, view.height.toFloat(), 0F)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        animate.fillAfter = true
        setAnimationListener(animate, 0)
        view.startAnimation(animate)
    }

    /**
     * Starts the view one width to the left. The background switch is attached only when check is
     * 2, and it then steps the theme index back by one.
     */
    private fun slideFromLeft(view: View, check: Int) {
        val animate = TranslateAnimation(-view.width.toFloat(), 0F, 0F, 0F)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        animate.fillAfter = true
        if (check == 2) {
            setAnimationListener(animate, -1)
        }
        view.startAnimation(animate)
    }

    /**
     * Mirror of slideFromLeft: the view enters from the right, and with check 2 the theme index
     * steps forward by one.
     */
    private fun slideFromRight(view: View, check: Int) {
        val animate = TranslateAnimation(view.width.toFloat(), 0F, 0F, 0F)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        animate.fillAfter = true
        if (check == 2) {
            setAnimationListener(animate, 1)
        }
        view.startAnimation(animate)
    }

    private fun slideFromTop(view: View) {
        val animate = TranslateAnimation(0F, 0F, -view.height.toFloat(), 0F)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        animate.fillAfter = true
        setAnimationListener(animate, 0)
        view.startAnimation(animate)
    }

    /**
     * Requests all four derived models for the date, and the observers from initViewModel then
     * refresh the screen. Because tabDailyCalendarViewModel is lateinit, initViewModel must have
     * run first. Once countSwipe is 6 or more, every date change also requests an in-app review.
     */
    private fun updateDate(calendar: Calendar) {
        tabDailyCalendarViewModel.setQuotations(calendar)
        tabDailyCalendarViewModel.setLunarCalendar(calendar)
        tabDailyCalendarViewModel.setImgSolarCalendar(calendar)
        tabDailyCalendarViewModel.setImgLunarCalendar(calendar)
        if (countSwipe >= 6) {
            inAppReview()
            clickNext++
        }
    }

    /**
     * Throws if activity is null. Fills the text fields from the models cached on MyApplication,
     * so something is visible before the view model answers. It then schedules the switch to
     * today, which calls updateDate 400 ms later.
     */
    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        mActivity = activity!!
        // The widget and notification icons and the today button start hidden. The today button
        // reappears when updateTodayButton finds another date.
        layoutIcWidgetAndNoti.visibility = GONE
        btnToday.visibility = GONE

        mCurrentCalendar = Calendar.getInstance()
        mTodayCalender = Calendar.getInstance()

        mLunarCalendarModel = MyApplication.lunarCalendarModel
        mQuotationsModel = MyApplication.quotationsModel

        btnDatePicker.text = mLunarCalendarModel?.tvDatePicker
        tvLunarMonth.text = mLunarCalendarModel?.tvLunarMonth
        tvHourNumBer.text = mLunarCalendarModel?.tvHourNumBer
        tvHourCanChi.text = mLunarCalendarModel?.tvHourCanChi
        tvYearCanChi.text = mLunarCalendarModel?.tvYearCanChi
        tvDayCanChi.text = mLunarCalendarModel?.tvDayCanChi
        tvMonthCanChi.text = mLunarCalendarModel?.tvMonthCanChi

        tvQuotations.text = mQuotationsModel?.quote
        tvAuthor.text = mQuotationsModel?.author

        // get today
        returnCalendarToday()

        // slide calendar
        setSwipeViewCalendar()

        // tracking
        FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_show")
    }

    /**
     * Picks a layout by the value from ScreenUtils.checkRatioScreen: 1440 and 2338 share the 2338
     * layout, 1920 has its own, and any other value uses the 2400 layout. The constructors assign
     * mContext before calling this, and setMarginStatusBar at the end depends on that.
     */
    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val ratio = ScreenUtils.checkRatioScreen(context)
        val resourceID = when (ratio) {
            1440 -> R.layout.view_day_calender_2338
            1920 -> R.layout.view_day_calender_1920
            2338 -> R.layout.view_day_calender_2338
            else -> R.layout.view_day_calender_2400
        }
        // When a root is given, inflate attaches the layout to this view and returns it, so
        // v.findViewById and findViewById look in the same tree.
        val v = inflater.inflate(resourceID, this)

        // view group
        layoutContinue = v.findViewById(R.id.layout_continue)
        layoutDailyCalendar = v.findViewById(R.id.layout_daily_calendar)

        // id button
        btnThemeStore = findViewById(R.id.tv_theme)
        btnToday = v.findViewById(R.id.tv_today)
        btnNext = v.findViewById(R.id.btn_next)

        // id textView
        tvHourCanChi = v.findViewById(R.id.tv_hour_can_chi)
        tvHourNumBer = v.findViewById(R.id.tv_hour)
        tvDayCanChi = v.findViewById(R.id.tv_day_can_chi)
        tvLunarMonth = v.findViewById(R.id.tv_title_month)
        tvMonthCanChi = v.findViewById(R.id.txt_thang_can_chi)
        tvYearCanChi = v.findViewById(R.id.txt_nam_can_chi)
        layoutToolbar = v.findViewById(R.id.rll_toolbar)
        tvQuotations = v.findViewById(R.id.tv_quotations)
        tvAuthor = v.findViewById(R.id.tv_author)
        layoutCalendarDynamic = v.findViewById(R.id.layout_calendar_dynamic)

        // weekdays
        tvWeekdays = v.findViewById(R.id.tv_weekdays_solar)

        // imageView
        mImageBackgroundSlide = v.findViewById(R.id.img_background_slide)
        imgDaysInUnitsSolar = v.findViewById(R.id.img_days_in_units_solar)
        imgDaysInDozensSolar = v.findViewById(R.id.img_days_in_dozens_solar)
        imgDaysInUnitsLunar = v.findViewById(R.id.img_days_in_units_lunar)
        imgDaysInDozensLunar = v.findViewById(R.id.img_days_in_dozens_lunar)
        imgBkg = v.findViewById(R.id.img_background)

        // other
        tvTittleDetail = v.findViewById(R.id.tvTittleDetail)
        layoutIcWidgetAndNoti = v.findViewById(R.id.layout_icon_add_widget_and_notification)
        btnDatePicker = findViewById(R.id.btn_date)
        layoutQuotations = findViewById(R.id.layout_quotations)
        layoutLoadingAds = findViewById(R.id.layout_loading_ads)
        layoutAnimationAds = findViewById(R.id.layoutAnimationAds)
        btnSkip = v.findViewById(R.id.btnSkip)

        // Plays this Lottie animation at 2.5 times its normal speed.
        layoutAnimationAds.speed = 2.5f

        // Every clickable child reports to this view's onClick, which tells them apart by
        // identity.
        btnToday.setOnClickListener(this)
        btnDatePicker.setOnClickListener(this)
        btnThemeStore.setOnClickListener(this)

        btnNext.setOnClickListener(this)

        tvTittleDetail.setOnClickListener(this)
        layoutQuotations.setOnClickListener(this)
        btnSkip.setOnClickListener(this)

        ScreenUtils.setMarginStatusBar(mContext, layoutToolbar)
    }

    /**
     * Throws a ClassCastException unless the model is a TabDailyCalendarViewModel. Each observer
     * is registered before its first request, and each request is tied to viewLifecycleOwner, so
     * updates stop when that owner is no longer active.
     */
    fun initViewModel(viewModel: ViewModel?, viewLifecycleOwner: LifecycleOwner) {
        tabDailyCalendarViewModel = viewModel as TabDailyCalendarViewModel
        tabDailyCalendarViewModel.setQuotations(null)
        tabDailyCalendarViewModel.quotationsModel.observe(
            viewLifecycleOwner
        ) { quotationsModel ->
            tvQuotations.text = quotationsModel.quote
            tvAuthor.text = quotationsModel.author
            // Copies each new quotation into the static model on MainActivity, so the main screen
            // sees the quotation last shown here.
            MainActivity.mQuotationsModel.setQuote(quotationsModel.quote)
            MainActivity.mQuotationsModel.setAuthor(quotationsModel.author)
            MainActivity.mQuotationsModel.setId(quotationsModel.id)
            MainActivity.mQuotationsModel.setPosition(quotationsModel.position)
            layoutQuotations.visibility = VISIBLE
        }

        //lunar calendar
        tabDailyCalendarViewModel.setLunarCalendar(null)
        tabDailyCalendarViewModel.lunarCalendarModel.observe(
            viewLifecycleOwner
        ) { lunarModel ->
            btnDatePicker.text = lunarModel.tvDatePicker
            tvLunarMonth.text = lunarModel.tvLunarMonth
            tvHourNumBer.text = lunarModel.tvHourNumBer
            tvHourCanChi.text = lunarModel.tvHourCanChi
            tvYearCanChi.text = lunarModel.tvYearCanChi
            tvDayCanChi.text = lunarModel.tvDayCanChi
            tvMonthCanChi.text = lunarModel.tvMonthCanChi
        }
        tabDailyCalendarViewModel.imgLunarCalendarModel.observe(
            viewLifecycleOwner
        ) { lunarDateImageModel: LunarDateImageModel ->
            imgDaysInUnitsLunar.setImageResource(
                tabDailyCalendarViewModel.getResIdImageByName(
                    lunarDateImageModel.secondCharacter
                )
            )
            if (lunarDateImageModel.isOnlyOneCharacter) {
                imgDaysInDozensLunar.visibility = GONE
            } else {
                imgDaysInDozensLunar.visibility =
                    VISIBLE
                imgDaysInDozensLunar.setImageResource(
                    tabDailyCalendarViewModel.getResIdImageByName(
                        lunarDateImageModel.firstCharacter
                    )
                )
            }
        }
        tabDailyCalendarViewModel.setImgLunarCalendar(mCurrentCalendar)


        // set image weekdays
        tabDailyCalendarViewModel.imgSolarCalendarModel.observe(
            viewLifecycleOwner
        ) { solarCalendarModel: SolarCalendarModel ->
            if (solarCalendarModel.isItSLunarNewYear) {
                tvWeekdays.setTextColor(resources.getColor(R.color.colorTetDay))
            } else if (solarCalendarModel.isSunday) {
                tvWeekdays.setTextColor(resources.getColor(R.color.colorHoliDay))
            } else {
                tvWeekdays.setTextColor(resources.getColor(R.color.colorDay))
            }

            if (solarCalendarModel.isOnlyOneCharacter) {
                imgDaysInDozensSolar.visibility = GONE
                imgDaysInUnitsSolar.setImageResource(
                    tabDailyCalendarViewModel.getResIdImageByName(
                        solarCalendarModel.colorImageText.toString() + solarCalendarModel.secondCharacter
                    )
                )
            } else {
                imgDaysInDozensSolar.visibility = VISIBLE
                imgDaysInUnitsSolar.setImageResource(
                    tabDailyCalendarViewModel.getResIdImageByName(
                        solarCalendarModel.colorImageText.toString() + solarCalendarModel.firstCharacter
                    )
                )
                imgDaysInDozensSolar.setImageResource(
                    tabDailyCalendarViewModel.getResIdImageByName(
                        solarCalendarModel.colorImageText.toString() + solarCalendarModel.secondCharacter
                    )
                )
            }
            // The weekday is upper-cased with the device's default locale.
            tvWeekdays.text = solarCalendarModel.dayOfWeek.uppercase(Locale.getDefault())
        }

        // Requested after the observer is registered so that the first solar image arrives for the
        // current date.
        tabDailyCalendarViewModel.setImgSolarCalendar(mCurrentCalendar)
    }

    override fun onClick(view: View) {
        // Views are matched by identity, and a view matching none of the branches is ignored.
        if (view === btnToday) {
            btnToday.visibility = GONE
            // get today
            returnCalendarToday()
        } else if (view === btnDatePicker) {
            showDialogDateChoose()
        } else if (view === btnThemeStore || view === tvTittleDetail) {
            Toast.makeText(
                mContext,
                "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home",
                Toast.LENGTH_LONG
            ).show()

        } else if (view === layoutQuotations) {
            FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_danhngon")
        } else if (view === btnNext) {
            // The view model only emits once the interstitial finishes, and showLoading is cleared
            // at that point.
            showAdsFull("finish_intro_1") {
                showLoading.value = false
                nextViewLiveData.value = true
            }

            // Runs right after showAdsFull returns, not inside its callback.
            BaseView.closeViewGroup(layoutContinue, 400)

            FireBaseTracking().logEvent(mContext, "on_boarding_lich_ngay_tieptuc")
        } else if (view === btnSkip) {
            // Opens MainActivity and finishes this activity only after the interstitial completes.
            showAdsFull("skip_intro_1") {
                showLoading.value = false

                mActivity.startActivity(Intent(mActivity, MainActivity::class.java))
                mActivity.finish()
            }
        }
    }

    /**
     * Stores the activity on every call, but the screen event and initDataDefault run only on the
     * first call. Throws if activity is null.
     */
    override fun openForTheFirstTime(activity: Activity?) {
        mActivity = activity!!
        if (!checkFirstLaunchView) {
            FireBaseTracking().logEventScreenActive(mContext, "onboarding_1")
            checkFirstLaunchView = true
            initDataDefault(activity)
        }
    }
}
