/*
 * Shows one questionnaire question for a visit's activity and keeps its stored answers in step
 * with what the user does. onCreate resolves the visit, question, questionnaire, route, activity
 * and category from the argument bundle through Realm, then builds the visibility rule table.
 * onResume calls bindQuestionView, which shows a single-entry child fragment, an information
 * layout or an expandable, drag-enabled choice list, depending on the question type. User input
 * arrives as event-bus events; each handler acts only when the event carries this question's id,
 * then writes, updates or deletes Answer rows and mirrors the change in the adapter's answer map.
 * Changes are reported through markAnswerChanged, which moves a completed activity back to partial
 * status and posts a change event.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import timber.log.Timber;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.ChoiceExclusivenessScope;
import co.galnotor.shark.domain.enums.EntryType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.event.AnswerChoice;
import co.galnotor.shark.event.AnswerChangedEvent;
import co.galnotor.shark.event.BareHolder;
import co.galnotor.shark.event.BlankPayload;
import co.galnotor.shark.event.ChoiceIndexHolder;
import co.galnotor.shark.event.ChoiceMovedEvent;
import co.galnotor.shark.event.CodeHolder;
import co.galnotor.shark.event.CountHolder;
import co.galnotor.shark.event.SectionChoicesHolder;
import co.galnotor.shark.event.SeekChoiceState;
import co.galnotor.shark.event.SeekState;
import co.galnotor.shark.event.ShowHintEvent;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.miscellaneous.RuleTable;
import co.galnotor.shark.adapters.QuestionnaireAdapter;
import co.galnotor.shark.core.ratio.RatioSeekBarHelper;
import co.galnotor.shark.ui.miscellaneous.LinearLayoutManagerWithSmoothScroller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.Realm;

import it.sephiroth.android.library.tooltip.Tooltip;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Shows a single question and lets the user answer it.
 * <p>
 * Questions may require an input from the user depending on their type
 * and the respective layout is constructed here for the user.
 * see {@link co.galnotor.shark.domain.enums.QuestionType}
 */
public class QuestionFragment extends BaseFragment {

    /**
     * Bundle key for the expandable list manager's state; it is written in onSaveInstanceState and
     * read in onCreateView.
     */
    private static final String KEY_EXPANDABLE_MANAGER = "RecyclerViewExpandableItemManager";

    /**
     * Becomes a detached copy once loadQuestion runs on a valid managed row; its sections and
     * choices are sorted before the copy is taken.
     */
    private Question question;
    private Questionnaire questionnaire;
    /**
     * The unwrapped adapter. The handlers read and update its per-section answer map directly,
     * while the RecyclerView holds the wrapped form.
     */
    private QuestionnaireAdapter choiceAdapter;

    private Visit visit;
    private Activity activity;
    private ActivityCategory activityCategory;
    private Route route;
    /**
     * Decides which sections and choices are visible; it is built in onCreate from the entities
     * that loadArguments resolved.
     */
    private RuleTable ruleTable;

    /**
     * Created with the first choice list; its state is saved in onSaveInstanceState and restored
     * on later binds.
     */
    private RecyclerViewExpandableItemManager expandableManager;
    /**
     * Set when a single-entry question is shown; onResume removes it before a fresh one is added.
     */
    private SingleEntryFragment singleEntryFragment;
    /**
     * The last scanned code for this question, handed to each new single-entry fragment.
     */
    private String barcode;
    /**
     * Keyed by section id. Only RATIO sections get a helper, and the array stays null when there
     * are none.
     */
    private SparseArray<RatioSeekBarHelper> ratioSliders;

    @BindView(R.id.tvQuestionTitle)
    protected TextView tvQuestionTitle;

    @BindView(R.id.list_view_choices)
    protected RecyclerView choiceListRecyclerView;

    @BindView(R.id.single_entry_frame)
    protected FrameLayout singleEntryFrame;

    @BindView(R.id.layout_hint)
    protected ViewGroup hintLayout;

    @BindView(R.id.image_button_show_hint)
    protected ImageButton imageButtonHint;

    @BindView(R.id.fab_scroll_to_top)
    public FloatingActionButton fabScrollToTop;

    @BindView(R.id.image_button_show_photos)
    protected ImageButton showPhotosImageButton;

    @BindView(R.id.search_view)
    public SearchView searchView;

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    /**
     * Expandable state taken from the saved bundle or from the last save; when it is null, the
     * list is fully expanded on its first build.
     */
    private Parcelable expandableState;
    /**
     * Non-null once the choice list has been built; later binds reuse it instead of building a new
     * adapter chain.
     */
    private RecyclerView.Adapter wrappedAdapter;


