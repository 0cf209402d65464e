/*
 * Reads and edits Section rows in Realm. It fetches a section by id, fetches the first section
 * whose visible flag is false, and sets a section's visible flag inside a synchronous transaction.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Section;

import io.realm.Realm;

import javax.inject.Inject;

public class SectionDao {
    @Inject protected Realm realm ;

    @Inject
    public SectionDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    /**
     * Returns null when every section is visible. With several hidden sections, only the first one
     * in Realm's result order is returned.
     */
    public Section getInsivibleSection() {
        return realm.where(Section.class)
                .equalTo("visible", false)
                .findFirst();
    }

    /**
     * The section must exist; the new flag is committed before this method returns.
     */
    public void setVisibleTo(int sectionId, boolean visible) {
        realm.executeTransaction(instance -> {
            Section sectionToBeEdited = instance.where(Section.class)
                    .equalTo("id", sectionId)
                    .findFirst();

            sectionToBeEdited.setVisible(visible);
        });
    }

    public Section getSection(int sectionId) {
        return realm.where(Section.class)
                .equalTo("id", sectionId)
                .findFirst();
    }
}
