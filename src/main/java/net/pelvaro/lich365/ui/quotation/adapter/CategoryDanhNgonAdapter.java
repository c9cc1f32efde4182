/*
 * Shows the quote categories as a list of image-only rows and reports which category the user
 * tapped. A tap first logs an analytics event. Then, if a listener was registered through
 * setOnClickListenner, it runs the interstitial-ad wrapper. When that wrapper calls back,
 * openQuotationList refreshes every row and passes the tapped position to the listener. With no
 * listener registered, a tap only logs the event.
 */
package net.pelvaro.lich365.ui.quotation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.models.DanhNgonCategory;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.utils.AdsExtKt;

public class CategoryDanhNgonAdapter extends RecyclerView.Adapter<CategoryDanhNgonAdapter.ViewHolder> {

    private ArrayList<DanhNgonCategory> mCategoryListDanhNgon;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ChangeClickCategoryDanhNgon mListener;

    /**
     * The caller's list is stored as given, not copied, so its size and order decide the rows. The
     * MyAssetDatabase built here is not kept in any field.
     */
    public CategoryDanhNgonAdapter(Context context, ArrayList<DanhNgonCategory> mCategoryListDanhNgon) {
        this.mCategoryListDanhNgon = mCategoryListDanhNgon;
        this.mContext = context;
        new MyAssetDatabase(mContext);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_category_danh_ngon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DanhNgonCategory item = mCategoryListDanhNgon.get(position);
        // Each row binds only the category's image resource id; no text and no selection state is
        // set.
        holder.imgItem.setImageResource(item.mImageIdCategoryDanhNgon);
    }

    @Override
    public int getItemCount() {
        return mCategoryListDanhNgon.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imgItem;

        public ViewHolder(View view) {
            super(view);
            imgItem = view.findViewById(R.id.img_item_danh_ngon);
            view.setOnClickListener(this);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onClick(View view) {
            int position = this.getAdapterPosition();
            FireBaseTracking fireBaseTracking=new FireBaseTracking();
            // The event is logged on every tap, before the position check, so taps that are later
            // ignored are still counted.
            fireBaseTracking.logEvent(mContext,"kham_pha_vhv_danh_ngon_kien");
            if (position != RecyclerView.NO_POSITION) {
                try {
                    if (mListener != null) {
                        // The Context must be an AppCompatActivity; any other Context makes this
                        // cast throw, the catch below swallows it, and the tap does nothing more.
                        // The position captured at tap time is the one opened when the ad flow
                        // calls back.
                        AdsExtKt.showInterAdWrapper((AppCompatActivity) mContext,"festivalFull", new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                CategoryDanhNgonAdapter.this.openQuotationList(position);
                                return null;
                            }
                        });
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void openQuotationList(int position) {
        // All rows are rebound before the listener hears about the tap. This is reached only
        // through onClick, which checked that mListener was non-null at tap time.
        notifyDataSetChanged();
        mListener.onChangeCategoryDanhNgonListener(position);
    }


    public interface ChangeClickCategoryDanhNgon {
        void onChangeCategoryDanhNgonListener(int position);
    }

    /**
     * Until a listener is set, taps only log the analytics event and open nothing.
     */
    public void setOnClickListenner(ChangeClickCategoryDanhNgon listener) {
        mListener = listener;
    }
}
