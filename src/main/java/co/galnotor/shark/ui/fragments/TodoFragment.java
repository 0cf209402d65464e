package co.galnotor.shark.ui.fragments;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import co.galnotor.shark.ui.activities.TodoActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for fragments that are attached to a TodoActivity.
 */
public abstract class TodoFragment extends Fragment {

    @Inject
    protected WorkManager workManager;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected Location location;

    public TodoActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TodoActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // unregister runs only when isRegistered(this) is true, and onResume calls register only when it is false, so repeated
       // lifecycle calls repeat neither.
       if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void refreshActivity() {
        activity.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }
}
