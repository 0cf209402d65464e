package co.galnotor.shark.ui.activities;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.adapters.PageFragmentAdapter;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.LatestVisitReportOfStore;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.VisitMetadata;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.domain.enums.VisitStatus;
import co.galnotor.shark.event.GeofenceEventEmpty;
import co.galnotor.shark.event.ReportHolder;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.DeviceInfo;
import co.galnotor.shark.helpers.LocationUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.ui.fragments.ActivityListFragment;
import co.galnotor.shark.ui.fragments.BaseFragment;
import co.galnotor.shark.ui.fragments.VisitQuestionnaireFragment;
import co.galnotor.shark.ui.views.SharkHorizontalViewPager;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;
import co.galnotor.shark.workers.DownloadLatestVisitReportByStore;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The visit screen. Opened by Navigator.openVisit* with the extras "assignmentId" (a decimal
 * string), and "visitId", "storeCode", "storeName", "visitPerformable", "stranger",
 * "deeplinkMeta" or "intentAction" as each caller gives them. An existing visit with the given id
 * is resumed; otherwise a new Visit is created for the store (under the given id, when there is
 * one) and its geofence is added. The visit's LIST activities, its visit-level questionnaires and
 * its store images are reached from here.
 */
public class VisitActivity extends SharkBaseActivity {

    @Inject
    protected Location currentLocation;

    @Inject
    protected StoreVisitReportService reportService;

    @Inject
    protected FusedLocationProviderClient locationClient;

    @Inject
    protected GeofencingClient geofencingClient2;

    @Inject
    protected PendingIntent geofencePendingIntent;

    @BindView(R.id.view_pager_visit)
    protected SharkHorizontalViewPager visitViewPager;

    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    private Assignment assignment;
    private Visit visit;
    private LatestVisitReportOfStore latestReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        ComponentHolder.getActivityComponent().inject(this);
        ButterKnife.bind(this);

        String assignmentId = getIntent().getStringExtra("assignmentId");
        String visitId = getIntent().getStringExtra("visitId");
        String storeCode = getIntent().getStringExtra("storeCode");

        if (realm != null && assignmentId != null && assignmentId.matches("\\d+")) {
            assignment = realm.where(Assignment.class).equalTo("id", Integer.valueOf(assignmentId)).findFirst();
        }
        // Without the assignment and its survey no visit can be made, so the screen closes.
        if (assignment == null || assignment.getSurvey() == null) {
            sharkLog.logMessage("VisitActivity - no assignment for id: " + assignmentId);
            finish();
            return;
        }

        if (visitId != null) {
            visit = visitDao.getVisit(visitId);
        }
        if (visit == null) {
            visit = createVisit(visitId, storeCode);
        }

        String storeName = getIntent().getStringExtra("storeName");
        if (storeName == null && visit.getStore() != null) {
            storeName = visit.getStore().getName();
        }
        setTitle(storeName != null ? storeName : assignment.getDisplayName());
        setupToolbar();

