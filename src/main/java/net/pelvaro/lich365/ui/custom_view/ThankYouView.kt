/*
 * Shows an exit screen with a countdown label that runs for three seconds and then calls a
 * listener. The host must call setListener before loadCountdown reaches its last step.
 * openForTheFirstTime stores the activity, runs the default data setup only once per instance and
 * logs a tracking event on every call.
 */
package net.pelvaro.lich365.ui.custom_view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseView
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto
import net.pelvaro.lich365.base.utils.FireBaseTracking

class ThankYouView : BaseView {
    interface ThankYouListener {
        fun onFinish()
    }

    /**
     * Set by the first openForTheFirstTime call, so initDataDefault runs only once for this
     * instance.
     */
    private var checkFirstLaunchView: Boolean = false
    private lateinit var tv_countdown_exit : TextViewMediumRoboto
    private lateinit var mThankYouListener : ThankYouListener
    private lateinit var mActivity: Activity
    private lateinit var mContext : Context

    constructor(context: Context?) : super(context) {
        context?.let {
            mContext = context
            initView(it, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            mContext = context
            initView(it, attrs)
        }
    }

    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
        mActivity = activity!!;
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout to this view, so findViewById finds the
        // label among the new children.
        val view = mInflater.inflate(R.layout.view_thank_you, this)

        tv_countdown_exit = view.findViewById(R.id.tv_countdown_exit)
    }

    // Counts down from 3s to 0s, one step per second, then notifies the listener
    fun loadCountdown() {
        tv_countdown_exit.text = "3s"

        // Each Handler uses the calling thread's looper, and every delay counts from the same
        // moment, so the label changes at 1, 2 and 3 seconds.
        Handler().postDelayed({
            tv_countdown_exit.text = "2s"
        }, 1000)
        Handler().postDelayed({
            tv_countdown_exit.text = "1s"
        }, 2000)
        Handler().postDelayed({
            tv_countdown_exit.text = "0s"
            // Throws if setListener was never called, because the listener is lateinit.
            mThankYouListener.onFinish()
        }, 3000)
    }

    override fun openForTheFirstTime(activity: Activity?) {
        super.openForTheFirstTime(activity)
        mActivity = activity!!
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            initDataDefault(mActivity)
        }
        FireBaseTracking().logEvent(mContext, "exit_app_showed_finish")
    }

    fun setListener(listener: ThankYouListener){
        mThankYouListener = listener
    }
}
