package co.galnotor.shark.adapters;

import android.content.pm.ActivityInfo;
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
     * The position last passed to getItemIdAt.
     */
    protected int position;
    private final Integer selectionMode;

    public ImageSetAdapter(List<ImageSet> items, Integer selectionMode) {

        super(items);
        this.selectionMode = selectionMode;
    }

    @Override
    public long getItemIdAt(int position) {

        // Record the last position asked for.
        this.position = position;

        List<ImageSet> items = getItems();

        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {

        // The view type is the item's camera orientation, or -1 when none is recorded.
        Integer cameraOrientation = getItems().get(position).getCameraOrientation();
        return cameraOrientation == null ? -1 : cameraOrientation;
    }

    @Override
    public ClickableViewHolder<ImageSet> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type carries the orientation of the row being created.
        Integer cameraOrientation = viewType == -1 ? null : viewType;
        // With no orientation recorded, the portrait card is used, the same as the default branch.
        if (cameraOrientation == null) {
            return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set, parent, false), this.selectionMode);
        } else {
            // The two landscape orientations use the landscape card, all others the portrait one
            switch (cameraOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:   return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set_landscape, parent, false), this.selectionMode);
                default:  return new ImageSetItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_image_set, parent, false), this.selectionMode);
            }
        }
    }
}
