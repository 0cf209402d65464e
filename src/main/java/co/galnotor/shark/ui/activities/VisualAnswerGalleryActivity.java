/*
 * Shows a swipeable gallery of photo and video answers, either all those of one visit or those of
 * one question within an activity, and lets the user delete the one on screen. onCreate picks the
 * Realm query from the intent extras, registers itself as change listener on the live results and
 * fills the pager. Later changes to those answers arrive in onChange, which refreshes the gallery
 * or closes the screen once nothing is left. Deleting goes through a warning dialog before
 * deleteCurrentAnswer runs.
 */
package co.galnotor.shark.ui.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.UiUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import me.relex.circleindicator.CircleIndicator;

public class VisualAnswerGalleryActivity extends BaseGalleryActivity implements RealmChangeListener<RealmResults<Answer>> {
    @BindView(R.id.fab_delete_image) protected FloatingActionButton fabDelete;
    @BindView(R.id.circle_page_indicator) protected CircleIndicator circlePageIndicator;

    /**
     * Live Realm results; onChange replaces the reference with the updated set it is given.
     */
    protected RealmResults<Answer> answers;

    @Override
    public void onChange(RealmResults<Answer> answers) {
        // When the last answer has gone, the screen closes rather than showing an empty pager.
        if (answers.isEmpty()) {
            finish();
            return;
        }
        this.answers = answers;

        populateGallery(answers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_answer_gallery);
        setupToolbar();
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // A visitId extra wins over the question/activity pair. In that case the answers are
        // matched by visit and limited to the photo and video type strings.
        if (intent.hasExtra("visitId")) {
            String visitId = intent.getStringExtra("visitId");
            answers = realm.where(Answer.class)
                    .equalTo("visitId", visitId)
                    .in("type", new String[] {AnswerType.PHOTO.getType(), AnswerType.VIDEO.getType()})
                    .findAll();
        } else if (intent.hasExtra("questionId") && intent.hasExtra("activityId")) {
            // hasExtra was checked above, so -1 is returned only when the stored extra is not an
            // int.
            int questionId = intent.getIntExtra("questionId", -1);
            String activityId = intent.getStringExtra("activityId");
            Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();

            answers = activity.getVisualAnswers(realm, questionId);
        }

        // Registered before the first fill so that later Realm changes to these answers reach
        // onChange.
        answers.addChangeListener(this);

        configureViewPager();
        populateGallery(answers);
        // The indicator is tied to the pager and subscribed to adapter changes, so its dots follow
        // the number of pages after each refresh.
        circlePageIndicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(circlePageIndicator.getDataSetObserver());

        runWithThemeColors(this::setFabBackgroundTint);
    }

    @Override
    protected void onResume() {
        super.onResume();

        showFabLater(fabDelete);
        scrollToInitialPage();
    }

    private void deleteCurrentAnswer(MaterialDialog dialog, DialogAction which) {
        if (realm == null) {
            return;
        }

        // Remembers the page being viewed in initialPage and uses it as the index of the answer to
        // delete.
        initialPage = viewPager.getCurrentItem();
        Answer answer = answers.get(initialPage);
        if (answer == null) {
            return;
        }

        Activity activity = activityDao.getActivity(answer.getActivityId());
        // A completed activity is moved back to partial status before one of its answers is
        // removed.
        if (ModelUtils.isCompleted(activity)) {
            activityDao.setPartialStatus(activity.getId());
        }

        String answerId = answer.getId();

        // If the deletion changes the live results, Realm calls onChange, which rebuilds the
        // gallery or finishes the activity when it was the last answer.
        answerDao.delete(answerId);
    }

    /**
     * Receives the primary colour first; the second colour passed by runWithThemeColors is not
     * used.
     */
    private void setFabBackgroundTint(Integer primaryColor, Integer ignored) {
        fabDelete.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
    }

    /**
     * The View argument is not read; the dialog's confirm action is what triggers the deletion.
     */
    public void deletePhoto(View view) {
        UiUtils.showWarningDialog(
                this,
                getString(R.string.alert_dialog_message_discard_image),
                this::deleteCurrentAnswer
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hidden on pause and shown again by showFabLater in onResume.
        fabDelete.hide();
    }
}
