package net.pelvaro.lich365;

public final class R {

    public static final class style {
        public static int AlertDialogTheme = 2131951618;
        public static int AppTabLayout = 2131951626;
        public static int AppTabLayoutEvent = 2131951627;
        public static int AppTabTextAppearance = 2131951628;
        public static int AppTabTextAppearanceEvent = 2131951629;
        public static int AppTheme = 2131951630;
        public static int AppTheme1 = 2131951633;
        public static int AppThemeGame = 2131951634;
        public static int AppThemeGame_NoActionBar = 2131951635;
        public static int AppThemeHome = 2131951636;
        public static int AppThemeHome_NoActionBar = 2131951637;
        public static int AppThemeMain = 2131951638;
        public static int AppThemeMain_NoActionBar = 2131951639;
        public static int AppThemeQuotations = 2131951640;
        public static int AppThemeQuotations_NoActionBar = 2131951641;
        public static int AppThemeSplash = 2131951642;
        public static int AppThemeSplashCalendar = 2131951644;
        public static int AppThemeSplashCalendar_NoActionBar = 2131951645;
        public static int AppThemeSplashCastCoin = 2131951646;
        public static int AppThemeSplashCastCoin_NoActionBar = 2131951647;
        public static int AppThemeSplash_NoActionBar = 2131951643;
        public static int AppTheme_AppBarOverlay = 2131951631;
        public static int AppTheme_NoActionBar = 2131951632;
        public static int MineCustomTabText = 2131951955;
        public static int MyCheckBoxStyle = 2131951956;
        public static int MyRadioButton = 2131951957;
        public static int PauseDialogAnimation = 2131951958;
        public static int SCBSwitch = 2131951990;
        public static int SplashTheme = 2131952041;
        public static int Widget_001androidlichvansu_AppWidget_Container = 2131952383;
        public static int Widget_001androidlichvansu_AppWidget_InnerView = 2131952384;
        public static int Widget_LichVanLien_AppWidget_Container = 2131952471;
        public static int Widget_LichVanLien_AppWidget_InnerView = 2131952472;
        public static int mySpinnerItemStyle = 2131952735;
        public static int popupMenuStyle = 2131952736;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = {2130968642, 2130968643, 2130968644};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
        public static int[] SlideToUnlockView = {2130969655, 2130969724};
        public static int SlideToUnlockView_text = 0;
        public static int SlideToUnlockView_thumb = 1;
        public static int[] StrokeTextView = {2130969395, 2130969590, 2130969591, 2130969592, 2130969593};
        public static int StrokeTextView_outerShadowRadius = 0;
        public static int StrokeTextView_strokeColor = 1;
        public static int StrokeTextView_strokeJoinStyle = 2;
        public static int StrokeTextView_strokeMiter = 3;
        public static int StrokeTextView_strokeWidth = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static int global_tracker = 2132082691;
        public static int network_security_config = 2132082694;
        public static int remote_config_defaults = 2132082695;
        public static int widget_config_type3 = 2132082701;
        public static int widget_config_type4 = 2132082702;
        public static int widget_config_type5 = 2132082703;
        public static int widget_config_type_calendar = 2132082704;
        public static int widget_config_type_cast_coin = 2132082705;
        public static int widget_config_type_quotation = 2132082706;
        public static int widget_config_type_synthetic = 2132082707;

        private xml() {
        }
    }
}
