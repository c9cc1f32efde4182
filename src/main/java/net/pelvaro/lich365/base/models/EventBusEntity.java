/*
 * Carries a command string and an optional payload: either a theme id with a position, or a list
 * of QuotationsModel with one selected item. Each constructor fills only its own fields and leaves
 * the rest null or 0. A receiver can therefore rely only on the fields that the matching
 * constructor sets.
 */
package net.pelvaro.lich365.base.models;

import java.util.ArrayList;

public class EventBusEntity {
    /**
     * Commands are plain strings matched by value, not by constant name, and each value here is
     * distinct.
     */
    public static final String ON_SHOW_VIDEO_WISH = "on_show_video_wish";
    public static final String ON_SHOW_DETAIL_QUOTE = "on_share_quote";
    public static final String ON_DOWNLOAD_THEME_COMPLETED = "on_download_theme_completed";
    public static final String ON_DOWNLOAD_THEME_DOWLOADING = "on_download_theme_downloading";
    public static final String ON_DOWNLOAD_THEME_FAILED = "on_download_theme_failed";
    public static final String ON_PERCENT_UPDATE = "on_percent_update";
    public static final String ON_RELOAD_THEME = "on_reload_theme";

    private String command;
    private String themeId;
    private int position;
    private QuotationsModel quotationsModel;
    private ArrayList<QuotationsModel> quotationsModels;

    public EventBusEntity(String command, String themeId, int position) {
        this.command = command;
        this.themeId = themeId;
        this.position = position;
    }

    public EventBusEntity(String command, int position) {
        this.command = command;
        this.position = position;
    }

    public EventBusEntity(String command) {
        this.command = command;
    }

    /**
     * The list and the selected item are stored by reference, so later changes to the caller's
     * list show through getDanhNgons.
     */
    public EventBusEntity(String command, ArrayList<QuotationsModel> quotations, QuotationsModel quotationsModel) {
        this.command = command;
        this.quotationsModels = quotations;
        this.quotationsModel = quotationsModel;
    }

    public String getCommand() {
        return command;
    }

    public QuotationsModel getDanhNgon() {
        return quotationsModel;
    }

    public ArrayList<QuotationsModel> getDanhNgons() {
        return quotationsModels;
    }

    public int getPosition() {
        return position;
    }

    public String getThemeId() {
        return themeId;
    }
}
