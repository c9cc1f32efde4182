/*
 * Feeds a RecyclerView of upcoming festivals from a list in which a null entry stands for a
 * loading row, shown as an indeterminate progress bar. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills festival rows with
 * the title, the lunar time, the capitalized address, and either a days-left count or a today
 * marker. Tapping a festival row logs an analytics event, then opens FestivalDetailActivity with
 * the festival's fields as extras: directly for premium users, or after an interstitial step for
 * everyone else. The list is held by reference and grown through the two add methods, each of
 * which refreshes the whole view.
 */
package net.pelvaro.lich365.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelvaro.lich365.base.models.LeHoiModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class UpcomingFestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and compared in both create and bind; they only need
     * to differ from each other.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Used for preference lookups, analytics and starting the detail activity; the non-premium tap
     * path casts it to AppCompatActivity, so there it must be one.
     */
    private Context mContext;
    private List<LeHoiModel> mLeHoiModels;

    /**
     * Keeps the given list itself rather than a copy, so the add methods also change the caller's
     * list, which must therefore support add.
     */
    public UpcomingFestivalAdapter(Context context, List<LeHoiModel> leHoiModels) {
        this.mContext = context;
        this.mLeHoiModels = leHoiModels;
    }

    @Override
    public int getItemCount() {
        return mLeHoiModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row, e.g. a list of festival a, festival b and null
        // yields item, item, loading for positions 0 to 2.
        return mLeHoiModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses the type the holder was created with, so the casts below match the holder class
        // made in onCreateViewHolder.
        int itemViewType = holder.getItemViewType();

        if (itemViewType == VIEW_TYPE_ITEM) {
            LeHoiModel leHoiModel = mLeHoiModels.get(position);

            ViewHolder vh = (ViewHolder) holder;

            getName(vh).setText(leHoiModel.getTitle());
            getTime(vh).setText(leHoiModel.getTimeEvent() + " Âm Lịch");
            // Upper-cases only the first character of the address and keeps the rest, so "ha noi"
            // is shown as "Ha noi"; the address needs at least one character.
            getLocal(vh).setText(leHoiModel.getAddress().substring(0, 1).toUpperCase() +
                    leHoiModel.getAddress().substring(1));
            // Zero days left shows only the today label; any other count hides that label and
            // shows the heading with the number, e.g. 5 is displayed as "5".
            if (leHoiModel.getNumDayToLeHoi() == 0) {
                getIsToday(vh).setVisibility(View.VISIBLE);
                getTitleCountDay(vh).setVisibility(View.GONE);
                getCountDay(vh).setVisibility(View.GONE);
            } else {
                getIsToday(vh).setVisibility(View.GONE);
                getTitleCountDay(vh).setVisibility(View.VISIBLE);
                getCountDay(vh).setVisibility(View.VISIBLE);
                // Concatenating turns the int into text; passing the int itself would select the
                // setText overload that takes a string resource id.
                getCountDay(vh).setText("" + leHoiModel.getNumDayToLeHoi());
            }
        } else if (itemViewType == VIEW_TYPE_LOADING) {
            ((ProgressViewHoder) holder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_le_hoi_sap_toi_view, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress_bar, parent, false);
            return new ProgressViewHoder(view);
        } else {
            return null;
        }
    }

    /**
     * Appending null here adds a loading row at the end, since getItemViewType maps null to the
     * progress layout.
     */
    public void addLeHoiModels(LeHoiModel leHoiModel) {
        mLeHoiModels.add(leHoiModel);
        // notifyDataSetChanged rebinds every row, not only the appended one.
        notifyDataSetChanged();
    }

    public void addLeHoiModels(List<LeHoiModel> leHoiModels) {
        mLeHoiModels.addAll(leHoiModels);
        notifyDataSetChanged();
    }

    /**
     * Static accessors that let the outer class read the holder's private views; each returns the
     * view found once in the holder's constructor.
     */
    public static TextView getName(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__name;
    }

    public static TextView getTime(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__time;
    }

    public static TextView getLocal(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__local;
    }

    public static TextView getIsToday(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__is_today;
    }

    public static TextView getTitleCountDay(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__title_count_day;
    }

    public static TextView getCountDay(ViewHolder vh) {
        return vh.txv_item_le_hoi_sap_toi_view__count_day;
    }

    /**
     * Declared as an inner class so its click listener can reach the adapter's context and list
     * through UpcomingFestivalAdapter.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txv_item_le_hoi_sap_toi_view__time,
                txv_item_le_hoi_sap_toi_view__name,
                txv_item_le_hoi_sap_toi_view__count_day,
                txv_item_le_hoi_sap_toi_view__title_count_day,
                txv_item_le_hoi_sap_toi_view__local,
                txv_item_le_hoi_sap_toi_view__is_today;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, so each later bind of a recycled row reuses
            // them without searching the layout again.
            txv_item_le_hoi_sap_toi_view__time = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__time);
            txv_item_le_hoi_sap_toi_view__name = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__name);
            txv_item_le_hoi_sap_toi_view__local = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__local);
            txv_item_le_hoi_sap_toi_view__count_day = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__count_day);
            txv_item_le_hoi_sap_toi_view__title_count_day = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__title_count_day);
            txv_item_le_hoi_sap_toi_view__is_today = itemView.findViewById(R.id.txv_item_le_hoi_sap_toi_view__is_today);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logged on every tap, before the premium check, so both branches are counted.
                    new FireBaseTracking().logEvent(getContext(UpcomingFestivalAdapter.this), "xin_xam_chi_tiet_le_hoi");

                    // Either the monthly or the yearly premium flag is enough to skip the
                    // interstitial step.
                    if (SharedPreferencesUtils.isPremiumMonth(getContext(UpcomingFestivalAdapter.this))
                            || SharedPreferencesUtils.isPremiumYear(getContext(UpcomingFestivalAdapter.this))) {
                        // 1. premium => click vô detail.
                        LeHoiModel leHoiModel = (LeHoiModel) getLeHoiModels(UpcomingFestivalAdapter.this).get(getAdapterPosition());
                        // Both branches put the same five extras under the same keys, so the
                        // detail screen receives identical data either way.
                        Intent intent = new Intent();
                        intent.putExtra("title", leHoiModel.getTitle());
                        intent.putExtra("address", leHoiModel.getAddress());
                        intent.putExtra("location", leHoiModel.getLocation());
                        intent.putExtra("timeEvent", leHoiModel.getTimeEvent());
                        intent.putExtra("container", leHoiModel.getContainer());
                        intent.setClass(getContext(UpcomingFestivalAdapter.this),
                                FestivalDetailActivity.class);
                        getContext(UpcomingFestivalAdapter.this).startActivity(intent);
                    } else {
                        // 2. adway:
                        // The detail opens once the interstitial step has ended.
                        // The item is looked up when the row is tapped, because entries appended
                        // while the ad shows leave the holder's adapter position unknown.
                        final LeHoiModel leHoiModel = (LeHoiModel) getLeHoiModels(UpcomingFestivalAdapter.this).get(getAdapterPosition());
                        // The cast requires the context to be an AppCompatActivity; the lambda
                        // runs when the ad step hands control back and uses the item captured just
                        // before the call.
                        AdsExtKt.showInterAdWrapper((AppCompatActivity) getContext(UpcomingFestivalAdapter.this), "festivalFull", () -> {
                                        Intent intent = new Intent();
                                        intent.putExtra("title", leHoiModel.getTitle());
                                        intent.putExtra("address", leHoiModel.getAddress());
                                        intent.putExtra("location", leHoiModel.getLocation());
                                        intent.putExtra("timeEvent", leHoiModel.getTimeEvent());
                                        intent.putExtra("container", leHoiModel.getContainer());
                                        intent.setClass(getContext(UpcomingFestivalAdapter.this),
                                                FestivalDetailActivity.class);
                                        getContext(UpcomingFestivalAdapter.this).startActivity(intent);
                                        // The wrapper's callback type expects a returned value, so
                                        // null is returned after the activity is started.
                                        return null;
                                });
                    }
                }
            });
        }
    }

    public class ProgressViewHoder extends RecyclerView.ViewHolder {
        /**
         * Public so onBindViewHolder can set it to indeterminate directly, without an accessor.
         */
        public ProgressBar progressBar;

        public ProgressViewHoder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.ProgressBarLoad);
        }
    }

    /**
     * Static helpers used by the holders; getLeHoiModels returns a raw List, which is why each
     * element read through it is cast to LeHoiModel.
     */
    public static Context getContext(UpcomingFestivalAdapter adapter) {
        return adapter.mContext;
    }

    public static List getLeHoiModels(UpcomingFestivalAdapter adapter) {
        return adapter.mLeHoiModels;
    }
}
