package co.galnotor.shark.jobs;

import android.annotation.SuppressLint;
import android.location.Location;

import timber.log.Timber;

import co.galnotor.shark.core.AppComponent;
import co.galnotor.shark.events.TodoStoresUpdated;
import co.galnotor.shark.data.api.AssignmentService;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadTodoStores extends NetworkJob {

    /**
     * Assignment whose stores are fetched; it is sent to the server and also used to find the
     * local Assignment record in the save step.
     */
    private final int assignmentId;
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so serializing the job skips this field and only injection sets it.
     */
    @Inject
    protected transient AssignmentService assignmentService;
    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected GoogleApiClient googleApiClient;

    public DownloadTodoStores(int assignmentId) {
        // Params(7) sets this job's priority in the job queue.
        super(new Params(7));
        this.assignmentId = assignmentId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRun() throws Throwable {

        // A null Realm ends the run here, before the try, so the finally block never runs for it;
        // listeners still get the update event.
        Realm realm = AppComponent.getInstance().getRealm();
        if (realm == null) {
            Timber.e("Realm unavailable, todo stores not downloaded");
            eventBus.e(new TodoStoresUpdated());
            return;
        }
        try {
            Timber.b("Downloading Todo Store list");
            // With no last known location both coordinates are sent as the string "0.0"; otherwise
            // String.valueOf gives the decimal text of each degree value.
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            String latitude = location != null ? String.valueOf(location.getLatitude()) : "0.0";
            String longitude = location != null ? String.valueOf(location.getLongitude()) : "0.0";

            Response<ResponseBody> response = assignmentService.getTodoStores(assignmentId, latitude, longitude).execute();

            if (!response.isSuccessful()) {

                int code = response.code();
                Timber.e("Error while downloading todo stores. Status code : %d: \n\t", code);
                // Only a 404 sends the update event at once; every non-success code still throws
                // HttpError, so the job queue's retry and cancel handling takes over.
                if (code == 404) {
                    eventBus.e(new TodoStoresUpdated());
                }
                throw new HttpError(code);
            }

            // The whole body is read into one string; its top level must be a JSON array, or
            // getAsJsonArray below throws.
            String json = response.body().string();
            JsonElement je = new JsonParser().parse(json);

            Gson gson = new Gson();
            List<Store> stores = new ArrayList<>();
            for (JsonElement element : je.getAsJsonArray()) {
                Store store = gson.fromJson(element, Store.class);

                String extraInformation;
                try {
                    // A missing key makes get return null and toString throw, which falls back to
                    // an empty string; a present value is kept as its JSON text, e.g. {"floor":2}.
                    extraInformation = element.getAsJsonObject().get("extra_information").toString();

                } catch (Exception ex) {
                    Timber.b("extra information: null");
                    extraInformation = "";
                }

                String realmProperties;
                try {
                    realmProperties = element.getAsJsonObject().get("properties").toString();

                } catch (Exception ex) {
                    realmProperties = "";
                    Timber.b("properties: null");
                }

                // Unlike the two fields above this is not guarded, so a store_pool_ids value that
                // is not an array throws and fails the run.
                store.setStorePoolIds(gson.fromJson(element.getAsJsonObject().getAsJsonArray("store_pool_ids"), Integer[].class));

                store.setExtraInformation(extraInformation);
                store.setRealmProperties(realmProperties);

                stores.add(store);
            }

            Timber.b("Todo store data fetched.");
            Timber.b("Saving todo store data.");
            // Saving starts only after every element has parsed, so a parse error leaves the
            // stored data untouched.
            realm.a(localRealm -> {

                Assignment localAssignment = localRealm.a(Assignment.class)
                        .a("id", assignmentId).g();

                // Replace the assignment's todo store codes with the downloaded ones
                localAssignment.getStoresTodoCodes().clear();

                // This is the list that was just cleared; codes are appended in the server's
                // order, one per downloaded store.
                RealmList<RealmString> realmStringRealmList
                        = localAssignment.getStoresTodoCodes();

                for (Store store : stores) {
                    realmStringRealmList.a(new RealmString(store.getCode()));
                }

                localRealm.a(stores);
            });

            Timber.b("Todo store data save complete.");

            eventBus.e(new TodoStoresUpdated());

        } finally {
            if (realm != null) {
                realm.close();
            }
        }

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // The job queue calls this once it gives up on the job, so listeners waiting for the list
        // get the event even when the download fails; after a 404 they get it twice.
        eventBus.e(new TodoStoresUpdated());
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
