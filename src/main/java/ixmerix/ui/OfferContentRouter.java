/*
 * Replays a screen-level composable with the stored state and onEvent: kind 0 calls
 * OfferScreens.offerScreen, and any other kind calls CardComposables.cardScreen. In both branches
 * the stored changed value gets its low bit set and passes through Y.d_2.Z as the final argument.
 */
package ixmerix.ui;

import app.flow.OfferViewStateFlow;
import app.ui.cards.CardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferContentRouter implements Function2 {
 public final int kind;
 public final OfferViewStateFlow state;
 public final Function1 onEvent;
 public final int changed;

  public OfferContentRouter(OfferViewStateFlow state, Function1 onEvent, int changed, int kind) {
  super();
  this.kind = kind;
  this.state = state;
  this.onEvent = onEvent;
  this.changed = changed;
  }

 public Object invoke(Object composerObj, Object changedObj) {

   Y.m composer = (Y.m)composerObj;
   ((Number)changedObj).intValue();
   switch (kind) {
    case 0:
     {
      int newChanged = Y.d_2.Z(changed | 1);
      OfferScreens.offerScreen(state, onEvent, composer, newChanged);
      return Unit.INSTANCE;
     }
    default:
     {
      int newChanged = Y.d_2.Z(changed | 1);
      CardComposables.cardScreen(state, onEvent, composer, newChanged);
      return Unit.INSTANCE;
     }
   }
  }

}
