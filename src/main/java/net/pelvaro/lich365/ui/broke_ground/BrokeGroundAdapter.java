/*
 * Turns a list of DetailXongDatModel entries into RecyclerView rows inflated from
 * item_top_xong_dat. Each ViewHolder looks up its four TextViews once, when its row view is
 * inflated. onBindViewHolder then fills them with the year, getTuoi, getNienMenh and getDiem
 * values of the entry at that position. The adapter keeps the list it is given by reference, so
 * the row count is the size that list has whenever the RecyclerView asks.
 */
package net.pelvaro.lich365.ui.broke_ground;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.DetailXongDatModel;

public class BrokeGroundAdapter extends RecyclerView.Adapter<BrokeGroundAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private ArrayList<DetailXongDatModel> mDetailXongDatModels;
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row unattached because RecyclerView adds it to the parent
        // itself, while passing the parent still lets the row's layout params be resolved against
        // it.
        View view = mLayoutInflater.inflate(R.layout.item_top_xong_dat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailXongDatModel datModel = mDetailXongDatModels.get(position);
        // Concatenating with an empty string produces a String, so setText never receives the year
        // as an int resource id.
        holder.getYearText().setText("" + datModel.getYear());
        holder.getLunarYearText().setText(datModel.getTuoi());
        holder.getNienMenhText().setText(datModel.getNienMenh());
        holder.getScoreText().setText(datModel.getDiem());
    }

    @Override
    public int getItemCount() {
        return mDetailXongDatModels.size();
    }

    /**
     * The inflater is obtained once from the given context and shared by every row created in
     * onCreateViewHolder.
     */
    public BrokeGroundAdapter(Context mContext, ArrayList<DetailXongDatModel> mDatModels) {
        this.mDetailXongDatModels = mDatModels;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txvTopXongDatItemYear;
        private TextView txvTopXongDatItemLunarYear;
        private TextView txvTopXongDatItemNienMenh;
        private TextView txvTopXongDatItemScore;

        public TextView getYearText() {
            return txvTopXongDatItemYear;
        }

        public TextView getLunarYearText() {
            return txvTopXongDatItemLunarYear;
        }

        public TextView getNienMenhText() {
            return txvTopXongDatItemNienMenh;
        }

        public TextView getScoreText() {
            return txvTopXongDatItemScore;
        }

        /**
         * The four lookups run once per holder, so binding a recycled row only sets text on views
         * already found.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txvTopXongDatItemYear = itemView.findViewById(R.id.txv_top_xong_dat_item__year);
            txvTopXongDatItemLunarYear = itemView.findViewById(R.id.txv_top_xong_dat_item__lunarYear);
            txvTopXongDatItemNienMenh = itemView.findViewById(R.id.txv_top_xong_dat_item__nienMenh);
            txvTopXongDatItemScore = itemView.findViewById(R.id.txv_top_xong_dat_item__score);
        }
    }
}
