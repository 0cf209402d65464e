/*
 * Holds per-project options as a Realm object: a grid-view flag, a geofence interval, and a list
 * of ProjectTheme entries that Jackson fills through ThemeDeserializer. getGeofenceInterval
 * substitutes 5000 for a stored 0, and the constructor writes 0 explicitly so a new instance
 * reports that default.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.miscellaneous.ThemeDeserializer;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o0;

public class ProjectSettings extends RealmObject implements o0
{
    boolean enforcedGridview;
    int geofenceInterval;

    /**
     * Deserialization of this list is delegated to ThemeDeserializer; on a plain new instance the
     * list stays null until setThemes is called.
     */
    @JsonDeserialize(using = ThemeDeserializer.class)
    RealmList<ProjectTheme> themes;

    // 0 means unset; falls back to 5000
    public int getGeofenceInterval()
    {
        // Because 0 doubles as unset, setGeofenceInterval(0) cannot store a literal zero: the
        // getter then returns 5000. A stored 3000 returns 3000, and a negative value passes
        // through unchanged.
        return realmGet$geofenceInterval() == 0 ? 5000 : realmGet$geofenceInterval();
    }

    public RealmList<ProjectTheme> getThemes()
    {
        return realmGet$themes();
    }

    public boolean isEnforcedGridview()
    {
        return realmGet$enforcedGridview();
    }

    public void setEnforcedGridview(boolean enforcedGridview)
    {
        this.realmSet$enforcedGridview(enforcedGridview);
    }

    public void setGeofenceInterval(int geofenceInterval)
    {
        this.realmSet$geofenceInterval(geofenceInterval);
    }

    public void setThemes(RealmList<ProjectTheme> themes)
    {
        this.realmSet$themes(themes);
    }

    public ProjectSettings()
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.realmSet$geofenceInterval(0);
    }

    @Override
    public boolean realmGet$enforcedGridview()
    {
        return this.enforcedGridview;
    }

    @Override
    public int realmGet$geofenceInterval()
    {
        return this.geofenceInterval;
    }

    @Override
    public RealmList realmGet$themes()
    {
        return this.themes;
    }

    @Override
    public void realmSet$enforcedGridview(boolean value)
    {
        this.enforcedGridview = value;
    }

    @Override
    public void realmSet$geofenceInterval(int value)
    {
        this.geofenceInterval = value;
    }

    @Override
    public void realmSet$themes(RealmList value)
    {
        this.themes = value;
    }
}
