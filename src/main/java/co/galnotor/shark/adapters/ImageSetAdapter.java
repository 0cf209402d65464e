package co.galnotor.shark.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.adapters2.ItemAdapter;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.viewholders.imagesetlist.ImageSetItemHolder;

import java.util.List;

/**
 * Extends <code>ItemAdapter</code> for a collection of {@link ImageSet}.
 * Picks a portrait or landscape card by the camera orientation.
 */
public class ImageSetAdapter extends ItemAdapter<ImageSet> {

    /**
     * The position last passed to getItemIdAt. onCreateViewHolder uses it to pick which item's
     * orientation decides the card.
     */
    protected int position;
    private final Integer selectionMode;

    public ImageSetAdapter(List<ImageSet> items, Integer selectionMode) {

        super(items);
        this.selectionMode = selectionMode;
    }

    @Override
    public long getItemIdAt(int position) {

        // Record the position so that the next onCreateViewHolder call reads this item's
        // orientation.
        this.position = position;

        List<ImageSet> items = getItems();

        return items.get(position).hashCode();
    }

    @Override
    public ClickableViewHolder<ImageSet> onCreateViewHolder(ViewGroup parent, int viewType) {

        // This relies on getItemIdAt having run for the row being created. Before any such call,
        // position is 0, so the first item decides.
        Integer cameraOrientation = getItems().get(position).getCameraOrientation();
        // With no orientation recorded, the portrait card is used, the same as the default branch.
        if (cameraOrientation == null) {
            return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set, parent, false), this.selectionMode);
        } else {
            // Orientations 0 and 8 use the landscape card, all others the portrait one
            switch (cameraOrientation) {
                case 0:
                case 8:   return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set_landscape, parent, false), this.selectionMode);
                default:  return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set, parent, false), this.selectionMode);
            }
        }
    }
}
