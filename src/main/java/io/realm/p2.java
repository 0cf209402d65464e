/*
 * Declares paired get and set accessors for seven fields: String id, int assignmentId, start and
 * end times kept as Strings, status, a Store reference and lastVisitUrl.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Store;

public interface p2 {
    String realmGet$id();
    int realmGet$assignmentId();
    String realmGet$startedAt();
    String realmGet$endedAt();
    String realmGet$status();
    Store realmGet$store();
    String realmGet$lastVisitUrl();

    void realmSet$id(String id);
    void realmSet$assignmentId(int assignmentId);
    void realmSet$startedAt(String startedAt);
    void realmSet$endedAt(String endedAt);
    void realmSet$status(String status);
    void realmSet$store(Store store);
    void realmSet$lastVisitUrl(String lastVisitUrl);
}
