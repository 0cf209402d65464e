/*
 * Shows one scale choice as an HTML phrase with a DiscreteSeekBar, bounded by the section's min
 * and max values and labels, plus a text view with the current value. bindChoiceContent stores the
 * question, choice, section and choice id. onStopTrackingTouch later uses them to build an
 * AnswerChoice for the shared eventBus.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * A view holder for scale choices which are answered with a DiscreteSeekBar
 */

public class ScaleViewHolder extends BaseChoiceViewHolder implements DiscreteSeekBar.OnProgressChangeListener {

    @BindView(R.id.discrete_seekbar)
    protected DiscreteSeekBar discreteSeekBar;

    @BindView(R.id.text_view_min_label)
    protected TextView minLabel;

    @BindView(R.id.text_view_max_label)
    protected TextView maxLabel;

    @BindView(R.id.web_view_phrase)
    protected WebView phraseWebView;

    @BindView(R.id.text_view_value)
    protected TextView valueTextView;

    private Section section;

    /**
     * Creates a new scale view holder
     *
     * @param itemView the root view layout
     */
    public ScaleViewHolder(final View itemView) {
        super(itemView);

    }

    @Override
    protected void bindChoiceContent(final Question q, final Section section,
            final Choice choice, final Answer answer, final int position) {
        this.question = q;
        this.choice = choice;
        this.section = section;
        this.choiceId = choice.getId();

        minLabel.setText(section.getMinInputLabel());
        maxLabel.setText(section.getMaxInputLabel());
        phraseWebView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");
        // The range comes from the section, so each choice in a section is bound with the same min
        // and max values.
        discreteSeekBar.setMin(section.getMinInputValue());
        discreteSeekBar.setMax(section.getMaxInputValue());
        // The listener is set again on every bind, and its progress callback does nothing, so the
        // setProgress calls below post no answer.
        discreteSeekBar.setOnProgressChangeListener(this);

        // A saved value must parse as an int. A non-numeric string throws NumberFormatException
        // here, because this method catches nothing, unlike RatioViewHolder.
        if (answer != null && answer.getValue() != null) {

            discreteSeekBar.setProgress(Integer.valueOf(answer.getValue()));
            valueTextView.setText(answer.getValue());

        } else {

            // Without a saved value, both the bar and the label are set to 0.
            discreteSeekBar.setProgress(0);
            valueTextView.setText("0");

        }
    }

    @Override
    public void onProgressChanged(final DiscreteSeekBar seekBar, final int value, final boolean fromUser) {
        //Do nothing
    }

    @Override
    public void onStopTrackingTouch(final DiscreteSeekBar seekBar) {
        // onStopTrackingTouch is the only method here that posts. The value is the progress as text, so progress 7
        // is stored as "7" with AnswerType.ENTRY.
        eventBus.post(new AnswerChoice(
                question.getId(),
                choice,
                new AnswerBuilder(question.getId(), choiceId, choice.getKey(), section.getKey(), AnswerType.ENTRY)
                        .setValue(String.valueOf(seekBar.getProgress())),
                QuestionType.SCALE
        ));
        // The label updates only when the thumb is released, not while the user drags.
        valueTextView.setText(String.valueOf(seekBar.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(final DiscreteSeekBar seekBar) {
        //Do nothing
    }

}
