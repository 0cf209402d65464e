package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import co.galnotor.shark.blue.R;

/**
 * Only collapsibleIcon is bound here. The lookup passes the field name, unlike
 * BaseHeaderViewHolder$$ViewBinder, which calls e with null.
 */
public class BaseHeaderHolder$$ViewBinder<T extends BaseHeaderHolder> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.b_2 finder, T target, Object source) {
    Binding<T> unbinder = createBinding(target);
    // collapsibleIcon must stay non-private, because this class assigns it directly.
    target.collapsibleIcon = (ImageView) finder.d(
        (View) finder.h(source, R.id.collapsible_icon, "field 'collapsibleIcon'"), R.id.collapsible_icon, "field 'collapsibleIcon'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends BaseHeaderHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }
  }
}
