/*
 * Groups answers for one context section together with its key, input type and entry type. The
 * list is created empty in the constructor, and getAnswers exposes that same list, so callers
 * mutate it directly rather than through a setter.
 */
package co.galnotor.shark.domain.entities.context;

import co.galnotor.shark.domain.entities.Answer;

import java.util.ArrayList;

public class ContextSection {
    private final String key;
    private final String inputType;
    private final String entryType;
    private ArrayList<Answer> answers;

    public ContextSection(String key, String inputType, String entryType) {
        this.key = key;
        this.inputType = inputType;
        this.entryType = entryType;
        this.answers = new ArrayList<>();
    }

    public ArrayList<Answer> getAnswers() {
        return this.answers;
    }

    public String getEntryType() {
        return this.entryType;
    }

    public String getInputType() {
        return this.inputType;
    }

    public String getKey() {
        return this.key;
    }
}
