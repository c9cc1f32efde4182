/*
 * Implements an onboarding page that inflates a layout picked from a screen-ratio value and
 * collects a full name, a date of birth and a gender. The constructors inflate the layout and wire
 * the clicks. The host must then call openForTheFirstTime, which stores the Activity, fills the
 * gender spinner and loads the native banner once. Tapping next logs an event and runs an
 * interstitial flow, with a cross-promotion fallback if the ad fails. Every way out of that flow,
 * including the premium bypass, ends by posting true to nextViewLiveData.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2.Intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAdView

import java.text.SimpleDateFormat
import java.util.Calendar

import net.pelvaro.lich365.Configs.ScreenUtils
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.Utils.NetworkUtils
import net.pelvaro.lich365.Utils.SharedPreferencesUtils
import net.pelvaro.lich365.View.Activity.Main.BaseActivity
import net.pelvaro.lich365.View.Activity.Main.BaseView
import net.pelvaro.lich365.View.Dialog.ChooseDateDialogXinXam

class XinXamView : BaseView {
    private val TAG = "YingMing"
    private lateinit var mActivity: Activity
    private lateinit var mContext: Context
    private lateinit var edtFullName: EditText
    private lateinit var tvDateOfBirth: TextView
    private lateinit var spinnerGender: Spinner
    private var layoutBannerAdHome: RelativeLayout? = null
    private var layoutGoogleNativeAdView: NativeAdView? = null
    private lateinit var btnGetCastCoin: Button
    /**
     * Set on the first openForTheFirstTime call, so later calls skip the spinner setup and banner
     * loading.
     */
    private var checkFirstLaunchView = false
    private lateinit var mChooseDateDialog: ChooseDateDialogXinXam
    private lateinit var mCurrentCalendar: Calendar

    /**
     * Only ever receives true: from premium users, when the interstitial closes, or when the
     * cross-promotion interstitial is clicked or closed; observers use it to advance the
     * onboarding.
     */
    val nextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var layoutLoadingAds: RelativeLayout
    /**
     * Makes loadNativeAdsBanner a one-shot per view instance, whatever the outcome of the first
     * attempt.
     */
    private var isShowAds: Boolean = false
    private lateinit var layoutAnimationAds: LottieAnimationView
    private lateinit var btnNext: TextView

    /**
     * With a null context nothing is inflated and the lateinit views stay unset.
     */
    constructor(mContext: Context?) : super(mContext) {
        if (mContext != null) {
            this.mContext = mContext
            initView(mContext, null)
        }
    }

    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs) {
        if (mContext != null) {
            this.mContext = mContext
            initView(mContext, attrs)
        }
    }

    /**
     * Starts from epoch millis so only year, month and day differ between calls; monthOfYear is
     * zero-based as in Calendar, so (1990, 0, 5) formats as "05/01/1990".
     */
    private fun formatDate(year: Int, monthOfYear: Int, dayOfMonth: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = 0
        calendar.set(year, monthOfYear, dayOfMonth)
        val calendar1 = calendar.time

        val date = SimpleDateFormat("dd/MM/yyyy").format(calendar1)

        return date
    }

    /**
     * Premium users (month or year) get both ad containers hidden; everyone else gets the native
     * container shown and filled by NativeBannerAdView. When offline, a cross-promotion banner is
     * shown in layoutBannerAdHome instead. The cast of mContext to Activity requires the view to
     * be created with an Activity context.
     */
    private fun loadNativeAdsBanner() {
        if (isShowAds) {
            return
        }
        isShowAds = true
        if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(
                mContext
            )
        ) {
            layoutBannerAdHome!!.visibility = View.GONE
            layoutGoogleNativeAdView!!.visibility = View.GONE
        } else {
            layoutGoogleNativeAdView!!.visibility = View.VISIBLE
            val nativeBannerAdView = NativeBannerAdView(mContext, layoutGoogleNativeAdView)
            nativeBannerAdView.getNativeAd(mContext as Activity, object :
                NativeBannerAdView.NativeBannerAdListener {
                override fun offlineNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_net_off_nb_ad")
                    val mActivity = BaseActivity.getActivity(mContext)
                    val crossAds = NativeBannerCrossView(mContext, mActivity)
                    crossAds.show(layoutBannerAdHome)
                }

                override fun showedNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_showed_nb_ad")
                }

                override fun failedNativeAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_failed_nb_ad")
                }
            })
        }
    }

    /**
     * Premium users advance at once; others see the loading overlay and animation for 1600 ms
     * before the interstitial is requested.
     */
    private fun showAdsFull() {
        if (SharedPreferencesUtils.isPremiumMonth(mContext) ||
            SharedPreferencesUtils.isPremiumYear(mContext)
        ) {
            nextViewLiveData.value = true
        } else {
            // Show the loading animation briefly before the interstitial
            layoutLoadingAds.visibility = View.VISIBLE
            layoutAnimationAds.playAnimation()
            Handler().postDelayed({ onLoadingDelayFinished() }, 1600L)
        }
    }

    /**
     * The overlay stays up until the ad is shown or fails, so each path hides it and pauses the
     * animation. A load failure is logged as net_off or failed depending on current connectivity,
     * then falls back to the cross-promotion interstitial, whose click or close advances. A click
     * on the real interstitial does nothing here; only its close advances.
     */
    private fun onLoadingDelayFinished() {
        val interstitialAdView = InterstitialAdView.getInstance()
        interstitialAdView.showInterstitialAdViewNow(
            mContext, mActivity,
            object : InterstitialAdView.InterstitialAdViewListener {
                override fun loadedInterstitialAd() {
                }

                override fun loadingFailedInterstitialAd() {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_net_off_full_ad")
                    } else {
                        FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_failed_full_ad")
                    }
                    // Fall back to the cross-promotion interstitial
                    val interstitialCrossView = InterstitialCrossView(mContext, mActivity)
                    interstitialCrossView.setListener(object : InterstitialCrossView.InterstitialCrossViewListen{
                        override fun clickInterstitialAdView() {
                            nextViewLiveData.value = true
                        }

                        override fun closeInterstitialAdView() {
                            nextViewLiveData.value = true
                        }
                    })
                    layoutLoadingAds.visibility = View.GONE
                    layoutAnimationAds.pauseAnimation()
                    interstitialCrossView.show()
                }

                override fun clickInterstitialAd() {
                }

                override fun showedInterstitialAd() {
                    layoutLoadingAds.visibility = View.GONE
                    layoutAnimationAds.pauseAnimation()
                    FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_showed_full_ad")
                }

                override fun closeInterstitialAd() {
                    nextViewLiveData.value = true
                }
            }
        )
    }

    /**
     * A fresh calendar each time hands the dialog the current date; note the callback delivers
     * day, month, year in that order.
     */
    private fun showDialogDateOfBirth() {
        mCurrentCalendar = Calendar.getInstance()
        mChooseDateDialog = ChooseDateDialogXinXam(mActivity, mCurrentCalendar)
        mChooseDateDialog.setCallbackdataListener { dayOfMonth, monthOfYear, year ->
            onBirthDateSet(dayOfMonth, monthOfYear, year)
        }
        mChooseDateDialog.show()
    }

    /**
     * Only the year is persisted through setLastCastCoinBirth; the name field and gender selection
     * are not read or saved anywhere in this view.
     */
    private fun onBirthDateSet(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        mCurrentCalendar.timeInMillis = 0
        mCurrentCalendar.set(year, monthOfYear, dayOfMonth)
        tvDateOfBirth.text = formatDate(year, monthOfYear, dayOfMonth)
        SharedPreferencesUtils.setLastCastCoinBirth(mContext, year)
    }

    /**
     * mActivity must be non-null here; it is later used by the date dialog and interstitial calls.
     */
    override fun initDataDefault(mActivity: Activity?) {
        super.initDataDefault(mActivity)
        this.mActivity = mActivity!!
        val genderItems = arrayOf("Nam", "Nữ")
        val adapter = ArrayAdapter(mContext, R.layout.simple_spinner_item_gender, genderItems)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender)
        spinnerGender.adapter = adapter
        FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_show")
    }

    override fun initObserver(owner: LifecycleOwner?) {
        super.initObserver(owner)

    }

    override fun initViewModel(model: ViewModel?) {

    }

    /**
     * Inflating with this as root attaches the layout to the view and returns this, so v and this
     * are the same view and findViewById on either finds the same children.
     */
    @SuppressLint("InflateParams")
    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inf = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View
        // checkRatioScreen returns a key: 1440 and any unlisted value reuse the 2338 layout, and
        // 2640 reuses the 2400 layout. Each layout must contain every id looked up below.
        when (ScreenUtils().checkRatioScreen(context)) {
            1440 -> {
                v = inf.inflate(R.layout.view_xin_xam_2338, this)
            }
            1920 -> {
                v = inf.inflate(R.layout.view_xin_xam_1920, this)
            }
            2338 -> {
                v = inf.inflate(R.layout.view_xin_xam_2338, this)
            }
            2400 -> {
                v = inf.inflate(R.layout.view_xin_xam_2400, this)
            }
            2640 -> {
                v = inf.inflate(R.layout.view_xin_xam_2400, this)
            }
            else -> {
                v = inf.inflate(R.layout.view_xin_xam_2338, this)
            }
        }
        layoutBannerAdHome = v.findViewById(R.id.layoutBannerAdHome)
        layoutGoogleNativeAdView = v.findViewById(R.id.layout_google_native_ad)
        btnGetCastCoin = v.findViewById(R.id.btn_get_cast_coin)
        tvDateOfBirth = v.findViewById(R.id.tvDateOfBirth)
        edtFullName = v.findViewById(R.id.edt_full_name)
        spinnerGender = v.findViewById(R.id.spinner_gender)
        btnNext = v.findViewById(R.id.btn_next)
        layoutLoadingAds = findViewById(R.id.layout_loading_ads)
        layoutAnimationAds = findViewById(R.id.layoutAnimationAds)



        // This view is the listener for all three controls; onClick tells them apart by identity.
        btnGetCastCoin.setOnClickListener(this)
        tvDateOfBirth.setOnClickListener(this)
        btnNext.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == tvDateOfBirth) {
            showDialogDateOfBirth()
        } else if (view == btnGetCastCoin) {
            // This button does not open the feature; it only logs and tells the user to continue
            // via the next button.
            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_chitiet")
            Toast.makeText(mContext, "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home", Toast.LENGTH_LONG).show()
        }
        else if (view == btnNext) {
            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_xin_xam_tieptuc")
            showAdsFull()
        }
    }

    /**
     * mActivity is refreshed on every call, but the spinner setup and banner load run only on the
     * first.
     */
    override fun openForTheFirstTime(mActivity: Activity?) {
        this.mActivity = mActivity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            initDataDefault(mActivity)
            loadNativeAdsBanner()

        }
    }
}
