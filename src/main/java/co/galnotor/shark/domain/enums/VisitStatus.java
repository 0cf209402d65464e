/*
 * Maps integer visit result codes to constants; any code other than 0 or 1 is treated as
 * SUCCEEDED.
 */
package co.galnotor.shark.domain.enums;

public enum VisitStatus {
  SUCCEEDED(0), FAILED(1);

  private final int code;

  VisitStatus(int code) {
    this.code = code;
  }

  public static VisitStatus fromCode(int code) {
    for (VisitStatus ss : values()) {
      if (ss.code == code) {
        return ss;
      }
    }

    return SUCCEEDED;
  }


  public int getCode() {
    return code;
  }
}
