/*
 * Bundles a Choice, its int index, an AnswerBuilder and the QuestionType into one Payload, so a
 * receiver gets all four values in a single object rather than as separate arguments.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.QuestionType;

public class AnswerChoice implements Payload {
    /**
     * The index is stored without checking, so negative or out-of-range values pass straight
     * through to getIndex.
     */
    private final int index;
    private final Choice choice;
    private final AnswerBuilder answerBuilder;
    private final QuestionType questionType;

    public AnswerChoice(int index, Choice choice, AnswerBuilder answerBuilder, QuestionType questionType) {
        this.index = index;
        this.choice = choice;
        this.answerBuilder = answerBuilder;
        this.questionType = questionType;
    }

    public AnswerBuilder getAnswerBuilder() {
        return answerBuilder;
    }

    public Choice getChoice() {
        return choice;
    }

    public int getIndex() {
        return index;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }
}
