// Stand-in for com.pelveno.core.PelvenoImpl (the Pelveno SDK, not served by Maven Central). It
// keeps the access key and talks to no server.
package com.pelveno.core;

import android.app.Application;

public class PelvenoImpl implements Pelveno {
    private final Application application;
    private final String accessKey;

    public PelvenoImpl(Application application, String accessKey) {
        this.application = application;
        this.accessKey = accessKey;
    }

    @Override
    public void updatePushPermissionStatus() {
    }
}
