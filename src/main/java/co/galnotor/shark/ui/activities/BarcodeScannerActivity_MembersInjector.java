/*
 * Fills the base-activity fields of BarcodeScannerActivity through Dagger's MembersInjector
 * contract, using the same eighteen providers, in the same order, as the assignment dialog's
 * injector. The constructor and create only store providers. injectMembers calls get() on each one
 * and passes the value to the matching BaseActivity_MembersInjector setter. The scanner relies on
 * the eventBus value set here, because both its scan and manual-entry paths post to it.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;

import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.helpers.AppPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  /**
   * All providers are held without being resolved; a dependency is only obtained when
   * injectMembers runs.
   */
  private final Provider<Account> accountProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Supplies the EventBus that the scanner uses to post its sticky BarcodeScannedEvent.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Holds AppPreferences for the field named sharedPreferencesHelper, despite the provider's name.
   */
  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  /**
   * Each DAO provider from here down pairs with one setter of the same name stem;
   * imageSetDaoProvider goes to injectImageSetDao.
   */
  private final Provider<ActivityCategoryDao> activityCategoryDaoProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<AnswerDao> answerDaoProvider;

  private final Provider<AssignmentDao> assignmentDaoProvider;

  private final Provider<ChoiceDao> choiceDaoProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<ImagesetDao> imageSetDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<QuestionnaireDao> questionnaireDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<StoreImageDao> storeImageDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  /**
   * Assigns each provider unchanged and unchecked; a null provider only fails when injectMembers
   * later calls get() on it.
   */
  public BarcodeScannerActivity_MembersInjector(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<AnswerDao> answerDaoProvider,
      Provider<AssignmentDao> assignmentDaoProvider,
      Provider<ChoiceDao> choiceDaoProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ImagesetDao> imageSetDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<SectionDao> sectionDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider,
      Provider<VisitDao> visitDaoProvider) {
    this.accountProvider = accountProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.realmProvider = realmProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.activityCategoryDaoProvider = activityCategoryDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.answerDaoProvider = answerDaoProvider;
    this.assignmentDaoProvider = assignmentDaoProvider;
    this.choiceDaoProvider = choiceDaoProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.imageSetDaoProvider = imageSetDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.questionnaireDaoProvider = questionnaireDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.storeImageDaoProvider = storeImageDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  /**
   * Forwards its arguments one for one to the constructor. Since each parameter has a distinct
   * Provider type, passing them in the wrong order is rejected by Java's type checking.
   */
  public static MembersInjector<BarcodeScannerActivity> create(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<AnswerDao> answerDaoProvider,
      Provider<AssignmentDao> assignmentDaoProvider,
      Provider<ChoiceDao> choiceDaoProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ImagesetDao> imageSetDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<SectionDao> sectionDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider,
      Provider<VisitDao> visitDaoProvider) {
    return new BarcodeScannerActivity_MembersInjector(
        accountProvider,
        accountManagerProvider,
        realmProvider,
        eventBusProvider,
        executorProvider,
        sharedPreferencesHelperProvider,
        activityCategoryDaoProvider,
        activityDaoProvider,
        answerDaoProvider,
        assignmentDaoProvider,
        choiceDaoProvider,
        imageDaoProvider,
        imageSetDaoProvider,
        questionDaoProvider,
        questionnaireDaoProvider,
        sectionDaoProvider,
        storeImageDaoProvider,
        visitDaoProvider);
  }

  /**
   * Resolves all eighteen providers on every call and passes each value to a BaseActivity setter,
   * in declaration order. Injecting twice calls every get() twice, which can yield new objects
   * when a binding is unscoped.
   */
  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, accountProvider.get());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    // Without this value the eventBus field the scanner posts to would not be set by this
    // injector.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executorProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityCategoryDao(
        instance, activityCategoryDaoProvider.get());
    BaseActivity_MembersInjector.injectActivityDao(instance, activityDaoProvider.get());
    BaseActivity_MembersInjector.injectAnswerDao(instance, answerDaoProvider.get());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, assignmentDaoProvider.get());
    BaseActivity_MembersInjector.injectChoiceDao(instance, choiceDaoProvider.get());
    BaseActivity_MembersInjector.injectImageDao(instance, imageDaoProvider.get());
    BaseActivity_MembersInjector.injectImageSetDao(instance, imageSetDaoProvider.get());
    BaseActivity_MembersInjector.injectQuestionDao(instance, questionDaoProvider.get());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, questionnaireDaoProvider.get());
    BaseActivity_MembersInjector.injectSectionDao(instance, sectionDaoProvider.get());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, storeImageDaoProvider.get());
    // Once this returns, every base-activity field named in the constructor has been set on the
    // scanner instance.
    BaseActivity_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
  }
}
