/*
 * Keeps a camera screen's views in step with one Realm object. While the activity is resumed it
 * listens for changes on realmObject, and every change calls the subclass's updateViews. A
 * subclass must assign realmObject before onResume, because the listener is only registered if the
 * field is already set when the activity resumes.
 */
package co.galnotor.shark.ui.activities;

import android.widget.TextView;

import butterknife.BindView;

import io.realm.RealmObject;
import io.realm.RealmChangeListener;

public abstract class BaseMultipleVisualDataCaptureActivity<T extends RealmObject>
        extends BaseVisualDataCaptureActivity implements RealmChangeListener<T> {
    @BindView(co.galnotor.shark.blue.R.id.text_view_image_count)
    protected TextView viewImageCount;
    protected T realmObject;

    abstract protected void updateViews();

    @Override
    public void onChange(T object) {
        updateViews();
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause, so no change callback reaches updateViews
        // while the activity is paused.
        if (realmObject != null) realmObject.removeChangeListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // When realmObject is null, no listener is added and updateViews is not called at all.
        if (realmObject != null) {
            realmObject.addChangeListener(this);
            // Calls updateViews right away so the views reflect any changes that happened while
            // the listener was detached.
            updateViews();
        }
        super.onResume();
    }
}
