/*
 * Reads Question rows from Realm: a single question by its integer id, or all questions of one
 * questionnaire ordered by their position field. findAllSorted with only a field name sorts in
 * ascending order, so the question at position 1 comes before the one at position 2.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Question;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class QuestionDao {
    @Inject protected Realm realm;

    @Inject
    public QuestionDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    public Question getQuestion(int questionId) {
        return realm.where(Question.class)
                .equalTo("id", questionId)
                .findFirst();
    }

    /**
     * An unknown questionnaire id gives an empty result rather than null.
     */
    public List<Question> getListSortedByPosition(int questionnaireId) {
        return realm.where(Question.class)
                .equalTo("questionnaireId", questionnaireId)
                .findAllSorted("position");
    }
}
