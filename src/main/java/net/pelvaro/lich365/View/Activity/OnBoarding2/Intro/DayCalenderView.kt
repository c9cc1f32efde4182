/*
 * Shows one day of the onboarding calendar: the solar and lunar day drawn as digit images, lunar
 * texts, a quotation and a themed background, and lets the user swipe left or right to change the
 * day and up or down to change the month. Each change mutates mCurrentCalendar in place and passes
 * it to updateDate, which hands it to TabDailyCalendarViewModel. The LiveData observers registered
 * in initObserver then redraw the texts and digit images, while slide animations and their
 * listener swap the background pictures through Glide. The constructors inflate and bind the
 * views. The host must then call initViewModel, then openForTheFirstTime or initDataDefault, and
 * only then initObserver, because initObserver reads the lateinit mCurrentCalendar. The Next
 * button first opens a continue panel and on the next tap runs the interstitial step, after which
 * nextViewLiveData becomes true.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2.Intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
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

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.util.Calendar
import java.util.Locale

import net.pelvaro.lich365.Configs.ScreenUtils
import net.pelvaro.lich365.Extension.ThemeManager
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView
import net.pelvaro.lich365.Models.Main.LunarCalendarModel
import net.pelvaro.lich365.Models.QuotationsModel
import net.pelvaro.lich365.Models.WishVideoEventModel
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.Utils.NetworkUtils
import net.pelvaro.lich365.Utils.ResourceUtils
import net.pelvaro.lich365.Utils.SharedPreferencesUtils
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar
import net.pelvaro.lich365.View.Activity.Main.BaseView
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity
import net.pelvaro.lich365.View.Activity.MyApplication
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog
import net.pelvaro.lich365.View.Extension.Fonts.TextViewBoldRoboto
import net.pelvaro.lich365.View.Extension.OnSwipeTouchListener
import net.pelvaro.lich365.ViewModel.TabDailyCalendarViewModel

/**
 * màn lịch ngày trong onboarding, vuốt để đổi ngày / tháng
 */
class DayCalenderView : BaseView {
    /**
     * Assigned only by initViewModel; updateDate and every observer in initObserver go through it,
     * so it must be set before either runs.
     */
    private lateinit var tabDailyCalendarViewModel: TabDailyCalendarViewModel

    /**
     * Slides in horizontally with the calendar and receives the new background as soon as a slide
     * starts, in setContentImageView.
     */
    private lateinit var mImageBackgroundSlide: ImageView
    /**
     * Solar and lunar day numbers are drawn as one digit image each; the dozens view is hidden
     * when the day has a single character.
     */
    private lateinit var imgDaysInUnitsSolar: ImageView
    private lateinit var imgDaysInDozensSolar: ImageView
    private lateinit var imgDaysInUnitsLunar: ImageView
    private lateinit var imgDaysInDozensLunar: ImageView
    /**
     * Background layer under the sliding image; it gets the same picture only when the slide ends,
     * so the old picture stays visible behind the moving one.
     */
    private lateinit var imgBkg: ImageView

    /**
     * Shows the date text from the lunar model and opens the date dialog when tapped.
     */
    private lateinit var btnDatePicker: TextView
    /**
     * Visible only while the shown date differs from mTodayCalender; hidden again by the swipe
     * handlers, the dialog callback and its own click.
     */
    private lateinit var btnToday: TextView
    /**
     * Starts INVISIBLE in initView and is revealed by the first swipe or by the "understood"
     * button.
     */
    private lateinit var btnNext: TextView
    private lateinit var btnThemeStore: TextView

    /**
     * Swipe tutorial overlay, opened 1600 ms after initView and closed by any swipe or by
     * btnUnderstood.
     */
    private lateinit var layoutTutorialCalendar: RelativeLayout
    private lateinit var tvTittleDetail: TextView
    private lateinit var tvHourCanChi: TextView
    private lateinit var tvHourNumBer: TextView
    private lateinit var tvDayCanChi: TextView
    private lateinit var tvLunarMonth: TextView
    private lateinit var tvMonthCanChi: TextView
    private lateinit var tvYearCanChi: TextView

    private lateinit var layoutDailyCalendar: RelativeLayout

    private lateinit var btnUnderstood: TextViewBoldRoboto

    private lateinit var animationTutorial: LottieAnimationView

    private lateinit var layoutToolbar: RelativeLayout

    private lateinit var layoutQuotations: LinearLayout
    private lateinit var tvQuotations: TextView
    private lateinit var tvAuthor: TextView

    private lateinit var layoutCalendarDynamic: RelativeLayout

    private lateinit var tvWeekdays: TextView

    /**
     * Hidden in initDataDefault.
     */
    private lateinit var layoutIcWidgetAndNoti: RelativeLayout

    //bien dem so lan lat man hinh
    private var countSwipe: Int = 0

    //layout loading ads
    private lateinit var layoutLoadingAds: RelativeLayout

