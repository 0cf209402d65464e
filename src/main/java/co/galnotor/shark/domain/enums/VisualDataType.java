/*
 * Plain enum of five visual data kinds with no stored strings or lookup methods.
 */
package co.galnotor.shark.domain.enums;

public enum VisualDataType {
  IMAGE_SET, STORE,
  PROOF, PROOF_VIDEO,
  PROOF_ALL
}
