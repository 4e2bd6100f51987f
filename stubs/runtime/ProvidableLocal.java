// Stand-in for Compose's ProvidableCompositionLocal: a key with its default value factory.
package runtime;

import kotlin.jvm.functions.Function0;

public final class ProvidableLocal {
    public final Function0<?> defaultFactory;

    public ProvidableLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
