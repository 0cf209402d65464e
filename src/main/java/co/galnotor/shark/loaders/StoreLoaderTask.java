package co.galnotor.shark.loaders;

import android.location.Location;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.event.StoreListHolder;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.LocationUtils;
import co.galnotor.shark.helpers.ModelUtils;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class StoreLoaderTask implements Runnable {

    @Inject
    protected Executor executor;

    @Inject
    protected Location location;

    @Inject
    protected EventBus eventBus;

    private int assignmentId;

    public StoreLoaderTask(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    /**
     * Counts visits whose store code matches without regard to case. With an interval of 2, visits
     * coded "S1" and "s1" use up code "S1".
     */
    private boolean hasVisitsRemaining(String code, int periodInterval, List<Visit> visits) {
        int count = 0;
        for (Visit v : visits) {
            if (code.equalsIgnoreCase(v.getStoreCode())) {
                ++count;
            }
        }
        return count < periodInterval;
    }


    /**
     * Sorting with this comparator puts the nearest store first.
     */
    private int compareByDistance(Store a, Store b) {
        float da = LocationUtils.distanceMeters(location.getLatitude(), location.getLongitude(), a.getLatitude(), a.getLongitude());
        float db = LocationUtils.distanceMeters(location.getLatitude(), location.getLongitude(), b.getLatitude(), b.getLongitude());

        return Float.compare(da, db);
    }

    @Override
    public void run() {

        // Injection happens when the task runs, not when it is built, so executor, location and
        // eventBus are unset until run starts.
        ComponentHolder.getTaskComponent().inject(this);
        Realm r = ComponentHolder.getTaskComponent().getRealm();
        if (r != null) {
            try {
                List<Store> stores = new RealmList<>();

                Assignment a = r.where(Assignment.class)
                        .equalTo("id", assignmentId)
                        .findFirst();

                if (a != null) {
                    RealmList<RealmString> todoList = a.getStoresTodoCodes();

                    if (!CollectionUtils.isNullOrEmpty(todoList)) {

                        List<Visit> visits = ModelUtils.getVisitsForAssignment(r, assignmentId);
                        List<String> eligibleCodes = new ArrayList<>();

                        for (RealmString s : todoList) {
                            if (hasVisitsRemaining(s.getVal(), a.getPeriodInterval(), visits)) {
                                eligibleCodes.add(s.getVal());
                            }
                        }

                        // Posts an empty list. The finally block still closes the Realm.
                        if (eligibleCodes.isEmpty()) {
                            eventBus.post(new StoreListHolder(stores));
                            return;
                        }

                        // copyFromRealm returns unmanaged copies, so the posted stores stay usable
                        // after the Realm closes.
                        stores = r.copyFromRealm(r.where(Store.class)
                                .in("code", eligibleCodes.toArray(new String[0]))
                                .findAll());

                        if (LocationUtils.isZeroLocation(location)) {
                            // Without a usable location, stores are sorted by name using
                            // String.compareTo, which is case-sensitive.
                            Collections.sort(stores, (a1, b) -> a1.getName().compareTo(b.getName()));
                        } else {
                            Collections.sort(stores, this::compareByDistance);
                        }
                    }

                    eventBus.post(new StoreListHolder(stores));
                }

            } finally {
                // Runs on every path after the Realm opened, including the early return.
                r.close();
            }
        }
    }
}
