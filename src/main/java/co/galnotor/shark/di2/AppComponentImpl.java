/*
 * Builds the app's object graph and fills the injected fields of each screen class when asked.
 * create() runs Builder.build(), which supplies default RealmModule and ThreadingModule objects,
 * and the constructor's initialize() then wires every provider once, in dependency order: context
 * and account manager first, then the HTTP stack (authenticator, interceptors, cache,
 * OkHttpClient, Retrofit), then the Retrofit services, the repositories and the six-entry
 * ViewModel map. Providers wrapped in DoubleCheck or SingleCheck hand out one shared instance per
 * component. Everything else, including each Realm, DAO, presenter, Account, logger and last
 * location, is requested anew on every use. Each public inject() call forwards to a private helper
 * that pushes these values into the activity through its MembersInjector classes, base-class
 * fields first and subclass fields after.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.authentication.AccountStoreProviderFactory;
import co.galnotor.shark.base.ActivityMembersInjector;
import co.galnotor.shark.password.ChangePasswordPresenter;
import co.galnotor.shark.reports.ReportsPresenter;
import co.galnotor.shark.reports.ReportsView;
import co.galnotor.shark.todo.TodoStoresPresenter;
import co.galnotor.shark.todo.TodoStoresPresenterFactory;
import co.galnotor.shark.todo.TodoStoresPresenterMembersInjector;
import co.galnotor.shark.todo.TodoStoresView;
import co.galnotor.shark.data.repository.UserRepository;
import co.galnotor.shark.di.module.AnalyticsWrapperFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.AppVersionFactory;
import co.galnotor.shark.di.module.AuthRepositoryFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.FusedLocationClientFactory;
import co.galnotor.shark.di.module.GeofencingClientFactory;
import co.galnotor.shark.di.module.ImageRepositoryFactory;
import co.galnotor.shark.di.module.LastLocationFactory;
import co.galnotor.shark.di.module.LocationPendingIntentFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.di.module.SyncRepositoryFactory;
import co.galnotor.shark.di.module.ThreadingModule;
import co.galnotor.shark.di.module.ViewModelFactory;
import co.galnotor.shark.di.module.ViewModelFactoryProvider;
import co.galnotor.shark.di.module.WorkManagerFactory;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityCategoryDao_Factory;
import co.galnotor.shark.domain.dao.ActivityCategoryDao_MembersInjector;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.ActivityDao_Factory;
import co.galnotor.shark.domain.dao.ActivityDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerDao_Factory;
import co.galnotor.shark.domain.dao.AnswerDao_MembersInjector;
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
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionDao_Factory;
import co.galnotor.shark.domain.dao.QuestionDao_MembersInjector;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao_Factory;
import co.galnotor.shark.domain.dao.QuestionnaireDao_MembersInjector;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.SectionDao_Factory;
import co.galnotor.shark.domain.dao.SectionDao_MembersInjector;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.StoreImageDao_Factory;
import co.galnotor.shark.domain.dao.StoreImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.dao.VisitDao_Factory;
import co.galnotor.shark.domain.dao.VisitDao_MembersInjector;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.network.CacheFactory;
import co.galnotor.shark.network.DefaultOkHttpClientFactory;
import co.galnotor.shark.network.DefaultRetrofitFactory;
import co.galnotor.shark.network.HeadersInterceptorFactory;
import co.galnotor.shark.network.HostSelectionInterceptorFactory;
import co.galnotor.shark.network.TokenAuthenticator;
import co.galnotor.shark.network.api.AuditorService;
import co.galnotor.shark.network.api.AuditorApiProvider;
import co.galnotor.shark.network.api.MessageApi;
import co.galnotor.shark.network.api.MessageApiProvider;
import co.galnotor.shark.network.api.ReportService;
import co.galnotor.shark.network.api.ReportApiProvider;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.network.api.LatestVisitApiProvider;
import co.galnotor.shark.network.api.TutorialService;
import co.galnotor.shark.network.api.TutorialServiceFactory;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity_MembersInjector;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity_MembersInjector;
import co.galnotor.shark.ui.activities.BaseActivity_MembersInjector;
import co.galnotor.shark.ui.activities.BaseLandingActivity_MembersInjector;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGalleryActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity_MembersInjector;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.LoginActivity_MembersInjector;
import co.galnotor.shark.ui.activities.ProjectListActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.ReportListActivity_MembersInjector;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.SettingsActivity_MembersInjector;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.activities.SingleImageViewActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.SplashActivity_MembersInjector;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.TodoActivity_MembersInjector;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.VisitActivity_MembersInjector;
import co.galnotor.shark.ui.activities.WebViewActivity;
import co.galnotor.shark.ui.activities.WebViewActivity_MembersInjector;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordActivity;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordProvider;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordViewModel;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordActivity;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordProvider;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordViewModel;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.activities.qr.QrProvider;
import co.galnotor.shark.ui.activities.qr.QrViewModel;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestActivity;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestViewModel;
import co.galnotor.shark.ui.activities.roi.RoiProvider;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailActivity;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailProvider;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailViewModel;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListActivity;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListProvider;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListViewModel;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivityInjector;
import co.galnotor.shark.ui.mvp.messagelist.MessageListPresenter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class AppComponentImpl implements ActivityComponent {
  /**
   * Wraps accountHelper and accountManager to produce RealmConfiguration values and feeds only
   * realmProviderModule. That Realm path serves the tutorial and image repositories. getRealm()
   * does not use this field; it builds its configuration through getRealmConfiguration() instead.
   */
  private RealmConfigurationFactory accountModule;

  /**
   * One AccountManager per component, built from context. getAccount(), getRealmConfiguration(),
   * the token authenticator, the header interceptor factory and the user repository all read this
   * same provider.
   */
  private Provider<AccountManager> accountManager;

  /**
   * Header interceptor factory built from accountManager, appVersion and context. Its only
   * consumer is the OkHttpClient factory in initialize().
   */
  private HeadersInterceptorFactory apiModule;

  /**
   * One TokenAuthenticator per component, built from accountManager and handed to the OkHttpClient
   * factory.
   */
  private Provider<TokenAuthenticator> accountAuthenticator;

  /**
   * Copied from the builder in initialize(). getSharkLogger() passes it to SharkStorageFactory
   * together with the context on every call.
   */
  private RealmModule applicationModule;

  /**
   * Unscoped account provider over accountManager. It feeds the Realm configuration factory and,
   * through DoubleCheck.lazy, SplashActivity. getAccount() does not use it and calls the static
   * lookup directly.
   */
  private AccountProviderFactory accountHelper;

  /**
   * One ObjectMapper, shared by the Retrofit instance built in initialize().
   */
  private Provider<ObjectMapper> objectMapper;

  /**
   * SingleCheck memoizes without locking. If two threads request it at the same moment before
   * first use, more than one Executor may be built, but after that a single value is returned.
   */
  private Provider<Executor> executor;

  /**
   * Application Context. Nearly every other provider in initialize() is built from it, so it is
   * assigned first.
   */
  private Provider<Context> context;

  /**
   * One HTTP cache built from context and handed to the OkHttpClient factory.
   */
  private Provider<Cache> httpCache;

  /**
   * One OkHttpClient per component. It combines the authenticator, the header and host-selection
   * interceptors, the preferences and the cache.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Built from storeService and accountManager. Because DoubleCheck memoizes it, every ViewModel
   * provider that takes it receives the same object.
   */
  private Provider<UserRepository> userRepository;

  /**
   * Provider for ChangePasswordViewModel, placed in viewModelProviders under that class key.
   */
  private ChangePasswordProvider changePasswordInjector;

  /**
   * AppPreferences factory over context, used by the host-selection interceptor, OkHttpClient and
   * Retrofit factories. Screens get their preferences through getAppPreferences() or
   * AppPreferencesFactory.newInstance instead of this field.
   */
  private AppPreferencesFactory localStorage;

  /**
   * One ViewModelFactory per component, built over viewModelProviders. It is injected into the six
   * screens that use ActivityMembersInjector.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * One Retrofit per component, built from okHttpClient, objectMapper and the preferences factory.
   * All five API services are created from it.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Provider for ForgotPasswordViewModel, placed in viewModelProviders.
   */
  private ForgotPasswordProvider forgotPasswordInjector;

  /**
   * Realm provider built from accountModule, without DoubleCheck. The tutorial sync repository,
   * the factory-built ImageDao and the image repository all draw their Realm from it.
   */
  private RealmFactory realmProviderModule;

  /**
   * Map from ViewModel class to its provider. It holds six entries, and viewModelFactory is the
   * only consumer.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * Message API created from retrofit. MessageListActivity receives it directly.
   */
  private Provider<MessageApi> messageService;

  /**
   * One EventBus per component. The activities and all three presenters built here share it.
   */
  private Provider<EventBus> eventBus;

  /**
   * Auditor API created from retrofit. Its only consumer is the user repository.
   */
  private Provider<AuditorService> storeService;

  /**
   * Report API created from retrofit, injected into ReportListActivity.
   */
  private Provider<ReportService> reportService;

  /**
   * One GeofencingClient per component. Both base injectors and VisitActivity receive it.
   */
  private Provider<GeofencingClient> geofencingClient;

  /**
   * One PendingIntent per component, paired with geofencingClient in every injection that sets it.
   */
  private Provider<PendingIntent> geofencingPendingIntent;

  /**
   * One fused location client per component, injected into VisitActivity and AssignmentActivity.
   */
  private Provider<FusedLocationProviderClient> fusedLocationProviderClient;

  /**
   * One analytics logger per component, built from context and given to every screen.
   */
  private Provider<AnalyticsLogger> firebaseAnalyticsHelper;

  /**
   * Tutorial API created from retrofit, used by the tutorial sync repository.
   */
  private Provider<TutorialService> tutorialService;

  /**
   * Latest-visit API created from retrofit. Its only consumer is VisitActivity.
   */
  private Provider<StoreVisitReportService> visitService;

  /**
   * One WorkManager per component, built from the builder's ThreadingModule and context.
   */
  private Provider<WorkManager> workManager;

  /**
   * App version number, memoized with SingleCheck. It is used by the header interceptor factory,
   * the landing activities, AssignmentActivity and SettingsActivity.
   */
  private Provider<Integer> appVersion;

  /**
   * ImageDao factory over realmProviderModule, used only by the image repository. Screens get
   * their ImageDao through getImageDao() instead.
   */
  private ImageDao_Factory imageDao;

  /**
   * Sync repository built from tutorialService and realmProviderModule, shared as input by both
   * tutorial ViewModel providers.
   */
  private SyncRepositoryFactory tutorialListApi;

  /**
   * Provider for TutorialListViewModel over tutorialListApi.
   */
  private TutorialListProvider tutorialListInjector;

  /**
   * Provider for TutorialDetailViewModel over the same tutorialListApi.
   */
  private TutorialDetailProvider tutorialDetailInjector;

  /**
   * Image repository factory built from imageDao and realmProviderModule, feeding the
   * region-of-interest ViewModel provider.
   */
  private ImageRepositoryFactory regionOfInterestModule;

  /**
   * Provider for RegionOfInterestViewModel.
   */
  private RoiProvider regionOfInterestInjector;

  /**
   * Provider for QrViewModel over userRepository.
   */
  private QrProvider qrInjector;

  /**
   * Host-selection interceptor built from the preferences factory and handed to the OkHttpClient
   * factory.
   */
  private HostSelectionInterceptorFactory headerInterceptor;

  /**
   * All wiring happens here, so a component is complete as soon as build() returns. The builder
   * must already hold non-null modules, and build() ensures that before calling this constructor.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * The builder is new, so both of its module fields are null and build() substitutes fresh
   * defaults. Every call returns a separate component with its own singletons: two components
   * would not share the EventBus, OkHttpClient or any other memoized value.
   */
  public static ActivityComponent create() {
    return new Builder().build();
  }

  /**
   * No caching here: each call asks AccountProviderFactory again, using the shared AccountManager.
   * getRealm() calls this method too, so one full base-activity injection performs 23 account
   * lookups (one direct and 22 through getRealm()).
   */
  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManager.get());
  }

  /**
   * Each DAO getter builds a new, unscoped instance with its no-argument factory method and then
   * fills its fields through the matching inject helper. Callers therefore never share a DAO, and
   * each DAO gets a Realm of its own from getRealm().
   */
  private ActivityCategoryDao getActivityCategoryDao() {
    return injectActivityCategoryDao(ActivityCategoryDao_Factory.newActivityCategoryDao());
  }

  /**
   * The ActivityDao returned carries its own ImagesetDao (which holds its own ImageDao) and its
   * own AnswerDao. One call therefore performs four getRealm() calls: ActivityDao 1, ImagesetDao
   * 1, ImageDao 1, AnswerDao 1.
   */
  private ActivityDao getActivityDao() {
    return injectActivityDao(ActivityDao_Factory.newActivityDao());
  }

  private AnswerDao getAnswerDao() {
    return injectAnswerDao(AnswerDao_Factory.newAnswerDao());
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

  /**
   * Two getRealm() calls per result: one for the ImagesetDao and one for the ImageDao placed
   * inside it.
   */
  private ImagesetDao getImagesetDao() {
    return injectImagesetDao(ImagesetDao_Factory.newImagesetDao());
  }

  private QuestionDao getQuestionDao() {
    return injectQuestionDao(QuestionDao_Factory.newQuestionDao());
  }

  private QuestionnaireDao getQuestionnaireDao() {
    return injectQuestionnaireDao(QuestionnaireDao_Factory.newQuestionnaireDao());
  }

  private SectionDao getSectionDao() {
    return injectSectionDao(SectionDao_Factory.newSectionDao());
  }

  private StoreImageDao getStoreImageDao() {
    return injectStoreImageDao(StoreImageDao_Factory.newStoreImageDao());
  }

  /**
   * The heaviest DAO getter. VisitDao takes a Realm (1), an ActivityDao (4) and a StoreImageDao
   * (1), so six getRealm() calls for one VisitDao.
   */
  private VisitDao getVisitDao() {
    return injectVisitDao(VisitDao_Factory.newVisitDao());
  }

  /**
   * Goes through SharkStorageFactory on every call, combining the builder's module with the shared
   * context. Every screen injection asks once.
   */
  private SharkLogger getSharkLogger() {
    return SharkStorageFactory.create(applicationModule, context.get());
  }

  /**
   * A new presenter on each call, over the shared EventBus. Its only caller is SettingsActivity's
   * injection, which sets it as the settings presenter.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(eventBus.get());
  }

  /**
   * Calls AppPreferencesFactory.newInstance on every call, not the localStorage provider. The
   * ViewModel-based screens make the same call inline.
   */
  private AppPreferences getAppPreferences() {
    return AppPreferencesFactory.newInstance(context.get());
  }

  /**
   * Runs the 23 base-class injections shared with injectBaseActivity, then three for this
   * subclass: preferences, WorkManager and last known location.
   */
  private ImageSetGuidedCaptureActivity injectImageSetGuidedCaptureActivity(ImageSetGuidedCaptureActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    // This is the first of 22 Realm lookups in the block: one here plus 21 inside the DAO getters
    // below (ActivityDao 4, VisitDao 6, ImagesetDao 2, nine others 1 each). Every DAO injected
    // below therefore holds its own Realm, and the ActivityDao inside VisitDao is a different
    // object from the one set at 337.
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    // getAppPreferences() runs a second time instead of reusing the value set by the base block,
    // and workManager returns the same singleton as before. The location is whatever
    // getLastKnownLocation() returns at injection time and is not refreshed later.
    ImageSetGuidedCaptureActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    ImageSetGuidedCaptureActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    ImageSetGuidedCaptureActivity_MembersInjector.injectLastKnownLocation(instance, getLastKnownLocation());
    return instance;
  }

  /**
   * Only the 23 base-class injections; this screen has no subclass fields set here.
   */
  private StoreImageCaptureActivity injectStoreImageCaptureActivity(StoreImageCaptureActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections, in the same order as injectBaseActivity.
   */
  private ProofImageCaptureActivity injectProofImageCaptureActivity(
      ProofImageCaptureActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections. It differs from injectProofImageCaptureActivity solely in
   * the activity type it accepts.
   */
  private ProofVideoCaptureActivity injectProofVideoCaptureActivity(
      ProofVideoCaptureActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Base block first, then five VisitActivity fields. The geofencing client and pending intent are
   * set a second time through the subclass injector; both come from DoubleCheck, so the subclass
   * receives the same instances as the base fields.
   */
  private VisitActivity injectVisitActivity(VisitActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    // Location is read once, here. The visit API, fused client and geofencing values are component
    // singletons.
    VisitActivity_MembersInjector.injectLastKnownLocation(instance, getLastKnownLocation());
    VisitActivity_MembersInjector.injectReportService(instance, visitService.get());
    VisitActivity_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
    VisitActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    VisitActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Landing screens use a separate, smaller base injector: no Account and no DAOs, and only one
   * getRealm() call. Unlike the BaseActivity path, they also receive the app version.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseLandingActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseLandingActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseLandingActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseLandingActivity_MembersInjector.injectAppVersion(instance, appVersion.get());
    BaseLandingActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseLandingActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseLandingActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseLandingActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseLandingActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseLandingActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseLandingActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    // Sets WorkManager again through the subclass injector; it is the same singleton as the one
    // set at 479.
    LoginActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    return instance;
  }

  /**
   * Same 11 landing-base injections as injectLoginActivity. The account is supplied lazily instead
   * of eagerly.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseLandingActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseLandingActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseLandingActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseLandingActivity_MembersInjector.injectAppVersion(instance, appVersion.get());
    BaseLandingActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseLandingActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseLandingActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseLandingActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseLandingActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseLandingActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseLandingActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    // DoubleCheck.lazy defers the account lookup until the activity first calls get() on it, then
    // caches the result in that Lazy. The splash screen therefore does not resolve an account
    // during injection, unlike every BaseActivity screen, which calls getAccount() immediately.
    SplashActivity_MembersInjector.injectLazyAccount(instance, DoubleCheck.lazy(accountHelper));
    return instance;
  }

  /**
   * Only the 23 base-class injections.
   */
  private ImageSetActivity injectImageSetActivity(ImageSetActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  private AssignmentActivity injectAssignmentActivity(AssignmentActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    AssignmentActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    // appVersion is memoized with SingleCheck, so this is the same Integer that landing and
    // settings screens receive.
    AssignmentActivity_MembersInjector.injectAppVersion(instance, appVersion.get());
    AssignmentActivity_MembersInjector.injectLastKnownLocation(instance, getLastKnownLocation());
    AssignmentActivity_MembersInjector.injectStorePresenter(instance, getTodoStoresPresenter());
    AssignmentActivity_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClient.get());
    return instance;
  }

  /**
   * ViewModel-based screens use ActivityMembersInjector with six fields: no Realm, no DAOs, no
   * WorkManager. Their data reaches them through viewModelFactory, which resolves ViewModels from
   * the six-entry map built in initialize().
   */
  private QrActivity injectQrActivity(QrActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    // Same call that getAppPreferences() makes, written inline. Each injection gets the result of
    // a fresh newInstance call.
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Same six injections as injectQrActivity. TutorialDetailViewModel reaches the screen through
   * viewModelFactory.
   */
  private TutorialDetailActivity injectTutorialDetailActivity(TutorialDetailActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Same six injections as injectQrActivity. The list ViewModel shares tutorialListApi with the
   * detail ViewModel.
   */
  private TutorialListActivity injectTutorialListActivity(TutorialListActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Same six injections as injectQrActivity. The region-of-interest ViewModel is backed by the
   * image repository and realmProviderModule.
   */
  private RegionOfInterestActivity injectRegionOfInterestActivity(
      RegionOfInterestActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Base block plus the last known location, read once at injection time.
   */
  private TodoActivity injectTodoActivity(TodoActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    TodoActivity_MembersInjector.injectLastKnownLocation(instance, getLastKnownLocation());
    return instance;
  }

  /**
   * Same six injections as injectQrActivity. ChangePasswordViewModel shares the single
   * UserRepository with the forgot-password and QR ViewModels.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Base block, then WorkManager set once more through the subclass injector. It is the same
   * singleton as the base field.
   */
  private AssignmentListActivity injectAssignmentListActivity(AssignmentListActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    AssignmentListActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    return instance;
  }

  /**
   * Same six injections as injectQrActivity, served by ForgotPasswordViewModel through
   * viewModelFactory.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ActivityMembersInjector.injectAccount(instance, getAccount());
    ActivityMembersInjector.injectFactory(instance, viewModelFactory.get());
    ActivityMembersInjector.injectSharedPreferencesHelper(instance, AppPreferencesFactory.newInstance(context.get()));
    ActivityMembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    ActivityMembersInjector.injectEventBus(instance, eventBus.get());
    ActivityMembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Base block, then the report API, WorkManager and a new ReportsPresenter for this activity.
   */
  private ReportListActivity injectReportListActivity(ReportListActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    ReportListActivity_MembersInjector.injectReportService(instance, reportService.get());
    ReportListActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    // getReportsPresenter() builds a new presenter per injection, so two ReportListActivity
    // instances never share one; both do share the WorkManager and EventBus inside.
    ReportListActivity_MembersInjector.injectPresenter(instance, getReportsPresenter());
    return instance;
  }

  /**
   * Base block, then four SettingsActivity fields. Note that the settings presenter is a
   * ChangePasswordPresenter.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    SettingsActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    SettingsActivity_MembersInjector.injectAppVersion(instance, appVersion.get());
    SettingsActivity_MembersInjector.injectSettingsPresenter(instance, getChangePasswordPresenter());
    // A second getAppPreferences() call. The subclass field is set from a separate call from the
    // one made at 718.
    SettingsActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    return instance;
  }

  /**
   * Only a Realm is set. It comes from a new getRealm() call, so ChoiceDao never shares a Realm
   * with other DAOs.
   */
  private ChoiceDao injectChoiceDao(ChoiceDao instance) {
    ChoiceDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * The three dependencies are passed to create() and then set again by injectTodoStoresPresenter().
   * Both passes receive the same singleton instances.
   */
  private TodoStoresPresenter<TodoStoresView> getTodoStoresPresenter() {
    return injectTodoStoresPresenter(TodoStoresPresenterFactory.create(executor.get(), workManager.get(), eventBus.get()));
  }

  /**
   * Realm-only DAO injection, one getRealm() call.
   */
  private ActivityCategoryDao injectActivityCategoryDao(ActivityCategoryDao instance) {
    ActivityCategoryDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Realm-only DAO injection. Called directly by getAnswerDao() and again by injectActivityDao()
   * for the AnswerDao nested inside an ActivityDao.
   */
  private AnswerDao injectAnswerDao(AnswerDao instance) {
    AnswerDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * The nested DAOs are built fresh by getActivityDao() and getStoreImageDao(), not taken from the
   * activity's own fields. They come after the Realm, but this order carries no data dependency,
   * since each getter fetches its own Realm.
   */
  private VisitDao injectVisitDao(VisitDao instance) {
    VisitDao_MembersInjector.injectRealm(instance, getRealm());
    VisitDao_MembersInjector.injectActivityDao(instance, getActivityDao());
    VisitDao_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    return instance;
  }

  private TodoStoresPresenter<TodoStoresView> injectTodoStoresPresenter(TodoStoresPresenter<TodoStoresView> instance) {
    TodoStoresPresenterMembersInjector.injectWorkManager(instance, workManager.get());
    TodoStoresPresenterMembersInjector.injectExecutor(instance, executor.get());
    TodoStoresPresenterMembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Base block, then the AccountManager set again through the subclass injector; it is the same
   * singleton as the base field.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    WebViewActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections.
   */
  private ProjectListActivity injectProjectListActivity(ProjectListActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Base block, then the message API and a new MessageListPresenter.
   */
  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    MessageListActivityInjector.injectMessageService(instance, messageService.get());
    // getMessagePresenter() builds a new presenter per injection over the shared WorkManager and
    // EventBus.
    MessageListActivityInjector.injectPresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * Injects only the fields declared through BaseActivity_MembersInjector. Every other
   * BaseActivity-path helper begins with these same 23 calls in the same order, so a change to the
   * base set must be repeated in each of them.
   */
  private SharkBaseActivity injectBaseActivity(SharkBaseActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections.
   */
  private SingleImageViewActivity injectSingleImageViewActivity(SingleImageViewActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections.
   */
  private ImageSetGalleryActivity injectImageSetGalleryActivity(ImageSetGalleryActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Only the 23 base-class injections.
   */
  private ActivityActivity injectActivityActivity(ActivityActivity instance) {
    BaseActivity_MembersInjector.injectAccount(instance, getAccount());
    BaseActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
    BaseActivity_MembersInjector.injectRealm(instance, getRealm());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectExecutor(instance, executor.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    BaseActivity_MembersInjector.injectActivityCategoryDao(instance, getActivityCategoryDao());
    BaseActivity_MembersInjector.injectActivityDao(instance, getActivityDao());
    BaseActivity_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    BaseActivity_MembersInjector.injectAssignmentDao(instance, getAssignmentDao());
    BaseActivity_MembersInjector.injectChoiceDao(instance, getChoiceDao());
    BaseActivity_MembersInjector.injectImageDao(instance, getImageDao());
    BaseActivity_MembersInjector.injectImageSetDao(instance, getImagesetDao());
    BaseActivity_MembersInjector.injectQuestionDao(instance, getQuestionDao());
    BaseActivity_MembersInjector.injectQuestionnaireDao(instance, getQuestionnaireDao());
    BaseActivity_MembersInjector.injectSectionDao(instance, getSectionDao());
    BaseActivity_MembersInjector.injectStoreImageDao(instance, getStoreImageDao());
    BaseActivity_MembersInjector.injectVisitDao(instance, getVisitDao());
    BaseActivity_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BaseActivity_MembersInjector.injectWorkManager(instance, workManager.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClient.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntent.get());
    return instance;
  }

  /**
   * Two getRealm() calls: one for this DAO and one inside getImageDao(). The nested ImageDao is a
   * new instance, not the one the activity receives through getImageDao().
   */
  private ImagesetDao injectImagesetDao(ImagesetDao instance) {
    ImagesetDao_MembersInjector.injectRealm(instance, getRealm());
    ImagesetDao_MembersInjector.injectImageDao(instance, getImageDao());
    return instance;
  }

  /**
   * Realm-only DAO injection. It ends the ImagesetDao chain, so the nesting (ActivityDao →
   * ImagesetDao → ImageDao) has no cycle and always ends.
   */
  private ImageDao injectImageDao(ImageDao instance) {
    ImageDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Realm-only DAO injection, one getRealm() call.
   */
  private AssignmentDao injectAssignmentDao(AssignmentDao instance) {
    AssignmentDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Realm-only DAO injection, one getRealm() call.
   */
  private QuestionDao injectQuestionDao(QuestionDao instance) {
    QuestionDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Realm-only DAO injection, one getRealm() call.
   */
  private SectionDao injectSectionDao(SectionDao instance) {
    SectionDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Three getRealm() calls are made beyond this one's: two through getImagesetDao() and one
   * through getAnswerDao(). That gives the total of four per ActivityDao.
   */
  private ActivityDao injectActivityDao(ActivityDao instance) {
    ActivityDao_MembersInjector.injectRealm(instance, getRealm());
    ActivityDao_MembersInjector.injectImagesetDao(instance, getImagesetDao());
    ActivityDao_MembersInjector.injectAnswerDao(instance, getAnswerDao());
    return instance;
  }

  /**
   * Realm-only DAO injection. It is also used for the StoreImageDao nested in each VisitDao.
   */
  private StoreImageDao injectStoreImageDao(StoreImageDao instance) {
    StoreImageDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Realm-only DAO injection, one getRealm() call.
   */
  private QuestionnaireDao injectQuestionnaireDao(QuestionnaireDao instance) {
    QuestionnaireDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Asked afresh on every call, using the shared context. The four screens that take a location
   * receive the value current at their injection.
   */
  private Location getLastKnownLocation() {
    return LastLocationFactory.provideLastLocation(context.get());
  }

  /**
   * Public ActivityComponent entry points. Each one only forwards to its private helper and
   * discards the returned reference, because the fields are filled on the passed object in place.
   * The screen's fields remain unset until its inject call has run.
   */
  @Override
  public void inject(ProofVideoCaptureActivity activity) {
    injectProofVideoCaptureActivity(activity);
  }

  /**
   * Forwards to the landing-activity path, which sets the lazy account.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(ImageSetActivity activity) {
    injectImageSetActivity(activity);
  }

  @Override
  public void inject(AssignmentActivity activity) {
    injectAssignmentActivity(activity);
  }

  /**
   * Forwards to the six-field ViewModel path.
   */
  @Override
  public void inject(QrActivity activity) {
    injectQrActivity(activity);
  }

  @Override
  public void inject(TutorialDetailActivity activity) {
    injectTutorialDetailActivity(activity);
  }

  @Override
  public void inject(TutorialListActivity activity) {
    injectTutorialListActivity(activity);
  }

  @Override
  public void inject(RegionOfInterestActivity activity) {
    injectRegionOfInterestActivity(activity);
  }

  @Override
  public void inject(TodoActivity activity) {
    injectTodoActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(AssignmentListActivity activity) {
    injectAssignmentListActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(ReportListActivity activity) {
    injectReportListActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(ProjectListActivity activity) {
    injectProjectListActivity(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  /**
   * Java picks an overload by the argument's static type. An object passed under a
   * SharkBaseActivity-typed reference lands here even when its runtime class has its own overload,
   * and then receives only the base fields.
   */
  @Override
  public void inject(SharkBaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(SingleImageViewActivity activity) {
    injectSingleImageViewActivity(activity);
  }

  @Override
  public void inject(ImageSetGalleryActivity activity) {
    injectImageSetGalleryActivity(activity);
  }

  @Override
  public void inject(ActivityActivity activity) {
    injectActivityActivity(activity);
  }

  @Override
  public void inject(ImageSetGuidedCaptureActivity activity) {
    injectImageSetGuidedCaptureActivity(activity);
  }

  @Override
  public void inject(StoreImageCaptureActivity activity) {
    injectStoreImageCaptureActivity(activity);
  }

  @Override
  public void inject(VisitActivity activity) {
    injectVisitActivity(activity);
  }

  /**
   * Forwards to the landing-activity path, which sets WorkManager twice.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Wires providers in dependency order. Each factory captures the provider fields it is given at
   * that moment, so a provider assigned after its first use would be handed to the factory as
   * null. For example, okHttpClient needs accountAuthenticator, apiModule, headerInterceptor,
   * localStorage and httpCache already set, and retrofit needs okHttpClient and objectMapper. The
   * unchecked and raw-type warnings come from the ViewModel map casts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    // The root of the graph. accountManager, eventBus and everything built from context come after
    // it.
    this.context = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory.create(this.context));
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
    // SingleCheck memoizes without a lock; DoubleCheck, used for most others here, locks so that
    // only one instance is ever created.
    this.executor = SingleCheck.provider(ExecutorFactory.create());
    this.applicationModule = builder.applicationModule;
    // threadingModule is used only here. builder.applicationModule is kept in a field for
    // getSharkLogger().
    this.workManager = DoubleCheck.provider(WorkManagerFactory.create(builder.threadingModule, context));
    this.firebaseAnalyticsHelper = DoubleCheck.provider(AnalyticsWrapperFactory.create(context));
    this.geofencingClient = DoubleCheck.provider(GeofencingClientFactory.create(this.context));
    this.geofencingPendingIntent = DoubleCheck.provider(LocationPendingIntentFactory.create(context));
    this.appVersion = SingleCheck.provider(AppVersionFactory.create(context));
    // Needs accountManager, which is assigned above.
    this.accountAuthenticator = DoubleCheck.provider(AccountStoreProviderFactory.create(accountManager));
    // Not memoized: the interceptor factory is handed straight to the OkHttpClient factory, which
    // is itself wrapped in DoubleCheck.
    this.apiModule = HeadersInterceptorFactory.create(accountManager, appVersion, context);
    this.localStorage = AppPreferencesFactory.create(context);
    this.headerInterceptor = HostSelectionInterceptorFactory.create(localStorage);
    this.httpCache = DoubleCheck.provider(CacheFactory.create(this.context));
    // Assigned only after its five inputs. Because the result is memoized, the interceptors and
    // cache are bound once for the lifetime of the component.
    this.okHttpClient = DoubleCheck.provider(DefaultOkHttpClientFactory.create(this.context, this.accountAuthenticator, this.apiModule, this.headerInterceptor, this.localStorage, this.httpCache));
    this.objectMapper = DoubleCheck.provider(ObjectMapperFactory.getInstance());
    // All Retrofit services below depend on this, so they must follow it.
    this.retrofit = DoubleCheck.provider(DefaultRetrofitFactory.create(this.okHttpClient, this.objectMapper, this.localStorage));
    // The five Retrofit service providers use SingleCheck, so each service is created once per
    // component under normal, single-threaded first access.
    this.visitService = SingleCheck.provider(LatestVisitApiProvider.create(this.retrofit));
    this.fusedLocationProviderClient = DoubleCheck.provider(FusedLocationClientFactory.create(this.context));
    this.accountHelper = AccountProviderFactory.create(this.accountManager);
    this.reportService = SingleCheck.provider(ReportApiProvider.create(this.retrofit));
    this.messageService = SingleCheck.provider(MessageApiProvider.create(this.retrofit));
    // Must precede userRepository, which takes it as input.
    this.storeService = SingleCheck.provider(AuditorApiProvider.create(this.retrofit));
    // One UserRepository is shared by the forgot-password, change-password and QR ViewModels.
    this.userRepository = DoubleCheck.provider(AuthRepositoryFactory.create(storeService, accountManager));
    this.forgotPasswordInjector = ForgotPasswordProvider.create(userRepository);
    this.changePasswordInjector = ChangePasswordProvider.create(userRepository);
    this.tutorialService = SingleCheck.provider(TutorialServiceFactory.create(this.retrofit));
    // Reads accountHelper, which is assigned at 1168.
    this.accountModule = RealmConfigurationFactory.create(this.accountHelper, this.accountManager);
    // Not memoized here; each consumer asking this factory for a Realm goes through accountModule
    // again.
    this.realmProviderModule = RealmFactory.create(accountModule);
    this.tutorialListApi = SyncRepositoryFactory.create(this.tutorialService, this.realmProviderModule);
    this.tutorialListInjector = TutorialListProvider.create(tutorialListApi);
    this.tutorialDetailInjector = TutorialDetailProvider.create(tutorialListApi);
    // A second ImageDao construction path, separate from getImageDao(). Here the Realm comes from
    // realmProviderModule, whereas getImageDao() uses getRealm().
    this.imageDao = ImageDao_Factory.create(realmProviderModule);
    this.regionOfInterestModule = ImageRepositoryFactory.create(this.imageDao, this.realmProviderModule);
    this.regionOfInterestInjector = RoiProvider.create(regionOfInterestModule);
    this.qrInjector = QrProvider.create(userRepository);
    // builder(6) matches the six put calls. Each provider is cast to a raw Provider because the
    // map's value type is Provider<ViewModel>, while each provider yields its own ViewModel
    // subclass. The entries are the per-class providers, so adding a ViewModel means adding its
    // provider field, its put and the size.
    this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordInjector).put(ChangePasswordViewModel.class, (Provider) changePasswordInjector).put(TutorialListViewModel.class, (Provider) tutorialListInjector).put(TutorialDetailViewModel.class, (Provider) tutorialDetailInjector).put(RegionOfInterestViewModel.class, (Provider) regionOfInterestInjector).put(QrViewModel.class, (Provider) qrInjector).build();
    // Built after the map it wraps; one factory per component serves every ViewModel screen.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
  }

  /**
   * Builds a new configuration on each call from the current account and the shared
   * AccountManager. getRealm() is its only caller.
   */
  private RealmConfiguration getRealmConfiguration() {
    return RealmConfigurationFactory.createRealmConfiguration(getAccount(), accountManager.get());
  }

  /**
   * A new presenter on every call, over the shared WorkManager and EventBus; its only caller is
   * MessageListActivity's injection.
   */
  private MessageListPresenter getMessagePresenter() {
    return new MessageListPresenter(workManager.get(), eventBus.get());
  }

  /**
   * A new presenter on every call; its only caller is ReportListActivity's injection.
   */
  private ReportsPresenter<ReportsView> getReportsPresenter() {
    return new ReportsPresenter<>(workManager.get(), eventBus.get());
  }

  /**
   * Unscoped: each call runs getAccount() and getRealmConfiguration() again before asking
   * RealmFactory. One BaseActivity-path injection calls it 22 times (one direct, 21 through DAOs),
   * and the landing path calls it once.
   */
  @Override
  public Realm getRealm() {
    return RealmFactory.provideRealm(getRealmConfiguration());
  }

  @Override
  public void inject(ProofImageCaptureActivity activity) {
    injectProofImageCaptureActivity(activity);
  }

  /**
   * Holds the two modules that initialize() reads. The private constructor means new builders come
   * only from inside this class; create() is the only caller shown.
   */
  public static final class Builder {
    private RealmModule applicationModule;

    private ThreadingModule threadingModule;

    private Builder() {
    }

    /**
     * Fills any null module with a default instance before building. A builder from create() has
     * both fields null, so both defaults are used. The component is fully wired when this returns.
     */
    public ActivityComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new RealmModule();
      }
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      return new AppComponentImpl(this);
    }
  }
}
