/*
 * Looks up one Assignment by its int id in the injected Realm. The constructor runs component
 * injection, so realm is set even when the object is built with new.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;

import io.realm.Realm;

import javax.inject.Inject;

public class AssignmentDao {
	
	@Inject
  protected Realm realm;
	
	@Inject
	public AssignmentDao() {
		ComponentHolder.getDaoComponent().inject(this);
	}

	public Assignment getAssignment(int id) {
		return realm.where(Assignment.class).equalTo("id", id).findFirst();
	}
}
