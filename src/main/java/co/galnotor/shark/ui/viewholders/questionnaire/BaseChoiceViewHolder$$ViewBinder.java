package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

public class BaseChoiceViewHolder$$ViewBinder<T extends BaseChoiceViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    // Subclass binders call this first and cast the result, relying on their createUnbinder
    // override.
    BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> viewBinder = createUnbinder(target);
    // Bound as a plain View, so any view type with this id fits the field.
    target.imageViewHint = (View) finder.h(source, R.id.image_button_show_hint_choice, "field 'imageViewHint'");
    return viewBinder;
  }

  protected BaseChoiceUnbinder<T> createUnbinder(T target) {
    return new BaseChoiceUnbinder<>(target);
  }

  protected static class BaseChoiceUnbinder<T extends BaseChoiceViewHolder> implements Unbinder {
    private T holder;

    protected BaseChoiceUnbinder(T target) {
      this.holder = target;
    }
  }
}
