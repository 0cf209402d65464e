/*
 * Displays one message row whose title and content collapse to one line or expand to five. bind
 * fills the title and content from HTML and the date in the short date-time format, then applies
 * the expand state stored in the app preferences. A click on the row toggles that state. Each
 * change is reported to the listener together with the adapter position.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;

import javax.inject.Inject;

public class MessageItemHolder extends SelectableViewHolder<Message> {

  @Inject
  protected AppPreferences settings;

  @BindView(R.id.arrow_button)
  protected ImageView imgArrowButton;

  @BindView(R.id.text_view_message_title)
  protected TextView textViewMessageTitle;

  @BindView(R.id.txt_report_date)
  protected TextView txt_report_date;

  @BindView(R.id.text_view_message_content)
  protected TextView textViewMessageContent;

  /**
   * Mirrors the current state so onClick can toggle it; setExpanded keeps it in step with the
   * views.
   */
  protected Boolean expanded = false;

  private final OnExpandListener listener;
  public MessageItemHolder(View itemView, OnExpandListener listener) {
    super(itemView);
    this.listener = listener;
    // Injection fills settings, which bind reads, so the view-holder component must be available
    // before a holder is built.
    ComponentHolder.getViewHolderComponent().inject(this);
  }

  @Override
  public void bind(Message message, int position) {
    // Every bind resets the row to the app-wide preference, so a toggle made before the row was
    // recycled is not kept, and the listener is called during binding.
    setExpanded(settings.isExpandedMessages());
    textViewMessageTitle.setText(Html.fromHtml(message.getDisplayName()));
    txt_report_date.setText(DateUtils.format(message.getCreatedAt(),DateUtils.shortDateTimeFormat));
    textViewMessageContent.setText(Html.fromHtml(message.getContent()));
  }

  public void setExpanded(Boolean expand) {
    this.expanded = expand;
    // The listener is told before the views change. While the holder is not yet attached,
    // getAdapterPosition reports RecyclerView.NO_POSITION, which is -1.
    listener.onExpandChanged(expand, getAdapterPosition());
    if (expand) {
      imgArrowButton.setImageResource(R.drawable.ic_arrow_down_soft);
      textViewMessageTitle.setMaxLines(5);
      textViewMessageContent.setMaxLines(5);

    } else {
      imgArrowButton.setImageResource(R.drawable.ic_arrow_right_soft);
      textViewMessageTitle.setMaxLines(1);
      textViewMessageContent.setMaxLines(1);
    }
  }

  @Override
  public void onClick(View view) {
    // Toggles from the field value, which starts false.
    setExpanded(!expanded);
  }

  public interface OnExpandListener {
    void onExpandChanged(boolean expand, int position);
  }
}
