/*
 * Stores campaign data for the measurement service and answers questions about it. recordCampaign
 * turns a path plus a bundle into a URI string and saves it, with the current time, in
 * ConsentStore. hasRecordedTimestamp and isUploadDue read that time back, and isUploadDue compares
 * it against the campaignTimeout flag. recordCampaign first requires the scheduler to be
 * initialized and calls verifyThread on it.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class CampaignTracker {
    public final MeasurementService app;

    public CampaignTracker(MeasurementService measurementService) {
        this.app = measurementService;
    }

    /**
     * The int argument is ignored; it only gives the class a second constructor signature.
     */
    public CampaignTracker(MeasurementService measurementService, int variant) {
        this.app = measurementService;
    }

    public final void recordCampaign(String str, Bundle bundle) {
        String obj;
        MeasurementService service = this.app;
        TaskScheduler taskScheduler = service.scheduler;
        MeasurementService.requireInitialized(taskScheduler);
        taskScheduler.verifyThread();
        // Nothing is written while the service reports itself disabled.
        if (service.isDisabled()) {
            return;
        }
        // An empty bundle produces no URI, so the stored values are left unchanged. A null bundle
        // would throw here.
        if (bundle.isEmpty()) {
            obj = null;
        } else {
            // An empty path becomes "auto". For example, path "" with the bundle {src=mail} builds
            // "auto?src=mail".
            if (true == str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            // Parameters are appended in keySet order, and each value is read with getString.
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }
            obj = builder.build().toString();
        }
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        ConsentStore consentStore = service.store;
        MeasurementService.requireNonNull(consentStore);
        consentStore.campaignUri.set(obj);
        // getClass throws if clock is null. The time itself comes from System.currentTimeMillis.
        service.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        consentStore.campaignTimestamp.set(currentTimeMillis);
    }

    public final boolean hasRecordedTimestamp() {
        ConsentStore consentStore = this.app.store;
        MeasurementService.requireNonNull(consentStore);
        // A stored time of 0 or less counts as nothing recorded.
        return consentStore.campaignTimestamp.get() > 0L;
    }

    public final boolean isDebugLoggable() {
        MeasurementService service = this.app;
        if (TextUtils.isEmpty(service.logTagOverride)) {
            ServiceLogger serviceLogger = service.logger;
            MeasurementService.requireInitialized(serviceLogger);
            // Level 3 is Log.DEBUG. The result is true only when no log tag override is set and
            // the logger's tag is loggable at DEBUG.
            if (Log.isLoggable(serviceLogger.getTag(), 3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isUploadDue() {
        if (!hasRecordedTimestamp()) {
            return false;
        }
        MeasurementService service = this.app;
        service.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ConsentStore consentStore = service.store;
        MeasurementService.requireNonNull(consentStore);
        long recordedTime = consentStore.campaignTimestamp.get();
        Flag flag = FlagRegistry.campaignTimeout;
        // An upload is due only when strictly more than the timeout has passed. For example,
        // recorded at 1000, now 5000 and timeout 3000 gives 4000 > 3000, so true. With no recorded
        // time it is never due.
        return currentTimeMillis - recordedTime > service.config.getLong(null, flag);
    }
}
