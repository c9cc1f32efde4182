/*
 * Shows QuotationsModel entries in a RecyclerView, one item_danh_ngon row each with its quote and
 * author, and passes taps to a QuotationsListener. onCreateViewHolder inflates the rows, each
 * ViewHolder binds its fields through ButterKnife, and onBindViewHolder fills them by position
 * from the list. The inner ViewHolder is non-static, so its click handler reads the adapter's list
 * and listener directly.
 */
package net.pelvaro.lich365.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.R;

public class QuotationsAdapter extends RecyclerView.Adapter<QuotationsAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<QuotationsModel> mQuotationsModelList;
    private QuotationsListener quotationsListener;

    public interface QuotationsListener {
        void OnQuotationsItemClicked(QuotationsModel event);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding read whatever
     * that list holds at the time.
     */
    public QuotationsAdapter(Context mContext, ArrayList<QuotationsModel> mQuotationsModelList, QuotationsListener quotationsListener) {
        this.mQuotationsModelList = mQuotationsModelList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.quotationsListener = quotationsListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params but leaves attaching
        // it to RecyclerView.
        View itemView = mLayoutInflater.inflate(R.layout.item_danh_ngon, parent, false);
        return new QuotationsAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mQuotationsModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationsAdapter.ViewHolder holder, int position) {
        QuotationsModel quotationsModel = mQuotationsModelList.get(position);
        holder.mTxtDanhNgon.setText(quotationsModel.getQuote());
        holder.mTxtAuthor.setText(quotationsModel.getAuthor());
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_danh_ngon)
        public TextView mTxtDanhNgon;

        @BindView(R.id.tv_author)
        public TextView mTxtAuthor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills mTxtDanhNgon and mTxtAuthor through the generated binding
            // class; the Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder is removed or waiting for
            // layout, so such taps are ignored; with a null listener a tap also does nothing.
            if (position != RecyclerView.NO_POSITION) {
                try {
                    if (quotationsListener != null) {
                        quotationsListener.OnQuotationsItemClicked(mQuotationsModelList.get(position));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    }
}
