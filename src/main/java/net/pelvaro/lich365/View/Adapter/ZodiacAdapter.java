/*
 * Feeds a RecyclerView with zodiac rows built from a list of CungHoangDaoShortModel entries and
 * reports taps through IChooseItem. onCreateViewHolder inflates a holder for the view type, and
 * onBindViewHolder fills the item holder's image through Glide and its three text fields from the
 * model at the mapped list index. Each item holder's click listener passes that same mapped index
 * to the callback. The row count and view type come from getItemCount and getItemViewType, not
 * from the list.
 */
package net.pelvaro.lich365.View.Adapter;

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

import net.pelvaro.lich365.Models.CungHoangDaoShortModel;
import net.pelvaro.lich365.R;

public class ZodiacAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the
     * holder class built for a code must match the cast done when binding it.
     */
    final private int VIEW_TYPE_ITEM = 0;
    final private int VIEW_TYPE_ADS = 1;

    private Context mContext;
    private List<CungHoangDaoShortModel> mCungHoangDaoShortModels;
    private IChooseItem mIChooseItem;
    private String mStartView = "cung_hoang_dao";

    public interface IChooseItem {
        void onChooseCung(int position);
    }


    /**
     * listCungHoangDao must hold at least as many entries as getItemCount reports, and iChooseCung
     * must be non-null because item clicks call it without a check.
     */
    public ZodiacAdapter(Context context, String startView, List<CungHoangDaoShortModel> listCungHoangDao, IChooseItem iChooseCung) {
        mContext = context;
        mCungHoangDaoShortModels = listCungHoangDao;
        mIChooseItem = iChooseCung;
        mStartView = startView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ITEM:
                CunHoangDaoHolder cunHoangDaoHolder = (CunHoangDaoHolder) holder;
                // Goes through getPosition so binding and click handling resolve a row to the same
                // list entry.
                CungHoangDaoShortModel cungHoangDaoShortModel = mCungHoangDaoShortModels.get(getPosition(position));
                // Glide ties the load to mContext, and on a recycled holder it replaces the
                // request made for this ImageView by the earlier bind.
                Glide.with(mContext).load(cungHoangDaoShortModel.getImage()).into(cunHoangDaoHolder.imv_cung_hoang_dao_item__image);
                cunHoangDaoHolder.txv_cung_hoang_dao_item__title.setText(cungHoangDaoShortModel.getTitle());
                cunHoangDaoHolder.txv_cung_hoang_dao_item__time.setText(cungHoangDaoShortModel.getDate());
                cunHoangDaoHolder.txv_cung_hoang_dao_item__short_description.setText(cungHoangDaoShortModel.getDescription());
                break;
            case VIEW_TYPE_ADS:
                AdsHolder adsHolder = (AdsHolder) holder;
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new CunHoangDaoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cung_hoang_dao_item_layout, parent, false));
            case VIEW_TYPE_ADS:
                return new AdsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item_layout, parent, false));
        }
        return null;
    }

    /**
     * Maps an adapter position to a list index by returning it unchanged, so row n shows entry n;
     * onBindViewHolder and the click listener both use it.
     */
    private int getPosition(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Fixed at 12 rows whatever the list's size, so rows 0 to 11 read entries 0 to 11 of
        // mCungHoangDaoShortModels.
        return 12;
    }

    //Kiểm tra xem item hiện tại là 1 cung hoàng đạo hay 1 cái quảng cáo
    @Override
    public int getItemViewType(int position) {
        // Every row is reported as VIEW_TYPE_ITEM, so only CunHoangDaoHolder instances are created
        // and bound.
        return VIEW_TYPE_ITEM;
    }

    public class CunHoangDaoHolder extends RecyclerView.ViewHolder {
        private ImageView imv_cung_hoang_dao_item__image;
        private TextView txv_cung_hoang_dao_item__title;
        private TextView txv_cung_hoang_dao_item__time;
        private TextView txv_cung_hoang_dao_item__short_description;


        public CunHoangDaoHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and kept in fields, so each bind only sets
            // content.
            imv_cung_hoang_dao_item__image = itemView.findViewById(R.id.imv_cung_hoang_dao_item__image);
            txv_cung_hoang_dao_item__title = itemView.findViewById(R.id.txv_cung_hoang_dao_item__title);
            txv_cung_hoang_dao_item__time = itemView.findViewById(R.id.txv_cung_hoang_dao_item__time);
            txv_cung_hoang_dao_item__short_description = itemView.findViewById(R.id.txv_cung_hoang_dao_item__short_description);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at click time, not the one it
                    // was bound at; it is RecyclerView.NO_POSITION (-1) while the row has none,
                    // and that value is passed on as is.
                    mIChooseItem.onChooseCung(getPosition(getAdapterPosition()));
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
