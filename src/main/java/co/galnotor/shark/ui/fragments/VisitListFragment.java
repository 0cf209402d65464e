/*
 * Lists the visits of one assignment in an expandable list and lets the user add, open, delete or
 * seal them. onCreate loads the assignment from the id argument and onCreateView builds the list.
 * onResume queries the visits and registers this fragment as their change listener, and onPause
 * removes it. Adding runs as a chain of private checks started by onClickAddVisit, with dialogs
 * and callback objects resuming it. A long click stores the selected visit that the popup's delete
 * and seal steps then use. EventBus delivers row clicks, upload progress and store readiness.
 */
package co.galnotor.shark.ui.fragments;

import com.afollestad.materialdialogs.MaterialDialog;
import timber.log.Timber;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.VisitAdapter;
import co.galnotor.shark.dialog.LocationSettingsDialog;
import co.galnotor.shark.dialog.OfflineDialog;
import co.galnotor.shark.validation.VisitSubmitValidator;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.event.StoresReadyEvent;
import co.galnotor.shark.event.StringHolder;
import co.galnotor.shark.event.StringOnlyHolder;
import co.galnotor.shark.event.ViewNameHolder;
import co.galnotor.shark.helpers.AlertDialogs;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.BroadcastSender;
import co.galnotor.shark.helpers.LocationUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.PermissionRequester;
import co.galnotor.shark.helpers.StorageInfo;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import com.google.android.gms.location.GeofencingClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.afollestad.materialdialogs.DialogAction;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.Collections;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the visits of one assignment. It gets result updates in onChange(), which is registered
 * through visitsResults.addChangeListener(this) in onResume().
 */
public class VisitListFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener, RealmChangeListener<RealmResults<Visit>> {

    //BUTTERKNIFE
    @BindView(R.id.recycler_view_visits)
    protected SharkRecyclerView visitsView;

    /**
     * The list shows this when it has no rows, but only if onCreateView passed it to setEmptyView.
     */
    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    /**
     * Hidden in onCreateView for inactive assignments. Clicks reach onClickAddVisit through the
     * view binder.
     */
    @BindView(R.id.btn_add_visit)
    protected Button btnAddVisit;

    //MEMBER VARIABLES
    private RecyclerViewExpandableItemManager expandableManager;
    /**
     * Visits of this assignment, queried on "startedAt". It is rebuilt in onResume() on every resume,
     * and onPause() calls s() on it.
     */
    private RealmResults<Visit> visitsResults;
    /**
     * Created empty in onCreateView and refilled in onChange. The list shows it only through the
     * expandable wrapper.
     */
    private VisitAdapter visitsAdapter;
    /**
     * Stays null when no assignment matches the parsed id; onClickAddVisit and addNewVisit then
     * stop early.
     */
    private Assignment assignment;
    /**
     * Set by a long click and read by the popup menu handlers. A confirmed delete or seal clears
     * it.
     */
    private Visit selectedVisit;
    /**
     * Kept alongside selectedVisit so the seal transaction, which runs on another Realm instance,
     * can look the visit up by id.
     */
    private String selectedVisitId;
    /**
     * Stays 0 when the argument cannot be parsed.
     */
    private int assignmentId;
    /**
     * Expansion state saved under "RecyclerViewExpandableItemManager". When it is null, onChange()
     * calls expandAll() instead of restoreState(state).
     */
    private Parcelable expandableState;
    /**
     * Set when adding a visit has to wait for store data; storesReady clears it and restarts the
     * add.
     */
    private boolean addVisitPending;
    private AssignmentActivity assignmentActivity;
    /**
     * One store picker is reused from one add to the next; onPause dismisses and drops it.
     */
    private StoreSelectionFragment storeSelectionFragment;

