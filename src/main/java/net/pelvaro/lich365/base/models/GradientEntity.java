/*
 * Pairs a start color and an end color as strings, set by the constructor or the setters; nothing
 * here parses or checks the color text.
 */
package net.pelvaro.lich365.base.models;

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
