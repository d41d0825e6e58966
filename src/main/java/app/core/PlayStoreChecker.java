/*
 * Reports whether the installed com.android.vending package meets a minimum versionCode, reading
 * it through PackageManagerProvider. If the reader is null or an exception is thrown, a debug
 * message is logged and the result is false.
 */
package app.core;

import pm.PackageInfoReader;

import wrappers.PackageManagerProvider;

public final class PlayStoreChecker {
    public final MeasurementService app;

    public PlayStoreChecker(EventProcessor eventProcessor) {
        this.app = eventProcessor.service;
    }

    public final boolean isPlayStoreVersionSupported() {
        MeasurementService service = this.app;
        try {
            PackageInfoReader reader = PackageManagerProvider.get(service.context);
            if (reader == null) {
                ServiceLogger serviceLogger = service.logger;
                MeasurementService.requireInitialized(serviceLogger);
                serviceLogger.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The comparison is inclusive, so the threshold version itself passes.
            return reader.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            ServiceLogger serviceLogger2 = service.logger;
            MeasurementService.requireInitialized(serviceLogger2);
            serviceLogger2.debug.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