    /**
     * Built when the fragment object is created and asks only for background location access.
     * requestBackgroundPermission uses it.
     */
    private final PermissionRequester permissionRequester = PermissionRequester.fromFragment(this).withPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});

    @Inject
    protected WorkManager workManager;

    @Inject
    protected Executor executor;

    @Inject
    protected AnalyticsLogger firebaseAnalyticsHelper;

    @Inject
    protected GeofencingClient geofencingClient;

    @Inject
    protected AppPreferences settings;

    /**
     * Passed to recordVisitClose when a visit is sealed.
     */
    @Inject
    protected Location location;

    /**
     * Logs the title at error level and returns the same string.
     */
    @Override
    public String getScreenTitle() {
        Timber.e(TextHelper.nullToEmpty(getString(R.string.nav_visits)));
        return getString(R.string.nav_visits);
    }

    /**
     * The id travels as a string and onCreate parses it back to an int.
     */
    public static BaseFragment newInstance(String assignmentId) {
        // onCreate reads the value back from the arguments under the same key.
        Bundle args = new Bundle();
        args.putString("assignmentId", assignmentId);
        BaseFragment fragment = new VisitListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* START OF LIFECYCLE */

    @Override
    public void onAttach(Activity activity) {
        // The check admits any SharkBaseActivity, and the cast below also needs an
        // AssignmentActivity. onCreate, onResume and the add chain all use that field, so attach
        // must run first.
        if (!(activity instanceof SharkBaseActivity)) {
            throw new ClassCastException(String.format("%s : VisitListFragment can only be attached to AssignmentActivity.", activity.toString()));
        }

        super.onAttach(activity);

        assignmentActivity = (AssignmentActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything reads settings or the other injected fields.
        ComponentHolder.getFragmentComponent().inject(this);
        try {
            // A missing or non-numeric argument throws NumberFormatException, which is logged and
            // leaves assignmentId at 0.
            assignmentId = Integer.valueOf(getArguments().getString("assignmentId"));
        } catch (NumberFormatException e) {
            Timber.e("Visit list started w/ null assignmentID");
        }

        // realm comes from the base fragment. When it is null, neither the assignment nor the
        // title is set.
        if (realm != null) {
            assignment = realm.where(Assignment.class)
                    .equalTo("id", assignmentId)
                    .findFirst();

            // Falls back to the generic visits title when there is no assignment or it has no
            // display name.
            assignmentActivity.setTitle(assignment == null || assignment.getDisplayName() == null ? getScreenTitle() : assignment.getDisplayName());
            if (assignment == null) {
                return;
            }
            // The geofence flag is written for every loaded assignment. The interval is written
            // only when geofencing is required, which needs the project and its settings to be
            // present.
            settings.setGeofenceRequired(assignment.isGeofenceRequired());

            if (assignment.isGeofenceRequired()) {
                settings.setGeofenceInterval(assignment.getProject().getSettings().getGeofenceInterval());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds the returned root to the
        // container.
        View root = inflater.inflate(R.layout.fragment_visit_list, container, false);
        ButterKnife.bind(this, root);
        // emptyView was bound just above, so its message view can be found inside it.
        TextView tv = emptyView.findViewById(R.id.empty_view_message);
        tv.setText(getString(R.string.empty_view_visit));

        // initialize RecyclerView
        expandableState = savedInstanceState != null ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;

        // Any expansion state restored from the bundle is given to the item manager and reapplied
        // in onChange().
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        //everything below this line belongs to the RecyclerView construction
        expandableManager = new RecyclerViewExpandableItemManager(expandableState);
        // Starts empty; real visits arrive in onChange().
        visitsAdapter = new VisitAdapter(Collections.emptyList(), settings.getMainColor());

        //change _button color
        if (settings.hasColors()) {
            // The custom colors apply only when the preferences report them; otherwise the
            // layout's button styling stays.
            int colorMain = settings.getMainColor();
            int colorFont = settings.getFontColor();
            btnAddVisit.setTextColor(colorFont);
            btnAddVisit.setBackgroundColor(colorMain);
        }

        // wrap for expanding
        RecyclerView.Adapter wrappedAdapter = expandableManager.createWrappedAdapter(visitsAdapter);

        // An active assignment that is not strictly in tourist mode gets the empty view, and so
        // does an inactive one, which also loses the add button. With no assignment, or an active
        // strict-tourist one, no empty view is set and the button stays.
        if (assignment != null && assignment.isActive() && !assignment.isStrictlyTouristMode()) {
            visitsView.setEmptyView(emptyView);
        }
        if (assignment != null && !assignment.isActive()) {
            visitsView.setEmptyView(emptyView);
            btnAddVisit.setVisibility(View.GONE);
        }
        visitsView.setLayoutManager(layoutManager);
        visitsView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        visitsView.setHasFixedSize(false);

        SimpleItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Change animations are off, so the notifyDataSetChanged calls in onChange and
        // imageUploaded redraw rows without change animations.
        animator.setSupportsChangeAnimations(false);
        visitsView.setItemAnimator(animator);

        // The manager is attached only after the wrapped adapter is set on the view.
        expandableManager.attachRecyclerView(visitsView);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onChange stops running while the fragment is paused. onResume builds a new query and
        // registers again, so listeners do not pile up across resumes.
        visitsResults.removeAllChangeListeners();

        // dismiss() is called on the store picker and the reference is dropped, so the next add creates
        // a new one.
        if (storeSelectionFragment != null) {
            storeSelectionFragment.dismiss();
            storeSelectionFragment = null;
        }
    }

    /* END OF LIFECYCLE */

    /**
     * Called when the add visit button is clicked.
     */
    @OnClick
    public void onClickAddVisit() {
        sharkLog.logClicked("VisitListFragment", "attemptAddNewVisit()", "add visit button");

        // With no assignment loaded, nothing is added.
        if (assignment == null) {
            sharkLog.logError("VisitListFragment", "attemptAddNewVisit()", "Assignment is null");
            return;
        }

        // Adding runs as a chain: background location, then connectivity, then GPS, then
        // addNewVisit().
        checkBackgroundLocationBeforeAdd();
    }

    /**
     * Acts on the visit picked by the last long click. Returns true for the delete and seal items,
     * and false for any other item or when no visit is selected.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if(selectedVisit != null) {
            switch (item.getItemId()) {
                case R.id.action_delete_visit:

                    sharkLog.logClicked("VisitListFragment", "onMenuItemClick()", "delete visit");

                    // Counts sealed activities and sealed image sets of the visit together. For
                    // example, 0 sealed activities and 2 sealed image sets give 2, so the visit is
                    // not deleted and only an info dialog shows.
                    long sealedInside = realm.where(co.galnotor.shark.domain.entities.Activity.class)
                        .equalTo("visitId", selectedVisit.getId())
                        .equalTo("status", ActivityStatus.SEALED.getStatus())
                        .count() +
                        realm.where(ImageSet.class)
                            .equalTo("visitId", selectedVisit.getId())
                            .equalTo("sealed", Boolean.TRUE)
                            .count();

                    if(sealedInside > 0) {
                        UiUtils.showInfoDialog(getActivity(), getString(R.string.alert_message_unable_to_delete_visit));
                    }
                    else {
                        // Deletion waits for the user to confirm; onDeleteConfirmed does the work.
                        UiUtils.showWarningDialogById(getActivity(), R.string.visit_delete_confirmation_message, this::onDeleteConfirmed);
                    }

                    return true;
                case R.id.action_seal_visit:
                    sharkLog.logClicked("VisitListFragment", "onMenuItemClick()", "sealed visit");

                    setProgressVisible(false);
                    // The seal confirmation appears only when validation passes, and the progress
                    // indicator is dismissed in both branches.
                    boolean isValidated = VisitSubmitValidator.validateVisitForSubmit(assignmentActivity, assignment, realm, selectedVisit);
                    if (isValidated) {
                        dismissProgress();

                        UiUtils.showWarningDialogById(assignmentActivity, R.string.visit_seal_confirmation_message, this::onSealConfirmed);
                    } else {
                        dismissProgress();
                    }

                    return true;

                default:
                    break;
            }
        }
        else{
            // With no selection, the item is logged as an error and reported as unhandled.
            sharkLog.logError("VisitListFragment", "onMenuItemClick", "Selected visit not found.");
        }
        return false;
    }

    /**
     * Runs with the visit list each time it changes. It refreshes the adapter, then calls expandAll() when
     * no state was saved or restores the state with restoreState().
     */
    @Override
    public void onChange(RealmResults<Visit> visits) {
        // submits a new list to RecyclerView
        visitsAdapter.setItems(visits);
        // The whole list is redrawn after each change, and the progress indicator is dismissed,
        // which ends the wait shown during a delete.
        visitsAdapter.notifyDataSetChanged();
        dismissProgress();

        if (expandableState == null) {
            expandableManager.expandAll();
        } else {
            expandableManager.restoreState(expandableState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden each time the list comes back into view.
        assignmentActivity.hideKeyboard();

        // Without a Realm, no query runs and no listener is added.
        if (realm != null) {

            // A fresh query on each resume, sorted by startedAt in ascending order.
            visitsResults = realm.where(Visit.class)
                .equalTo("assignmentId", assignmentId)
                .findAllSorted("startedAt");

            try {
                for(Visit visit : visitsResults) {
                    // Upload progress is computed three times per visit, once for each figure.
                    long syncdImages = visit.calculateUploadProgress().getSyncd();
                    long totalImages = visit.calculateUploadProgress().getTotal();
                    float progress = visit.calculateUploadProgress().getPercentage();

                    // A sealed visit with at least one synced file and more than 99 percent
                    // progress is marked SYNCED. For example, 10 of 10 gives 100 and qualifies,
                    // while a visit with no synced files is skipped whatever its percentage.
                    if (syncdImages > 0L && visit.isSealed() && progress > 99) {

                        // marks the uploaded sealed visit as synced
                        realm.executeTransaction(tempRealm ->
                            tempRealm.where(Visit.class)
                                .equalTo("id", visit.getId())
                                .findFirst()
                                .setSyncStatus(SyncStatus.SYNCED.getCode())
                        );
                    }
                }
            } catch (Exception e) {
                // Any failure in the loop is logged and reported to Crashlytics, and the change
                // listener is still registered below.
                Timber.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // From here, onChange runs on changes to these results until onPause removes it.
            visitsResults.addChangeListener(this);
        }
    }

    /**
     * The subscription is sticky, so an event posted before this fragment registered is still
     * delivered.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void storesReady(StoresReadyEvent msg) {
        // The sticky copy is removed so later registrations do not receive it again.
        eventBus.removeStickyEvent(msg);

        // Only an add that addNewVisit parked is resumed; otherwise the event is just consumed.
        if (addVisitPending) {
            addVisitPending = false;
            dismissProgress();
            // Restarts the whole add chain, including the permission and network checks, now that
            // stores are ready.
            onClickAddVisit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only when getItemCount() is non-zero. Otherwise the bundle gets no key and the
        // recreated view starts without saved state.
        if (visitsAdapter.getItemCount() != 0) {
            // The field is updated too, so onChange reapplies this state while the view is still
            // alive.
            expandableState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void imageUploaded(StringOnlyHolder holder) {
        // A file of a listed visit was uploaded, so the rows are drawn again with its new upload
        // progress.
        visitsAdapter.notifyDataSetChanged();
    }

    /* NAVIGATION */

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void visitItemClicked(StringHolder holder) {

        sharkLog.logClicked("VisitListFragment", "visitItemClicked()", "click visit :" + holder.getText());

        // The holder's text is taken as the visit id.
        Visit visit = realm.where(Visit.class)
            .equalTo("id", holder.getText())
            .findFirst();
        // Sealed visits are not opened, and nothing opens without a loaded assignment.
        if (visit != null && !visit.isSealed() && assignment != null) {
            Navigator.openVisit(assignmentActivity, assignmentId, visit.getId());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void visitItemLongClicked(ViewNameHolder holder) {

        sharkLog.logClicked("VisitListFragment", "visitItemLongClicked()", "click visit :" + holder.getName());

        // The holder's name is taken as the visit id, and its view anchors the popup.
        Visit visit = realm.where(Visit.class)
            .equalTo("id", holder.getName())
            .findFirst();

        if (visit == null) {
            return;
        }
        // Both values stay set until a delete or seal completes, so the menu handler and the async
        // seal callbacks read this visit.
        selectedVisit = visit;
        selectedVisitId = visit.getId();

        PopupMenu popup = new PopupMenu(getActivity(), holder.getView());
        popup.getMenuInflater()
            .inflate(R.menu.menu_actions_visit, popup.getMenu());
        // Menu choices come back to onMenuItemClick.
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    private void addNewVisit() {
        if (assignment == null || realm == null) {
            return;
        }

        sharkLog.logEntered("VisitListFragment", "addNewVisit()", "NO ARGUMENTS");

        // canAddVisit receives the tourist flag. When it refuses, only non-tourist users see why.
        boolean canAdd = assignment.canAddVisit(realm, assignmentActivity.isNotTourist());
        if (!canAdd) {
            if (assignmentActivity.isNotTourist()) {
                UiUtils.showInfoDialog(assignmentActivity, assignmentActivity.getString(R.string.info_message_unsealed_visit));
            }
            return;
        }

        // isDataReady decides between showing the store picker now and waiting for
        // StoresReadyEvent.
        if (assignmentActivity.isDataReady()) {
            // lazy-init the _fragment as a singleton
            if (storeSelectionFragment == null) {
                storeSelectionFragment = StoreSelectionFragment.newInstance(assignmentId);
                storeSelectionFragment.setStyle(1, 0);
            }
            // Prevents a second show of the same dialog fragment while it is already on screen.
            if (!storeSelectionFragment.isVisible()) {
                storeSelectionFragment.show(getChildFragmentManager(), "storeSelectionFragment");
            }
        } else {
            // add the visit once the stores are ready
            addVisitPending = true;
            setProgressVisible(false);
        }
    }


    /**
     * First step of the add chain. Each branch ends either in a dialog whose buttons continue the
     * chain or in ensureLocationEnabled.
     */
    private void checkBackgroundLocationBeforeAdd() {

        if(assignment == null) {
            return;
        }

        // The permission dialog appears only when the assignment requires geofencing and
        // background location is not granted; otherwise the chain moves on to the network check.
        if(assignment.isGeofenceRequired() && !GeofenceHelper.INSTANCE.hasBackgroundLocationPermission(requireContext())) {
            // The explanation dialog is offered twice: a count of 0 becomes 1, then 1 becomes 2.
            // From a count of 2 on, the settings notice shows instead.
            if(settings.getLocationPermCount() < 2) {
                settings.incrementLocationPermCount();

                AlertDialogs.createDialogBuilder(requireContext(), true)
                        .content(getString(R.string.warning_background_location_permission))
                        .onPositive(this::requestBackgroundPermission)
                        .negativeText(R.string.no_thanks)
                        .onNegative(this::onBackgroundPermissionDenied)
                        .positiveColor(getResources().getColor(R.color.dark_blue, null))
                        .negativeColor(getResources().getColor(R.color.dark_blue, null))
                        .show();
            }
            else {
                // The notice's positive button leads to onSettingsDismissed, which closes it and
                // continues the chain.
                AlertDialogs.createDialogBuilder(requireContext(), false)
                    .content(getString(R.string.warning_background_location_permission_open_settings))
                    .onPositive(this::onSettingsDismissed)
                    .show();
            }
        }else {
            ensureLocationEnabled();
        }
    }

    private void checkGeofenceBeforeAdd() {
        // With geofencing required and GPS off, the location settings dialog shows and the add
        // stops here; the user has to start it again.
        if (assignment != null && assignment.isGeofenceRequired() && !LocationUtils.isGpsEnabled(assignmentActivity)) {
            LocationSettingsDialog.newInstance(requireContext()).show();
        } else {
            // All checks have passed; addNewVisit still applies the assignment's own rules.
            addNewVisit();
        }
    }

    private void ensureLocationEnabled() {
        // Checks network connectivity. When offline, the dialog gets a callback that continues at
        // the GPS check, skipping this test.
        if(!NetworkChecker.isConnected(requireContext())) {
            OfflineDialog.newInstance(requireContext(), new ContinueAddVisitAction(this)).show();
        }
        else {
            checkGeofenceBeforeAdd();
        }
    }
    private void requestBackgroundPermission(MaterialDialog dialog, DialogAction action) {
        // Both callbacks go to the requester: one resumes the chain at the network check, the
        // other opens the app's settings page.
        permissionRequester.request(
            new RetryLocationAction(this),
            new OpenAppSettingsAction(this)
        );
    }

    /**
     * The Unit result is always null.
     */
    private Unit retryLocationCheck() {
        // Reached through RetryLocationAction; it re-runs the chain from the network check.
        ensureLocationEnabled();
        return null;
    }

    /**
     * Builds a package URI for this app so the system opens its app details screen. The add chain
     * is not resumed from here.
     */
    private Unit openAppSettings() {
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(uri);

        startActivity(intent);
        return null;
    }

    /**
     * Declining does not stop the add; it continues without background location.
     */
    private void onBackgroundPermissionDenied(MaterialDialog dialog, DialogAction action) {
        sharkLog.logMessage("Background location permission is not set to 'Allow all the time'");
        ensureLocationEnabled();
    }

    /**
     * Closes the notice and goes on without the permission.
     */
    private void onSettingsDismissed(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        ensureLocationEnabled();
    }

    /**
     * Reached through ContinueAddVisitAction after the offline dialog. It skips the connectivity
     * check and resumes at GPS.
     */
    private Unit continueAddVisit() {
        checkGeofenceBeforeAdd();
        return null;
    }

    /**
     * Sealing happens only with a non-null Realm; otherwise confirming does nothing.
     */
    private void onSealConfirmed(MaterialDialog dialog, DialogAction action) {
        if (realm != null) {
            // The seal writes run on a background Realm, and the success callback then runs
            // finishSealVisit. No error callback is given, so a failed transaction skips it and
            // the selection stays set.
            realm.executeTransactionAsync(tempRealm -> {
                sealVisit(tempRealm);
            }, () -> {
                finishSealVisit();
            });
        }
    }


    /**
     * Order matters: analytics and geofence removal read the selection before the record is
     * deleted and selectedVisit is cleared.
     */
    private void onDeleteConfirmed(MaterialDialog dialog, DialogAction action) {
        setProgressVisible(true);
        if(visitsAdapter != null && selectedVisit != null ) {
            // Logs the adapter's current group count and the visit's activity count.
            AnalyticsLogger2.logVisitDeleted(visitsAdapter.getGroupCount(), selectedVisit.getActivities().size());
        }

        if(assignment != null) {
            // The helper gets the geofence-required flag together with the single visit id.
            GeofenceHelper.INSTANCE.removeGeofencesIfEnabled(sharkLog, assignment.isGeofenceRequired(), geofencingClient, Collections.singletonList(selectedVisitId));
        }
        // The DAO deletes by the stored id, and the Realm change listener then redraws the list.
        visitDao.delete(selectedVisitId);
        selectedVisit = null;
        Timber.i("Selected visit deleted.");
        sharkLog.logClicked("VisitListFragment", "onMenuItemClick()", "click delete visit");
        dismissProgress();
    }


    /**
     * Runs inside the async transaction, so it looks the visit up on tempRealm by id instead of
     * using selectedVisit, which belongs to the UI thread's Realm.
     */
    private void sealVisit(Realm tempRealm) {
        Visit visit = tempRealm.where(Visit.class)
            .equalTo("id", selectedVisitId)
            .findFirst();

        // Every activity and each of its image sets is sealed along with the visit, matching what
        // the delete check counts as sealed.
        for (co.galnotor.shark.domain.entities.Activity activity : visit.getActivities()) {
            activity.setStatus(ActivityStatus.SEALED.getStatus());

            for(ImageSet imageSet : activity.getImageSets()) {
                imageSet.setSealed(true);
            }
        }
        visit.setSealed(true);
        // Closes the visit with the injected location.
        visit.recordVisitClose(location);

        // Free storage and network status are recorded at the visit's end, from inside the
        // background transaction.
        firebaseAnalyticsHelper.logFreeSpaceVisitEnd(visit.getId(), StorageInfo.INSTANCE.getAvailableStorageGb());
        firebaseAnalyticsHelper.logNetworkStatus(requireContext(), visit.getId());
    }

    private void finishSealVisit() {
        // Runs on the calling thread after the commit and uses the UI-side selectedVisit and
        // selectedVisitId, so the selection must be unchanged since the seal was confirmed.
        GeofenceHelper.INSTANCE.removeGeofencesIfEnabled(sharkLog, assignment.isGeofenceRequired(), geofencingClient, Collections.singletonList(selectedVisitId));

        assignmentActivity.uploadSealedVisit(selectedVisit);

        Timber.i("Selected visit sealed.");

        // send visit success broadcast
        BroadcastSender.sendVisitSuccess(assignmentActivity, selectedVisit.getStoreCode(), selectedVisitId);

        // Clearing both ends the selection, so the next menu action needs a new long click.
        selectedVisit = null;
        selectedVisitId = null;
    }


    /**
     * Public entry points for the Function0 action classes, which cannot call the private methods.
     * Each returns null as its Unit.
     */
    public Unit onLocationRetry() {
        retryLocationCheck();
        return null;
    }

    public Unit onOpenAppSettings() {
        openAppSettings();
        return null;
    }

    public Unit onContinueAddVisit() {
        continueAddVisit();
        return null;
    }
}
