/*
 * Puts the cookie screen back to a whole cookie. Three of the screen's flags are set to false, the
 * view model clears the fortune, and the caller's follow-up runs last.
 */
package com.dortania.app.ui.screens.cookie;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Open another": the whole cookie again, its fortune gone; [then] runs after. */
final class CookieScreenKt$CookieScreen$9 {
    private CookieScreenKt$CookieScreen$9() {
    }

    static Object onAction(Function0 then, CookieViewModel viewModel, MutableState breaking, MutableState revealed, MutableState tapped, MutableState creating) {
        breaking.setValue(false);
        revealed.setValue(false);
        tapped.setValue(false);
        viewModel.openAnother();
        // This runs only after every reset above, so the follow-up sees a whole cookie with no
        // fortune.
        then.invoke();
        return Unit.INSTANCE;
    }
}
