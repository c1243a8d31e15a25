/*
 * Draws a SearchPayloadItem whose title is a formatted string resource filled with the payload's
 * search text, and passes payload and onSearch straight through. Kind 0 uses one string and flag
 * false; any other kind uses another string and flag true.
 */
package app.ixmerix.ui

import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import search.SearchPayloadItem

/** Header item for a search payload; [kind] picks the title text and flag. */
class SearchHeaderItem(
	@JvmField val payload: SearchPayload,
	@JvmField val onSearch: (Any?) -> Any?,
	@JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		when (kind) {
			0 -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as Y.q_2).E()) {
					composer.R()
				} else {
					val payload = payload
					val parameters = payload.parameters
					// A null parameters or a null search yields an empty string, so the formatted
					// title is still built.
					val search = parameters?.search ?: ""
					SearchPayloadItem(
						lc.l_2.w(2131690112, arrayOf<Any>(search), composer),
						payload, onSearch, false, composer, 0, 8
					)
				}
				return Unit
			}
			else -> {
				val composer = p2 as Y.m
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as Y.q_2).E()) {
					composer.R()
				} else {
					val payload = payload
					val parameters = payload.parameters
					val search = parameters?.search ?: ""
					// This differs from kind 0 in string id 2131690144, flag true and the trailing
					// ints 3072 and 0.
					SearchPayloadItem(
						lc.l_2.w(2131690144, arrayOf<Any>(search), composer),
						payload, onSearch, true, composer, 3072, 0
					)
				}
				return Unit
			}
		}
	}
}
