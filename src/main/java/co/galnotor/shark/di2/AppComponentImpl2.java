/*
 * Builds the object graph that fills the fields of the app's fragments and dialogs, and hands it
 * out through the FragmentComponent methods. The private constructor runs initialize once, turning
 * factory classes into providers; app-wide objects such as the event bus, account manager, OkHttp
 * client and Retrofit are wrapped in DoubleCheck or SingleCheck so they are memoized and shared.
 * Each public inject overload passes its fragment to a matching populate method, which calls
 * member injectors with those shared objects and with objects built fresh for that call. Realm
 * handles and DAOs are not stored: every getRealm call rebuilds the configuration from the account
 * current at that moment. View models are reached through a class-keyed provider map wrapped by
 * one shared ViewModelFactory, and create, through the Builder, is the only way in.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.ViewModel;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.authentication.AccountStoreProviderFactory;
import co.galnotor.shark.base.FragmentMembersInjector;
import co.galnotor.shark.data.repository.UserRepository;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityCategoryDao_Factory;
import co.galnotor.shark.domain.dao.ActivityCategoryDao_MembersInjector;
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
import co.galnotor.shark.di.module.AnalyticsWrapperFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.AppVersionFactory;
import co.galnotor.shark.di.module.AuthRepositoryFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.GeofencingClientFactory;
import co.galnotor.shark.di.module.ImageRepositoryFactory;
import co.galnotor.shark.di.module.LastLocationFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.di.module.SyncRepositoryFactory;
import co.galnotor.shark.di.module.ThreadingModule;
import co.galnotor.shark.di.module.ViewModelFactory;
import co.galnotor.shark.di.module.ViewModelFactoryProvider;
import co.galnotor.shark.di.module.WorkManagerFactory;
import co.galnotor.shark.network.CacheFactory;
import co.galnotor.shark.network.DefaultOkHttpClientFactory;
import co.galnotor.shark.network.DefaultRetrofitFactory;
import co.galnotor.shark.network.HeadersInterceptorFactory;
import co.galnotor.shark.network.HostSelectionInterceptorFactory;
import co.galnotor.shark.network.TokenAuthenticator;
import co.galnotor.shark.network.api.AuditorService;
import co.galnotor.shark.network.api.AuditorApiProvider;
import co.galnotor.shark.network.api.TutorialService;
import co.galnotor.shark.network.api.TutorialServiceFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordProvider;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordViewModel;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordProvider;
import co.galnotor.shark.ui.activities.forgotpassword.ForgotPasswordViewModel;
import co.galnotor.shark.ui.activities.qr.QrProvider;
import co.galnotor.shark.ui.activities.qr.QrViewModel;
import co.galnotor.shark.ui.activities.roi.RegionOfInterestViewModel;
import co.galnotor.shark.ui.activities.roi.RoiProvider;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailProvider;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailViewModel;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialImageFragment;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialVideoFragment;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListProvider;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListViewModel;
import co.galnotor.shark.ui.fragments.ActivityListFragment;
import co.galnotor.shark.ui.fragments.ActivityListFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.BaseFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.ui.fragments.ImageSetListFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragment;
import co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.QuestionFragment;
import co.galnotor.shark.ui.fragments.QuestionPhotosGridFragment;
import co.galnotor.shark.ui.fragments.QuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ReferenceDetailFragment;
import co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog;
import co.galnotor.shark.ui.fragments.ReferenceImageSetViewSingleFragment;
import co.galnotor.shark.ui.fragments.ReferenceImageSetViewSingleFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.SelectionChoiceDialogFragment;
import co.galnotor.shark.ui.fragments.SingleEntryFragment;
import co.galnotor.shark.ui.fragments.SingleEntryFragmentInjector;
import co.galnotor.shark.ui.fragments.SinglePhotoViewFragment;
import co.galnotor.shark.ui.fragments.SkuGroupDialogFragment;
import co.galnotor.shark.ui.fragments.SkuGroupDialogFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.ui.fragments.StoreMapFragmentInjector;
import co.galnotor.shark.ui.fragments.StoreSelectionFragment;
import co.galnotor.shark.ui.fragments.StoreSelectionFragmentInjector;
import co.galnotor.shark.ui.fragments.ToDoStoreFragment;
import co.galnotor.shark.ui.fragments.ToDoStoreFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragment;
import co.galnotor.shark.ui.fragments.ToDoVisitFragment;
import co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.TodoFragmentMembersInjector;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.ui.fragments.VisitListFragmentMembersInjector;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialogInjector;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter;

import com.fasterxml.jackson.databind.ObjectMapper;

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

/**
 * The inject overloads take each fragment's concrete type, and Java picks an overload from the
 * static type at the call site, so a fragment passed through a variable of a wider type reaches
 * only the overload for that type, if one exists.
 */
