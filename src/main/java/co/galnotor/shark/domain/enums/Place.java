/*
 * Maps place strings to constants; fromPlace returns null rather than a default when nothing
 * matches.
 */
package co.galnotor.shark.domain.enums;

public enum Place {
  LIST("list"), VISIT("visit");
  private final String place;

  Place(String place) {
    this.place = place;
  }

  public static Place fromPlace(String place) {
    for (Place placeValue : values()) {
      if (placeValue.place.equals(place)) {
        return placeValue;
      }
    }

    return null;
  }

  public String getPlace() {
    return this.place;
  }
}
