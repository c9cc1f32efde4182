/*
 * Fills a RecyclerView with festival rows. Each row shows a festival's title, address and time.
 * Tapping a row logs an analytics event, shows an interstitial ad and then opens
 * FestivalDetailActivity with that festival's fields as extras. The adapter reads from the list it
 * gets in the constructor and refills that same list in addDataCategory, so the caller and the
 * adapter share one list object. The static helpers let the inner ViewHolder reach the adapter's
 * context and its detail launcher.
 */
package net.pelvaro.lich365.ui.festival;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.LeHoiModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class FestivalAdapter extends RecyclerView.Adapter<FestivalAdapter.ViewHolder> {

    /**
     * Shared with whoever passed it in; addDataCategory changes it in place.
     */
    private ArrayList<LeHoiModel> mLeHoiModels;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView timeView;
        public TextView locationView;

        public ViewHolder(View view) {
            super(view);

            bindViews(view);
            view.setOnClickListener(this);
        }

        private void bindViews(View view) {
            this.titleView = view.findViewById(R.id.tvItemLeHoi);
            this.timeView = view.findViewById(R.id.tvItemTimeEvent);
            this.locationView = view.findViewById(R.id.tvItemLocation);
        }

        @Override
        public void onClick(View view) {
            new FireBaseTracking().logEvent(getAdapterContext(FestivalAdapter.this), "kham_pha_vhv_le_hoi_kien");
            // The position is read at click time and captured by the callback, so the detail
            // opened after the ad belongs to the tapped row. NO_POSITION means the holder has no
            // current row, and the click is then ignored.
            int pos = this.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                try {
                    // The cast needs the adapter's context to be an AppCompatActivity. Otherwise
                    // the exception is caught and printed and no detail screen opens. The lambda
                    // returns null because the Kotlin side expects a Unit-returning function.
                    AdsExtKt.showInterAdWrapper((AppCompatActivity) getAdapterContext(FestivalAdapter.this),
                            "festivalFull", () -> {
                                openDetailAt(FestivalAdapter.this, pos);
                                return null;
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public FestivalAdapter(Context context, ArrayList<LeHoiModel> leHoiModels) {
        super();
        this.mLeHoiModels = leHoiModels;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public static Context getAdapterContext(FestivalAdapter adapter) {
        return adapter.mContext;
    }

    public static void openDetailAt(FestivalAdapter adapter, int pos) {
        adapter.openFestivalDetail(pos);
    }

    private void openFestivalDetail(int pos) {
        // Copies the model's fields into string extras under fixed keys; pos must be a valid index
        // into the list.
        LeHoiModel leHoiModel = mLeHoiModels.get(pos);
        Intent newIntent = new Intent();
        newIntent.putExtra("title", leHoiModel.getTitle());
        newIntent.putExtra("address", leHoiModel.getAddress());
        newIntent.putExtra("location", leHoiModel.getLocation());
        newIntent.putExtra("timeEvent", leHoiModel.getTimeEvent());
        newIntent.putExtra("container", leHoiModel.getContainer());
        newIntent.setClass(this.mContext, FestivalDetailActivity.class);
        this.mContext.startActivity(newIntent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addDataCategory(ArrayList<LeHoiModel> leHoiModels) {
        // The list is cleared before copying, so passing the adapter's own list would empty it and
        // leave nothing to copy. The full notifyDataSetChanged redraws every row.
        mLeHoiModels.clear();
        mLeHoiModels.addAll(leHoiModels);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_le_hoi, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FestivalAdapter.ViewHolder viewHolder, int position) {
        LeHoiModel leHoiModel = mLeHoiModels.get(position);
        // Typefaces are set on every bind. The location view shows the model's address, not its
        // location field.
        viewHolder.titleView.setTypeface(Globals.typefaceRobotoBold);
        viewHolder.locationView.setTypeface(Globals.typefaceRobotoBold);
        viewHolder.timeView.setTypeface(Globals.typefaceRobotoBold);
        viewHolder.titleView.setText(leHoiModel.getTitle());
        viewHolder.locationView.setText(leHoiModel.getAddress());
        viewHolder.timeView.setText(leHoiModel.getTimeEvent());
    }

    @Override
    public int getItemCount() {
        return this.mLeHoiModels.size();
    }
}
