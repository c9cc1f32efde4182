/*
 * Serializable pair of strings plus a flag saying whether only the first one applies; nothing here
 * forces secondCharacter to be empty or null when onlyOneCharacter is true.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;

public class LunarDateImageModel implements Serializable {
    private String firstCharacter;
    /**
     * Defaults to false, so a fresh instance reports two characters even before either one is set.
     */
    private boolean onlyOneCharacter;
    private String secondCharacter;

    public String getFirstCharacter() {
        return firstCharacter;
    }

    public String getSecondCharacter() {
        return secondCharacter;
    }

    public boolean isOnlyOneCharacter() {
        return onlyOneCharacter;
    }

    public void setFirstCharacter(String firstCharacter) {
        this.firstCharacter = firstCharacter;
    }

    public void setOnlyOneCharacter(boolean onlyOneCharacter) {
        this.onlyOneCharacter = onlyOneCharacter;
    }

    public void setSecondCharacter(String secondCharacter) {
        this.secondCharacter = secondCharacter;
    }
}
