/*
 * Answers bring-into-view requests and maps a rectangle into this node's coordinate space.
 * handleBringIntoView wraps the target coordinates and rectangle provider in a BoundsLambda, then
 * runs a BringIntoViewLambda with them inside a coroutine scope. boundsInRoot yields a rectangle
 * only once onAttach has set isAttached and while both nodes are attached.
 */
package app.bringintoview;

import kotlin.Unit;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;

import app.graphics.colorspace.SpanState;

import interaction.Requester;

import intrinsics.SuspendMarker;

import lambdas.BoundsLambda;

import layout.LayoutCoordinates;

import modifier.ModifierNode;

import nodes.NodeChain;
import nodes.NodeCoordinator;
import nodes.PlacementAwareNode;
import nodes.TraversableNode;

import offset.Offsets;

import scope.Scopes;

/// Modifier node that brings requested bounds into view once it has been placed.
public final class BringIntoViewNode extends ModifierNode implements BringIntoViewHandler, PlacementAwareNode, TraversableNode {
    /**
     * One static instance shared by every node of this class and returned by key().
     */
    public static final SpanState SIZE_KEY = new SpanState(21);
    public Requester requester;
    /**
     * Set by onAttach; boundsInRoot returns null while it is false, even if the inherited attached
     * flag is true.
     */
    public boolean isAttached;

    /// Maps the bounds from the given coordinates into root coordinates, or returns null when
    /// either node is detached or no bounds are available.
    public static final Bounds boundsInRoot(BringIntoViewNode node,
                                            NodeCoordinator boundsCoordinates,
                                            Function0 localRect) {
        if (node.attached && node.isAttached) {
            NodeCoordinator rootCoordinates = NodeChain.requireCoordinator(node);

            // A target whose node has detached is handled like a missing target, so the result is
            // null.
            if (!boundsCoordinates.getNode().attached) {
                boundsCoordinates = null;
            }

            if (boundsCoordinates != null) {
                // The provider runs only after both attachment checks pass; a null rectangle also
                // gives null.
                Bounds rect = (Bounds) localRect.invoke();

                if (rect != null) {
                    Bounds rootRect = rootCoordinates.localBoundingBoxOf(boundsCoordinates, false);
                    // The target box's top-left is the shift, so a rectangle (0,10)-(20,30) whose
                    // box starts at (50,60) becomes (50,70)-(70,90).
                    return rect.translate(Offsets.pack(rootRect.left, rootRect.top));
                }
            }
        }

        return null;
    }

    @Override
    public boolean isLayoutRequired() {
        return false;
    }


    @Override
    public Object key() {
        return SIZE_KEY;
    }

    @Override
    public Object handleBringIntoView(NodeCoordinator localCoordinates,
                                      Function0 localRect,
                                      SuspendLambdaBase continuation) {
        BoundsLambda responderNavigatorNode = new BoundsLambda(this, localCoordinates, localRect);
        Object result = Scopes.coroutineScope(
                new BringIntoViewLambda(this, localCoordinates, localRect,
                        responderNavigatorNode, null), continuation);

        // A suspended scope passes the marker up so the caller resumes later; a completed result
        // is replaced by Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    @Override
    public void onAttach(LayoutCoordinates scope) {
        isAttached = true;
    }

}
