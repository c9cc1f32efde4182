// Stand-in for com.pelveno.core.PelvenoApplication (the Pelveno SDK, not served by Maven Central):
// implemented by the app's Application class.
package com.pelveno.core;

public interface PelvenoApplication {
    Pelveno getPelvenoInstance();
}
