package app.bringintoview;

import common.Owner;

import kotlin.Unit;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;

import modifier.ModifierNode;

import android.graphics.Rect;
import android.view.View;

import nodes.DelegatableNode;
import nodes.NodeChain;
import nodes.NodeCoordinator;

/// Brings requested bounds on screen through the view hosting the given node.
public final class BringIntoViewRequester implements BringIntoViewHandler {
    public final DelegatableNode node;

    public BringIntoViewRequester(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public Object handleBringIntoView(NodeCoordinator localCoordinates,
                                      Function0 boundsProvider,
                                      SuspendLambdaBase bringIntoViewImpl) {
        // The check comes before any owner lookup, so a detached node fails with a clear message
        // instead.
        boolean attached = ((ModifierNode) node).node.attached;
        if (!attached) {
            Owner.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        View view = (View) NodeChain.ownerView(
                NodeChain.requireOwner(node));
        // Position of the local origin in the hosting view, which requestRectangleOnScreen takes.
        // Bounds are shifted by it, so a rectangle at (5,5) with the origin at (100,40) becomes (105,45).
        long viewOffset = localCoordinates.localToRoot(0L);
        Bounds r1provideBounds = (Bounds) boundsProvider.invoke();
        Bounds bounds = r1provideBounds != null ? r1provideBounds.translate(viewOffset) : null;

        // Null bounds skip the request, and the call still returns Unit.
        if (bounds != null)
            view.requestRectangleOnScreen(
                    new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom),
                    false);
        return Unit.INSTANCE;
    }
}
