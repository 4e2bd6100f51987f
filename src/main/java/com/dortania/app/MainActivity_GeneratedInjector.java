/*
 * Contract through which the activity component fills the injected fields of a MainActivity.
 */
package com.dortania.app;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