    //kiểm tra màn view có đc show lần đầu tiên hay mở lại
    private var checkFirstLaunchView: Boolean = false

    /**
     * Counts taps on Next; 0 means the continue panel has not been opened yet. updateDate also
     * increments it on each call once countSwipe reaches 6, so after six swipes the first Next tap
     * skips the panel and goes straight to showAdsFull.
     */
    private var clickNext: Int = 0

    /**
     * Continue panel opened by the first Next tap and closed before the interstitial step.
     */
    private lateinit var layoutContinue: RelativeLayout

    /**
     * Loading animation shown while showAdsFull waits for the interstitial; paused once the ad
     * shows or fails.
     */
    private lateinit var layoutAnimationAds: LottieAnimationView


    /**
     * Created on the first date-picker tap and reused afterwards, with its calendar refreshed
     * through setCalendar.
     */
    private var mChooseDateDialog: ChooseDateDialog? = null

    private val TAG = "YingMing"

    /**
     * Set to true when onboarding should leave this view: at once for premium users, after the
     * interstitial closes, or from the fallback cross view's listener.
     */
    val nextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Events searched by getWishVideoEventModel; while the list is empty every lookup returns null
     * and the theme pictures are used.
     */
    private val mVideoEventModelList: MutableList<WishVideoEventModel> = ArrayList()

    /**
     * Placeholder until initDataDefault replaces it with the model kept by MyApplication.
     */
    private var mQuotationsModel: QuotationsModel = QuotationsModel()

    private var mLunarCalendarModel: LunarCalendarModel = LunarCalendarModel()

    /**
     * Assigned by the constructors before initView runs, because initView reads it for the status
     * bar margin.
     */
    private lateinit var mContext: Context

    /**
     * Assigned in openForTheFirstTime and initDataDefault; delayed callbacks check it for
     * isDestroyed or isFinishing before loading images.
     */
    private lateinit var mActivity: Activity
    /**
     * When the context is null, initView is skipped and every lateinit view field stays unset.
     */
    constructor(mContext: Context?) : super(mContext) {
        mContext?.let {
            this.mContext = it
            initView(it, null)
        }
    }

