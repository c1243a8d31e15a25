/*
 * Replays one of two IxmeRixComposablesKt calls with the stored action, isSeller flag and onEvent:
 * kind 0 goes to conversationActionStart, and any other value goes to conversationActionContent.
 * Both pass the stored changed value, with its low bit set and run through Y.d_2.Z, as the last
 * argument after the composer.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationContent implements Function2 {
 public final int kind;
 public final OfferConversationAction action;
 public final boolean isSeller;
 public final Function1 onEvent;
 public final int changed;

   public ConversationContent(OfferConversationAction action, boolean isSeller, Function1 onEvent, int changed, int kind) {
    super();
    this.kind = kind;
    this.action = action;
    this.isSeller = isSeller;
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
      IxmeRixComposablesKt.conversationActionStart(action, isSeller, onEvent, composer, newChanged);
      return Unit.INSTANCE;
     }
    default:
     {
      int newChanged = Y.d_2.Z(changed | 1);
      IxmeRixComposablesKt.conversationActionContent(action, isSeller, onEvent, composer, newChanged);
      return Unit.INSTANCE;
     }
   }

  }
}
