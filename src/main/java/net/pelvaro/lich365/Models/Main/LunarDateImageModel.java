/*
 * Holds up to two strings plus a flag, onlyOneCharacter, that tells readers whether only the first
 * string is in use. The class does not link the flag to the strings. A caller can set the flag
 * while secondCharacter is still filled, or the reverse.
 */
package net.pelvaro.lich365.Models.Main;

import java.io.Serializable;

public class LunarDateImageModel implements Serializable {

    private String firstCharacter;
    private String secondCharacter;

    /**
     * Defaults to false, so a new instance reports two characters until setOnlyOneCharacter(true)
     * is called.
     */
    private boolean onlyOneCharacter;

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

    public LunarDateImageModel() {
    }

}
