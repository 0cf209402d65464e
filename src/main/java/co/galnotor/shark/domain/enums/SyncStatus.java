/*
 * Maps integer sync codes to constants by the stored code, not the ordinal; unknown codes become
 * NOT_SYNCED.
 */
package co.galnotor.shark.domain.enums;

public enum SyncStatus {
  NOT_SYNCED(0), SYNCING(1), SYNCED(2), ERROR(3);

  private final int code;

  SyncStatus(int code) {
    this.code = code;
  }

  public static SyncStatus fromCode(int code) {
    for (SyncStatus ss : values()) {
      if (ss.code == code) {
        return ss;
      }
    }

    return NOT_SYNCED;
  }

  public int getCode() {
    return code;
  }
}
