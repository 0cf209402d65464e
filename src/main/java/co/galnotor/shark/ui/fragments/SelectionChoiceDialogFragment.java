/*
 * Presents a list of choices in a dialog that can be filtered by typed text or by a scanned QR
 * code, with a button to finish the questionnaire. The factory puts the choices, activity id and
 * visit id in the arguments. onCreate reads them and builds one hint flag per choice from the
 * first unsealed visit's store code, and onCreateView hands both to a ChoiceAdapter. Text changes
 * feed the adapter's filter, the barcode button launches QrActivity and writes its result into the
 * search field, and finish posts a MarkerPayload on the event bus.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.event.MarkerPayload;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.adapters.ChoiceAdapter;
import co.galnotor.shark.ui.activities.qr.QrActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ConstantConditions")
public class SelectionChoiceDialogFragment extends BaseFragment implements TextWatcher {

    // UI references
    @BindView(R.id.edtSearch)
    protected EditText edtSearch;
    @BindView(R.id.btnBarcode)
    protected ImageButton btnBarcode;
    @BindView(R.id.btnFinishQuestionnaire)
    protected Button btnFinishQuestionnaire;
    @BindView(R.id.lstQuestions)
    protected RecyclerView questionsRecyclerView;
    @BindView(R.id.btnClose)
    protected Button btnClose;

    /**
     * Parceled choices from the arguments, in the order the adapter shows them.
     */
    private ArrayList<Choice> choices;
    private String activityId;
    private String visitId;
    private ChoiceAdapter adapter;
    /**
     * One single-entry map per choice, in the same order as choices, saying whether a hint exists
     * for it. It is filled in onCreate, before the adapter is built.
     */
    private ArrayList<Map<Choice, Boolean>> choiceSelections = new ArrayList<>();
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> barcodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBarcodeResult);

    /**
     * Only the first choice that has a stored answer decides the result: true when that answer's
     * question has more than one answer. Choices without answers are skipped, and if none has an
     * answer the result is false.
     */
    private boolean hasMultipleAnswers() {
        for (Choice choice : choices) {
            Answer answer = answerDao.getAnswer(choice.getId());
            if (answer == null) continue;
            List<Answer> answers = answerDao.getAnswerList(answer.getQuestionId());
            return answers.size() > 1;
        }
        return false;
    }

    private void onBarcodeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // Setting the text fires afterTextChanged, so the scanned code filters the list just
            // as typing would.
            if (intent != null && realm != null) {
                String qrCode = intent.getStringExtra("qr");
                edtSearch.setText(qrCode);
            }
        }
    }

    /**
     * Used when the activity has no grid SKU choice; closing then also finishes the host activity.
     */
    private void onCloseClick(View ignore) {
        dismiss();
        getActivity().finish();
    }

    private void onDismissClick(View ignore) {
        dismiss();
    }

    private void onBarcodeClick(@SuppressWarnings("unused") View barcode) {
        launchBarcodeScanner();
    }

    private void onFinishClick(View ignore) {
        postQuestionnaireFinish();
    }

    public static SelectionChoiceDialogFragment newInstance(String visitId, String activityId, ArrayList<Choice> choices) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("choiceList", choices);
        bundle.putString("activityId", activityId);
        bundle.putString("visitId", visitId);
        SelectionChoiceDialogFragment fragment = new SelectionChoiceDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    private void postQuestionnaireFinish() {
        eventBus.post(new MarkerPayload());
    }

    private void launchBarcodeScanner() {
        barcodeLauncher.launch(new Intent(requireActivity(), QrActivity.class));
    }

    /**
     * Null or empty input adds nothing, leaving choiceSelections empty. For each choice, true
     * means answerHintDao has a hint for the store code and that choice's key; three choices with
     * a hint only for the second give false, true, false.
     */
    private void loadHints(List<Choice> choicesState) {
        if (choicesState == null || choicesState.isEmpty()) {
            return;
        }
        // The store comes from the first unsealed visit, not from visitId.
        String storeCode = visitDao.getFirstUnSealedVisit().getStore().getCode();
        answerHintDao.getAll();
        for (Choice choice : choicesState) {
            Map<Choice, Boolean> map = new HashMap<>();
            if (answerHintDao.getHint(storeCode, choice.getKey()) != null) {
                map.put(choice, true);
            } else {
                map.put(choice, false);
            }
            choiceSelections.add(map);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        choices = getArguments().getParcelableArrayList("choiceList");
        loadHints(choices);
        activityId = getArguments().getString("activityId");
        visitId = getArguments().getString("visitId");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single character leaves the list unfiltered, while an empty field or two or more
        // characters run the filter; "a" is ignored but "ab" filters.
        if (s.length() == 1) return;
        adapter.filterChoices(s);
    }

    /**
     * The finish button is clickable only when hasMultipleAnswers holds, and is shown grey
     * otherwise; this runs once, when the view is created.
     */
    private void updateFinishButton() {
        btnFinishQuestionnaire.setClickable(hasMultipleAnswers());
        if (btnFinishQuestionnaire.isClickable())
            btnFinishQuestionnaire.setTextColor(Color.BLACK);
        else
            btnFinishQuestionnaire.setTextColor(Color.GRAY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choice_selection, container, false);
        ButterKnife.bind(this, rootView);
        adapter = new ChoiceAdapter(visitId, choices, choiceSelections);
        questionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionsRecyclerView.setAdapter(adapter);
        edtSearch.addTextChangedListener(this);
        // Close finishes the whole activity only when no grid SKU choice is set; otherwise it just
        // dismisses the dialog.
        if (activityDao.getActivity(activityId).getSkuChoiceForGrid() == null)
            btnClose.setOnClickListener(this::onCloseClick);
        else
            btnClose.setOnClickListener(this::onDismissClick);
        btnBarcode.setOnClickListener(this::onBarcodeClick);
        btnFinishQuestionnaire.setOnClickListener(this::onFinishClick);
        updateFinishButton();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getActivity() != null && dialog != null) {
            // A 1080 by 2000 display gives a 972 by 1600 dialog.
            double dialogWidthPercent = 0.9;
            double dialogHeightPercent = 0.8;
            int width = (int) (UiUtils.getDisplayWidth(getActivity()) * dialogWidthPercent);
            int height = (int) (UiUtils.getDisplayHeight(getActivity()) * dialogHeightPercent);
            dialog.getWindow().setLayout(width, height);
        }
    }
}
