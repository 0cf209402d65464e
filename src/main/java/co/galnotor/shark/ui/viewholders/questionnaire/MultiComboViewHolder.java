/*
 * Shows one choice of a multi-combo question and reports its answer on the shared eventBus.
 * bindChoiceContent picks a mode for each choice. A non-exclusive choice gets a spinner holding a
 * hint entry plus the section's combo items, and each spinner selection posts either an answer or
 * a clear. An exclusive choice hides the spinner and is answered by clicking the card, which is
 * then highlighted. The spinner adapter is created on the first bind and reused with new items
 * when the holder is recycled.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.event.AnswerChoice;
import co.galnotor.shark.event.ChoiceIndexHolder;
import co.galnotor.shark.adapters.ComboSpinnerAdapter;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holder for multi combo questions.
 * Non-exclusive choices are answered by selecting a combo item from a spinner,
 * exclusive choices are answered by clicking the card.
 */

public class MultiComboViewHolder extends BaseChoiceViewHolder implements
        AdapterView.OnItemSelectedListener,
        View.OnClickListener {

    @BindView(R.id.web_view_choice_phrase)
    protected WebView phraseWebView;

    @BindView(R.id.spinner_combo_item)
    protected Spinner comboItemSpinner;

    @BindView(R.id.linear_layout_combo_card)
    protected LinearLayout itemLinearLayout;

    private ComboSpinnerAdapter comboAdapter;

    private Choice selectedChoice;

    private Section selectedSection;

    /**
     * Creates a new multi combo view holder
     *
     * @param itemView the root view layout
     */
    public MultiComboViewHolder(final View itemView) {
        super(itemView);

        // The click listener covers the whole item, but onClick acts only for exclusive choices.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindChoiceContent(final Question question, final Section section, final Choice choice, final Answer answer,
            final int position) {
        super.question = question;

        this.selectedChoice = choice;

        this.selectedSection = section;

        this.phraseWebView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");

        // Detaching the listener first stops the adapter swap and setSelection below from posting
        // events during what is only a rebind.
        comboItemSpinner.setOnItemSelectedListener(null);

        if (!choice.isExclusive()) {
            List<ComboItem> sectionComboItem = section.getComboItems();

            // The capacity is the section's item count plus one for the hint. For example, 3 combo
            // items give a list of 4, with the hint at index 0.
            List<ComboItem> comboList = new ArrayList<>(sectionComboItem.size() + 1);

            // the first entry is a hint item that stands for no selection
            comboList.add(new ComboItem(0, itemView.getContext().getString(R.string.hint_combo_spinner), 0,
                    itemView.getContext().getString(R.string.hint_combo_spinner)));

            comboList.addAll(sectionComboItem);

            if (comboAdapter == null) {
                comboAdapter = new ComboSpinnerAdapter(itemView.getContext(), comboList);
                comboItemSpinner.setAdapter(comboAdapter);
            } else {
                comboAdapter.setItems(comboList);
            }

            // Selects the first entry whose id equals the answer's combo item id; if none matches,
            // the spinner keeps its current position. The hint's id is 0, so an answer with combo
            // item id 0 lands on the hint.
            if (answer != null) {
                for (int index = 0, size = comboList.size(); index < size; index++) {
                    if (comboList.get(index).getId() == answer.getComboItemId()) {
                        comboItemSpinner.setSelection(index);
                        break;
                    }
                }
            } else {
                comboItemSpinner.setSelection(0);
            }

            comboItemSpinner.setOnItemSelectedListener(this);
            comboItemSpinner.setVisibility(View.VISIBLE);
            itemLinearLayout.setBackgroundColor(Color.TRANSPARENT);

        } else {
            comboItemSpinner.setVisibility(View.GONE);
            // An exclusive card shows yellow when an answer exists and transparent otherwise,
            // while a non-exclusive card is always set transparent above.
            itemLinearLayout.setBackgroundColor(answer != null ? Color.YELLOW : Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(final View v) {
        // Non-exclusive choices ignore card clicks, because the spinner carries their answer.
        if (selectedChoice.isExclusive()) {
            eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(),
                    selectedChoice.getId(),
                    selectedChoice.getKey(), selectedSection.getKey(), AnswerType.COMBO),
                    QuestionType.MULTI_COMBO));
            // This is the same highlight that bindChoiceContent draws for an answered exclusive
            // choice.
            itemLinearLayout.setBackgroundColor(Color.YELLOW);
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        Timber.d("On Item Selected.");
        // Position 0 is the hint, so it posts a ChoiceIndexHolder that clears this choice. Any
        // other position posts an answer with the adapter's item at that position; for example,
        // position 2 is the section's second combo item.
        if (position != 0) {
            eventBus.post(new AnswerChoice(question.getId(), selectedChoice, new AnswerBuilder(question.getId(),
                    selectedChoice.getId(),
                    selectedChoice.getKey(), selectedSection.getKey(), AnswerType.COMBO)
                    .setComboItem(comboAdapter.getItem(position)), QuestionType.MULTI_COMBO));
        } else {
            eventBus.post(new ChoiceIndexHolder(selectedChoice, question.getId()));
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        Timber.d("On Item Nothing Selected.");
        // Losing the selection is handled the same way as picking the hint.
        eventBus.post(new ChoiceIndexHolder(selectedChoice, question.getId()));
    }

}
