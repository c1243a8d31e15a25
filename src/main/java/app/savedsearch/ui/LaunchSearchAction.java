/*
 * No-argument action that starts one coroutine on the stored scope each time it is invoked,
 * picking the block by variant.
 */
package app.savedsearch.ui;

import app.productdetail.ui.LoadStateCoroutine;

import base.Unit;

import builders.CoroutineExtensions;

import functions.Function0;

import material.SearchRepository;

import scope.CoroutineScope;

public final class LaunchSearchAction implements Function0 {

   public final SearchRepository state;
   public final CoroutineScope scope;
   public final int variant;

   public LaunchSearchAction(int variant, SearchRepository resource, CoroutineScope coroutineScope) {
      this.variant = variant;
      this.state = resource;
      this.scope = coroutineScope;
   }

   @Override
   public final Object invoke() {
      // 0 launches SheetStateCoroutine, 1 launches SheetStateUpdate and any other value launches
      // LoadStateCoroutine; each call builds a new block over the same repository.
      switch (this.variant) {
         case 0: {
            SheetStateCoroutine block = new SheetStateCoroutine(this.state, null);
            // Every branch passes the same null, null and 3 arguments; only the block differs.
            CoroutineExtensions.launch(this.scope, null, null, block, 3);
            return Unit.INSTANCE;
         }
         case 1: {
            SheetStateUpdate block = new SheetStateUpdate(this.state, null);
            CoroutineExtensions.launch(this.scope, null, null, block, 3);
            return Unit.INSTANCE;
         }
         default: {
            LoadStateCoroutine block = new LoadStateCoroutine(this.state, null);
            CoroutineExtensions.launch(this.scope, null, null, block, 3);
            return Unit.INSTANCE;
         }
      }
   }
}
