/*
 * Binds a list of EventModel into rows showing the title, solar date and lunar date. A row whose
 * getNumToEvent is 0 shows a today marker; any other row shows the day count. Tapping a row builds
 * an EventDetailFragment carrying the event's title and content, logs the tap, and asks the
 * hosting MainActivity to show it in its main container.
 */
package net.pelvaro.lich365.ui.up_coming_event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.ui.main.MainActivity;

public class UpcomingEventAdapter extends RecyclerView.Adapter<UpcomingEventAdapter.ViewHolder> {

    private Context mContext;
    private List<EventModel> mEventModels;

    /**
     * The list is held as given, not copied. setSuKienModels swaps in a new list and redraws every
     * row.
     */
    public UpcomingEventAdapter(Context mContext, List<EventModel> mEventModels) {
        this.mContext = mContext;
        this.mEventModels = mEventModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_su_kien_sap_toi_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventModel event = mEventModels.get(position);
        holder.txv_item_su_kien_sap_toi_view__name.setText(event.getTitle());
        holder.txv_item_su_kien_sap_toi_view__day_solar.setText(event.getDaySolar());
        holder.txv_item_su_kien_sap_toi_view__day_lunar.setText(event.getDayLunar());
        // Both branches set all three visibilities, because recycled holders keep the state left
        // by their previous row.
        if (event.getNumToEvent() == 0){
            holder.txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.VISIBLE);
            holder.txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.GONE);
            holder.txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.GONE);
        }

        else{
            holder.txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.GONE);
            holder.txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.VISIBLE);
            holder.txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.VISIBLE);
            // Appending an empty string passes text rather than a number, which setText could take
            // as a resource id.
            holder.txv_item_su_kien_sap_toi_view__count_day.setText(event.getNumToEvent() + "");

        }

    }

    @Override
    public int getItemCount() {
        // mEventModels must not be null, since the row count is read from it directly.
        return mEventModels.size();
    }

    public void setSuKienModels(List<EventModel> mEventModels) {
        this.mEventModels = mEventModels;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txv_item_su_kien_sap_toi_view__name,
                txv_item_su_kien_sap_toi_view__day_solar,
                txv_item_su_kien_sap_toi_view__day_lunar,
                txv_item_su_kien_sap_toi_view__count_day,
                txv_item_su_kien_sap_toi_view__title_count_day,
                txv_item_su_kien_sap_toi_view__is_today;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txv_item_su_kien_sap_toi_view__name = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__name);
            txv_item_su_kien_sap_toi_view__day_solar = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_solar);
            txv_item_su_kien_sap_toi_view__day_lunar = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_lunar);
            txv_item_su_kien_sap_toi_view__count_day = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__count_day);
            txv_item_su_kien_sap_toi_view__title_count_day = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__title_count_day);
            txv_item_su_kien_sap_toi_view__is_today = itemView.findViewById(R.id.txv_item_su_kien_sap_toi_view__is_today);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so a
                    // rebound holder opens its current row.
                    EventModel eventModel = mEventModels.get(getAdapterPosition());
                    Fragment detailFragment = new EventDetailFragment();
                    Bundle bundle = new Bundle();
                    // These keys must match the ones read in EventDetailFragment.initData.
                    bundle.putString("title", eventModel.getTitle());
                    bundle.putString("content", eventModel.getContent());
                    detailFragment.setArguments(bundle);
                    // After logging, the cast below requires mContext to be a MainActivity. The
                    // detail fragment replaces whatever new_main_container shows, through
                    // nextFragment.
                    new FireBaseTracking().logEvent(mContext, "lich_thang_xem_su_kien_sap_toi");
                    ((MainActivity) mContext).nextFragment(detailFragment, R.id.new_main_container);

                }
            });
        }
    }
}