    /**
     * Creates a question fragment for the given question, visit, activity and questionnaire.
     *
     * @return the fragment, or null if the visit or activity id is null.
     */
    public static QuestionFragment newInstance(int questionId, String visitId, String activityId, int questionnaireId) {
        QuestionFragment fragment = new QuestionFragment();

        Bundle args = new Bundle();

        // Both ids are required; if either is null, the method returns null instead of a fragment,
        // so callers must check the result.
        if (visitId == null || activityId == null) {
            Timber.d("activityId shouldn't be null");
            return null;
        }

        args.putString(ArgKeys.VISIT_ID, visitId);
        args.putString(ArgKeys.ACTIVITY_ID, activityId);
        args.putInt(ArgKeys.QUESTION_ID, questionId);
        args.putInt(ArgKeys.QUESTIONNAIRE_ID, questionnaireId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the entity fields in dependency order: the visit gives the assignment and its route,
     * and the activity gives its category. Any early return leaves the later fields null.
     */
    private void loadArguments() {
        Bundle arguments = getArguments();

        if (arguments == null) {
            Timber.e("arguments for question frag was null");
            return;
        }

        String activityId = arguments.getString(ArgKeys.ACTIVITY_ID);
        String visitId = arguments.getString(ArgKeys.VISIT_ID);
        int questionId = arguments.getInt(ArgKeys.QUESTION_ID);
        int questionnaireId = arguments.getInt(ArgKeys.QUESTIONNAIRE_ID);

        // If either id is missing, every entity field stays null.
        if (activityId == null || visitId == null) {
            return;
        }

        visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        if (visit == null) {
            return;
        }

        // The question is loaded only after the visit is found; its id is 0 when the key is absent
        // from the bundle.
        question = loadQuestion(questionId);

        questionnaire = realm.where(Questionnaire.class)
                .equalTo("id", questionnaireId)
                .findFirst();
        Assignment assignment = realm.where(Assignment.class)
                .equalTo("id", visit.getAssignmentId())
                .findFirst();

        // The route feeds the rule table built in onCreate.
        route = assignment.getRoute();

        activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
        if (activity == null) {
            return;
        }

        activityCategory = realm.where(ActivityCategory.class)
                .equalTo("id", activity.getActivityCategoryId())
                .findFirst();
    }

    /**
     * Reuses a question that is already loaded and otherwise queries it by id. Sorting runs on the
     * managed object inside transactions, so the detached copy taken afterwards keeps the sorted
     * order.
     */
    private Question loadQuestion(int questionId) {
        if (question == null) {
            question = realm.where(Question.class).equalTo("id", questionId).findFirst();
        }

        // Sections are sorted only while the question reports them as unsorted; choices are
        // checked per section inside sortChoices.
        if (!question.isSectionsSorted()) {
            sortSections(question);
        }

        sortChoices(question);

        if (question.isValid() && question.isManaged()) {
            question = realm.copyFromRealm(question);
        }

        return question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection supplies realm, the DAOs and the event bus; without a realm, no entities are
        // loaded.
        ComponentHolder.getFragmentComponent().inject(this);

        if (realm == null) {
            return;
        }

        loadArguments();

        // Built even after an early return from loadArguments, in which case it receives null
        // entities.
        ruleTable = new RuleTable(route, visit, activityCategory, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_question, container, false);
        ButterKnife.bind(this, view);

        // The saved expandable state is read here, before the list is built in onResume.
        expandableState = (savedInstanceState != null) ? savedInstanceState.getParcelable(KEY_EXPANDABLE_MANAGER) : null;

        choiceListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Shows the button once the list has scrolled more than 100 pixels: an offset of
                // 150 shows it, and an offset of 40 hides it.
                if (choiceListRecyclerView.computeVerticalScrollOffset() > 100) {
                    fabScrollToTop.show();
                    return;
                }
                fabScrollToTop.hide();
            }
        });

