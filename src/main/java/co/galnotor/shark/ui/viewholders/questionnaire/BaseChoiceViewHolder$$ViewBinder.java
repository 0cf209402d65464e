/*
 * Binds the one hint view shared by all choice view holders and returns an unbinder that clears
 * it. The entry binder builds on this: it calls this bind first and extends the unbinder through
 * createUnbinder.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class BaseChoiceViewHolder$$ViewBinder<T extends BaseChoiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BaseChoiceViewHolder$$ViewBinder.BaseChoiceUnbinder<T> viewBinder = createUnbinder(target);
    // Kept as a plain View without a cast; the holder only sets its visibility and click listener.
    target.imageViewHint = (View) finder.findRequiredView(source, R.id.image_button_show_hint_choice, "field 'imageViewHint'");
    return viewBinder;
  }

  /**
   * Overridden by subclass binders so that bind creates their wider unbinder.
   */
  protected BaseChoiceUnbinder<T> createUnbinder(T target) {
    return new BaseChoiceUnbinder<>(target);
  }

  protected static class BaseChoiceUnbinder<T extends BaseChoiceViewHolder> implements Unbinder {
    private T holder;

    protected BaseChoiceUnbinder(T target) {
      this.holder = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is cleared after the first call, so a second unbind fails here.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(holder);
      holder = null;
    }

    protected void unbind(T target) {
      target.imageViewHint = null;
    }
  }
}
