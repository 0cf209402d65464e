/*
 * Decides from stored Answer rows whether questions and questionnaires are complete. A question
 * counts as complete when an Answer with its questionId exists and every required section of it
 * has an Answer whose choiceSetSectionId matches; optional sections are not checked. A
 * questionnaire is complete when each of its questions is, checked in list order and stopping at
 * the first incomplete one, so an empty question list yields true.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Section;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class QuestionnaireDao {
    @Inject protected Realm realm ;

    @Inject
    public QuestionnaireDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    /**
     * Only whether a match exists matters to the caller; findFirst gives null when there is none.
     */
    private Answer getAnswerByQuestion(Question question) {
        return realm.where(Answer.class)
                .equalTo("questionId", question.getId())
                .findFirst();
    }

    private Answer getAnswerBySection(Section section) {
        return realm.where(Answer.class)
                .equalTo("choiceSetSectionId", section.getId())
                .findFirst();
    }

    public boolean isQuestionCompleted(Question question) {
        Answer answer = getAnswerByQuestion(question);

        if (answer == null) {
            return false;
        }

        // Example: a question with an answer, a required section A that has an answer, and an
        // optional section B that has none returns true. Remove A's answer and it returns false.
        for (Section section: question.getSections()) {
            if (section.isRequired()) {
                Answer sectionAnswer = getAnswerBySection(section);

                if (sectionAnswer == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Expects the questionnaire to exist; its questions then go through the list overload below.
     */
    public boolean isQuestionnaireCompleted(int questionnaireId) {
        Questionnaire questionnaire = realm.where(Questionnaire.class)
                .equalTo("id",questionnaireId)
                .findFirst();
        return isQuestionnaireCompleted(questionnaire.getQuestions());
    }

    public boolean isQuestionnaireCompleted(List<Question> questions) {
        for (Question question: questions) {
            if (!isQuestionCompleted(question)) {
                return false;
            }
        }
        return true;
    }
}
