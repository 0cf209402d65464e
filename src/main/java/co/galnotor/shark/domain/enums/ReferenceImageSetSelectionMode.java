/*
 * Plain enum of four selection modes with no string mapping or lookup.
 */
package co.galnotor.shark.domain.enums;

public enum ReferenceImageSetSelectionMode {
  SELECT,
  EDIT,
  SHARE,
  SHOW;
}
