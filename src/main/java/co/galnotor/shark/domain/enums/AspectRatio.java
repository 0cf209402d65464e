/*
 * Converts "w:h" ratio strings to float ratios, using -1 to mean any ratio.
 */
package co.galnotor.shark.domain.enums;

public enum AspectRatio {
  SIXTEENNINE("16:9"), SIXTEENTEN("16:10"), FOURTHREE("4:3"), ONE("1:1"), ANY("any");

  private final String aspectRatio;

  AspectRatio(String aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  /**
   * Splits on the colon and divides width by height, e.g. "16:9" gives about 1.778. Input without
   * a colon throws ArrayIndexOutOfBoundsException, non-numbers throw NumberFormatException, and
   * null throws NullPointerException.
   */
  public static float getAspectRatio(String aspectRatio) {
    if (aspectRatio.equals(ANY.getAspectRatioString())) return -1;
    String[] ratioParts = aspectRatio.split(":");
    return Float.valueOf(ratioParts[0]) / Float.valueOf(ratioParts[1]);
  }

  /**
   * Same parsing with the parts swapped, e.g. "4:3" gives 0.75; "any" still returns -1.
   */
  public static float getReverseAspectRatio(String aspectRatio) {
    if (aspectRatio.equals(ANY.getAspectRatioString())) return -1;
    String[] ratioParts = aspectRatio.split(":");
    return Float.valueOf(ratioParts[1]) / Float.valueOf(ratioParts[0]);
  }

  /**
   * Unmatched strings, including null, map to ANY.
   */
  public static AspectRatio fromAspectRatio(String aspectRatio) {
    for (AspectRatio ratio : values()) {
      if (ratio.aspectRatio.equals(aspectRatio)) {
        return ratio;
      }
    }

    return ANY;
  }

  public float getAspectRatio() {
    return getAspectRatio(this.aspectRatio);
  }

  public String getAspectRatioString() {
    return aspectRatio;
  }
}
