/*
 * Shows one choice of a multi-choice question as an HTML phrase with a checkbox, and turns each
 * check or uncheck into an event on the shared eventBus. bindChoiceContent must run before any
 * click, because onClick reads the question, choice and section that it stores. The checkbox holds
 * the only selection state, and the holder exposes it through Checkable.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Checkable;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.event.AnswerChoice;
import co.galnotor.shark.event.ChoiceIndexHolder;

import timber.log.Timber;

/**
 * A view holder for the multi choices questions.
 * Which contains a web view for displaying choice and a check box for user selection.
 */

public class MultiChoiceViewHolder extends BaseChoiceViewHolder implements Checkable, View.OnClickListener {

    @BindView(R.id.web_view_multi_choice_phrase)
    protected WebView textView;

    @BindView(R.id.multi_choice_checkbox)
    protected CheckBox checkBox;

    @BindView(R.id.touch_intercept)
    protected View touchIntercept;

    private Choice selectedChoice;
    private Section selectedSection;

    /**
     * Creates a new multi choice view holder
     *
     * @param itemView the root view layout
     */
    public MultiChoiceViewHolder(final View itemView) {
        super(itemView);
        // Both the checkbox and the overlay send their clicks to onClick, which tells the two
        // apart by view type.
        checkBox.setOnClickListener(this);
        touchIntercept.setOnClickListener(this);
    }

    @Override
    public void bindChoiceContent(final Question question, final Section section, final Choice choice, final Answer answer,
            final int position) {
        this.question = question;
        this.selectedChoice = choice;
        this.selectedSection = section;
        this.choiceId = choice.getId();
        // The display name is rendered as HTML markup, not as plain text.
        textView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");
        // Any non-null answer counts as checked; this method never reads the answer's value.
        setChecked(answer != null);
    }

    @Override
    public void setChecked(final boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    @Override
    public void onClick(final View v) {
        Timber.d("On Clicked Item");
        // A click on the checkbox has already flipped it, so only clicks from the overlay toggle
        // it here; toggling again would cancel the user's tap.
        if (!(v instanceof CheckBox)) {
            toggle();
        }

        // When checked, it posts a full AnswerChoice that carries the choice's value. When
        // unchecked, it posts a ChoiceIndexHolder for the same choice and question instead.
        if (isChecked()) {
            eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(),
                    selectedChoice.getId(),
                    selectedChoice.getKey(), selectedSection.getKey(), AnswerType.CHOICE)
                    .setValueForChoiceAnswer(selectedChoice.getValue()), QuestionType.MULTI_CHOICE));
        } else {
            eventBus.post(new ChoiceIndexHolder(selectedChoice, question.getId()));
        }
    }

}
