/*
 * Turns a two-argument callback into one app event, picked by the type code fixed at construction,
 * and passes it to the one-argument callback. Lifecycle codes read p2 as a Lifecycle.Event and
 * stay silent for any other event.
 */
package app.ixmerix.ui

import history.HistoryEvent
import search.SearchTextChanged
import search.SearchTextSubmitted
import search.FilterChanged
import search.ToggleVisibility
import source.SearchSource
import androidx.lifecycle.Lifecycle
import app.action.PriceOverride
import app.action.ScreenOptionsEvent
import app.action.SearchAction
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter

class EventCallbackAdapter(
   private val type: Int, private val callback: (Any?) -> Unit)
   : (Any?, Any?) -> Unit {

   override fun invoke(p1: Any?, p2: Any?) {
      when(type) {
         0 -> {
            // ON_RESUME maps to HistoryEvent.Resume and ON_CREATE to HistoryEvent.Create;
            // ON_START, ON_PAUSE and the rest emit nothing.
            if (p2 == Lifecycle.Event.ON_RESUME) callback(HistoryEvent.Resume)
            else if (p2 == Lifecycle.Event.ON_CREATE) callback(HistoryEvent.Create)
         }

         1 -> {
            // Both arguments are ignored, so every call emits a grading search.
            callback(SearchAction(SearchSource.GRADING))
         }

         2 -> {
            if (p2 == Lifecycle.Event.ON_CREATE) callback(
               ToggleVisibility(true))
         }

         3 -> {
            // p1 must be a non-null Boolean and p2 a SearchFilter, or the cast throws before the
            // callback runs; type 4 builds the same event.
            callback(FilterChanged(
               SearchRefinement.FILTER, p2 as SearchFilter, p1 as Boolean))
         }

         4 -> {
            callback(
               FilterChanged(
                  SearchRefinement.FILTER, p2 as SearchFilter, p1 as Boolean))
         }

         5 -> {
            // The nullable casts let null text through, but a non-String value still throws.
            callback(SearchTextChanged(p1 as String?, p2 as String?))
         }

         6 -> {
            callback(SearchTextSubmitted(p1 as String?,p2 as String?))
         }

         7 -> {
            if (p2 == Lifecycle.Event.ON_CREATE) callback(ScreenOptionsEvent(false, true))
         }

         8 -> {
            if (p2 == Lifecycle.Event.ON_RESUME) callback(ScreenOptionsEvent(false, false))
         }

         else -> {
            // Any code outside 0 to 8, negatives included, lands here and reacts only to
            // ON_RESUME.
            if (p2 == Lifecycle.Event.ON_RESUME) callback(
               PriceOverride())
         }
      }
   }
}
