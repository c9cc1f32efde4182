/*
 * Starts the app on the host. main reads src/main/AndroidManifest.xml relative to the working
 * directory and resolves the Application class and the launcher activity. If either class cannot
 * be loaded it exits with code 2. Otherwise it runs HostSetup.prepare, passes the launcher name to
 * StartScreen through the start.activity property, and runs StartScreen with JUnitCore. The exit
 * code is 0 on success and 1 if the run had failures, whose traces go to standard error.
 */
package net.pelvaro.lich365.start;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric, with the Application
 * the manifest names, after the host's setup ({@link HostSetup}: key store, local content server). Robolectric runs only inside JUnit, so
 * this runs {@link StartScreen} through JUnitCore. Run from the project root (mvn ... exec:exec@start).
 */
public class Start {
    /**
     * The Android attribute namespace, used to read android:name through getAttributeNS.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS would not match the android:-prefixed
        // attributes.
        factory.setNamespaceAware(true);
        Document manifest = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));
        Element root = manifest.getDocumentElement();
        String pkg = root.getAttribute("package");
        // Only the first application element is used.
        Element app = (Element) root.getElementsByTagName("application").item(0);
        // A missing android:name comes back as an empty string, which className turns into
        // android.app.Application.
        String application = className(pkg, app.getAttributeNS(ANDROID, "name"));
        String launcher = launcher(pkg, app);
        boolean missing = false;
        for (String name : new String[] {application, launcher}) {
            // A null launcher, meaning no MAIN/LAUNCHER activity, is reported as "null" and also
            // stops the start.
            if (name == null || !exists(name)) {
                System.err.println("start: " + name + " (named by the manifest) is not in the build yet"
                        + " - left out in build/excluded-sources.txt or not written.");
                missing = true;
            }
        }
        if (missing) {
            System.exit(2);
        }
        // Setup runs only after the class check, so a missing class exits before the content
        // server starts.
        HostSetup.prepare();
        System.out.println("start: content server " + System.getProperty("lich365.content.url"));
        // JUnitCore creates StartScreen itself, so the activity name is passed through a system
        // property rather than a constructor.
        System.setProperty("start.activity", launcher);
        System.out.println("start: " + launcher + " with " + application);
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The activity with action MAIN and category LAUNCHER. */
    private static String launcher(String pkg, Element app) {
        NodeList activities = app.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList actions = activity.getElementsByTagName("action");
            NodeList categories = activity.getElementsByTagName("category");
            boolean main = false;
            boolean launcher = false;
            // getElementsByTagName searches all descendants, so an activity matches when any of
            // its action elements is MAIN and any of its category elements is LAUNCHER, even
            // across different intent-filters.
            for (int j = 0; j < actions.getLength(); j++) {
                main |= "android.intent.action.MAIN".equals(((Element) actions.item(j)).getAttributeNS(ANDROID, "name"));
            }
            for (int j = 0; j < categories.getLength(); j++) {
                launcher |= "android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttributeNS(ANDROID, "name"));
            }
            if (main && launcher) {
                return className(pkg, activity.getAttributeNS(ANDROID, "name"));
            }
        }
        // Returns null when no activity qualifies; main then reports it and exits with code 2.
        return null;
    }

    private static String className(String pkg, String name) {
        if (name == null || name.isEmpty()) {
            return "android.app.Application";
        }
        // ".ui.Main" becomes pkg + ".ui.Main", "App" becomes pkg + ".App", and a name that already
        // contains a dot is kept as it is.
        return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
    }

    private static boolean exists(String name) {
        try {
            // initialize=false loads the class without running its static initializers.
            // LinkageError is caught too, so a class whose dependencies fail to link also counts
            // as missing.
            Class.forName(name, false, Start.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
