/*
 * Serializable state for one solar day: a color string, weekday text, one or two character strings
 * with a flag for the one-character case, and flags for Sunday and lunar new year. It has no JSON
 * mapping and no logic; code elsewhere fills it through the setters.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;

public class SolarCalendarModel implements Serializable {
    private String colorImageText;
    private String dayOfWeek;
    private String firstCharacter;
    /**
     * The field is named isSunday, but its accessors are isSunday and setSunday, so bean-style
     * tools see the property as sunday.
     */
    private boolean isSunday;
    private boolean itSLunarNewYear;
    private boolean onlyOneCharacter;
    private String secondCharacter;

    public String getColorImageText() {
        return colorImageText;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getFirstCharacter() {
        return firstCharacter;
    }

    public String getSecondCharacter() {
        return secondCharacter;
    }

    public boolean isItSLunarNewYear() {
        return itSLunarNewYear;
    }

    public boolean isOnlyOneCharacter() {
        return onlyOneCharacter;
    }

    public boolean isSunday() {
        return isSunday;
    }

    public void setColorImageText(String colorImageText) {
        this.colorImageText = colorImageText;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setFirstCharacter(String firstCharacter) {
        this.firstCharacter = firstCharacter;
    }

    public void setItSLunarNewYear(boolean itSLunarNewYear) {
        this.itSLunarNewYear = itSLunarNewYear;
    }

    public void setOnlyOneCharacter(boolean onlyOneCharacter) {
        this.onlyOneCharacter = onlyOneCharacter;
    }

    public void setSecondCharacter(String secondCharacter) {
        this.secondCharacter = secondCharacter;
    }

    public void setSunday(boolean sunday) {
        isSunday = sunday;
    }
}
