/*
 * Reads AnswerHint records from the injected Realm: either all of them, or the first hint whose
 * storeCode and choiceKey both equal the given values. When nothing matches, the result is null.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.AnswerHint;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class AnswerHintDao {
  @Inject
  protected Realm realm;

  @Inject
  public AnswerHintDao() {
    ComponentHolder.getDaoComponent().inject(this);
  }

  public List<AnswerHint> getAll() {
    return realm.where(AnswerHint.class).findAll();
  }

  public AnswerHint getHint(String storeCode, String choiceKey) {
    return realm.where(AnswerHint.class).equalTo("storeCode", storeCode).equalTo("choiceKey", choiceKey).findFirst();
  }
}
