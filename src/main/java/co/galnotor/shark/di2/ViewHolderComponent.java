/*
 * Supplies list view holders with an event bus, data-access objects and helpers, filling their
 * fields when a holder is passed to inject. Only the event bus, application context and account
 * manager are cached; every DAO, Realm, preferences object and logger is built anew on each
 * request. DAOs that depend on other DAOs build those dependencies recursively through the getX
 * and injectX pairs, and each DAO in the tree gets its own getRealm call. The component is created
 * through a builder that always supplies a default RealmModule.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.ActivityDao_Factory;
import co.galnotor.shark.domain.dao.ActivityDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerDao_Factory;
import co.galnotor.shark.domain.dao.AnswerDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AnswerHintDao_Factory;
import co.galnotor.shark.domain.dao.AnswerHintDao_MembersInjector;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.AssignmentDao_Factory;
import co.galnotor.shark.domain.dao.AssignmentDao_MembersInjector;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ChoiceDao_Factory;
import co.galnotor.shark.domain.dao.ChoiceDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImageDao_Factory;
import co.galnotor.shark.domain.dao.ImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.ImagesetDao_Factory;
import co.galnotor.shark.domain.dao.ImagesetDao_MembersInjector;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.StoreImageDao_Factory;
import co.galnotor.shark.domain.dao.StoreImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.dao.VisitDao_Factory;
import co.galnotor.shark.domain.dao.VisitDao_MembersInjector;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.ui.viewholders.EventBusViewHolder;
import co.galnotor.shark.ui.viewholders.EventBusViewHolderInjector;
import co.galnotor.shark.ui.viewholders.SelectionChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.SelectionChoiceViewHolderInjector;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolderInjector;
import co.galnotor.shark.ui.viewholders.items.ReportItemInjector;
import co.galnotor.shark.ui.viewholders.items.ReportViewHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolder;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.todo.TodoStoreViewHolder;
import co.galnotor.shark.ui.viewholders.todo.TodoStoreViewHolderInjector;

import dagger.internal.DoubleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewHolderComponent implements ViewHolderComponent2 {
  private Provider<EventBus> eventBus;

  private Provider<Context> context;

  private Provider<AccountManager> accountManager;

  /**
   * Read only by getSharkLogger, which passes it to SharkStorageFactory on each call.
   */
  private RealmModule realmModule;

  /**
   * Builds a fresh ImagesetDao, which in turn builds an ImageDao, plus a fresh AnswerDao; one
   * ActivityDao therefore leads to four getRealm calls in total.
   */
  private ActivityDao injectActivityDao(ActivityDao instance) {
    ActivityDao_MembersInjector.injectRealm(instance, getRealm());
    ActivityDao_MembersInjector.injectImagesetDao(instance, getImagesetDao());
    ActivityDao_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    return instance;
  }

  /**
   * Needs one AnswerDao, one ChoiceDao and an ActivityDao tree, so injecting a single holder calls
   * getRealm 1 + 1 + 4 = 6 times.
   */
  private ActivityItemHolder injectActivityItemHolder(ActivityItemHolder instance) {
    EventBusViewHolderInjector.injectEventBus(instance, eventBus.get());
    ActivityItemHolderInjector.injectAnswerDao(instance, getAnswerDao());
    ActivityItemHolderInjector.injectChoiceDao(instance, getChoiceDao());
    ActivityItemHolderInjector.injectActivityDao(instance, getActivityDao());
    return instance;
  }

  /**
   * Gets only a Realm; the other single-Realm DAOs below follow the same pattern.
   */
  private AnswerDao injectAnswerDao(AnswerDao instance) {
    AnswerDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  private AnswerHintDao injectAnswerHintDao(AnswerHintDao instance) {
    AnswerHintDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  private AssignmentDao injectAssignmentDao(AssignmentDao instance) {
    AssignmentDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * The heaviest target: ChoiceDao 1, VisitDao tree 6, AnswerHintDao 1, AssignmentDao 1, AnswerDao
   * 1 and ActivityDao tree 4 make 14 getRealm calls for one holder, and none of these DAOs is
   * shared with another.
   */
  private BaseChoiceViewHolder injectBaseChoiceViewHolder(BaseChoiceViewHolder instance) {
    BaseChoiceViewHolderMembersInjector.injectEventBus(instance, eventBus.get());
    BaseChoiceViewHolderMembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseChoiceViewHolderMembersInjector.injectVisitDao(instance, getVisitDao());
    BaseChoiceViewHolderMembersInjector.injectAnswerHintDao(instance, getAnswerHintDao());
    BaseChoiceViewHolderMembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseChoiceViewHolderMembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseChoiceViewHolderMembersInjector.injectActivityDao(instance, getActivityDao());
    return instance;
  }

  /**
   * The same EventBusViewHolderInjector call appears in the ActivityItemHolder and
   * MessageItemHolder helpers, which set the event bus before their own fields.
   */
  private EventBusViewHolder injectEventBusViewHolder(EventBusViewHolder instance) {
    EventBusViewHolderInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  private ChoiceDao injectChoiceDao(ChoiceDao instance) {
    ChoiceDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  private ImageDao injectImageDao(ImageDao instance) {
    ImageDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Builds its own ImageDao, so one ImagesetDao costs two getRealm calls.
   */
  private ImagesetDao injectImagesetDao(ImagesetDao instance) {
    ImagesetDao_MembersInjector.injectRealm(instance, getRealm());
    ImagesetDao_MembersInjector.injectImageDao(instance, getImageDao());
    return instance;
  }

  /**
   * Preferences come from getAppPreferences, called anew for each holder.
   */
  private MessageItemHolder injectMessageItemHolder(MessageItemHolder instance) {
    EventBusViewHolderInjector.injectEventBus(instance, eventBus.get());
    MessageItemInjector.injectSettings(instance, getAppPreferences());
    return instance;
  }

  /**
   * Sets the event bus through ReportItemInjector rather than EventBusViewHolderInjector.
   */
  private ReportViewHolder injectReportViewHolder(ReportViewHolder instance) {
    ReportItemInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  private SelectionChoiceViewHolder injectSelectionChoiceViewHolder(
      SelectionChoiceViewHolder instance) {
    SelectionChoiceViewHolderInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  private StoreImageDao injectStoreImageDao(StoreImageDao instance) {
    StoreImageDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * The logger is created per injection by getSharkLogger from the builder's RealmModule and the
   * application context.
   */
  private StoreSelectionItemHolder injectStoreSelectionItemHolder(
      StoreSelectionItemHolder instance) {
    StoreSelectionItemHolderMembersInjector.injectSharkLog(instance, getSharkLogger());
    StoreSelectionItemHolderMembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  private TodoStoreViewHolder injectTodoStoreViewHolder(TodoStoreViewHolder instance) {
    TodoStoreViewHolderInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Builds an ActivityDao tree and a StoreImageDao, giving six getRealm calls per VisitDao: one
   * for itself, four for the activity tree and one for the store images.
   */
  private VisitDao injectVisitDao(VisitDao instance) {
    VisitDao_MembersInjector.injectRealm(instance, getRealm());
    VisitDao_MembersInjector.injectActivityDao(instance, getActivityDao());
    VisitDao_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    return instance;
  }

  /**
   * Looked up on every call; getRealmConfiguration calls this once per Realm, so no account is
   * kept between DAOs.
   */
  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManager.get());
  }

  /**
   * The getX and injectX pairs call each other recursively with no caching, which ends only
   * because the DAO dependencies form no cycle: VisitDao needs ActivityDao and StoreImageDao,
   * ActivityDao needs ImagesetDao and AnswerDao, ImagesetDao needs ImageDao. A DAO that required
   * one of its own dependents would recurse until the stack overflowed.
   */
  private ActivityDao getActivityDao() {
    return injectActivityDao(ActivityDao_Factory.newActivityDao());
  }

  private AnswerDao getAnswerDao() {
    return injectAnswerDao(AnswerDao_Factory.newAnswerDao());
  }

  private AnswerHintDao getAnswerHintDao() {
    return injectAnswerHintDao(AnswerHintDao_Factory.newAnswerHintDao());
  }

  private AssignmentDao getAssignmentDao() {
    return injectAssignmentDao(AssignmentDao_Factory.newAssignmentDao());
  }

  private ChoiceDao getChoiceDao() {
    return injectChoiceDao(ChoiceDao_Factory.newChoiceDao());
  }

  private ImageDao getImageDao() {
    return injectImageDao(ImageDao_Factory.newImageDao());
  }

  private ImagesetDao getImagesetDao() {
    return injectImagesetDao(ImagesetDao_Factory.newImagesetDao());
  }

  /**
   * Nothing here caches the Realm or its configuration, so each DAO gets whatever its own call
   * returns for the account current at that moment.
   */
  private Realm getRealm() {
    return RealmFactory.provideRealm(getRealmConfiguration());
  }

  private RealmConfiguration getRealmConfiguration() {
    return RealmConfigurationFactory.createRealmConfiguration(getAccount(), accountManager.get());
  }

  private AppPreferences getAppPreferences() {
    return AppPreferencesFactory.newInstance(context.get());
  }

  private SharkLogger getSharkLogger() {
    return SharkStorageFactory.create(realmModule, context.get());
  }

  private StoreImageDao getStoreImageDao() {
    return injectStoreImageDao(StoreImageDao_Factory.newStoreImageDao());
  }

  private VisitDao getVisitDao() {
    return injectVisitDao(VisitDao_Factory.newVisitDao());
  }

  /**
   * context must be assigned before accountManager, because AccountManagerProviderFactory receives
   * the context provider when it is created.
   */
  private void initialize(final Builder builder) {
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
    this.context = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory.create(context));
    // Taken from the builder, which never leaves it null.
    this.realmModule = builder.realmModule;
  }

  @Override
  public void inject(TodoStoreViewHolder instance) {
    injectTodoStoreViewHolder(instance);
  }

  @Override
  public void inject(SelectionChoiceViewHolder instance) {
    injectSelectionChoiceViewHolder(instance);
  }

  @Override
  public void inject(StoreSelectionItemHolder instance) {
    injectStoreSelectionItemHolder(instance);
  }

  @Override
  public void inject(BaseChoiceViewHolder instance) {
    injectBaseChoiceViewHolder(instance);
  }

  @Override
  public void inject(EventBusViewHolder instance) {
    injectEventBusViewHolder(instance);
  }

  @Override
  public void inject(ActivityItemHolder instance) {
    injectActivityItemHolder(instance);
  }

  @Override
  public void inject(MessageItemHolder instance) {
    injectMessageItemHolder(instance);
  }

  @Override
  public void inject(ReportViewHolder instance) {
    injectReportViewHolder(instance);
  }

  private ViewHolderComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call builds a separate component with its own cached event bus, context and account
   * manager providers.
   */
  public static ViewHolderComponent2 create() {
    return new Builder().build();
  }

  public static final class Builder {
    private RealmModule realmModule;

    private Builder() {
    }

    /**
     * The builder has no setter, so the default RealmModule is always the one used.
     */
    public ViewHolderComponent2 build() {
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      return new ViewHolderComponent(this);
    }
  }
}
