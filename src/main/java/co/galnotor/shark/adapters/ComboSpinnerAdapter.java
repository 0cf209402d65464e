/*
 * Lists combo items in a spinner. ItemListAdapter inflates each row through createItemView and
 * fills it through bindItemView.
 */
package co.galnotor.shark.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.adapters2.ItemListAdapter;
import co.galnotor.shark.ui.views.items.ComboSpinnerItemView;

import java.util.List;

public class ComboSpinnerAdapter extends ItemListAdapter<ComboItem> {

  public ComboSpinnerAdapter(Context context, List<ComboItem> items) {
    super(context);
    setItems(items);
  }

  @Override
  protected View createItemView(int position, ViewGroup parent) {
    // The layout's root must be a ComboSpinnerItemView, because bindItemView casts the row to it.
    return inflater.inflate(R.layout.item_view_combo_spinner, parent, false);
  }

  /**
   * The row gets its position as well as the item's display name.
   */
  @Override
  protected void bindItemView(ComboItem item, int position, View itemView) {
    ((ComboSpinnerItemView) itemView).setSpinnerText(position, item.getDisplayName());
  }
}
