/*
 * Adds string entries to a LazyListScope in one of three layouts chosen by the type code. Every
 * entry goes through the same content composable, including the fixed "Add Address" and
 * placeholder labels.
 */
package app.ixmerix.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

class LazyRowItemsBuilder(
   private val type :Int, private val items: List<String>, private val content: @Composable (String) -> Unit
) : (LazyListScope) -> Unit {
   override fun invoke(scope: LazyListScope) {
      when (type) {
         0 -> {
                  // Type 0 adds only the given items, with no trailing entry.
                  scope.items(
                     items = items,
                     itemContent = { item ->
                        content(item)
                     }
                  )
               }

         1 -> {
            scope.items(
               count = items.size,
               itemContent = { index -> content(items[index]) }
            )
            // Type 1 always appends this entry, so ["A","B"] yields three entries and an empty
            // list yields only "Add Address".
            scope.item {content("Add Address")}

         }
         else -> {
            if (items.isNotEmpty()) {
               scope.items(
                  count = items.size,
                  itemContent = { index -> content(items[index]) }
               )
               // Trailing item after the list
               scope.item {
                  content("Add Address")
               }
            } else {
               // In the default layout an empty list yields just this placeholder, with no "Add
               // Address" entry.
               scope.item {
                  content("No addresses available")
               }
            }
         }
      }
   }
}
