/*
 * Binds quotes to text rows, one row per model in the given list, showing the quote text and its
 * author. A tap on a row hands that row's model to the QuotationsListener passed to the
 * constructor. Taps that arrive while the row has no adapter position are ignored.
 */
package net.pelvaro.lich365.ui.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.QuotationsModel;

public class QuotationsAdapter extends RecyclerView.Adapter<QuotationsAdapter.ViewHolder> {

    private ArrayList<QuotationsModel> mQuotationsModelList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private QuotationsListener quotationsListener;

    public interface QuotationsListener {
        void OnQuotationsItemClicked(QuotationsModel quotationsModel);
    }

    /**
     * The list reference is kept, not copied, so later changes by the caller appear only after the
     * adapter is notified. quoteListener may be null, and then taps are dropped.
     */
    public QuotationsAdapter(Context context,
            ArrayList<QuotationsModel> quotationsModels, QuotationsListener quoteListener) {
        mQuotationsModelList = quotationsModels;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        quotationsListener = quoteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // create a new layout from item_danh_ngon.xml
        View view = mLayoutInflater.inflate(R.layout.item_danh_ngon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //get data model based on position
        QuotationsModel quotationsModel = mQuotationsModelList.get(position);
        //set item based views based on views and data model
        holder.txvQuote.setText(quotationsModel.getQuote());
        // Author text is shown as returned, with no prefix; the detail view adds the "- " itself.
        holder.txvAuthor.setText(quotationsModel.getAuthor());
    }

    @Override
    public int getItemCount() {
        return mQuotationsModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView txvQuote;
        public final TextView txvAuthor;

        public ViewHolder(View view) {
            super(view);
            txvQuote = view.findViewById(R.id.txt_danh_ngon);
            txvAuthor = view.findViewById(R.id.tv_author);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or waiting for
            // layout; such taps are skipped instead of reading a stale index.
            int position = this.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                try {
                    if (QuotationsAdapter.this.quotationsListener != null) {
                        // The model is looked up at tap time from the current list, so it matches
                        // what the row shows once the adapter is in sync. Any exception from the
                        // listener is caught and only printed.
                        QuotationsAdapter.this.quotationsListener
                                .OnQuotationsItemClicked(
                                        QuotationsAdapter.this.mQuotationsModelList.get(position));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
