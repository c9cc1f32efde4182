/*
 * Shows a theme's preview images in the horizontal strip inside each theme row, one image per
 * string in the given list, each loaded by Glide as a bitmap.
 */
package net.pelvaro.lich365.ui.theme_store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.pelvaro.lich365.R;

public class ThemePreviewAdapter extends RecyclerView.Adapter<ThemePreviewAdapter.ThemePreviewHolder> {

    private Context mContext;
    private ArrayList<String> mThemepreviewList;

    public ThemePreviewAdapter(Context context, ArrayList<String> themepreviewList) {
        this.mContext = context;
        this.mThemepreviewList = themepreviewList;
    }

    @Override
    public int getItemCount() {
        // The list is used as given; an empty list shows no previews, and a null list would throw
        // here.
        return mThemepreviewList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ThemePreviewHolder holder, int position) {
        // Glide loads the string into the recycled ImageView, replacing any earlier request on
        // that view; the same placeholder shows while loading and when the load fails.
        Glide.with(mContext)
                .asBitmap()
                .load(mThemepreviewList.get(position))
                .placeholder(R.drawable.img_placeholder_picture)
                .error(R.drawable.img_placeholder_picture)
                .into(holder.imvThemePreviewItemImage);
    }

    @NonNull
    @Override
    public ThemePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemePreviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_preview_item_layout, parent, false));
    }

    public class ThemePreviewHolder extends RecyclerView.ViewHolder {

        private ImageView imvThemePreviewItemImage;

        public ThemePreviewHolder(View itemView) {
            super(itemView);

            imvThemePreviewItemImage = itemView.findViewById(R.id.imv_theme_preview_item__image);
        }
    }

}
