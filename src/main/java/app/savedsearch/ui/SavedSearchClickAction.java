/*
 * Click handler that passes one saved search to a callback and returns Unit.
 */
package app.savedsearch.ui;

import kotlin.Unit;

import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavedSearchClickAction implements Function0 {
   public final int variant;
   public final Function1 onSearch;
   public final SavedSearch search;

   public SavedSearchClickAction(Function1 onSearch, SavedSearch search, int variant) {
      this.variant = variant;
      this.onSearch = onSearch;
      this.search = search;
   }

   @Override
   public final Object invoke() {
      // Both branches make the identical call, so the outcome is the same whatever variant holds.
      switch (this.variant) {
         case 0:
            // The callback's own return value is discarded.
            this.onSearch.invoke(this.search);
            break;
         default:
            this.onSearch.invoke(this.search);
      }

      return Unit.INSTANCE;
   }
}
