// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner, handing on to it.
package androidx.lifecycle;

import android.view.View;

public final class U_2 {
    private U_2() {
    }

    public static f0_2 g(View view) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        return owner == null ? null : owner::getLifecycle;
    }
}
