package com.dortania.app.ui.screens.cookie;

import runtime.BooleanState;

import functions.Function0;

public final class CookieScreenBranch implements Function0 {
    // Selects which screen callback invoke() forwards to.
    public final int variant;
    public final BooleanState stateFirst;
    public final CookieViewModel viewModel;
    public final BooleanState stateSecond;
    public final BooleanState stateThird;
    public final BooleanState stateFourth;
    public final Object callbackOrState;

    public CookieScreenBranch(BooleanState stateFirst, CookieViewModel viewModel, BooleanState stateSecond, BooleanState stateThird, BooleanState stateFourth, BooleanState extraState) {
        this.variant = 2;
        this.stateFirst = stateFirst;
        this.viewModel = viewModel;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.callbackOrState = extraState;
    }

    public CookieScreenBranch(Function0 callback, CookieViewModel viewModel, BooleanState stateFirst, BooleanState stateSecond, BooleanState stateThird, BooleanState stateFourth) {
        this.variant = 0;
        this.callbackOrState = callback;
        this.viewModel = viewModel;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
    }

    public CookieScreenBranch(CookieViewModel viewModel, Function0 callback, BooleanState stateFirst, BooleanState stateSecond, BooleanState stateThird, BooleanState stateFourth) {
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
            default:
                return CookieScreenKt.screenWithState(this.stateFirst, this.viewModel, this.stateSecond, this.stateThird, this.stateFourth, (BooleanState) this.callbackOrState);
        }
    }
}
