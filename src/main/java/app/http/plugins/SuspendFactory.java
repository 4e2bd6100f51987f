/*
 * Produces a value on demand from a fixed branch number. The value is a fresh holder, route or
 * collection, a screen state from CookieScreenKt, or a shared state singleton.
 */
package app.http.plugins;

import kotlin.Unit;

import com.dortania.app.ui.screens.cookie.CookieScreenKt;

import kotlin.jvm.functions.Function0;

import holders.ValueHolder;

import server.ServerConfig;
import server.ServerRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import states.DefaultState;
import states.EmptyState;
import states.IdleState;
import states.InitialState;
import states.NoneState;

// Shared factory; kind selects which value is produced.
public final class SuspendFactory implements Function0 {
    /**
     * Set once at construction, so one factory instance always yields the same branch.
     */
    public final int kind;

    public SuspendFactory(int kind) {
        this.kind = kind;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Branches 0, 7, 9, 10 and 11 allocate a new object on every call, so separate
                // callers never share one instance.
                return new ValueHolder();
            }
            case 1: {
                // Branches 1 to 6 delegate entirely to CookieScreenKt; whether they return fresh
                // objects depends on that code.
                return CookieScreenKt.createScreenState();
            }
            case 2: {
                return CookieScreenKt.createDialogState();
            }
            case 3: {
                return CookieScreenKt.createInputState();
            }
            case 4: {
                return CookieScreenKt.createSheetState();
            }
            case 5: {
                return CookieScreenKt.createMenuState();
            }
            case 6: {
                return CookieScreenKt.createListState();
            }
            case 7: {
                return new ServerRoute(new ServerConfig());
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return new LinkedHashMap();
            }
            case 10: {
                return new ArrayList();
            }
            case 11: {
                // Same result as branch 10: each call gives an independent empty list.
                return new ArrayList();
            }
            case 12: {
                // Branches 8 and 12 to 15 hand back the same shared INSTANCE on every call.
                return EmptyState.INSTANCE;
            }
            case 13: {
                return IdleState.INSTANCE;
            }
            case 14: {
                return InitialState.INSTANCE;
            }
            case 15: {
                return DefaultState.INSTANCE;
            }
            default: {
                // Any other kind, including negative numbers and numbers above 15, ends here with
                // NoneState.
                return NoneState.INSTANCE;
            }
        }
    }
}
