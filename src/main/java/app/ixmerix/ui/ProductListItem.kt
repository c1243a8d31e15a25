package app.ixmerix.ui

import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import handlers.BoundCallback
import screens.InventoryResultItem

/**
 * Product row (kind 0, [value] is the click callback; its body is in the built RecentItemLambda.kt, which callers build
 * it from) or inventory result row (else, [value] is the list).
 */
class ProductListItem(
	@JvmField val kind: Int,
	@JvmField val value: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
	/**
	 * For kind 0, p1 is the entity and p2 the modifier. For other kinds, p2 is the list index and
	 * p1 is not read.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
		when (kind) {
			else -> {
				val index = (p2 as Number).toInt()
				val composer = p3 as Y.m
				val changed = (p4 as Number).toInt()
				val dirty = if ((changed and 0x30) == 0) {
					changed or (if ((composer as Y.q_2).e(index)) 32 else 16)
				} else {
					changed
				}
				// Masking with 0x91 gives 144 only when bits 4 and 7 are set and bit 0 is clear,
				// so the index flag must be 16.
				if ((dirty and 0x91) == 144 && (composer as Y.q_2).E()) {
					composer.R()
				} else {
					// index must lie within the list and the element must be an
					// InventorySearchResult; otherwise this throws.
					InventoryResultItem((value as List<*>)[index] as InventorySearchResult, composer, 0)
				}
				return Unit
			}
		}
	}
}
