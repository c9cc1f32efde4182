/*
 * Shows vows as a grouped RecyclerView list and routes each tap through an interstitial ad call to
 * a detail screen. onBindViewHolder styles every row by its numeric id: fixed ids open or close a
 * visual group with a header title, and all other rows are plain white items. A tap goes through
 * ViewHolder.onClick to openVowsType1 or openVowsType2, chosen by mTypeFunction, which hand the
 * model and a 1 or 0 flag to OpenVowsAction via AdsExtKt.showInterAdWrapper. The static
 * runOpenVowsType1/2 forward to private handlers that log a tracking event and start
 * PrayerInWritingActivity or DetailVowsActivity.
 */
package net.pelvaro.lich365.ui.main.tab.vows.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.VowsModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.prayaer_in_writing.PrayerInWritingActivity;
import net.pelvaro.lich365.ui.vows_detail.DetailVowsActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.OpenVowsAction;

public class VowsAdapter extends RecyclerView.Adapter<VowsAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list by reference, without copying, so addDataCategory
     * changes the caller's list as well.
     */
    private final ArrayList<VowsModel> mVowsModels;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * This is null when the adapter is built with the two-argument constructor. Every comparison
     * uses Objects.equals, so a null value falls through to the non-ON_BOARDING paths.
     */
    private String mTypeFunction;
    /**
     * Only the four-argument constructor sets this field. openVowsDetailActivity starts screens
     * from it, so taps on non-802 items need that constructor.
     */
    private Activity mActivity;

    /**
     * Leaves mTypeFunction and mActivity null. Taps therefore take the openVowsType2 path, and the
     * detail branch has no Activity to start from.
     */
    public VowsAdapter(Context context, ArrayList<VowsModel> vowsModels) {
        this.mVowsModels = vowsModels;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * mActivity is used only to start screens in openVowsDetailActivity. context serves inflation,
     * resources, tracking and the ad call, which casts it to AppCompatActivity. typeFunction
     * "ON_BOARDING" or "MAIN" selects the tap path and the target screen.
     */
    public VowsAdapter(Activity mActivity, Context context, ArrayList<VowsModel> vowsModels, String typeFunction) {
        this.mVowsModels = vowsModels;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mTypeFunction = typeFunction;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        view = mLayoutInflater.inflate(R.layout.item_van_khan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every branch below sets header, title and divider visibility plus padding and
        // background, because a recycled holder keeps whatever the previous row set. Title text
        // changes only in group-start branches, since the title is hidden everywhere else.
        VowsModel currVowsModel = mVowsModels.get(position);

        holder.titleView.setTypeface(Globals.typefaceRobotoBold);
        holder.itemTextView.setTypeface(Globals.typefaceRobotoBold);
        // Ids act as fixed group markers. 101, 201, 301, 401, 501, 601, 701, 801, 901 and 1001
        // start a group: visible header and title, 4sdp top padding, top background, no divider.
        // 108, 212, 302, 410, 509, 617, 709, 804, 908 and 1008 end a group: bottom background and
        // 4sdp bottom padding. For example, id 105 falls to default and renders as a white row
        // with a divider, so a new item at a group edge needs its id added here.
        switch (currVowsModel.getId()) {
            case 101: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                // getDimension returns the sdp size as float pixels, and the int cast drops the
                // fraction.
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn Tết Nguyên Đán");
                break;
            }
            case 108: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 201: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn các tiết trong năm");
                break;
            }
            case 212: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 301: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn Rằm - Mùng một");
                break;
            }
            case 302: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 401: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn Lễ tục vòng đời");
                break;
            }
            case 410: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 501: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn giải hạn");
                break;
            }
            case 509: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 601: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn trong tang lễ");
                break;
            }
            case 617: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 701: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn cúng giỗ");
                break;
            }
            case 709: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 801: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn Thần linh tại gia");
                break;
            }
            case 804: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 901: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn tại Chùa");
                break;
            }
            case 908: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            case 1001: {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                holder.layoutItem.setPadding(0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), 0, 0);
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_top);
                holder.titleView.setText("Văn khấn tại Đình, Đền, Miếu, Phủ");
                break;
            }
            case 1008: {
                holder.layoutItem.setBackgroundResource(R.drawable.bg_layout_item_van_khan_bottom);
                holder.layoutItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
                break;
            }
            // Middle rows get a white background, no padding, and no header, with only the divider
            // shown.
            default:
                holder.layoutItem.setBackgroundResource(R.color.white);
                holder.layoutItem.setPadding(0, 0, 0, 0);
                holder.layoutHeader.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.dividerLine.setVisibility(View.VISIBLE);
        }
        // The item text is set for every row, whichever branch ran.
        holder.itemTextView.setText(currVowsModel.getTitle());
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list live, so outside changes to that list reach the screen
        // only after a notify call.
        return mVowsModels.size();
    }

    /**
     * Clears the held list and refills it in place, then redraws every row. Passing the held list
     * itself would leave it empty, because clear runs before addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addDataCategory(ArrayList<VowsModel> vowsModels) {
        mVowsModels.clear();
        mVowsModels.addAll(vowsModels);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView itemTextView;
        public View dividerLine;
        public LinearLayout layoutHeader;
        public LinearLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // The listener sits on layoutItem rather than the whole itemView, so only taps on that
            // layout open a vow.
            layoutItem.setOnClickListener(this);
        }

        /**
         * All five ids must exist in item_van_khan. A missing id leaves its field null, and the
         * first bind then throws NullPointerException.
         */
        private void bindViews(View itemView) {
            layoutHeader = itemView.findViewById(R.id.llHeader);
            layoutItem = itemView.findViewById(R.id.llItem);
            titleView = itemView.findViewById(R.id.tvTitleVanKhan);
            itemTextView = itemView.findViewById(R.id.tvItemVanKhan);
            dividerLine = itemView.findViewById(R.id.vwLine);

            XsNativeAdView nbFill = itemView.findViewById(R.id.item_vows_nb);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the holder is detached or pending
            // rebind. Both open methods check for it and ignore the tap.
            int position = getAdapterPosition();
            // Exceptions thrown synchronously on the opening path, such as the AppCompatActivity
            // cast failing, are shown as a long toast instead of crashing the app.
            try {
                if (Objects.equals(mTypeFunction, "ON_BOARDING")) {
                    openVowsType1(position);
                } else {
                    openVowsType2(position);
                }
            } catch (Exception e) {
                Toast.makeText(mContext, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Used for every mode except ON_BOARDING, and it passes flag 0 to OpenVowsAction. The model is
     * read before the ad call, so the action holds the tapped item itself rather than its
     * position.
     */
    private void openVowsType2(int position) {
        if (position != RecyclerView.NO_POSITION) {
            VowsModel currentVowsModel = mVowsModels.get(position);
            AdsExtKt.showInterAdWrapper((AppCompatActivity) mContext, "vowsFull", new OpenVowsAction(this, currentVowsModel, 0));
        }
    }

    /**
     * Used for the ON_BOARDING path. It matches openVowsType2 except that OpenVowsAction receives
     * flag 1.
     */
    private void openVowsType1(int position) {
        if (position != RecyclerView.NO_POSITION) {
            VowsModel currentVowsModel = mVowsModels.get(position);
            AdsExtKt.showInterAdWrapper((AppCompatActivity) mContext, "vowsFull", new OpenVowsAction(this, currentVowsModel, 1));
        }
    }

    /**
     * Only "ON_BOARDING" leads to DetailVowsActivity; "MAIN" and any other value, null included,
     * lead to PrayerInWritingActivity. Each branch starts from mActivity with a fade transition,
     * so the four-argument constructor is required.
     */
    private void openVowsDetailActivity(Intent intent) {
        if (Objects.equals(mTypeFunction, "ON_BOARDING")) {
            intent.setClass(mActivity, DetailVowsActivity.class);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (Objects.equals(mTypeFunction, "MAIN")) {
            intent.setClass(mActivity, PrayerInWritingActivity.class);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            intent.setClass(mActivity, PrayerInWritingActivity.class);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Both mTypeFunction branches run the same steps. Id 802 logs van_khan_than_tai and starts
     * PrayerInWritingActivity directly from mContext, with no fade. Any other id logs
     * van_khan_khac and goes through openVowsDetailActivity. Both intents carry the id and title
     * extras.
     */
    private void openVowsCaseMain(VowsModel currentVowsModel) {
        if (Objects.equals(mTypeFunction, "MAIN")) {
            if (currentVowsModel.getId() == 802) {
                new FireBaseTracking().logEvent(mContext, "van_khan_than_tai");
                Intent intent = new Intent();
                intent.putExtra("id", currentVowsModel.getId());
                intent.putExtra("title", currentVowsModel.getTitle());
                intent.setClass(mContext, PrayerInWritingActivity.class);
                mContext.startActivity(intent);
            } else {
                new FireBaseTracking().logEvent(mContext, "van_khan_khac");
                Intent intent = new Intent();
                intent.putExtra("id", currentVowsModel.getId());
                intent.putExtra("title", currentVowsModel.getTitle());
                openVowsDetailActivity(intent);
            }
        } else {
            if (currentVowsModel.getId() == 802) {
                new FireBaseTracking().logEvent(mContext, "van_khan_than_tai");
                Intent intent = new Intent();
                intent.putExtra("id", currentVowsModel.getId());
                intent.putExtra("title", currentVowsModel.getTitle());
                intent.setClass(mContext, PrayerInWritingActivity.class);
                mContext.startActivity(intent);
            } else {
                new FireBaseTracking().logEvent(mContext, "van_khan_khac");
                Intent intent = new Intent();
                intent.putExtra("id", currentVowsModel.getId());
                intent.putExtra("title", currentVowsModel.getTitle());
                openVowsDetailActivity(intent);
            }
        }
    }

    /**
     * Returns null for the Unit return type, so callers get no value back.
     */
    private Unit handleVowsType2(VowsModel currentVowsModel) {
        openVowsCaseMain(currentVowsModel);
        return null;
    }

    /**
     * Uses the same routing as openVowsCaseMain without checking mTypeFunction first.
     * openVowsDetailActivity still branches on mTypeFunction, so on the ON_BOARDING path a non-802
     * id ends at DetailVowsActivity.
     */
    private Unit handleVowsType1(VowsModel currentVowsModel) {
        if (currentVowsModel.getId() == 802) {
            new FireBaseTracking().logEvent(mContext, "van_khan_than_tai");
            Intent intent = new Intent();
            intent.putExtra("id", currentVowsModel.getId());
            intent.putExtra("title", currentVowsModel.getTitle());
            intent.setClass(mContext, PrayerInWritingActivity.class);
            mContext.startActivity(intent);
        } else {
            new FireBaseTracking().logEvent(mContext, "van_khan_khac");
            Intent intent = new Intent();
            intent.putExtra("id", currentVowsModel.getId());
            intent.putExtra("title", currentVowsModel.getTitle());
            openVowsDetailActivity(intent);
        }
        return null;
    }

    /**
     * Static forwarder to handleVowsType1. It gives code outside the adapter access to the private
     * handler, with the adapter passed in explicitly.
     */
    public static Unit runOpenVowsType1(VowsAdapter adapter, VowsModel vowsModel) {
        return adapter.handleVowsType1(vowsModel);
    }


    /**
     * Static forwarder to handleVowsType2, which routes through openVowsCaseMain.
     */
    public static Unit runOpenVowsType2(VowsAdapter adapter, VowsModel vowsModel) {
        return adapter.handleVowsType2(vowsModel);
    }


}
