// Stand-in for Compose's LayoutAwareModifierNode.
package nodes;

import layout.LayoutCoordinates;

public interface PlacementAwareNode {
    void onAttach(LayoutCoordinates coordinates);
}
