/*
 * Shows a screen that offers four widget types and a tutorial on adding widgets by hand. initView
 * binds the toolbar, the tutorial view and the four type buttons, and routes all their clicks to
 * onClick. onClick either passes the chosen provider class and its layout to
 * CreateWidgetKt.createWidget or opens or closes the tutorial. Separately, initData sets up an
 * AppWidgetManager and an AppWidgetHost. createWidget uses them to build a widget's host view from
 * an Intent carrying its id and append it to the root view.
 */
package net.pelvaro.lich365.ui.add_widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.ui.widget.CreateWidgetKt;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType1Provider;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType2Provider;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType6Provider;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;

public class AddWidgetFragment extends BaseFragment {

    private ViewGroup mainLayout;
    private LinearLayout llToolbar;
    private ImageView imgAddWidgetTutorial, imgBack;
    private TextView tvTitleDetail;
    private TextView tv_huong_dan_them_widget_thu_cong;
    private TextView txv_fragment_add_widget__add_type_1;
    private TextView txv_fragment_add_widget__add_type_2;
    private TextView txv_fragment_add_widget__add_type_3;
    private TextView txv_fragment_add_widget__add_type_4;
    private TextView txv_fragment_add_widget__add_type_5;

    private AddWidgetTutorialView ctvAddWidgetTutorial;

    /**
     * Both are created in initData and read only by configureWidget and createWidget; the host is
     * keyed by R.id.APPWIDGET_HOST_ID.
     */
    private AppWidgetManager mAppWidgetManager;
    private AppWidgetHost mAppWidgetHost;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_widget;
    }

    @Override
    public void initData() {
        mAppWidgetManager = AppWidgetManager.getInstance(context);
        // createWidget builds its views from this manager and host, so initData must have run
        // before it.
        mAppWidgetHost = new AppWidgetHost(context, R.id.APPWIDGET_HOST_ID);
    }

    @Override
    public void initView(View mainView) {
        // Kept as a ViewGroup because createWidget appends host views to it, so the layout's root
        // must be a ViewGroup or this cast throws ClassCastException.
        mainLayout = (ViewGroup) mainView;
        llToolbar = mainView.findViewById(R.id.layout_toolbar);
        imgBack = mainView.findViewById(R.id.img_icon_back);
        imgAddWidgetTutorial = mainView.findViewById(R.id.imv_add_widget_tutorial);
        tvTitleDetail = mainView.findViewById(R.id.tvTitleDetail);
        ctvAddWidgetTutorial = mainView.findViewById(R.id.ctv_add_widget_tutorial);
        tv_huong_dan_them_widget_thu_cong = mainView.findViewById(R.id.tv_huong_dan_them_widget_thu_cong);

        txv_fragment_add_widget__add_type_1 = mainView.findViewById(R.id.txv_fragment_add_widget__add_type_1);
        txv_fragment_add_widget__add_type_2 = mainView.findViewById(R.id.txv_fragment_add_widget__add_type_2);
        txv_fragment_add_widget__add_type_3 = mainView.findViewById(R.id.txv_fragment_add_widget__add_type_3);
        txv_fragment_add_widget__add_type_4 = mainView.findViewById(R.id.txv_fragment_add_widget__add_type_4);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);

        // Every clickable view shares this fragment as its listener; onClick tells them apart by
        // id for the back step and by reference for the rest.
        imgBack.setOnClickListener(this);
        imgAddWidgetTutorial.setOnClickListener(this);

        tv_huong_dan_them_widget_thu_cong.setOnClickListener(this);

        txv_fragment_add_widget__add_type_1.setOnClickListener(this);
        txv_fragment_add_widget__add_type_2.setOnClickListener(this);
        txv_fragment_add_widget__add_type_3.setOnClickListener(this);
        txv_fragment_add_widget__add_type_4.setOnClickListener(this);

    }

    private void configureWidget(Intent data) {
        int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
        // A provider that declares a configure context is configured first, and its result comes
        // back under REQUEST_CREATE_APPWIDGET. Any other provider is added at once.
        if (appWidgetInfo.configure != null) {
            Intent configIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
            configIntent.setComponent(appWidgetInfo.configure);
            configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            startActivityForResult(configIntent, R.id.REQUEST_CREATE_APPWIDGET);
        } else {
            createWidget(data);
        }
    }

    public void createWidget(Intent data) {
        // The id extra defaults to -1 when absent; the Intent must carry extras, or getExtras
        // returns null and this line throws NullPointerException.
        int appWidgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        AppWidgetProviderInfo appWidgetInfo = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
        AppWidgetHostView hostView = mAppWidgetHost.createView(context, appWidgetId, appWidgetInfo);
        hostView.setAppWidget(appWidgetId, appWidgetInfo);
        // Each call appends one more host view after the root's existing children; nothing in this
        // class removes earlier ones.
        mainLayout.addView(hostView);
    }

    /**
     * The annotation is a lint hint only; it does not stop this method from running on releases
     * before Android 12.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onClick(View v) {
        // super.onClick runs for every view, including the ones handled below; a click on the back
        // icon always goes back.
        super.onClick(v);
        if (v.getId() == R.id.img_icon_back) {
            requireActivity().onBackPressed();
        }
        // The buttons do not follow provider numbers: button 1 adds type 6, button 2 adds type 7,
        // button 3 adds type 1, and button 4 adds type 2 with its new layout.
        if (v == txv_fragment_add_widget__add_type_1) {
            CreateWidgetKt.createWidget(context, LichVanNienWidgetType6Provider.class, R.layout.widget_type6_layout);
        } else if (v == txv_fragment_add_widget__add_type_2) {
            CreateWidgetKt.createWidget(context, LichVanNienWidgetType7Provider.class, R.layout.widget_type7_layout);
        } else if (v == txv_fragment_add_widget__add_type_3) {
            CreateWidgetKt.createWidget(context, LichVanNienWidgetType1Provider.class, R.layout.widget_type1_layout);
        } else if (v == txv_fragment_add_widget__add_type_4) {
            CreateWidgetKt.createWidget(context, LichVanNienWidgetType2Provider.class, R.layout.widget_type2_new_layout);
        } else if (v == imgBack) {
            // Back only closes the tutorial when it is showing. Otherwise nothing beyond
            // the back step above happens here.
            if (ctvAddWidgetTutorial.isOpening()) {
                ctvAddWidgetTutorial.closeView();
            }
        } else if (v == imgAddWidgetTutorial || v == tv_huong_dan_them_widget_thu_cong) {
            // The icon and the manual-guide text open the same tutorial view; it is closed only
            // through the back icon branch above.
            ctvAddWidgetTutorial.openView();
        }
    }
}
