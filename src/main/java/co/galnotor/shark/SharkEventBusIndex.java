/*
 * Maps each subscriber class to its handler methods, each given by method name, event type,
 * delivery thread, priority and sticky flag, so that EventBus can register those classes without
 * scanning their methods by reflection. The static block builds the whole map once, through
 * putIndex, when the class is first loaded, and getSubscriberInfo only reads it afterwards. An
 * instance is handed to the EventBus builder as an index. The bus asks it about a class at
 * registration and falls back to reflection when the answer is null. Each entry must match a real
 * method in the named class, or registering that class fails.
 */
package co.galnotor.shark;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Subscriber methods of each subscriber class, looked up by EventBus instead of scanning by reflection. */
public class SharkEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed on the exact Class object, so a lookup for an unlisted subclass of a listed class
     * finds nothing here.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Filled only inside this static block, which the JVM completes before any thread can call
        // getSubscriberInfo. Nothing writes to it afterwards, so later use is plain HashMap reads.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The shouldCheckSuperclass argument is true in every SimpleSubscriberInfo here. A
        // two-argument SubscriberMethodInfo delivers on ThreadMode.POSTING, the poster's own
        // thread. The three-argument form used here selects MAIN with priority 0 and no sticky
        // replay.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.TodoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("storeSelected", co.galnotor.shark.event.StoreTextPair.class, ThreadMode.MAIN),
        }));

        // This handler has only a name and an event type, so it runs on whatever thread posts
        // VisualDataRecordedEvent. ProofImageCaptureActivity, StoreImageCaptureActivity and
        // ImageSetGuidedCaptureActivity list the same handler in the same way.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ProofVideoCaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("visualDataRecorded", co.galnotor.shark.event.VisualDataRecordedEvent.class),
        }));

        // All ten handlers use the posting thread and no sticky replay, so each one runs
        // synchronously on whichever thread posts its event. EventBus resolves each name and event
        // type to a declared method of this class, so renaming a method or changing its parameter
        // type here breaks registration.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.QuestionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("putAll", co.galnotor.shark.event.SectionChoicesHolder.class),
            new SubscriberMethodInfo("putAnswer", co.galnotor.shark.event.AnswerChoice.class),
            new SubscriberMethodInfo("removeAnswer", co.galnotor.shark.event.ChoiceIndexHolder.class),
            new SubscriberMethodInfo("clearAnswersOfEnclosingSection", co.galnotor.shark.event.ChoiceMovedEvent.class),
            new SubscriberMethodInfo("putSingleEntryAnswer", co.galnotor.shark.event.AnswerChangedEvent.class),
            new SubscriberMethodInfo("removeSingleEntryAnswer", co.galnotor.shark.event.CountHolder.class),
            new SubscriberMethodInfo("onStopTrackingTouch", co.galnotor.shark.event.SeekChoiceState.class),
            new SubscriberMethodInfo("onProgressChanged", co.galnotor.shark.event.SeekState.class),
            new SubscriberMethodInfo("showHint", co.galnotor.shark.event.ShowHintEvent.class),
            new SubscriberMethodInfo("choiceListReady", co.galnotor.shark.event.CodeHolder.class),
        }));

        // Every handler here is MAIN and sticky. On registration the activity immediately receives
        // the most recent sticky-posted event of each type, and later events arrive on the main
        // thread. LoginService lists the same nine names and event types without a thread mode or
        // sticky flag.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.BaseLandingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("loginSucceeded", co.galnotor.shark.event.AccountTokenHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("versionDownloaded", co.galnotor.shark.event.VersionHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("initialDataDownloaded", co.galnotor.shark.event.InitialDataDownloadedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("loginFailed", co.galnotor.shark.event.MessageHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("noAssignmentFound", co.galnotor.shark.event.NoAssignmentFoundEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("versionDownloadFailed", co.galnotor.shark.event.SentinelPayload.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("initialDataDownloadFailed", co.galnotor.shark.event.FinalEmptyPayload.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("loggedOut", co.galnotor.shark.event.LoggedOutEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("logOutFailed", co.galnotor.shark.event.LogoutFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // This handler is sticky, like SharkBaseActivity's handler for the same event type, so a
        // NewDataAvailableEvent posted with postSticky before the dialog registers still reaches
        // it.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ImageReviewDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newDataAvailable", co.galnotor.shark.event.NewDataAvailableEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // It has the same handler name and event type as the ProofVideoCaptureActivity entry.
        // Lookup is by exact class, so each class needs its own entry even when the handlers
        // match.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ProofImageCaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("visualDataRecorded", co.galnotor.shark.event.VisualDataRecordedEvent.class),
        }));

        // Non-sticky MAIN handlers, which only see events posted while registered, sit beside
        // sticky ones that also replay the last sticky event on registration.
        // ImageSetGuidedCaptureActivity repeats the first four of these with identical settings.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ImageSetListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("imageSetTypeSelected", co.galnotor.shark.event.IndexHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("skuGroupSelected", co.galnotor.shark.event.SkuGroupSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("referenceImageSetSelectionSkipped", co.galnotor.shark.event.ReferenceImageSetSelectionSkippedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("referenceImageSetSelected", co.galnotor.shark.event.AssignmentFlagHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("imageSetCardClicked", co.galnotor.shark.event.ImageSetCardClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("imageSetCardLongClicked", co.galnotor.shark.event.TitledViewHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // This is one sticky main-thread handler. Sticky events stay with the bus until removed or
        // replaced, so this presenter can receive FinishActivityEvent even if it registers after
        // the post.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.password.ChangePasswordPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishActivity", co.galnotor.shark.event.FinishActivityEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The first three handlers run on the posting thread without replay. Only
        // geofenceTransition is sticky and on the main thread, matching every other
        // geofenceTransition entry in this index.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.QuestionnaireFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdatedVisibleQuestions", co.galnotor.shark.event.BlankPayload.class),
            new SubscriberMethodInfo("onAnswerEnteredUpdatePageCount", co.galnotor.shark.event.BareHolder.class),
            new SubscriberMethodInfo("onSelectedChoice", co.galnotor.shark.event.ChoiceHolder.class),
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.AssignmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("initialDataDownloaded", co.galnotor.shark.event.InitialDataDownloadedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("noAssignmentFound", co.galnotor.shark.event.NoAssignmentFoundEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("assignmentDeleted", co.galnotor.shark.event.IntegerListHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("showInMap", co.galnotor.shark.event.TextOnlyHolder.class),
            new SubscriberMethodInfo("storeSelected", co.galnotor.shark.event.StoreTextPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("toDoStoresReady", co.galnotor.shark.event.PlainPayload.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ToDoStoreFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("toDoStoresReady", co.galnotor.shark.event.PlainPayload.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("storesFoundFilteredSorted", co.galnotor.shark.event.StoreListHolder.class, ThreadMode.MAIN),
        }));

        // This is a single sticky main-thread handler for GeofenceVisitEvent, configured like the
        // other geofenceTransition entries.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ImageSetGalleryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Unlike in BaseLandingActivity, loggedOut and logOutFailed here are not sticky, so events
        // of those types posted before this activity registers do not reach it. newDataAvailable
        // is this class's one sticky handler.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.SharkBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("logOutFailed", co.galnotor.shark.event.LogoutFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loggedOut", co.galnotor.shark.event.LoggedOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("reRegisterFCM", co.galnotor.shark.event.ReRegisterFcmEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("newDataAvailable", co.galnotor.shark.event.NewDataAvailableEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // visionTestsFinished runs on the main thread, while imageReviewAccepted and arrowClicked
        // run on the posting thread. None of the three is sticky.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.capture.VisionCaptureController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("visionTestsFinished", co.galnotor.shark.event.VisionBytesHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("imageReviewAccepted", co.galnotor.shark.event.ImageReviewAcceptedEvent.class),
            new SubscriberMethodInfo("arrowClicked", co.galnotor.shark.event.ArrowClickedEvent.class),
        }));

        // This is one main-thread handler for LocationRecordedEvent, with no sticky replay.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationRecorded", co.galnotor.shark.event.LocationRecordedEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers use the defaults: posting thread, priority 0 and no sticky replay.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ActivityActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("moveToImageSetFragment", co.galnotor.shark.event.MoveToImageSetFragmentEvent.class),
            new SubscriberMethodInfo("reStartActivityQuestionnaire", co.galnotor.shark.event.TokenHolder.class),
        }));

        // visualDataRecorded runs on the posting thread, while imageRecaptured and
        // cameraConfigError move to the main thread. ImageSetGuidedCaptureActivity lists
        // imageRecaptured with the posting-thread default instead.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.StoreImageCaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("visualDataRecorded", co.galnotor.shark.event.VisualDataRecordedEvent.class),
            new SubscriberMethodInfo("imageRecaptured", co.galnotor.shark.event.NameHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("cameraConfigError", co.galnotor.shark.event.ExceptionHolder.class, ThreadMode.MAIN),
        }));

        // proofImageCaptured takes the same VisualDataRecordedEvent as the capture activities'
        // visualDataRecorded handlers. Here, though, it is sticky and on the main thread, so a
        // sticky-posted event is replayed when this fragment registers.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ActivityQuestionnaireFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFinishQuestionnaire", co.galnotor.shark.event.MarkerPayload.class),
            new SubscriberMethodInfo("proofImageCaptured", co.galnotor.shark.event.VisualDataRecordedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // This is a single posting-thread handler: a ShutterButtonTouchedEvent posted off the main
        // thread reaches this view on that same thread.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.views.CameraPreviewView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("shutterButtonTouched", co.galnotor.shark.event.ShutterButtonTouchedEvent.class),
        }));

        // This is a single posting-thread, non-sticky handler for PhotoHolder events.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.QuestionPhotosGridFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("questionPhotoGridItemClicked", co.galnotor.shark.event.PhotoHolder.class),
        }));

        // Both handlers are sticky and on the main thread, so the presenter gets the latest event
        // of each type posted with postSticky, even if it registers after they were posted.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.mvp.messagelist.MessageListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("messagesDownloaded", co.galnotor.shark.event.MessageListHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("messagesDownloadFailed", co.galnotor.shark.event.MessagesDownloadFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The ReportHolder handler is sticky on the main thread. setLocationServiceClosed runs on
        // the posting thread without replay.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.VisitActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReadyLatestVisitReportOfStoreDownloaded", co.galnotor.shark.event.ReportHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("setLocationServiceClosed", co.galnotor.shark.event.GeofenceEventEmpty.class),
        }));

        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ToDoVisitFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReadyTodoVisitCompleted", co.galnotor.shark.event.TodoListHolder.class, ThreadMode.MAIN),
        }));

        // The service's one handler runs on the posting thread, so its work happens on whichever
        // thread posts LocationLogRequestedEvent.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.services.GpsService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("locationLogRequested", co.galnotor.shark.event.LocationLogRequestedEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReadyTodoVisitCompleted", co.galnotor.shark.event.TodoListHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("errorDownloadTodoVisitCompleted", co.galnotor.shark.event.SimpleMarker.class, ThreadMode.MAIN, 0, true),
        }));

        // This is a single sticky main-thread geofenceTransition handler, set up the same way as
        // the other geofenceTransition entries.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.qr.QrActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The seven handlers have mixed settings: two on the posting thread, two non-sticky MAIN
        // and three sticky MAIN. changeReferenceImageSet uses the posting thread here, as it does
        // in ImageSetGuidedCaptureActivity.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ImageSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("imageGridAddItemClicked", co.galnotor.shark.event.AddImageClickEvent.class),
            new SubscriberMethodInfo("imageGridCardClicked", co.galnotor.shark.event.IntStringHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("imageGridCardLongClicked", co.galnotor.shark.event.LabelViewPair.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("changeReferenceImageSet", co.galnotor.shark.event.LevelHolder.class),
            new SubscriberMethodInfo("referenceImageSetSelected", co.galnotor.shark.event.AssignmentFlagHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("referenceImageSetSelectionRemoved", co.galnotor.shark.event.OpaqueHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.todo.TodoStoresPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("toDoStoresReady", co.galnotor.shark.event.PlainPayload.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("storesFoundFilteredSorted", co.galnotor.shark.event.StoreListHolder.class, ThreadMode.MAIN),
        }));

        // The ByteArrayConvertedToMat event type comes from the vision package, not the event
        // package. The lookup uses this exact Class as the parameter type, so it must match the
        // handler's parameter exactly. All five handlers run on the posting thread.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.vision.VisionTestSuite.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("byteArrayConvertedToMat", co.galnotor.shark.vision.ByteArrayConvertedToMat.class),
            new SubscriberMethodInfo("highlightClippingTestPassed", co.galnotor.shark.event.RatioHolder.class),
            new SubscriberMethodInfo("highlightClippingTestFailed", co.galnotor.shark.event.WeightHolder.class),
            new SubscriberMethodInfo("blurTestPassed", co.galnotor.shark.event.ScoreHolder.class),
            new SubscriberMethodInfo("blurTestFailed", co.galnotor.shark.event.DoubleHolder.class),
        }));

        // Three handlers run on the main thread and cameraPreviewTouched runs on the posting
        // thread. None of them is sticky.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.BaseVisualDataCaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("errorOnSensor", co.galnotor.shark.event.SensorErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("cameraPreviewTouched", co.galnotor.shark.event.CameraPreviewTouchedEvent.class),
            new SubscriberMethodInfo("cameraBusy", co.galnotor.shark.event.CameraBusyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("cameraAvailable", co.galnotor.shark.event.FinalMarker.class, ThreadMode.MAIN),
        }));

        // This is a single main-thread, non-sticky handler.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ProjectListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("projectItemClicked", co.galnotor.shark.event.ProjectItemClickedEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are sticky and on the main thread, like the MessageListPresenter pair, so
        // the newest event of each type posted with postSticky is replayed when the presenter
        // registers.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.reports.ReportsPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("reportsDownloaded", co.galnotor.shark.event.VisitedStoreListHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("reportsDownloadFailed", co.galnotor.shark.event.ReportsDownloadFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // reportCardClicked moves to the main thread, while reportListReady runs on the posting
        // thread. Neither is sticky.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ReportListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("reportCardClicked", co.galnotor.shark.event.ReportCardClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("reportListReady", co.galnotor.shark.event.IndexPayload.class),
        }));

        // This is the largest entry, with eleven handlers. visualDataRecorded, imageRecaptured and
        // changeReferenceImageSet keep the posting thread. The three sticky ones replay on
        // registration, and visionTestsStarted takes an event type from the capture package.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("imageSetTypeSelected", co.galnotor.shark.event.IndexHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("skuGroupSelected", co.galnotor.shark.event.SkuGroupSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("referenceImageSetSelectionSkipped", co.galnotor.shark.event.ReferenceImageSetSelectionSkippedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("referenceImageSetSelected", co.galnotor.shark.event.AssignmentFlagHolder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("visualDataRecorded", co.galnotor.shark.event.VisualDataRecordedEvent.class),
            new SubscriberMethodInfo("visionTestsStarted", co.galnotor.shark.capture.CaptureMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("visionTestsPassed", co.galnotor.shark.event.VisionTestsPassedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("imageNeedsReview", co.galnotor.shark.event.NamedVisionResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("imageRecaptured", co.galnotor.shark.event.NameHolder.class),
            new SubscriberMethodInfo("changeReferenceImageSet", co.galnotor.shark.event.LevelHolder.class),
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Both results are sticky on the main thread, so the latest of each type posted with
        // postSticky is replayed at registration.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("changePasswordError", co.galnotor.shark.event.SimplePayload.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("changePasswordSuccess", co.galnotor.shark.event.OceanResponseHolder.class, ThreadMode.MAIN, 0, true),
        }));

        // This is a sticky main-thread handler. VisitListFragment subscribes to StoresReadyEvent
        // with the same settings.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.StoreMapFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("storesReady", co.galnotor.shark.event.StoresReadyEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // assignmentItemClicked is non-sticky on the main thread, while the two download results
        // are sticky, as they are in BaseLandingActivity and AssignmentActivity.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.activities.AssignmentListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("assignmentItemClicked", co.galnotor.shark.event.IntHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("initialDataDownloaded", co.galnotor.shark.event.InitialDataDownloadedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("noAssignmentFound", co.galnotor.shark.event.NoAssignmentFoundEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The item-click handler runs on the posting thread and the selection handler on the main
        // thread. Neither is sticky.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("referenceImageSetItemHolderClicked", co.galnotor.shark.event.AssignmentHolder.class),
            new SubscriberMethodInfo("referenceImageSetSelectedFromSingleView", co.galnotor.shark.event.AssignmentToggle.class, ThreadMode.MAIN),
        }));

        // These are the same nine handlers as in BaseLandingActivity, but with the defaults:
        // delivery on the posting thread and no sticky replay. The service therefore only sees
        // events posted while it is registered.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.services.LoginService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("loginSucceeded", co.galnotor.shark.event.AccountTokenHolder.class),
            new SubscriberMethodInfo("versionDownloaded", co.galnotor.shark.event.VersionHolder.class),
            new SubscriberMethodInfo("initialDataDownloaded", co.galnotor.shark.event.InitialDataDownloadedEvent.class),
            new SubscriberMethodInfo("loginFailed", co.galnotor.shark.event.MessageHolder.class),
            new SubscriberMethodInfo("noAssignmentFound", co.galnotor.shark.event.NoAssignmentFoundEvent.class),
            new SubscriberMethodInfo("versionDownloadFailed", co.galnotor.shark.event.SentinelPayload.class),
            new SubscriberMethodInfo("initialDataDownloadFailed", co.galnotor.shark.event.FinalEmptyPayload.class),
            new SubscriberMethodInfo("loggedOut", co.galnotor.shark.event.LoggedOutEvent.class),
            new SubscriberMethodInfo("logOutFailed", co.galnotor.shark.event.LogoutFailedEvent.class),
        }));

        // Only storesReady is sticky. The other three handlers run on the main thread and only for
        // events posted while the fragment is registered.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.VisitListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("imageUploaded", co.galnotor.shark.event.StringOnlyHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("storesReady", co.galnotor.shark.event.StoresReadyEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("visitItemClicked", co.galnotor.shark.event.StringHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("visitItemLongClicked", co.galnotor.shark.event.ViewNameHolder.class, ThreadMode.MAIN),
        }));

        // Two non-sticky main-thread item handlers sit beside the sticky geofenceTransition
        // handler shared by several classes.
        putIndex(new SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.ActivityListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("activityItemClicked", co.galnotor.shark.event.TextHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("activityItemLongClicked", co.galnotor.shark.event.NamedViewHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("geofenceTransition", co.galnotor.shark.event.GeofenceVisitEvent.class, ThreadMode.MAIN, 0, true),
        }));
    }

    /**
     * Stores one entry under the class its SubscriberInfo reports. HashMap.put overwrites, so a
     * second entry for the same class would replace the first. Each of the 41 classes in the
     * static block appears once, so nothing is replaced.
     */
    private static void putIndex(SubscriberInfo info) {
        // getSubscriberClass returns the class given to the SimpleSubscriberInfo constructor, so
        // the key is exactly the class written in each entry.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this for each class whose subscriber methods it is collecting. A null result
     * makes the bus find that class's methods by reflection instead.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // This is an exact-class lookup: an unlisted subclass of a listed class gets null, even
        // though its superclass has an entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // This branch is reached for any class with no entry, and the caller treats null as
            // not indexed rather than as an error.
            return null;
        }
    }
}
