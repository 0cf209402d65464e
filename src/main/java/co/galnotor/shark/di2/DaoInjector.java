/*
 * Hands Realm-backed DAOs, an AnswerBuilder and a StoreTagView their dependencies. Each public
 * inject forwards to a populate method that writes fields through the matching MembersInjector.
 * DAOs that hold other DAOs get them from create methods, which construct a new instance and run
 * it through its own populate method, so a single injection can build a whole tree. Only the
 * Context and AccountManager providers are cached; the Account, RealmConfiguration, Realm and
 * AppPreferences are requested again for every field that needs them. The constructor runs
 * initialize before any inject, since every provide method reads those providers.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityCategoryDao_MembersInjector;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.ActivityDao_Factory;
import co.galnotor.shark.domain.dao.ActivityDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerDao_Factory;
import co.galnotor.shark.domain.dao.AnswerDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AnswerHintDao_MembersInjector;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.AssignmentDao_MembersInjector;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ChoiceDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImageDao_Factory;
import co.galnotor.shark.domain.dao.ImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.ImagesetDao_Factory;
import co.galnotor.shark.domain.dao.ImagesetDao_MembersInjector;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionDao_MembersInjector;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao_MembersInjector;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.SectionDao_MembersInjector;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.StoreImageDao_Factory;
import co.galnotor.shark.domain.dao.StoreImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.dao.VisitDao_MembersInjector;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder_MembersInjector;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.ui.views.RecordingViewInjector;
import co.galnotor.shark.ui.views.StoreTagView;

import dagger.internal.DoubleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaoInjector implements ApplicationComponent2 {
  /**
   * Memoized application Context; also the input to the AccountManager provider and to
   * AppPreferences.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized by DoubleCheck, so the Account lookup and the RealmConfiguration in
   * provideRealmConfiguration see the same AccountManager.
   */
  private Provider<AccountManager> accountManagerProvider;

  public static ApplicationComponent2 create() {
    return new DaoInjectorBuilder().build();
  }

  /**
   * Each inject overload ignores the instance its populate method returns; that return value is
   * used only by the create methods.
   */
  @Override
  public void inject(AnswerBuilder arg0) {
    populateAnswerBuilder(arg0);
  }

  @Override
  public void inject(ChoiceDao arg0) {
    populateChoice(arg0);
  }

  @Override
  public void inject(VisitDao arg0) {
    populateVisit(arg0);
  }

  @Override
  public void inject(ActivityCategoryDao arg0) {
    populateActivityCategory(arg0);
  }

  @Override
  public void inject(AnswerHintDao arg0) {
    populateAnswerHint(arg0);
  }

  @Override
  public void inject(StoreTagView arg0) {
    populateView(arg0);
  }

  @Override
  public void inject(ImageDao arg0) {
    populateImage(arg0);
  }

  @Override
  public void inject(ActivityDao arg0) {
    populateActivity(arg0);
  }

  @Override
  public void inject(StoreImageDao arg0) {
    populateStoreImage(arg0);
  }

  @Override
  public void inject(QuestionDao arg0) {
    populateQuestion(arg0);
  }

  @Override
  public void inject(QuestionnaireDao arg0) {
    populateQuestionnaire(arg0);
  }

  @Override
  public void inject(AnswerDao arg0) {
    populateAnswer(arg0);
  }

  @Override
  public void inject(AssignmentDao arg0) {
    populateAssignment(arg0);
  }

  @Override
  public void inject(ImagesetDao arg0) {
    populateImageset(arg0);
  }

  @Override
  public void inject(SectionDao arg0) {
    populateSection(arg0);
  }

  /**
   * Resolves the Account from the cached AccountManager anew on each call; its only caller is
   * provideRealmConfiguration.
   */
  private Account provideAccount() {
    return AccountProviderFactory.getAccount(accountManagerProvider.get());
  }

  /**
   * Used only as a nested dependency of VisitDao; populateActivity in turn creates an ImagesetDao
   * (with its own ImageDao) and an AnswerDao, so one call constructs four DAOs.
   */
  private ActivityDao createActivityDao() {
    return populateActivity(ActivityDao_Factory.newActivityDao());
  }

  private AnswerDao createAnswerDao() {
    return populateAnswer(AnswerDao_Factory.newAnswerDao());
  }

  private ImageDao createImageDao() {
    return populateImage(ImageDao_Factory.newImageDao());
  }

  private ImagesetDao createImagesetDao() {
    return populateImageset(ImagesetDao_Factory.newImagesetDao());
  }

  /**
   * Builds its configuration, and with it the Account lookup, each time; every populate method
   * that injects a Realm comes through here once per instance.
   */
  private Realm provideRealm() {
    return RealmFactory.provideRealm(provideRealmConfiguration());
  }

  /**
   * Reads the AccountManager twice, once through provideAccount and once directly; DoubleCheck
   * makes both reads return the same object.
   */
  private RealmConfiguration provideRealmConfiguration() {
    return RealmConfigurationFactory.createRealmConfiguration(provideAccount(), accountManagerProvider.get());
  }

  /**
   * A new AppPreferencesFactory.newInstance call per injection, for both AnswerBuilder and
   * StoreTagView.
   */
  private AppPreferences provideSharedPreferencesHelper() {
    return AppPreferencesFactory.newInstance(contextProvider.get());
  }

  private StoreImageDao createStoreImageDao() {
    return populateStoreImage(StoreImageDao_Factory.newStoreImageDao());
  }

  private void initialize(final DaoInjectorBuilder builder) {
    // Must be assigned first: the next line passes this field to AccountManagerProviderFactory,
    // which would otherwise receive null.
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create());

    this.accountManagerProvider = DoubleCheck.provider(AccountManagerProviderFactory.create(contextProvider));

  }

  /**
   * Gives the ActivityDao a Realm plus its own ImagesetDao and AnswerDao, each freshly created and
   * populated rather than shared with other DAOs.
   */
  private ActivityDao populateActivity(ActivityDao instance) {
    ActivityDao_MembersInjector.injectRealm(instance, provideRealm());
    ActivityDao_MembersInjector.injectImagesetDao(instance, createImagesetDao());
    ActivityDao_MembersInjector.injectAnswerDao(instance, createAnswerDao());
    return instance;
  }

  /**
   * AnswerDao gets just a Realm; the same holds for the other single-field populate methods below.
   */
  private AnswerDao populateAnswer(AnswerDao instance) {
    AnswerDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private AnswerBuilder populateAnswerBuilder(AnswerBuilder instance) {
    AnswerBuilder_MembersInjector.injectSharedPreferencesHelper(instance, provideSharedPreferencesHelper());
    return instance;
  }

  private AnswerHintDao populateAnswerHint(AnswerHintDao instance) {
    AnswerHintDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private SectionDao populateSection(SectionDao instance) {
    SectionDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private AssignmentDao populateAssignment(AssignmentDao instance) {
    AssignmentDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  /**
   * The ImageDao comes from createImageDao, so every ImagesetDao owns a separate ImageDao.
   */
  private ImagesetDao populateImageset(ImagesetDao instance) {
    ImagesetDao_MembersInjector.injectRealm(instance, provideRealm());
    ImagesetDao_MembersInjector.injectImageDao(instance, createImageDao());
    return instance;
  }

  private QuestionnaireDao populateQuestionnaire(QuestionnaireDao instance) {
    QuestionnaireDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private ActivityCategoryDao populateActivityCategory(ActivityCategoryDao instance) {
    ActivityCategoryDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private QuestionDao populateQuestion(QuestionDao instance) {
    QuestionDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private ChoiceDao populateChoice(ChoiceDao instance) {
    ChoiceDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  /**
   * Deepest graph in this component: injecting a VisitDao calls provideRealm six times, for the
   * VisitDao, ActivityDao, ImagesetDao, ImageDao, AnswerDao and StoreImageDao, in that order.
   */
  private VisitDao populateVisit(VisitDao instance) {
    VisitDao_MembersInjector.injectRealm(instance, provideRealm());
    VisitDao_MembersInjector.injectActivityDao(instance, createActivityDao());
    VisitDao_MembersInjector.injectStoreImageDao(instance, createStoreImageDao());
    return instance;
  }

  private ImageDao populateImage(ImageDao instance) {
    ImageDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private StoreImageDao populateStoreImage(StoreImageDao instance) {
    StoreImageDao_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  /**
   * StoreTagView takes only settings, written through RecordingViewInjector rather than a
   * StoreTagView-specific injector.
   */
  private StoreTagView populateView(StoreTagView instance) {
    RecordingViewInjector.injectSettings(instance, provideSharedPreferencesHelper());
    return instance;
  }

  private DaoInjector(DaoInjectorBuilder builder) {
    initialize(builder);
  }

  public static final class DaoInjectorBuilder {
    private DaoInjectorBuilder() {
    }

    /**
     * The builder carries no configuration; each build returns a separate component with its own
     * cached Context and AccountManager.
     */
    public ApplicationComponent2 build() {
      return new DaoInjector(this);
    }
  }
}
