/*
 * Builds an onboarding screen that asks for a full name, gender and birth date. Construction
 * inflates a layout chosen by screen ratio and routes clicks to onClick. openForTheFirstTime then
 * does the one-time setup: it logs the screen, fills the gender spinner and loads a native ad.
 * Tapping the date field opens a dialog whose result comes back through onDateSet. Tapping next
 * logs an event and asks for an interstitial ad, passing a callback that sets nextViewLiveData to
 * true.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.milerix.sdk.view.XsNativeAdView

import java.text.SimpleDateFormat
import java.util.Calendar

import unnamed.BaseViewCallbackAdapter

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView
import net.pelvaro.lich365.base.extension.kotlin.ScreenUtils
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.ui.dialog.ChooseDateDialogXinXam
import net.pelvaro.lich365.utils.showInterAdWrapper

class XinXamView : BaseView {
    private lateinit var btnGetCastCoin: Button
    private lateinit var btnNext: TextView
    private lateinit var castCoinObAdsNb: XsNativeAdView

    /**
     * Set once openForTheFirstTime has run its setup, so later calls skip that setup.
     */
    private var checkFirstLaunchView: Boolean = false
    private lateinit var tvDateOfBirth: TextView
    private lateinit var edtFullName: EditText
    private lateinit var spinnerGender: Spinner
    private val nextViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var mActivity: Activity
    private lateinit var mCurrentCalendar: Calendar
    private lateinit var mChooseDateDialog: ChooseDateDialogXinXam
    private lateinit var mContext: Context

    constructor(context: Context?) : super(context) {
        // With a null context no layout is inflated and none of the lateinit views are bound.
        if (context != null) {
            mContext = context
            initView(context, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            mContext = context
            initView(context, attrs)
        }
    }

    private fun formatDate(year: Int, month: Int, day: Int): String {
        val cal = Calendar.getInstance()
        // Zeroing the time first makes the hour and minute fields fixed before the date is set.
        cal.timeInMillis = 0
        // Calendar months start at zero, so (2000, 0, 5) is formatted as "05/01/2000".
        cal[year, month] = day
        val date = cal.time
        return SimpleDateFormat("dd/MM/yyyy").format(date)
    }

    private fun loadNativeAdsBanner() {
        castCoinObAdsNb.showNativeAd(mLifecycleOwner, "vowsNativeBanner")
    }

    private fun showAdsFull() {
        // If the context is not an AppCompatActivity, no ad is requested and nextViewLiveData is
        // never set.
        val activity = mContext as? AppCompatActivity
        activity?.let { it.showInterAdWrapper("castCoinFull") { nextViewLiveData.value = true } }
    }

    private fun showDialogDateOfBirth() {
        // This calendar is the one onDateSet later writes to, so the dialog must be shown before
        // any date arrives.
        mCurrentCalendar = Calendar.getInstance()
        mChooseDateDialog = ChooseDateDialogXinXam(mActivity, mCurrentCalendar)
        // Forwards the picked date to onDateSet
        mChooseDateDialog.setCallbackdataListener(BaseViewCallbackAdapter(this, 3))
        mChooseDateDialog.show()
    }

    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        // Throws if activity is null; spinnerGender must already be bound by initView.
        mActivity = activity!!
        val items = arrayOf("Nam", "Nữ")
        val adapter = ArrayAdapter(mContext, R.layout.simple_spinner_item_gender, items)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender)
        spinnerGender.adapter = adapter
        FireBaseTracking().logEvent(mContext, "on_boarding_xin_xam_show")
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each known ratio has its own layout, and 2400 and 2640 share one; for example, a ratio
        // of 2160 falls back to the 2338 layout.
        val view = when (ScreenUtils.checkRatioScreen(context)) {
            1920 -> inflater.inflate(R.layout.view_xin_xam_1920, this)
            2338 -> inflater.inflate(R.layout.view_xin_xam_2338, this)
            2400, 2640 -> inflater.inflate(R.layout.view_xin_xam_2400, this)
            else -> inflater.inflate(R.layout.view_xin_xam_2338, this)
        }

        btnGetCastCoin = view.findViewById(R.id.btn_get_cast_coin)
        tvDateOfBirth = view.findViewById(R.id.tvDateOfBirth)
        edtFullName = view.findViewById(R.id.edt_full_name)
        spinnerGender = view.findViewById(R.id.spinner_gender)
        btnNext = view.findViewById(R.id.btn_next)
        castCoinObAdsNb = view.findViewById(R.id.cast_coin_ob_ads_nb)

        btnGetCastCoin.setOnClickListener(this)
        tvDateOfBirth.setOnClickListener(this)
        btnNext.setOnClickListener(this)
    }

    /**
     * Clicks on any other view are ignored.
     */
    override fun onClick(view: View) {
        if (view == tvDateOfBirth) {
            showDialogDateOfBirth()
        } else if (view == btnGetCastCoin) {
            FireBaseTracking().logEvent(mContext, "on_boarding_xin_xam_chitiet")
            Toast
                .makeText(mContext, "Ấn vào\"Tiếp tục\"để dùng tính năng này trong màn Home", Toast.LENGTH_LONG)
                .show()
        } else if (view == btnNext) {
            FireBaseTracking().logEvent(mContext, "on_boarding_xin_xam_tieptuc")
            showAdsFull()
        }
    }

    override fun openForTheFirstTime(activity: Activity?) {
        // The activity is refreshed on every call, but the logging, spinner setup and ad load run
        // only on the first one.
        this.mActivity = activity!!
        if (!checkFirstLaunchView) {
            FireBaseTracking().logEventScreenActive(mContext, "onboarding_4")
            checkFirstLaunchView = true
            initDataDefault(activity)
            loadNativeAdsBanner()
        }
    }

    companion object {
        // Called with the date picked in the birth date dialog
        @JvmStatic
        fun onDateSet(view: XinXamView, day: Int, month: Int, year: Int) {
            // The same zeroing as in formatDate is applied to the shared calendar, which holds the
            // picked date afterward.
            view.mCurrentCalendar.timeInMillis = 0
            view.mCurrentCalendar[year, month] = day
            view.tvDateOfBirth.text = view.formatDate(year, month, day)
            // Only the birth year is saved; the day and month stay in the calendar and the text
            // field.
            SharedPreferencesUtils.setLastCastCoinBirth(view.mContext, year)
        }
    }
}
