/*
 * Payload recording a SeekBar along with an index, its progress, an enabled state and a max value
 * as they were at construction.
 */
package co.galnotor.shark.event;

import android.widget.SeekBar;

public class SeekState implements Payload {
    private int index;
    private SeekBar seekBar;
    /**
     * progress, enabled and max are plain copies while the SeekBar is a live reference, so the
     * bar's current values can drift from these.
     */
    private int progress;
    private boolean enabled;
    private int max;

    public SeekState(int index, SeekBar seekBar, int progress, boolean enabled, int max) {
        this.index = index;
        this.seekBar = seekBar;
        this.progress = progress;
        this.enabled = enabled;
        this.max = max;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public int getIndex() {
        return index;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
