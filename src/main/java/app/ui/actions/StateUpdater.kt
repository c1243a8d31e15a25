/*
 * Turns a received value into what state should hold, chosen by caseIndex, so one class can serve
 * many input callbacks. Most cases store the value as it is cast. Cases 1, 10 and 16, and every
 * unlisted index, derive the value from K() of an r_2; case 6 stores a() of a q_2, and case 7
 * stores the category's searchKey. Case 9 writes nothing, and case 13 writes only text that passes
 * its pattern.
 */
package app.ui.actions

import H0.r_2
import Y.X_2
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import java.util.regex.Pattern
import ka.H_2
import p0.q_2

/** Writes the received value (or a value derived from it) into [state]; [caseIndex] selects the variant. */
class StateUpdater(val state: X_2, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A value of another type, or null, makes the cast throw before state changes.
                state.value = value as String
            }
            1 -> {
                val coordinates = value as r_2
                state.value = q0.f_2(H_2.J(coordinates.K()))
            }
            2 -> {
                // Cases 2, 3, 4, 5, 11 and 15 behave exactly like case 0.
                state.value = value as String
            }
            3 -> {
                state.value = value as String
            }
            4 -> {
                state.value = value as String
            }
            5 -> {
                state.value = value as String
            }
            6 -> {
                val focus = value as q_2
                state.value = focus.a()
            }
            7 -> {
                val category = value as FilterCategory
                state.value = category.searchKey
            }
            8 -> {
                state.value = value as Boolean
            }
            9 -> {
                val drawScope = value as J0.H_2
                // This case reads state instead of writing it: a() is called only while state
                // holds true.
                if (state.value as Boolean) {
                    drawScope.a()
                }
            }
            10 -> {
                val coordinates = value as r_2
                // Takes the same input as case 1 but passes K() through e1.j_2 instead.
                state.value = e1.j_2(coordinates.K())
            }
            11 -> {
                state.value = value as String
            }
            12 -> {
                state.value = value as OfferActions
            }
            13 -> {
                val text = value as String
                // Empty input is accepted; otherwise only digits with optional comma groups and up to two decimals.
                val accepted: String?
                if (text.length != 0) {
                    // The pattern is compiled on every call. "1234", "1,234.56" and "12." match,
                    // while "12.345", ".5" and "1,," do not; a failing text leaves the previous
                    // state value in place.
                    val pattern = Pattern.compile("^\\d+([,]\\d+)*?(\\.\\d{0,2})?$")
                    if (!pattern.matcher(text).matches()) {
                        accepted = null
                    } else {
                        accepted = text
                    }
                } else {
                    accepted = text
                }
                if (accepted != null) {
                    state.value = text
                }
            }
            14 -> {
                state.value = value as OfferActions
            }
            15 -> {
                state.value = value as String
            }
            16 -> {
                val coordinates = value as r_2
                state.value = q0.f_2(H_2.J(coordinates.K()))
            }
            else -> {
                // Index 1, index 16 and any unlisted index, including negative ones, share this
                // conversion.
                val coordinates = value as r_2
                state.value = q0.f_2(H_2.J(coordinates.K()))
            }
        }
    }
}
