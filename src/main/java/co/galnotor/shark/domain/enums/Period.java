/*
 * Maps period strings to constants. fromPeriod compares through getProvider, which returns the
 * stored period string, and yields ONCE for unmatched input.
 */
package co.galnotor.shark.domain.enums;

public enum Period {
  ONCE("once"), MINUTELY("minutely"), HOURLY("hourly"), DAILY("daily"), WEEKLY("weekly"), MONTHLY("monthly"), ALWAYS("always"), CUSTOM("custom");

  private final String period;

  Period(String period) {this.period = period;}

  public static Period fromPeriod(String period) {
    for (Period pv : values()) {
      if (pv.getProvider().equals(period)) {
        return pv;
      }
    }

    return ONCE;
  }

  public String getProvider() {
    return this.period;
  }
}
