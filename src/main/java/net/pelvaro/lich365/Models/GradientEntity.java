/*
 * Holds a start colour and an end colour as two Strings, set together by the constructor and
 * replaceable one at a time by the setters. The colour text is stored without any parsing or
 * checks.
 */
package net.pelvaro.lich365.Models;

public class GradientEntity {
    private String startColor;
    private String endColor;

    public GradientEntity(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }
}
