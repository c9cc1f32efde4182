/*
 * Holds the strings and flags that describe one calendar cell: one or two character strings, a
 * day-of-week string and a colour string, plus the flags onlyOneCharacter, isSunday and
 * itSLunarNewYear. There are no Gson annotations and no copy constructor. Strings start null and
 * flags start false.
 */
package net.pelvaro.lich365.Models.Main;

import java.io.Serializable;

public class SolarCalendarModel implements Serializable {

    private String firstCharacter;
    private String secondCharacter;
    private String dayOfWeek;
    private String colorImageText;

    private boolean onlyOneCharacter;
    /**
     * The field and its getter share the name isSunday. The setter takes a parameter named sunday
     * and writes this field directly.
     */
    private boolean isSunday;
    /**
     * Keep this name as spelled, because the getter isItSLunarNewYear and the setter
     * setItSLunarNewYear are derived from it.
     */
    private boolean itSLunarNewYear;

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
