/*
 * Shows the image sets of one domain Activity, loaded from Realm and sorted by start time, and
 * keeps the list current through a Realm change listener. Adding an image set runs as a chain of
 * steps that share the unsaved draftImageSet. Add-button checks come first, then the image set
 * type, an optional reminder, the SKU group, a QR scan and an optional reference image set. The
 * draft is then saved asynchronously and guided capture opens. Dialog results return through
 * event-bus subscriptions, so each step resumes from fields set by the one before. A long press on
 * an unsealed set opens a popup for deleting it, sealing it and submitting the visit, or viewing
 * its reference details.
 */
package co.galnotor.shark.ui.fragments;

import android.content.Intent;
import timber.log.Timber;
import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.QrCodeStatus;
import co.galnotor.shark.domain.entities.RealmInt;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.SkuGroup;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;
import co.galnotor.shark.event.AssignmentFlagHolder;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.event.ImageSetCardClickEvent;
import co.galnotor.shark.event.IndexHolder;
import co.galnotor.shark.event.ReferenceImageSetSelectionSkippedEvent;
import co.galnotor.shark.event.SkuGroupSelectedEvent;
import co.galnotor.shark.event.TitledViewHolder;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.CameraUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.ObjectUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.miscellaneous.RuleTable;
import co.galnotor.shark.adapters.ImageSetAdapter;
import co.galnotor.shark.dialog.ReminderDialog;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSetListFragment extends BaseFragment
        implements PopupMenu.OnMenuItemClickListener, RealmChangeListener<RealmResults<ImageSet>> {
    private static final String TAG = "ImageSetListFragment";
    private static final String ARG_ACTIVITY_ID = "activityId";
    /**
     * Intent extra keys given to the QR screen in startQrFlow.
     */
    private static final String IS_QR_OPTIONAL = "is_qr_optional";
    private static final String VISIT_ID = "visitId";

    @BindView(R.id.btn_add_imageset) protected Button addImageset;
    @BindView(R.id.empty) protected ViewGroup emptyView;
    @BindView(R.id.recycler_view_image_set) protected SharkRecyclerView imageSetsView;
    @Inject protected WorkManager workManager;
    @Inject protected Executor executor;
    @Inject protected AppPreferences sharedPreferencesHelper;
    private ImageSetAdapter imageSetAdapter;
    private rx.Subscription dialog;
    private String activityId;
    /**
     * Id of the image set targeted by popup actions and by sealing; set on long press and when the
     * unsealed-set dialog is confirmed.
     */
    private String imageSetId;
    private ArrayList<ImageSetType> visibleImageSetTypes;
    /**
     * Unmanaged image set filled in across the creation steps and copied into Realm only in
     * saveNewImageSet.
     */
    private ImageSet draftImageSet;
    private ImageSet selectedImageSet;
    /**
     * The chosen type is kept here so that applyPendingImageSetType and startQrFlow can read it
     * after a dialog returns.
     */
    private ImageSetType imageSetType;
    /**
     * The domain Activity loaded in onCreate, separate from the host `activity` used as the
     * context for dialogs and navigation.
     */
    private Activity activity2;
    private ActivityCategory activityCategory;
    private Survey survey;
    private Integer cameraConfigId;
    private Assignment assignment;
    private Visit visit;
    private int imageSetTypeId;
    @Inject protected Location lastLocation;

    /**
     * The result launcher must be registered before the fragment is created, so it is built in a
     * field initializer. QR results go to onQrScanResult.
     */
    private final ActivityResultLauncher<Intent> qrLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        onQrScanResult(result);
                    });
    /**
     * Live query results: the change listener is attached in loadImageSets and removed in onPause.
     */
    RealmResults<ImageSet> imageSetResults;
    /**
     * Set when a draft is started and cleared once saving begins.
     */
    private boolean creatingImageSet;

    /**
     * Looks up the visit's assignment again to get its route. A RuleTable built from route, visit,
     * category and activity then filters the category's types, keeping their order. It depends on
     * the fields loaded in onCreate.
     */
    private void loadVisibleImageSetTypes() {
        Assignment a =
                realm
                        .where(Assignment.class)
                        .equalTo("id", visit.getAssignmentId())
                        .findFirst();
        Route route = a.getRoute();
        RuleTable ruleTable = new RuleTable(route, visit, activityCategory, activity2);
        RealmList<ImageSetType> allValues = activityCategory.getImageSetTypes();
        // Capacity is sized to all types, the most that can pass the filter.
        visibleImageSetTypes = new ArrayList<>(allValues.size());
        for (int i = 0; i < allValues.size(); i++) {
            ImageSetType imageSetType = allValues.get(i);
            if (ruleTable.isVisible(imageSetType)) visibleImageSetTypes.add(imageSetType);
        }
    }

    private void createImageSet() {
        // The draft has the visit, activity and camera config ids but is not yet in Realm; the
        // location at this moment is attached to it.
        draftImageSet = new ImageSet(visit.getId(), activityId, cameraConfigId);
        creatingImageSet = true;
        draftImageSet.setLocation(lastLocation);
        showImageSetTypes();
    }

    private void showReferenceImageSetSelection(String storeCode, RealmList<RealmInt> storePoolIds) {
        // The dialog gets the same filters as queryReferenceAssignments. Its outcome comes back as
        // a sticky AssignmentFlagHolder or ReferenceImageSetSelectionSkippedEvent.
        ReferenceImageSetSelectionDialog.newSelectInstance(
                        survey.getId(),
                        activityCategory.getId(),
                        draftImageSet.getSkuGroupId(),
                        ObjectUtils.toIntArray(storePoolIds),
                        storeCode,
                        draftImageSet.getDisplayType(),
                        imageSetTypeId,
                        draftImageSet.getQrCode())
                .show(getChildFragmentManager(), "referenceImageSetSelectionDialog");
    }

    /** Deletes the unsealed image sets of this activity that have no images. */
    private void purgeEmptyUnfinishedImageSets() {
        for (ImageSet imageSet : imagesetDao.getUnsealedImagesetList(activity2.getId())) {
            imagesetDao.deleteIfEmpty(imageSet);
        }
    }

    @Override
    public String getScreenTitle() {
        // With no host activity, for example when detached, an empty title is returned.
        if (getActivity() != null) {
            return getActivity().getString(R.string.title_image_sets);
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the DAOs, preferences and camera measurement below are used.
        ComponentHolder.getFragmentComponent().inject(this);
        activityId = getArguments().getString(ARG_ACTIVITY_ID);
        sharkLog.logEntered(TAG, "onCreate()", "activity id: " + activityId);
        // Without a Realm, the activity, category, visit, assignment and survey stay null;
        // addImageSetClicked checks the first two before it does anything.
        if (realm != null) {
            activity2 = activityDao.getActivity(activityId);
            activityCategory = activityCategoryDao.getActivityCategory(activity2.getActivityCategoryId());
            visit = visitDao.getVisit(activity2.getVisitId());
            assignment =
                    realm
                            .where(Assignment.class)
                            .equalTo("id", visit.getAssignmentId())
                            .findFirst();
            survey = assignment.getSurvey();
            // Each new draft is created with this camera config id.
            cameraConfigId = survey.getCameraConfig().getId();
        }
        setHasOptionsMenu(true);
        // Runs after the survey is loaded because the preview size search reads its camera config.
        measureCameraPreview();
    }

    /**
     * Opens the camera briefly to pick a preview size for the screen and stores the resulting
     * measurements in preferences. Any exception, such as no camera or a camera in use, is only
     * logged, and nothing is stored.
     */
    private void measureCameraPreview() {
        try {
            int dh = UiUtils.getRealScreenHeight(activity);
            int dw = UiUtils.getDisplayWidth(activity);
            Camera camera = Camera.open();
            Camera.Size size;
            // Release happens in finally so the camera is freed even when the size lookup throws;
            // otherwise other users could not open it.
            try {
                size =
                        CameraUtils.findMaxSize(
                                dw, dh, camera.getParameters().getSupportedPreviewSizes(), survey.getCameraConfig());
            } finally {
                camera.release();
            }

            CameraPreviewMeasurements measurements;
            // Both branches pass the longer side, then the shorter one, with a scale of display
            // width over the shorter side. Example: dw 1080 with 1920x1080 gives 1080/1080 = 1.0
            // and (1920, 1080). A 1080x1920 size gives the same values.
            if (size.width < size.height) {
                measurements =
                        new CameraPreviewMeasurements((double) dw / (1.0 * size.width), size.height, size.width);
            } else {
                measurements =
                        new CameraPreviewMeasurements((double) dw / (1.0 * size.height), size.width, size.height);
            }

            sharedPreferencesHelper.setCameraPreviewMeasurements(measurements);
        } catch (Exception e) {
            Timber.e(e, "Could not open camera at ImageSetListFragment activity");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.btn_add_imageset)
    public void addImageSetClicked() {
        // Guards run in order: missing activity or category only logs, and reaching the category's
        // maximum shows an error. With a maximum of 3 and 3 existing sets, nothing is added.
        if (activity2 == null) {
            Timber.e("Activity is null! Cannot add ImageSet.");
            return;
        } else if (activityCategory == null) {
            Timber.e("Activity Category is null! Cannot add ImageSet.");
            return;
        } else if (activity2.getImageSets().size() >= activityCategory.getMaxImageSetCount()) {
            UiUtils.showErrorDialog(
                    activity, getString(R.string.dialog_message_error_max_image_set_count));
            return;
        }

        // Check for unsealed image sets only when able to send image sets
        if (survey.isCanSendImageSets()) {
            // Link query over the visit's activities: it matches an activity if any of its image
            // sets has sealed == false.
            Activity unsealedActivity =
                    RealmQuery.createQueryFromList(visit.getActivities())
                            .equalTo(
                                    "imageSets"
                                            .concat(".")
                                            .concat("sealed"),
                                    false)
                            .findFirst();
            if (unsealedActivity != null) {
                if (unsealedActivity.getId().equals(activityId)) {
                    // If the unsealed set belongs to this activity and has images, the user may
                    // seal it; an empty one only brings an error.
                    if (activity2.getUnsealedImageSet().getImages().size() > 0) {
                        UiUtils.showTwoButtonWarningDialog(
                                activity,
                                R.string.dialog_message_error_unsealed_image_set,
                                R.string.button_ok,
                                this::onUnsealedDialogConfirmed,
                                R.string.cancel,
                                (dialog, action) -> dialog.dismiss());
                    } else {
                        UiUtils.showErrorDialog(
                                activity, getString(R.string.dialog_message_error_unsealed_image_set));
                    }
                } else {
                    // The unsealed image set is on another activity
                    int activityIndex =
                            unsealedActivity.indexInActivityCategory(realm);
                    UiUtils.showErrorDialog(
                            activity,
                            getString(
                                    R.string.dialog_message_error_nth_activity_of_category_has_unsealed_image_set,
                                    activityIndex + 1,
                                    unsealedActivity.getActivityCategory().getDisplayName()));
                }

                // Whenever any activity of the visit has an unsealed set, no new draft is started.
                return;
            }
        }

        // Reached when no unsealed set exists or the survey cannot send image sets.
        createImageSet();
    }

    /**
     * Targets this activity's unsealed set and opens the seal confirmation; the seal and visit
     * submission happen only if that second dialog is confirmed.
     */
    private void onUnsealedDialogConfirmed(MaterialDialog dialog, DialogAction action) {
        selectedImageSet = activity2.getUnsealedImageSet();
        imageSetId = selectedImageSet.getId();
        syncVisitAfterSeal();
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_set_list, container, false);
        // Binding must come before any bound field is used below.
        ButterKnife.bind(this, rootView);
        imageSetsView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Set up the item view for when the image set list is empty
        TextView emptyMessageView = emptyView.findViewById(R.id.empty_view_message);
        emptyMessageView.setText(getString(R.string.empty_view_image_sets));
        // Tapping the empty-state message acts the same as the add button.
        emptyMessageView.setOnClickListener(this::onEmptyViewClicked);

        // The adapter starts empty; rows arrive from loadImageSets in onResume.
        imageSetAdapter = new ImageSetAdapter(Collections.emptyList(), sharedPreferencesHelper.getMainColor());
        imageSetsView.setEmptyView(emptyView);

        // Custom colours are applied only when preferences hold them.
        if (sharedPreferencesHelper.hasColors()) {
            addImageset.setTextColor(sharedPreferencesHelper.getFontColor());
            addImageset.setBackgroundColor(sharedPreferencesHelper.getMainColor());
        }

        imageSetsView.setAdapter(imageSetAdapter);

        return rootView;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent event) {
        // Sticky, so an event posted before this fragment subscribed is still delivered. Only
        // events for this visit are handled and removed; events for other visits stay sticky.
        if (event.getVisitId().equals(visit.getId())) {

            sharkLog.logMessage(
                    String.format(
                            "Geofence Event: visitId: %s, State: %s, Level:ImageSet List",
                            event.getVisitId(), event.getState().getValue()));

            eventBus.removeStickyEvent(event);

            GeofenceHelper.INSTANCE.showLocationDialog(
                    realm,
                    visit,
                    addImageset,
                    activity.primaryDialog,
                    activity.secondaryDialog);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetCardClicked(ImageSetCardClickEvent event) {
        // The card's list position is passed along with the id.
        Navigator.openImageSetForResult(activity, event.getImageSetId(), event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetCardLongClicked(TitledViewHolder holder) {
        if (null != realm) {
            // The holder's label is used as the image set id; no popup is shown for a missing or
            // sealed set.
            selectedImageSet =
                    realm
                            .where(ImageSet.class)
                            .equalTo("id", holder.getLabel())
                            .findFirst();
            if (null != selectedImageSet && !selectedImageSet.isSealed()) {
                // Menu actions for unsealed image sets
                imageSetId = selectedImageSet.getId();
                PopupMenu popup = new PopupMenu(activity, holder.getView());
                popup.getMenuInflater().inflate(R.menu.menu_actions_image_set, popup.getMenu());
                MenuItem toggleAsReference =
                        popup.getMenu().findItem(R.id.action_toggle_reference);
                MenuItem send = popup.getMenu().findItem(R.id.action_send_image_set);

                // Set send visible
                if (survey.isCanSendImageSets() && selectedImageSet.getImages().size() > 0) {
                    send.setVisible(true);
                }
                // Check if image set can be marked as reference
                if (selectedImageSet.canBeMarkedAsReference(realm)) {
                    toggleAsReference.setVisible(true);
                    // Set title according to status of reference image
                    if (selectedImageSet.isReference()) {
                        // For an existing reference set, the item is retitled to view the
                        // reference.
                        toggleAsReference.setTitle(getString(R.string.fab_label_view_reference));
                    }
                }
                // Click event
                popup.setOnMenuItemClickListener(this);

                popup.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetTypeSelected(IndexHolder holder) {
        // The holder carries the type id, not a list position. This method is reached both through
        // the event bus from the type dialog and directly from showImageSetTypes.
        int index = holder.getIndex();
        imageSetType = realm.where(ImageSetType.class).equalTo("id", index).findFirst();
        imageSetTypeId = imageSetType.getId();

        if (!TextHelper.isNullOrEmpty(imageSetType.getInitialReminderMessage())) {
            // With a reminder message, applying the type is deferred to the dialog's callback;
            // that is why the type is kept in a field.
            ReminderDialog.newInstance(
                            requireContext(),
                            imageSetType.getInitialReminderMessageTitle(),
                            imageSetType.getInitialReminderMessage(),
                            ReminderDialog.ReminderType.INITIAL,
                            this::applyPendingImageSetType)
                    .show();
        } else {
            applyImageSetType(imageSetType);
        }
    }

    private void applyPendingImageSetType() {
        applyImageSetType(imageSetType);
    }

    /**
     * Copies the type's id and title into the draft, uses its name as the display type, and moves
     * on to SKU group selection.
     */
    private void applyImageSetType(ImageSetType imageSetType) {
        sharkLog.logEntered(
                TAG, "imageSetTypeSelected()", "imageset type: " + imageSetType.getTitle());
        draftImageSet.setImageSetTypeId(imageSetType.getId());
        draftImageSet.setImageSetTypeDisplayName(imageSetType.getTitle());
        applyDisplayType(imageSetType.getName());
    }

    /**
     * Also used when the category has no visible types, with the category's own type string.
     */
    private void applyDisplayType(String display) {
        draftImageSet.setDisplayType(display);
        selectSkuGroup();
    }

    private void showImageSetTypes() {
        loadVisibleImageSetTypes();
        int count = visibleImageSetTypes.size();
        // One visible type is picked automatically and several open a dialog. With none, the draft
        // gets only a display type and no type id.
        if (count == 1) {
            imageSetTypeSelected(new IndexHolder(visibleImageSetTypes.get(0).getId()));
        } else if (count > 1) {
            ImageSetTypeDialogFragment.newInstance(visibleImageSetTypes).show(getChildFragmentManager(), "imageSetTypeSelection");
        } else {
            applyDisplayType(activityCategory.getImageSetType());
        }
    }

    private void startQrFlow() {
        // Check QR code condition
        if (imageSetType.getQrCodeStatus() == QrCodeStatus.DISABLED) {
            startReferenceFlow();
        } else {
            Intent intent = new Intent(requireActivity(), QrActivity.class);
            intent.putExtra(IS_QR_OPTIONAL, imageSetType.getQrCodeStatus() == QrCodeStatus.OPTIONAL);
            intent.putExtra(VISIT_ID, visit.getId());
            qrLauncher.launch(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is removed while paused so the adapter gets no updates. onResume adds it
        // again through loadImageSets.
        if (dialog != null && !dialog.isUnsubscribed()) dialog.unsubscribe();
        imageSetResults.removeChangeListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for a handled item and false for an unknown item or when nothing is
        // selected.
        if (selectedImageSet != null) {
            switch (item.getItemId()) {
                case R.id.action_delete_image_set: // delete image set
                    // Deletion runs only after the warning dialog confirms.
                    UiUtils.showWarningDialogById(
                            activity, R.string.image_set_delete_confirmation_message, this::deleteImageSet);
                    break;

                case R.id.action_send_image_set: // sending image set
                    sharkLog.logEntered(
                            TAG,
                            "onMenuItemClick() - action_send_image_set",
                            "imageset id:" + imageSetId);
                    // Sending means a seal confirmation followed by submitting the visit.
                    sendImageSet();
                    break;
                case R.id.action_toggle_reference:
                    // Show reference image info
                    ReferenceDetailFragment.newInstance(imageSetId).show(getChildFragmentManager(), "referenceDetailFragment");
                    break;
                default:
                    return false;
            }
            return true;
        }
        Timber.d("Selected image set not found.");
        return false;
    }

    /**
     * Image count is read first, while the managed object still exists; once the record is
     * deleted, the object can no longer be read.
     */
    private void deleteImageSet(MaterialDialog ignoredDialog, DialogAction ignoredAction) {
        // Log analytics event
        AnalyticsLogger2.logImageSetDeleted(selectedImageSet.getImages().size());

        showBlockingProgress(false);

        // The set is unlinked from the activity's list before its record is deleted.
        activityDao.removeImagesetFromList(activityId, imageSetId);
        imagesetDao.delete(imageSetId);

        // The selection is cleared because it points at a deleted record, and the list is then
        // rebuilt.
        selectedImageSet = null;
        loadImageSets();

        Timber.i("Selected activity deleted.");

        dismissProgress();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelected(AssignmentFlagHolder flagHolder) {
        // Removing the sticky event keeps it from being replayed to a later subscriber.
        eventBus.removeStickyEvent(flagHolder);
        // Stores the chosen assignment's visual content id, the reversed flag and the assignment
        // id on the draft before saving.
        draftImageSet.setReferenceImageSetId(flagHolder.getAssignment().getVisualContentId());
        draftImageSet.setReferenceImageSetReversed(flagHolder.getFlag());
        draftImageSet.setReferenceImageSetAssignmentId(flagHolder.getAssignment().getId());
        startSavingImageSet();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelectionSkipped(ReferenceImageSetSelectionSkippedEvent ignored) {
        // With no reference chosen, the draft is saved without reference fields.
        eventBus.removeStickyEvent(ignored);
        startSavingImageSet();
    }

    private void sendImageSet() {
        // Both this path and syncVisitAfterSeal seal imageSetId, then submit the visit once the
        // seal transaction succeeds.
        showSealConfirmation(this::syncVisitAfterSend);
    }

    private void syncVisitAfterSend() {
        activity.submitVisit(visit);
    }

    private void syncVisitAfterSeal() {
        showSealConfirmation(this::syncVisit);
    }

    private void syncVisit() {
        activity.submitVisit(visit);
    }

    private void startReferenceFlow() {
        // Without a Realm or activity, it returns silently and the draft is not saved.
        if (realm == null) {
            return;
        }
        if (activity2 == null) {
            return;
        }

        String store = visit.getStoreCode();
        RealmList<RealmInt> pools = visit.getStore().getStorePoolIds();
        List<ReferenceImageSetAssignment> references = queryReferenceAssignments(store, pools);
        // The selection dialog appears only if the survey allows choosing and at least one
        // matching assignment exists; otherwise saving starts at once.
        if (survey.isCanSelectReferenceImageSet() && references.size() > 0)
            showReferenceImageSetSelection(store, pools);
        else startSavingImageSet();
    }

    /**
     * Every filter except survey, category, store and pools comes from the draft, so this must run
     * after the type, SKU group and QR steps.
     */
    private List<ReferenceImageSetAssignment> queryReferenceAssignments(
            String store, RealmList<RealmInt> pools) {
        return ReferenceImageSetAssignment.getReferenceAssignmentQuery(
                        realm,
                        survey.getId(),
                        activity2.getActivityCategoryId(),
                        draftImageSet.getDisplayType(),
                        draftImageSet.getSkuGroupId(),
                        ObjectUtils.toIntArray(pools),
                        store,
                        draftImageSet.getQrCode())
                .findAll();
    }

    private void startSavingImageSet() {
        creatingImageSet = false;
        if (realm != null) {
            // saveNewImageSet runs on a background Realm passed in as its argument. The success
            // callback opens capture, and a failure is only logged.
            realm.executeTransactionAsync(
                    this::saveNewImageSet, this::onImageSetSaved, e -> Timber.e(e.getMessage()));
        }
    }

    private void saveNewImageSet(Realm realm) {
        Activity persistedActivity =
                realm.where(Activity.class).equalTo("id", activityId).findFirst();
        // copyToRealm returns a managed copy, so draftImageSet stays unmanaged and its id is still
        // readable in onImageSetSaved.
        ImageSet savedImageSet = realm.copyToRealm(draftImageSet);
        if (savedImageSet != null) {
            persistedActivity.getImageSets().add(savedImageSet);
        }
    }

    private void showSealConfirmation(Realm.Transaction.OnSuccess onSuccess) {
        // Without a Realm, no confirmation is shown, so nothing is sealed or submitted.
        if (realm != null) {
            UiUtils.showWarningDialogById(
                    activity,
                    R.string.image_set_seal_confirmation_message,
                    (dialog, action) -> sealImageSetTransaction(onSuccess, dialog, action));
        }
    }

    private void sealImageSetTransaction(Realm.Transaction.OnSuccess onSuccess, MaterialDialog ignored, DialogAction action) {
        // The seal runs in an async transaction, and onSuccess fires only after it commits.
        realm.executeTransactionAsync(this::markSealed, onSuccess);
    }

    private void markSealed(Realm realm) {
        // Runs on the transaction's own Realm and finds the set by the imageSetId field.
        realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst().setSealed(true);
    }

    private void onImageSetSaved() {
        // The saved copy has the same id as the draft, so capture opens on the persisted set.
        Navigator.openGuidedCaptureForResult(activity, draftImageSet.getId(), survey.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuGroupSelected(SkuGroupSelectedEvent event) {
        // Result of the SKU group dialog; the flow then continues to the QR step.
        draftImageSet.setSkuGroupId(event.getSkuGroupId());
        draftImageSet.setSkuGroupName(event.getSkuGroupName());
        startQrFlow();
    }

    private void selectSkuGroup() {
        // Several groups open a dialog, whose result comes back through skuGroupSelected. One
        // group is applied directly, and none leaves the draft without a group.
        int count = activityCategory.getSkuGroups().size();
        if (count > 1) {
            SkuGroupDialogFragment.newInstance(activityCategory.getId()).show(getChildFragmentManager(), "productGroupSelection");
        } else if (count == 1) {
            SkuGroup skuGroup = activityCategory.getSkuGroups().get(0);
            draftImageSet.setSkuGroupName(skuGroup.getName());
            draftImageSet.setSkuGroupId(skuGroup.getId());
            startQrFlow();
        } else // count == 0
        {
            startQrFlow();
        }
    }

    private void onQrScanResult(ActivityResult result) {
        // On OK, the "qr" extra is stored if present, and the flow continues even without data.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && realm != null) {
                String qr = data.getStringExtra("qr");
                draftImageSet.setQrCode(qr);
            }
            startReferenceFlow();
        } else {
            // On cancel, the draft is not yet saved. Empty unsealed sets already stored for this
            // activity are deleted, and the host activity is closed.
            purgeEmptyUnfinishedImageSets();
            requireActivity().finish();
        }
    }

    private void onEmptyViewClicked(View view) {
        addImageSetClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so changes made in other screens appear.
        loadImageSets();
        if (assignment.isGeofenceRequired()) {

            GeofenceHelper.INSTANCE.showLocationDialog(
                    realm,
                    visit,
                    addImageset,
                    activity.primaryDialog,
                    activity.secondaryDialog);
        }
    }

    private void loadImageSets() {
        showBlockingProgress(false);
        if (realm != null) {
            // The old listener is removed before the results are replaced, so none stays on the
            // old query.
            if (imageSetResults != null) imageSetResults.removeChangeListener(this);
            imageSetResults =
                    realm
                            .where(ImageSet.class)
                            .equalTo("activityId", activityId)
                            .findAllSorted("startedAt");

            imageSetResults.addChangeListener(this);
            // Called directly because the listener reports only later changes, not the current
            // contents.
            onChange(imageSetResults);
        }
        dismissProgress();
    }

    @Override
    public void onChange(RealmResults<ImageSet> results) {
        // The live results object goes straight to the adapter.
        imageSetAdapter.setItems(results);
    }
}
