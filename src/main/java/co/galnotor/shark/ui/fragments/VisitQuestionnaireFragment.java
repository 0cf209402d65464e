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

import io.realm.Realm;

public class VisitQuestionnaireFragment extends QuestionnaireFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shown as a page of the visit screen, not as a dialog, it has no dialog to title.
        if (getDialog() != null) {
            getDialog().setTitle(getScreenTitle());
        }

        View root = inflater.inflate(R.layout.fragment_questionnaire_visit, container, false);
        ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public String getScreenTitle() {
        // Empty title. onCreateView sets it on the dialog, when there is one, before inflating.
        return "";
    }

    @Override
    protected void moveToNext() {
        // Without a current question nothing advances, but progress is still dismissed.
        if (getCurrentQuestion() != null) {
            activity.hideKeyboard();

            // The last visible question has been reached: for example, index 4 of 5 questions
            // gives 5, which is at least 5. The activity is marked COMPLETED and dismiss() is called.
            // Otherwise the index, the indicator and the shown question move on together.
            if (getCurrentIndex() + 1 >= visibleQuestions.size()) {
                UiUtils.showShortMessage(getActivity(), getString(R.string.toast_message_questionnaire_completed));
                if (realm != null) {
                    realm.executeTransactionAsync(tempRealm -> {
                        markActivityCompleted(tempRealm);
                    });
                }
                dismiss();
            }
            else {
                incrementIndex();
                updateIndicator();
                showCurrentQuestion();
            }
        }
        dismissProgress();
    }

    private void markActivityCompleted(Realm tempRealm) {
        Activity activity = tempRealm.where(Activity.class)
            .equalTo("id", activityId)
            .findFirst();

        activity.setStatus(ActivityStatus.COMPLETED.getStatus());
    }

    public static VisitQuestionnaireFragment newInstance(String srcTab, int originatingQuestionnaireId, String activityId) {
        VisitQuestionnaireFragment fragment = new VisitQuestionnaireFragment();
        Bundle args = new Bundle();
        // The first argument is stored under "visitId".
        args.putString("visitId", srcTab);
        args.putString("questionnaireId", String.valueOf(originatingQuestionnaireId));
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }
}
