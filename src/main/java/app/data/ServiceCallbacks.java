/*
 * Service hooks that tasks call to stop the service, finish wakeful intents, or start jobs.
 */
package app.data;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallbacks {
    void completeWakefulIntent(Intent intent);

    boolean stopSelfResult(int startId);
    void onStartJob(JobParameters jobParameters);
}