public final class AppComponentImpl2 implements FragmentComponent {

    /**
     * DoubleCheck-wrapped in initialize, so every fragment, the password-change presenter and both
     * event bus slots of ReferenceImageSetViewSingleFragment get the same EventBus instance.
     */
    private Provider<EventBus> eventBus;

    /**
     * SingleCheck memoizes without a lock, so concurrent first calls may each run ExecutorFactory;
     * after the first value is stored, the list, store and to-do fragments that take an executor
     * share it.
     */
    private Provider<Executor> executor;

    /**
     * Copied from the Builder in initialize and read only by createSharkLogger, which passes it to
     * SharkStorageFactory together with the application context.
     */
    private RealmModule appModule;

    /**
     * Memoized application context that most other providers read, as do the per-call helpers for
     * location, preferences and the logger.
     */
    private Provider<Context> context;

    /**
     * Built from the Builder's ThreadingModule and the context provider; one instance is shared by
     * the list fragments, the to-do fragments and the password-change presenter.
     */
    private Provider<androidx.work.WorkManager> workManager;

    /**
     * Holds the AnalyticsLogger from AnalyticsWrapperFactory; VisitListFragment is the only
     * fragment here that receives it, through injectFirebaseAnalyticsHelper.
     */
    private Provider<AnalyticsLogger> networkStatus;

    /**
     * Holds the GeofencingClient built from the context; only VisitListFragment receives it.
     */
    private Provider<com.google.android.gms.location.GeofencingClient> fusedLocationClient;

    /**
     * One memoized AccountManager feeds the token authenticator, headers interceptor, auth
     * repository, account lookup, Realm configuration and password-change presenter.
     * provideAccount and createRealmConfiguration read accounts through it on each call, so later
     * injections see account changes.
     */
    private Provider<AccountManager> accountManager;

    /**
     * Integer provider built by AppVersionFactory from the context and memoized with SingleCheck;
     * its only consumer here is the headers interceptor factory.
     */
    private Provider<Integer> timeoutSeconds;

    /**
     * Memoized TokenAuthenticator created by AccountStoreProviderFactory from the account manager;
     * it goes only to the OkHttp client factory.
     */
    private Provider<TokenAuthenticator> authInterceptor;

    /**
     * Kept as a bare factory with no memoizing wrapper; it reaches the app only as an argument to
     * DefaultOkHttpClientFactory.
     */
    private HeadersInterceptorFactory headerInterceptorFactory;

    /**
     * Memoized OkHttp Cache built from the context, used only by the OkHttp client factory.
     */
    private Provider<Cache> httpCache;

    /**
     * Holds the AppPreferencesFactory built from the context, which goes to the host selection
     * interceptor, OkHttp client and Retrofit factories. Fragments do not use it; they get
     * preferences from createAppPreferences.
     */
    private AppPreferencesFactory realmModule;

    /**
     * HostSelectionInterceptorFactory built on the preferences factory above; its only consumer is
     * the OkHttp client factory.
     */
    private HostSelectionInterceptorFactory realmProvider;

    /**
     * One OkHttpClient for the component, combining the context, token authenticator, headers
     * interceptor, host selection interceptor, preferences and cache; Retrofit is built on it.
     */
    private Provider<OkHttpClient> okHttpClient;

    /**
     * Memoized Jackson ObjectMapper from ObjectMapperFactory.getInstance, used only to build
     * Retrofit.
     */
    private Provider<ObjectMapper> objectMapper;

    /**
     * Single Retrofit built from the shared client, the mapper and the preferences factory; both
     * the AuditorService and the TutorialService are created from it.
     */
    private Provider<Retrofit> retrofit;

    /**
     * AuditorService from AuditorApiProvider, memoized with SingleCheck; the auth repository is
     * its only consumer.
     */
    private Provider<AuditorService> authService;

    /**
     * Memoized UserRepository built from the AuditorService and the account manager; the
     * forgot-password, change-password and QR view model providers all share this one instance.
     */
    private Provider<UserRepository> authRepository;

    /**
     * This and the other view model providers are left unwrapped and go into the map by raw cast,
     * so how often get yields a new view model depends on each provider.
     */
    private ForgotPasswordProvider forgotPasswordPresenter;

    private ChangePasswordProvider changePasswordPresenter;

    /**
     * SingleCheck-memoized TutorialService created from the shared Retrofit and read by the sync
     * repository factory.
     */
    private Provider<TutorialService> tutorialService;

    /**
     * AccountProviderFactory instance over the account manager; it feeds only the Realm
     * configuration factory, while fragments get their Account from the static getAccount in
     * provideAccount.
     */
    private AccountProviderFactory accountStore;

