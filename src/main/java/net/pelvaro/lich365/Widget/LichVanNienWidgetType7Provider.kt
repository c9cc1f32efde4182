package net.pelvaro.lich365.Widget

import net.pelvaro.lich365.R
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWidget

/**
 * Provider of widget type 7, pinned from the add-widget screen (CreateWidget.showAddWidget(2),
 * AddWidgetFragment button 2): the fortune-stick widget, CastCoinWidget on widget_type7_layout. The
 * draw screens send it ACTION_APPWIDGET_UPDATE with "SO_XAM".
 */
class LichVanNienWidgetType7Provider : CastCoinWidget() {

    override val layout = R.layout.widget_type7_layout
}
