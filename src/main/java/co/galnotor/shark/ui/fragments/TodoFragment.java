package co.galnotor.shark.ui.fragments;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.work.b0;

import co.galnotor.shark.ui.activities.TodoActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for fragments that are attached to a TodoActivity.
 */
public abstract class TodoFragment extends Fragment {

    @Inject
    protected b0 workManager;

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
    public void c1() {
        super.c1();
       // v runs only when j(this) is true, and s1 calls q only when it is false, so repeated
       // lifecycle calls repeat neither.
       if (eventBus.j(this)) {
            eventBus.v(this);
        }
    }

    public void refreshActivity() {
        activity.hideKeyboard();
    }

    @Override
    public void s1() {
        super.s1();
        if (!eventBus.j(this)) {
            eventBus.q(this);
        }
    }
}
