/*
 * Payload capturing a SeekBar together with its progress value, a Section and a Choice in one
 * object.
 */
package co.galnotor.shark.event;

import android.widget.SeekBar;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Section;

public class SeekChoiceState implements Payload {
    private SeekBar seekBar;
    /**
     * Progress is copied at construction, so it can differ from the SeekBar's own current progress
     * if the bar moves afterwards.
     */
    private int progress;
    private Section section;
    private Choice choice;

    public SeekChoiceState(SeekBar seekBar, int progress, Section section, Choice choice) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.section = section;
        this.choice = choice;
    }

    public Choice getChoice() {
        return choice;
    }

    public int getProgress() {
        return progress;
    }

    public Section getSection() {
        return section;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
