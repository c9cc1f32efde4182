/*
 * Glide loads each image URL into a row whose opacity depends on whether its index equals
 * mSelectedPosition. The selection changes either from outside, through setSelectedPosition, or
 * from a tap inside the holder. Neither of these rebinds any row, so the opacity on screen changes
 * only when rows are bound again, for example after setData.
 */
package net.pelvaro.lich365.ui.theme_store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.pelvaro.lich365.R

/**
 * The preview images of a theme in a horizontal strip. The selected image is shown fully opaque,
 * the others dimmed; a tap selects the image and reports its position.
 */
class ImageAdapter(
    private val mContext: Context,
    private var mListImage: List<String>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    /**
     * Index into mListImage, starting at 0, so the first image is highlighted until another is
     * chosen; it is not checked against the list size.
     */
    private var mSelectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listImage: List<String>) {
        mListImage = listImage
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.theme_preview_item_layout, parent, false)
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(mContext)
            .load(mListImage[position])
            .placeholder(R.drawable.img_placeholder_picture)
            .error(R.drawable.img_placeholder_picture)
            .into(holder.imvImage)
        // The alpha is set on every bind because a recycled view keeps the alpha of its previous
        // position.
        holder.itemView.alpha = if (position == mSelectedPosition) 1f else 0.5f
    }

    override fun getItemCount(): Int = mListImage.size

    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvImage: ImageView = itemView.findViewById(R.id.imv_theme_preview_item__image)

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens, so a row that has moved reports its
                // current index; NO_POSITION means the row is leaving and the tap is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mSelectedPosition = position
                    onItemClick(position)
                }
            }
        }
    }
}
