/*
 * Runs one of two background jobs chosen by which constructor built it. The no-argument form (kind
 * 0) expects its public fields to be filled in afterwards and stops a service once its last upload
 * request is done. The four-argument form (kind 1) sends a request through a dispatcher, posts the
 * outcome to a main-thread handler, and on failure either reports the error, retries a limited
 * number of times per URL, or drops it, depending on the strategy stored in startId.
 */
package app.data;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;

import app.adapter.DelegatingAdapter;
import errors.ClientException;
import network.RequestDispatcher;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

public final class UploadRetryTask implements Runnable {
    public final int kind;
    public Object payload;
    public Object request;
    public Object callback;
    /**
     * startId is the service start id for kind 0 and the retry strategy for kind 1: 0 reports
     * failures at once, 1 retries, and any other value ignores them.
     */
    public int startId;

    public UploadRetryTask() {
        this.kind = 0;
    }

    public UploadRetryTask(RequestDispatcher connectionHandler, com.braintreepayments.api.y0_2 request, com.braintreepayments.api.z0_2 callback, int i) {
        this.kind = 1;
        this.payload = connectionHandler;
        this.request = request;
        this.callback = callback;
        this.startId = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.request;
                Service service = (Service) delegatingAdapter.delegate;
                ServiceCallbacks jobService = (ServiceCallbacks) service;
                int currentStartId = this.startId;
                // Only when stopSelfResult reports true is the request logged and the wakeful
                // intent held in payload completed; otherwise the task does nothing.
                if (jobService.stopSelfResult(currentStartId)) {
                    MeasurementLog log = (MeasurementLog) this.callback;
                    log.debug.logWithValue(currentStartId, "Local AppMeasurementService processed last upload request. StartId");
                    delegatingAdapter.getMeasurementSession().debug.log("Completed wakeful intent.");
                    ((ServiceCallbacks) service).completeWakefulIntent((Intent) this.payload);
                    return;
                }
                return;
            default:
                com.braintreepayments.api.y0_2 httpRequest = (com.braintreepayments.api.y0_2) this.request;
                com.braintreepayments.api.z0_2 responseCallback = (com.braintreepayments.api.z0_2) this.callback;
                RequestDispatcher connectionHandler = (RequestDispatcher) this.payload;
                try {
                    // Results never reach the callback directly: success and failure are each
                    // wrapped in a task and posted to the main-thread handler, and a null callback
                    // drops the result.
                    String s = ((com.braintreepayments.api.n0_2) connectionHandler.requestClient).m(httpRequest);
                    if (responseCallback != null) {
                        com.braintreepayments.api.x0_2 successTask = new com.braintreepayments.api.x0_2(responseCallback, s, 0);
                        ((Handler) ((com.braintreepayments.api.n0_2) connectionHandler.mainThreadClient).e).post(successTask);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    int retryStrategy = this.startId;
                    // Strategy 0 skips to the immediate error report below; strategy 1 takes the
                    // retry path; any other value returns with the failure unreported.
                    if (retryStrategy != 0) {
                        if (retryStrategy == 1) {
                            connectionHandler.getClass();
                            URL url = null;
                            try {
                                // A URL that cannot be built leaves url null, and the original
                                // failure is then reported without a retry.
                                url = httpRequest.e();
                            } catch (MalformedURLException | URISyntaxException urlError) {
                            }
                            if (url != null) {
                                // Counts attempts per URL and gives up after the third
                                HashMap hashMap = (HashMap) connectionHandler.retryCounts;
                                Integer attempts = (Integer) hashMap.get(url);
                                // Worked through for one URL: the first failure finds no count and
                                // schedules a retry with count 1, the second schedules one with
                                // count 2, and the third computes 3, which is not below 3, so the
                                // limit error is posted instead. The count is stored only after
                                // the retry is scheduled.
                                int nextAttempt = (attempts == null ? 0 : attempts.intValue()) + 1;
                                if (nextAttempt < 3) {
                                    connectionHandler.scheduleRequest(httpRequest, 1, responseCallback);
                                    hashMap.put(url, Integer.valueOf(nextAttempt));
                                    return;
                                }
                                // The limit error replaces the caught exception, so the callback
                                // sees the limit message rather than the underlying failure.
                                ClientException limitError = new ClientException("Retry limit has been exceeded. Try again later.");
                                if (responseCallback != null) {
                                    com.braintreepayments.api.x0_2 failureTask = new com.braintreepayments.api.x0_2(responseCallback, limitError, 1);
                                    ((Handler) ((com.braintreepayments.api.n0_2) connectionHandler.mainThreadClient).e).post(failureTask);
                                    return;
                                }
                                return;
                            }
                            if (responseCallback != null) {
                                com.braintreepayments.api.x0_2 urlFailureTask = new com.braintreepayments.api.x0_2(responseCallback, e, 1);
                                ((Handler) ((com.braintreepayments.api.n0_2) connectionHandler.mainThreadClient).e).post(urlFailureTask);
                            }
                            return;
                        }
                        return;
                    }
                    connectionHandler.getClass();
                    // Strategy 0 reports the caught exception once, with no retry.
                    if (responseCallback != null) {
                        com.braintreepayments.api.x0_2 errorTask = new com.braintreepayments.api.x0_2(responseCallback, e, 1);
                        ((Handler) ((com.braintreepayments.api.n0_2) connectionHandler.mainThreadClient).e).post(errorTask);
                        return;
                    }
                    return;
                }
        }
    }
}
