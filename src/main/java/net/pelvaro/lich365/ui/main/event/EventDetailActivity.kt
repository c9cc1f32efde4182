/*
 * Shows one event's title and content, read from the intent extras "title" and "content", together
 * with a native banner ad and a back button. onCreate makes the status bar translucent, inflates
 * the binding, fills the views in initData and then sets the content view.
 */
package net.pelvaro.lich365.ui.main.event

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import net.pelvaro.lich365.base.status_bar.StatusBarCompat
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.base.utils.common.Globals
import net.pelvaro.lich365.databinding.FramgentDetailSuKienBinding
import unnamed.ClickListener

class EventDetailActivity : AppCompatActivity() {

    private lateinit var binding: FramgentDetailSuKienBinding

    companion object {
        // Back button handler, called from the shared click listener.
        @JvmStatic
        fun onBackClicked(activity: EventDetailActivity, view: View) {
            activity.finish()
        }
    }

    private fun initData() {
        val strTitle = intent.getStringExtra("title")
        var strContent = intent.getStringExtra("content")

        // Only an empty string gets the fixed placeholder text. For example, "" becomes the
        // placeholder, while a missing extra stays null and is shown as "".
        if (strContent != null && strContent.length == 0) strContent =
            "Thông tin chi tiết sự kiện đang được cập nhật."

        binding.tvTitleDetail.typeface = Globals.typefaceRobotoBold
        binding.tvDetail.typeface = Globals.typefaceRobotoMedium

        binding.tvTitleDetail.text = strTitle ?: ""
        binding.tvDetail.text = strContent ?: ""

        loadNativeBannerAds()

        binding.imgIconBack.setOnClickListener(ClickListener(this, 3))
        // The status bar is translucent (set in onCreate), so the toolbar gets padding for it.
        ScreenUtils.setPaddingStatusBar(this, binding.layoutToolbar)
    }

    private fun loadNativeBannerAds() {
        // The string names the ad placement passed to showNativeAd.
        binding.eventDetailAdsNb.showNativeAd(this,"eventDetailNativeBanner")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding = FramgentDetailSuKienBinding.inflate(layoutInflater)
        initData()
        setContentView(binding.root)
    }
}
