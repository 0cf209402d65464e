/*
 * Binds the questionnaire screen's four view fields, the question container, the next and previous
 * buttons and the progress text, from a source by id, and returns an unbinder that clears them.
 * Each view is found with findRequiredView and then cast to the field's declared type; the quoted
 * text names the field for that lookup. The unbinder keeps the target until its single permitted
 * unbind call.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class QuestionnaireFragment$$ViewBinder<T extends QuestionnaireFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so the returned unbinder refers to the same target that receives
    // the views.
    QuestionnaireFragment$$ViewBinder.QuestionnaireUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.question_container, "field 'questionContainer'");
    target.questionContainer = finder.castView(view, R.id.question_container, "field 'questionContainer'");
    view = finder.findRequiredView(source, R.id.button_next, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.button_next, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.button_previous, "field 'previousButton'");
    target.previousButton = finder.castView(view, R.id.button_previous, "field 'previousButton'");
    view = finder.findRequiredView(source, R.id.txtQuestionIndicator, "field 'questionnaireIndicatorTextView'");
    target.questionnaireIndicatorTextView = finder.castView(view, R.id.txtQuestionIndicator, "field 'questionnaireIndicatorTextView'");
    return viewBinding;
  }

  /**
   * Protected so a subclass binder can return an unbinder that clears more fields.
   */
  protected QuestionnaireFragment$$ViewBinder.QuestionnaireUnbinder<T> createUnbinder(T target) {
    return new QuestionnaireFragment$$ViewBinder.QuestionnaireUnbinder<T>(target);
  }

  protected static class QuestionnaireUnbinder<T extends QuestionnaireFragment> implements Unbinder {
    private T target;

    protected QuestionnaireUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind call throw.
      target = null;
    }

    /**
     * Called from unbind() with the still-set target; subclasses can override it to clear their
     * own fields too.
     */
    protected void unbind(T target) {
      target.questionContainer = null;
      target.nextButton = null;
      target.previousButton = null;
      target.questionnaireIndicatorTextView = null;
    }
  }
}