        return view;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void choiceListReady(CodeHolder codeHolder) {
        // A positive code shows the choice list; zero or a negative code shows the empty message
        // instead.
        if (codeHolder.getCode() > 0) {
            emptyView.setVisibility(View.GONE);
            choiceListRecyclerView.setVisibility(View.VISIBLE);
        } else {
            TextView messageTextView = (TextView) emptyView.findViewById(R.id.empty_view_message);
            messageTextView.setText(getString(R.string.empty_view_questions));
            choiceListRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clear the answers of the section that encloses the moved choice.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void clearAnswersOfEnclosingSection(ChoiceMovedEvent choiceMovedEvent) {
        // A move deletes every non-photo, non-video answer in the moved choice's section for this
        // activity.
        if (choiceMovedEvent.getQuestionId() == question.getId()) {

            if (realm == null) {
                return;
            }

            Choice choice = realm.where(Choice.class)
                    .equalTo("id", choiceMovedEvent.getChoiceId())
                    .findFirst();
            final int enclosingSection = choice.getChoiceSetSectionId();

            realm.executeTransaction(r -> {
                clearEnclosingSectionAnswers(enclosingSection, r);
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared here because onResume attaches a new listener each time.
        searchView.setOnQueryTextListener(null);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onProgressChanged(SeekState seekbarModel) {
        // The event's max value is compared with the question id, and the slider helper is chosen
        // by the event's index.
        if (seekbarModel.getMax() == question.getId()) {
            RatioSeekBarHelper auxiliaryTextHelper = ratioSliders.get(seekbarModel.getIndex());
            auxiliaryTextHelper.updateProgress(seekbarModel.getSeekBar(),
                    seekbarModel.getProgress(), seekbarModel.getEnabled());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onStopTrackingTouch(SeekChoiceState seekChoiceState) {
        // The progress value is compared with the question id; the helper is chosen by section id,
        // and the whole list is redrawn after the submit.
        if (seekChoiceState.getProgress() == question.getId()) {
            RatioSeekBarHelper auxiliaryTextHelper = ratioSliders.get(seekChoiceState.getSection().getId());

            auxiliaryTextHelper.submitProgress(seekChoiceState.getSeekBar(), seekChoiceState.getSection(),
                    seekChoiceState.getChoice());

            choiceAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void putAll(SectionChoicesHolder sectionChoicesHolder) {
        // The position value carries the question id. Each choice's answer stores its list index
        // as its value, so choices A, B and C in that order get 0, 1 and 2, which
        // sortSortableSections reads back later.
        if (sectionChoicesHolder.getPosition() == question.getId()) {
            ArrayList<Choice> choices = sectionChoicesHolder.getChoices();

            ArrayList<Answer> answers = new ArrayList<>();

            // Without a realm, no answers are built and an empty list is passed to saveAnswers.
            if (realm != null) {
                for (int i = 0; i < choices.size(); i++) {
                    Choice choice = choices.get(i);
                    Answer answer = new AnswerBuilder(visit.getSurveyId(), visit.getId(),
                            activity.getId(), activityCategory.getKey(), question.getId(), question.getKey())
                            .setChoice(choice)
                            .setChoiceSetSectionKey(sectionChoicesHolder.getSection().getKey())
                            .setValue(String.valueOf(i))
                            .setChoiceSetSectionId(choice.getChoiceSetSectionId())
                            .build();
                    answers.add(answer);
                }
            }

            markAnswerChanged();

            answerDao.saveAnswers(answers, visit.getId(), activity.getId());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void putAnswer(AnswerChoice answerChoice) {
        // The index carries the question id. An exclusive choice first clears answers in its
        // scope; a non-exclusive choice removes existing exclusive answers instead.
        if (answerChoice.getIndex() == question.getId()) {
            Choice choice = answerChoice.getChoice();

            if (choice.isExclusive()) {
                // QUESTION scope clears every answer of the question; any other scope clears only
                // the choice's section.
                switch (ChoiceExclusivenessScope.fromScope(choice.getExclusivenessScope())) {
                    case QUESTION:
                        clearQuestionChoiceAnswers(question.getId());
                        break;
                    default:
                        clearChoiceSetAnswers(choice.getChoiceSetSectionId());
                }
            } else {
                /* remove old exclusive answers as it is not exclusive now */
                removeExclusiveAnswers(choice, question.getId());
            }

            /* clear answers in any case for single choice questions */
            if (answerChoice.getQuestionType() == QuestionType.SINGLE_CHOICE) {
                // For single-choice questions the section is cleared whatever the choice's
                // exclusivity, so only the new answer remains in that section.
                clearChoiceSetAnswers(choice.getChoiceSetSectionId());
            }

            // The event's builder is completed with this fragment's ids; saveAnswer then sets the
            // section id and applies exclusivity again.
            saveAnswer(choice.getId(), answerChoice.getAnswerBuilder()
                    .setSurveyId(visit.getSurveyId())
                    .setActivityCategoryKey(activityCategory.getKey())
                    .setQuestionKey(question.getKey())
                    .setActivityId(activity.getId())
                    .setVisitId(visit.getId())
                    .build());
        }
    }

    /**
     * Put an answer of a single entry question.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void putSingleEntryAnswer(AnswerChangedEvent answerChangedEvent) {
        if (answerChangedEvent.getQuestionId() == question.getId()) {

            if (realm == null) {
                return;
            }

            // An existing answer is updated with the new value and the current date; otherwise a
            // new answer is created.
            Answer answer = answerDao.getOldAnswer(question.getId(), activity.getId());

            if (answer != null) {
                answerDao.updateWithCurrentDateAndValue(answer.getId(), answerChangedEvent.getValue());
            } else {
                answerDao.saveAnswer(new AnswerBuilder(visit.getSurveyId(), visit.getId(),
                        activity.getId(), activityCategory.getKey(), question.getId(), question.getKey())
                        .setValue(answerChangedEvent.getValue())
                        .build());
            }

            markAnswerChanged();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void removeAnswer(ChoiceIndexHolder choice) {

        // The index carries the question id. The answer is found through the adapter's map, so an
        // answer missing from that map is not deleted.
        if ((choice.getIndex() == question.getId()) && (realm != null)) {

            Choice c = choice.getChoice();
            Section section = sectionDao.getSection(c.getChoiceSetSectionId());

            // Remove answer
            Answer answer = choiceAdapter.getAnswer(section.getId(), c.getId());
            if (answer != null) {
                answerDao.delete(answer.getId());
                choiceAdapter.removeAnswer(section.getId(), c.getId());
                // Only removing an exclusive answer redraws the whole list; other removals do not
                // notify the adapter here.
                if (c.isExclusive()) {
                    choiceAdapter.notifyDataSetChanged();
                }
            }

            // Runs even when no answer was found.
            markAnswerChanged();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void removeSingleEntryAnswer(CountHolder countHolder) {
        if (countHolder.getCount() == question.getId()) {

            if (realm != null) {
                // Finds the ENTRY answer for this question and activity; the count value carries
                // the question id.
                Answer answer = realm.where(Answer.class)
                        .equalTo("activityId", activity.getId())
                        .equalTo("questionId", question.getId())
                        .equalTo("type", AnswerType.ENTRY.getType())
                        .findFirst();

                if (answer != null) {
                    answerDao.delete(answer.getId());
                }
            }

            markAnswerChanged();
        }
    }

    @Override
    public void onResume() {
        // Typing filters the adapter and submitting calls refreshActivity. The listener is set
        // before super.onResume and cleared in onDestroyView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (choiceAdapter != null) {
                    choiceAdapter.getFilter().filter(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                QuestionFragment.this.refreshActivity();
                return true;
            }

        });

        super.onResume();

        // The previous single-entry fragment is removed and the removal is executed at once, so
        // bindQuestionView can add a fresh one to the same container.
        if (singleEntryFragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(singleEntryFragment)
                    .commit();
            fragmentManager.executePendingTransactions();
        }

        // Rebinds on every resume, reloading the question's answers from Realm for choice and
        // single-entry layouts.
        bindQuestionView();
    }

    @OnClick(R.id.fab_scroll_to_top)
    public void scrollToTop() {
        // Also reached through the view binder's debouncing click listener.
        choiceListRecyclerView.smoothScrollToPosition(0);
        fabScrollToTop.hide();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void showHint(ShowHintEvent event) {
        // Only hints for this question are shown, anchored to the view that the event supplies.
        if (event.getQuestionId() == question.getId()) {

            Tooltip.TooltipView vs = Tooltip.make(
                    getActivity(),
                    UiUtils.buildTooltip(event.getAnchor(), event.getHint(), getActivity())
            );

            vs.setTextColor(-1);
            vs.show();
        }

    }

    @OnClick(R.id.image_button_show_photos)
    public void showPhotos() {
        // Opens the photo grid as a dialog on the child fragment manager.
        QuestionPhotosGridFragment f = QuestionPhotosGridFragment.newInstance(question.getId());
        f.show(getChildFragmentManager(), "questionPhotosGridFragment");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is also kept in the field, so a rebind without recreation restores the same
        // expansion.
        if (expandableManager != null) {
            expandableState = expandableManager.getSavedState();
            outState.putParcelable(KEY_EXPANDABLE_MANAGER, expandableManager.getSavedState());
        }
    }

    public void bindQuestionView() {

        // Skips binding when the fragment is not added or no realm was injected.
        if (!isAdded() || realm == null) {
            return;
        }

        // Grid categories take their title from the activity's grid SKU choice, once one is picked.
        // The HTML is parsed and only the plain text is kept.
        if (activityCategory.isGrid() && activity.getSkuChoiceForGrid() != null) {
            Spanned spannedText = Html.fromHtml(activity.getSkuChoiceForGrid().getDisplayName());
            tvQuestionTitle.setText(spannedText.toString());
        } else if (question.getDisplayName() != null) {
            tvQuestionTitle.setText(question.getDisplayName());
        }

        setupHint(question);

        // The photos button is made visible only when the question has photos; this method never
        // hides it.
        if (!question.getPhotos().isEmpty()) {
            showPhotosImageButton.setVisibility(View.VISIBLE);
        }

        renderByType();
    }

    /**
     * Depending on question type render respective layouts
     */
    private void renderByType() {
        // Any type other than SINGLE_ENTRY or INFORMATION is shown as a choice list.
        switch (QuestionType.fromType(question.getType())) {
            case SINGLE_ENTRY:
                showSingleEntry();
                break;
            case INFORMATION:
                showInformationLayout();
                break;
            default:
                showChoiceList();
        }

        // The progress indicator is dismissed after whichever layout was set up.
        dismissProgress();
    }

    private void showSingleEntry() {
        // Only the first stored answer, in section-id order, is passed to the entry fragment.
        List<Answer> answers = loadAnswers();

        searchView.setVisibility(View.GONE);
        singleEntryFrame.setVisibility(View.VISIBLE);
        choiceListRecyclerView.setVisibility(View.GONE);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        singleEntryFragment = new SingleEntryFragment();
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        // A null or empty answer list passes a null answer.
        args.putParcelable("answer", CollectionUtils.isNullOrEmpty(answers) ? null : answers.get(0));
        args.putString("barcode", barcode);
        singleEntryFragment.setArguments(args);

        transaction.replace(R.id.single_entry_frame, singleEntryFragment, "singleEntryFrag");
        transaction.commit();
        // Executed at once so the child fragment is attached before this method returns.
        fragmentManager.executePendingTransactions();
    }

    private void showInformationLayout() {
        searchView.setVisibility(View.GONE);
        singleEntryFrame.setVisibility(View.GONE);
        choiceListRecyclerView.setVisibility(View.GONE);

        if (imageButtonHint != null) {
            imageButtonHint.setVisibility(View.VISIBLE);
        }

        if (hintLayout != null) {
            // Information questions stretch the hint area to fill the parent; both hint views are
            // optional in the layout.
            hintLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void showChoiceList() {
        List<Answer> answers = loadAnswers();

        /* split sections by show_if rules */
        ArrayList<Pair<Section, ArrayList<Choice>>> sections = splitSectionsByVisibility(question);

        /* answer map holds each section's each choice's answer */
        SparseArray<SparseArray<Answer>> choiceAnswerMap = buildAnswerMap(question);

        /* answer map will be initialized first then create ratio sliders */
        createRatioSliders(sections, choiceAnswerMap);

        // Stored answers fill the null slots built by buildAnswerMap, and the sorting that follows
        // reads these values.
        mapAnswersToChoices(answers, choiceAnswerMap);

        /* order the choices of sort sections by their answers */
        sortSortableSections(sections, choiceAnswerMap);

        // The first bind builds the adapter chain; later binds only swap in fresh data.
        if (wrappedAdapter == null) {
            /* create adapter */

            /*expandable choice list*/
            expandableManager = new RecyclerViewExpandableItemManager(expandableState);

            choiceAdapter = new QuestionnaireAdapter(eventBus, question, sections, choiceAnswerMap, activity);
            // The wrapping order is the expandable wrapper around the question adapter, then the
            // drag-drop wrapper around that; the RecyclerView receives the outermost one.
            wrappedAdapter = expandableManager.createWrappedAdapter(choiceAdapter);

            RecyclerViewDragDropManager guardMgr = new RecyclerViewDragDropManager();
            wrappedAdapter = guardMgr.createWrappedAdapter(wrappedAdapter);

            // Without saved state, every section is expanded; restoring saved state requires the
            // list to be attached to a window.
            if (expandableState == null) {
                expandableManager.expandAll();
            } else if (choiceListRecyclerView.isAttachedToWindow()) {
                expandableManager.restoreState(expandableState);	// restore expandable state
            }

            SimpleItemAnimator animator = new RefactoredDefaultItemAnimator();
            // Change animations are turned off, so answer updates redraw rows without a change
            // animation.
            animator.setSupportsChangeAnimations(false);

            choiceListRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
            choiceListRecyclerView.setAdapter(wrappedAdapter);
            choiceListRecyclerView.setItemAnimator(animator);
            choiceListRecyclerView.setHasFixedSize(false);

            // Both managers are attached after the adapter and layout manager are set.
            expandableManager.attachRecyclerView(choiceListRecyclerView);	// attach to RecyclerView
            guardMgr.attachRecyclerView(choiceListRecyclerView);			// attach to RecyclerView
        } else {
            // Saved state is restored only while the list is attached to a window.
            if (choiceListRecyclerView.isAttachedToWindow()) {
                expandableManager.restoreState(expandableState);	// restore expandable state
            }

            // The existing adapter receives the freshly split sections and answer map.
            choiceAdapter.setData(sections, choiceAnswerMap);
            choiceAdapter.notifyDataSetChanged();

            // The layout manager and adapter are set again if they are missing, for example on a
            // recreated view.
            if (choiceListRecyclerView.getLayoutManager() == null) {
                choiceListRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
            }

            if (choiceListRecyclerView.getAdapter() == null) {
                choiceListRecyclerView.setAdapter(wrappedAdapter);
            }
        }
    }

    /**
     * Load the non-photo, non-video answers of the question for the activity.
     *
     * @return List of loaded answers
     */
    private List<Answer> loadAnswers() {
        // Returns detached copies, sorted by section id, of this activity's answers to this
        // question, leaving out photos and videos.
        return realm.copyFromRealm(realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", question.getId())
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAllSorted("choiceSetSectionId"));
    }

    private SparseArray<SparseArray<Answer>> buildAnswerMap(Question question) {

        // Pre-fills each section's choice slots with null, so section 7 with choices 11 and 12
        // becomes {7: {11: null, 12: null}}; a null slot means the choice is unanswered.
        SparseArray<SparseArray<Answer>> choiceAnswerMap = new SparseArray<>(question.getSections().size());

        for (Section s : question.getSections()) {
            SparseArray<Answer> choiceAnswers = new SparseArray<>(s.getChoices().size());
            for (Choice c : s.getChoices()) {
                choiceAnswers.put(c.getId(), null);
            }
            choiceAnswerMap.put(s.getId(), choiceAnswers);
        }
        return choiceAnswerMap;
    }

    private void createRatioSliders( ArrayList<Pair<Section, ArrayList<Choice>>> sections,
                                     SparseArray<SparseArray<Answer>> choiceAnswerMap) {

        for (int i = 0; i < sections.size(); i++) {

            Section section = sections.get(i).first;

            // In grid categories, the section at position 1 never gets a slider.
            if (activityCategory.isGrid() && (section.getPosition() == 1)) {
                continue;
            }

            if (section.getEntryType().equals(EntryType.RATIO.getType())) {

                if (ratioSliders == null) {
                    ratioSliders = new SparseArray<>();
                }

                // Each ratio section's helper receives that section's answer slots and its minimum
                // and maximum input values.
                ratioSliders.put(section.getId(), new RatioSeekBarHelper(this, choiceAnswerMap.get(section.getId()),
                        section.getMinInputValue(), section.getMaxInputValue()));
            }

        }
    }

    private ArrayList<Pair<Section, ArrayList<Choice>>> splitSectionsByVisibility(Question question) {
        ArrayList<Pair<Section, ArrayList<Choice>>> sections = new ArrayList<>();

        // The ids of hidden items are collected here, and their answers are deleted after the
        // loop.
        Stack<Integer> hiddenChoiceIds = new Stack<>();
        Stack<Integer> hiddenSectionIds = new Stack<>();

        if (realm == null) {
            return sections;
        }

        for (Section section : question.getSections()) {

            if (ruleTable.isVisible(question, section)) {
                ArrayList<Choice> choices = new ArrayList<>();
                for (Choice c : section.getChoices()) {
                    // A visible section keeps only its visible choices; the answers of hidden
                    // choices are deleted.
                    if (ruleTable.isVisible(question, section, c)) {
                        choices.add(c);
                    } else {
                        hiddenChoiceIds.push(c.getId());
                    }
                }
                sections.add(new Pair<>(section, choices));
            } else {
                /* hidden section answers must be deleted */

                if (activityCategory.isGrid()) {
                    // In grid categories, a hidden section at position 1 keeps its answers; every
                    // other hidden section loses them.
                    if (section.getPosition() != 1) {
                        hiddenSectionIds.push(section.getId());
                    }
                } else {
                    hiddenSectionIds.push(section.getId());
                }

            }

        }

        // Each deletion runs in its own transaction, and only when there is something to delete.
        if (hiddenSectionIds.size() > 0) {
            realm.executeTransaction(r -> {
                deleteUnselectedSectionAnswers(hiddenSectionIds, question, r);
            });
        }

        if (hiddenChoiceIds.size() > 0) {
            realm.executeTransaction(r -> {
                deleteUnselectedChoiceAnswers(hiddenChoiceIds, question, r);
            });
        }
        return sections;
    }

    /**
     * Deletes this activity's non-photo, non-video answers in one section of this question.
     */
    private void clearEnclosingSectionAnswers(int sectionId, Realm realm) {
        realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", question.getId())
                .equalTo("choiceSetSectionId", sectionId)
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAll().deleteAllFromRealm();
    }

    /**
     * Same query as clearEnclosingSectionAnswers; it is used by clearAnswerForChoice.
     */
    private void clearSectionAnswers(int sectionId, Realm realm) {
        realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", question.getId())
                .equalTo("choiceSetSectionId", sectionId)
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAll().deleteAllFromRealm();
    }

    /**
     * Same deletion again; it is used by clearChoiceSetAnswers.
     */
    private void clearChoiceSetSectionAnswers(int sectionId, Realm realm) {
        realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", question.getId())
                .equalTo("choiceSetSectionId", sectionId)
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAll().deleteAllFromRealm();
    }

    /**
     * Deletes every non-photo, non-video answer to the given question for this activity, across
     * all sections.
     */
    private void clearQuestionAnswers(int questionId, Realm realm) {
        /* clear question-based exclusive answers */
        realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", questionId)
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAll().deleteAllFromRealm();

    }

    /**
     * Unlike the clear methods, this deletes answers of every type in the hidden sections,
     * including photos and videos. The stack is converted to an Integer array for Realm's in
     * clause.
     */
    private void deleteUnselectedSectionAnswers(Stack hiddenSectionIds, Question question, Realm realm) {
        realm.where(Answer.class)
                .in("choiceSetSectionId", (Integer[]) hiddenSectionIds.toArray(new Integer[hiddenSectionIds.size()]))
                .equalTo("questionId", question.getId())
                .equalTo("activityId", ruleTable.getActivity().getId())
                .findAll().deleteAllFromRealm();
    }

    /**
     * Same deletion for hidden choices, matched by choice id.
     */
    private void deleteUnselectedChoiceAnswers(Stack hiddenChoiceIds, Question question, Realm realm) {
        realm.where(Answer.class)
                .in("choiceId", (Integer[]) hiddenChoiceIds.toArray(new Integer[hiddenChoiceIds.size()]))
                .equalTo("questionId", question.getId())
                .equalTo("activityId", ruleTable.getActivity().getId())
                .findAll().deleteAllFromRealm();
    }

    /**
     *  Sort the choices of SORT sections by the values of their answers.
     */
    private void sortSortableSections(ArrayList<Pair<Section, ArrayList<Choice>>> sections,
                                      SparseArray<SparseArray<Answer>> answerMap) {

        // In SORT sections, choices are ordered by the integer value of their answers.
        for (int index = 0; index < sections.size(); index++) {

            if (EntryType.fromType(sections.get(index).first.getEntryType()) == EntryType.SORT) {
                SparseArray<Answer> sectionAnswers = answerMap.get(sections.get(index).first.getId());

                // Sorts only when the section's lowest choice id has an answer, because
                // SparseArray keeps its keys in ascending order and valueAt(0) is that slot.
                if (sectionAnswers != null && sectionAnswers.size() > 0 && sectionAnswers.valueAt(0) != null) {
                    Collections.sort(sections.get(index).second, (choice1, choice2) -> {
                        Answer ans1 = sectionAnswers.get(choice1.getId());
                        Answer ans2 = sectionAnswers.get(choice2.getId());
                        // Sorts ascending by stored index: values 2, 0 and 1 on choices A, B and C
                        // reorder them to B, C, A.
                        return Integer.parseInt(ans1.getValue()) - Integer.parseInt(ans2.getValue());
                    });
                }
            }
        }
    }

    /**
     * Runs in a transaction because the managed choice lists are reordered in place.
     */
    private void sortChoices(Question question) {
        if (realm == null) {
            return;
        }

        realm.executeTransaction(r -> {
            for (Section section : question.getSections()) {
                // Sections whose choices are already marked as sorted are skipped, and so are null
                // choice lists.
                if ((section.getChoices() != null) && (!section.isChoicesSorted())) {
                    Collections.sort(section.getChoices(), (lhs, rhs) -> lhs.getPosition() - rhs.getPosition());
                }
            }
        });
    }

    private void sortSections(Question question) {
        if (realm == null) {
            return;
        }

        realm.executeTransaction(r -> {
            if (question.getSections() != null) {
                // Sorts ascending by position, so positions 3, 1 and 2 become 1, 2, 3.
                Collections.sort(question.getSections(), (lhs, rhs) -> lhs.getPosition() - rhs.getPosition());
            }
        });
    }

    private void markAnswerChanged() {
        // A completed activity drops back to partial status when an answer changes.
        if (ModelUtils.isCompleted(activity)) {
            activityDao.setPartialStatus(activity.getId());
        }

        // Posts the change to the other subscribers.
        eventBus.post(new BareHolder());
    }

    /* ********************************* private methods - questionnaire views ************************************* */

    private void mapAnswersToChoices(List<Answer> answers, SparseArray<SparseArray<Answer>> choiceAnswerMap) {
        for (Answer a : answers) {
            // Answers whose section is not in the map are logged and skipped.
            if (choiceAnswerMap.get(a.getChoiceSetSectionId()) != null) {
                choiceAnswerMap.get(a.getChoiceSetSectionId()).put(a.getChoiceId(), a);
            } else {
                Timber.e("updateAnswers : choiceAnswerMap null for section #%d", a.getChoiceSetSectionId());
            }
        }
    }

    /**
     * Setup the hint for question.
     */
    private void setupHint(final Question question) {
        // Nothing is set up when the hint is null or empty.
        if (!TextUtils.isEmpty(question.getHint())) {

            if (imageButtonHint != null) {
                imageButtonHint.setVisibility(View.VISIBLE);
            }

            // The popup opens from a click on the hint layout, not the button, and is wired only
            // when that layout exists.
            if (hintLayout == null) {
                return;
            }

            hintLayout.setOnClickListener(v -> showHintPopup(question, v));
        }
    }

    /**
     * The tooltip is anchored to the hint button.
     */
    private void showHintPopup(Question question, View anchor) {

        Tooltip.TooltipView vs = Tooltip.make(
                getActivity(),
                UiUtils.buildTooltip(imageButtonHint, question.getHint(), getActivity())
        );

        vs.setTextColor(-1);
        vs.show();
    }

    /* ********************************* CRUD operations ************************************* */

    private void clearQuestionChoiceAnswers(int questionId) {

        if (realm == null) {
            return;
        }

        // Clears the stored answers in Realm first, then empties and redraws the adapter's map.
        realm.executeTransaction(r -> {
            clearQuestionAnswers(questionId, r);
        });

        choiceAdapter.clearAnswers();
        choiceAdapter.notifyDataSetChanged();
    }

    /**
     * Remove the answers of exclusive choices, in the whole question or in the section of {@code choice}
     * depending on their exclusiveness scope.
     */
    public void removeExclusiveAnswers(Choice choice, int index) {
        // Walks the adapter's visible sections. Exclusive choices with QUESTION scope are removed
        // wherever they are; other exclusive choices are removed only in the given choice's
        // section. The index must be the question id for removeAnswer to act.
        ArrayList<Pair<Section, ArrayList<Choice>>> sections = choiceAdapter.getSections();

        for (Pair<Section, ArrayList<Choice>> item : sections) {
            ArrayList<Choice> choiceSection = item.second;
            for (Choice selectedChoice : choiceSection) {
                /* if any of other answers are already exclusive then delete them first */
                if (selectedChoice.isExclusive()) {
                    switch (ChoiceExclusivenessScope.fromScope(selectedChoice.getExclusivenessScope())) {
                        case QUESTION:
                            removeAnswer(new ChoiceIndexHolder(selectedChoice, index));
                            break;
                        default:
                            if (item.first.getId() == choice.getChoiceSetSectionId()) {
                                removeAnswer(new ChoiceIndexHolder(selectedChoice, index));
                            }
                    }
                }
            }
        }
    }

    @Override
    public String getScreenTitle() {
        // For example, question 42 gives "Question : 42".
        return String.format(Locale.getDefault(), "Question : %d", question.getId());
    }

    public void setBarcode(int questionId, String s) {
        // Ignored unless the id matches this question.
        if (questionId == question.getId()) {
            barcode = s;

            if (singleEntryFragment != null) {
                singleEntryFragment.onBarcodeScanned(questionId, s);
            }

            // When the search field is shown, the code is entered and submitted, which filters the
            // list and calls refreshActivity through the query listener.
            if (s != null && searchView != null && searchView.getVisibility() == View.VISIBLE) {
                searchView.setIconified(false);
                searchView.clearFocus();
                searchView.setQuery(s, true);

            }
        }
    }

    /**
     * Clears the whole section that contains the choice, not only that choice's answer.
     */
    public void clearAnswerForChoice(Integer choiceId) {
        if (realm == null) {
            return;
        }

        Choice choice = realm.where(Choice.class).equalTo("id", choiceId).findFirst();

        int sectionId = choice.getChoiceSetSectionId();

        realm.executeTransaction(r -> {
            clearSectionAnswers(sectionId, r);
        });
        choiceAdapter.clearAnswersOf(sectionId);

        markAnswerChanged();
    }

    /**
     * Clears one section's non-photo, non-video answers in Realm and in the adapter, then redraws
     * the list.
     */
    public void clearChoiceSetAnswers(int sectionId) {
        if (realm != null) {

            realm.executeTransaction(r -> {
                clearChoiceSetSectionAnswers(sectionId, r);
            });
            choiceAdapter.clearAnswersOf(sectionId);
            choiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds an answer tied to the choice and the section key, then stores it through saveAnswer.
     */
    public void putChoiceAnswer(Section section, Choice choice, String value) {

        Answer answer = new AnswerBuilder(visit.getSurveyId(), visit.getId(), activity.getId(),
                activityCategory.getKey(), question.getId(), question.getKey())
                .setChoice(choice)
                .setChoiceSetSectionKey(section.getKey())
                .setValue(value)
                .build();

        saveAnswer(choice.getId(), answer);
    }

    /**
     * Looks up the stored choice to get its section id, applies exclusivity, then updates an
     * existing answer or inserts a new one.
     */
    public void saveAnswer(int choiceId, Answer answer) {

        if (realm == null) {
            return;
        }

        Choice choice = realm.where(Choice.class).equalTo("id", choiceId).findFirst();

        if (choice == null) {
            Timber.e("Choice was null at put()");
            return;
        }

        // The section id is always taken from the stored choice, overriding any value the caller
        // set.
        answer.setChoiceSetSectionId(choice.getChoiceSetSectionId());

        if (choice.isExclusive()) {
            switch (ChoiceExclusivenessScope.fromScope(choice.getExclusivenessScope())) {
                case QUESTION:
                    clearQuestionChoiceAnswers(question.getId());
                    break;
                default:
                    clearChoiceSetAnswers(choice.getChoiceSetSectionId());
            }
        }

        // Whether to update or insert is decided by the adapter's map, not by a Realm query.
        if (choiceAdapter.getAnswer(choice.getChoiceSetSectionId(), choiceId) != null) {

            realm.executeTransaction(r -> {
                updateExistingAnswer(choiceId, answer, choice, r);
            });
        } else {
            answerDao.saveAnswer(answer);
            /* save answer to adapter's model */
            choiceAdapter.putAnswer(choice.getChoiceSetSectionId(), answer);
        }

        markAnswerChanged();

        // Posted after every save that reaches this point, in addition to the BareHolder posted by
        // markAnswerChanged.
        eventBus.post(new BlankPayload());
    }

    /**
     * Must run inside a transaction because it changes the managed old answer. It copies the time,
     * value, combo item and section id onto that row and puts the row into the adapter's map.
     */
    private void updateExistingAnswer(int choiceId, Answer answer, Choice choice, Realm realm) {
        Answer oldAnswer = realm.where(Answer.class)
                .equalTo("choiceId", choiceId)
                .equalTo("questionId", question.getId())
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .equalTo("activityId", activity.getId())
                .findFirst();

        if (oldAnswer != null && oldAnswer.isValid()) {
            oldAnswer.setAnsweredAt(answer.getAnsweredAt());
            // The value is passed through TextHelper.nullToEmpty before it is stored.
            oldAnswer.setValue(TextHelper.nullToEmpty(answer.getValue()));
            oldAnswer.setComboItemId(answer.getComboItemId());
            oldAnswer.setChoiceSetSectionId(answer.getChoiceSetSectionId());
            choiceAdapter.putAnswer(choice.getChoiceSetSectionId(), oldAnswer);
        }
    }

    /**
     * Bundle keys shared by newInstance and loadArguments.
     */
    private interface ArgKeys {
        String QUESTIONNAIRE_ID = "questionnaireId";
        String QUESTION_ID = "questionId";
        String VISIT_ID = "visitId";
        String ACTIVITY_ID = "activityId";
    }

}
