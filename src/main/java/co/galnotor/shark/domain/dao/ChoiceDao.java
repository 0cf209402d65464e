/*
 * Queries Choice records, either one by id or all in a choice set section. It also checks whether
 * a choice already has an answer within a visit. The constructor runs component injection, which
 * is what makes new ChoiceDao() in AnswerDao usable.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class ChoiceDao {

	@Inject
	protected Realm realm;

	@Inject
	public ChoiceDao() {
		ComponentHolder.getDaoComponent().inject(this);
	}

	public Choice getChoice(int choiceId) {
		return realm.where(Choice.class).equalTo("id", choiceId).findFirst();
	}

	public List<Choice> getChoiceListBySection(int sectionId) {
		return realm.where(Choice.class).equalTo("choiceSetSectionId", sectionId).findAll();
	}

	/**
	 * Loads every matching answer and compares the count with zero. One or more answers for that
	 * choice in that visit give true.
	 */
	public boolean hasAnswer(int choiceId, String visitId) {
		return realm.where(Answer.class).equalTo("choiceId", choiceId).equalTo("visitId", visitId).findAll().size() > 0;
	}
}
