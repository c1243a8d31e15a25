/*
 * Runs one of two startup jobs picked by the kind passed to the constructor: kind 0 bumps a shared
 * counter, and any other kind loads emoji data inside a named trace section.
 */
package app.data;

import android.os.Trace;

import emoji.EmojiLoader;
import tracing.TraceSupport;

public final class InitTask implements Runnable {
    public final int kind;

    public InitTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.measurement.Y1_2.i.incrementAndGet();
                break;
            default:
                try {
                    int level = TraceSupport.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when the loader is not configured, which leaves an empty
                    // trace section.
                    if (EmojiLoader.isConfigured()) {
                        EmojiLoader.get().load();
                    }
                } catch (Throwable error) {
                    int levelOnError = TraceSupport.level;
                    // The section is ended before rethrowing so the trace stays balanced when
                    // loading fails; the success path ends it after the try instead.
                    Trace.endSection();
                    throw error;
                }
                Trace.endSection();
                break;
        }
    }
}
