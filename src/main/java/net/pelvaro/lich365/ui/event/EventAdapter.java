/*
 * Shows a list of EventModel rows, each with a date and a title, and opens a detail screen when a
 * row is tapped. The adapter holds the list it was given by reference, reads it for binding,
 * counting and clicks, and addDataCategory refills that same list in place. Each ViewHolder binds
 * its three views once and listens for taps. A tap logs an analytics event, then hands the detail
 * launch to an interstitial ad wrapper as a callback.
 */
package net.pelvaro.lich365.ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.event_detail.EventDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
    private ArrayList<EventModel> mEventModels;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Activity mActivity;

    public EventAdapter(Context context, ArrayList<EventModel> eventModels) {
        this.mEventModels = eventModels;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only this constructor sets mActivity, which openEventDetail uses for the fade transition.
     */
    public EventAdapter(Context context, Activity activity, ArrayList<EventModel> eventModels) {
        this.mEventModels = eventModels;
        this.mContext = context;
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_su_kien, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventModel sukienModel = mEventModels.get(position);

        holder.dayText.setTypeface(Globals.typefaceRobotoBold);
        holder.eventText.setTypeface(Globals.typefaceRobotoBold);

        holder.dayText.setText(sukienModel.getDate());
        holder.eventText.setText(sukienModel.getTitle());

        // Hides the divider under the last row only: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. The else branch is needed because a recycled holder may still
        // carry GONE from an earlier last row.
        if (mEventModels.size() - 1 == position) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the contents in place and redraws every row. Passing the adapter's own list would
     * clear it before copying, leaving it empty.
     */
    public void addDataCategory(ArrayList<EventModel> eventModels) {
        mEventModels.clear();
        mEventModels.addAll(eventModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mEventModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dayText;
        public TextView eventText;
        public View dividerLine;

        public ViewHolder(View convertView) {
            super(convertView);
            bindViews(convertView);
            convertView.setOnClickListener(this);
        }

        private void bindViews(View view) {
            dayText = view.findViewById(R.id.tvItemDay);
            eventText = view.findViewById(R.id.tvItemEvent);
            dividerLine = view.findViewById(R.id.viewLine3);
        }

        @Override
        public void onClick(View v) {
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "kham_pha_vhv_su_kien_kien");
            // NO_POSITION means the row is not bound to an adapter position at the moment, for
            // example after removal; the tap is then ignored after logging.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // Opening the detail screen is wrapped in a callback for the ad wrapper, so it
                // happens only if and when the wrapper calls it. Any exception thrown here,
                // including a failed cast of mContext, is printed and the tap does nothing more.
                try {
                    Function0<Unit> callBack = () -> {
                        openEventDetail(pos);
                        return null;
                    };
                    AdsExtKt.showInterAdWrapper((AppCompatActivity) mContext, "vowsFull", callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openEventDetail(int pos) {
        // pos was read at tap time, so it indexes the list as it stood then. The title and content
        // travel as extras keyed "title" and "content", and the fade animations are applied right
        // after startActivity.
        EventModel eventModel = mEventModels.get(pos);
        Intent catDetailIntent = new Intent(mContext, EventDetailActivity.class);
        catDetailIntent.putExtra("title", eventModel.getTitle());
        catDetailIntent.putExtra("content", eventModel.getContent());
        mContext.startActivity(catDetailIntent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


}
