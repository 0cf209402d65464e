/*
 * Shows a MaterialDialog of SKU group display names for one activity category, looked up in Realm
 * by the id stored in the arguments. The category's groups are kept in a field so the item
 * callback can map the clicked index back to a group and post its id and name as a
 * SkuGroupSelectedEvent. Realm and EventBus are injected in onAttach, which runs before
 * onCreateDialog reads them, and the Realm is closed in onDestroy.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.SkuGroup;
import co.galnotor.shark.event.SkuGroupSelectedEvent;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog listing the SKU groups of an activity category; the picked group is posted on the event bus.
 */
public class SkuGroupDialogFragment extends DialogFragment {

    @Inject
    protected Realm realm;

    @Inject
    protected EventBus eventBus;

    /**
     * A Realm-managed list taken from the category, so reading it in the callback needs the realm
     * to still be open.
     */
    private RealmList<SkuGroup> skuGroups;
    /**
     * Stays null when the key is missing, realm is null or no category matches, in which case the
     * dialog is built with a null items array.
     */
    private String[] displayNames;

    private void onSkuGroupSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which is the clicked index; displayNames was filled in skuGroups order, so the third
        // item maps to skuGroups.get(2). Unlike the image set dialog, this callback does not
        // dismiss the dialog.
        String skuGroupId = skuGroups.get(which).getId();
        String skuGroupName = skuGroups.get(which).getName();
        eventBus.post(new SkuGroupSelectedEvent(skuGroupId, skuGroupName));
    }

    public static SkuGroupDialogFragment newInstance(int activityCategoryId) {
        Bundle aux = new Bundle();
        aux.putInt("activityCategoryId", activityCategoryId);
        SkuGroupDialogFragment fm = new SkuGroupDialogFragment();
        fm.setArguments(aux);
        return fm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Activity activity = getActivity();
        Bundle bundle = getArguments();
        ActivityCategory activityCategory = null;
        if (bundle.containsKey("activityCategoryId")) {
            if (realm != null) {
                activityCategory =
                    realm.where(ActivityCategory.class).equalTo("id", bundle.getInt("activityCategoryId")).findFirst();
            }
            if (activityCategory != null) {
                skuGroups = activityCategory.getSkuGroups();
                int itemCount = skuGroups.size();

                displayNames = new String[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    SkuGroup group = skuGroups.get(i);
                    displayNames[i] = group.getDisplayName();
                }
            }
        }

        return new MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.dialog_message_select_product_group))
            .items(displayNames)
            .itemsCallback((dialog, view, which, text) -> onSkuGroupSelected(dialog, view, which, text))
            .build();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Injection follows super.onAttach. realm is null before this, which both onCreateDialog
        // and onDestroy check.
        ComponentHolder.getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }
}
