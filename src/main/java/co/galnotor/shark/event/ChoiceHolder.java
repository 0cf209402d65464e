package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Choice;

/**
 * Wraps a single Choice reference, stored as passed and returned unchanged by getChoice.
 */
public class ChoiceHolder {
    private Choice choice;

    public ChoiceHolder(Choice choice) {
        this.choice = choice;
    }

    public Choice getChoice() {
        return choice;
    }
}
