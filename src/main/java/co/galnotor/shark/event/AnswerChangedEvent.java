package co.galnotor.shark.event;

/**
 * Posted when the text of a single-entry question changed to a valid value.
 */
public class AnswerChangedEvent {
    private final String value;
    private final int questionId;

    public AnswerChangedEvent(String value, int questionId) {
        this.value = value;
        this.questionId = questionId;
    }

    public String getValue() {
        return value;
    }

    public int getQuestionId() {
        return questionId;
    }
}
