/*
 * Custom bottom bar with four tabs and a central home button. Each tap first updates the selected
 * state of the four tab icons and labels, then reports a fixed position to the ISelectMenuMain
 * listener. The onClick* methods are public, so a host can change the highlighted tab without a
 * listener callback. A tooltip can also be shown above the tu_vi tab and removed later.
 */
package net.pelvaro.lich365.ui.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.viewtooltip.ViewTooltip;

import net.pelvaro.lich365.R;
import android.app.Activity;

public class BottomNavigationView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private LinearLayout lnl_bottom_navigation__background_conner_top,
            lnl_bottom_navigation__van_khan, lnl_bottom_navigation__xin_xam, lnl_bottom_navigation__lich_thang, lnl_bottom_navigation__tu_vi;
    /**
     * The most recently shown tooltip; null until showTuViToolTipView runs.
     */
    private ViewTooltip.TooltipView mTuViToolTipView;
    private TextView txv_bottom_navigation__van_khan, txv_bottom_navigation__xin_xam, txv_bottom_navigation__lich_thang, txv_bottom_navigation__tu_vi;
    private ImageView imv_bottom_navigation__van_khan, imv_bottom_navigation__xin_xam, imv_bottom_navigation__lich_thang, imv_bottom_navigation__tu_vi;
    private ImageView imv_bottom_navigation__home_shadow, imv_bottom_navigation__home;
    /**
     * Must be set through setISelectMenuMain before any tap, since onClick calls it without a null
     * check.
     */
    private ISelectMenuMain mISelectMenuMain;

    /**
     * Positions sent by onClick: 0 van_khan, 1 xin_xam, 2 home, 3 lich_thang, 4 tu_vi.
     */
    public interface ISelectMenuMain {
        void onSelectItemMenu(int position);
    }

    public BottomNavigationView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Inflates the layout with this view as parent, finds every child, and wires the four tab
     * containers and the home image to this listener.
     */
    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_navigation_view, this);
        lnl_bottom_navigation__background_conner_top = view.findViewById(R.id.lnl_bottom_navigation__background_conner_top);
        lnl_bottom_navigation__van_khan = view.findViewById(R.id.lnl_bottom_navigation__van_khan);
        imv_bottom_navigation__van_khan = view.findViewById(R.id.imv_bottom_navigation__van_khan);
        txv_bottom_navigation__van_khan = view.findViewById(R.id.txv_bottom_navigation__van_khan);
        lnl_bottom_navigation__xin_xam = view.findViewById(R.id.lnl_bottom_navigation__xin_xam);
        imv_bottom_navigation__xin_xam = view.findViewById(R.id.imv_bottom_navigation__xin_xam);
        txv_bottom_navigation__xin_xam = view.findViewById(R.id.txv_bottom_navigation__xin_xam);
        lnl_bottom_navigation__lich_thang = view.findViewById(R.id.lnl_bottom_navigation__lich_thang);
        imv_bottom_navigation__lich_thang = view.findViewById(R.id.imv_bottom_navigation__lich_thang);
        txv_bottom_navigation__lich_thang = view.findViewById(R.id.txv_bottom_navigation__lich_thang);
        lnl_bottom_navigation__tu_vi = view.findViewById(R.id.lnl_bottom_navigation__tu_vi);
        imv_bottom_navigation__tu_vi = view.findViewById(R.id.imv_bottom_navigation__tu_vi);
        txv_bottom_navigation__tu_vi = view.findViewById(R.id.txv_bottom_navigation__tu_vi);
        imv_bottom_navigation__home_shadow = view.findViewById(R.id.imv_bottom_navigation__home_shadow);
        imv_bottom_navigation__home = view.findViewById(R.id.imv_bottom_navigation__home);
        // The corner background clips its children to its own outline, so their content cannot
        // draw past its shape.
        lnl_bottom_navigation__background_conner_top.setClipToOutline(true);
        lnl_bottom_navigation__van_khan.setOnClickListener(this);
        lnl_bottom_navigation__xin_xam.setOnClickListener(this);
        lnl_bottom_navigation__lich_thang.setOnClickListener(this);
        lnl_bottom_navigation__tu_vi.setOnClickListener(this);
        // Only the home image is clickable for home; the shadow image behind it gets no listener.
        imv_bottom_navigation__home.setOnClickListener(this);
    }

    /**
     * The highlight is updated before the listener is called, so the listener already sees the new
     * tab selected. Taps on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == lnl_bottom_navigation__van_khan) {
            onClickVanKhan();
            mISelectMenuMain.onSelectItemMenu(0);
        } else if (v == lnl_bottom_navigation__xin_xam) {
            onClickXinXam();
            mISelectMenuMain.onSelectItemMenu(1);
        } else if (v == lnl_bottom_navigation__lich_thang) {
            onClickLichThang();
            mISelectMenuMain.onSelectItemMenu(3);
        } else if (v == lnl_bottom_navigation__tu_vi) {
            onClickTuVi();
            mISelectMenuMain.onSelectItemMenu(4);
        } else if (v == imv_bottom_navigation__home) {
            onClickHome();
            mISelectMenuMain.onSelectItemMenu(2);
        }
    }

    /**
     * Selection is exclusive: each onClick* method sets all eight tab views, turning on exactly
     * one icon and label pair. The order of calls therefore never leaves two tabs highlighted, and
     * setSelected lets the layout's state-based drawables and colors show the choice.
     */
    public void onClickVanKhan() {
        imv_bottom_navigation__van_khan.setSelected(true);
        imv_bottom_navigation__xin_xam.setSelected(false);
        imv_bottom_navigation__lich_thang.setSelected(false);
        imv_bottom_navigation__tu_vi.setSelected(false);
        txv_bottom_navigation__van_khan.setSelected(true);
        txv_bottom_navigation__xin_xam.setSelected(false);
        txv_bottom_navigation__lich_thang.setSelected(false);
        txv_bottom_navigation__tu_vi.setSelected(false);
    }

    public void onClickXinXam() {
        imv_bottom_navigation__van_khan.setSelected(false);
        imv_bottom_navigation__xin_xam.setSelected(true);
        imv_bottom_navigation__lich_thang.setSelected(false);
        imv_bottom_navigation__tu_vi.setSelected(false);
        txv_bottom_navigation__van_khan.setSelected(false);
        txv_bottom_navigation__xin_xam.setSelected(true);
        txv_bottom_navigation__lich_thang.setSelected(false);
        txv_bottom_navigation__tu_vi.setSelected(false);
    }

    public void onClickLichThang() {
        imv_bottom_navigation__van_khan.setSelected(false);
        imv_bottom_navigation__xin_xam.setSelected(false);
        imv_bottom_navigation__lich_thang.setSelected(true);
        imv_bottom_navigation__tu_vi.setSelected(false);
        txv_bottom_navigation__van_khan.setSelected(false);
        txv_bottom_navigation__xin_xam.setSelected(false);
        txv_bottom_navigation__lich_thang.setSelected(true);
        txv_bottom_navigation__tu_vi.setSelected(false);
    }

    public void onClickTuVi() {
        imv_bottom_navigation__van_khan.setSelected(false);
        imv_bottom_navigation__xin_xam.setSelected(false);
        imv_bottom_navigation__lich_thang.setSelected(false);
        imv_bottom_navigation__tu_vi.setSelected(true);
        txv_bottom_navigation__van_khan.setSelected(false);
        txv_bottom_navigation__xin_xam.setSelected(false);
        txv_bottom_navigation__lich_thang.setSelected(false);
        txv_bottom_navigation__tu_vi.setSelected(true);
    }

    /**
     * Clears all four tabs and leaves the home image's own selected state untouched, so home is
     * shown only by the absence of a highlighted tab.
     */
    public void onClickHome() {
        imv_bottom_navigation__van_khan.setSelected(false);
        imv_bottom_navigation__xin_xam.setSelected(false);
        imv_bottom_navigation__lich_thang.setSelected(false);
        imv_bottom_navigation__tu_vi.setSelected(false);
        txv_bottom_navigation__van_khan.setSelected(false);
        txv_bottom_navigation__xin_xam.setSelected(false);
        txv_bottom_navigation__lich_thang.setSelected(false);
        txv_bottom_navigation__tu_vi.setSelected(false);
    }

    /**
     * mContext must be an Activity because of the cast. The tooltip hides after 5000 ms or
     * on tap. Calling this again replaces the stored reference, so only the latest tooltip can be
     * removed from code.
     */
    public void showTuViToolTipView() {
        mTuViToolTipView = ViewTooltip
                .on((Activity) mContext, lnl_bottom_navigation__tu_vi)
                .autoHide(true, 5000)
                .clickToHide(true)
                .customView(LayoutInflater.from(mContext).inflate(R.layout.tooltip_layout, null))
                .align(ViewTooltip.ALIGN.CENTER)
                .position(ViewTooltip.Position.TOP)
                .color(Color.RED)
                .corner(25)
                .arrowWidth(15)
                .arrowHeight(15)
                .distanceWithView(0)
                .show();
    }

    /**
     * Does nothing if no tooltip was ever shown. The reference is kept after removal, so a second
     * call calls remove on the same tooltip again.
     */
    public void removeTuViToolTipView() {
        if (mTuViToolTipView != null) {
            mTuViToolTipView.remove();
        }
    }

    /**
     * Replaces any earlier listener; only one receives tab positions.
     */
    public void setISelectMenuMain(ISelectMenuMain iSelectMenuMain) {
        this.mISelectMenuMain = iSelectMenuMain;
    }
}
