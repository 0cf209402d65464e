/*
 * Getter and setter pairs for a ProjectTheme list, a boolean and an int, implemented by n0.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ProjectTheme;

public interface o0 {
    RealmList<ProjectTheme> realmGet$themes();

    void realmSet$themes(RealmList<ProjectTheme> value);

    boolean realmGet$enforcedGridview();

    void realmSet$enforcedGridview(boolean value);

    int realmGet$geofenceInterval();

    void realmSet$geofenceInterval(int value);
}
