/*
 * Realm-persisted record holding a string primary key, start and end dates, a visit id, and a
 * response code and message. VisitLogDao finds it by id and updates retryEnded, responseCode and
 * responseMessage. clearSelf removes the record from its Realm.
 */
package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VisitRetryLog extends RealmObject {

    /**
     * As primary key, each stored id must be unique. JsonIgnore keeps the field out of Jackson
     * reading and writing.
     */
    @JsonIgnore
    @PrimaryKey
    private String id;

    private Date retryStarted;

    private Date retryEnded;

    private String visitId;

    private int responseCode;

    private String responseMessage;

    /**
     * Realm needs a public no-argument constructor to create instances of the class itself.
     */
    public VisitRetryLog() {
    }

    /**
     * deleteFromRealm only works on a managed object inside a write transaction; after it, the
     * object can no longer be read.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    // The accessors @Getter/@Setter stand for, written out: the build runs no annotation processor.

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getRetryStarted() {
        return retryStarted;
    }

    public void setRetryStarted(Date retryStarted) {
        this.retryStarted = retryStarted;
    }

    public Date getRetryEnded() {
        return retryEnded;
    }

    public void setRetryEnded(Date retryEnded) {
        this.retryEnded = retryEnded;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
