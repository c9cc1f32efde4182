/*
 * Turns a fixed list of EventModel into RecyclerView rows. Each row is a new ItemSuKienSapToiView
 * built with the activity, and binding hands the model at that position to setSuKienModel.
 */
package net.pelvaro.lich365.ui.main.event

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.pelvaro.lich365.base.models.EventModel
import net.pelvaro.lich365.ui.main.tab.month_calender.adapter.ItemSuKienSapToiView

class EventAdapter(activity: Activity, listData: List<EventModel>) :
    RecyclerView.Adapter<EventAdapter.ViewItem>() {
    val activity: Activity
    private val listData: List<EventModel>

    init {
        this.activity = activity

        // The list is stored as given, so getItemCount and binding both read the caller's list.
        this.listData = listData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItem {
        // There is only one view type, so viewType is ignored.
        val view = ItemSuKienSapToiView(activity)
        return ViewItem(view)
    }

    override fun onBindViewHolder(holder: ViewItem, position: Int) {
        (holder.itemView as? ItemSuKienSapToiView)?.setSuKienModel(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class ViewItem(val view: View) : RecyclerView.ViewHolder(view)
}
