/*
 * Runs one of three measurement tasks chosen by kind, with the generic fields cast to whatever
 * that kind expects. Kind 0 updates the current screen key and screen record on the core's worker
 * thread, kind 1 passes a timestamped property to a recorder, and any other kind turns a bundle
 * into screen_view parameters and reports a screen change.
 */
package app.data;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
    public final int kind;
    public final Object param;
    public final Object name;
    public final Object extra;
    public final long timestamp;
    public final Object target;

    public ScreenEventTask(Object target, Object param, Object name, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.param = param;
        this.name = name;
        this.extra = extra;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String key = (String) this.name;
                MeasurementBinder binder = (MeasurementBinder) this.target;
                String screenClass = (String) this.param;
                // With no screen class, the screen is cleared and the key taken only when no key
                // is set yet or the key matches; a different current key leaves both untouched.
                if (screenClass == null) {
                    MeasurementCore core = binder.core;
                    core.getWorker().checkOnWorkerThread();
                    String currentKey = core.screenKey;
                    if (currentKey == null || currentKey.equals(key)) {
                        core.screenKey = key;
                        core.screen = null;
                        return;
                    }
                    return;
                } else {
                    // With a screen class, a new record built from extra, the class and the
                    // timestamp replaces the current screen and key whatever the previous key was.
                    ScreenInfo screenInfo = new ScreenInfo((String) this.extra, screenClass, this.timestamp);
                    MeasurementCore core = binder.core;
                    core.getWorker().checkOnWorkerThread();
                    String currentKey = core.screenKey;
                    if (currentKey != null) {
                        currentKey.equals(key);
                    }
                    core.screenKey = key;
                    core.screen = screenInfo;
                    return;
                }
            case 1:
                ((PropertyRecorder) this.target).record(this.timestamp, this.extra, (String) this.param, (String) this.name);
                return;
            default:
                Bundle bundle = (Bundle) this.param;
                // Both keys are removed from the caller's bundle itself before the event bundle is
                // built from it.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker tracker = (ScreenTracker) this.target;
                Bundle screenViewParams = tracker.getUtils().createEventBundle("screen_view", bundle, null, false);
                tracker.onScreenChanged((ScreenInfo) this.name, (ScreenInfo) this.extra, this.timestamp, true, screenViewParams);
        }
    }
}