    /**
     * RealmConfigurationFactory over the account provider and account manager, the provider-side
     * counterpart of createRealmConfiguration.
     */
    private RealmConfigurationFactory accountModule;

    /**
     * Besides the tutorial repository and ImageDao_Factory, the image repository behind the
     * region-of-interest view model also takes this field.
     */
    private RealmFactory realmAccessor;

    /**
     * SyncRepositoryFactory over the tutorial service and realmAccessor; the tutorial list and
     * detail view model providers both use it, and nothing here memoizes it.
     */
    private SyncRepositoryFactory tutorialRepository;

    private TutorialListProvider tutorialListPresenter;

    private TutorialDetailProvider tutorialDetailPresenter;

    /**
     * Provider-side ImageDao source built on realmAccessor for the image repository; fragments
     * never see it, since their ImageDao comes from createImageDao and a getRealm call.
     */
    private ImageDao_Factory imageDaoFactory;

    /**
     * ImageRepositoryFactory over that ImageDao factory and realmAccessor; only the
     * region-of-interest view model provider uses it.
     */
    private ImageRepositoryFactory roiDataSource;

    private RoiProvider roiPresenter;

    private QrProvider qrPresenter;

    /**
     * Provider of a map from each of the six view model classes to its provider; the
     * ViewModelFactory is built over it.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
    viewModelProviders;

    /**
     * DoubleCheck-memoized, so both tutorial fragments receive the same ViewModelFactory.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    /**
     * Private, so instances come only from Builder.build; initialize runs before the object is
     * returned, so every provider field is set before any inject or getRealm call.
     */
    private AppComponentImpl2(Builder builder) {
        initialize(builder);
    }

    /**
     * Overrides FragmentComponent, so holders of the component reach a Realm by the same path the
     * fragments use. It runs on the caller's thread, and Realm instances belong to the thread that
     * opened them, so a fragment's Realm and DAOs are meant for the thread that called inject.
     */
    @Override
    public Realm getRealm() {
        // Nothing here keeps the result. Every call builds a fresh RealmConfiguration from the
        // account current at that moment and passes it to RealmFactory.provideRealm.
        return RealmFactory.provideRealm(
                createRealmConfiguration());
    }

    /**
     * No DAO is kept by this class. Each create call asks the _Factory for an instance, and each
     * inject call fills its Realm from a new getRealm call.
     */
    private ActivityCategoryDao createActivityCategoryDao() {
        return injectActivityCategoryDao(ActivityCategoryDao_Factory.newActivityCategoryDao());
    }

