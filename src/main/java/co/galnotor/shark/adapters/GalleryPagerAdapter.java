/*
 * Pages through gallery items. An Answer of VIDEO type gets a video page, and every other item
 * gets an image page. The adapter keeps its own copy of the list. replaceImage swaps one Image by
 * id and setItems swaps the whole list, and each tells the pager to refresh.
 */
package co.galnotor.shark.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.adapters2.ViewPagerAdapter;
import co.galnotor.shark.ui.views.items.GalleryImageItemView;
import co.galnotor.shark.ui.views.items.GalleryItemView;
import co.galnotor.shark.ui.views.items.GalleryVideoItemView;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends ViewPagerAdapter {
    private final Context context;
    private ArrayList<PresentableInGallery> items;

    public GalleryPagerAdapter(Context context, List<? extends PresentableInGallery> items) {
        this.context = context;
        // The list is copied, so later changes to the caller's list don't change the pages.
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View createPage(int position, ViewGroup container) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        PresentableInGallery item = items.get(position);

        final GalleryItemView itemView;

        // Every item must also be a RealmObject for this cast. An item that isn't valid gives a null page.
        if (((RealmObject) item).isValid()) {
            // Only an Answer whose type string equals AnswerType.VIDEO's type counts as video.
            // Other answers, and items that aren't Answers, fall back to the image layout.
            if (item instanceof Answer && AnswerType.VIDEO.getType().equals(((Answer) item).getType())) {
                // Each layout's root must be the matching item view type, or this cast throws.
                itemView = (GalleryVideoItemView) layoutInflater.inflate(R.layout.pager_page_gallery_video_item_view, container, false);
            } else {
                itemView = (GalleryImageItemView) layoutInflater.inflate(R.layout.pager_page_gallery_image_item_view, container, false);
            }

            itemView.bind(position, item);
        } else {
            itemView = null;
        }

        return itemView;
    }

    /**
     * Only items that are Images are compared, and only by id. The first match is replaced and the
     * method returns, so later duplicates stay as they were. With no match, nothing changes and
     * the pager is not notified.
     */
    public void replaceImage(Image newImage) {
        for (int i = 0; i < items.size(); i++) {
            PresentableInGallery item = items.get(i);
            if (item instanceof Image && ((Image) item).getId().equals(newImage.getId())) {
                items.set(i, newImage);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setItems(List<? extends PresentableInGallery> items) {
        // Copied for the same reason as in the constructor.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }
}
