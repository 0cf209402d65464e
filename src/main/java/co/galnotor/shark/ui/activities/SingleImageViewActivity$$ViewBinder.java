package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Looks up both views by id on the activity. Clicks on the delete button go to deletePhoto.
 */
public class SingleImageViewActivity$$ViewBinder<T extends SingleImageViewActivity>
        implements c_2<T> {
    @Override
    public Unbinder a(final b_2 finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The text string only labels the lookup, naming the field it is for.
        view = (View) finder.h(source, R.id.drawee_image_view, "field 'photoDraweeView'");
        target.photoDraweeView = (PhotoDraweeView) finder.d(view, R.id.drawee_image_view,
                "field 'photoDraweeView'");
        view = (View) finder.h(source, R.id.fab_delete_image, "field 'fabDelete' " +
                "and method 'deletePhoto'");
        target.fabDelete = (FloatingActionButton) finder.d(view, R.id.fab_delete_image,
                "field 'fabDelete'");
        // rootView holds the delete button view, the last view looked up, not the layout root.
        unbinder.rootView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.deletePhoto();
            }
        });
        // The returned unbinder keeps references to the target and to that button view.
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    protected static class ActivityUnbinder<T extends SingleImageViewActivity>
            implements Unbinder {
        private T target;
        View rootView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }
    }
}
