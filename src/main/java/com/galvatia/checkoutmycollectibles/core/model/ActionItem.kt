/*
 * Holds an icon resource, label, callback and optional Compose modifier for one action.
 */
package com.galvatia.checkoutmycollectibles.core.model

import androidx.compose.ui.Modifier

data class ActionItem(
    val iconResource: Int,
    val label: String,
    val action: () -> Unit,
    val modifier: Modifier = Modifier
)
