/*
 * Shows PhongTucModel entries as RecyclerView rows with a title, a description and a drawable
 * looked up by name, and opens TraditionDetailActivity when a row is tapped. The adapter keeps the
 * list it was given, and addDataCategory refills that same list in place, so whoever created it
 * shares it. A tap logs a tracking event and goes through an interstitial ad wrapper, and only
 * that wrapper's callback builds the detail intent.
 */
package net.pelvaro.lich365.ui.tradition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.PhongTucModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.security.AESUtils;
import net.pelvaro.lich365.ui.tradition_detail.TraditionDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class TraditionAdapter extends RecyclerView.Adapter<TraditionAdapter.ViewHolder> {
    private final ArrayList<PhongTucModel> mPhongTucModels;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_phong_tuc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both text views get the bold Roboto typeface from Globals; the local named as regular
        // holds that same bold face.
        PhongTucModel item = mPhongTucModels.get(position);
        holder.tvItemTitle.setTypeface(Globals.typefaceRobotoBold);
        Typeface mRegularRoboto = Globals.typefaceRobotoBold;
        TextView tvItemDescription = holder.tvItemDescription;
        tvItemDescription.setTypeface(mRegularRoboto);
        String title = item.getTitle();
        holder.tvItemTitle.setText(title);
        tvItemDescription.setText(item.getDescription());
        // The image field is a drawable resource name resolved at bind time; getIdentifier returns
        // 0 when no drawable of that name exists in this package.
        int resId = mContext.getResources().getIdentifier(item.getImage(), "drawable", mContext.getPackageName());
        Glide.with(mContext).load(resId).into(holder.imgPhongTuc);
    }

    @Override
    public int getItemCount() {
        return mPhongTucModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView tvItemTitle;
        public final TextView tvItemDescription;
        public final ImageView imgPhongTuc;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemTitle = itemView.findViewById(R.id.tvItemTitle);
            tvItemDescription = itemView.findViewById(R.id.tvItemDescription);
            imgPhongTuc = itemView.findViewById(R.id.imgPhongTuc);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            new FireBaseTracking().logEvent(TraditionAdapter.this.mContext, "kham_pha_vhv_phong_tuc_kien");

            // The position is read at click time; NO_POSITION means the row is no longer bound to
            // an item, so the click is dropped after the event is logged.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                try {
                   // The context must be an AppCompatActivity; a failed cast or any exception from
                   // the ad call is caught and printed, and then no detail screen opens. The
                   // lambda returns null to satisfy the Kotlin function type.
                   AdsExtKt.showInterAdWrapper((AppCompatActivity) TraditionAdapter.this.mContext, "traditionFull", () -> {
                       openDetailTradition(pos);
                       return null;
                   });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public TraditionAdapter(Context context, ArrayList<PhongTucModel> phongTucModels){
        mPhongTucModels = phongTucModels;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private void openDetailTradition(int pos){
        PhongTucModel phongTucModel = mPhongTucModels.get(pos);

        Intent intent = new Intent();
        intent.putExtra("title", phongTucModel.getTitle());
        // The container is run through AESUtils.decrypt here, so the detail screen receives the
        // result and loads it as HTML without further processing.
        intent.putExtra("container", AESUtils.decrypt(phongTucModel.getContainer()));
        intent.setClass(mContext, TraditionDetailActivity.class);
        mContext.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addDataCategory(ArrayList<PhongTucModel> list) {
        // clear runs before addAll, so the argument must not be this adapter's own list, or it
        // would be emptied before being copied; a full refresh is signalled since every row may
        // change.
        mPhongTucModels.clear();
        mPhongTucModels.addAll(list);
        notifyDataSetChanged();
    }
}
