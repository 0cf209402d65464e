/*
 * Declares the getter and setter pairs, prefixed realmGet$ and realmSet$, that a Realm proxy class
 * implements for each persisted field of one model: address and location text, latitude and
 * longitude, a list of pool ids, identity and type, descriptive text, and visit and completion
 * data.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RealmInt;

/**
 * Interface for RealmProxy
 */
public interface l2 {
  public String realmGet$address();
  public void realmSet$address(String value);
  public String realmGet$code();
  public void realmSet$code(String value);
  public String realmGet$country();
  public void realmSet$country(String value);
  public String realmGet$city();
  public void realmSet$city(String value);
  public String realmGet$state();
  public void realmSet$state(String value);
  /**
   * Coordinates are primitive doubles, so they can never be null; an unset value reads as 0.0.
   */
  public double realmGet$latitude();
  public void realmSet$latitude(double value);
  public double realmGet$longitude();
  public void realmSet$longitude(double value);
  /**
   * storePoolIds holds RealmInt wrapper objects in a RealmList rather than plain ints.
   */
  public RealmList<RealmInt> realmGet$storePoolIds();
  /**
   * The setter replaces the whole list.
   */
  public void realmSet$storePoolIds(RealmList<RealmInt> value);
  public int realmGet$id();
  public void realmSet$id(int value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$storeType();
  public void realmSet$storeType(String value);
  public String realmGet$description();
  public void realmSet$description(String value);
  public String realmGet$hint();
  public void realmSet$hint(String value);
  public String realmGet$district();
  public void realmSet$district(String value);
  public String realmGet$extraInformation();
  public void realmSet$extraInformation(String value);
  /**
   * This is a boxed Boolean, unlike the primitive flags, so it can hold null as well as true or
   * false.
   */
  public Boolean realmGet$geofence_status();
  public void realmSet$geofence_status(Boolean value);
  /**
   * This is a primitive int, so an unset count reads as 0 rather than null.
   */
  public int realmGet$completed_count();
  public void realmSet$completed_count(int value);
  public String realmGet$last_visit_url();
  public void realmSet$last_visit_url(String value);
  public String realmGet$realmProperties();
  public void realmSet$realmProperties(String value);
}
