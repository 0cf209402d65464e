package co.galnotor.shark.jobs;

import android.annotation.SuppressLint;
import android.location.Location;

import timber.log.Timber;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.events.VersionNotFound;
import co.galnotor.shark.events.VersionCheckCancelled;
import co.galnotor.shark.events.VersionLoaded;
import co.galnotor.shark.data.api.DataService;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.helpers.SharedPreferencesHelper;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public final class DownloadVersion extends NetworkJob {

    @AppVersion
    @Inject
    protected int appVersion;
    @Inject
    protected transient DataService dataService;
    @Inject
    protected SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected GoogleApiClient googleApiClient;

    public DownloadVersion() {
        super(new Params(8).a("initial"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRun() throws Throwable {

        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        String latitude = location != null ? String.valueOf(location.getLatitude()) : "0.0";
        String longitude = location != null ? String.valueOf(location.getLongitude()) : "0.0";
        Response<Version> response = dataService.getVersion(latitude, longitude).execute();

        if (!response.isSuccessful()) {
            int responseCode = response.code();

            if (responseCode == 404) {
                Timber.e("Error while downloading initial version information. Status code : %d: \n\t", responseCode);
                eventBus.e(new VersionNotFound());
            } else {
                throw new HttpError(responseCode);
            }
        } else {
            Version version = response.body();
            eventBus.e(new VersionLoaded(version));
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.b("VersionCheck cancelled");
        eventBus.e(new VersionCheckCancelled());
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }

    @Override
    protected int getRetryLimit() {
        return 5;
    }
}
