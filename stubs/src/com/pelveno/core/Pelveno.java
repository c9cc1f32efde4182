// Stand-in for com.pelveno.core.Pelveno (the Pelveno push/engagement SDK, not served by Maven
// Central): the instance the app reaches through PelvenoApplication.
package com.pelveno.core;

public interface Pelveno {
    void updatePushPermissionStatus();
}
