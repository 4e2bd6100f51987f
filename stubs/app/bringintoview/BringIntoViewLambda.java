// Stand-in for Compose's bring-into-view scope lambda (BringIntoViewResponderNode's coroutineScope block).
package app.bringintoview;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function0;
import lambdas.BoundsLambda;
import nodes.NodeCoordinator;

public final class BringIntoViewLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final BringIntoViewNode node;
    public final NodeCoordinator coordinates;
    public final Function0 localRect;
    public final BoundsLambda bounds;

    public BringIntoViewLambda(BringIntoViewNode node, NodeCoordinator coordinates, Function0 localRect,
                               BoundsLambda bounds, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.coordinates = coordinates;
        this.localRect = localRect;
        this.bounds = bounds;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BringIntoViewLambda(node, coordinates, localRect, bounds, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BringIntoViewLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
