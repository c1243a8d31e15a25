/*
 * Serves as a single lifecycle observer whose kind picks one of six behaviours, with subject and
 * payload holding what that behaviour needs. Three constructors fix kind at 1, 3 or 4. Kinds 0, 2
 * and any other value come only from the general constructor. The branches for kinds 2, 4 and the
 * default remove this observer after acting, so they fire once per registration.
 */
package app.ui.lifecycle

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class LifecycleObserverAdapter : LifecycleEventObserver {
    // Selects which behaviour onStateChanged applies to subject and payload.
    val kind: Int
    /**
     * A target event for kind 0, a DefaultLifecycleObserver for 1, a Lifecycle for 2, an r_2
     * observer for 3, an e_2 holder for 4, and otherwise a Handler.
     */
    val subject: Any?
    val payload: Any?

    constructor(subject: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.subject = subject
        this.payload = payload
    }

    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, delegate: LifecycleEventObserver?) {
        kind = 1
        subject = defaultLifecycleObserver
        payload = delegate
    }

    /**
     * The payload is read from the map on androidx.lifecycle.d_2.c by observer class, and
     * cache.a(observerClass, null) supplies it when that map has no entry.
     */
    constructor(observer: androidx.lifecycle.r_2) {
        kind = 3
        subject = observer
        val cache = androidx.lifecycle.d_2.c
        val observerClass = observer.javaClass
        val info = cache.a[observerClass]
        payload = info ?: cache.a(observerClass, null)
    }

    /**
     * The order is swapped compared with the other constructors: the adapter goes to payload and
     * the holder goes to subject.
     */
    constructor(adapter: x2.d_2, holder: x2.e_2) {
        kind = 4
        payload = adapter
        subject = holder
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == subject as Lifecycle.Event) {
                    val holder = payload as StatusHolder
                    // Once the status equals ReadyStatus, further matching events leave
                    // statusState unchanged.
                    if (holder.currentStatus() != ReadyStatus) {
                        holder.statusState.value = holder.readStatus()
                    }
                }
            }

            1 -> {
                val observer = subject as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(owner)
                    Lifecycle.Event.ON_START -> observer.onStart(owner)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(owner)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(owner)
                    Lifecycle.Event.ON_STOP -> observer.onStop(owner)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(owner)
                    // ON_ANY throws before the delegate is reached, so the delegate never sees it.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (payload as LifecycleEventObserver?)?.onStateChanged(owner, event)
            }

            2 -> {
                // Removing itself on the first ON_START means registry d() runs at most once for
                // this registration.
                if (event == Lifecycle.Event.ON_START) {
                    (subject as Lifecycle).removeObserver(this)
                    (payload as SavedStateRegistry).d()
                }
            }

            3 -> {
                val handlers = (payload as androidx.lifecycle.b).a
                val target = subject as androidx.lifecycle.r_2
                // Handlers for the event itself run first, then those stored under ON_ANY, and
                // both receive the actual event.
                androidx.lifecycle.b.a(handlers[event], owner, event, target)
                androidx.lifecycle.b.a(handlers[Lifecycle.Event.ON_ANY], owner, event, target)
            }

            4 -> {
                val adapter = payload as x2.d_2
                // While J() is false, any event unregisters this observer, and n then runs only if
                // the holder's FrameLayout is attached to a window.
                if (!adapter.e.J()) {
                    owner.lifecycle.removeObserver(this)
                    val holder = subject as x2.e_2
                    val container: View = holder.a_2 as FrameLayout
                    if (container.isAttachedToWindow) {
                        adapter.n(holder)
                    }
                }
            }

            else -> {
                // On destroy, pending posts of the runnable are removed from the handler and the
                // observer unregisters, so neither outlives the owner.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (subject as Handler).removeCallbacks(payload as Runnable)
                    owner.lifecycle.removeObserver(this)
                }
            }
        }
    }
}
