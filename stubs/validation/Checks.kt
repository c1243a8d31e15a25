// Stand-in for Play services' Preconditions under the name validation.Checks (the measurement SDK's checks; not
// served): checkNotEmpty.
package validation

object Checks {
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
