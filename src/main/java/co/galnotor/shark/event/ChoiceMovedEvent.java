package co.galnotor.shark.event;

/**
 * Posted when a choice of a question was moved to another position.
 */
public class ChoiceMovedEvent {
    private final int choiceId;
    private final int questionId;

    public ChoiceMovedEvent(int choiceId, int questionId) {
        this.choiceId = choiceId;
        this.questionId = questionId;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
