package co.galnotor.shark.ui.viewholders.messagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

public class MessageItemHolder$$ViewBinder<T extends MessageItemHolder> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    // Created through the overridable factory, so a subclass binder decides the unbinder type it
    // gets back.
    MessageItemHolder$$ViewBinder.MessageItemUnbinder<T> viewBinder = createUnbinder(target);
    target.txt_report_date = (TextView) finder.d((View) finder.h(source, R.id.txt_report_date, "field 'txt_report_date'"), R.id.txt_report_date, "field 'txt_report_date'");
    target.textViewMessageTitle = (TextView) finder.d((View) finder.h(source, R.id.text_view_message_title, "field 'textViewMessageTitle'"), R.id.text_view_message_title, "field 'textViewMessageTitle'");
    target.textViewMessageContent = (TextView) finder.d((View) finder.h(source, R.id.text_view_message_content, "field 'textViewMessageContent'"), R.id.text_view_message_content, "field 'textViewMessageContent'");
    // The field name differs from its view id, arrow_button.
    target.imgArrowButton = (ImageView) finder.d((View) finder.h(source, R.id.arrow_button, "field 'imgArrowButton'"), R.id.arrow_button, "field 'imgArrowButton'");
    return viewBinder;
  }

  /**
   * Overridable so subclass binders can return their own unbinder subtype, which they then cast
   * to.
   */
  protected MessageItemUnbinder<T> createUnbinder(T target) {
    return new MessageItemUnbinder<>(target);
  }

  protected static class MessageItemUnbinder<T extends MessageItemHolder> implements Unbinder {
    private T holder;

    protected MessageItemUnbinder(T target) {
      this.holder = target;
    }
  }
}
