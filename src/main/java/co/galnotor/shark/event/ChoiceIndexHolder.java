package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Choice;

/**
 * Pairs a Choice with an int index; the index is stored unchecked, so negative values pass
 * through.
 */
public class ChoiceIndexHolder {
    private Choice choice;
    private int index;

    public ChoiceIndexHolder(Choice choice, int index) {
        this.choice = choice;
        this.index = index;
    }

    public Choice getChoice() {
        return choice;
    }

    public int getIndex() {
        return index;
    }
}
