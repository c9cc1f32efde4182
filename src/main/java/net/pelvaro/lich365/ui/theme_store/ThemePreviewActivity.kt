/*
 * Shows a full-screen preview of one theme passed in the intent, and lets the user page through
 * its preview images and then download, apply or delete the theme. initView binds the views,
 * initData builds the shared Glide options and reads the ThemeModel, and initThemeState fills the
 * thumbnail strip and sets the two buttons. Swipes on the large image and taps on thumbnails both
 * move mCurrentPosition, which keeps the big image, the adapter's highlight and the strip's scroll
 * in step. The text of btnSetTheme doubles as the screen's state, because onClick picks its action
 * by comparing that text with the label constants. Downloads run elsewhere and report back through
 * EventBus commands handled in getEventBus, and isDownloading blocks back navigation in the
 * meantime.
 */
package net.pelvaro.lich365.ui.theme_store

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.milerix.sdk.view.XsNativeAdView

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.extension.OnSwipeTouchListener
import net.pelvaro.lich365.base.models.EventBusEntity
import net.pelvaro.lich365.base.models.ThemeModel
import net.pelvaro.lich365.base.utils.FileUtils
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.NetworkUtils
import net.pelvaro.lich365.base.utils.ThemeManager
import net.pelvaro.lich365.base.utils.ThemeUtils
import net.pelvaro.lich365.ui.theme_store.adapter.ImageAdapter
import net.pelvaro.lich365.utils.showInterAdWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemePreviewActivity : BaseActivity() {

    /**
     * These are button labels, and onClick also compares them with btnSetTheme.text to pick an
     * action, so changing a string changes both the label and the branch that matches it.
     */
    private val USED = "ĐÃ SỬ DỤNG"
    private val SET_THEME = "ĐẶT CHỦ ĐỀ"
    private val DOWNLOAD = "TẢI VỀ"
    private val DOWNLOADING = "ĐANG TẢI CHỦ ĐỀ"

    private lateinit var btnBack: TextView
    private lateinit var imvBackground: ImageView
    private lateinit var imvBackgroundPre: ImageView
    private lateinit var rcvImagePreview: RecyclerView
    private lateinit var btnSetTheme: Button
    private lateinit var btnRemoveTheme: Button
    private lateinit var layoutProgressBar: RelativeLayout
    private lateinit var layoutButton: LinearLayout
    private lateinit var tvProgress: TextView
    private lateinit var pgDownloading: ProgressBar
    private lateinit var rl_bottom: RelativeLayout
    /**
     * Set to true by startDownLoadTheme and cleared only by a completed or failed event;
     * onBackPressed refuses to leave while it is true.
     */
    private var isDownloading = false

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var mImageAdapter: ImageAdapter

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * posted work runs there.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    /**
     * Holds the preview image URLs; initThemeState replaces it with the theme's imagePreview list
     * before the adapter is built.
     */
    private var mListImage: ArrayList<String> = ArrayList()

    /**
     * Index into mListImage of the image shown large; thumbnail taps and swipes change it, and
     * swipes wrap around at both ends.
     */
    private var mCurrentPosition = 0

    private val mThemeManager: ThemeManager by lazy {
        ThemeManager.getInstance(this)
    }

    private var mThemeModel: ThemeModel? = null

    /**
     * Built once in initData and reused for the large-image and preview loads, so it must exist
     * before initThemeState runs.
     */
    private lateinit var options: RequestOptions

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        // A thumbnail tap shows that image large and redraws the strip so the adapter can move its
        // highlight. It also stores the index so that later swipes continue from it.
        mImageAdapter = ImageAdapter(this, mListImage) { pos ->
            Glide.with(this).load(mListImage[pos]).apply(options).into(imvBackground)
            mImageAdapter.notifyDataSetChanged()
            mCurrentPosition = pos
        }

        // Thumbnails animate in from the bottom on first layout, and the strip scrolls
        // horizontally.
        val controller: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(this, R.anim.anim_layout_bottom_to_top)
        rcvImagePreview.layoutAnimation = controller
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rcvImagePreview.layoutManager = linearLayoutManager
        rcvImagePreview.adapter = mImageAdapter
    }

    /**
     * Does nothing when no ThemeModel was read. The built-in theme shows only set or used. The
     * active theme shows used plus remove, a downloaded inactive theme shows set plus remove, and
     * any other theme shows only download.
     */
    private fun initThemeState() {
        mThemeModel?.apply {
            // Assigned before initRecycleView so that the new adapter and the index lookups share
            // the theme's list; reading index 0 below needs at least one preview image.
            mListImage = imagePreview
            initRecycleView()
            mImageAdapter.setData(imagePreview)

            Glide.with(this@ThemePreviewActivity).load(mListImage[0]).apply(options)
                .into(imvBackground)

            setSwipe()

            // "0000" is the built-in default theme, which cannot be removed
            if (id == "0000") {
                if (mThemeManager.themeId == id) {
                    btnRemoveTheme.visibility = View.GONE
                    btnSetTheme.isEnabled = false
                    btnSetTheme.text = USED
                } else {
                    btnRemoveTheme.visibility = View.GONE
                    btnSetTheme.isEnabled = true
                    btnSetTheme.text = SET_THEME
                }
            } else {
                if (ThemeManager.getInstance(this@ThemePreviewActivity).getThemeId() == id) {
                    btnRemoveTheme.visibility = View.VISIBLE
                    btnSetTheme.isEnabled = false
                    btnSetTheme.text = USED
                } else {
                    if (ThemeUtils.checkThemeDownloaded(this@ThemePreviewActivity, id)) {
                        btnRemoveTheme.visibility = View.VISIBLE
                        btnSetTheme.isEnabled = true
                        btnSetTheme.text = SET_THEME
                    } else {
                        btnRemoveTheme.visibility = View.GONE
                        btnSetTheme.isEnabled = true
                        btnSetTheme.text = DOWNLOAD
                    }
                }
            }
        }
    }

    private fun loadAdsBanner() {
        findViewById<XsNativeAdView>(R.id.preview_ads_banner).showNativeAd(
            this,
            "themePreviewBanner"
        )
    }

    /**
     * The large image switches to the new photo when the slide begins, and when it ends the same
     * photo is loaded into imvBackgroundPre. Both loads are skipped once the activity is finishing
     * or destroyed, since Glide rejects loads tied to a destroyed activity.
     */
    private fun setAnimationListener(animate: TranslateAnimation, linkPhoto: String) {
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                setContentImageView(linkPhoto)
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!isDestroyed && !isFinishing) {
                    Glide.with(this@ThemePreviewActivity).load(linkPhoto).apply(options)
                        .into(imvBackgroundPre)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    /**
     * Loads without the shared options, so the placeholder, size override and cache settings from
     * initData do not apply to this load.
     */
    private fun setContentImageView(linkPhoto: String) {
        if (!isDestroyed && !isFinishing) {
            Glide.with(this).load(linkPhoto)
                .into(imvBackground)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun setSwipe() {
        // A left swipe moves forward and wraps past the end: with four images, index 3 becomes 4
        // and then 0.
        imvBackground.setOnTouchListener(object : OnSwipeTouchListener(this) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                mCurrentPosition++
                if (mCurrentPosition >= mListImage.size) {
                    mCurrentPosition = 0
                }
                mImageAdapter.setSelectedPosition(mCurrentPosition)
                slideFromRight(imvBackground, mListImage[mCurrentPosition])
                mImageAdapter.notifyDataSetChanged()
                rcvImagePreview.smoothScrollToPosition(mCurrentPosition)
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                // A right swipe moves back and wraps below zero: with four images, index 0 becomes
                // -1 and then 3.
                mCurrentPosition--
                if (mCurrentPosition < 0) {
                    mCurrentPosition = mListImage.size - 1
                }
                // If thumbnails 2 to 5 are visible and the new index is 3, the early scroll is
                // skipped; an index of 0 would scroll the strip first.
                val lastPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
                val firstPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
                if (firstPosition <= mCurrentPosition && mCurrentPosition <= lastPosition) {

                } else {
                    rcvImagePreview.smoothScrollToPosition(mCurrentPosition)
                }
                mImageAdapter.setSelectedPosition(mCurrentPosition)
                slideFromLeft(imvBackground, mListImage[mCurrentPosition])
                mImageAdapter.notifyDataSetChanged()
                rcvImagePreview.smoothScrollToPosition(mCurrentPosition)
            }
        })
    }

    /**
     * The download starts only from the callback handed to showInterAdWrapper under this placement
     * name.
     */
    private fun showAdsFull() {
        showInterAdWrapper("reciprocityFull") {
            startDownLoadTheme()
        }
    }

    /**
     * The message depends on the current connectivity: offline users get the turn-on-network text,
     * and online users get the generic load-error text.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Cửa Hàng")
        if (!NetworkUtils.checkInternetConnecting(this)) {
            builder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này")
        } else {
            builder.setMessage("Xảy ra lỗi khi tải dữ liệu cửa hàng chủ đề, vui lòng thử lại sau")
        }
        // Marks the result as cancelled and leaves through onBackPressed, which only proceeds if
        // isDownloading is already false.
        builder.setPositiveButton("OK") { _, _ ->
            setResult(Activity.RESULT_CANCELED, intent)
            onBackPressed()
        }
        val dialog = builder.create()
        // The dialog is not cancellable, so the only way out is the OK button and its back
        // navigation.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun slideFromLeft(view: View, linkPhoto: String) {
        // The view starts one view-width to the left and decelerates into place over 300 ms; on a
        // 1080-pixel-wide view it moves from x -1080 to 0.
        val animate = TranslateAnimation(-view.width.toFloat(), 0f, 0f, 0f)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        // Keeps the view at its end position after the animation finishes.
        animate.fillAfter = true
        setAnimationListener(animate, linkPhoto)
        view.startAnimation(animate)
    }

    private fun slideFromRight(view: View, linkPhoto: String) {
        // Mirrors slideFromLeft but starts one width to the right, for example from x 1080 to 0.
        val animate = TranslateAnimation(view.width.toFloat(), 0f, 0f, 0f)
        animate.duration = 300
        animate.interpolator = DecelerateInterpolator()
        animate.fillAfter = true
        setAnimationListener(animate, linkPhoto)
        view.startAnimation(animate)
    }

    /**
     * Locks the back button, hides the action buttons and shows the progress area before handing
     * the theme to ThemeUtils.downloadTheme.
     */
    private fun startDownLoadTheme() {
        btnBack.isEnabled = false
        isDownloading = true
        layoutProgressBar.visibility = View.VISIBLE
        layoutButton.visibility = View.INVISIBLE
        // Progress, completion and failure arrive later through getEventBus. The back button
        // stays disabled until "on_download_theme_completed", and isDownloading stays true until
        // that or "on_download_theme_failed".
        mThemeModel?.let { ThemeUtils.downloadTheme(this, it, 100) }
    }

    /**
     * Runs on the main thread for each posted EventBusEntity while the activity is registered; any
     * command other than the three below is ignored.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun getEventBus(entity: EventBusEntity) {
        when (entity.command) {
            "on_download_theme_failed" -> {
                // Cleared before the dialog is posted so that its OK button can navigate back; the
                // progress area and the disabled back button stay as they were.
                isDownloading = false
                mHandler.post { showErrorDialog() }
            }
            "on_download_theme_completed" -> {
                // Restores the state after a download: the back button is enabled, progress is
                // hidden, and the buttons offer apply and remove.
                isDownloading = false
                btnBack.isEnabled = true
                btnSetTheme.isEnabled = true
                btnSetTheme.text = SET_THEME
                layoutProgressBar.visibility = View.GONE
                layoutButton.visibility = View.VISIBLE
                btnRemoveTheme.visibility = View.VISIBLE
            }
            "on_percent_update" -> {
                // Here position carries the percentage. When the bar reaches its max, for example
                // 100 of 100, the buttons are restored before the completed command arrives, but
                // isDownloading and the back button wait for that command.
                pgDownloading.progress = entity.position
                tvProgress.text = "Đang tải... ${entity.position} %"
                if (pgDownloading.progress == pgDownloading.max) {
                    layoutProgressBar.visibility = View.GONE
                    layoutButton.visibility = View.VISIBLE
                    btnRemoveTheme.visibility = View.VISIBLE
                    btnSetTheme.isEnabled = true
                    btnSetTheme.text = SET_THEME
                }
            }
            else -> {
            }
        }
    }

    override fun initObserver() {

    }

    /**
     * Every screen-ratio variant uses the same layout.
     */
    override fun layoutRatio1920(): Int {
        return R.layout.activity_theme_preview
    }

    override fun layoutRatio2400(): Int {
        return R.layout.activity_theme_preview
    }

    override fun layoutRatio2640(): Int {
        return R.layout.activity_theme_preview
    }

    override fun layoutDefault(): Int {
        return R.layout.activity_theme_preview
    }

    /**
     * Order matters here: options must exist before initThemeState loads images, and the model
     * must be read before initThemeState uses it.
     */
    override fun initData() {
        val progress = CircularProgressDrawable(this)
        progress.strokeWidth = 5f
        progress.centerRadius = 30f
        progress.start()
        // The placeholder is a spinning drawable. Images are decoded to a fixed sdp-based size at
        // low encode quality, cached on disk in both source and resized form, and shown without a
        // fade.
        options =
            RequestOptions().placeholder(progress).error(R.drawable.img_load_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(
                    Priority.HIGH
                )
                .override(
                    resources.getDimension(com.intuit.sdp.R.dimen._150sdp).toInt(),
                    resources.getDimension(com.intuit.sdp.R.dimen._300sdp).toInt()
                )
                .encodeQuality(20)
                .dontAnimate()
        loadAdsBanner()
        FileUtils.createFolder(this)
        // The extra is cast with as, so a missing or differently typed extra throws here.
        mThemeModel = intent.getSerializableExtra("THEME_PREVIEW") as ThemeModel
        initThemeState()
    }

    override fun initView() {
        btnBack = findViewById(R.id.btn_back)
        imvBackgroundPre = findViewById(R.id.imv_background_pre)
        imvBackground = findViewById(R.id.imv_background)
        rcvImagePreview = findViewById(R.id.rcv_image_preview)
        btnRemoveTheme = findViewById(R.id.btn_remove_theme)
        btnSetTheme = findViewById(R.id.btn_set_theme)
        layoutButton = findViewById(R.id.layout_button)
        layoutProgressBar = findViewById(R.id.layout_progress_bar)
        tvProgress = findViewById(R.id.tv_progress)
        pgDownloading = findViewById(R.id.progress_bar_downloading)
        rl_bottom = findViewById(R.id.rl_bottom)

        // The activity is the click listener for all three buttons, and onClick dispatches on the
        // clicked view.
        btnBack.setOnClickListener(this)
        btnRemoveTheme.setOnClickListener(this)
        btnSetTheme.setOnClickListener(this)
    }

    override fun initListeners() {

    }

    /**
     * Shows a toast and stays while a download runs; otherwise it calls finish after the default
     * back handling.
     */
    override fun onBackPressed() {
        if (isDownloading) {
            Toast.makeText(
                this, "Đang tải ảnh chủ đề.\nBạn vui lòng đợi 1 chút nhé !!!", Toast.LENGTH_LONG
            ).show()
            return
        }
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View) {
        // Read before dispatch; for the set-theme button this text decides the action, and a label
        // with no branch, such as USED, does nothing.
        val status = btnSetTheme.text.toString()
        when (v) {
            btnBack -> {
                onBackPressed()
            }
            btnRemoveTheme -> {
                mThemeModel?.apply {
                    FireBaseTracking().logEvent(this@ThemePreviewActivity, "doinen_xoa_$id")
                    // When the removed theme is the active one, the default theme is restored
                    // before its files are deleted.
                    if (mThemeManager.themeId == id) {
                        mThemeManager.resetThemeToDefault(this@ThemePreviewActivity)
                    }
                    ThemeUtils.deleteTheme(this@ThemePreviewActivity, id)
                    Toast.makeText(
                        this@ThemePreviewActivity,
                        "Đã xóa chủ đề",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Leaves the screen in the not-downloaded state, so a later tap on btnSetTheme
                    // starts a download.
                    btnRemoveTheme.visibility = View.GONE
                    btnSetTheme.isEnabled = true
                    btnSetTheme.text = DOWNLOAD
                }
            }
            btnSetTheme -> {
                when (status) {
                    SET_THEME -> {
                        mThemeModel?.apply {
                            // The built-in theme is applied by resetting to the default rather
                            // than through setTheme.
                            if (id == "0000") {
                                mThemeManager.resetThemeToDefault(this@ThemePreviewActivity)
                            } else {
                                mThemeManager.setTheme(this@ThemePreviewActivity, this)
                            }
                            Toast.makeText(
                                this@ThemePreviewActivity, "Đã cài đặt chủ đề $title",
                                Toast.LENGTH_SHORT
                            ).show()
                            // RESULT_OK tells the caller that a theme was applied; the button then
                            // shows USED and stays disabled until the screen is rebuilt.
                            setResult(Activity.RESULT_OK)
                            btnSetTheme.text = USED
                            btnSetTheme.isEnabled = false
                            FireBaseTracking().logEvent(
                                this@ThemePreviewActivity, "doinen_sudung_$id"
                            )
                        }
                    }
                    // Without a network the error dialog appears instead of the ad-then-download
                    // path, and that dialog's OK button also leaves the screen.
                    DOWNLOAD -> {
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            showErrorDialog()
                        } else {
                            showAdsFull()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistered only here, so events keep arriving while the activity is stopped; the
        // isRegistered check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().unregister(this)
            } catch (e: EventBusException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registration happens in both onResume and onStart; the isRegistered guard makes the later
     * call a no-op, since EventBus throws when a subscriber registers twice.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this)
            } catch (e: EventBusException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this)
            } catch (e: EventBusException) {
                e.printStackTrace()
            }
        }
    }
}