    /**
     * Inflation from XML follows the same path as the one-argument constructor.
     */
    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs) {
        mContext?.let {
            this.mContext = it
            initView(it, attrs)
        }
    }


    /**
     * Converts the shown solar date to lunar, with index 0 used as the lunar day and index 1 as
     * the lunar month. Lunar events are compared with those values, and other events with the
     * solar day and month. The year is never compared, so an event matches on the same day every
     * year, and the first match in list order wins. Returns null when nothing matches.
     */
    private fun getWishVideoEventModel(mCurrentCalendar: Calendar): WishVideoEventModel? {
        val date = ConvertLunarCalendar.Solar2Lunar(
            mCurrentCalendar[Calendar.DAY_OF_MONTH],
            mCurrentCalendar[Calendar.MONTH] + 1,
            mCurrentCalendar[Calendar.YEAR]
        )
        for (videoEventModel in mVideoEventModelList) {
            if (videoEventModel.isLunar) {
                if (date[0] == videoEventModel.day && date[1] == videoEventModel.month) {
                    return videoEventModel
                }
            } else {
                // Calendar.MONTH is zero-based, so adding 1 lets an event stored with month 1
                // match when MONTH is 0.
                if (mCurrentCalendar[Calendar.DAY_OF_MONTH] == videoEventModel.day && mCurrentCalendar[Calendar.MONTH] + 1 == videoEventModel.month) {
                    return videoEventModel
                }
            }
        }
        return null
    }

    /**
     * Asks the Play in-app review API for a review flow asynchronously and launches it on
     * mActivity only if the request succeeds. A failed request is dropped, and the completion of
     * the launched flow is ignored; the Play API itself decides whether a dialog actually appears.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(mContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(mActivity, reviewInfo)
                flow.addOnCompleteListener { _ -> }
            }
        }
    }

    /**
     * After 400 ms, loads the event picture, or else the theme picture at index 0, into both
     * background views at once, with no slide. The image URL is the event's image prefix followed
     * by ratioScreen() and ".png", so prefix P and ratio R give "PR.png".
     */
    private fun resetBackground(model: WishVideoEventModel?) {
        Handler().postDelayed(
            {
                // The callback runs 400 ms later, when the activity may already be gone, so
                // nothing is loaded then.
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                    if (model != null && model.image != "") {
                        val imageUrl = "${model.image}${tabDailyCalendarViewModel.ratioScreen()}.png"
                        Glide.with(mContext).asBitmap().load(imageUrl)
                            .placeholder(R.drawable.bg_01)
                            .into(mImageBackgroundSlide)
                        Glide.with(mContext).asBitmap()
                            .placeholder(R.drawable.bg_01)
                            .load(imageUrl)
                            .into(imgBkg)
                    } else {
                        // Restarts the theme cycle from the first picture, so swipes after a reset
                        // count from index 0.
                        mIndexImage = 0
                        // In the default theme, themeList entries are drawable resource names
                        // resolved by ResourceUtils; otherwise they are file paths loaded through
                        // a file Uri.
                        if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                            Glide.with(mContext).asBitmap()
                                .load(
                                    ResourceUtils.getDrawableResourceId(
                                        mContext,
                                        ThemeManager.getInstance(mContext).themeList[mIndexImage]
                                    )
                                )
                                .placeholder(R.drawable.bg_01)
                                .into(mImageBackgroundSlide)
                            Glide.with(mContext).asBitmap()
                                .load(
                                    ResourceUtils.getDrawableResourceId(
                                        mContext,
                                        ThemeManager.getInstance(mContext).themeList[mIndexImage]
                                    )
                                )
                                .placeholder(R.drawable.bg_01)
                                .into(imgBkg)
                        } else {
                            val myUri = Uri.fromFile(
                                ThemeManager.getInstance(mContext).themeList[mIndexImage]?.let { File(it) }
                            )
                            Glide.with(mContext).asBitmap().load(myUri)
                                .placeholder(R.drawable.bg_01)
                                .into(mImageBackgroundSlide)
                            Glide.with(mContext).asBitmap().load(myUri)
                                .placeholder(R.drawable.bg_01)
                                .into(imgBkg)
                        }
                    }
                }
            },
            400
        )
    }

    /**
     * Replaces mCurrentCalendar with a new instance set to now, which drops every swipe or dialog
     * offset, then refreshes the data and resets the background. The whole step is delayed by 400
     * ms, so the Today button disappears before the date changes.
     */
    private fun returnCalendarToday() {
        Handler().postDelayed(
            {
                mCurrentCalendar = Calendar.getInstance()
                updateDate(mCurrentCalendar)
                resetBackground(getWishVideoEventModel(mCurrentCalendar))
            },
            400
        )
    }

    /**
     * True between the start and end of a slide that carries the background listener.
     */
    private var mAnimateStart: Boolean = false
    /**
     * Drives the background change for one slide. The event model is looked up once, when the
     * listener is built; callers have already moved mCurrentCalendar by then, so it belongs to the
     * new date. On start, the sliding image gets the new picture and the theme index moves by
     * direction. On end, imgBkg gets the same picture.
     */
    private fun setAnimationListener(anim: TranslateAnimation, direction: Int) {
        anim.setAnimationListener(object : Animation.AnimationListener {
            // Evaluated when the listener object is created, not when the animation starts.
            val model: WishVideoEventModel? = getWishVideoEventModel(mCurrentCalendar)
            override fun onAnimationStart(animation: Animation) {
                mAnimateStart = true
                setContentImageView(direction, model)
            }

            // mIndexImage was already advanced in onAnimationStart, so the picture loaded here
            // matches the one on the sliding image.
            override fun onAnimationEnd(animation: Animation) {
                mAnimateStart = false
                if (mActivity.isDestroyed || mActivity.isFinishing) {
                    return
                } else {
                    if (model != null && model.image != "") {
                        val requestOptions =
                            Glide.with(mContext).asBitmap()
                                .load("${model.image}${tabDailyCalendarViewModel.ratioScreen()}.png")
                        requestOptions.into(imgBkg)
                    } else {
                        if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                            val requestOptions =
                                Glide.with(mContext).asBitmap()
                                    .load(
                                        ResourceUtils.getDrawableResourceId(
                                            mContext,
                                            ThemeManager.getInstance(mContext).themeList[mIndexImage]
                                        )
                                    )
                                    .placeholder(R.drawable.bg_01)
                            requestOptions.into(imgBkg)
                        } else {
                            val myUri =
                                Uri.fromFile(
                                    ThemeManager.getInstance(mContext).themeList[mIndexImage]?.let {
                                        File(
                                            it
                                        )
                                    }
                                )
                            val requestOptions =
                                Glide.with(mContext).asBitmap().load(myUri)
                                    .placeholder(R.drawable.bg_01)
                            requestOptions.into(imgBkg)

                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    /**
     * Event pictures take priority. Otherwise the theme index moves by direction and wraps at both
     * ends before the picture is loaded. Direction 0, used by the vertical slides, reloads the
     * current theme picture.
     */
    private fun setContentImageView(direction: Int, model: WishVideoEventModel?) {
        if (mActivity.isDestroyed || mActivity.isFinishing) {
            return
        }
        if (model != null && model.image != "") {
            val requestOptions =
                Glide.with(this).asBitmap().load("${model.image}${tabDailyCalendarViewModel.ratioScreen()}.png")
            requestOptions.into(mImageBackgroundSlide!!)
        } else {
            // Wrap example: with themeLength 4, index 3 plus 1 gives 4 and resets to 0, while
            // index 0 minus 1 gives -1 and becomes 3.
            mIndexImage += direction
            if (mIndexImage == ThemeManager.getInstance(mContext).themeLength) {
                mIndexImage = 0
            }
            if (mIndexImage == -1) {
                mIndexImage = ThemeManager.getInstance(mContext).themeLength - 1
            }
            if (ThemeManager.getInstance(mContext).isDefaultTheme) {
                val requestOptions =
                    Glide.with(this).asBitmap()
                        .load(
                            ResourceUtils.getDrawableResourceId(
                                mContext,
                                ThemeManager.getInstance(mContext).themeList[mIndexImage]
                            )
                        )
                        .placeholder(R.drawable.bg_01)
                requestOptions.into(mImageBackgroundSlide!!)
            } else {
                val myUri = Uri.fromFile(
                    ThemeManager.getInstance(mContext).themeList[mIndexImage]?.let { File(it) }
                )
                val requestOptions =
                    Glide.with(this).asBitmap().load(myUri).placeholder(R.drawable.bg_01)
                requestOptions.into(mImageBackgroundSlide!!)
            }
        }
    }

    /**
     * Every handler follows the same order: log an event, count the swipe, reveal Next, close the
     * tutorial, move the calendar, refresh the data, animate, and toggle Today. The first swipe in
     * any direction logs the shared "vuot" event, and later swipes log a direction-specific one.
     * Horizontal swipes move one day and slide both the calendar and the background; vertical
     * swipes move one month and slide only the calendar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSwipeViewCalendar() {
        // self lets the anonymous listener reach this view's fields. The layout and the image are
        // captured once, which works because initView has already bound them.
        val self = this
        val layout = self.layoutCalendarDynamic
        val imageBkg = self.mImageBackgroundSlide
        layoutCalendarDynamic.setOnTouchListener(object : OnSwipeTouchListener(mContext) {
            // Next day. Only the layout slide passes 2 and so gets the listener with direction +1;
            // the image slide passes 1 and animates only, so the background logic runs once per
            // swipe.
            override fun onSwipeLeft() {
                if (countSwipe == 0) {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuotphaisangtrai")
                }
                countSwipe++
                self.btnNext.visibility = VISIBLE
                self.animationTutorial.visibility = GONE
                closeViewGroup(self.layoutTutorialCalendar)
                // Calendar.add rolls over month and year, so the last day of a month moves to day
                // 1 of the next.
                mCurrentCalendar.add(Calendar.DATE, 1)
                self.updateDate(mCurrentCalendar)
                //Slide change image background
                self.slideFromRight(layout, 2)
                self.slideFromRight(imageBkg, 1)
                // Only date, month and year are compared, because the two calendars carry
                // different times of day.
                if (mTodayCalender[Calendar.DATE] == mCurrentCalendar[Calendar.DATE]
                    && mTodayCalender[Calendar.MONTH] == mCurrentCalendar[Calendar.MONTH]
                    && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]
                ) {
                    self.btnToday.visibility = View.GONE
                } else {
                    self.btnToday.visibility = View.VISIBLE
                }
            }

            // Previous day; the listener gets direction -1, so the theme picture steps backwards.
            override fun onSwipeRight() {
                if (countSwipe == 0) {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuottraisangphai")
                }
                countSwipe++
                self.btnNext.visibility = VISIBLE
                self.animationTutorial.visibility = GONE
                closeViewGroup(self.layoutTutorialCalendar)
                mCurrentCalendar.add(Calendar.DATE, -1)
                self.updateDate(mCurrentCalendar)
                //Slide change image background
                self.slideFromLeft(layout, 2)
                self.slideFromLeft(imageBkg, 1)

                if (mTodayCalender[Calendar.DATE] == mCurrentCalendar[Calendar.DATE]
                    && mTodayCalender[Calendar.MONTH] == mCurrentCalendar[Calendar.MONTH]
                    && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]
                ) {
                    self.btnToday.visibility = View.GONE
                } else {
                    self.btnToday.visibility = View.VISIBLE
                }
            }

            // Next month; the listener gets direction 0, so the background is reloaded without
            // cycling.
            override fun onSwipeTop() {
                if (countSwipe == 0) {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuotduoilentren")
                }
                countSwipe++
                self.btnNext.visibility = VISIBLE
                self.animationTutorial.visibility = GONE
                closeViewGroup(self.layoutTutorialCalendar)
                // Calendar.add clamps the day to the new month's length, so day 31 moving into a
                // 30-day month becomes day 30.
                mCurrentCalendar.add(Calendar.MONTH, 1)
                self.updateDate(mCurrentCalendar)
                //Slide change image background
                self.slideFromBottom(layout)

                if (mTodayCalender[Calendar.DATE] == mCurrentCalendar[Calendar.DATE]
                    && mTodayCalender[Calendar.MONTH] == mCurrentCalendar[Calendar.MONTH]
                    && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]
                ) {
                    self.btnToday.visibility = View.GONE
                } else {
                    self.btnToday.visibility = View.VISIBLE
                }
            }

            // Previous month, sliding the calendar in from the top.
            override fun onSwipeBottom() {
                if (countSwipe == 0) {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuot")
                } else {
                    FireBaseTracking.getInstance(self.mContext).logEvent("on_boarding_lich_ngay_vuottrenxuongduoi")
                }
                countSwipe++
                self.btnNext.visibility = VISIBLE
                self.animationTutorial.visibility = GONE
                closeViewGroup(self.layoutTutorialCalendar)
                mCurrentCalendar.add(Calendar.MONTH, -1)
                self.updateDate(mCurrentCalendar)
                //Slide change image background
                self.slideFromTop(layout)

                if (mTodayCalender[Calendar.DATE] == mCurrentCalendar[Calendar.DATE]
                    && mTodayCalender[Calendar.MONTH] == mCurrentCalendar[Calendar.MONTH]
                    && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]
                ) {
                    self.btnToday.visibility = View.GONE
                } else {
                    self.btnToday.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Premium month or year users go straight on. Everyone else sees the loading overlay, and
     * after 1600 ms the interstitial is requested under remote-config conditions. Closing the ad
     * moves on. A failure logs whether the network was off, hides the overlay and shows a cross
     * view whose listener moves on. A shown ad only hides the overlay and logs.
     */
    private fun showAdsFull() {
        if (SharedPreferencesUtils.isPremiumMonth(mContext) ||
            SharedPreferencesUtils.isPremiumYear(mContext)
        ) {
            nextViewLiveData.value = true
        } else {
            layoutLoadingAds.visibility = View.VISIBLE
            layoutAnimationAds.playAnimation()
            Handler().postDelayed({
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(
                    mContext,
                    mActivity,
                    object : InterstitialAdView.InterstitialAdViewListener {
                        override fun closeInterstitialAd() {
                            nextViewLiveData.value = true
                        }

                        override fun loadingFailedInterstitialAd() {
                            // Separates offline failures from other failures in the logged event
                            // name.
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_net_off_full_ad")
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_failed_full_ad")
                            }
                            val crossView = InterstitialCrossView(mContext, mActivity)
                            crossView.setListener {
                                nextViewLiveData.value = true
                            }
                            layoutLoadingAds.visibility = View.GONE
                            layoutAnimationAds.pauseAnimation()
                            crossView.show()
                        }

                        override fun showedInterstitialAd() {
                            layoutLoadingAds.visibility = View.GONE
                            layoutAnimationAds.pauseAnimation()
                            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_showed_full_ad")
                        }

                        override fun clickInterstitialAd() {}

                        override fun loadedInterstitialAd() {}
                    })
            }, 1600)
        }
    }

    /**
     * The callback reads the field mCurrentCalendar each time it runs, so it still updates the
     * current object after returnCalendarToday replaces it. Setting timeInMillis to 0 first resets
     * the time-of-day fields to the epoch instant before the date is set. The month from the
     * callback goes to Calendar.set unchanged, so it has to be zero-based.
     */
    private fun showDialogDateChoose() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = ChooseDateDialog(mContext, mCurrentCalendar)
            mChooseDateDialog?.setCallbackdataListener { day, month, year ->
                mCurrentCalendar.timeInMillis = 0
                mCurrentCalendar.set(year, month, day)
                // The event lookup runs now with the new date, but the background itself loads 400
                // ms later.
                resetBackground(getWishVideoEventModel(mCurrentCalendar))
                updateDate(mCurrentCalendar)
                if (mTodayCalender[Calendar.DATE] == mCurrentCalendar[Calendar.DATE]
                    && mTodayCalender[Calendar.MONTH] == mCurrentCalendar[Calendar.MONTH]
                    && mTodayCalender[Calendar.YEAR] == mCurrentCalendar[Calendar.YEAR]
                ) {
                    btnToday.visibility = View.GONE
                } else {
                    btnToday.visibility = View.VISIBLE
                }
            }
            mChooseDateDialog?.show()
        } else {
            mChooseDateDialog?.setCalendar(mCurrentCalendar)
            mChooseDateDialog?.show()
        }
    }

    /**
     * Moves the view from one height below its place to its place over 300 ms. fillAfter keeps the
     * final position, and direction 0 keeps the theme index.
     */
    private fun slideFromBottom(layout: View) {
        val anim = TranslateAnimation(
            0f,
            0f,
            layout.height.toFloat(),
            0f
        )
        anim.duration = 300
        anim.interpolator = DecelerateInterpolator()
        anim.fillAfter = true
        setAnimationListener(anim, 0)
        layout.startAnimation(anim)
    }

    /**
     * Same as slideFromBottom, but the start offset is negative, so the view enters from above.
     */
    private fun slideFromTop(layout: View) {
        val anim = TranslateAnimation(
            0f,
            0f,
            -layout.height.toFloat(),
            0f
        )
        anim.duration = 300
        anim.interpolator = DecelerateInterpolator()
        anim.fillAfter = true
        setAnimationListener(anim, 0)
        layout.startAnimation(anim)
    }

    /**
     * Enters from one width to the right. Only isSetListenerAnimation 2 attaches the background
     * listener, with direction +1; any other value just animates.
     */
    private fun slideFromRight(layout: View, isSetListenerAnimation: Int) {
        val anim = TranslateAnimation(
            layout.width.toFloat(),
            0f,
            0f,
            0f
        )
        anim.duration = 300
        anim.interpolator = DecelerateInterpolator()
        anim.fillAfter = true
        if (isSetListenerAnimation == 2) {
            setAnimationListener(anim, 1)
        }
        layout.startAnimation(anim)
    }

    /**
     * Mirror of slideFromRight: starts one width to the left and uses direction -1 when the
     * listener is attached.
     */
    private fun slideFromLeft(layout: View, isSetListenerAnimation: Int) {
        val anim =
            TranslateAnimation(-layout.width.toFloat(), 0f, 0f, 0f)
        anim.duration = 300
        anim.interpolator = DecelerateInterpolator()
        anim.fillAfter = true
        if (isSetListenerAnimation == 2) {
            setAnimationListener(anim, -1)
        }
        layout.startAnimation(anim)
    }

    /**
     * The date on screen, mutated in place by swipes and the dialog and replaced by
     * returnCalendarToday.
     */
    private lateinit var mCurrentCalendar: Calendar
    /**
     * Captured once in initDataDefault and used only for deciding whether Today is shown.
     */
    private lateinit var mTodayCalender: Calendar
    /**
     * Passes the calendar to the four view-model setters, whose LiveData observers redraw the
     * screen. Once countSwipe is 6 or more, every call, including those from Today and the dialog,
     * also requests a review and increments clickNext.
     */
    private fun updateDate(currentCalendar: Calendar) {
        tabDailyCalendarViewModel!!.setQuotations(currentCalendar)
        tabDailyCalendarViewModel!!.setLunarCalendar(currentCalendar)
        tabDailyCalendarViewModel!!.setImgSolarCalendar(currentCalendar)
        tabDailyCalendarViewModel!!.setImgLunarCalendar(currentCalendar)
        if (countSwipe>=6){
            inAppReview()
            clickNext += 1
        }
    }

    /**
     * Index into the theme list for the current background; kept within 0 to themeLength-1 by the
     * wrap in setContentImageView.
     */
    private var mIndexImage = 0
    /**
     * The activity must be non-null. Texts are filled at once from the models cached in
     * MyApplication, so the screen shows data before the view model emits. Then the reset to today
     * is scheduled, the swipe listener is installed and the screen view is logged. The host should
     * call this before initObserver, because this is where mCurrentCalendar is first assigned.
     */
    override fun initDataDefault(mActivity: Activity?) {
        super.initDataDefault(mActivity)
        this.mActivity = mActivity!!
        layoutIcWidgetAndNoti.visibility = View.GONE
        btnToday.visibility = View.GONE
        mCurrentCalendar = Calendar.getInstance()
        mTodayCalender = Calendar.getInstance()
        mLunarCalendarModel = MyApplication.getLunarCalendarModel()
        mQuotationsModel = MyApplication.getQuotationsModel()

        btnDatePicker.text = mLunarCalendarModel.getTvDatePicker()
        tvLunarMonth.text = mLunarCalendarModel.getTvLunarMonth()
        tvHourNumBer.text = mLunarCalendarModel.getTvHourNumBer()
        tvHourCanChi.text = mLunarCalendarModel.getTvHourCanChi()
        tvYearCanChi.text = mLunarCalendarModel.getTvYearCanChi()
        tvDayCanChi.text = mLunarCalendarModel.getTvDayCanChi()
        tvMonthCanChi.text = mLunarCalendarModel.getTvMonthCanChi()

        tvQuotations.text = mQuotationsModel.getQuote()
        tvAuthor.text = mQuotationsModel.getAuthor()
        returnCalendarToday()
        setSwipeViewCalendar()
        FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_show")
    }

    /**
     * For each of the four streams, a first computation is triggered and then observed with a
     * non-null owner. Each observer posts its UI work with Handler().post, which runs it on the
     * looper of the observing thread. The quotation observer also copies the quote into
     * NewMainActivity.mQuotationsModel, so later screens can reuse the same quotation.
     */
    override fun initObserver(viewLifecycleOwner: LifecycleOwner?) {
        super.initObserver(viewLifecycleOwner)
        tabDailyCalendarViewModel!!.setQuotations(null)
        tabDailyCalendarViewModel!!.quotationsModel.observe(viewLifecycleOwner!!) { quotationsModel ->
            Handler().post {
                tvQuotations.text = quotationsModel.quote
                tvAuthor.text = quotationsModel.author
                NewMainActivity.mQuotationsModel.quote = quotationsModel.quote
                NewMainActivity.mQuotationsModel.author = quotationsModel.author
                NewMainActivity.mQuotationsModel.id = quotationsModel.id
                NewMainActivity.mQuotationsModel.position = quotationsModel.position
                layoutQuotations.visibility = View.VISIBLE
            }
        }

        tabDailyCalendarViewModel!!.setLunarCalendar(null)
        tabDailyCalendarViewModel!!.lunarCalendarModel.observe(viewLifecycleOwner) { lunarCalendarModel ->
            Handler().post {
                btnDatePicker.text = lunarCalendarModel.tvDatePicker
                tvLunarMonth.text = lunarCalendarModel.tvLunarMonth
                tvHourNumBer.text = lunarCalendarModel.tvHourNumBer
                tvHourCanChi.text = lunarCalendarModel.tvHourCanChi
                tvYearCanChi.text = lunarCalendarModel.tvYearCanChi
                tvDayCanChi.text = lunarCalendarModel.tvDayCanChi
                tvMonthCanChi.text = lunarCalendarModel.tvMonthCanChi
            }
        }

        tabDailyCalendarViewModel!!.setImgLunarCalendar(mCurrentCalendar)
        tabDailyCalendarViewModel!!.imgLunarCalendarModel.observe(
            viewLifecycleOwner
        ) { lunarDateImageModel ->
            Handler().post {
                // The lunar units view takes secondCharacter and the dozens view takes
                // firstCharacter; a single-character day hides the dozens view.
                imgDaysInUnitsLunar.setImageResource(
                    tabDailyCalendarViewModel.getResIdImageByName(lunarDateImageModel.secondCharacter)
                )
                if (lunarDateImageModel.isOnlyOneCharacter) {
                    imgDaysInDozensLunar.visibility = View.GONE
                } else {
                    imgDaysInDozensLunar.visibility = View.VISIBLE
                    imgDaysInDozensLunar.setImageResource(
                        tabDailyCalendarViewModel.getResIdImageByName(lunarDateImageModel.firstCharacter)
                    )
                }
            }
        }

        tabDailyCalendarViewModel!!.setImgSolarCalendar(mCurrentCalendar)
        tabDailyCalendarViewModel!!.imgSolarCalendarModel.observe(
            viewLifecycleOwner
        ) { result ->
            Handler().post {
                // Color priority: Lunar New Year first, then Sunday, then a normal day.
                if (result.isItSLunarNewYear) {
                    tvWeekdays.setTextColor(resources.getColor(R.color.colorTetDay))
                } else if (result.isSunday) {
                    tvWeekdays.setTextColor(resources.getColor(R.color.colorHoliDay))
                } else {
                    tvWeekdays.setTextColor(resources.getColor(R.color.colorDay))
                }
                // Solar digit image names are colorImageText followed by the character. With two
                // characters, firstCharacter goes to imgDaysInUnitsSolar and secondCharacter to
                // imgDaysInDozensSolar.
                if (result.isOnlyOneCharacter) {
                    imgDaysInDozensSolar.visibility = View.GONE
                    imgDaysInUnitsSolar.setImageResource(
                        tabDailyCalendarViewModel.getResIdImageByName(result.colorImageText + result.secondCharacter)
                    )
                } else {
                    imgDaysInDozensSolar.visibility = View.VISIBLE
                    imgDaysInUnitsSolar.setImageResource(
                        tabDailyCalendarViewModel.getResIdImageByName(result.colorImageText + result.firstCharacter)
                    )
                    imgDaysInDozensSolar.setImageResource(
                        tabDailyCalendarViewModel.getResIdImageByName(result.colorImageText + result.secondCharacter)
                    )
                }
                // Uppercased with the device's default locale.
                tvWeekdays.text = result.dayOfWeek.uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * Chooses the layout from the value returned by checkRatioScreen; any value not listed gets
     * the 2400 layout. Views are bound, this view becomes the click listener for seven controls,
     * and the tutorial is shown 1600 ms later.
     */
    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val layoutInflater: LayoutInflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val resourceId: Int =
            when (ScreenUtils().checkRatioScreen(context)) {
                1920 -> R.layout.view_day_calender_1920
                2338, 1440 -> R.layout.view_day_calender_2338
                2400, 2640 -> R.layout.view_day_calender_2400
                else -> R.layout.view_day_calender_2400
            }
        // inflate with a non-null root attaches the layout and returns that root, so view is this
        // view, and the later plain findViewById calls search the same tree.
        val view = layoutInflater.inflate(resourceId, this)
        layoutContinue = view.findViewById(R.id.layout_continue)
        layoutTutorialCalendar = view.findViewById(R.id.layout_tutorial_calendar)
        animationTutorial = view.findViewById(R.id.animation_tutorial_day_calendar);
        btnUnderstood = view.findViewById(R.id.tv_understood)
        layoutDailyCalendar = view.findViewById(R.id.layout_daily_calendar)
        btnThemeStore = findViewById(R.id.tv_theme)
        btnToday = view.findViewById(R.id.tv_today)
        btnNext = view.findViewById(R.id.btn_next)
        tvHourCanChi = view.findViewById(R.id.tv_hour_can_chi)
        tvHourNumBer = view.findViewById(R.id.tv_hour)
        tvDayCanChi = view.findViewById(R.id.tv_day_can_chi)
        tvLunarMonth = view.findViewById(R.id.tv_title_month)
        tvMonthCanChi = view.findViewById(R.id.txt_thang_can_chi)
        tvYearCanChi = view.findViewById(R.id.txt_nam_can_chi)
        layoutToolbar = view.findViewById(R.id.rll_toolbar)
        tvQuotations = view.findViewById(R.id.tv_quotations)
        tvAuthor = view.findViewById(R.id.tv_author)
        layoutCalendarDynamic = view.findViewById(R.id.layout_calendar_dynamic)
        tvWeekdays = view.findViewById(R.id.tv_weekdays_solar)
        mImageBackgroundSlide = view.findViewById(R.id.img_background_slide)

        imgDaysInUnitsSolar = view.findViewById(R.id.img_days_in_units_solar)
        imgDaysInDozensSolar = view.findViewById(R.id.img_days_in_dozens_solar)
        imgDaysInUnitsLunar = view.findViewById(R.id.img_days_in_units_lunar)
        imgDaysInDozensLunar = view.findViewById(R.id.img_days_in_dozens_lunar)
        imgBkg = view.findViewById(R.id.img_background)
        tvTittleDetail = view.findViewById(R.id.tvTittleDetail)
        layoutIcWidgetAndNoti = view.findViewById(R.id.layout_icon_add_widget_and_notification)

        btnDatePicker = findViewById(R.id.btn_date)
        layoutQuotations = findViewById(R.id.layout_quotations)
        layoutLoadingAds = findViewById(R.id.layout_loading_ads)
        layoutAnimationAds = findViewById(R.id.layoutAnimationAds)
        layoutAnimationAds.setSpeed(2.5f)

        btnToday.setOnClickListener(this)
        btnDatePicker.setOnClickListener(this)
        btnThemeStore.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        tvTittleDetail.setOnClickListener(this)
        layoutQuotations.setOnClickListener(this)
        btnUnderstood.setOnClickListener(this)

        val screenUtils = ScreenUtils()

        // mContext is already set here, because the constructors assign it before calling
        // initView.
        screenUtils.setMarginStatusBar(mContext, layoutToolbar)

        // INVISIBLE keeps Next's space in the layout while it cannot be tapped.
        btnNext.visibility = INVISIBLE
        // hiện hướng dẫn vuốt sau khi màn được dựng xong
        Handler().postDelayed({
            // The tutorial opens with a 400 ms transition, and its animation plays at half speed.
            openViewGroup(layoutTutorialCalendar, 400)
            animationTutorial.playAnimation()
            animationTutorial.setSpeed(0.5f)
        }, 1600)
    }

    /**
     * Any ViewModel other than TabDailyCalendarViewModel makes the cast throw.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        tabDailyCalendarViewModel = viewModel as TabDailyCalendarViewModel
    }


    /**
     * Clicked views are matched by reference identity, and a tap on layoutTutorialCalendar does
     * nothing. The theme store button and the detail title only show a toast. The first Next tap
     * requests a review and opens the continue panel. Any later tap closes the panel, starts
     * showAdsFull and logs continue.
     */
    override fun onClick(view: View) {
        if (view === layoutTutorialCalendar) {
        } else if (view === btnUnderstood) {
            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_dahieu")
            btnNext.visibility = VISIBLE
            animationTutorial.visibility = GONE
            closeViewGroup(layoutTutorialCalendar)
        } else if (view === btnToday) {
            btnToday.visibility = View.GONE
            returnCalendarToday()
        } else if (view === btnDatePicker) {
            showDialogDateChoose()
        } else if (view === btnThemeStore || view === tvTittleDetail) {
            Toast.makeText(mContext, "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home", Toast.LENGTH_LONG).show()
        } else if (view === layoutQuotations) {
            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_danhngon")
        } else if (view === btnNext) {
            // clickNext is also raised by updateDate after six swipes, so this branch can be
            // skipped even on the first tap.
            if (clickNext == 0) {
                clickNext += 1
                inAppReview()
                openViewGroup(layoutContinue, 400)
            } else {
                closeViewGroup(layoutContinue, 400)
                showAdsFull()
                FireBaseTracking.getInstance(mContext).logEvent("on_boarding_lich_ngay_tieptuc")
            }
        }
    }

    /**
     * Stores the activity on every call, but initDataDefault runs only once. Reopening the view
     * therefore keeps the current date, the swipe count and the Next state.
     */
    override fun openForTheFirstTime(activity : Activity?) {
        this.mActivity =activity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            initDataDefault(activity)
        }
    }

}
