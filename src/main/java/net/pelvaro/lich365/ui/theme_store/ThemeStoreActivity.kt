/*
 * Runs a tabbed theme store that opens only when every permission in
 * PermissionUtils.PERMISSION_LIST is granted. In that case loadStore builds one pager page and tab
 * per topic from ChuDeTheme, and each page selection asks the ThemeStoreViewModel to load that
 * topic. The banner is shown after that. Otherwise a dialog leads to a permission request, and its
 * result is sorted per permission. A denial the system won't ask about again opens the app
 * settings screen, and its return is rechecked in onActivityResult. Any other refusal finishes
 * with RESULT_CANCELED, while leaving through back or the toolbar icon returns RESULT_OK.
 */
package net.pelvaro.lich365.ui.theme_store

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milerix.sdk.view.XsBannerAdView
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.models.ChuDeTheme
import net.pelvaro.lich365.base.utils.PermissionUtils
import net.pelvaro.lich365.base.utils.ScreenUtils
import net.pelvaro.lich365.ui.theme_store.adapter.ViewPagerAdapter

class ThemeStoreActivity : BaseActivity() {
    private lateinit var layoutToolbar: LinearLayout
    private lateinit var imgIconBack: ImageView
    /**
     * Set in initListeners, and it must be set before any page is selected, because the page
     * callback reads it.
     */
    private lateinit var viewModel: ThemeStoreViewModel
    private lateinit var viewPager: ViewPager2
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var tabLayout: TabLayout
    private lateinit var themeAdsBanner: XsBannerAdView

    private fun loadAdsBanner() {
        themeAdsBanner.showBannerAd(this, "themeBanner")
    }

    private fun loadStore() {
        // The tab labels and the topic sent on page selection come from this one list, so tab i
        // and page i name the same entry.
        val listChuDe = ChuDeTheme().getListChuDe()
        viewPagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            listChuDe
        )
        viewPager.adapter = viewPagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = listChuDe[position]
        }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The topic is looked up by the pager's current index, so selecting the third page
                // sends listChuDe[2].
                viewModel.setListTheme(
                    listChuDe[viewPager.currentItem],
                    this@ThemeStoreActivity
                )
            }
        })
    }

    override fun layoutDefault(): Int = R.layout.activity_theme_store

    override fun layoutRatio1280(): Int = R.layout.activity_theme_store

    override fun layoutRatio1920(): Int = R.layout.activity_theme_store

    override fun layoutRatio2400(): Int = R.layout.activity_theme_store

    override fun layoutRatio2640(): Int = R.layout.activity_theme_store

    override fun initObserver() {}

    override fun initView() {
        layoutToolbar = findViewById(R.id.layout_toolbar)
        imgIconBack = findViewById(R.id.img_icon_back)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        themeAdsBanner = findViewById(R.id.theme_ads_banner)

        imgIconBack.setOnClickListener(this)
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar)
    }

    override fun initListeners() {
        viewModel = ViewModelProvider(this)[ThemeStoreViewModel::class.java]
    }

    override fun initData() {
        // The store and banner load only when every listed permission is already held. Otherwise
        // nothing is built until the permission flow ends in loadStore or finish.
        if (PermissionUtils.checkAllowAllPermissions(this@ThemeStoreActivity)) {
            loadStore()
            loadAdsBanner()
        } else {
            showRequestPermissionDialog()
        }
    }

    private fun showRequestPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Cửa Hàng")
        builder.setMessage("Tính năng này cần được cấp quyền đọc/ghi dữ liệu để có thể hoạt động tốt nhất. Chúng tôi cam kết không thu thập dữ liệu vào bất kỳ mục đích nào khác")
        // Request code 1 links this request to the branch in onRequestPermissionsResult.
        builder.setPositiveButton("Đồng Ý") { _, _ ->
            ActivityCompat.requestPermissions(
                this@ThemeStoreActivity,
                PermissionUtils.PERMISSION_LIST, 1
            )
        }
        // Declining ends the screen as cancelled and returns the launching intent as the result
        // data.
        builder.setNegativeButton("Lúc Khác") { _, _ ->
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
        val dialog = builder.create()
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and the user
        // must pick a button.
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onClick(view: View) {
        when (view) {
            imgIconBack -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before leaving, so the caller receives RESULT_OK on a normal exit.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 here is the settings screen opened from onRequestPermissionsResult. On return the
        // permissions are checked again, and then either the store loads or the screen closes as
        // cancelled.
        when (requestCode) {
            1 -> {
                if (PermissionUtils.checkAllowAllPermissions(this@ThemeStoreActivity)) {
                    loadStore()
                    loadAdsBanner()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An interrupted request gives empty arrays, which leaves statusPermission empty and
            // asks the user again.
            1 -> {
                // Each permission gets one code. -1 means a rationale should be shown, so the app
                // may still ask. 0 means granted. -2 means denied with no rationale, which is
                // treated as a denial the system won't ask about again.
                val statusPermission = ArrayList<Int>()
                for (index in permissions.indices) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[index]
                        )
                    ) {
                        statusPermission.add(-1)
                    } else {
                        val result = ContextCompat.checkSelfPermission(
                            this@ThemeStoreActivity,
                            permissions[index]
                        )
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            statusPermission.add(0)
                        } else {
                            statusPermission.add(-2)
                        }
                    }
                }
                // Quyền bị từ chối và không được hỏi lại: mở cài đặt ứng dụng
                if (statusPermission.contains(-2)) {
                    // The branches check the codes by priority: any -2 opens settings even if
                    // others are -1, then any -1 cancels, then an empty list asks again, and only
                    // all zeros loads. For example, [0, -1] finishes cancelled, while [-1, -2]
                    // lands here.
                    Toast.makeText(
                        this@ThemeStoreActivity,
                        "Chọn \"Quyền\", sau đó kích hoạt Bộ nhớ. Thực hiện điều này giúp cho ứng dụng hoạt động bình thường",
                        Toast.LENGTH_LONG
                    ).show()
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recents list. It opens in this task, so its result comes back
                    // when the user returns (from a new task it would come at once, cancelled).
                    val intent = Intent().apply {
                        action = ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = Uri.parse("package:${this@ThemeStoreActivity.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                    // Request code 1 is reused here, but the return arrives in onActivityResult,
                    // which is separate from the permission callback.
                    startActivityForResult(intent, 1)
                    // Từ chối cấp quyền
                } else if (statusPermission.contains(-1)) {
                    // Reached only when there is no -2, so the user refused a permission the app
                    // could still ask for, and the screen closes.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else if (statusPermission.isEmpty()) {
                    showRequestPermissionDialog()
                    // Đã có tất cả quyền
                } else {
                    // Every code is 0, so the store loads just as initData does when the
                    // permissions are already held.
                    loadStore()
                    loadAdsBanner()
                }
            }
        }
    }
}
