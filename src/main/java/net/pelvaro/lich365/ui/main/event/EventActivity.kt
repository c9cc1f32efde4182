/*
 * Shows a scrolling list of events supplied by a TabMonthlyCalendarViewModel, with a back button
 * that finishes the activity. onCreate inflates the binding, gets the view model, gives the
 * RecyclerView a vertical LinearLayoutManager, wires the back button, starts observing, and only
 * then sets the content view. Each non-empty sorted event list hides the progress bar and installs
 * a new EventAdapter. An Rx observable from the same view model is subscribed with the view
 * model's own observer, and onDestroy calls setDisposable on the view model.
 */
package net.pelvaro.lich365.ui.main.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.models.EventModel
import net.pelvaro.lich365.base.status_bar.StatusBarCompat
import net.pelvaro.lich365.databinding.ActivityEventIncomingBinding
import net.pelvaro.lich365.ui.main.tab.month_calender.TabMonthlyCalendarViewModel
import unnamed.ClickListener

class EventActivity : AppCompatActivity() {

    /**
     * This stays null until onCreate assigns it, so the `!!` reads in initObserver depend on
     * initObserver running after that assignment.
     */
    private var tabMonthlyCalendarViewModel: TabMonthlyCalendarViewModel? = null

    private lateinit var binding: ActivityEventIncomingBinding

    companion object {
        // Back button handler, called from the shared click listener.
        @JvmStatic
        fun onBackClicked(activity: EventActivity, view: View) {
            activity.finish()
        }
    }

    private fun initAction() {
        binding.btnBack.setOnClickListener(ClickListener(this, 2))
    }

    private fun initAllViewLeHoi(mAllDataLeHoi: List<EventModel>) {
        // A new adapter is built for every emitted list and replaces the old one, rather than
        // updating it.
        val adapter = EventAdapter(this, mAllDataLeHoi)
        binding.rvFestival.adapter = adapter
    }

    @SuppressLint("CheckResult")
    private fun initObserver() {
        tabMonthlyCalendarViewModel!!.getSortEventListLiveData()
            .observe(this) { eventModelList ->
                if (!eventModelList!!.isEmpty()) {
                    this@EventActivity.runOnUiThread {
                        binding.progressBarHoliday.visibility =
                            View.GONE

                        initAllViewLeHoi(eventModelList)
                    }
                }
            }

        // The LiveData above only displays results, while this observable's emissions go to the
        // observer that the view model itself provides.
        val observable =
            tabMonthlyCalendarViewModel!!.getObservableEventAndMonthlyCalendar()
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tabMonthlyCalendarViewModel!!.getObserver())
    }

    fun nextFragment(fragment: Fragment, viewLayoutId: Int) {
        try {
            val fragmentName = fragment.javaClass.name
            val transaction = supportFragmentManager.beginTransaction()
            // The arguments are enter, exit, popEnter and popExit, so the fragment slides in when
            // added and slides out when popped, and 0 means no animation.
            transaction.setCustomAnimations(
                R.anim.slide_right_in,
                0,
                0,
                R.anim.slide_right_out
            )
            transaction.replace(viewLayoutId, fragment)
            // The back-stack entry is named after the fragment's class name, so a back press
            // undoes this replace.
            transaction.addToBackStack(fragmentName)
            // This commit still goes through after the activity's state has been saved, though the
            // transaction can then be lost on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this,
                "Có lỗi xảy ra, vui lòng thử lại sau",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true);
        binding = ActivityEventIncomingBinding.inflate(layoutInflater)

        // The view model is scoped to this activity, so it survives configuration changes.
        tabMonthlyCalendarViewModel = ViewModelProviders.of(this)[TabMonthlyCalendarViewModel::class.java]

        binding.rvFestival.layoutManager  = LinearLayoutManager(this)

        initAction()

        initObserver()

        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (tabMonthlyCalendarViewModel != null) {
            // The null check only matters if the activity is destroyed before onCreate assigned
            // the view model.
            tabMonthlyCalendarViewModel!!.setDisposable()
        }
        super.onDestroy()
    }
}
