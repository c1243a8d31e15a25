/*
 * Wraps a Locale so that equality, hashing and text all use its language tag; two separate locales
 * whose tags both read en-US compare equal.
 */
package app.constants

import java.util.Locale

class LocaleTag (val locale: Locale) {

    override fun equals(other: Any?): Boolean {

        if (other == null) { return false }
        else if (other !is LocaleTag) { return false }
        else if (this === other) { return true }
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {

        return this.locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {

        return this.locale.toLanguageTag()
    }
}
