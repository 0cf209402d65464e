package co.galnotor.shark.ui.fragments;

import android.content.Intent;
import timber.log.Timber;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.ActivityType;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.event.BareHolder;
import co.galnotor.shark.event.MoveToImageSetFragmentEvent;
import co.galnotor.shark.event.MarkerPayload;
import co.galnotor.shark.event.VisualDataRecordedEvent;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.activities.qr.QrActivity;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drives an activity questionnaire screen: it steps through the visible questions and keeps a
 * "current / total" indicator, the barcode menu item and the proof-media count in step with the
 * current question. Proof photos and videos arrive as sticky VisualDataRecordedEvents and are
 * saved as answers on the current question, after which the count is refreshed. Grid categories
 * show a question-list button in place of previous/next navigation. Finishing a grid questionnaire
 * settles every activity of the category, while a list questionnaire completes only the current
 * one. Most methods that read or save data stop early when realm is null.
 */
public class ActivityQuestionnaireFragment extends QuestionnaireFragment {
    @BindView(R.id.button_proof_photos)
    protected Button buttonProofPhotos;
    @BindView(R.id.button_previous)
    protected ImageButton buttonPrevious;
    @BindView(R.id.txtQuestionIndicator)
    protected TextView txtIndicator;
    @BindView(R.id.button_next)
    protected ImageButton buttonNext;
    @BindView(R.id.image_button_add_proof_photo)
    protected ImageButton captureImageButton;
    @BindView(R.id.image_button_add_proof_video)
    protected ImageButton captureVideoButton;

    @BindView(R.id.btnShowQuestionList)
    protected Button btnShowQuestionList;

    /**
     * Set when the menu is inflated and null before that, which is why updateIndicator checks it.
     */
    private MenuItem scanBarcodeItem;

