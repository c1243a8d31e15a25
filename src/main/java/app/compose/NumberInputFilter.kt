package app.compose

import androidx.compose.runtime.MutableState
import java.util.regex.Pattern

/**
 * Accepts the new text only if it is a valid number, then reports both values.
 * With [fieldIndex] 0 the edited value is passed first, otherwise second.
 */
fun NumberInputFilter(
    allowDecimals: Boolean,
    valueState: MutableState<String>,
    onChange: (String, String) -> Unit,
    otherState: MutableState<String>,
    fieldIndex: Int
): (String) -> Unit =
{
    val newValueText = it
    val valid =
        when {
            // Examples: "1,234.56" and "12." pass, while "1.234" (three decimals) and ",5" fail.
            allowDecimals -> {
                // Allow an empty string
                newValueText.isEmpty() ||
                        // Regex to allow numbers with optional decimals (up to 2 places)
                        Pattern.compile("^\\d+([,]\\d+)*?(\\.\\d{0,2})?$").matcher(newValueText).matches()
            }
            else -> {
                // Allow an empty string
                newValueText.isEmpty() ||
                        // Regex to allow only whole numbers
                        Pattern.compile("^\\d+$").matcher(newValueText).matches()
            }
        }
    if (valid) {
        // Rejected text leaves the state unchanged and never calls onChange. The state is set
        // first, so the callback sees the new value.
        valueState.value = newValueText
        when (fieldIndex) {
            0 -> onChange(valueState.value, otherState.value)
            else -> onChange(otherState.value, valueState.value)
        }
    }
}
