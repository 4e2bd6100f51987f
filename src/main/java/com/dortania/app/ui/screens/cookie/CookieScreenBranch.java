/*
 * Packs one of three screen callbacks, together with the view model and four shared MutableState
 * holders, into a single Function0. Each constructor fixes variant. invoke() uses that value to
 * pick the target and to decide whether callbackOrState holds a Function0 or a MutableState.
 */
package com.dortania.app.ui.screens.cookie;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CookieScreenBranch implements Function0 {
    // Selects which screen callback invoke() forwards to.
    public final int variant;
    public final MutableState stateFirst;
    public final CookieViewModel viewModel;
    public final MutableState stateSecond;
    public final MutableState stateThird;
    public final MutableState stateFourth;
    /**
     * Holds a Function0 for variants 0 and 1 and a MutableState for variant 2; the cast in
     * invoke() relies on the constructor having set the matching variant.
     */
    public final Object callbackOrState;

    /**
     * Variant 2: extraState lands in callbackOrState and is passed last to screenWithState, after
     * stateFirst and the view model.
     */
    public CookieScreenBranch(MutableState stateFirst, CookieViewModel viewModel, MutableState stateSecond, MutableState stateThird, MutableState stateFourth, MutableState extraState) {
        this.variant = 2;
        this.stateFirst = stateFirst;
        this.viewModel = viewModel;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.callbackOrState = extraState;
    }

    /**
     * Variant 0: the callback comes first here and is forwarded first to onAction.
     */
    public CookieScreenBranch(Function0 callback, CookieViewModel viewModel, MutableState stateFirst, MutableState stateSecond, MutableState stateThird, MutableState stateFourth) {
        this.variant = 0;
        this.callbackOrState = callback;
        this.viewModel = viewModel;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
    }

    /**
     * Variant 1: the view model comes first here, but screenWithCallback receives the callback
     * first.
     */
    public CookieScreenBranch(CookieViewModel viewModel, Function0 callback, MutableState stateFirst, MutableState stateSecond, MutableState stateThird, MutableState stateFourth) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.callbackOrState = callback;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CookieScreenKt$CookieScreen$9.onAction((Function0) this.callbackOrState, this.viewModel, this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth);
            case 1:
                return CookieScreenKt.screenWithCallback((Function0) this.callbackOrState, this.viewModel, this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth);
            // Only variant 2 reaches this branch, because no constructor sets any other value.
            default:
                return CookieScreenKt.screenWithState(this.stateFirst, this.viewModel, this.stateSecond, this.stateThird, this.stateFourth, (MutableState) this.callbackOrState);
        }
    }
}
