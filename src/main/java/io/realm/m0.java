/*
 * Declares the getter and setter pairs a Realm proxy implements for a model with an int id, text
 * fields for name, key, description, display name and logo URL, a linked settings object, and
 * geofence options.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ProjectSettings;

/**
 * Interface for RealmProxy
 */
public interface m0 {
  public int realmGet$id();
  public void realmSet$id(int value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$key();
  public void realmSet$key(String value);
  /**
   * Settings is held as a linked object rather than a plain value.
   */
  public ProjectSettings realmGet$settings();
  public void realmSet$settings(ProjectSettings value);
  public String realmGet$description();
  public void realmSet$description(String value);
  public String realmGet$displayName();
  public void realmSet$displayName(String value);
  public String realmGet$logoUrl();
  public void realmSet$logoUrl(String value);
  public boolean realmGet$isGeofenceRequired();
  public void realmSet$isGeofenceRequired(boolean value);
  /**
   * The radius is stored as a String, while the required flag is a primitive boolean.
   */
  public String realmGet$geofenceRadius();
  public void realmSet$geofenceRadius(String value);
}
