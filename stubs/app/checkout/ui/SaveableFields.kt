// Short members of runtime-saveable's registry as app/checkout/ui's compiled code calls them (c: consumeRestored).
package app.checkout.ui

import androidx.compose.runtime.saveable.SaveableStateRegistry

fun SaveableStateRegistry.c(key: String): Any? = consumeRestored(key)
