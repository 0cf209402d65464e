package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.helpers.UiUtils;

import io.realm.w0;

public class VisitQuestionnaireFragment extends QuestionnaireFragment {

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
    }

    @Override
    public View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        A2().setTitle(getScreenTitle());

        View root = inflater.inflate(R.layout.fragment_questionnaire_visit, container, false);
        ButterKnife.c(this, root);
        return root;
    }


    @Override
    public String getScreenTitle() {
        // Empty title. b1 still sets it on the activity before inflating.
        return "";
    }

    @Override
    protected void moveToNext() {
        // Without a current question nothing advances, but progress is still dismissed.
        if (getCurrentQuestion() != null) {
            activity.hideKeyboard();

            // The last visible question has been reached: for example, index 4 of 5 questions
            // gives 5, which is at least 5. The activity is marked COMPLETED and y2() is called.
            if (getCurrentIndex() + 1 >= visibleQuestions.size()) {
                UiUtils.showShortMessage(L(), x0(R.string.toast_message_questionnaire_completed));
                if (realm != null) {
                    realm.f1(tempRealm -> {
                        markActivityCompleted(tempRealm);
                    });
                }
                y2();
            }
            else {
                tryAdvance();
            }
        }
        dismissProgress();
    }

    private void markActivityCompleted(w0 tempRealm) {
        Activity activity = tempRealm.x1(Activity.class)
            .l("id", activityId)
            .y();

        activity.setStatus(ActivityStatus.COMPLETED.getStatus());
    }

    public static VisitQuestionnaireFragment newInstance(String srcTab, int originatingQuestionnaireId, String activityId) {
        VisitQuestionnaireFragment fragment = new VisitQuestionnaireFragment();
        Bundle args = new Bundle();
        // The first argument is stored under "visitId".
        args.putString("visitId", srcTab);
        args.putString("questionnaireId", String.valueOf(originatingQuestionnaireId));
        args.putString("activityId", activityId);
        fragment.g2(args);
        return fragment;
    }
}
