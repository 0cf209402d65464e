/*
 * Groups the answers given to one context question under the question's key and input type. The
 * answer list starts empty. getAnswers hands back the live list, so callers add to it in place.
 */
package co.galnotor.shark.domain.entities.context;

import co.galnotor.shark.domain.entities.Answer;

import java.util.ArrayList;

public class ContextQuestion {
    private final String key;
    private final String inputType;
    private ArrayList<Answer> answers;

    public ContextQuestion(String key, String inputType) {
        this.key = key;
        this.inputType = inputType;
        this.answers = new ArrayList<>();
    }

    public ArrayList<Answer> getAnswers() {
        return this.answers;
    }

    public String getInputType() {
        return this.inputType;
    }

    public String getKey() {
        return this.key;
    }
}
