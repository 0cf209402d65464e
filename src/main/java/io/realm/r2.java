/*
 * Declares accessors for the int fields index and tutorialTitlesId, implemented by q2.
 */
package io.realm;

public interface r2 {
  int realmGet$index();
  int realmGet$tutorialTitlesId();
  void realmSet$index(int value);
  void realmSet$tutorialTitlesId(int value);
}
