/*
 * Immutable snapshot of upload progress as a synced count against a total.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public class UploadProgress {
  private final long syncd;
  private final long total;

  public UploadProgress(long syncd, long total) {
    this.syncd = syncd;
    this.total = total;
  }

  /**
   * Float division, e.g. 3 of 4 gives 75.0; a total of 0 yields NaN or Infinity rather than an
   * exception.
   */
  public float getPercentage() {
    return (float) syncd / total * 100f;
  }

  public long getSyncd() {
    return syncd;
  }

  public long getTotal() {
    return total;
  }

  public boolean isUploaded() {
    return syncd == total;
  }
}
