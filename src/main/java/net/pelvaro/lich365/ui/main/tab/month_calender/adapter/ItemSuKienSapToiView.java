/*
 * Shows one upcoming event as a row. setSuKienModel fills in the title, the solar date, the lunar
 * date and either a today marker or a day count, and it keeps the model. A tap on the row first
 * goes through AdsExtKt.showInterAdWrapper with the key "eventFull". Its callback then starts
 * EventDetailActivity with the stored title and content and logs a tracking event. setSuKienModel
 * must have run before the row is tapped, because the click path reads the stored model.
 */
package net.pelvaro.lich365.ui.main.tab.month_calender.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.ui.main.event.EventDetailActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class ItemSuKienSapToiView extends RelativeLayout {

    /**
     * Kept from the constructor. The click handler casts it to AppCompatActivity, so the view must
     * be created with an activity context of that type.
     */
    private Context mContext;
    /**
     * Null until setSuKienModel runs. Both the row binding and the detail screen read from it.
     */
    private EventModel mEventModel;

    private TextView txv_item_su_kien_sap_toi_view__count_day;
    private TextView txv_item_su_kien_sap_toi_view__day_lunar;
    private TextView txv_item_su_kien_sap_toi_view__day_solar;
    private TextView txv_item_su_kien_sap_toi_view__title_count_day;
    private TextView txv_item_su_kien_sap_toi_view__name;
    private TextView txv_item_su_kien_sap_toi_view__is_today;

    public ItemSuKienSapToiView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public ItemSuKienSapToiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout straight to this RelativeLayout, so the
        // child views can be looked up at once.
        View view = inflater.inflate(R.layout.item_su_kien_sap_toi_view, this);
        txv_item_su_kien_sap_toi_view__name = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__name);
        txv_item_su_kien_sap_toi_view__day_solar = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_solar);
        txv_item_su_kien_sap_toi_view__day_lunar = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__day_lunar);
        txv_item_su_kien_sap_toi_view__count_day = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__count_day);
        txv_item_su_kien_sap_toi_view__title_count_day = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__title_count_day);
        txv_item_su_kien_sap_toi_view__is_today = view.findViewById(R.id.txv_item_su_kien_sap_toi_view__is_today);
        // The listener sits on the inflated root, so a tap anywhere in the row starts the
        // ad-then-detail sequence.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show the interstitial ad first, then open the event detail
                AdsExtKt.showInterAdWrapper((AppCompatActivity) contextOf(ItemSuKienSapToiView.this),
                        "eventFull",
                        () -> {
                            // Runs only when the ad wrapper calls back. Returning null satisfies
                            // the callback's return type.
                            openEventDetailFor(ItemSuKienSapToiView.this, context);
                            return null;
                        }
                );
            }
        });
    }

    /**
     * Reads mEventModel without a check, so it depends on setSuKienModel having run. The tracking
     * event is logged before the activity starts.
     */
    private void openEventDetail(Context context) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("title", mEventModel.getTitle());
        intent.putExtra("content", mEventModel.getContent());
        new FireBaseTracking().logEvent(mContext, "lich_thang_xem_su_kien_sap_toi");
        context.startActivity(intent);
    }

    public void setSuKienModel(EventModel model) {
        this.mEventModel = model;
        txv_item_su_kien_sap_toi_view__name.setText(mEventModel.getTitle());
        txv_item_su_kien_sap_toi_view__day_solar.setText(mEventModel.getDaySolar());
        txv_item_su_kien_sap_toi_view__day_lunar.setText(mEventModel.getDayLunar());

        // Zero days to go shows only the today marker. Any other count hides that marker and shows
        // the number instead, e.g. 5 becomes the text "5".
        if (mEventModel.getNumToEvent() == 0) {
            txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.VISIBLE);
            txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.GONE);
            txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.GONE);

        }else{
            txv_item_su_kien_sap_toi_view__is_today.setVisibility(View.GONE);
            txv_item_su_kien_sap_toi_view__title_count_day.setVisibility(View.VISIBLE);
            txv_item_su_kien_sap_toi_view__count_day.setVisibility(View.VISIBLE);
            txv_item_su_kien_sap_toi_view__count_day.setText(mEventModel.getNumToEvent()+"");
        }

    }

    /**
     * These static accessors let the anonymous listener and the lambda reach the private context
     * and the detail method.
     */
    public static Context contextOf(ItemSuKienSapToiView itemSuKienSapToiView) {
        return  itemSuKienSapToiView.mContext;
    }
    public static void openEventDetailFor(ItemSuKienSapToiView itemSuKienSapToiView,Context context) {
        itemSuKienSapToiView.openEventDetail(context);
    }
}
