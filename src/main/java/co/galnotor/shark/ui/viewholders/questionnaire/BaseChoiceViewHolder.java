/*
 * Common base for questionnaire choice rows. The constructor injects the DAOs and event bus, then
 * binds the hint button view. bindChoice shows the hint button only when the choice has hint text,
 * and wires it to post a ShowHintEvent carrying the clicked view. It then hands the rest of the
 * row to the subclass's bindChoiceContent.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.event.ShowHintEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChoiceViewHolder extends RecyclerView.ViewHolder {
  @Inject
  protected ChoiceDao choiceDao;
  @Inject
  protected VisitDao visitDao;
  @Inject
  protected AnswerDao answerDao;
  @Inject
  protected AssignmentDao assignmentDao;
  @Inject
  protected ActivityDao activityDao;
  @Inject
  protected AnswerHintDao answerHintDao;
  @Inject
  protected transient EventBus eventBus;

  @BindView(co.galnotor.shark.blue.R.id.image_button_show_hint_choice)
  protected View imageViewHint;

  protected Question question;
  protected Choice choice;
  protected int choiceId;

  public BaseChoiceViewHolder(View itemView) {
    super(itemView);
    // Injection and view binding both run in the base constructor, so a subclass constructor can
    // use the DAOs and bound views right after super.
    ComponentHolder.getViewHolderComponent().inject(this);
    ButterKnife.bind(this, itemView);
  }

  private void showHint(Question question, Choice selectedChoice, View view) {
    // The event carries the clicked view along with the question id and hint text.
    eventBus.post(new ShowHintEvent(question.getId(), view, selectedChoice.getHint()));
  }

  public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {
    // TextUtils.isEmpty treats null and "" alike, so both hide the button.
    if (!TextUtils.isEmpty(choice.getHint())) {
      imageViewHint.setVisibility(View.VISIBLE);
      imageViewHint.setOnClickListener(v -> showHint(question, choice, v));
    } else {
      // INVISIBLE keeps the button's layout space. An invisible view receives no taps, so a
      // listener left from an earlier binding cannot fire.
      imageViewHint.setVisibility(View.INVISIBLE);
    }
    // Runs after the hint setup, so a subclass can replace the button's visibility and listener,
    // as the entry holder does for stock hints.
    this.bindChoiceContent(question, section, choice, answer, position);

  }

  protected abstract void bindChoiceContent(Question question, Section section, Choice choice, Answer answer, int position);
}
