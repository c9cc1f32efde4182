/*
 * One entry of the "more apps" list: name, short description, store package name and icon.
 * Built in code.
 */
package net.pelvaro.lich365.base.models;

public class MoreAppEntity {
    private String name;
    private String shortDes;
    private String packageName;
    private int imageResource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDes() {
        return shortDes;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
