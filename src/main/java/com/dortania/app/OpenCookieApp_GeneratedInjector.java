/*
 * Contract through which the singleton component fills the application's injected fields.
 */
package com.dortania.app;

public interface OpenCookieApp_GeneratedInjector {
    void injectOpenCookieApp(OpenCookieApp openCookieApp);
}
