/*
 * Shows one ratio choice as an HTML phrase with a seek bar and its numeric value, and reports
 * slider movement on the shared eventBus. Every progress change posts a SeekState with the choice
 * set section id and the question id. Releasing the thumb posts a SeekChoiceState with the section
 * and choice that bindChoiceContent stored. The seek bar's tag remembers which choice id the bar
 * last showed, so a rebind can tell a recycled holder from a refresh of the same choice.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.event.SeekState;
import co.galnotor.shark.event.SeekChoiceState;

import timber.log.Timber;

/**
 * A view holder for ratio choices which are answered with a seek bar.
 */

public class RatioViewHolder extends BaseChoiceViewHolder implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.ratio_choice_web_view)
    protected WebView choiceWebView;

    @BindView(R.id.ratio_choice_seek_bar)
    protected SeekBar seekBar;

    @BindView(R.id.ratio_choice_answer_text_view)
    protected TextView answerTextView;

    private Section section;

    private int answerValue;

    private int choiceSetSectionId;

    private int questionId;

    /**
     * Creates a new ratio view holder
     *
     * @param itemView the root view layout
     */
    public RatioViewHolder(final View itemView) {
        super(itemView);
        // The listener is registered once here; bindChoiceContent detaches it only briefly while
        // it resets a recycled bar.
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void bindChoiceContent(final Question question, final Section section, final Choice choice, final Answer answer,
            final int position) {
        this.questionId = question.getId();
        this.choiceSetSectionId = choice.getChoiceSetSectionId();
        this.section = section;
        this.choice = choice;
        choiceWebView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");

        // The tag holds the last bound choice id as an Integer. The check is true for a fresh
        // holder, whose tag is null, or for one last bound to a different choice, for example tag
        // 12 with choice 15.
        boolean otherChoice = !Integer.valueOf(choice.getId()).equals(seekBar.getTag());
        seekBar.setTag(choice.getId());
        try {
            if (answer != null) {
                String s = answer.getValue();
                // The listener is still attached here, so restoring a saved value that differs
                // from the current progress also posts a SeekState with fromUser false.
                seekBar.setProgress(Integer.valueOf(s));
                answerValue = Integer.valueOf(s);
                answerTextView.setText(s);
            } else {
                // A holder recycled from another choice starts from 0, as a new one does, without
                // telling the ratio helper, which keeps this choice's pending value.
                if (otherChoice) {
                    seekBar.setOnSeekBarChangeListener(null);
                    seekBar.setProgress(0);
                    seekBar.setOnSeekBarChangeListener(this);
                    answerValue = 0;
                }
                answerTextView.setText("0");
            }
        } catch (NullPointerException | NumberFormatException e) {
            // A null or non-numeric answer value ends up here. It is logged, and the views not yet
            // updated keep their earlier contents.
            Timber.w(e, "while binding ratio card");
        }
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        eventBus.post(new SeekState(choiceSetSectionId, seekBar, progress, fromUser, questionId));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        //Do nothing
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        eventBus.post(new SeekChoiceState(seekBar, questionId, section, choice));
    }

}
