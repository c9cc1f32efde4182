/*
 * Feeds a RecyclerView from a list of VowsModel entries, inflating one item_van_khan row per entry
 * and styling each row by the entry's numeric id. The adapter keeps the list passed to its
 * constructor and replaces its contents through addDataCategory, which triggers a full rebind.
 * onCreateViewHolder builds a ViewHolder that looks up the row's five views once. onBindViewHolder
 * then gives the row a header, bottom or plain look, sets the item text, and attaches a click
 * handler that logs a tracking event and shows a Toast.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.pelvaro.lich365.Models.VowsModel
import net.pelvaro.lich365.R
import net.pelvaro.lich365.Utils.FireBaseTracking
import net.pelvaro.lich365.Utils.common.Globals

class VowsAdapterOB2(context: Context, vowsModels: ArrayList<VowsModel>) :
    RecyclerView.Adapter<VowsAdapterOB2.ViewHolder>() {
    /**
     * The constructor's list is stored by reference, not copied, so the adapter and the caller
     * share the same ArrayList instance.
     */
    private var mVowsModels: ArrayList<VowsModel>
    private var mContext: Context
    /**
     * Declared nullable but assigned in init, so the !! in onCreateViewHolder always finds a
     * value.
     */
    private var mLayoutInflater: LayoutInflater?

    init {
        mVowsModels = vowsModels
        mContext = context
        mLayoutInflater = LayoutInflater.from(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataCategory(vowsModels: ArrayList<VowsModel>) {
        mVowsModels.clear()
        mVowsModels.addAll(vowsModels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mVowsModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vowsModel = mVowsModels[position]

        // The bold typeface is set again on every bind, so a recycled holder never keeps a
        // different font.
        holder.tvTitleVanKhan.setTypeface(Globals.typefaceRobotoBold)
        holder.tvItemVanKhan.setTypeface(Globals.typefaceRobotoBold)
        // Every branch sets the header, title and line visibility plus the padding and background.
        // Recycled holders keep whatever the previous row set, so dropping any of these from a
        // branch would leak that style into later rows. Only the header branches set the title
        // text; the other branches hide the title instead.
        when (vowsModel.id) {
            // For example, id 101 shows the header with its title, hides the divider line, uses
            // the top background and pads only the top edge by _4sdp.
            101 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                // getDimension returns pixels as a Float and toInt truncates, so 10.5 px becomes
                // 10 px of padding.
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn Tết Nguyên Đán"
            }

            // These ids get the bottom background and bottom-only padding, hide the header and
            // show the divider line.
            108, 212, 302, 410, 509, 617, 709, 804, 908, 1008 -> {
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom)
                holder.llItem.setPadding(0, 0, 0, mContext.resources.getDimension(R.dimen._4sdp).toInt())
                holder.llHeader.visibility = View.GONE
                holder.tvTitleVanKhan.visibility = View.GONE
                holder.vwLine.visibility = View.VISIBLE
            }

            201 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn các tiết trong năm"
            }

            301 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn Rằm - Mùng một"
            }

            401 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn Lễ tục vòng đời"
            }

            501 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn giải hạn"
            }

            601 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn trong tang lễ"
            }

            701 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn cúng giỗ"
            }

            801 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn Thần linh tại gia"
            }

            901 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn tại Chùa"
            }

            1001 -> {
                holder.llHeader.visibility = View.VISIBLE
                holder.tvTitleVanKhan.visibility = View.VISIBLE
                holder.vwLine.visibility = View.GONE
                holder.llItem.setPadding(0, mContext.resources.getDimension(R.dimen._4sdp).toInt(), 0, 0)
                holder.llItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top)
                holder.tvTitleVanKhan.text = "Văn khấn tại Đình, Đền, Miếu, Phủ"
            }

            else -> {
                // Any id not listed above, such as 102, falls here and gets a white background,
                // zero padding, no header and a visible line. The zero padding clears padding left
                // on a recycled holder by a top or bottom row.
                holder.llItem.setBackgroundResource(R.color.white)
                holder.llItem.setPadding(0, 0, 0, 0)
                holder.llHeader.visibility = View.GONE
                holder.tvTitleVanKhan.visibility = View.GONE
                holder.vwLine.visibility = View.VISIBLE
            }
        }

        // The item text is set for every row, whichever branch ran.
        holder.tvItemVanKhan.text = vowsModel.title

        // The listener is replaced on each bind, so it is never stacked on a reused holder. A
        // click opens nothing; it only logs the event and then shows the long Toast.
        holder.llItem.setOnClickListener {

            FireBaseTracking.getInstance(mContext).logEvent("on_boarding_van_khan_chitiet")


            Toast.makeText(mContext,"Ấn vào \"Tiếp tục\" để trải nghiệm tính năng này trong màn Home", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        val view: View = mLayoutInflater!!.inflate(R.layout.item_van_khan, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each view is looked up once, when the holder is built. The layout must contain all five ids,
     * because assigning a null lookup result to these non-null properties throws at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llHeader: LinearLayout = itemView.findViewById(R.id.llHeader)
        var tvTitleVanKhan: TextView = itemView.findViewById(R.id.tvTitleVanKhan)
        var llItem: LinearLayout = itemView.findViewById(R.id.llItem)
        var tvItemVanKhan: TextView = itemView.findViewById(R.id.tvItemVanKhan)
        var vwLine: View = itemView.findViewById(R.id.vwLine)
    }
}
