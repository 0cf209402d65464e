/*
 * Wires the views of a MessageItemHolder in the ButterKnife ViewBinder style. bind looks up four
 * required child views by id, casts them and stores them in the holder's fields, then returns an
 * unbinder that later nulls those same fields. The unbinder is created before the lookups, and
 * createUnbinder is protected so a subclass binder can return its own unbinder type.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class MessageItemHolder$$ViewBinder<T extends MessageItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the same object can be returned once all four fields are set.
    MessageItemHolder$$ViewBinder.MessageItemUnbinder<T> viewBinder = createUnbinder(target);
    // The field description passed to findRequiredView and castView is used in the error raised
    // when the id is missing or the view has another type.
    target.txt_report_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_report_date, "field 'txt_report_date'"), R.id.txt_report_date, "field 'txt_report_date'");
    target.textViewMessageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_message_title, "field 'textViewMessageTitle'"), R.id.text_view_message_title, "field 'textViewMessageTitle'");
    target.textViewMessageContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_message_content, "field 'textViewMessageContent'"), R.id.text_view_message_content, "field 'textViewMessageContent'");
    target.imgArrowButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_button, "field 'imgArrowButton'"), R.id.arrow_button, "field 'imgArrowButton'");
    return viewBinder;
  }

  protected MessageItemUnbinder<T> createUnbinder(T target) {
    return new MessageItemUnbinder<>(target);
  }

  protected static class MessageItemUnbinder<T extends MessageItemHolder> implements Unbinder {
    private T holder;

    protected MessageItemUnbinder(T target) {
      this.holder = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is dropped after the first call, so a second unbind fails here.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(holder);
      holder = null;
    }

    /**
     * A subclass unbinder can override this to clear its own fields, calling super so these four
     * are cleared as well.
     */
    protected void unbind(T target) {
      target.txt_report_date = null;
      target.textViewMessageTitle = null;
      target.textViewMessageContent = null;
      target.imgArrowButton = null;
    }
  }
}
