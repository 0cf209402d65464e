/*
 * Assembles the objects that background workers need and writes them into worker instances through
 * the JobComponent inject overloads. initialize wires providers in dependency order (context,
 * account manager, token store, interceptors, HTTP cache, two OkHttp clients, two Retrofit
 * instances, then the API services), and each populate method fills one worker type's fields
 * through its MembersInjector. Values behind DoubleCheck or SingleCheck providers are cached, so
 * all workers injected by one component share one EventBus, one OkHttpClient and so on. Helper
 * methods such as account(), realm(), sharkLog() and the DAO builders instead compute a fresh
 * value on every call, at injection time.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.authentication.AccessTokenProviderFactory;
import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.authentication.AccountStoreProviderFactory;
import co.galnotor.shark.authentication.FcmRegistrationIdProviderFactory;
import co.galnotor.shark.di.module.AnalyticsWrapperFactory;
import co.galnotor.shark.di.module.AppVersionFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.LastLocationFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.di.module.ThreadingModule;
import co.galnotor.shark.di.module.WorkManagerFactory;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.ActivityDao_Factory;
import co.galnotor.shark.domain.dao.ActivityDao_MembersInjector;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerDao_Factory;
import co.galnotor.shark.domain.dao.AnswerDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImageDao_Factory;
import co.galnotor.shark.domain.dao.ImageDao_MembersInjector;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.ImagesetDao_Factory;
import co.galnotor.shark.domain.dao.ImagesetDao_MembersInjector;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.network.CacheFactory;
import co.galnotor.shark.network.DefaultOkHttpClientFactory;
import co.galnotor.shark.network.DefaultRetrofitFactory;
import co.galnotor.shark.network.HeadersInterceptorFactory;
import co.galnotor.shark.network.HostSelectionInterceptorFactory;
import co.galnotor.shark.network.ShortTimeoutOkHttpClientFactory;
import co.galnotor.shark.network.ShortTimeoutRetrofitFactory;
import co.galnotor.shark.network.TokenAuthenticator;
import co.galnotor.shark.network.api.LatestVisitApiProvider;
import co.galnotor.shark.network.api.PingService;
import co.galnotor.shark.network.api.ReportService;
import co.galnotor.shark.network.api.StoreImageService;
import co.galnotor.shark.network.api.AuthApiService;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.network.api.OAuthApiProvider;
import co.galnotor.shark.network.api.AnswerService;
import co.galnotor.shark.network.api.AnswerApiProvider;
import co.galnotor.shark.network.api.AssignmentApi;
import co.galnotor.shark.network.api.AssignmentApiProvider;
import co.galnotor.shark.network.api.AuditorService;
import co.galnotor.shark.network.api.AuditorApiProvider;
import co.galnotor.shark.network.api.DataService;
import co.galnotor.shark.network.api.DataApiProvider;
import co.galnotor.shark.network.api.DeviceService;
import co.galnotor.shark.network.api.DeviceRegistrationApiProvider;
import co.galnotor.shark.network.api.FcmRegistrationService;
import co.galnotor.shark.network.api.FcmRegistrationServiceFactory;
import co.galnotor.shark.network.api.GpsLogService;
import co.galnotor.shark.network.api.GpsLogServiceFactory;
import co.galnotor.shark.network.api.ImageService;
import co.galnotor.shark.network.api.ImageApiProvider;
import co.galnotor.shark.network.api.MessageApi;
import co.galnotor.shark.network.api.MessageApiProvider;
import co.galnotor.shark.network.api.MosaicApi;
import co.galnotor.shark.network.api.RemotePhotoApiProvider;
import co.galnotor.shark.network.api.PingApiProvider;
import co.galnotor.shark.network.api.ReportApiProvider;
import co.galnotor.shark.network.api.StoreImageApiProvider;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.workers.BaseWorker_MembersInjector;
import co.galnotor.shark.workers.ChangePassword;
import co.galnotor.shark.workers.ChangePassword_MembersInjector;
import co.galnotor.shark.workers.CleanDatabase;
import co.galnotor.shark.workers.CleanDatabase_MembersInjector;
import co.galnotor.shark.workers.DeleteAssignment;
import co.galnotor.shark.workers.DeleteVisit;
import co.galnotor.shark.workers.DeviceRegister;
import co.galnotor.shark.workers.DeviceRegister_MembersInjector;
import co.galnotor.shark.workers.DownloadInitialData;
import co.galnotor.shark.workers.DownloadInitialData_MembersInjector;
import co.galnotor.shark.workers.DownloadLatestVisitReportByStore;
import co.galnotor.shark.workers.DownloadLatestVisitReportByStore_MembersInjector;
import co.galnotor.shark.workers.DownloadMessages;
import co.galnotor.shark.workers.DownloadMessages_MembersInjector;
import co.galnotor.shark.workers.DownloadMosaicPhotos;
import co.galnotor.shark.workers.DownloadMosaicPhotos_MembersInjector;
import co.galnotor.shark.workers.DownloadReports;
import co.galnotor.shark.workers.DownloadReports_MembersInjector;
import co.galnotor.shark.workers.DownloadTodoStores;
import co.galnotor.shark.workers.DownloadTodoStores_MembersInjector;
import co.galnotor.shark.workers.DownloadTodoVisit;
import co.galnotor.shark.workers.DownloadTodoVisit_MembersInjector;
import co.galnotor.shark.workers.DownloadVersion;
import co.galnotor.shark.workers.DownloadVersion_MembersInjector;
import co.galnotor.shark.workers.Login;
import co.galnotor.shark.workers.Login_MembersInjector;
import co.galnotor.shark.workers.Logout;
import co.galnotor.shark.workers.Logout_MembersInjector;
import co.galnotor.shark.workers.PingWorker;
import co.galnotor.shark.workers.PingWorker_MembersInjector;
import co.galnotor.shark.workers.RegisterFCM;
import co.galnotor.shark.workers.RegisterFCM_MembersInjector;
import co.galnotor.shark.workers.UnregisterFCM;
import co.galnotor.shark.workers.UnregisterFCM_MembersInjector;
import co.galnotor.shark.workers.UploadAnswerPhoto;
import co.galnotor.shark.workers.UploadAnswerPhoto_MembersInjector;
import co.galnotor.shark.workers.UploadAnswerVideo;
import co.galnotor.shark.workers.UploadAnswerVideo_MembersInjector;
import co.galnotor.shark.workers.UploadGpsLog;
import co.galnotor.shark.workers.UploadGpsLog_MembersInjector;
import co.galnotor.shark.workers.UploadImage;
import co.galnotor.shark.workers.UploadImage_MembersInjector;
import co.galnotor.shark.workers.UploadStoreImage;
import co.galnotor.shark.workers.UploadStoreImage_MembersInjector;
import co.galnotor.shark.workers.UploadVisit;
import co.galnotor.shark.workers.UploadVisit_MembersInjector;
import co.galnotor.shark.workers.VisitSyncInspector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerWorkerComponent implements JobComponent {
  /**
   * Cached with DoubleCheck, so every worker injected by this component gets the same EventBus.
   */
  private Provider<EventBus> eventBus;

  /**
   * Module taken from the builder, which build() guarantees is non-null; it is passed straight to
   * SharkStorageFactory on every sharkLog() call rather than being cached.
   */
  private RealmModule appModule;

  private Provider<Context> context;

  /**
   * Read again by account(), accessToken(), registrationId() and realm() each time they run; only
   * the AccountManager itself is cached.
   */
  private Provider<AccountManager> accountManager;

  /**
   * Fed into both OkHttp client factories, so the default and short-timeout clients share one
   * token store.
   */
  private Provider<TokenAuthenticator> sessionStore;

  private Provider<Integer> appVersionCode;

  /**
   * Kept as the factory object itself rather than a DoubleCheck or SingleCheck wrapper, so no
   * caching is added for it here.
   */
  private HeadersInterceptorFactory connectionModule;

  private AppPreferencesFactory sharedPreferencesModule;

  private HostSelectionInterceptorFactory httpClientFactory;

  /**
   * One cache instance, handed to both HTTP client factories.
   */
  private Provider<Cache> httpCache;

  /**
   * Client with the default settings; it backs apiRetrofit and therefore every service except
   * pingService.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<ObjectMapper> objectMapper;

  /**
   * Retrofit instance used to build every API service field except pingService.
   */
  private Provider<Retrofit> apiRetrofit;

  private Provider<AuthApiService> tokenService;

  private Provider<AuditorService> auditorService;

  private Provider<WorkManager> workManager;

  private Provider<AnalyticsLogger> firebaseAnalyticsHelper;

  private Provider<FcmRegistrationService> fcmService;

  private Provider<AssignmentApi> assignmentService;

  private Provider<DataService> dataService;

  private Provider<StoreImageService> storeImageService;

  private Provider<ImageService> imageService;

  private Provider<GpsLogService> gpsLogService;

  private Provider<AnswerService> answerService;

  private Provider<ReportService> reportService;

  private Provider<MessageApi> messageService;

  /**
   * Retrofit instance built on baseOkHttpClient; pingService is the only service created from it.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Client from ShortTimeoutOkHttpClientFactory, consumed only by the retrofit field.
   */
  private Provider<OkHttpClient> baseOkHttpClient;

  private Provider<PingService> pingService;

  private Provider<DeviceService> deviceRegisterService;

  private Provider<MosaicApi> mosaicService;

  private Provider<StoreVisitReportService> latestVisitReportService;

  private Provider<Executor> executor;

  /**
   * All provider fields are null until initialize runs, so it must finish before any inject or
   * getRealm call.
   */
  private DaggerWorkerComponent(WorkerComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call builds a separate component with its own cached EventBus, clients and services;
   * workers injected by different components do not share them.
   */
  public static JobComponent create() {
    return new WorkerComponentBuilder().build();
  }

  /**
   * Read fresh from the AccountManager on each call; it calls account() itself, so the account
   * lookup is repeated every time.
   */
  private String accessToken() {
    return
    AccessTokenProviderFactory.getAccessToken(accountManager.get(), account());
  }

  /**
   * Not cached: every call asks AccountManagerProviderFactory again, so a change of account
   * affects the next injection but not workers already injected.
   */
  private Account account() {
    return AccountProviderFactory.getAccount(accountManager.get());
  }

  /**
   * Builds a new ActivityDao and fills it; filling it also builds an ImagesetDao (which builds an
   * ImageDao) and an AnswerDao, so one call leads to four getRealm() calls: ActivityDao,
   * ImagesetDao, ImageDao and AnswerDao each get their own.
   */
  private ActivityDao activityDao() {
    return populateActivityDao(ActivityDao_Factory.newActivityDao());
  }

  private AnswerDao answerDao() {
    return populateAnswerDao(AnswerDao_Factory.newAnswerDao());
  }

  /**
   * Read at injection time for the current account, so the worker holds the id that was stored
   * when it was injected.
   */
  private String registrationId() {
    return
    FcmRegistrationIdProviderFactory.getFcmRegistrationId(accountManager.get(), account());
  }

  private ImageDao imageDao() {
    return populateImageDao(ImageDao_Factory.newImageDao());
  }

  private ImagesetDao imagesetDao() {
    return populateImagesetDao(ImagesetDao_Factory.newImagesetDao());
  }

  /**
   * Taken when the worker is injected, not when it runs, so the worker sees the location as it was
   * at injection.
   */
  private Location lastKnownLocation() {
    return LastLocationFactory.provideLastLocation(context.get());
  }

  /**
   * Rebuilt from the current account on every call; getRealm() and every DAO depend on it, so each
   * Realm request repeats both the account lookup and the configuration build.
   */
  private RealmConfiguration realm() {
    return RealmConfigurationFactory.createRealmConfiguration(account(), accountManager.get());
  }

  /**
   * Creates a new AppPreferences on each call, unlike sharedPreferencesModule, which is created
   * once in initialize.
   */
  private AppPreferences sharedPreferencesHelper() {
    return AppPreferencesFactory.newInstance(context.get());
  }

  /**
   * A new logger for every worker injected, built from appModule and the application context.
   */
  private SharkLogger sharkLog() {
    return SharkStorageFactory.create(appModule, context.get());
  }

  /**
   * Order matters: each provider wraps providers assigned above it, so moving a line above the
   * ones it consumes passes a null field. For example, the okHttpClient line needs context,
   * sessionStore, connectionModule, httpClientFactory, sharedPreferencesModule and httpCache to be
   * assigned first.
   */
  private void initialize(final WorkerComponentBuilder builder) {
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
    // Copied from the builder; build() has already replaced a null module with a default one.
    this.appModule = builder.appModule;
    this.context = DoubleCheck.provider(ApplicationContextFactory.create());
    // Receives the context provider, not a Context, so the account manager is only created on its
    // first get().
    this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory.create(context));
    this.sessionStore = DoubleCheck.provider(AccountStoreProviderFactory.create(accountManager));
    // SingleCheck caches the first value but, unlike DoubleCheck, does not lock, so concurrent
    // first calls may each compute a value before one is kept.
    this.appVersionCode = SingleCheck.provider(AppVersionFactory.create(context));
    this.connectionModule = HeadersInterceptorFactory.create(accountManager, appVersionCode, context);
    this.sharedPreferencesModule = AppPreferencesFactory.create(context);
    this.httpClientFactory = HostSelectionInterceptorFactory.create(sharedPreferencesModule);
    this.httpCache = DoubleCheck.provider(CacheFactory.create(context));
    // Default client: combines the token store, header and host-selection interceptors,
    // preferences and shared cache; DoubleCheck makes it a single instance for this component.
    this.okHttpClient = DoubleCheck.provider(DefaultOkHttpClientFactory.create(context, sessionStore, connectionModule, httpClientFactory, sharedPreferencesModule, httpCache));
    this.objectMapper = DoubleCheck.provider(ObjectMapperFactory.getInstance());
    // Depends on okHttpClient and objectMapper, which are both assigned above.
    this.apiRetrofit = DoubleCheck.provider(DefaultRetrofitFactory.create(okHttpClient, objectMapper, sharedPreferencesModule));
    // From here on, each API service is a SingleCheck wrapper around apiRetrofit, so each service
    // interface is created once from it and then reused.
    this.tokenService = SingleCheck.provider(OAuthApiProvider.create(apiRetrofit));
    this.auditorService = SingleCheck.provider(AuditorApiProvider.create(apiRetrofit));
    // utilModule comes from the builder and is non-null once build() has run.
    this.workManager = DoubleCheck.provider(WorkManagerFactory.create(builder.utilModule, context));
    this.firebaseAnalyticsHelper = DoubleCheck.provider(AnalyticsWrapperFactory.create(context));
    this.fcmService = SingleCheck.provider(FcmRegistrationServiceFactory.create(apiRetrofit));
    this.assignmentService = SingleCheck.provider(AssignmentApiProvider.create(apiRetrofit));
    this.dataService = SingleCheck.provider(DataApiProvider.create(apiRetrofit));
    this.storeImageService = SingleCheck.provider(StoreImageApiProvider.create(apiRetrofit));
    this.imageService = SingleCheck.provider(ImageApiProvider.create(apiRetrofit));
    this.gpsLogService = SingleCheck.provider(GpsLogServiceFactory.create(apiRetrofit));
    this.answerService = SingleCheck.provider(AnswerApiProvider.create(apiRetrofit));
    this.reportService = SingleCheck.provider(ReportApiProvider.create(apiRetrofit));
    this.messageService = SingleCheck.provider(MessageApiProvider.create(apiRetrofit));
    // Second client built from the same inputs as okHttpClient but through
    // ShortTimeoutOkHttpClientFactory; it must precede the retrofit line, which consumes it.
    this.baseOkHttpClient = DoubleCheck.provider(ShortTimeoutOkHttpClientFactory.create(context, sessionStore, connectionModule, httpClientFactory, sharedPreferencesModule, httpCache));
    this.retrofit = DoubleCheck.provider(ShortTimeoutRetrofitFactory.create(baseOkHttpClient, objectMapper, sharedPreferencesModule));
    // The only service built on the short-timeout Retrofit; every other service uses apiRetrofit.
    this.pingService = SingleCheck.provider(PingApiProvider.create(retrofit));
    this.deviceRegisterService = SingleCheck.provider(DeviceRegistrationApiProvider.create(apiRetrofit));
    this.mosaicService = SingleCheck.provider(RemotePhotoApiProvider.create(apiRetrofit));
    this.latestVisitReportService = SingleCheck.provider(LatestVisitApiProvider.create(apiRetrofit));
    this.executor = SingleCheck.provider(ExecutorFactory.create());
  }

  /**
   * Fills the Realm first, then an ImagesetDao and an AnswerDao, each of which makes its own
   * getRealm() call while being filled.
   */
  private ActivityDao populateActivityDao(ActivityDao instance) {
    ActivityDao_MembersInjector.injectRealm(instance, getRealm());
    ActivityDao_MembersInjector.injectImagesetDao(instance, imagesetDao());
    ActivityDao_MembersInjector.injectAnswerDao(instance, answerDao());
    return instance;
  }

  private AnswerDao populateAnswerDao(AnswerDao instance) {
    AnswerDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Each worker populate method except populateDownloadVersion first sets the BaseWorker fields
   * (eventBus, then a new sharkLog) and then the fields specific to its type.
   */
  private ChangePassword populateChangePassword(ChangePassword instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    ChangePassword_MembersInjector.injectAuditorService(instance, auditorService.get());
    return instance;
  }

  /**
   * The WorkManager is the cached instance shared with Login.
   */
  private CleanDatabase populateCleanDatabase(CleanDatabase instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    CleanDatabase_MembersInjector.injectWorkManager(instance, workManager.get());
    CleanDatabase_MembersInjector.injectContext(instance, context.get());
    return instance;
  }

  private DeleteAssignment populateDeleteAssignment(DeleteAssignment instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    return instance;
  }

  private DeleteVisit populateDeleteVisit(DeleteVisit instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    return instance;
  }

  private DeviceRegister populateDeviceRegister(DeviceRegister instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DeviceRegister_MembersInjector.injectService(instance, deviceRegisterService.get());
    return instance;
  }

  /**
   * activityDao() here leads to four getRealm() calls and the same number of account lookups, all
   * at injection time.
   */
  private DownloadInitialData populateDownloadInitialData(DownloadInitialData instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadInitialData_MembersInjector.injectAssignmentService(instance, assignmentService.get());
    DownloadInitialData_MembersInjector.injectLastKnownLocation(instance, lastKnownLocation());
    DownloadInitialData_MembersInjector.injectActivityDao(instance, activityDao());
    return instance;
  }

  private DownloadLatestVisitReportByStore populateDownloadLatestVisitReport(
      DownloadLatestVisitReportByStore instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadLatestVisitReportByStore_MembersInjector.injectService(instance, latestVisitReportService.get());
    return instance;
  }

  private DownloadMessages populateDownloadMessages(DownloadMessages instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadMessages_MembersInjector.injectMessageService(instance, messageService.get());
    return instance;
  }

  private DownloadMosaicPhotos populateDownloadMosaicPhotos(DownloadMosaicPhotos instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadMosaicPhotos_MembersInjector.injectMosaicService(instance, mosaicService.get());
    return instance;
  }

  private DownloadReports populateDownloadReports(DownloadReports instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadReports_MembersInjector.injectReportService(instance, reportService.get());
    DownloadReports_MembersInjector.injectContext(instance, context.get());
    // A new AppPreferences instance for this worker alone.
    DownloadReports_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelper());
    return instance;
  }

  private DownloadTodoStores populateDownloadTodoStores(DownloadTodoStores instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadTodoStores_MembersInjector.injectAssignmentService(instance, assignmentService.get());
    DownloadTodoStores_MembersInjector.injectLastKnownLocation(instance, lastKnownLocation());
    return instance;
  }

  private DownloadTodoVisit populateDownloadTodoVisit(DownloadTodoVisit instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    DownloadTodoVisit_MembersInjector.injectService(instance, assignmentService.get());
    DownloadTodoVisit_MembersInjector.injectLastKnownLocation(instance, lastKnownLocation());
    return instance;
  }

  /**
   * Sets eventBus and sharkLog through DownloadVersion's own injector rather than
   * BaseWorker_MembersInjector, and only after the data service and location.
   */
  private DownloadVersion populateDownloadVersion(DownloadVersion instance) {
    DownloadVersion_MembersInjector.injectDataService(instance, dataService.get());
    DownloadVersion_MembersInjector.injectLastKnownLocation(instance, lastKnownLocation());
    DownloadVersion_MembersInjector.injectEventBus(instance, eventBus.get());
    DownloadVersion_MembersInjector.injectSharkLog(instance, sharkLog());
    return instance;
  }

  private ImageDao populateImageDao(ImageDao instance) {
    ImageDao_MembersInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Gets its own Realm, then an ImageDao that calls getRealm() once more.
   */
  private ImagesetDao populateImagesetDao(ImagesetDao instance) {
    ImagesetDao_MembersInjector.injectRealm(instance, getRealm());
    ImagesetDao_MembersInjector.injectImageDao(instance, imageDao());
    return instance;
  }

  /**
   * Receives the AccountManager but no Account, unlike Logout and RegisterFCM, which are given the
   * current account at injection.
   */
  private Login populateLogin(Login instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    Login_MembersInjector.injectContext(instance, context.get());
    Login_MembersInjector.injectAccountManager(instance, accountManager.get());
    Login_MembersInjector.injectTokenService(instance, tokenService.get());
    Login_MembersInjector.injectAuditorService(instance, auditorService.get());
    Login_MembersInjector.injectWorkManager(instance, workManager.get());
    return instance;
  }

  /**
   * account() runs here and again inside accessToken(), so the account is looked up twice; both
   * the account and the token are fixed at injection.
   */
  private Logout populateLogout(Logout instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    Logout_MembersInjector.injectContext(instance, context.get());
    Logout_MembersInjector.injectAccount(instance, account());
    Logout_MembersInjector.injectAccountManager(instance, accountManager.get());
    Logout_MembersInjector.injectTokenService(instance, tokenService.get());
    Logout_MembersInjector.injectAccessToken(instance, accessToken());
    Logout_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelper());
    Logout_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelper.get());
    return instance;
  }

  private PingWorker populatePingWorker(PingWorker instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    PingWorker_MembersInjector.injectPingService(instance, pingService.get());
    return instance;
  }

  /**
   * The account is captured at injection, together with the shared AccountManager and FCM service.
   */
  private RegisterFCM populateRegisterFCM(RegisterFCM instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    RegisterFCM_MembersInjector.injectAccount(instance, account());
    RegisterFCM_MembersInjector.injectContext(instance, context.get());
    RegisterFCM_MembersInjector.injectAccountManager(instance, accountManager.get());
    RegisterFCM_MembersInjector.injectFcmService(instance, fcmService.get());
    return instance;
  }

  /**
   * The registration id is read once at injection; a later change is not seen by this instance.
   */
  private UnregisterFCM populateUnregisterFCM(UnregisterFCM instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UnregisterFCM_MembersInjector.injectFcmService(instance, fcmService.get());
    UnregisterFCM_MembersInjector.injectRegistrationId(instance, registrationId());
    UnregisterFCM_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelper());
    return instance;
  }

  private UploadAnswerPhoto populateUploadAnswerPhoto(UploadAnswerPhoto instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadAnswerPhoto_MembersInjector.injectAnswerService(instance, answerService.get());
    return instance;
  }

  private UploadAnswerVideo populateUploadAnswerVideo(UploadAnswerVideo instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadAnswerVideo_MembersInjector.injectAnswerService(instance, answerService.get());
    return instance;
  }

  /**
   * Both the account and the last known location are snapshots from injection time.
   */
  private UploadGpsLog populateUploadGpsLog(UploadGpsLog instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadGpsLog_MembersInjector.injectAccount(instance, account());
    UploadGpsLog_MembersInjector.injectGpsLogService(instance, gpsLogService.get());
    UploadGpsLog_MembersInjector.injectLastKnownLocation(instance, lastKnownLocation());
    return instance;
  }

  private UploadImage populateUploadImage(UploadImage instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadImage_MembersInjector.injectImageService(instance, imageService.get());
    return instance;
  }

  private UploadStoreImage populateUploadStoreImage(UploadStoreImage instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadStoreImage_MembersInjector.injectStoreImageService(instance, storeImageService.get());
    return instance;
  }

  private UploadVisit populateUploadVisit(UploadVisit instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    UploadVisit_MembersInjector.injectDataService(instance, dataService.get());
    return instance;
  }

  /**
   * Receives only the BaseWorker fields.
   */
  private VisitSyncInspector populateVisitSyncInspector(VisitSyncInspector instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLog());
    return instance;
  }

  /**
   * Builds a Realm from a freshly computed configuration on every call; the DAO population methods
   * also call it, once per DAO.
   */
  @Override
  public Realm getRealm() {
    return RealmFactory.provideRealm(realm());
  }

  /**
   * Each inject overload delegates to its populate method; the returned instance is ignored
   * because the fields are set on the object passed in.
   */
  @Override
  public void inject(Logout worker) {
    populateLogout(worker);
  }

  @Override
  public void inject(UploadAnswerPhoto worker) {
    populateUploadAnswerPhoto(worker);
  }

  @Override
  public void inject(ChangePassword worker) {
    populateChangePassword(worker);
  }

  @Override
  public void inject(DownloadTodoVisit worker) {
    populateDownloadTodoVisit(worker);
  }

  @Override
  public void inject(DownloadVersion worker) {
    populateDownloadVersion(worker);
  }

  @Override
  public void inject(DownloadMosaicPhotos worker) {
    populateDownloadMosaicPhotos(worker);
  }

  @Override
  public void inject(UploadStoreImage worker) {
    populateUploadStoreImage(worker);
  }

  @Override
  public void inject(PingWorker worker) {
    populatePingWorker(worker);
  }

  @Override
  public void inject(UploadAnswerVideo worker) {
    populateUploadAnswerVideo(worker);
  }

  @Override
  public void inject(UnregisterFCM worker) {
    populateUnregisterFCM(worker);
  }

  @Override
  public void inject(DownloadTodoStores worker) {
    populateDownloadTodoStores(worker);
  }

  @Override
  public void inject(Login worker) {
    populateLogin(worker);
  }

  @Override
  public void inject(DeleteVisit worker) {
    populateDeleteVisit(worker);
  }

  @Override
  public void inject(DownloadInitialData worker) {
    populateDownloadInitialData(worker);
  }

  @Override
  public void inject(UploadVisit worker) {
    populateUploadVisit(worker);
  }

  @Override
  public void inject(CleanDatabase worker) {
    populateCleanDatabase(worker);
  }

  @Override
  public void inject(UploadGpsLog worker) {
    populateUploadGpsLog(worker);
  }

  @Override
  public void inject(UploadImage worker) {
    populateUploadImage(worker);
  }

  @Override
  public void inject(DeviceRegister worker) {
    populateDeviceRegister(worker);
  }

  @Override
  public void inject(DownloadMessages worker) {
    populateDownloadMessages(worker);
  }

  @Override
  public void inject(DownloadLatestVisitReportByStore worker) {
    populateDownloadLatestVisitReport(worker);
  }

  @Override
  public void inject(DeleteAssignment worker) {
    populateDeleteAssignment(worker);
  }

  @Override
  public void inject(DownloadReports worker) {
    populateDownloadReports(worker);
  }

  /**
   * Delegates to populateVisitSyncInspector, which sets only the BaseWorker fields.
   */
  @Override
  public void inject(VisitSyncInspector worker) {
    populateVisitSyncInspector(worker);
  }

  /**
   * Delegates to populateRegisterFCM; the account is looked up during this call.
   */
  @Override
  public void inject(RegisterFCM worker) {
    populateRegisterFCM(worker);
  }

  /**
   * Its constructor is private, so create() is the only way to get a builder. It has no setters,
   * so build() always installs default modules.
   */
  public static final class WorkerComponentBuilder {
    private RealmModule appModule;

    private ThreadingModule utilModule;

    private WorkerComponentBuilder() {
    }

    public JobComponent build() {
      // A null module is replaced with a new RealmModule before the component reads it.
      if (appModule == null) {
        this.appModule = new RealmModule();
      }
      // Ensures initialize never passes a null utilModule to WorkManagerFactory.
      if (utilModule == null) {
        this.utilModule = new ThreadingModule();
      }
      return new DaggerWorkerComponent(this);
    }
  }
}
