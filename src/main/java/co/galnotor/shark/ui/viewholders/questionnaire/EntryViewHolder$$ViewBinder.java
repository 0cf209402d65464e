/*
 * Extends the base choice binder for entry rows. The base bind sets the hint view and, through the
 * overridden createUnbinder, creates an EntryUnbinder. This bind then adds the edit text, card
 * layout and label, and the unbinder clears the base field before these three.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class EntryViewHolder$$ViewBinder<T extends EntryViewHolder> extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because super.bind returns whatever createUnbinder made, and this class
    // overrides it to return an EntryUnbinder.
    EntryViewHolder$$ViewBinder.EntryUnbinder<T> viewBinder = (EntryViewHolder$$ViewBinder.EntryUnbinder<T>) super.bind(finder, target, source);

    target.valueEditText = (MaterialEditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_text_choice_entry, "field 'valueEditText'"), R.id.edit_text_choice_entry, "field 'valueEditText'");
    target.itemTableLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.layout_entry_card, "field 'itemTableLayout'"), R.id.layout_entry_card, "field 'itemTableLayout'");
    target.labelText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_label_text, "field 'labelText'"), R.id.text_view_label_text, "field 'labelText'");
    return viewBinder;
  }

  @Override
  protected EntryUnbinder<T> createUnbinder(T target) {
    return new EntryUnbinder<>(target);
  }

  protected static class EntryUnbinder<T extends EntryViewHolder> extends BaseChoiceUnbinder<T> {
    protected EntryUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.valueEditText = null;
      target.itemTableLayout = null;
      target.labelText = null;
    }
  }
}
