/*
 * Interface listing one inject overload per background worker class and a getRealm accessor,
 * marked with both the PerJob and Singleton scope annotations. Each worker is handed to its
 * matching overload, and none of these methods returns the worker.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerJob;
import co.galnotor.shark.workers.ChangePassword;
import co.galnotor.shark.workers.CleanDatabase;
import co.galnotor.shark.workers.DeleteAssignment;
import co.galnotor.shark.workers.DeleteVisit;
import co.galnotor.shark.workers.DeviceRegister;
import co.galnotor.shark.workers.DownloadInitialData;
import co.galnotor.shark.workers.DownloadLatestVisitReportByStore;
import co.galnotor.shark.workers.DownloadMessages;
import co.galnotor.shark.workers.DownloadMosaicPhotos;
import co.galnotor.shark.workers.DownloadReports;
import co.galnotor.shark.workers.DownloadTodoStores;
import co.galnotor.shark.workers.DownloadTodoVisit;
import co.galnotor.shark.workers.DownloadVersion;
import co.galnotor.shark.workers.Login;
import co.galnotor.shark.workers.Logout;
import co.galnotor.shark.workers.PingWorker;
import co.galnotor.shark.workers.RegisterFCM;
import co.galnotor.shark.workers.UnregisterFCM;
import co.galnotor.shark.workers.UploadAnswerPhoto;
import co.galnotor.shark.workers.UploadAnswerVideo;
import co.galnotor.shark.workers.UploadGpsLog;
import co.galnotor.shark.workers.UploadImage;
import co.galnotor.shark.workers.UploadStoreImage;
import co.galnotor.shark.workers.UploadVisit;
import co.galnotor.shark.workers.VisitSyncInspector;

import io.realm.Realm;

import javax.inject.Singleton;

@PerJob
@Singleton
public interface JobComponent {
    /**
     * Java picks an overload by the argument's compile-time type, so each new worker class needs
     * its own entry here; one referenced only through an unlisted supertype will not compile
     * against these methods.
     */
    void inject(Logout jobService);

    void inject(UploadAnswerPhoto uploadAnswerPhoto);

    void inject(ChangePassword changePassword);

    void inject(DownloadTodoVisit downloadTodoVisit);

    void inject(DownloadVersion downloadVersion);

    void inject(DownloadMosaicPhotos downloadMosaicPhotos);

    void inject(UploadStoreImage uploadStoreImage);

    void inject(PingWorker pingWorker);

    void inject(UploadAnswerVideo uploadAnswerVideo);

    void inject(UnregisterFCM unregisterFCM);

    void inject(DownloadTodoStores downloadTodoStores);

    void inject(Login login);

    void inject(DeleteVisit deleteVisit);

    void inject(DownloadInitialData downloadInitialData);

    void inject(UploadVisit uploadVisit);

    /**
     * Sits among the inject methods but returns a Realm; Realm instances are bound to the thread
     * that opened them, so the caller must use and close the result on that thread.
     */
    Realm getRealm();

    void inject(CleanDatabase cleanDatabase);

    void inject(UploadGpsLog uploadGpsLog);

    void inject(UploadImage uploadImage);

    void inject(DeviceRegister deviceRegister);

    void inject(DownloadMessages downloadMessages);

    void inject(DownloadLatestVisitReportByStore downloadLatestVisitReportByStore);

    void inject(DeleteAssignment deleteAssignment);

    void inject(DownloadReports downloadReports);

    /**
     * The parameter name differs from the class name, but the overload still matches on the
     * VisitSyncInspector type.
     */
    void inject(VisitSyncInspector inspectVisitJob);

    void inject(RegisterFCM registerFCM);
}
