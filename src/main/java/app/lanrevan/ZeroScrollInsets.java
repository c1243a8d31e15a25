/*
 * Stateless coroutine context element acting as a DurationScale whose scale is always 0; INSTANCE
 * is the shared copy.
 */
package app.lanrevan;

import context.ContextElement;
import context.ContextKey;
import context.CoroutineContext;

import elements.ElementDefaults;

import functions.Function2;

import ui.DurationScale;

public final class ZeroScrollInsets implements DurationScale {
   public static final ZeroScrollInsets INSTANCE = new ZeroScrollInsets();

   @Override
   public final float floatValue() {
      return 0.0F;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // plus, get and minusKey delegate to ElementDefaults, so only floatValue and fold are
      // specific to this type.
      return ElementDefaults.plus(this, context);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // fold makes exactly one call, folding this element into initial.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ElementDefaults.get(this, key);
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return ElementDefaults.minusKey(this, key);
   }

}