        setupPages();
        downloadLatestVisitReport();
    }

    /**
     * The new visit starts where the device last was. When no location is known yet, the start is
     * filled in from the fused location client once it answers.
     */
    private Visit createVisit(String visitId, String storeCode) {
        String auditorId = DeviceInfo.getAuditorId(accountManager);
        Visit newVisit = new Visit(
                auditorId != null && auditorId.matches("\\d+") ? Integer.parseInt(auditorId) : 0,
                account != null ? account.name : null,
                assignment.getId(),
                assignment.getSurvey().getId(),
                sharedPreferencesHelper.getDeviceId(),
                assignment.getSurvey().getInternalProjectUuid(),
                AppInfo.getVersionCode(this),
                DeviceInfo.getMacAddress());
        if (visitId != null) {
            newVisit.setId(visitId);
        }
        newVisit.setActive(true);
        if (currentLocation != null) {
            newVisit.setStartLatitude(currentLocation.getLatitude());
            newVisit.setStartLongitude(currentLocation.getLongitude());
        }
        if (getIntent().hasExtra("visitPerformable")) {
            newVisit.setStatus(getIntent().getBooleanExtra("visitPerformable", true)
                    ? VisitStatus.SUCCEEDED.getCode() : VisitStatus.FAILED.getCode());
        }

        VisitMetadata metadata = new VisitMetadata();
        metadata.setId(newVisit.getId());
        metadata.setDeeplinkMeta(getIntent().getStringExtra("deeplinkMeta"));
        metadata.setMockLocation(currentLocation != null && LocationUtils.isMockLocation(currentLocation));
        metadata.setHasBackgroundLocationPermission(GeofenceHelper.INSTANCE.hasBackgroundLocationPermission(this));

        realm.executeTransaction(r -> {
            Store store = storeCode != null ? r.where(Store.class).equalTo("code", storeCode).findFirst() : null;
            if (store != null) {
                newVisit.setStore(store);
            } else {
                newVisit.setStoreCode(storeCode);
            }
            newVisit.setMetadata(r.copyToRealm(metadata));
            r.copyToRealm(newVisit);
        });
        Visit managedVisit = visitDao.getVisit(newVisit.getId());
        sharkLog.logMessage("VisitActivity - visit created. visitId: " + managedVisit.getId() + ", store: " + storeCode);

        if (currentLocation == null && locationClient != null) {
            locationClient.getLastLocation().addOnSuccessListener(this, this::recordStartLocation);
        }
        if (assignment.isGeofenceRequired()) {
            GeofenceHelper.INSTANCE.addGeofence(this, sharkLog, geofencingClient2, geofencePendingIntent, managedVisit,
                    assignment.getProject().getGeofenceRadiusFloat(), assignment.getProject().getSettings().getGeofenceInterval());
        }
        return managedVisit;
    }

    private void recordStartLocation(Location location) {
        if (location == null || realm == null || realm.isClosed()) {
            return;
        }
        realm.executeTransaction(r -> {
            visit.setStartLatitude(location.getLatitude());
            visit.setStartLongitude(location.getLongitude());
        });
    }

    /**
     * The LIST activities come first; each VISIT category with a questionnaire follows as its own
     * tab, answered in one visit-level activity of that category.
     */
    private void setupPages() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ActivityListFragment.newInstance(visit.getId()));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_activities)));

        List<ActivityCategory> visitCategories = new ArrayList<>();
        for (ActivityCategory category : assignment.getSurvey().getActivityCategories()) {
            if (Place.VISIT.getPlace().equals(category.getPlace()) && category.getQuestionnaire() != null
                    && !category.getQuestionnaire().getQuestions().isEmpty()) {
                visitCategories.add(category);
            }
        }
        Collections.sort(visitCategories, (first, second) -> first.getPosition() - second.getPosition());
        for (ActivityCategory category : visitCategories) {
            Activity visitActivity = findVisitActivity(category);
            if (visitActivity == null) {
                visitActivity = visitDao.saveActivity(category, visit.getId());
            }
            fragments.add(VisitQuestionnaireFragment.newInstance(visit.getId(), category.getQuestionnaire().getId(), visitActivity.getId()));
            tabLayout.addTab(tabLayout.newTab().setText(category.getDisplayName()));
        }

        visitViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(visitViewPager));
        visitViewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        visitViewPager.setLocked(true);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private Activity findVisitActivity(ActivityCategory category) {
        for (Activity activity : visit.getActivities()) {
            if (activity.getActivityCategoryId() != null && activity.getActivityCategoryId() == category.getId()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Asks for the store's latest visit report; the answer arrives in
     * onReadyLatestVisitReportOfStoreDownloaded.
     */
    private void downloadLatestVisitReport() {
        if (visit.getStoreCode() == null || assignment.getProject() == null) {
            return;
        }
        Data input = new Data.Builder()
                .putString("storeCode", visit.getStoreCode())
                .putInt("id", assignment.getProject().getId())
                .build();
        workManager.enqueueUniqueWork("downloadLatestVisitReportWorker", ExistingWorkPolicy.REPLACE,
                WorkRequestFactory.createOneTimeRequestWithData(DownloadLatestVisitReportByStore.class, input));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReadyLatestVisitReportOfStoreDownloaded(ReportHolder holder) {
        eventBus.removeStickyEvent(holder);
        LatestVisitReportOfStore report = holder.getReport();
        // A report of another project is not this store's latest report here.
        if (report != null && report.isVisitExists() && !TextHelper.isNullOrEmpty(report.getReportUrl())
                && assignment.getProject() != null && report.getProjectId() == assignment.getProject().getId()) {
            latestReport = report;
            invalidateOptionsMenu();
        }
    }

    /**
     * Posted when location is switched off; the visit keeps a record of it.
     */
    @Subscribe
    public void setLocationServiceClosed(GeofenceEventEmpty event) {
        if (realm == null || realm.isClosed() || visit == null || visit.getMetadata() == null) {
            return;
        }
        realm.executeTransaction(r -> visit.getMetadata().setLocationServiceClosed(true));
        sharkLog.logMessage("LocationEvent - location service closed. visitId: " + visit.getId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visit, menu);
        menu.findItem(R.id.action_last_report).setVisible(latestReport != null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_store_images) {
            // With no store image yet, the camera opens; otherwise the store images are shown.
            if (visit.hasAtLeastOneStoreImage()) {
                Navigator.openStoreImageGallery(this, visit.getId());
            } else {
                Navigator.openStoreImageCaptureForResult(this, visit.getId());
            }
            return true;
        } else if (id == R.id.action_last_report && latestReport != null) {
            Navigator.openWebView(this, latestReport.getReportUrl(), latestReport.getProjectId(), getString(R.string.title_last_visit_report));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
