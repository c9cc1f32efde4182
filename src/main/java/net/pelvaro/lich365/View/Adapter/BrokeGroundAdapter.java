/*
 * Binds a list of DetailXongDatModel entries into RecyclerView rows inflated from
 * item_top_xong_dat, each showing year, tuoi, nien menh and score in four TextViews. The
 * ViewHolder looks its views up once when it is created, and onBindViewHolder only copies model
 * values into them.
 */
package net.pelvaro.lich365.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.Models.DetailXongDatModel;
import net.pelvaro.lich365.R;

public class BrokeGroundAdapter extends RecyclerView.Adapter<BrokeGroundAdapter.ViewHolder>{
    private ArrayList<DetailXongDatModel> mDetailXongDatModels ;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public BrokeGroundAdapter(Context context , ArrayList<DetailXongDatModel> detailXongDatModel) {
        // Keeps the caller's list reference, so the caller must call a notify method after
        // changing the list; a null list makes getItemCount throw.
        this.mDetailXongDatModels = detailXongDatModel;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDetailXongDatModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BrokeGroundAdapter.ViewHolder holder, int position) {
        DetailXongDatModel detailXongDatModel = mDetailXongDatModels.get(position);

        // String concatenation turns getYear's result into text, so setText's CharSequence
        // overload is used whatever type getYear returns, not the int overload that reads its
        // argument as a resource id.
        holder.txvTopXongDatItemYear.setText(""+ detailXongDatModel.getYear());

        holder.txvTopXongDatItemLunarYear.setText(detailXongDatModel.getTuoi());

        holder.txvTopXongDatItemNienMenh.setText(detailXongDatModel.getNienMenh());

        holder.txvTopXongDatItemScore.setText(detailXongDatModel.getDiem());

    }

    @NonNull
    @Override
    public BrokeGroundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View convertView = mLayoutInflater.inflate(R.layout.item_top_xong_dat, parent, false);

        return new ViewHolder(convertView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txvTopXongDatItemYear;
        private TextView txvTopXongDatItemLunarYear;
        private TextView txvTopXongDatItemNienMenh;
        private TextView txvTopXongDatItemScore;
        public ViewHolder(View itemView) {
            super(itemView);

            txvTopXongDatItemYear = itemView.findViewById(R.id.txv_top_xong_dat_item__year);
            txvTopXongDatItemLunarYear = itemView.findViewById(R.id.txv_top_xong_dat_item__lunarYear);
            txvTopXongDatItemNienMenh = itemView.findViewById(R.id.txv_top_xong_dat_item__nienMenh);
            txvTopXongDatItemScore = itemView.findViewById(R.id.txv_top_xong_dat_item__score);
        }
    }
}
