/*
 * Bottom tab bar with four selectable tabs and a central home button, all inflated from one layout
 * and routed to a single click handler. A tap first updates the selected state of the tab icons
 * and labels through the matching onClickX method. It then reports a fixed menu index to the
 * registered ISelectMenuMain listener and logs an analytics event. The onClickX methods are
 * public, so the host can also sync the highlight without a tap and without firing the listener. A
 * tooltip can be shown above the tu_vi tab and later removed through the stored reference.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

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
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;

/**
 * Acts as its own OnClickListener, so the five clickable views share onClick and are told apart by
 * reference.
 */
public class NewBottomNavigationView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;

    private LinearLayout lnl_bottom_navigation__background_conner_top;

    private LinearLayout lnl_bottom_navigation__van_khan;
    private ImageView imv_bottom_navigation__van_khan;
    private TextView txv_bottom_navigation__van_khan;

    private LinearLayout lnl_bottom_navigation__xin_xam;
    private ImageView imv_bottom_navigation__xin_xam;
    private TextView txv_bottom_navigation__xin_xam;


    private LinearLayout lnl_bottom_navigation__lich_thang;
    private ImageView imv_bottom_navigation__lich_thang;
    private TextView txv_bottom_navigation__lich_thang;

    private LinearLayout lnl_bottom_navigation__tu_vi;
    private ImageView imv_bottom_navigation__tu_vi;
    private TextView txv_bottom_navigation__tu_vi;

    private ImageView imv_bottom_navigation__home;
    private ImageView imv_bottom_navigation__home_shadow;

    private ViewTooltip.TooltipView mTuViToolTipView;

    public NewBottomNavigationView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public NewBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates with this view as the root, so the layout's children become children of this
     * RelativeLayout and the lookups below search only inside it. Every id must exist in
     * bottom_navigation_view; a missing one leaves a null field that fails at the first
     * setOnClickListener or setSelected call.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bottom_navigation_view, this);

        lnl_bottom_navigation__background_conner_top = (LinearLayout) view.findViewById(R.id.lnl_bottom_navigation__background_conner_top);

        lnl_bottom_navigation__van_khan = (LinearLayout) view.findViewById(R.id.lnl_bottom_navigation__van_khan);
        imv_bottom_navigation__van_khan = (ImageView) view.findViewById(R.id.imv_bottom_navigation__van_khan);
        txv_bottom_navigation__van_khan = (TextView) view.findViewById(R.id.txv_bottom_navigation__van_khan);

        lnl_bottom_navigation__xin_xam = (LinearLayout) view.findViewById(R.id.lnl_bottom_navigation__xin_xam);
        imv_bottom_navigation__xin_xam = (ImageView) view.findViewById(R.id.imv_bottom_navigation__xin_xam);
        txv_bottom_navigation__xin_xam = (TextView) view.findViewById(R.id.txv_bottom_navigation__xin_xam);

        lnl_bottom_navigation__lich_thang = (LinearLayout) view.findViewById(R.id.lnl_bottom_navigation__lich_thang);
        imv_bottom_navigation__lich_thang = (ImageView) view.findViewById(R.id.imv_bottom_navigation__lich_thang);
        txv_bottom_navigation__lich_thang = (TextView) view.findViewById(R.id.txv_bottom_navigation__lich_thang);

        lnl_bottom_navigation__tu_vi = (LinearLayout) view.findViewById(R.id.lnl_bottom_navigation__tu_vi);
        imv_bottom_navigation__tu_vi = (ImageView) view.findViewById(R.id.imv_bottom_navigation__tu_vi);
        txv_bottom_navigation__tu_vi = (TextView) view.findViewById(R.id.txv_bottom_navigation__tu_vi);

        imv_bottom_navigation__home_shadow = (ImageView) view.findViewById(R.id.imv_bottom_navigation__home_shadow);
        imv_bottom_navigation__home = (ImageView) view.findViewById(R.id.imv_bottom_navigation__home);

        // Clips the children to this layout's outline, so content drawn over its shaped background
        // does not spill past the shape's edges.
        lnl_bottom_navigation__background_conner_top.setClipToOutline(true);

        // Only the tab containers and the home image are registered, so a tap anywhere in a tab's
        // row counts. The inner icons and labels only show state.
        lnl_bottom_navigation__van_khan.setOnClickListener(this);
        lnl_bottom_navigation__xin_xam.setOnClickListener(this);
        lnl_bottom_navigation__lich_thang.setOnClickListener(this);
        lnl_bottom_navigation__tu_vi.setOnClickListener(this);
        imv_bottom_navigation__home.setOnClickListener(this);
    }

    /**
     * The context is cast to NewMainActivity, so this must only be called when the view was
     * created by that activity. The tooltip hides itself after 5000 ms or on a tap, and its
     * reference is kept for removeTuViToolTipView.
     */
    public void showTuViToolTipView() {
        mTuViToolTipView = ViewTooltip.on((NewMainActivity) mContext, lnl_bottom_navigation__tu_vi).autoHide(true, 5000).clickToHide(true).customView(LayoutInflater.from(mContext).inflate(R.layout.tooltip_layout, null)).align(ViewTooltip.ALIGN.CENTER).position(ViewTooltip.Position.TOP).color(Color.RED).corner(25).arrowWidth(15).arrowHeight(15).distanceWithView(0).show();
    }

    /**
     * Does nothing if the tooltip was never shown.
     */
    public void removeTuViToolTipView() {
        if (mTuViToolTipView != null) {
            mTuViToolTipView.remove();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == lnl_bottom_navigation__van_khan) {
            onClickVanKhan();
            mISelectMenuMain.onSelectItemMenu(0);
            FireBaseTracking.getInstance(mContext).logEvent("van_khan");
        } else if (view == lnl_bottom_navigation__xin_xam) {
            onClickXinXam();
            mISelectMenuMain.onSelectItemMenu(1);
            FireBaseTracking.getInstance(mContext).logEvent("xin_xam");
        } else if (view == lnl_bottom_navigation__lich_thang) {
            onClickLichThang();
            mISelectMenuMain.onSelectItemMenu(3);
            FireBaseTracking.getInstance(mContext).logEvent("lich_thang");
        } else if (view == lnl_bottom_navigation__tu_vi) {
            onClickTuVi();
            mISelectMenuMain.onSelectItemMenu(4);
            FireBaseTracking.getInstance(mContext).logEvent("kham_pha");
        } else if (view == imv_bottom_navigation__home) {
            onClickHome();
            mISelectMenuMain.onSelectItemMenu(2);
            FireBaseTracking.getInstance(mContext).logEvent("lich_ngay");
        }
    }

    /**
     * Each onClickX method writes all eight icon and label selected flags, so exactly one tab is
     * highlighted afterward whatever the previous state was.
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
     * Clears all four tabs. The home image itself is never put into a selected state, so the home
     * screen shows as no tab highlighted.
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
     * Receives the menu index from onClick and stays null until setISelectMenuMain is called.
     */
    private ISelectMenuMain mISelectMenuMain;

    public void setISelectMenuMain(ISelectMenuMain iSelectMenuMain) {
        mISelectMenuMain = iSelectMenuMain;
    }

    /**
     * Implemented by the host; the int is one of the five indexes listed at onClick, from 0 to 4.
     */
    public interface ISelectMenuMain {
        void onSelectItemMenu(int index);
    }
}
