/*
 * Immutable record of one semantics node that LanreVanController considers for scroll capture,
 * with its depth, viewport rectangle and layout coordinates.
 */
package app.lanrevan;

import nodes.NodeCoordinates;

import semantics.SemanticsNode;

import unit.IntRect;

public final class LanreVanCandidate {
   public final SemanticsNode node;
   public final int depth;
   public final IntRect viewportBounds;
   public final NodeCoordinates coordinates;

   public LanreVanCandidate(SemanticsNode node, int depth, IntRect viewportBounds, NodeCoordinates coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBounds = viewportBounds;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      // The viewportBounds field is printed under the label viewportBoundsInWindow.
      return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
   }
}
