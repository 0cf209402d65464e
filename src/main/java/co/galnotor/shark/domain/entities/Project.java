/*
 * Describes a project as a Realm object keyed by an integer id: its names, key, description, logo
 * URL, geofence settings and a nested ProjectSettings. The geofence radius is stored as text and
 * becomes a number only in getGeofenceRadiusFloat, which converts it through
 * NumberUtils.milesToMeters and falls back to a fixed value. getLocalLogoPath derives a relative
 * logo file name from the id without touching the file system. Accessors route through
 * realmGet$/realmSet$ so a Realm proxy can supply the values.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.NumberUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m0;

import io.realm.annotations.PrimaryKey;
import java.io.File;

public class Project extends RealmObject implements Providable,m0
{
    private String description;
    private String displayName;

    /**
     * Kept as the string received; parse failures surface only in getGeofenceRadiusFloat.
     */
    private String geofenceRadius;

    /**
     * Realm primary key, so each id maps to at most one stored Project.
     */
    @PrimaryKey
    private int id;

    /**
     * Jackson binds this to the JSON key geofence_require; its public getter is
     * getGeofenceRequired, not an is-prefixed name.
     */
    @JsonProperty("geofence_require")
    private boolean isGeofenceRequired;
    private String key;
    private String logoUrl;
    private String name;
    /**
     * Link to a separate Realm object; it is null on a plain new Project until set.
     */
    private ProjectSettings settings;

    public String getDescription()
    {
        return realmGet$description();
    }

    public String getDisplayName()
    {
        return realmGet$displayName();
    }

    public String getGeofenceRadius()
    {
        return realmGet$geofenceRadius();
    }

    // Falls back to 100 when the stored radius cannot be parsed
    @JsonIgnore
    public float getGeofenceRadiusFloat()
    {
        try
        {
            // Float.parseFloat throws NullPointerException for a null radius and
            // NumberFormatException for text such as "abc", and both land in the catch below. A
            // value of "1" is passed to milesToMeters as 1.0f.
            return NumberUtils.milesToMeters(Float.parseFloat(realmGet$geofenceRadius()));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            // The fallback is returned directly and is not passed through milesToMeters, unlike a
            // parsed value.
            return 100.0f;
        }
    }

    public boolean getGeofenceRequired()
    {
        return realmGet$isGeofenceRequired();
    }

    public int getId()
    {
        return realmGet$id();
    }

    public String getKey()
    {
        return realmGet$key();
    }
    @JsonIgnore
    public String getLocalLogoPath()
    {
        return "project_logos" + File.separator + getId() + ".jpg";
    }

    public String getLogoUrl()
    {
        return realmGet$logoUrl();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public ProjectSettings getSettings()
    {
        return realmGet$settings();
    }

    public void setDescription(String description)
    {
        this.realmSet$description(description);
    }

    public void setDisplayName(String displayName)
    {
        this.realmSet$displayName(displayName);
    }

    public void setGeofenceRadius(String geofenceRadius)
    {
        this.realmSet$geofenceRadius(geofenceRadius);
    }

    public void setGeofenceRequired(boolean geofenceRequired)
    {
        this.realmSet$isGeofenceRequired(geofenceRequired);
    }

    public void setId(int id)
    {
        this.realmSet$id(id);
    }

    public void setKey(String key)
    {
        this.realmSet$key(key);
    }

    public void setLogoUrl(String logoUrl)
    {
        this.realmSet$logoUrl(logoUrl);
    }

    public void setName(String name)
    {
        this.realmSet$name(name);
    }

    public void setSettings(ProjectSettings settings)
    {
        this.realmSet$settings(settings);
    }

    public Project()
    {
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$description()
    {
        return this.description;
    }

    @Override
    public String realmGet$displayName()
    {
        return this.displayName;
    }

    @Override
    public String realmGet$geofenceRadius()
    {
        return this.geofenceRadius;
    }

    @Override
    public int realmGet$id()
    {
        return this.id;
    }

    @Override
    public boolean realmGet$isGeofenceRequired()
    {
        return this.isGeofenceRequired;
    }

    @Override
    public String realmGet$key()
    {
        return this.key;
    }

    @Override
    public String realmGet$logoUrl()
    {
        return this.logoUrl;
    }

    @Override
    public String realmGet$name()
    {
        return this.name;
    }

    @Override
    public ProjectSettings realmGet$settings()
    {
        return this.settings;
    }

    @Override
    public void realmSet$description(String value)
    {
        this.description = value;
    }

    @Override
    public void realmSet$displayName(String value)
    {
        this.displayName = value;
    }

    @Override
    public void realmSet$geofenceRadius(String value)
    {
        this.geofenceRadius = value;
    }

    @Override
    public void realmSet$id(int value)
    {
        this.id = value;
    }

    @Override
    public void realmSet$isGeofenceRequired(boolean value)
    {
        this.isGeofenceRequired = value;
    }

    @Override
    public void realmSet$key(String value)
    {
        this.key = value;
    }

    @Override
    public void realmSet$logoUrl(String value)
    {
        this.logoUrl = value;
    }

    @Override
    public void realmSet$name(String value)
    {
        this.name = value;
    }

    @Override
    public void realmSet$settings(ProjectSettings value)
    {
        this.settings = value;
    }
}
