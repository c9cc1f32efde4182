/*
 * Carries a command string, picked from the constants below, together with the data that command
 * needs. That data is either a theme id with a position, or a quotation list with one selected
 * quotation. Each constructor sets only its own fields, so reading a field the chosen constructor
 * did not set gives null, or 0 for position.
 */
package net.pelvaro.lich365.Models;

import java.util.ArrayList;

public class EventBusEntity {
    public static final String ON_DOWNLOAD_THEME_FAILED = "on_download_theme_failed";
    public static final String ON_DOWNLOAD_THEME_COMPLETED = "on_download_theme_completed";
    public static final String ON_DOWNLOAD_THEME_DOWLOADING = "on_download_theme_downloading";
    public static final String ON_RELOAD_THEME = "on_reload_theme";
    public static final String ON_SHOW_VIDEO_WISH = "on_show_video_wish";
    /**
     * This constant's value is on_share_quote, not a lower-cased copy of its name. Receivers
     * should compare against the constant rather than a literal derived from the name.
     */
    public static final String ON_SHOW_DETAIL_QUOTE = "on_share_quote";

    private String command;
    private String themeId;
    private int position;
    private ArrayList<QuotationsModel> quotationsModels;
    private QuotationsModel quotationsModel;

    public EventBusEntity(String command) {
        this.command = command;
    }

    /**
     * Used for theme commands; the quotation fields stay null.
     */
    public EventBusEntity(String command, String themeId, int position) {
        this.command = command;
        this.themeId = themeId;
        this.position = position;
    }

    /**
     * Used for quotation commands; themeId stays null and position stays 0.
     */
    public EventBusEntity(String command, ArrayList<QuotationsModel> quotationsModels, QuotationsModel quotationsModel) {
        this.command = command;
        this.quotationsModels = quotationsModels;
        this.quotationsModel = quotationsModel;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Returns the single quotation passed to the three-argument constructor, and null for objects
     * built by the other two.
     */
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
