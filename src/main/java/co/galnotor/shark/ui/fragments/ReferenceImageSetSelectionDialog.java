/*
 * Dialog for picking a reference image set assignment. The factory methods pack the query
 * parameters and a SELECT or EDIT mode into the arguments. onCreate resolves the activity category
 * and image set type and loads the matching assignments as detached Realm copies. onCreateView
 * adjusts the buttons for the mode, and onStart attaches the grid adapter. Results travel over the
 * event bus: an AssignmentHolder event opens a single-item view, whose AssignmentToggle reply is
 * forwarded as AssignmentFlagHolder before closing. Skipping posts
 * ReferenceImageSetSelectionSkippedEvent and removing posts OpaqueHolder. The instance is
 * retained, so the loaded list and adapter persist across configuration changes.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters2.ItemAdapter;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.event.AssignmentFlagHolder;
import co.galnotor.shark.event.AssignmentHolder;
import co.galnotor.shark.event.AssignmentToggle;
import co.galnotor.shark.event.OpaqueHolder;
import co.galnotor.shark.event.ReferenceImageSetSelectionSkippedEvent;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.viewholders.referencegrid.ReferenceImageSetItemHolder;
import co.galnotor.shark.ui.views.SharkRecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReferenceImageSetSelectionDialog extends BaseFragment {

    @BindView(R.id.button_continue_without_reference_image_set)
    protected Button buttonContinueWithoutSelection;
    @BindView(R.id.empty)
    protected ViewGroup emptyView;
    @BindView(R.id.grid_view_reference_image_set)
    protected SharkRecyclerView imagesGrid;
    @BindView(R.id.linear_layout_reference_edit_buttons)
    protected LinearLayout linearLayoutEditButtons;

    /**
     * Its isReferenceForced flag, together with the image set type's, decides whether skipping is
     * offered in SELECT mode.
     */
    private ActivityCategory activityCategory;

    /**
     * Holds detached copies, so items can be marked selected outside a Realm transaction. It stays
     * null when no realm was available in onCreate.
     */
    private List<ReferenceImageSetAssignment> assignments;

    /**
     * Built once and kept across onStart calls and view recreation.
     */
    private ItemAdapter<ReferenceImageSetAssignment> adapter;

    private ImageSetType imageSetType;

    /**
     * Captured once in onCreate and used for both the dialog width and the grid column count.
     */
    private int screenWidth;

    /**
     * Read from the "mode" argument; it drives the button setup in onCreateView.
     */
    private ReferenceImageSetSelectionMode selectionMode;

    private String productGroupId;

    /**
     * Runs when the warning dialog is confirmed. ReferenceImageSetSelectionSkippedEvent is posted before dismissing, so
     * subscribers receive it even though this dialog closes.
     */
    private void confirmNoReference(MaterialDialog dialog, DialogAction action) {
        eventBus.post(new ReferenceImageSetSelectionSkippedEvent());
        ReferenceImageSetSelectionDialog.this.dismiss();
    }

    /**
     * Called from onStart, which can run many times. The adapter is built once, and later calls
     * hand it the current list; every call sets it on the grid, which is new after a
     * configuration change.
     */
    private void setupAdapter() {
        if (adapter == null) {
            // First time creating adapter
            adapter = new ItemAdapter<ReferenceImageSetAssignment>(assignments) {
                @Override
                public long getItemIdAt(int position) {
                    // Item ids come from each assignment's hashCode.
                    return getItems().get(position).hashCode();
                }

                @Override
                public ReferenceImageSetItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    View view = inflater.inflate(R.layout.photo_grid_item_view, parent, false);
                    return new ReferenceImageSetItemHolder(view);
                }
            };
        } else {
            adapter.setItems(assignments);
        }
        imagesGrid.setAdapter(adapter);
    }

    @NonNull
    public static ReferenceImageSetSelectionDialog newEditInstance(int surveyId,
                                                                   int activityCategoryId,
                                                                   String productGroupId,
                                                                   int[] storePoolIds,
                                                                   String storeCode,
                                                                   String displayType,
                                                                   int selectedReferenceImageSetAssignmentId,
                                                                   int imageSetTypeId,
                                                                   String qr) {
        // Keys here must match those onCreate and onCreateView read. EDIT mode adds the id of the
        // assignment to pre-select.
        Bundle args = new Bundle();
        args.putInt("activityCategoryId", activityCategoryId);
        args.putString("displayType", displayType);
        args.putString("productGroupId", productGroupId);
        args.putIntArray("storePoolIds", storePoolIds);
        args.putString("storeCode", storeCode);
        args.putInt("surveyId", surveyId);
        args.putInt("imageset_type_id",imageSetTypeId);
        args.putString("qr",qr);
        args.putSerializable("mode", ReferenceImageSetSelectionMode.EDIT);
        args.putInt("selectedReferenceImageSetAssignmentId", selectedReferenceImageSetAssignmentId);

        ReferenceImageSetSelectionDialog fragment = new ReferenceImageSetSelectionDialog();
        fragment.setStyle(ReferenceImageSetSelectionDialog.STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    public static ReferenceImageSetSelectionDialog newSelectInstance(int surveyId,
                                                                     int activityCategoryId,
                                                                     String productGroupId,
                                                                     int[] storePoolIds,
                                                                     String storeCode,
                                                                     String displayType,
                                                                     int imageSetTypeId,
                                                                     String qr) {

        // Same arguments as newEditInstance but without a selected id, since SELECT mode starts
        // with nothing marked.
        Bundle args = new Bundle();
        args.putInt("activityCategoryId", activityCategoryId);
        args.putString("displayType", displayType);
        args.putString("productGroupId", productGroupId);
        args.putIntArray("storePoolIds", storePoolIds);
        args.putString("storeCode", storeCode);
        args.putInt("surveyId", surveyId);
        args.putInt("imageset_type_id",imageSetTypeId);
        args.putString("qr",qr);
        args.putSerializable("mode", ReferenceImageSetSelectionMode.SELECT);

        ReferenceImageSetSelectionDialog fragment = new ReferenceImageSetSelectionDialog();
        fragment.setStyle(ReferenceImageSetSelectionDialog.STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_reference_image_set_selection);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        // Retaining the instance keeps the copied assignments and the adapter when the activity is
        // recreated.
        setRetainInstance(true);

        Bundle args = getArguments();
        productGroupId = args.getString("productGroupId");
        selectionMode = (ReferenceImageSetSelectionMode) args.getSerializable("mode");

        int activityCategoryId = args.getInt("activityCategoryId");
        // The category is fetched once through the DAO by the id from the arguments.
        activityCategory = activityCategoryDao.getActivityCategory(activityCategoryId);

        int imageSetTypeId = args.getInt("imageset_type_id");
        // A missing "qr" argument defaults to an empty string before it reaches the query.
        String qr = args.getString("qr", "");
        imageSetType = realm
                .where(ImageSetType.class)
                .equalTo("id", imageSetTypeId)
                .findFirst();
        Realm r = realm;
        if (r != null) {
            List<ReferenceImageSetAssignment> temp =
                    ReferenceImageSetAssignment
                    .getReferenceAssignmentQuery(
                            r,
                            args.getInt("surveyId"),
                            args.getInt("activityCategoryId"),
                            args.getString("displayType"),
                            productGroupId,
                            args.getIntArray("storePoolIds"),
                            args.getString("storeCode"),
                            qr)
                    .findAll();

            // copyFromRealm detaches the results from Realm; the copies are then filtered by
            // ModelUtils.distinctByVisualContentId.
            assignments = ModelUtils.distinctByVisualContentId(r.copyFromRealm(temp));
        }

        // Uses the inherited activity field, so this depends on the fragment already being
        // attached.
        screenWidth = UiUtils.getDisplayWidth(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_reference_image_set_selection, container, false);
        ButterKnife.bind(this, view);

        switch (selectionMode) {
            case SELECT:
                // Show only when neither the ActivityCategory nor its ImageSetType is reference-forced
                if (!activityCategory.isReferenceForced() && !imageSetType.isReferenceForced())
                    buttonContinueWithoutSelection.setVisibility(View.VISIBLE);
                else
                    buttonContinueWithoutSelection.setVisibility(View.INVISIBLE);
                break;
            case EDIT:
                // Only EDIT mode shows the remove and cancel buttons.
                linearLayoutEditButtons.setVisibility(View.VISIBLE);

                int selectedReferenceImageSetAssignmentId = getArguments().getInt("selectedReferenceImageSetAssignmentId");
                // Marks the assignment chosen earlier. This runs before onStart hands the list to
                // the adapter, so the mark shows on first draw. If no id matches, nothing is
                // marked.
                for (ReferenceImageSetAssignment assignment : assignments)
                    if (assignment.getId() == selectedReferenceImageSetAssignmentId)
                        assignment.setSelected(true);
                break;
        }

        return view;
    }

    @OnClick
    public void cancel() {
        ReferenceImageSetSelectionDialog.this.dismiss();
    }

    @OnClick
    public void continueWithoutReferenceImageSet() {
        // Skipping needs confirmation; confirmNoReference runs only when the warning is accepted.
        UiUtils.showWarningDialog(
                getActivity(),
                getString(R.string.dialog_message_confirm_no_reference_set),
                this::confirmNoReference);
    }

    /**
     * With the default thread mode the event is delivered on the posting thread.
     */
    @Subscribe
    public void referenceImageSetItemHolderClicked(AssignmentHolder event) {
        ReferenceImageSetViewSingleFragment fragment =
                ReferenceImageSetViewSingleFragment.newInstance(
                        ReferenceImageSetSelectionMode.SELECT,
                        event.getAssignment().getId());

        // Opens the single-item view on top of this dialog in SELECT mode for the tapped
        // assignment.
        fragment.show(getFragmentManager(), "referenceImageSetViewSingleFragment");
    }

    /**
     * MAIN thread mode makes sure the dismiss below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelectedFromSingleView(AssignmentToggle event) {
        // The toggle's assignment and enabled flag are forwarded before this dialog closes, so
        // subscribers still receive them.
        eventBus.post(new AssignmentFlagHolder(event.getAssignment(), event.getEnabled()));
        ReferenceImageSetSelectionDialog.this.dismiss();
    }

    @OnClick
    public void removeSelection() {
        // Posted before the toast and dismiss, so subscribers get it even though the dialog then
        // closes.
        eventBus.post(new OpaqueHolder());
        UiUtils.showShortMessage(
                activity,
                getString(R.string.toast_message_reference_image_set_removed));
        ReferenceImageSetSelectionDialog.this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter is set in onStart, after onCreateView, because EDIT mode marks the selected
        // item there first.
        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so resizing is skipped
        // then.
        if (dialog != null)
            dialog.getWindow().setLayout(
                    screenWidth,
                    (int) (UiUtils.getDisplayHeight(getActivity()) * 0.7));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Item changes will not alter the grid's own size, so it can skip relayout of itself.
        imagesGrid.setHasFixedSize(true);
        // The empty view shows when the grid has no items.
        imagesGrid.showEmptyView(emptyView, getString(R.string.empty_view_grid));

        // The column count is derived from the stored screen width and the grid_reference_side
        // dimension.
        GridLayoutManager layoutManager = new GridLayoutManager(
                getActivity(),
                UiUtils.calculateItemCount(getActivity(), screenWidth, R.dimen.grid_reference_side));

        imagesGrid.setLayoutManager(layoutManager);

        // The title is set on the dialog window rather than in the layout.
        getDialog().setTitle(getScreenTitle());
    }
}
