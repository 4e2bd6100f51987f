/*
 * Captures a tab's title, selection flag, index and count so that the tab content can be passed
 * around as a two-argument composable lambda.
 */
package com.dortania.app.ui.screens.cookie;

import androidx.compose.runtime.Composer;

import functions.SuspendFunction2;

public final class CookieContentLambda implements SuspendFunction2 {
    public final String title;
    public final boolean selected;
    public final int tabIndex;
    public final int count;

    public CookieContentLambda(int tabIndex, int count, String title, boolean selected) {
        this.title = title;
        this.selected = selected;
        this.tabIndex = tabIndex;
        this.count = count;
    }

    /**
     * Unboxes the composer and flags, then forwards them with the captured values to
     * CookieScreenKt.CookieContent and returns its result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int intValue = (Integer) obj2;
        int tabIndex = this.tabIndex;
        int count = this.count;
        return CookieScreenKt.CookieContent(this.title, this.selected, tabIndex, count, it, intValue);
    }
}
