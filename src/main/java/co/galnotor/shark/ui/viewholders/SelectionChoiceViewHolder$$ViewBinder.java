/*
 * Binds the three required views of a SelectionChoiceViewHolder, the title text and two images, to
 * their fields and returns an Unbinder that clears all three. Each lookup fails if its id is
 * missing from the layout or the view has another type. The Binding holds the target only until
 * the first unbind, and a second call throws IllegalStateException.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class SelectionChoiceViewHolder$$ViewBinder<T extends SelectionChoiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Binding<T> unbinder = createBinding(target);
    target.textView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tvTitle, "field 'textView'"), R.id.tvTitle, "field 'textView'");
    target.imgStatusQuestion = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.imgStatusQuestion, "field 'imgStatusQuestion'"), R.id.imgStatusQuestion, "field 'imgStatusQuestion'");
    target.imgNewProduct = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.imgNewProduct, "field 'imgNewProduct'"), R.id.imgNewProduct, "field 'imgNewProduct'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends SelectionChoiceViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the only state, and nulling it marks the binding as used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textView = null;
      target.imgStatusQuestion = null;
      target.imgNewProduct = null;
    }
  }
}
