/*
 * Gives a DeleteVisit its VisitDao. injectMembers takes one from the stored provider and writes it
 * into the protected field through injectVisitDao, which is possible because this class shares
 * DeleteVisit's package.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.domain.dao.VisitDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteVisit_MembersInjector implements MembersInjector<DeleteVisit> {
    private final Provider<VisitDao> visitDaoProvider;

    public DeleteVisit_MembersInjector(Provider<VisitDao> visitDaoProvider) {
        this.visitDaoProvider = visitDaoProvider;
    }

    public static MembersInjector<DeleteVisit> create(Provider<VisitDao> visitDaoProvider) {
        return new DeleteVisit_MembersInjector(visitDaoProvider);
    }

    @Override
    public void injectMembers(DeleteVisit instance) {
        injectVisitDao(instance, visitDaoProvider.get());
    }

    public static void injectVisitDao(DeleteVisit instance, VisitDao visitDao) {
        instance.visitDao = visitDao;
    }
}
