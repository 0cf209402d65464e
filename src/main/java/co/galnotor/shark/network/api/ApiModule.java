/*
 * Turns the injected Retrofit into one proxy per HTTP service interface. Every method is static
 * and unscoped, so each injection calls retrofit.create again. The provider classes in this
 * package call these methods by name, so renaming one means updating its provider. Only the ping
 * service takes the Retrofit qualified as short_timeout. All the others take the unqualified
 * Retrofit, which the graph must bind separately.
 */
package co.galnotor.shark.network.api;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Method names do not always match the interface they return. provideRemotePhotoApi gives
 * MosaicApi, provideLatestVisitApi gives StoreVisitReportService, provideOAuthApi gives
 * AuthApiService and provideDeviceRegistrationApi gives DeviceService.
 */
@Module
public final class ApiModule {

    @Provides
    static AuditorService provideAuditorApi(Retrofit retrofit) {
        return retrofit.create(AuditorService.class);
    }

    @Provides
    static AssignmentApi provideAssignmentApi(Retrofit retrofit) {
        return retrofit.create(AssignmentApi.class);
    }

    @Provides
    static StoreImageService provideStoreImageApi(Retrofit retrofit) {
        return retrofit.create(StoreImageService.class);
    }

    @Provides
    static ImageService provideImageApi(Retrofit retrofit) {
        return retrofit.create(ImageService.class);
    }

    @Provides
    static AnswerService provideAnswerApi(Retrofit retrofit) {
        return retrofit.create(AnswerService.class);
    }

    @Provides
    static MosaicApi provideRemotePhotoApi(Retrofit retrofit) {
        return retrofit.create(MosaicApi.class);
    }

    @Provides
    static DataService provideDataApi(Retrofit retrofit) {
        return retrofit.create(DataService.class);
    }

    @Provides
    static ProfileService provideProfileApi(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }

    /**
     * The qualifier selects the separately bound short_timeout Retrofit. PingApiProvider receives
     * a plain Provider<Retrofit>, so whoever builds it must hand over the qualified one.
     */
    @Provides
    static PingService providePingApi(@Named("short_timeout") Retrofit retrofit) {
        return retrofit.create(PingService.class);
    }

    @Provides
    static ReportService provideReportApi(Retrofit retrofit) {
        return retrofit.create(ReportService.class);
    }

    @Provides
    static DeviceService provideDeviceRegistrationApi(Retrofit retrofit) {
        return retrofit.create(DeviceService.class);
    }

    @Provides
    static MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Provides
    static SettingsService provideSettingsApi(Retrofit retrofit) {
        return retrofit.create(SettingsService.class);
    }

    @Provides
    static AuthApiService provideOAuthApi(Retrofit retrofit) {
        return retrofit.create(AuthApiService.class);
    }

    @Provides
    static FormService provideFormApi(Retrofit retrofit) {
        return retrofit.create(FormService.class);
    }

    @Provides
    static StoreVisitReportService provideLatestVisitApi(Retrofit retrofit) {
        return retrofit.create(StoreVisitReportService.class);
    }

    @Provides
    static FcmRegistrationService provideFcmRegistrationApi(Retrofit retrofit) {
        return retrofit.create(FcmRegistrationService.class);
    }

    @Provides
    static GpsLogService provideGpsLogApi(Retrofit retrofit) {
        return retrofit.create(GpsLogService.class);
    }

    @Provides
    static TutorialService provideTutorialApi(Retrofit retrofit) {
        return retrofit.create(TutorialService.class);
    }

}
