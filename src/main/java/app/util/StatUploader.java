/*
 * Two static helpers: getApplication unwraps the Application from the Hilt context module, and
 * upload builds and stores a report on the calling thread.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * The application the components provide, and the upload of a statistics report.
 */
public final class StatUploader {
    private StatUploader() {
    }

    public static Application getApplication(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }

    /**
     * Keeps the report built for tag with its value; reports are kept until sent.
     */
    public static void upload(Context context, StatManager statManager, String tag, String value) {
        // Unlike StashStatisticTask, this call lets any exception reach the caller, and the disk
        // write is left to SharedPreferences.apply.
        StatStorage.save(context, statManager.buildReport(tag), value);
    }
}
