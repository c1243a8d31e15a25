/*
 * Wraps a Function0 so that each invoke call runs it once and then returns Unit.INSTANCE.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements wa.a {
 public final int kind;
 public final Function0 action;

  /**
   * The action comes first and kind second here, the reverse of the field order.
   */
  public ActionInvoker(Function0 function0, int kind ) {
  super();
  this.kind = kind;
  this.action = function0;
  }

 public Object invoke() {

   action.invoke();
   return Unit.INSTANCE;

       }
}
