package app.compose.locals;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.U_2;
import androidx.lifecycle.f0_2;

/// Utility for retrieving the owner from the current compose context. If none is provided in
/// composition, the owner attached to the current view tree is used.
public abstract class LifecycleOwnerLocal {
    /**
     * Shared key for the owner; reads that find no value provided by an enclosing scope use the
     * default from DefaultOwnerFactory.
     */
    public static final ProvidableLocal LocalLifecycleOwner;
    static {
        DefaultOwnerFactory defaultOwner = DefaultOwnerFactory.INSTANCE;
        LocalLifecycleOwner = new ProvidableLocal(defaultOwner);
    }

    /// Returns the owner provided in composition, or the one attached to the view tree of the
    /// current view.
    public static f0_2 currentLifecycleOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every startGroup here is matched by endGroup(false) before returning, so the composer's
        // group nesting stays balanced on both paths.
        composerImpl.startGroup(-584162872);
        f0_2 lifecycleOwner = (f0_2) composerImpl.consume(LocalLifecycleOwner);
        // The fallback runs only when the local yields null, inside its own group.
        if (lifecycleOwner == null) {
            composerImpl.startGroup(1382572291);
            // Casting to View throws ClassCastException if the consumed value is not a View.
            lifecycleOwner = U_2.g(
                    (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composerImpl.endGroup(false);
        }
        composerImpl.endGroup(false);
        return lifecycleOwner;
    }

}
