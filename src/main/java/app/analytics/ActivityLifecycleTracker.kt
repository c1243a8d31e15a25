/*
 * Holds process-wide state for tracking activity lifecycle events: two single-thread schedulers,
 * the pending inactivity task, the current session, and counters for started activities.
 * initialize is guarded by an atomic flag, so only the first call stores the application id and
 * registers the lifecycle callbacks. The inactivity task is replaced only under lock.
 */
package app.analytics

import android.app.Application

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import z6.q_2

object ActivityLifecycleTracker {
    val TAG: String = ActivityLifecycleTracker::class.java.canonicalName
        ?: "com.facebook.appevents.internal.ActivityLifecycleTracker"

    val singleThreadExecutor = Executors.newSingleThreadScheduledExecutor()
    val inactivityExecutor = Executors.newSingleThreadScheduledExecutor()
    @Volatile
    var inactivityTask: ScheduledFuture<*>? = null
    val lock = Any()
    val startedActivityCount = AtomicInteger(0)
    val isInitialized = AtomicBoolean(false)
    @Volatile
    var currentSession: com.google.android.material.datepicker.c_2? = null
    var currentActivity: WeakReference<*>? = null
    var currentActivityCount = 0
    var currentScreenName: String? = null
    var lastActivityTime: Long = 0

    var applicationId: String? = null

    fun getCurrentSessionId(): UUID? {
        // Returns null when there is no session; otherwise it casts the session's d field to UUID,
        // and a non-UUID value makes that cast throw.
        return if (currentSession == null) null else currentSession?.d as UUID?
    }

    fun initialize(application: Application, applicationId: String?) {
        // Only the first call registers the lifecycle callbacks
        if (!isInitialized.compareAndSet(false, true)) {
            return
        }
        q_2.a(n8.h_2(8), z6.o_2.CodelessEvents)
        this.applicationId = applicationId
        application.registerActivityLifecycleCallbacks(t6.b(0))
    }

    fun cancelInactivityTask() {
        synchronized(lock) {
            if (null != inactivityTask) {
                // cancel(false) does not interrupt a task that is already running; it only stops
                // one that has not started.
                inactivityTask?.cancel(false)
            }
            // The reference is cleared even when cancel reports failure, so the next scheduled
            // task starts from a clean slot.
            inactivityTask = null
        }
    }
}
