package co.galnotor.shark.jobs;

import android.annotation.SuppressLint;
import android.location.Location;

import co.galnotor.shark.core.AppComponent;
import co.galnotor.shark.events.TodoVisitsNotFound;
import co.galnotor.shark.events.TodoVisitsEvent;
import co.galnotor.shark.events.TodoVisitsFailed;
import co.galnotor.shark.data.api.AssignmentService;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadTodoVisit extends NetworkJob {

    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected AssignmentService service;
    @Inject
    protected GoogleApiClient googleApiClient;

    private int assignmentId;

    public DownloadTodoVisit(final int assignmentId) {
        super(new Params(7).a("todoVisit"));
        this.assignmentId = assignmentId;
    }


    @Override
    public void onAdded() {

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRun() throws Throwable {

        Realm realm = AppComponent.getInstance().getRealm();
        if (realm != null) {
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            String latitude = location != null ? String.valueOf(location.getLatitude()) : "0.0";
            String longitude = location != null ? String.valueOf(location.getLongitude()) : "0.0";
            Response<List<TodoVisitCompleted>> response = service.getTodoVisits(assignmentId, latitude, longitude).execute();

            if (!response.isSuccessful()) {

                if (response.code() == 404) {
                    eventBus.d(new TodoVisitsNotFound());
                    throw new HttpError(response.code());
                }

                eventBus.d(new TodoVisitsFailed(response.b()));

            } else {

                List<TodoVisitCompleted> list = response.body();
                for (TodoVisitCompleted todo : list) {
                    todo.setAssignmentId(assignmentId);
                }

                realm.a(realm1 -> {

                    realm1.a(TodoVisitCompleted.class).a("assignmentId", assignmentId)
                            .e()
                            .b();

                    realm1.a(list);
                });

                // Most recently started visits first
                Collections.sort(list, (first, second) -> second.getStartedAt().compareTo(first.getStartedAt()));
                eventBus.d(new TodoVisitsEvent(list));
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.b;
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }


}
