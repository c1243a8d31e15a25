package com.galvatia.checkoutmycollectibles.core.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Forwards every lifecycle event to the latest handler held in the state
internal class OnLifecycleEventObserver(
    val state: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        state.value(source, event)

    }

}
