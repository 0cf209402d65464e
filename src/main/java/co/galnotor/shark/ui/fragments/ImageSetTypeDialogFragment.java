/*
 * Shows a MaterialDialog listing the image set types passed in through the arguments bundle,
 * sorted by position. Each item's view id is the type's id, so the selection callback reads that
 * id from the clicked view, posts it as an IndexHolder on the injected EventBus, and dismisses the
 * dialog. Realm and EventBus are injected in onAttach, and the Realm is closed in onDetach. The
 * list must be supplied through newInstance, because onCreateDialog reads it without a null check.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.event.IndexHolder;
import co.galnotor.shark.helpers.UiUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import timber.log.Timber;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog listing image set types by position; the id of the picked type is posted on the event bus.
 */
public class ImageSetTypeDialogFragment extends DialogFragment {

    @Inject
    protected Realm realm;

    @Inject
    protected EventBus eventBus;

    /**
     * which and text go unused: the posted id comes from view.getId(), which relies on itemsIds
     * having given each item view its type id.
     */
    private void onImageSetTypeSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        eventBus.post(new IndexHolder(view.getId()));
        Timber.d("Selected ImageSetType Id = %s", view.getId());
        dialog.dismiss();
    }

    public static ImageSetTypeDialogFragment newInstance(ArrayList<ImageSetType> imagesetTypeList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("imagesetTypeList", imagesetTypeList);
        ImageSetTypeDialogFragment fragment = new ImageSetTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Activity activity = getActivity();
        Bundle arguments = getArguments();
        ArrayList<ImageSetType> imagesetTypeList = arguments.getParcelableArrayList("imagesetTypeList");
        // Example: positions 3, 1, 2 are shown as 1, 2, 3. Ties keep their incoming order because
        // Collections.sort is stable.
        Collections.sort(imagesetTypeList, (o1, o2) -> Integer.compare(o1.getPosition(), o2.getPosition()));
        ArrayList<String> titleList = new ArrayList<>();

        // Entry i of idArray and of titleList come from the same type, so the ids line up with the
        // displayed titles.
        int[] idArray = new int[imagesetTypeList.size()];
        for(int i = 0; i < imagesetTypeList.size(); i++) {
            titleList.add(imagesetTypeList.get(i).getTitle());
            idArray[i] = imagesetTypeList.get(i).getId();
        }

        // An empty list only shows a toast; the dialog is still built and returned with no items.
        if (imagesetTypeList.size() == 0) {
            UiUtils.showShortMessage(activity, "No visible Image Set Type to select from");
        }

        return new MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.dialog_title_select_image_set_type))
            .items(titleList)
            .itemsIds(idArray)
            .itemsCallback((dialog, view, which, text) -> onImageSetTypeSelected(dialog, view, which, text))
            .build();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.getFragmentComponent().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closed in onDetach here, whereas BaseFragment and SkuGroupDialogFragment close theirs in onDestroy.
        if (realm != null) {
            realm.close();
        }
    }
}
