/*
 * Shows one option of a single-choice question as an HTML phrase beside a radio button and reports
 * taps on the event bus. bindChoiceContent stores the question, choice and section and sets the
 * checked state. onClick later reads those fields to build an answer event, so a bind must come
 * before any click. The Checkable methods all delegate to the radio button.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.RadioButton;

import butterknife.BindView;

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

public class SingleChoiceViewHolder extends BaseChoiceViewHolder implements Checkable, View.OnClickListener {

    private Section section;

    @BindView(co.galnotor.shark.blue.R.id.web_view_single_choice_phrase) protected WebView phraseWebView;
    @BindView(co.galnotor.shark.blue.R.id.single_choice_radio_button) protected RadioButton radioButton;
    @BindView(co.galnotor.shark.blue.R.id.touch_intercept_choice) protected View touchIntercept;

    public SingleChoiceViewHolder(View itemView) {
        super(itemView);

        // Both views share this listener. They must already be bound when the base constructor
        // returns, or these calls throw NullPointerException.
        radioButton.setOnClickListener(this);
        touchIntercept.setOnClickListener(this);
    }

    @Override
    public void bindChoiceContent(Question question, Section section, Choice choice, Answer answer, int choicePosition) {
        this.question = question;
        this.choice = choice;
        this.section = section;


        phraseWebView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");

        // disable touch
        phraseWebView.setClickable(false);
        phraseWebView.setEnabled(false);

        // Reused holders need this reset: a null answer unchecks a radio button left checked by an
        // earlier choice.
        setChecked(answer != null);
    }

    @Override
    public boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void onClick(View v) {

        toggle();

        // This reads the state after toggle. If checked, it posts an answer built from the
        // choice's ids, keys and value. Otherwise it posts a ChoiceIndexHolder for this choice and
        // question.
        if(isChecked())
            eventBus.post(new AnswerChoice(question.getId(), choice,
                    new AnswerBuilder(question.getId(), choice.getId(), choice.getKey(), section.getKey(), AnswerType.CHOICE).setValueForChoiceAnswer(choice.getValue()),
                    QuestionType.SINGLE_CHOICE));
        else
            eventBus.post(new ChoiceIndexHolder(choice, question.getId()));
    }

    @Override
    public void setChecked(boolean checked) {
        Timber.d("Checked Choice");
        radioButton.setChecked(checked);
    }

    @Override
    public void toggle() {
        radioButton.toggle();
    }
}
