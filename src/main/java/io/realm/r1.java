/*
 * Declares the accessors a Realm proxy implements for an object with a String id, int image width
 * and height, and nullable Integer bounds minX, minY, maxX and maxY.
 */
package io.realm;

public interface r1 {
  String realmGet$id();
  int realmGet$imageHeight();
  int realmGet$imageWidth();
  Integer realmGet$maxX();
  Integer realmGet$maxY();
  Integer realmGet$minX();
  Integer realmGet$minY();
  void realmSet$id(String value);
  void realmSet$imageHeight(int value);
  void realmSet$imageWidth(int value);
  void realmSet$maxX(Integer value);
  void realmSet$maxY(Integer value);
  void realmSet$minX(Integer value);
  void realmSet$minY(Integer value);
}
