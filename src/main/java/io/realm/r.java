package io.realm;

import co.galnotor.shark.domain.entities.Rule;

public interface r {
  String realmGet$barcode();
  int realmGet$choiceSetSectionId();
  Rule realmGet$constraintRule();
  String realmGet$description();
  String realmGet$displayName();
  boolean realmGet$exclusive();
  String realmGet$exclusivenessScope();
  String realmGet$hint();
  int realmGet$id();
  String realmGet$key();
  int realmGet$position();
  boolean realmGet$required();
  String realmGet$searchHint();
  Rule realmGet$validationRule();
  String realmGet$value();
  boolean realmGet$visible();
  void realmSet$barcode(String value);
  void realmSet$choiceSetSectionId(int value);
  void realmSet$constraintRule(Rule value);
  void realmSet$description(String value);
  void realmSet$displayName(String value);
  void realmSet$exclusive(boolean value);
  void realmSet$exclusivenessScope(String value);
  void realmSet$hint(String value);
  void realmSet$id(int value);
  void realmSet$key(String value);
  void realmSet$position(int value);
  void realmSet$required(boolean value);
  void realmSet$searchHint(String value);
  void realmSet$validationRule(Rule value);
  void realmSet$value(String value);
  void realmSet$visible(boolean value);
}
