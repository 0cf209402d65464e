package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import co.galnotor.shark.blue.R;

/**
 * HeaderViewHolder$$ViewBinder extends this class and calls it before binding its own field.
 */
public class BaseHeaderViewHolder$$ViewBinder<T extends BaseHeaderViewHolder> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, T target, Object source) {
    Binding<T> unbinder = createBinding(target);
    // Uses e with a null description rather than h, unlike the other binders here.
    target.collapsibleIcon = (ImageView) finder.d(
        (View) finder.e(source, R.id.collapsible_icon, null), R.id.collapsible_icon, "field 'collapsibleIcon'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends BaseHeaderViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }
  }
}
