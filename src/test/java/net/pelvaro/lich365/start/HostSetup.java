package net.pelvaro.lich365.start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.keystore.FakeAndroidKeyStore;
import stubs.server.ContentServer;

/**
 * The host's part before the app starts, for the start and for every test run (surefire listener):
 * the in-memory "AndroidKeyStore" (androidx.security.crypto under Robolectric) and the local content
 * server (sets lich365.content.url). Both calls are idempotent. java.vm.name reads "Dalvik" as on a
 * device, so Retrofit picks its Android platform and delivers callbacks on the main looper.
 */
public class HostSetup extends RunListener {

    public static void prepare() {
        System.setProperty("java.vm.name", "Dalvik");
        FakeAndroidKeyStore.install();
        ContentServer.start();
    }

    @Override
    public void testRunStarted(Description description) {
        prepare();
    }
}
