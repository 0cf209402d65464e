/*
 * Keeps one completed to-do visit as a Realm row keyed by a string id, holding its status, start
 * and end times as text, the linked Store, an assignment id and a last-visit URL. The constructor
 * sets lastVisitUrl to an empty string, so a new instance starts with it non-null. The realmGet$
 * and realmSet$ overrides read and write the same fields as the public accessors.
 */
package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;
import io.realm.p2;

import io.realm.annotations.PrimaryKey;
public class TodoVisitCompleted extends RealmObject implements p2 {


    /**
     * Jackson never fills this, so it stays 0 until code calls setAssignmentId after parsing.
     */
    @JsonIgnore // Prevent jackson deserialization
    private int assignmentId;
    private String lastVisitUrl;

    @PrimaryKey
    private String id;
    private String status;
    /**
     * Times are kept as the received strings and are not parsed or checked here.
     */
    private String startedAt;
    private String endedAt;
    /**
     * A link to another Realm object, not a copy of its values.
     */
    private Store store;

    /**
     * Starting with "" instead of null means a payload without a last-visit URL still gives
     * callers a string.
     */
    public TodoVisitCompleted() {
        setLastVisitUrl("");
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastVisitUrl() {
        return lastVisitUrl;
    }

    public void setLastVisitUrl(String lastVisitUrl) {
        this.lastVisitUrl = lastVisitUrl;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }


    @Override
    public int realmGet$assignmentId() {
        return assignmentId;
    }

    @Override
    public void realmSet$assignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    @Override
    public String realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public void realmSet$endedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$lastVisitUrl() {
        return lastVisitUrl;
    }

    @Override
    public void realmSet$lastVisitUrl(String lastVisitUrl) {
        this.lastVisitUrl = lastVisitUrl;
    }

    @Override
    public String realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public void realmSet$startedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public Store realmGet$store() {
        return store;
    }

    @Override
    public void realmSet$store(Store store) {
        this.store = store;
    }
}
