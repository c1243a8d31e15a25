/*
 * Replays one of four composable calls with the stored viewState and onEvent, chosen by kind. The
 * two-argument constructor fixes kind at 0, so it always reaches d0_2.d, while the four-argument
 * one accepts any kind. Every target takes the flags first, then the composer, viewState and
 * onEvent.
 */
package ixmerix.ui;

import com.braintreepayments.api.d0_2;

import app.ixmerix.IxmeRixState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
 public final int kind;
 public final IxmeRixState viewState;
 public final Function1 onEvent;
 public final int changed;

   public ActionDispatcher(IxmeRixState viewState, Function1 onEvent, int changed, int kind) {
    super();
    this.kind = kind;
    this.viewState = viewState;
    this.onEvent = onEvent;
    this.changed = changed;
   }

   /**
    * Behaves like the other constructor with kind 0, but takes onEvent before viewState.
    */
   public ActionDispatcher(Function1 onEvent, IxmeRixState viewState, int changed) {
    super();
    this.kind = 0;
    this.onEvent = onEvent;
    this.viewState = viewState;
    this.changed = changed;
   }

 public Object invoke(Object composerObj, Object changedObj) {
   Y.m composer = (Y.m)composerObj;
   ((Number)changedObj).intValue();
   // 0 and 1 go to d0_2, 2 goes to ixmeRixContent, and every other value goes to
   // ixmeRixSection. All branches pass changed with its low bit set.
   switch (kind) {
    case 0:
     {
      int newChanged = Y.d_2.Z(changed | 1);
      d0_2.d(newChanged, composer, viewState, onEvent);
      return Unit.INSTANCE;
     }
    case 1:
     d0_2.e(Y.d_2.Z(changed | 1), composer, viewState, onEvent);
     return Unit.INSTANCE;
    case 2:
     OfferScreens.ixmeRixContent(Y.d_2.Z(changed | 1), composer, viewState, onEvent);
     return Unit.INSTANCE;
    default:
     OfferScreens.ixmeRixSection(Y.d_2.Z(changed | 1), composer, viewState, onEvent);
     return Unit.INSTANCE;
   }
  }
}
