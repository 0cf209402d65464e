package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VisitRetryLog extends RealmObject {

    @JsonIgnore
    private String id;

    private Date retryStarted;

    private Date retryEnded;

    private String visitId;

    private int responseCode;

    private String responseMessage;

    public VisitRetryLog() {
    }

    /**
     * deleteFromRealm needs a managed object inside an open write transaction.
     */
    public void clearSelf() {
        deleteFromRealm();
    }
}
