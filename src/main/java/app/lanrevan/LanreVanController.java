/*
 * Chooses one semantics node to expose for Android scroll capture and hands the caller a
 * ScrollCaptureTarget for it. Candidates gathered from the owner's root node are sorted by the
 * scrollable then visible selectors, and the last one is taken. A LanreVanSession on a new
 * coroutine scope becomes the target's callback. Nothing is reported when no candidate is found.
 */
package app.lanrevan;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import builders.CoroutineExtensions;

import collection.ObjectVector;

import comparisons.SelectorComparator;

import compat.ScrollCaptureCompat;

import context.CoroutineContext;

import functions.Function1;

import geometry.Rect;

import graphics.RectangleShape;

import layout.LayoutUtils;

import nodes.NodeCoordinates;

import offsets.IntOffsets;

import runtime.ComposeUtils;
import runtime.ComposerKeyTag;
import runtime.SnapshotMutableState;

import scope.CoroutineScope;

import semantics.SemanticsOwner;

import unit.IntRect;

import util.ConversionUtils;

import java.util.function.Consumer;

public final class LanreVanController {
   /**
    * Observable flag that starts false; startCapture neither reads nor writes it.
    */
   public final SnapshotMutableState isCapturing = ComposeUtils.mutableStateOf(Boolean.FALSE, ComposerKeyTag.STRUCTURAL_POLICY);

   public final void startCapture(View hostView, SemanticsOwner owner, CoroutineContext callerContext, Consumer<ScrollCaptureTarget> onReady) {
      // Filled only through the add callback passed alongside the root node.
      ObjectVector candidates = new ObjectVector(new LanreVanCandidate[16]);
      android.support.v4.media.session.b.I(owner.getRootNode(), 0,
            new QueueAddFunction(1, 8, ObjectVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
      Function1[] selectors = new Function1[]{CandidatePredicates.scrollable, CandidatePredicates.visible};
      candidates.sortWith(new SelectorComparator(selectors));
      // The last candidate after sorting is the one captured
      Object last;
      if (candidates.isEmpty()) {
         last = null;
      } else {
         int lastIndex = candidates.size - 1;
         last = candidates.content[lastIndex];
      }

      LanreVanCandidate candidate = (LanreVanCandidate)last;
      if (candidate == null) {
         // With no candidate, onReady is never called and no coroutine scope is created.
         return;
      }

      CoroutineScope coroutineScope = CoroutineExtensions.createScope(callerContext);
      IntRect viewportBounds;
      LanreVanSession scope = new LanreVanSession(candidate.node, viewportBounds = candidate.viewportBounds, coroutineScope, this);
      NodeCoordinates coordinates = candidate.coordinates;
      // The candidate's bounding box in root coordinates is rounded to integers and passed to
      // createTarget, with the viewport's top-left corner as a Point.
      Rect boundsInRoot = LayoutUtils.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
      long packedOrigin = IntOffsets.pack(viewportBounds.left, viewportBounds.top);
      // x is stored in the high 32 bits, y in the low 32 bits
      ScrollCaptureTarget target = ScrollCaptureCompat.createTarget(hostView, RectangleShape.toAndroidRect(ConversionUtils.roundToIntRect(boundsInRoot)), new Point((int)(packedOrigin >> 32), (int)(packedOrigin & 4294967295L)), scope);
      target.setScrollBounds(RectangleShape.toAndroidRect(viewportBounds));
      onReady.accept(target);
   }
}
