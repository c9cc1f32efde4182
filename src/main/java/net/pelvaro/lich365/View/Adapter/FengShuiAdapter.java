/*
 * Lists PhongThuyEntity titles in a RecyclerView. A tap sends a GATracking screen event, made of
 * mPhongThuyType and the tapped title, and passes that entity's description to
 * PhongThuyAdapterListener. The caller decides what to do with the description.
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

import net.pelvaro.lich365.Models.PhongThuyEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.GATracking;

public class FengShuiAdapter extends RecyclerView.Adapter<FengShuiAdapter.PhongThuyHolder> {
    private Context mContext;
    private PhongThuyAdapterListener phongThuyAdapterListener;
    private ArrayList<PhongThuyEntity> phongThuyEntities;

    /**
     * Only used as the category argument of the tracking call.
     */
    private String mPhongThuyType;

    public FengShuiAdapter(Context context, String phongThuyType, ArrayList<PhongThuyEntity> phongThuyEntities, PhongThuyAdapterListener phongThuyAdapterListener) {
        this.mContext = context;
        this.mPhongThuyType = phongThuyType;
        this.phongThuyEntities = phongThuyEntities;
        this.phongThuyAdapterListener = phongThuyAdapterListener;
    }

    @Override
    public int getItemCount() {
        return phongThuyEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhongThuyHolder holder, int position) {
        holder.txvPhongThuyTitle.setText(phongThuyEntities.get(position).getTitle());
    }

    @NonNull
    @Override
    public PhongThuyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than mContext; the parent provides layout
        // params without attaching the row.
        return new PhongThuyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.phong_thuy_item_layout, parent, false));
    }

    public class PhongThuyHolder extends RecyclerView.ViewHolder {
        private TextView txvPhongThuyTitle;

        public PhongThuyHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every bind.
            txvPhongThuyTitle = itemView.findViewById(R.id.txv_phong_thuy_item__title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener a tap does nothing, and tracking is skipped too.
                    if (phongThuyAdapterListener != null) {
                        // getLayoutPosition is the row's position in the current layout; it is
                        // read again on the next line for the entity.
                        GATracking.getInstance(mContext).trackingScreen(mContext, mPhongThuyType, phongThuyEntities.get(getLayoutPosition()).getTitle());
                        PhongThuyEntity phongThuyEntity = phongThuyEntities.get(getLayoutPosition());

                        phongThuyAdapterListener.OnPhongThuyItemClicked(phongThuyEntity.getDescription());
                    }
                }
            });
        }
    }

    /**
     * Receives only the description text of the tapped entity.
     */
    public interface PhongThuyAdapterListener {
        void OnPhongThuyItemClicked(String description);
    }
}
