/*
 * Acts as a click callback that passes the transaction id of the stored OfferConversationAction to
 * onTransaction and returns Unit. The id is read at click time as an Integer, so a null id reaches
 * onTransaction as null.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionIdAction implements Function0 {
 public final int kind;
 public final Function1 onTransaction;
 public final OfferConversationAction action;

   public TransactionIdAction(Function1 onTransaction, OfferConversationAction action, int kind) {
    super();
    this.kind = kind;
    this.onTransaction = onTransaction;
    this.action = action;
   }

 public Object invoke() {
   Integer transactionId = this.action.getTransactionId();
   onTransaction.invoke(transactionId);
   return Unit.INSTANCE;
  }
}
