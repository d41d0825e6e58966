/*
 * Bundles measurement, camera, task-queue and splash-screen work into one Runnable whose run()
 * branches on caseId. The measurement branches handle user attributes, events and deletions
 * through an EventDispatcher, and app-instance-id and batch-status calls through an UploadTask.
 * The other branches finish a job, animate a view, update camera flash and capture steps, launch a
 * queued task, or drive a splash-screen ad wait loop. The three generic fields carry each case's
 * arguments, and run casts them to the types that case expects, so the constructor used and the
 * caseId must agree. Instances keep no state beyond these final fields; shared state lives in the
 * objects they point to and, for the splash loop, in static counters on AdBannerLoader.
 */
package app.core;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.sp1;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;
import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;

import ads.AdBannerLoader;
import animation.FrameAnimator;
import config.AppConfig;
import controls.CaptureStep;
import controls.Flash;
import engine.Camera2Controller;
import engine.CameraOperation;
import engine.ServiceBinding;
import jobs.JobHolder;
import orchestration.CameraState;
import taskqueue.ScheduledTask;
import taskqueue.TaskQueue;
import com.google.android.gms.tasks.Task;
import worker.WorkerHandler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several unrelated tasks, selected by {@code caseId}.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * The meaning of data, extra and owner depends on caseId: run casts each to the type its case
     * expects, so a mismatched constructor call fails with ClassCastException when run executes,
     * not when the object is built.
     */
    public final Object data;
    /**
     * Values 0 to 7 and 9 to 12 have their own branch; any other value, 8 included, falls to the
     * splash-screen loop in default.
     */
    public final int caseId;
    public final Object extra;
    public final Object owner;

    /**
     * Takes data, extra, then owner, unlike the next constructor, which takes owner first; the
     * Parcelable parameter type only narrows what callers can pass, since the field itself is an
     * Object.
     */
    public MultiTaskRunnable(Object data, Object extra, Parcelable owner, int caseId) {
        this.caseId = caseId;
        this.data = data;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Generic form with owner as the first argument and caseId last.
     */
    public MultiTaskRunnable(Object owner, Object data, Object extra, int caseId) {
        this.caseId = caseId;
        this.data = data;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Fixes caseId at 6, storing the callback in data and appInfo in extra, which matches the
     * casts case 6 performs.
     */
    public MultiTaskRunnable(UploadTask uploadTask, zzr appInfo, n0_2 callback) {
        this.caseId = 6;
        this.extra = appInfo;
        this.data = callback;
        this.owner = uploadTask;
    }

    @Override
    public void run() {
        switch (this.caseId) {
        case 0: {
            // Case 0: after verifyState, attribute.C.p() decides the route; a null result sends
            // the attribute to storeUserAttribute, anything else to sendUserAttribute, both with
            // extra as the app info.
            EventDispatcher dispatcher = (EventDispatcher) this.owner;
            dispatcher.processor.verifyState();
            zzai attribute = (zzai) this.data;
            if (attribute.C.p() == null) {
                dispatcher.processor.storeUserAttribute(attribute, (zzr) extra);
            }
            else {
                dispatcher.processor.sendUserAttribute(attribute, (zzr) extra);
            }
            return;
        }
        case 1: {
            zzbh event = (zzbh) this.data;
            zzr appInfo = (zzr) this.extra;
            EventDispatcher dispatcher = (EventDispatcher) this.owner;
            // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
            // logged as filtered and replaced by a _cmpx copy with the same bundle, C and D; an
            // empty or missing bundle leaves the event unchanged.
            if ("_cmp".equals(event.A)) {
                zzbf bf = event.B;
                if (bf != null) {
                    BaseBundle bundle = bf.A;
                    if (bundle.size() != 0) {
                        String source = bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            ServiceLogger logger = dispatcher.processor.getLogger();
                            String q = event.toString();
                            logger.filterLog.logArg("Event has been filtered ", q);
                            event = new zzbh("_cmpx", bf, event.C, event.D);
                        }
                    }
                }
            }
            // Taken after the possible rename, so later log lines and the fallback name use _cmpx
            // for a filtered event.
            String eventName = event.A;
            // With the flag off, the event goes straight to dispatchEvent unless the app id is
            // non-empty and has an EES config whose q() is non-zero; with the flag on this
            // pre-check is skipped and only the rules lookup below decides.
            if (!((Boolean) FlagRegistry.eesFlag.get(null)).booleanValue()) {
                ConfigStore configStore2 = dispatcher.processor.configStore;
                MeasurementProcessor.requireInitialized(configStore2);
                String appId = appInfo.A;
                if (TextUtils.isEmpty(appId)) {
                    dispatcher.dispatchEvent(event, appInfo);
                    return;
                }
                h2_2 eesConfig = (h2_2) configStore2.eesConfigs.get(appId);
                if (eesConfig == null || eesConfig.q() == 0) {
                    dispatcher.dispatchEvent(event, appInfo);
                    return;
                }
                dispatcher.processor.getLogger().infoLog.logArg("EES config found for", appId);
            }
            ConfigStore configStore2 = dispatcher.processor.configStore;
            EventConverter converter = dispatcher.processor.converter;
            MeasurementProcessor.requireInitialized(configStore2);
            d0_2 eesRuntime = null;
            String appId = appInfo.A;
            // An empty app id leaves eesRuntime null, which ends in the "EES not loaded" path
            // further down.
            if (!TextUtils.isEmpty(appId)) {
                eesRuntime = (d0_2) configStore2.rules.get(appId);
            }
            if (eesRuntime != null) {
                boolean applied = false;
                try {
                    MeasurementProcessor.requireInitialized(converter);
                    // Builds the runtime's input from the event's parameters and name; when su0.H0
                    // returns null, the unmodified event name is used instead.
                    HashMap params = EventConverter.toParams(event.B.p(), true);
                    String normalizedName = su0.H0(eventName, AppLog.prefixes, AppLog.reservedNames);
                    String mappedName = normalizedName == null ? eventName : normalizedName;
                    applied = eesRuntime.b(new b_2(mappedName, event.D, params));
                }
                catch (p0_2 e) {
                    dispatcher.processor.getLogger().errorLog.logArgs(appInfo.B, eventName, "EES error. appId, eventName");
                }
                if (!applied) {
                    dispatcher.processor.getLogger().infoLog.logArg("EES was not applied to event", eventName);
                    dispatcher.dispatchEvent(event, appInfo);
                    return;
                }
                sp1 changes = eesRuntime.c;
                // The event counts as edited when field C of eesRuntime.c no longer equals field
                // B; only then is C converted back with toEvent and dispatched in place of the
                // original.
                boolean edited = !((b_2) changes.C).equals((b_2) changes.B);
                sp1 result = eesRuntime.c;
                if (edited) {
                    ServiceLogger logger = dispatcher.processor.getLogger();
                    logger.infoLog.logArg("EES edited event", eventName);
                    MeasurementProcessor.requireInitialized(converter);
                    dispatcher.dispatchEvent(EventConverter.toEvent((b_2) result.C), appInfo);
                }
                else {
                    dispatcher.dispatchEvent(event, appInfo);
                }
                // Every event in the D list is dispatched after the main one, in list order, each
                // converted through toEvent.
                if (!((List) eesRuntime.c.D).isEmpty()) {
                    for (b_2 created : (List<b_2>) result.D) {
                        ServiceLogger logger2 = dispatcher.processor.getLogger();
                        logger2.infoLog.logArg("EES logging created event", created.a);
                        MeasurementProcessor.requireInitialized(converter);
                        dispatcher.dispatchEvent(EventConverter.toEvent(created), appInfo);
                    }
                }
                return;
            }
            // Reached when no rules runtime is registered for the app id; the event is dispatched
            // unchanged.
            ServiceLogger logger3 = dispatcher.processor.getLogger();
            logger3.infoLog.logArg("EES not loaded for", appInfo.A);
            dispatcher.dispatchEvent(event, appInfo);
            return;
        }
        case 2: {
            // Case 2: after verifyState, hands the event and the string in extra straight to
            // processEvent, with no routing of its own.
            EventDispatcher dispatcher = (EventDispatcher) this.owner;
            dispatcher.processor.verifyState();
            dispatcher.processor.processEvent((zzbh) data, (String) extra);
            return;
        }
        case 3: {
            EventDispatcher dispatcher = (EventDispatcher) this.owner;
            dispatcher.processor.verifyState();
            // Case 3 mirrors case 0 for deletions: a null p() stores the deletion using the
            // object's B field, otherwise the whole zzqb is sent.
            zzqb zzqb = (zzqb) this.data;
            if (zzqb.p() == null) {
                dispatcher.processor.storeDeletedAttribute(zzqb.B, (zzr) extra);
            }
            else {
                dispatcher.processor.sendDeletedAttribute(zzqb, (zzr) extra);
            }
            return;
        }
        case 4: {
            UploadTask uploadTask = (UploadTask) this.data;
            zzr appInfo = (zzr) this.extra;
            // Here data carries the UploadTask and owner the batch status, the reverse of the
            // roles in cases 5 and 6.
            zzag batchStatus = (zzag) this.owner;
            RemoteClient remoteClient = uploadTask.remoteClient;
            Object appMeasurement = uploadTask.appMeasurement;
            // Without a remote client the status update is dropped after an error log, and
            // finishUpload is not called.
            if (remoteClient == null) {
                ServiceLogger logger4 = ((AppMeasurement) appMeasurement).logger;
                AppMeasurement.checkLogger(logger4);
                logger4.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
            }
            else {
                try {
                    remoteClient.uploadBatch(appInfo, batchStatus);
                    // Runs only after uploadBatch returns; a RemoteException skips it and logs the
                    // batch's A value with the exception.
                    uploadTask.finishUpload();
                }
                catch (RemoteException ex) {
                    ServiceLogger logger4 = ((AppMeasurement) appMeasurement).logger;
                    AppMeasurement.checkLogger(logger4);
                    logger4.errorLog.logArgs(batchStatus.A, ex, "[sgtm] Failed to update batch upload status, rowId, exception");
                }
            }
            return;
        }
        case 5: {
            // Case 5 locks the AtomicReference in data so that the notify in finally is legal,
            // since calling notify without holding that monitor throws
            // IllegalMonitorStateException. A thread waiting on the same object is woken on every
            // path out of the try: denial, missing client, success or RemoteException.
            synchronized (this.data) {
                try {
                    UploadTask uploadTask = (UploadTask) this.owner;
                    AppMeasurement appMeasurement = (AppMeasurement) uploadTask.appMeasurement;
                    ConsentStore consentStore = appMeasurement.consentStore;
                    AppMeasurement.checkInitialized(consentStore);
                    // Without analytics storage consent, no remote call is made: the cached
                    // instance id is cleared in both eventSink2 and the consent store, and the
                    // shared reference is set to null.
                    if (!consentStore.eventConstructor().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ServiceLogger logger5 = appMeasurement.logger;
                        AppMeasurement.checkLogger(logger5);
                        logger5.warnLog.log("Analytics storage consent denied; will not get app instance id");
                        EventSink2 sink2 = ((AppMeasurement) uploadTask.appMeasurement).eventSink2;
                        AppMeasurement.checkActive(sink2);
                        sink2.instanceId.set(null);
                        ConsentStore idStore = appMeasurement.consentStore;
                        AppMeasurement.checkInitialized(idStore);
                        idStore.instanceIdStore.set(null);
                        ((AtomicReference) data).set(null);
                    }
                    else {
                        RemoteClient remoteClient = uploadTask.remoteClient;
                        // A missing client only logs an error and leaves the shared reference as
                        // it was.
                        if (remoteClient == null) {
                            ServiceLogger logger6 = appMeasurement.logger;
                            AppMeasurement.checkLogger(logger6);
                            logger6.errorLog.log("Failed to get app instance id");
                        }
                        else {
                            zzr appInfo = (zzr) extra;
                            g4_2.k(appInfo);
                            ((AtomicReference) data).set(remoteClient.fetchAppInstanceId(appInfo));
                            // Read back from the reference; a null id is not cached anywhere, but
                            // finishUpload still runs.
                            String initialId = (String) ((AtomicReference) data).get();
                            if (initialId != null) {
                                EventSink2 sink2 = ((AppMeasurement) uploadTask.appMeasurement).eventSink2;
                                AppMeasurement.checkActive(sink2);
                                sink2.instanceId.set(initialId);
                                ConsentStore idStore = appMeasurement.consentStore;
                                AppMeasurement.checkInitialized(idStore);
                                idStore.instanceIdStore.set(initialId);
                            }
                            uploadTask.finishUpload();
                        }
                    }
                }
                catch (RemoteException ex) {
                    ServiceLogger logger7 = ((AppMeasurement) ((UploadTask) owner).appMeasurement).logger;
                    AppMeasurement.checkLogger(logger7);
                    logger7.errorLog.logArg("Failed to get app instance id", ex);
                }
                finally {
                    ((AtomicReference) data).notify();
                }
                return;
            }
        }
        // Case 6 follows case 5's consent and client checks but returns the id through the
        // callback in data instead of a shared reference; initialId stays null on denial, a
        // missing client or a RemoteException from the fetch.
        case 6: {
            String initialId = null;
            try {
                UploadTask uploadTask = (UploadTask) this.owner;
                AppMeasurement appMeasurement = (AppMeasurement) uploadTask.appMeasurement;
                ConsentStore consentStore = appMeasurement.consentStore;
                AppMeasurement.checkInitialized(consentStore);
                boolean granted = consentStore.eventConstructor().isGranted(ConsentType.ANALYTICS_STORAGE);
                ServiceLogger logger8 = appMeasurement.logger;
                if (!granted) {
                    AppMeasurement.checkLogger(logger8);
                    logger8.warnLog.log("Analytics storage consent denied; will not get app instance id");
                    EventSink2 sink2 = ((AppMeasurement) uploadTask.appMeasurement).eventSink2;
                    AppMeasurement.checkActive(sink2);
                    sink2.instanceId.set(null);
                    AppMeasurement.checkInitialized(consentStore);
                    consentStore.instanceIdStore.set(null);
                }
                else {
                    RemoteClient remoteClient = uploadTask.remoteClient;
                    if (remoteClient != null) {
                        zzr appInfo = (zzr) extra;
                        g4_2.k(appInfo);
                        initialId = remoteClient.fetchAppInstanceId(appInfo);
                        if (initialId != null) {
                            EventSink2 sink2 = ((AppMeasurement) uploadTask.appMeasurement).eventSink2;
                            AppMeasurement.checkActive(sink2);
                            sink2.instanceId.set(initialId);
                            AppMeasurement.checkInitialized(consentStore);
                            consentStore.instanceIdStore.set(initialId);
                        }
                        uploadTask.finishUpload();
                        // Returning here still runs the finally block, so the fetched id reaches
                        // the callback before run exits.
                        return;
                    }
                    AppMeasurement.checkLogger(logger8);
                    logger8.errorLog.log("Failed to get app instance id");
                }
            }
            catch (RemoteException ex) {
                ServiceLogger logger10 = ((AppMeasurement) ((UploadTask) this.owner).appMeasurement).logger;
                AppMeasurement.checkLogger(logger10);
                logger10.errorLog.logArg("Failed to get app instance id", ex);
            }
            finally {
                // The result (or null) is always handed back to the caller's callback.
                EventSink eventSink = ((AppMeasurement) ((UploadTask) this.owner).appMeasurement).eventSink;
                AppMeasurement.checkInitialized(eventSink);
                eventSink.deliverAppInstanceId(initialId, (n0_2) this.data);
            }
            return;
        }
        case 7: {
            // Case 7 logs the last upload request and has the job service held by the holder
            // finish the job with the given parameters.
            JobHolder holder = (JobHolder) data;
            final ServiceLogger logger = (ServiceLogger) extra;
            JobParameters parameters = (JobParameters) owner;
            logger.infoLog.log("AppMeasurementJobService processed last upload request.");
            ((AppJobService) holder.service).finishJob(parameters);
            return;
        }
        // Case 9 animates the view in data inside the FrameLayout in extra.
        case 9: {
            ((FrameAnimator) this.owner).animate((View) this.data, (FrameLayout) this.extra);
            return;
        }
        case 10: {
            // Case 10: data is the flash to apply and extra the flash mode restored after a
            // preview-state capture.
            Camera2Controller legacyCamera = (Camera2Controller) this.owner;
            CaptureRequest.Builder builder = legacyCamera.requestBuilder;
            Flash flash = (Flash) this.data;
            // The return value matters only outside preview, where the preview is refreshed only
            // when applyFlash reports true.
            boolean applied = legacyCamera.applyFlash(builder, flash);
            // In preview state, flashMode is set to OFF and the flash reapplied, one capture is
            // sent from the request builder, then flashMode is restored from extra, the flash
            // applied again and the preview updated.
            if (legacyCamera.cameraSettings.state == CameraState.PREVIEW) {
                legacyCamera.flashMode = Flash.OFF;
                legacyCamera.applyFlash(legacyCamera.requestBuilder, flash);
                try {
                    ((Camera2Controller) this.owner).captureSession.capture(((Camera2Controller) this.owner).requestBuilder.build(), null, null);
                }
                catch (CameraAccessException e) {
                    // A CameraAccessException is rethrown as whatever wrapError returns, which
                    // exits before flashMode is restored from extra.
                    throw Camera2Controller.wrapError(e);
                }
                legacyCamera.flashMode = (Flash) this.extra;
                legacyCamera.applyFlash(legacyCamera.requestBuilder, flash);
                legacyCamera.updatePreview();
            }
            else if (applied) {
                legacyCamera.updatePreview();
            }
            return;
        }
        case 11: {
            // Case 11 checks the step in data but, when it cannot run yet, stores the step in
            // extra as pending, so the two steps may differ.
            CameraOperation camera2Action = (CameraOperation) this.owner;
            if (camera2Action.canRun((CaptureStep) this.data)) {
                camera2Action.runNow();
            }
            else {
                camera2Action.pending = ((CaptureStep) extra);
            }
            return;
        }
        case 12: {
            try {
                // Case 12 launches a queued task: its action is called on the current thread and
                // its result is cast to a Task.
                TaskQueue.logger.log(1, ((ScheduledTask) this.data).name.toUpperCase(), "- Executing.");
                Task task = (Task) ((ScheduledTask) this.data).action.call();
                WorkerHandler worker = (WorkerHandler) this.extra;
                // The completion handler is an ActionHandler with id 13 wrapping this runnable,
                // shared by both completion paths below.
                ActionHandler onSuccessListener = new ActionHandler(13, this);
                // An already-complete task is handled at once when already on the worker thread,
                // otherwise posted to the worker's handler; an unfinished task gets the listener
                // on the worker's executor.
                if (task.isComplete()) {
                    CompletionRunnable runnable2 = new CompletionRunnable(onSuccessListener, task, 23);
                    if (Thread.currentThread() == worker.thread) {
                        runnable2.run();
                    }
                    else {
                        worker.handler.post(runnable2);
                    }
                }
                else {
                    task.addOnCompleteListener(worker.executor, onSuccessListener);
                }
            }
            catch (Exception ex3) {
                // Reached by failures from the action call and from runnable2 when it runs inline;
                // the task is reported through its callback, optionally routed to the service
                // binding, and removed from the queue while holding the queue lock.
                TaskQueue.logger.log(1, ((ScheduledTask) this.data).name.toUpperCase(), "- Finished with ERROR.", ex3);
                if (((ScheduledTask) this.data).notifyService) {
                    ServiceBinding.dispatchError((ServiceBinding) ((ActionHandler) ((TaskQueue) this.owner).handler).target, ex3, false);
                }
                ((ScheduledTask) this.data).callback.onFailure(ex3);
                synchronized (((TaskQueue) this.owner).lock) {
                    TaskQueue.finishTask((TaskQueue) this.owner, (ScheduledTask) this.data);
                }
            }
            return;
        }
        default: {
            // Default handles every caseId without its own branch as one tick of the splash wait
            // loop; elapsed is a static counter shared by all instances and is bumped before any
            // check.
            AdBannerLoader.elapsed++;
            SplashActivity splashActivity = (SplashActivity) this.owner;
            Activity activity = (Activity) data;
            float elapsedF = AdBannerLoader.elapsed;
            String prefsName = AppConfig.prefsName;
            SharedPreferences sharedPreferences = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // Progress is elapsed over the TimeWaitLoadAdsSplash setting (12 when unset) times
            // 100, truncated: 3 ticks against 12 gives 0.25 × 100 = 25%. Float division means a
            // positive count over a stored 0 yields Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int i7 = (int) (elapsedF / sharedPreferences.getInt("TimeWaitLoadAdsSplash", 12) * 100.0f);
            splashActivity.loadingText.setText(i7 + "%");
            splashActivity.progressBar.setProgress(i7);
            AppLog.logDebug("AdsV3 Splash WithOnlyOpenAds Checking time: " + AdBannerLoader.elapsed + " ?= "
                    + activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("TimeWaitLoadAdsSplash", 12));
            int elapsed = AdBannerLoader.elapsed;
            int waitLimit = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("TimeWaitLoadAdsSplash", 12);
            Handler handler = (Handler) this.extra;
            // Once the count reaches the limit, the ads step runs whatever the load state and
            // pending reposts of this runnable are removed; with a counter starting at 0 and a
            // limit of 12, this happens on the twelfth run.
            if (elapsed >= waitLimit) {
                AppLog.logDebug("AdsV3 Splash WithOnlyOpenAds => not fill any ads -> goto homepage ");
                splashActivity.showAdsWhenOpenApp();
                handler.removeCallbacks(this);
            }
            else {
                AppLog.logDebug("AdsV3 Splash => still On time wait load ads ");
                // Before the limit, the app-open ad status is checked in open-ads-only mode and
                // the interstitial status otherwise; a value of 0 or more counts as ready and ends
                // the loop.
                if (AppConfig.useOnlyOpenAds(activity)) {
                    if (AdBannerLoader.openAdStatus >= 0) {
                        splashActivity.showAdsWhenOpenApp();
                        handler.removeCallbacks(this);
                    }
                    else {
                        AppLog.logDebug("AdsV3 Splash => Loading... OnlyOpenAds: " + AdBannerLoader.openAdStatus + " and inter: " + AdBannerLoader.interAdStatus);
                        // Not ready yet: reposts itself one second later, so the loop ticks about
                        // once per second until an ad is ready or time runs out.
                        handler.postDelayed(this, 1000L);
                    }
                }
                else if (AdBannerLoader.interAdStatus >= 0) {
                    splashActivity.showAdsWhenOpenApp();
                    handler.removeCallbacks(this);
                }
                else {
                    AppLog.logDebug("AdsV3 Splash => Loading... open check inter : " + AdBannerLoader.openAdStatus + " and inter: " + AdBannerLoader.interAdStatus);
                    handler.postDelayed(this, 1000L);
                }
            }
            return;
        }
        }
    }
}
