/*
 * Inflates a thank-you layout and runs a three-second on-screen countdown, then tells a listener
 * it has finished. The host must call setListener before loadCountdown. loadCountdown shows 3s and
 * posts three delayed callbacks on the calling thread's looper. The static helpers then change the
 * label to 2s, 1s and 0s, and the last one calls onFinish. openForTheFirstTime logs a tracking
 * event on every call, but runs initDataDefault only once per instance.
 */
package net.pelvaro.lich365.View.Activity.Main

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.View.Extension.BaseView
import net.pelvaro.lich365.View.Extension.Fonts.TextViewMediumRoboto

class ThankYouView : BaseView {

    interface ThankYouListener {
        fun onFinish()
    }

    /**
     * Becomes true on the first openForTheFirstTime call, so later calls skip initDataDefault and
     * only update mActivity and log.
     */
    private var checkFirstLaunchView = false
    private lateinit var mContext: Context
    private var mActivity: Activity? = null

    private lateinit var tv_countdown_exit: TextViewMediumRoboto     //đếm ngược thoát app
    /**
     * Read without a check by showZeroAndFinish, so it must be set through setListener before the
     * 0s step runs, or the lateinit access throws.
     */
    private lateinit var mThankYouListener: ThankYouListener

    constructor(context: Context?) : super(context) {
        // With a null context, mContext stays uninitialized and no layout is inflated.
        if (context != null) {
            mContext = context
            initView(mContext, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            mContext = context
            initView(mContext, attrs)
        }
    }

    override fun initDataDefault(mActivity: Activity?) {
        super.initDataDefault(mActivity)
        this.mActivity = mActivity!!
    }

    override fun onAttachActivity(activity: Activity?) {
    }

    override fun onRefreshActivity(activity: Activity?) {
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_thank_you, this)
        tv_countdown_exit = view.findViewById(R.id.tv_countdown_exit)
    }

    /**
     * Cài đặt và chạy countdown cho page TCDV
     */
    fun loadCountdown() {
        // dISPLAY SECS FM 3s --> 2s --> 1s --> 0s:Finish
        tv_countdown_exit.text = "3s"

        // The delays add up from this call: 1000 ms for 2s, 2000 ms for 1s and 3000 ms for 0s, so
        // each label stays about one second.
        var delayDisplaySec = 1000L
        // 2s
        Handler().postDelayed({showTwoSeconds(this)}, delayDisplaySec)
        delayDisplaySec += 1000L
        // 1s
        Handler().postDelayed({showOneSecond(this)}, delayDisplaySec)
        delayDisplaySec += 1000L
        // 0s
        Handler().postDelayed({showZeroAndFinish(this)}, delayDisplaySec)
    }

    override fun openForTheFirstTime(mActivity: Activity?) {
        super.openForTheFirstTime(mActivity)
        this.mActivity = mActivity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            initDataDefault(mActivity)
        }
        // Sent on every call, not only the first.
        FireBaseTracking.getInstance(mContext!!).logEvent("exit_app_showed_finish")
    }

    //#region GETTERs and SETTERs
    fun setListener(listener: ThankYouListener) {
        mThankYouListener = listener
    }
    //#endregion GETTERs and SETTERs

    companion object {
        /**
         * countdown 2s
         * @param view is the View of TCDV
         */
        private fun showTwoSeconds(view: ThankYouView) {
            view.tv_countdown_exit.text = "2s"
        }

        /**
         * countdown 1s
         * @param view is the View of TCDV
         */
        private fun showOneSecond(view: ThankYouView) {
            view.tv_countdown_exit.text = "1s"
        }

        /**
         * countdown 0s, then notify the listener
         * @param view is the View of TCDV
         */
        private fun showZeroAndFinish(view: ThankYouView) {
            view.tv_countdown_exit.text = "0s"
            // Runs once per loadCountdown call, so calling loadCountdown twice delivers onFinish
            // twice.
            view.mThankYouListener.onFinish()
        }
    }
}
