/*
 * Updates one persisted VisitRetryLog, picked by the id given at construction, one field per call.
 * Each setter hands realm.a a lambda that looks the record up again through get and writes a
 * single field on it.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.AppComponent;
import co.galnotor.shark.domain.entities.VisitRetryLog;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

public class VisitLogDao {

    @Inject
    protected Realm realm;

    /**
     * The value every lookup matches against the "id" field.
     */
    private String retryLogId;

    @Inject
    public VisitLogDao(String retryLogId) {
        // Fills realm before any setter can run; VisitLogDao_Factory sets realm once more after
        // construction.
        AppComponent.daoInjector().inject(this);
        this.retryLogId = retryLogId;
    }

    public void setRetryEnded(Date retryEnded) {
        realm.a(realm -> get(realm).setRetryEnded(retryEnded));
    }

    public void setResponseMessage(String responseMessage) {
        realm.a(realm -> get(realm).setResponseMessage(responseMessage));
    }

    public void setResponseCode(int responseCode) {
        realm.a(realm -> get(realm).setResponseCode(responseCode));
    }

    private VisitRetryLog get(Realm realm) {
        return realm.a(VisitRetryLog.class)
                .a("id", retryLogId)
                .g();
    }
}
