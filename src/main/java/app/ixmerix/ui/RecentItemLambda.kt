package app.ixmerix.ui

import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import handlers.BoundCallback

/**
 * ProductListItem's kind 0 (moved from ProductListItem.kt, whose other kind reads screens.InventoryResultItem, in no
 * file), under the name the home's recently viewed list builds it by: a recently viewed product's tile, [value] its
 * click callback, handed the product.
 */
class RecentItemLambda(
	@JvmField val kind: Int,
	@JvmField val value: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
	/** p1 is the entity and p2 the modifier. */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
		when (kind) {
			0 -> {
				val entity = p1 as ProductEntity
				val modifier = p2 as k0.p_2
				val composer = p3 as Y.m
				val changed = (p4 as Number).toInt()
				// Change flags for the product and modifier parameters
				var dirty: Int
				// The product flag is 4 when g(entity) reports a change, else 2; the modifier adds
				// 32 or 16 the same way. Bits already set in changed are kept.
				if ((changed and 6) == 0) {
					dirty = (if ((composer as Y.q_2).g(entity)) 4 else 2) or changed
				} else {
					dirty = changed
				}
				if ((changed and 0x30) == 0) {
					dirty = dirty or (if ((composer as Y.q_2).g(modifier)) 32 else 16)
				}
				// Masking with 0x93 gives 146 (0x92) only when the product flag is 2, the modifier
				// flag is 16, bit 7 is set and bit 0 is clear. For example, changed = 0x80 with
				// both unchanged gives 0x92.
				if ((dirty and 0x93) == 146 && (composer as Y.q_2).E()) {
					composer.R()
				} else {
					val imageId = entity.imageId
					val description = entity.description
					val setName = entity.setName
					val listingNumber = entity.listingNumber
					val serialNumber = entity.serialNumber
					val grade = entity.grade
					val impl = composer as Y.q_2
					impl.X(-1697679866)
					// The cached click is rebuilt when the product is flagged 4 or onProductClick
					// changed, so it never keeps a stale entity.
					val onProductClick = value as (Any?) -> Any?
					val invalid = ((dirty and 0xe) == 4) or impl.g(onProductClick)
					var onClick = impl.N()
					if (invalid || onClick === Y.l_2.a) {
						onClick = BoundCallback(onProductClick, 2, entity)
						impl.h0(onClick)
					}
					impl.r(false)
					// Shifting by 18 moves modifier bits 4..6 to bits 22..24. For example, flag 32
					// becomes 0x800000.
					android.support.v4.media.session.b.a(
						imageId, description, setName, listingNumber, serialNumber,
						grade, onClick as () -> Any?, modifier, impl, (dirty shl 18) and 0x1c00000
					)
				}
				return Unit
			}
			else -> return Unit
		}
	}
}
