/*
 * Builds JavaScript that sets one pixel font size on every element inside the page body and then
 * on the body itself.
 */
package net.pelvaro.lich365.base.extension;

import unnamed.StringFormatter;

public class JavaScript {
    public static String scriptChangeFontSize(int currentSize) {
        return StringFormatter.format("var elements = document.body.getElementsByTagName(\"*\");" +
                "for(var i=0; i<elements.length; i++) {elements[i].style.fontSize=\"", currentSize, "px\";} " +
                "document.body.style.fontSize = \"", currentSize, "px\"");
    }

    /**
     * Wraps the same statements in a function that is invoked at once, behind a javascript:
     * prefix, so the script can be loaded as a URL.
     */
    public static String scriptChangeFontSizeKitKat(int currentSize) {
        return StringFormatter.format("javascript:(function() {var elements = document.body.getElementsByTagName(\"*\");" +
              "for(var i=0; i<elements.length; i++) {elements[i].style.fontSize=\"", currentSize, "px\";} " +
              "document.body.style.fontSize = \"", currentSize, "px\";})()");
    }
}
