/*
 * Declares the single suspending entry point that takes target coordinates and a rectangle
 * provider for bringing bounds into view.
 */
package app.bringintoview;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function0;

import nodes.NodeCoordinator;

public interface BringIntoViewHandler {
    Object handleBringIntoView(NodeCoordinator localRect,
                               Function0 parentRect,
                               SuspendLambdaBase continuation);
}
