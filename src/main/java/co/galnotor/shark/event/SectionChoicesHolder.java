/*
 * Groups a list of Choice objects with a Section and an int position; the list is kept by
 * reference, so later edits through getChoices also change the caller's list.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Section;

import java.util.ArrayList;

public class SectionChoicesHolder {
    private ArrayList<Choice> choices;
    /**
     * Only position is final, yet choices and section are never reassigned either, since no setter
     * exists.
     */
    private final int position;
    private Section section;

    public SectionChoicesHolder(ArrayList<Choice> choices, int position, Section section) {
        this.choices = choices;
        this.position = position;
        this.section = section;
    }

    public ArrayList<Choice> getChoices() {
        return choices;
    }

    public int getPosition() {
        return position;
    }

    public Section getSection() {
        return section;
    }
}
