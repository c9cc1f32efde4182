/*
 * Shows twelve zodiac sign cards from a given list and reports taps back through the IChooseItem
 * callback. onBindViewHolder reads the model at the row's index and loads its image with Glide.
 * Each card's click handler reports the holder's adapter position to the callback. getPosition is
 * applied on both paths, so the list index and the reported position stay equal.
 */
package net.pelvaro.lich365.ui.zidoac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.CungHoangDaoShortModel;

public class ZodiacAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ADS = 1;
    private Context mContext;
    private List<CungHoangDaoShortModel> mCungHoangDaoShortModels;
    /**
     * Receives every card tap and is set once in the constructor.
     */
    private IChooseItem mIChooseItem;
    private String mStartView;

    public ZodiacAdapter(Context context, String startView,
                         List<CungHoangDaoShortModel> cungHoangDaoShortModels,
                         IChooseItem iChooseItem) {
        this.mContext = context;
        this.mCungHoangDaoShortModels = cungHoangDaoShortModels;
        this.mIChooseItem = iChooseItem;
        this.mStartView = startView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            viewHolder = new CunHoangDaoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cung_hoang_dao_item_layout, parent, false));
        } else if (viewType == 1) {
            viewHolder = new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a sign card, so every holder created is a CunHoangDaoHolder.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Fixed count, so the list passed in needs at least 12 entries or binding a row past its
        // end throws IndexOutOfBoundsException from List.get. Any extra entries are never shown.
        return 12;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            ZodiacAdapter.CunHoangDaoHolder cunHoangDaoHolder = (ZodiacAdapter.CunHoangDaoHolder) holder;
            // getPosition returns its argument, so row n shows model n. Changing the mapping here
            // means changing the click path to match.
            CungHoangDaoShortModel model = mCungHoangDaoShortModels.get(getPosition(position));
            // Glide ties the load to mContext and clears any earlier request on the same recycled
            // ImageView before starting this one.
            Glide.with(mContext).load(model.getImage()).into(cunHoangDaoHolder.imv_cung_hoang_dao_item__image);
            cunHoangDaoHolder.txv_cung_hoang_dao_item__title.setText(model.getTitle());
            cunHoangDaoHolder.txv_cung_hoang_dao_item__time.setText(model.getDate());
            cunHoangDaoHolder.txv_cung_hoang_dao_item__short_description.setText(model.getDescription());
        } else if (viewType == VIEW_TYPE_ADS) {
            ZodiacAdapter.AdsHolder adsHolder = (ZodiacAdapter.AdsHolder) holder;
        }
    }

    /**
     * Identity mapping between row and list index, used by both binding and clicks; for example,
     * row 4 reads list index 4 and a tap on it reports 4.
     */
    private int getPosition(int position) {
        return position;
    }

    /**
     * Called with the 0-based position of the tapped card.
     */
    public interface IChooseItem {
        void onChooseCung(int position);
    }

    public class CunHoangDaoHolder extends RecyclerView.ViewHolder {
        private ImageView imv_cung_hoang_dao_item__image;
        private TextView txv_cung_hoang_dao_item__title;
        private TextView txv_cung_hoang_dao_item__time;
        private TextView txv_cung_hoang_dao_item__short_description;

        public CunHoangDaoHolder(@NonNull View v) {
            super(v);
            imv_cung_hoang_dao_item__image = v.findViewById(R.id.imv_cung_hoang_dao_item__image);
            txv_cung_hoang_dao_item__title = v.findViewById(R.id.txv_cung_hoang_dao_item__title);
            txv_cung_hoang_dao_item__time = v.findViewById(R.id.txv_cung_hoang_dao_item__time);
            txv_cung_hoang_dao_item__short_description = v.findViewById(R.id.txv_cung_hoang_dao_item__short_description);

            // The listener is set once, when the holder is created, but the position is read at
            // click time, so a recycled holder reports the row it currently shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and getPosition passes that value on unchanged.
                    mIChooseItem.onChooseCung(ZodiacAdapter.this.getPosition(getAdapterPosition()));
                }
            });
        }
    }

    public class AdsHolder extends RecyclerView.ViewHolder {

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
