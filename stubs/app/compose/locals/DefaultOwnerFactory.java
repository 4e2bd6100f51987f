// Stand-in for the lifecycle owner local's default factory: no owner, so the view tree's owner is used.
package app.compose.locals;

import kotlin.jvm.functions.Function0;

public final class DefaultOwnerFactory implements Function0<Object> {
    public static final DefaultOwnerFactory INSTANCE = new DefaultOwnerFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