    /**
     * Registered while the fragment is constructed, since the activity-result API requires
     * registration before the fragment is created; the callback hands the result to
     * onQrResultReceived.
     */
    private final ActivityResultLauncher<Intent> qrScanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onQrResultReceived(result));

    @Override
    protected void moveToNext() {
        // The keyboard is hidden first so it does not stay over the next question or the closing
        // screen.
        activity.hideKeyboard();
        // On the last question, next completes the activity instead of advancing, so the index
        // never passes the end of the list.
        if (isLastQuestion()) {
            completeCurrentActivity();
        } else {
            incrementIndex();
            updateIndicator();
            showCurrentQuestion();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_questionnaire, menu);
        // updateIndicator runs after the item is stored, so the item is shown or hidden for the
        // current question as soon as the menu exists.
        scanBarcodeItem = menu.findItem(R.id.action_scan_barcode);
        updateIndicator();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The scan result arrives later in onQrResultReceived; the item is still passed to the
        // parent so its own handling runs.
        if (item.getItemId() == R.id.action_scan_barcode) {
            Intent intent = new Intent(requireActivity(), QrActivity.class);
            qrScanLauncher.launch(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void updateIndicator() {
        if (realm == null)
            return;

        // Example: 5 visible questions at index 2 give "3 / 5" with previous enabled. At index 0
        // previous is disabled, and with no questions the text is "0 / 0".
        int questionCount = visibleQuestions.size();
        int currentIndex = getCurrentIndex();
        String indicator = String.format(Locale.getDefault(), "%d / %d", questionCount > 0 ? currentIndex + 1 : 0, questionCount);
        questionnaireIndicatorTextView.setText(indicator);
        previousButton.setEnabled(currentIndex > 0);

        // Failures while reading the current question are logged, and the rest of the update is
        // skipped instead of crashing the screen.
        try {

            if (scanBarcodeItem != null) {
                // The item is enabled and made visible only for a question that offers a barcode,
                // and is hidden otherwise.
                if (getCurrentQuestion().isBarcodeAvailable())
                    scanBarcodeItem.setEnabled(true).setVisible(true);
                else
                    scanBarcodeItem.setEnabled(false).setVisible(false);
            }

            if (buttonProofPhotos != null) {
                updateProofPhotoCount(getCurrentQuestion().getId());
            }
        } catch (NullPointerException e) {
            Timber.e("Error with survey".concat(e.getMessage()));
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.e("Survey contains no questions".concat(e.getMessage()));
        }
    }


    @Subscribe
    public void onFinishQuestionnaire(MarkerPayload markerPayload) {
        if (activityCategory.isGrid())
            completeAllActivities();
        else
            completeCurrentActivity();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void proofImageCaptured(VisualDataRecordedEvent event) {
        // Removed at once so the same capture is not delivered again when the fragment
        // re-registers.
        eventBus.removeStickyEvent(event);

        String imagePath = event.getFilePath();
        VisualDataType type = event.getType();
        String surveyKey = activityCategory.getKey();
        // Without an open database or a current question, the media is not recorded.
        if (realm == null || getCurrentQuestion() == null) {
            return;
        }
        AnswerBuilder answerBuilder = new AnswerBuilder(surveyId, visitId, activityId, surveyKey,
                getCurrentQuestion().getId(), getCurrentQuestion().getKey());
        answerBuilder.setFileSize(event.getFileSize());
        // PROOF stores the path as an image and PROOF_VIDEO as a video; any other type saves an
        // answer carrying only the file size.
        switch (type) {
            case PROOF:
                answerBuilder.setLocalImagePath(imagePath);
                break;
            case PROOF_VIDEO:
                answerBuilder.setLocalVideoPath(imagePath);
                break;
        }
        // The callback runs after the save and refreshes subscribers and the proof count.
        answerDao.saveAnswer(answerBuilder.build(),
                () -> notifyAnswerChanged());

    }

    @OnClick
    public void addProofPhoto() {
        if (realm == null) {
            return;
        }

        // The survey id comes from the visit's assignment, so the visit and then the assignment
        // are looked up in two queries.
        Visit visit = realm.where(Visit.class)
                .equalTo("id", visitId)
                .findFirst();
        Assignment assignment = realm.where(Assignment.class)
                .equalTo("id", visit.getAssignmentId())
                .findFirst();
        Navigator.openProofImageCapture(activity, assignment.getSurvey().getId());
    }

    @OnClick
    public void addProofVideo() {
        Navigator.openProofVideoCapture(activity);
    }

    @OnClick
    protected void viewProofPhotos() {
        Navigator.openVisualAnswerGallery(activity, activityId, getCurrentQuestion().getId());
    }

    @OnClick
    public void showQuestionList() {
        if (getCurrentQuestion() == null) return;
        // The list dialog opens only when both checks on the current question return true.
        boolean isCheckFalse = checkMustConstraint(getCurrentQuestion()) && checkSectionConstraint(getCurrentQuestion());
        if (isCheckFalse) {
            showSelectionDialog();
        }
    }

    private void notifyAnswerChanged() {
        // Posts a BareHolder so subscribers learn that answers changed, then refreshes the count
        // for the current question.
        eventBus.post(new BareHolder());
        if (getCurrentQuestion() != null) {
            updateProofPhotoCount(getCurrentQuestion().getId());
        }
    }

    private void updateControlVisibility() {
        if (activityCategory.isGrid()) {
            showGridControls();
        } else {
            showListControls();
        }
    }

    // Counts the photo and video answers of the given question in this activity
    private void updateProofPhotoCount(int questionId) {
        if (realm != null) {
            // Example: two photo answers and one video answer give a count of 3, so the button
            // shows "3" and is enabled; with none it shows "0" and is disabled.
            int count = realm.where(Answer.class)
                    .equalTo("activityId", activityId)
                    .equalTo("questionId", questionId)
                    .beginGroup()
                    .equalTo("type", AnswerType.PHOTO.getType())
                    .or()
                    .equalTo("type", AnswerType.VIDEO.getType())
                    .endGroup()
                    .findAll()
                    .size();
            buttonProofPhotos.setEnabled(count != 0);
            buttonProofPhotos.setText(String.valueOf(count));
        }
    }

    private void showGridControls() {
        btnShowQuestionList.setVisibility(View.VISIBLE);
        buttonPrevious.setVisibility(View.GONE);
        txtIndicator.setVisibility(View.GONE);
        buttonNext.setVisibility(View.GONE);
    }

    private void showListControls() {
        btnShowQuestionList.setVisibility(View.GONE);
        buttonPrevious.setVisibility(View.VISIBLE);
        txtIndicator.setVisibility(View.VISIBLE);
        buttonNext.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questionnaire_activity, container, false);
        // Views are bound before the visibility helpers run, because those helpers dereference the
        // bound buttons.
        ButterKnife.bind(this, view);
        setProgressVisible(true);
        updateControlVisibility();
        if (isBothActivityType()) {
            // INVISIBLE rather than GONE keeps the layout space of the proof controls for
            // BOTH-type activities.
            buttonProofPhotos.setVisibility(View.INVISIBLE);
            captureImageButton.setVisibility(View.INVISIBLE);
            captureVideoButton.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    // Activities holding a single answer are deleted, the others are marked completed
    private void completeAllActivities() {
        // The toast is shown before the realm check, so it appears even when nothing is updated.
        UiUtils.showShortMessage(activity, activity.getString(R.string.toast_message_questionnaire_completed));
        if (realm == null) {
            return;
        }
        List<Activity> activities = activityDao.getActivities(activityCategory.getId());
        if (activities == null) {
            return;
        }
        // The loop variable shadows the activity field; after the loop, finish is called on the
        // field, the hosting screen.
        for (Activity activity : activities) {
            Timber.d(activity.getId().concat(" : answer size : ") + activity.getAnswers().size());
            if (activity.getAnswers().size() == 1) {
                activityDao.delete(activity.getId());
            } else {
                activityDao.setCompletedStatus(activity.getId());
            }
        }
        activity.finish();
    }

    private void completeCurrentActivity() {
        UiUtils.showShortMessage(activity, activity.getString(R.string.toast_message_questionnaire_completed));
        if (realm == null) {
            return;
        }
        Activity thisActivity = activityDao.getActivity(activityId);
        if (thisActivity == null) return;

        // The activity is marked completed before the branch, so it is stored as completed even
        // when the screen stays open.
        activityDao.setCompletedStatus(activityId);

        // A BOTH-type activity with no image sets stays open and posts MoveToImageSetFragmentEvent instead of
        // finishing.
        if (isBothActivityType() && isImageSetEmpty(activityId)) {
            eventBus.post(new MoveToImageSetFragmentEvent());
        } else {
            activity.finish();
        }
    }

    private boolean isImageSetEmpty(String activityId) {
        return imagesetDao.getImagesetList(activityId).size() == 0;
    }

    private boolean isBothActivityType() {
        // Maps the category's stored type to ActivityType and compares it with BOTH.
        return ActivityType.fromType(activityCategory.getActivityType()) == ActivityType.BOTH;
    }

    private void onQrResultReceived(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled scan, missing data or no open question fragment
        // leaves the answer unchanged.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data == null || currentQuestionFragment == null) return;
            // The scanned text is read from the "qr" extra and passed to the question fragment
            // with the current question's id.
            String qr = data.getStringExtra("qr");
            currentQuestionFragment.setBarcode(getCurrentQuestion().getId(), qr);
        }
    }
}
