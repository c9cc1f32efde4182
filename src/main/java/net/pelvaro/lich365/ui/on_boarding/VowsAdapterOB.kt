/*
 * Shows a list of VowsModel rows in a RecyclerView and splits them into titled groups using each
 * row's id. onCreateViewHolder inflates the item_van_khan layout, and ViewHolder looks up its five
 * views once. onBindViewHolder then styles each row by its id: a group's opening id shows a header
 * with the group title and a top background, a listed closing id gets a bottom background, and any
 * other id is a plain white row. Tapping a row logs an event and shows a toast. It does not open
 * any detail. addDataCategory replaces the rows and redraws the whole list.
 */
package net.pelvaro.lich365.ui.on_boarding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

import net.pelvaro.lich365.base.models.VowsModel
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.common.Globals

class VowsAdapterOB(context: Context, vowsModels: ArrayList<VowsModel>) : RecyclerView.Adapter<VowsAdapterOB.ViewHolder>() {
    /**
     * This holds the constructor's own ArrayList reference, not a copy, so the caller and the
     * adapter share one list.
     */
    private val mVowsModels: ArrayList<VowsModel>
    private val mContext: Context
    /**
     * Set once in init and never reassigned, so the `!!` in onCreateViewHolder cannot fail even
     * though the type is nullable.
     */
    private val mLayoutInflater: LayoutInflater?

    init {
        mVowsModels = vowsModels
        mContext = context
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The imported R is the sdp library's, used only for dimensions, so the app's layout,
        // drawable, colour and id resources are written with the full package name. attachToRoot
        // is false because the RecyclerView attaches the row itself, while parent still supplies
        // layout params.
        val view: View =
            mLayoutInflater!!.inflate(net.pelvaro.lich365.R.layout.item_van_khan, parent, false)
        return ViewHolder(view)
    }

    /**
     * The position is only read here to fetch the model while binding. The click handler never
     * captures it, so it cannot go stale when rows move.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // This throws if position is past the list's end, so the list must only change through
        // addDataCategory or be followed by a notify call.
        val vowsModel: VowsModel = mVowsModels.get(position)
        holder.tvTitleVanKhan.setTypeface(Globals.typefaceRobotoBold)
        holder.tvItemVanKhan.setTypeface(Globals.typefaceRobotoBold)
        // Rows are recycled, so every branch sets header and title visibility, divider visibility,
        // padding and background. If a branch skipped one of these, a reused header row could keep
        // its header on an ordinary item. For example, id 101 takes the header branch titled for
        // Tết, and id 205 falls to the else branch with a white background, zero padding and the
        // divider shown.
        when (vowsModel.getId()) {
            101 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn Tết Nguyên Đán")
            }
            // Last item of each group
            108, 212, 302, 410, 509, 617, 709, 804, 908, 1008 -> {
                // The closing ids are hard-coded, so adding rows after one of them means updating
                // this list, or the group loses its bottom edge. The bottom padding of 4sdp
                // matches the opening row's top padding.
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_bottom)
                holder.llItem.setPadding(
                    0,
                    0,
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt()
                )
                holder.llHeader.setVisibility(View.GONE)
                holder.tvTitleVanKhan.setVisibility(View.GONE)
                holder.vwLine.setVisibility(View.VISIBLE)
            }
            201 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                // Each opening branch differs from the 101 branch only in the title text it sets.
                holder.tvTitleVanKhan.setText("Văn khấn các tiết trong năm")
            }
            301 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn Rằm - Mùng một")
            }
            401 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn Lễ tục vòng đời")
            }
            501 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn giải hạn")
            }
            601 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn trong tang lễ")
            }
            701 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn cúng giỗ")
            }
            801 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn Thần linh tại gia")
            }
            901 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn tại Chùa")
            }
            1001 -> {
                holder.llHeader.setVisibility(View.VISIBLE)
                holder.tvTitleVanKhan.setVisibility(View.VISIBLE)
                holder.vwLine.setVisibility(View.GONE)
                holder.llItem.setPadding(
                    0,
                    mContext.getResources().getDimension(R.dimen._4sdp).toInt(),
                    0,
                    0
                )
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.setText("Văn khấn tại Đình, Đền, Miếu, Phủ")
            }
            else -> {
                // A colour resource is passed as the background, which resets any top or bottom
                // shape left on a recycled row.
                holder.llItem.setBackgroundResource(net.pelvaro.lich365.R.color.white)
                holder.llItem.setPadding(0, 0, 0, 0)
                holder.llHeader.setVisibility(View.GONE)
                holder.tvTitleVanKhan.setVisibility(View.GONE)
                holder.vwLine.setVisibility(View.VISIBLE)
            }
        }
        // The item title is set for every row whatever branch ran, while the group title is only
        // set on header rows and otherwise stays hidden.
        holder.tvItemVanKhan.setText(vowsModel.getTitle())
        // A new listener replaces the old one on each bind. It passes a fixed event name to
        // FireBaseTracking and then shows a long toast telling the user to press "Tiếp tục" to use
        // this feature on the Home screen.
        holder.llItem.setOnClickListener(View.OnClickListener {
            FireBaseTracking().logEvent(mContext, "on_boarding_van_khan_chitiet")
            Toast.makeText(mContext, "Ấn vào \"Tiếp tục\" để trải nghiệm tính năng này trong màn Home", Toast.LENGTH_LONG).show() })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataCategory(vowsModels: ArrayList<VowsModel>) {
        // The input is copied first because the caller may pass the adapter's own list. Clearing
        // that list would then also empty the source before addAll ran, and the view would be left
        // blank.
        val items = ArrayList(vowsModels)
        mVowsModels.clear()
        mVowsModels.addAll(items)
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mVowsModels.size
    }

    /**
     * Caches the row's views once per inflated layout, so binding never repeats findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llHeader: LinearLayout
        var tvTitleVanKhan: TextView
        var llItem: LinearLayout
        var tvItemVanKhan: TextView
        var vwLine: View

        init {
            llHeader = itemView.findViewById(net.pelvaro.lich365.R.id.llHeader)
            tvTitleVanKhan = itemView.findViewById(net.pelvaro.lich365.R.id.tvTitleVanKhan)
            llItem = itemView.findViewById(net.pelvaro.lich365.R.id.llItem)
            tvItemVanKhan = itemView.findViewById(net.pelvaro.lich365.R.id.tvItemVanKhan)
            vwLine = itemView.findViewById(net.pelvaro.lich365.R.id.vwLine)
        }
    }
}
