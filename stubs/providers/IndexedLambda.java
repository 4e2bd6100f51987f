// Stand-in for an indexed lazy initializer (Kotlin Function0).
package providers;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
