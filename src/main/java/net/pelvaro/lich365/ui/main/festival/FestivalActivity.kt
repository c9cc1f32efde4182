/*
 * Shows the upcoming festivals of data/lehoi/lehoi.json, sorted by the days left, as
 * TabDailyCastCoinViewModel computes them, with a back button that finishes the activity. A tapped
 * festival opens FestivalDetailActivity through FestivalAdapter. Built like EventActivity.
 */
package net.pelvaro.lich365.ui.main.festival

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.pelvaro.lich365.base.models.LeHoiModel
import net.pelvaro.lich365.base.status_bar.StatusBarCompat
import net.pelvaro.lich365.databinding.ActivityFestivalBinding
import net.pelvaro.lich365.ui.cast_coins_detail.TabDailyCastCoinViewModel
import net.pelvaro.lich365.ui.festival.FestivalAdapter
import unnamed.ClickListener

class FestivalActivity : AppCompatActivity() {

    /**
     * Nullable but set in onCreate before initObserver runs; onDestroy checks it for null, while
     * the other uses assert it with !!.
     */
    private var tabDailyCastCoinViewModel: TabDailyCastCoinViewModel? = null

    private lateinit var binding: ActivityFestivalBinding

    companion object {
        // Back button handler, called from the shared click listener.
        @JvmStatic
        fun onBackClicked(activity: FestivalActivity, view: View) {
            activity.finish()
        }
    }

    private fun initAction() {
        binding.btnBack.setOnClickListener(ClickListener(this, 4))
    }

    /**
     * A new FestivalAdapter is built for each non-empty list and replaces any earlier one.
     */
    private fun initAllViewLeHoi(mAllDataLeHoi: ArrayList<LeHoiModel>) {
        val adapter = FestivalAdapter(this, mAllDataLeHoi)
        binding.rvFestival.adapter = adapter
    }

    @SuppressLint("CheckResult")
    private fun initObserver() {
        // Null or empty lists are ignored, so the progress bar stays on screen until a list with
        // at least one festival arrives.
        tabDailyCastCoinViewModel!!.getListHolidayLiveData()
            .observe(this) { leHoiModelList ->
                if (!leHoiModelList.isNullOrEmpty()) {
                    binding.progressBarHoliday.visibility = View.GONE
                    initAllViewLeHoi(leHoiModelList)
                }
            }

        // The load runs on a new thread for each subscription, and its result reaches the main
        // thread through the observer the view model supplies; the activity keeps no handle to the
        // subscription, and onDestroy calls the view model's setDisposable instead.
        val observable = tabDailyCastCoinViewModel!!.getObservableListDataHoliday()
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabDailyCastCoinViewModel!!.getObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding = ActivityFestivalBinding.inflate(layoutInflater)

        // ViewModelProviders.of(this) scopes the view model to this activity, yet each onCreate
        // still starts a fresh load through initObserver.
        tabDailyCastCoinViewModel = ViewModelProviders.of(this)[TabDailyCastCoinViewModel::class.java]

        binding.rvFestival.layoutManager = LinearLayoutManager(this)

        initAction()

        initObserver()

        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (tabDailyCastCoinViewModel != null) {
            tabDailyCastCoinViewModel!!.setDisposable()
        }
        super.onDestroy()
    }
}
