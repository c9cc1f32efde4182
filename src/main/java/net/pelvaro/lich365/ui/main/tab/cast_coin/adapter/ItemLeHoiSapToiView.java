/*
 * Binds a festival model into a row and starts the festival detail activity on tap, passing five
 * model fields as intent extras. setLeHoiModel must run before the first tap, because the click
 * handler reads the stored model. The ad path also needs mActivity, which only the two-argument
 * constructor sets. Every tap is logged before the premium check.
 */
package net.pelvaro.lich365.ui.main.tab.cast_coin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.pelvaro.lich365.base.models.LeHoiModel;
import com.milerix.sdk.controller.XsManagerKt;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.ui.festival_detail.FestivalDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

/**
 * Row view for one upcoming festival. Tapping it opens FestivalDetailActivity: directly for
 * premium users, otherwise after an interstitial ad.
 */
public class ItemLeHoiSapToiView  extends RelativeLayout {

    /**
     * Set by setLeHoiModel and read on every tap to fill the intent extras; it is null until that
     * call.
     */
    private LeHoiModel mLeHoiModel;
    private TextView txv_item_le_hoi_sap_toi_view__time,txv_item_le_hoi_sap_toi_view__name,txv_item_le_hoi_sap_toi_view__local,txv_item_le_hoi_sap_toi_view__count_day,txv_item_le_hoi_sap_toi_view__title_count_day,txv_item_le_hoi_sap_toi_view__is_today;;

    private Context mContext;
    /**
     * Used only as the host for the interstitial step. Only the (Context, Activity) constructor
     * assigns it, and the other constructors leave it null.
     */
    private Activity mActivity;
    public ItemLeHoiSapToiView(Context context) {
        super(context);
        mContext=context;
        initView(context,null);
    }

    /**
     * Use this constructor when the row can be tapped by non-premium users, since it supplies the
     * activity that the ad wrapper requires.
     */
    public ItemLeHoiSapToiView(Context context, Activity activity) {
        super(context);
        mContext=context;
        mActivity = activity;
        initView(context,null);
    }

    public ItemLeHoiSapToiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView(context,attrs);
    }

    /**
     * Stores the model and fills the row. The address must be non-empty, because its first
     * character is split off for capitalising.
     */
    public void setLeHoiModel(LeHoiModel leHoiModel) {
        mLeHoiModel = leHoiModel;
        txv_item_le_hoi_sap_toi_view__name.setText(leHoiModel.getTitle());
        // A fixed suffix is appended to the model's time text; the suffix itself is not stored in
        // the model.
        txv_item_le_hoi_sap_toi_view__time.setText(leHoiModel.getTimeEvent()+" Âm Lịch");
        // Upper-cases only the first character and keeps the rest as it is. For example, "hà nội"
        // becomes "Hà nội".
        txv_item_le_hoi_sap_toi_view__local.setText(leHoiModel.getAddress().substring(0,1).toUpperCase()+leHoiModel.getAddress().substring(1));

        // Zero days left shows the today label; any other value hides it and shows the number with
        // its title.
        if (leHoiModel.getNumDayToLeHoi() == 0){
            txv_item_le_hoi_sap_toi_view__is_today.setVisibility(View.VISIBLE);
            txv_item_le_hoi_sap_toi_view__title_count_day.setVisibility(View.GONE);
            txv_item_le_hoi_sap_toi_view__count_day.setVisibility(View.GONE);
        }else{
            txv_item_le_hoi_sap_toi_view__is_today.setVisibility(View.GONE);
            txv_item_le_hoi_sap_toi_view__title_count_day.setVisibility(View.VISIBLE);
            txv_item_le_hoi_sap_toi_view__count_day.setVisibility(View.VISIBLE);
            txv_item_le_hoi_sap_toi_view__count_day.setText(""+leHoiModel.getNumDayToLeHoi());
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view and returns this view, so the listener below
        // fires for taps anywhere on the row.
        View item_view = layoutInflater.inflate(R.layout.item_le_hoi_sap_toi_view, this);

        txv_item_le_hoi_sap_toi_view__time=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__time);
        txv_item_le_hoi_sap_toi_view__name=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__name);
        txv_item_le_hoi_sap_toi_view__local=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__local);
        txv_item_le_hoi_sap_toi_view__count_day=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__count_day);
        txv_item_le_hoi_sap_toi_view__title_count_day=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__title_count_day);
        txv_item_le_hoi_sap_toi_view__is_today=item_view.findViewById(R.id.txv_item_le_hoi_sap_toi_view__is_today);

        item_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged on every tap, before ads or navigation.
                new FireBaseTracking().logEvent(mContext, "xin_xam_chi_tiet_le_hoi");
                // A premium user skips all ads and opens the detail at once.
                if(XsManagerKt.getXsManager().isUserIAP()){
                    // The detail activity receives title, address, location, timeEvent and
                    // container as string-keyed extras; the ad path below builds the identical
                    // intent.
                    Intent detailFestivalIntent = new Intent();
                    detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                    detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                    detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                    detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                    detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                    // The intent is explicit, and it is started from the stored context rather
                    // than from mActivity.
                    detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                    mContext.startActivity(detailFestivalIntent);
                }else {
                    // The detail opens once the interstitial step has ended.
                    AdsExtKt.showInterAdWrapper((AppCompatActivity) mActivity, "festivalFull", () -> {
                            Intent detailFestivalIntent = new Intent();
                            detailFestivalIntent.putExtra("title", mLeHoiModel.getTitle());
                            detailFestivalIntent.putExtra("address", mLeHoiModel.getAddress());
                            detailFestivalIntent.putExtra("location", mLeHoiModel.getLocation());
                            detailFestivalIntent.putExtra("timeEvent", mLeHoiModel.getTimeEvent());
                            detailFestivalIntent.putExtra("container", mLeHoiModel.getContainer());
                            detailFestivalIntent.setClass(mContext, FestivalDetailActivity.class);
                            mContext.startActivity(detailFestivalIntent);
                            // Returning null satisfies the Kotlin callback's Unit return type when
                            // it is written as a Java lambda.
                            return null;
                    });

                }

            }
        });

    }

}
