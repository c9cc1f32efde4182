/*
 * Shows a list of PhongThuyEntity items as rows of titles and reports a tapped row's description
 * to a listener. The adapter keeps the caller's list and reads from it both when binding and when
 * clicking. Each holder registers its click handler once, in its constructor, and on a tap looks
 * up the entity at the holder's current layout position. It passes only that entity's description
 * to PhongThuyAdapterListener.
 */
package net.pelvaro.lich365.ui.fengshui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.PhongThuyEntity;

public class FengShuiAdapter extends RecyclerView.Adapter<FengShuiAdapter.PhongThuyHolder> {

    private PhongThuyAdapterListener phongThuyAdapterListener;
    /**
     * The list the caller passed in, kept as is; getItemCount and the click lookup both read it,
     * so it must not change without the adapter being notified.
     */
    private ArrayList<PhongThuyEntity> phongThuyEntities;

    public FengShuiAdapter(ArrayList<PhongThuyEntity> phongThuyEntities, PhongThuyAdapterListener phongThuyAdapterListener) {
        this.phongThuyEntities = phongThuyEntities;
        this.phongThuyAdapterListener = phongThuyAdapterListener;
    }

    @NonNull
    @Override
    public PhongThuyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.phong_thuy_item_layout, parent, false);
        return new PhongThuyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhongThuyHolder holder, int position) {
        // Binding sets only the title; the description is read later, at click time.
        holder.txvPhongThuyTitle.setText(phongThuyEntities.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return phongThuyEntities.size();
    }

    public class PhongThuyHolder extends RecyclerView.ViewHolder {

        private TextView txvPhongThuyTitle;

        public PhongThuyHolder(View itemView) {
            super(itemView);
            txvPhongThuyTitle = itemView.findViewById(R.id.txv_phong_thuy_item__title);
            // The handler is set once per holder rather than on each bind, so it reads
            // getLayoutPosition when the tap happens in order to reach whichever item the holder
            // shows now.
            itemView.setOnClickListener(v -> {
                // With a null listener, taps do nothing.
                if (phongThuyAdapterListener != null) {
                    PhongThuyEntity phongThuyEntity = phongThuyEntities.get(getLayoutPosition());
                    phongThuyAdapterListener.OnPhongThuyItemClicked(phongThuyEntity.getDescription());
                }
            });
        }
    }

    /**
     * The callback receives only the tapped entity's description, not the entity.
     */
    public interface PhongThuyAdapterListener {
        void OnPhongThuyItemClicked(String description);
    }
}