    /**
     * Each inject helper sets the Realm before returning, so callers of the create methods never
     * see a DAO whose realm member is unset.
     */
    private ActivityCategoryDao injectActivityCategoryDao(ActivityCategoryDao instance) {
        ActivityCategoryDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private ActivityDao createActivityDao() {
        return injectActivityDao(ActivityDao_Factory.newActivityDao());
    }

    /**
     * The nested ImagesetDao and AnswerDao are new objects, distinct from the ones a fragment
     * receives in its own imagesetDao and answerDao slots, so state held in one DAO is not seen by
     * the other.
     */
    private ActivityDao injectActivityDao(ActivityDao instance) {
        ActivityDao_MembersInjector.injectRealm(instance, getRealm());
        ActivityDao_MembersInjector.injectImagesetDao(instance, createImagesetDao());
        ActivityDao_MembersInjector.injectAnswerDao(instance, createAnswerDao());
        return instance;
    }

    private AnswerDao createAnswerDao() {
        return injectAnswerDao(AnswerDao_Factory.newAnswerDao());
    }

    private AnswerDao injectAnswerDao(AnswerDao instance) {
        AnswerDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private AnswerHintDao createAnswerHintDao() {
        return injectAnswerHintDao(AnswerHintDao_Factory.newAnswerHintDao());
    }

    private AnswerHintDao injectAnswerHintDao(AnswerHintDao instance) {
        AnswerHintDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private AssignmentDao createAssignmentDao() {
        return injectAssignmentDao(AssignmentDao_Factory.newAssignmentDao());
    }

    private AssignmentDao injectAssignmentDao(AssignmentDao instance) {
        AssignmentDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private ChoiceDao createChoiceDao() {
        return injectChoiceDao(ChoiceDao_Factory.newChoiceDao());
    }

    private ChoiceDao injectChoiceDao(ChoiceDao instance) {
        ChoiceDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private ImageDao createImageDao() {
        return injectImageDao(ImageDao_Factory.newImageDao());
    }

    private ImageDao injectImageDao(ImageDao instance) {
        ImageDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private ImagesetDao createImagesetDao() {
        return injectImagesetDao(ImagesetDao_Factory.newImagesetDao());
    }

    /**
     * Its ImageDao comes from createImageDao, the same route fragments use, so it opens its own
     * Realm through a separate getRealm call rather than sharing this DAO's.
     */
    private ImagesetDao injectImagesetDao(ImagesetDao instance) {
        ImagesetDao_MembersInjector.injectRealm(instance, getRealm());
        ImagesetDao_MembersInjector.injectImageDao(instance, createImageDao());
        return instance;
    }

    private QuestionDao createQuestionDao() {
        return injectQuestionDao(QuestionDao_Factory.newQuestionDao());
    }

    private QuestionDao injectQuestionDao(QuestionDao instance) {
        QuestionDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private QuestionnaireDao createQuestionnaireDao() {
        return injectQuestionnaireDao(QuestionnaireDao_Factory.newQuestionnaireDao());
    }

    private QuestionnaireDao injectQuestionnaireDao(QuestionnaireDao instance) {
        QuestionnaireDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private SectionDao createSectionDao() {
        return injectSectionDao(SectionDao_Factory.newSectionDao());
    }

    private SectionDao injectSectionDao(SectionDao instance) {
        SectionDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private StoreImageDao createStoreImageDao() {
        return injectStoreImageDao(StoreImageDao_Factory.newStoreImageDao());
    }

    private StoreImageDao injectStoreImageDao(StoreImageDao instance) {
        StoreImageDao_MembersInjector.injectRealm(instance, getRealm());
        return instance;
    }

    private VisitDao createVisitDao() {
        return injectVisitDao(VisitDao_Factory.newVisitDao());
    }

    /**
     * One createVisitDao call reaches getRealm six times. It is called once here,
     * once for the ActivityDao, twice for that DAO's ImagesetDao and inner ImageDao, once for its
     * AnswerDao, and once for the StoreImageDao.
     */
    private VisitDao injectVisitDao(VisitDao instance) {
        VisitDao_MembersInjector.injectRealm(instance, getRealm());
        // Like the nested DAOs of ActivityDao, this ActivityDao and StoreImageDao are fresh
        // instances, separate from those set in a fragment's own activityDao and storeImageDao
        // slots.
        VisitDao_MembersInjector.injectActivityDao(instance, createActivityDao());
        VisitDao_MembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        return instance;
    }

    /**
     * Each of these sixteen base injections builds its own DAO graph, so one fragment costs 23
     * getRealm calls. That is 1 direct, 6 through VisitDao, 4 through ActivityDao, 2
     * through ImagesetDao, and 1 each for the other ten DAOs. The fragment's own ImageDao is
     * obtained separately from the one inside its ImagesetDao.
     */
    private VisitListFragment populateVisitListFragment(VisitListFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        // The logger comes from its own createSharkLogger call; this class keeps no logger to
        // share between fragments.
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        // From here on the members belong to VisitListFragment: the work manager, executor,
        // analytics logger and geofencing client come from memoized providers, while location and
        // preferences are looked up again for this fragment.
        VisitListFragmentMembersInjector.injectWorkManager(instance, workManager.get());
        VisitListFragmentMembersInjector.injectExecutor(instance, executor.get());
        // The fragment gets the Location returned at injection time and holds that object, not any
        // later fix.
        VisitListFragmentMembersInjector.injectLocation(instance, createLocation());
        VisitListFragmentMembersInjector.injectSettings(instance, createAppPreferences());
        VisitListFragmentMembersInjector.injectFirebaseAnalyticsHelper(instance, networkStatus.get());
        VisitListFragmentMembersInjector.injectGeofencingClient(instance, fusedLocationClient.get());
        return instance;
    }

    /**
     * Each call asks LastLocationFactory again with the application context; VisitList,
     * ImageSetList, StoreSelection, StoreMap and both to-do fragments each get the result current
     * when they are injected.
     */
    private Location createLocation() {
        return LastLocationFactory.provideLastLocation(context.get());
    }

    /**
     * This SharkLogger, built from appModule and the application context, is the value passed as
     * sharkLog to the base injector.
     */
    private SharkLogger createSharkLogger() {
        // appModule is the RealmModule that Builder.build put in place, so it is not null here.
        return
                SharkStorageFactory.create(
                        appModule, context.get());
    }

    /**
     * Calls the static newInstance on every use instead of reading the realmModule field, so each
     * of the nine fragments that take settings gets its own call; the network stack gets
     * preferences through that field.
     */
    private AppPreferences createAppPreferences() {
        return AppPreferencesFactory.newInstance(
                context.get());
    }

    /**
     * Same base block as VisitListFragment, so 23 getRealm calls, then the shared work manager and
     * executor and a preferences object; no location or analytics.
     */
    private ActivityListFragment populateActivityListFragment(ActivityListFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        ActivityListFragmentMembersInjector.injectWorkManager(instance, workManager.get());
        ActivityListFragmentMembersInjector.injectExecutor(instance, executor.get());
        ActivityListFragmentMembersInjector.injectSettings(instance, createAppPreferences());
        return instance;
    }

    /**
     * Only the sixteen base members. Fifteen populate methods repeat this block line for line, so
     * a change to the base field set has to be made in each of them.
     */
    private ImageReviewDialog populateImageReviewDialog(ImageReviewDialog instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    /**
     * After the base block it gets the shared work manager and executor, a preferences object
     * passed as the shared preferences helper, and a location snapshot.
     */
    private ImageSetListFragment populateImageSetListFragment(ImageSetListFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        ImageSetListFragmentMembersInjector.injectWorkManager(instance, workManager.get());
        ImageSetListFragmentMembersInjector.injectExecutor(instance, executor.get());
        ImageSetListFragmentMembersInjector.injectSharedPreferencesHelper(instance,
                createAppPreferences());
        ImageSetListFragmentMembersInjector.injectLocation(instance, createLocation());
        return instance;
    }

    private QuestionFragment populateQuestionFragment(QuestionFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    private QuestionPhotosGridFragment populateQuestionPhotosGridFragment(
            QuestionPhotosGridFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    /**
     * Base members only; none of its DAOs are shared with any other fragment injected before or
     * after it.
     */
    private QuestionnaireFragment populateQuestionnaireFragment(QuestionnaireFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    private ReferenceDetailFragment populateReferenceDetailFragment(
            ReferenceDetailFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    /**
     * Base block plus the shared executor, a location snapshot and a preferences object; unlike
     * the list fragments, it gets no work manager.
     */
    private StoreSelectionFragment populateStoreSelectionFragment(
            StoreSelectionFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        StoreSelectionFragmentInjector.injectExecutor(instance, executor.get());
        StoreSelectionFragmentInjector.injectLocation(instance, createLocation());
        StoreSelectionFragmentInjector.injectSettings(instance, createAppPreferences());
        return instance;
    }

    /**
     * Uses its own injector instead of the base block, so it gets a Realm and event bus but no
     * DAOs or logger, and costs one getRealm call instead of 23.
     */
    private StoreMapFragment populateStoreMapFragment(StoreMapFragment instance) {
        StoreMapFragmentInjector.injectRealm(instance, getRealm());
        StoreMapFragmentInjector.injectEventBus(instance, eventBus.get());
        StoreMapFragmentInjector.injectExecutor(instance, executor.get());
        StoreMapFragmentInjector.injectLocation(instance, createLocation());
        StoreMapFragmentInjector.injectSharedPreferencesHelper(instance, createAppPreferences());
        return instance;
    }

    /**
     * The TutorialVideoFragment and the TutorialImageFragment get the same three members.
     */
    @Override
    public void inject(TutorialVideoFragment instance) {
        populateTutorialVideoFragment(instance);
    }

    @Override
    public void inject(ImageSetTypeDialogFragment instance) {
        populateImageSetTypeDialogFragment(instance);
    }

    @Override
    public void inject(ReferenceImageSetSelectionDialog instance) {
        populateReferenceImageSetSelectionDialog(instance);
    }

    /**
     * The unchecked and raw-type warnings come from the view model map below, where each typed
     * provider is cast to a raw Provider so it fits the map's value type Provider<ViewModel>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Builder builder) {
        // Order matters: each create call receives the field's value at that moment, so a field
        // assigned later would reach its factory as null. DoubleCheck.provider is lazy, so nothing
        // is built here; the first get, usually during the first inject on that thread, builds the
        // object.
        this.eventBus = DoubleCheck.provider(EventBusFactory.create());
        this.appModule = builder.appModule;
        // workManager, the analytics logger, geofencing client, account manager, app version,
        // cache and preferences factory all read this provider, so it must precede them.
        this.context = DoubleCheck.provider(ApplicationContextFactory.create());
        // networkModule is never null here because build has already put in a new ThreadingModule
        // when none was set.
        this.workManager = DoubleCheck.provider(
                WorkManagerFactory.create(
                        builder.networkModule, context));
        // SingleCheck memoizes without locking, so a race on the first get may run the factory
        // more than once; DoubleCheck, used elsewhere, runs its factory once even under concurrent
        // first calls.
        this.executor = SingleCheck.provider(ExecutorFactory.create());
        this.networkStatus = DoubleCheck.provider(AnalyticsWrapperFactory.create(context));
        this.fusedLocationClient = DoubleCheck.provider(GeofencingClientFactory.create(context));
        // This one provider is shared by everything account-related that follows: the
        // authenticator, headers interceptor, repository, account provider and Realm
        // configuration.
        this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory
            .create(context));
        this.authInterceptor = DoubleCheck.provider(AccountStoreProviderFactory.
                create(accountManager));
        // The SingleCheck Integer from AppVersionFactory is one of three inputs to the headers
        // interceptor, together with the account manager and context.
        this.timeoutSeconds = SingleCheck.provider(AppVersionFactory.create(context));
        this.headerInterceptorFactory = HeadersInterceptorFactory.create(
                accountManager, timeoutSeconds, context);
        this.httpCache = DoubleCheck.provider(CacheFactory.create(context));
        this.realmModule = AppPreferencesFactory.create(context);
        this.realmProvider = HostSelectionInterceptorFactory.create(realmModule);
        // The client factory takes six inputs, all assigned above; moving this line earlier would
        // hand it null fields.
        this.okHttpClient = DoubleCheck.provider(DefaultOkHttpClientFactory.create(context,
                        authInterceptor, headerInterceptorFactory, realmProvider, realmModule, httpCache));
        this.objectMapper = DoubleCheck.provider(ObjectMapperFactory
            .getInstance());
        this.retrofit = DoubleCheck.provider(DefaultRetrofitFactory.create(okHttpClient,
                objectMapper, realmModule));
        this.authService = SingleCheck.provider(AuditorApiProvider.create(retrofit));
        // Memoized because three view model providers take it and must share one repository.
        this.authRepository = DoubleCheck.provider(AuthRepositoryFactory.create(authService,
                accountManager));
        this.forgotPasswordPresenter = ForgotPasswordProvider.create(authRepository);
        this.changePasswordPresenter = ChangePasswordProvider.create(authRepository);
        // accountStore and accountModule chain the account manager into the configuration source
        // for realmAccessor; createRealmConfiguration does the same work per call for the
        // fragments.
        this.accountStore = AccountProviderFactory.create(accountManager);
        this.accountModule = RealmConfigurationFactory.create(accountStore,
                accountManager);
        // realmAccessor is the provider-side route to a Realm, used by the tutorial repository and
        // ImageDao_Factory. Fragment members get their Realm through getRealm
        // instead. Both routes end in RealmFactory.
        this.realmAccessor = RealmFactory.create(accountModule);
        // tutorialService needs retrofit, and the tutorial repository needs both it and
        // realmAccessor, so these lines must stay after both.
        this.tutorialService = SingleCheck.provider(TutorialServiceFactory.create(retrofit));
        this.tutorialRepository = SyncRepositoryFactory.create(tutorialService, realmAccessor);
        this.tutorialListPresenter = TutorialListProvider.create(tutorialRepository);
        this.tutorialDetailPresenter = TutorialDetailProvider.create(tutorialRepository);
        // imageDaoFactory has to exist before roiDataSource, which takes it together with
        // realmAccessor.
        this.imageDaoFactory = ImageDao_Factory.create(realmAccessor);
        this.roiDataSource = ImageRepositoryFactory.create(imageDaoFactory, realmAccessor);
        this.roiPresenter = RoiProvider.create(roiDataSource);
        // Reads the same authRepository field as the two password providers, so all three view
        // models share one repository.
        this.qrPresenter = QrProvider.create(this.authRepository);
        // view model providers keyed by their view model class
        this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(
                ForgotPasswordViewModel.class, (Provider) forgotPasswordPresenter).put(
                ChangePasswordViewModel.class, (Provider) changePasswordPresenter).put(
                TutorialListViewModel.class, (Provider) tutorialListPresenter).put(
                TutorialDetailViewModel.class, (Provider) tutorialDetailPresenter).put(
                RegionOfInterestViewModel.class, (Provider) roiPresenter).put(
                QrViewModel.class, (Provider) qrPresenter
        ).build();
        // Assigned after the map because the factory captures viewModelProviders. The tutorial
        // fragments receive it through injectFactory.
        this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider
            .create(viewModelProviders));
    }

    /**
     * The only way to get a component: the Builder constructor is private, so build always fills
     * both modules with defaults.
     */
    public static FragmentComponent create() {
        return new Builder().build();
    }

    @Override
    public void inject(TutorialImageFragment instance) {
        populateTutorialImageFragment(instance);
    }

    /**
     * Unlike the DAO-based fragments it gets no Realm: only an Account looked up now, the shared
     * ViewModelFactory and a preferences object.
     */
    private TutorialVideoFragment populateTutorialVideoFragment(TutorialVideoFragment instance) {
        // provideAccount runs per injection, so a tutorial fragment injected after the account
        // changes receives the new one.
        FragmentMembersInjector.injectAccount(instance, provideAccount());
        FragmentMembersInjector.injectFactory(instance, viewModelFactory.get());
        FragmentMembersInjector.injectSharedPreferencesHelper(instance, createAppPreferences());
        return instance;
    }

    private TutorialImageFragment populateTutorialImageFragment(TutorialImageFragment instance) {
        FragmentMembersInjector.injectAccount(instance, provideAccount());
        FragmentMembersInjector.injectFactory(instance, viewModelFactory.get());
        FragmentMembersInjector.injectSharedPreferencesHelper(instance, createAppPreferences());
        return instance;
    }

    @Override
    public void inject(PasswordChangeDialog instance) {
        populatePasswordChangeDialog(instance);
    }

    @Override
    public void inject(SelectionChoiceDialogFragment instance) {
        populateSelectionChoiceDialogFragment(instance);
    }

    /**
     * Base members only; no dialog-specific fields are injected.
     */
    private SelectionChoiceDialogFragment populateSelectionChoiceDialogFragment(
            SelectionChoiceDialogFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    @Override
    public void inject(ActivityListFragment instance) {
        populateActivityListFragment(instance);
    }

    @Override
    public void inject(StoreMapFragment storeMapFragment) {
        populateStoreMapFragment(storeMapFragment);
    }

    @Override
    public void inject(StoreSelectionFragment instance) {
        populateStoreSelectionFragment(instance);
    }

    @Override
    public void inject(ImageReviewDialog instance) {
        populateImageReviewDialog(instance);
    }

    @Override
    public void inject(VisitListFragment instance) {
        populateVisitListFragment(instance);
    }

    @Override
    public void inject(ToDoVisitCompletedFragment instance) {
        populateToDoVisitCompletedFragment(instance);
    }

    @Override
    public void inject(ToDoVisitFragment instance) {
        populateToDoVisitFragment(instance);
    }

    /**
     * The fragment has no fields of its own; only the base fragment part is injected.
     */
    private ToDoVisitFragment populateToDoVisitFragment(ToDoVisitFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    private ToDoVisitCompletedFragment populateToDoVisitCompletedFragment(
            ToDoVisitCompletedFragment instance) {
        TodoFragmentMembersInjector.injectWorkManager(instance, workManager.get());
        TodoFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        TodoFragmentMembersInjector.injectLocation(instance, createLocation());
        ToDoVisitCompletedFragmentMembersInjector.injectSettings(instance, createAppPreferences());
        return instance;
    }

    private ToDoStoreFragment populateToDoStoreFragment(ToDoStoreFragment instance) {
        TodoFragmentMembersInjector.injectWorkManager(instance, workManager.get());
        TodoFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        TodoFragmentMembersInjector.injectLocation(instance, createLocation());
        ToDoStoreFragmentMembersInjector.injectExecutor(instance, executor.get());
        ToDoStoreFragmentMembersInjector.injectSettings(instance, createAppPreferences());
        return instance;
    }

    @Override
    public void inject(ToDoStoreFragment instance) {
        populateToDoStoreFragment(instance);
    }

    @Override
    public void inject(QuestionnaireFragment instance) {
        populateQuestionnaireFragment(instance);
    }

    @Override
    public void inject(ReferenceDetailFragment instance) {
        populateReferenceDetailFragment(instance);
    }

    @Override
    public void inject(ImageSetListFragment instance) {
        populateImageSetListFragment(instance);
    }

    @Override
    public void inject(QuestionPhotosGridFragment instance) {
        populateQuestionPhotosGridFragment(instance);
    }

    @Override
    public void inject(ReferenceImageSetViewSingleFragment instance) {
        populateReferenceImageSetViewSingleFragment(instance);
    }

    @Override
    public void inject(QuestionFragment instance) {
        populateQuestionFragment(instance);
    }

    @Override
    public void inject(SinglePhotoViewFragment instance) {
        populateSinglePhotoViewFragment(instance);
    }

    private SinglePhotoViewFragment populateSinglePhotoViewFragment(SinglePhotoViewFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    @Override
    public void inject(SingleEntryFragment instance) {
        populateSingleEntryFragment(instance);
    }

    /**
     * Only the shared EventBus, so injecting this fragment builds no Realm, DAO, location or
     * preferences.
     */
    private SingleEntryFragment populateSingleEntryFragment(SingleEntryFragment instance) {
        SingleEntryFragmentInjector.injectEventBus(instance, eventBus.get());
        return instance;
    }

    private ReferenceImageSetViewSingleFragment populateReferenceImageSetViewSingleFragment(
            ReferenceImageSetViewSingleFragment instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        // Its own injector sets an event bus as well; since eventBus is memoized, this is the same
        // instance the base injector just set.
        ReferenceImageSetViewSingleFragmentMembersInjector.injectEventBus(instance,
                eventBus.get());
        return instance;
    }

    private ReferenceImageSetSelectionDialog populateReferenceImageSetSelectionDialog(
            ReferenceImageSetSelectionDialog instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        return instance;
    }

    /**
     * A new presenter per PasswordChangeDialog injection, built by direct constructor call with
     * the shared event bus, account manager and work manager and the account current at this
     * moment.
     */
    private PasswordChangePresenter createPasswordChangePresenter() {
        return new PasswordChangePresenter(
                eventBus.get(), accountManager.get(), provideAccount(), workManager.get());
    }

    /**
     * Base block first, then a presenter built just for this dialog.
     */
    private PasswordChangeDialog populatePasswordChangeDialog(PasswordChangeDialog instance) {
        BaseFragmentMembersInjector.injectRealm(instance, getRealm());
        BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        BaseFragmentMembersInjector.injectActivityCategoryDao(instance, createActivityCategoryDao());
        BaseFragmentMembersInjector.injectActivityDao(instance, createActivityDao());
        BaseFragmentMembersInjector.injectAnswerDao(instance, createAnswerDao());
        BaseFragmentMembersInjector.injectAssignmentDao(instance, createAssignmentDao());
        BaseFragmentMembersInjector.injectChoiceDao(instance, createChoiceDao());
        BaseFragmentMembersInjector.injectImageDao(instance, createImageDao());
        BaseFragmentMembersInjector.injectImagesetDao(instance, createImagesetDao());
        BaseFragmentMembersInjector.injectQuestionDao(instance, createQuestionDao());
        BaseFragmentMembersInjector.injectQuestionnaireDao(instance, createQuestionnaireDao());
        BaseFragmentMembersInjector.injectSectionDao(instance, createSectionDao());
        BaseFragmentMembersInjector.injectStoreImageDao(instance, createStoreImageDao());
        BaseFragmentMembersInjector.injectVisitDao(instance, createVisitDao());
        BaseFragmentMembersInjector.injectAnswerHintDao(instance, createAnswerHintDao());
        BaseFragmentMembersInjector.injectSharkLog(instance, createSharkLogger());
        PasswordChangeDialogInjector.injectPresenter(instance, createPasswordChangePresenter());
        return instance;
    }

    @Override
    public void inject(SkuGroupDialogFragment instance) {
        populateSkuGroupDialogFragment(instance);
    }

    /**
     * Asks the static AccountProviderFactory.getAccount each time with the shared account manager;
     * nothing is cached, so tutorial fragments, the password-change presenter and each Realm
     * configuration see the account as it is at that call.
     */
    private Account provideAccount() {
        return AccountProviderFactory.getAccount(accountManager.get());
    }

    /**
     * Built per call from the current account and the account manager. getRealm is
     * its only caller, so every fragment Realm follows the account at injection time.
     */
    private RealmConfiguration createRealmConfiguration() {
        // Java evaluates the arguments left to right, so the account lookup runs before the
        // manager provider is read; both go to the static createRealmConfiguration, not to the
        // accountModule field.
        return RealmConfigurationFactory.createRealmConfiguration(
                provideAccount(),
                accountManager.get());
    }

    /**
     * Its own injector sets only a Realm and event bus: one getRealm call, no DAOs.
     */
    private SkuGroupDialogFragment populateSkuGroupDialogFragment(SkuGroupDialogFragment instance) {
        SkuGroupDialogFragmentMembersInjector.injectRealm(instance, getRealm());
        SkuGroupDialogFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        return instance;
    }

    /**
     * Like SkuGroupDialogFragment, only a Realm and event bus through its own injector, so a
     * single getRealm call.
     */
    private ImageSetTypeDialogFragment populateImageSetTypeDialogFragment(ImageSetTypeDialogFragment instance) {
        ImageSetTypeDialogFragmentMembersInjector.injectRealm(instance, getRealm());
        ImageSetTypeDialogFragmentMembersInjector.injectEventBus(instance, eventBus.get());
        return instance;
    }

    /**
     * With a private constructor and no setters, it is reachable only from create, so both module
     * fields are null until build fills them.
     */
    public static final class Builder {

        /**
         * Used only as the argument to WorkManagerFactory in initialize.
         */
        private ThreadingModule networkModule;

        /**
         * Copied into the component's appModule field for createSharkLogger.
         */
        private RealmModule appModule;

        private Builder() {
        }

        public FragmentComponent build() {
            // A null module is replaced with a new default, so initialize never reads a null
            // appModule or networkModule.
            if (appModule == null) {
                this.appModule = new RealmModule();
            }
            if (networkModule == null) {
                this.networkModule = new ThreadingModule();
            }
            // Passes itself to the constructor, where initialize copies appModule and hands
            // networkModule to WorkManagerFactory.
            return new AppComponentImpl2(this);
        }
    }
}
