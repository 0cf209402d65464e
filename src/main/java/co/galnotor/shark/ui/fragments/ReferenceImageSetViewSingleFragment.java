/*
 * Shows one reference image set assignment in a dialog: its title, creation date, description and
 * large remote photo, with buttons that depend on the selection mode. A factory stores the
 * assignment id, the mode and an optional reversal flag in the arguments. onCreate reads them,
 * onCreateView sets button visibility by mode, and onResume loads the assignment from realm and
 * starts the image load. Edit posts a LevelHolder and select posts a sticky AssignmentToggle on
 * the injected bus, while share exports the cached mosaic image to a share chooser. The reversed
 * flag is shared state: it picks a mirrored scale type and travels in the toggle event.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import timber.log.Timber;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.event.AssignmentToggle;
import co.galnotor.shark.event.LevelHolder;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.helpers.ImageLoader;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.miscellaneous.MirroredFitMatrixProvider;
import co.galnotor.shark.ui.views.CircularProgressDrawable;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import me.relex.photodraweeview.PhotoDraweeView;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public class ReferenceImageSetViewSingleFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate; used in the realm lookup and posted by edit.
     */
    private int assignmentId;
    /**
     * Null until onResume finds a matching row; share and select read it.
     */
    private ReferenceImageSetAssignment assignment;
    private ReferenceImageSetSelectionMode selectionMode;
    protected @BindView(R.id.drawee_single_reference_set) PhotoDraweeView imageDraweeView;
    protected @BindView(R.id.text_view_reference_assign_title) TextView titleTextView;
    protected @BindView(R.id.text_view_reference_assign_date) TextView dateTextView;
    protected @BindView(R.id.text_view_reference_assign_description) TextView descriptionTextView;
    protected @BindView(R.id.button_edit) Button editButton;
    protected @BindView(R.id.button_select) Button selectButton;
    protected @BindView(R.id.button_share) Button shareButton;
    protected @BindView(R.id.button_close) Button closeButton;
    protected @BindView(R.id.fab_reverse_image) View reverseImageView;
    @Inject
    protected EventBus eventBus2;
    /**
     * When true, the image is drawn mirrored through MirroredFitMatrixProvider; reverseImage
     * toggles it.
     */
    private boolean reversed;

    /**
     * SELECT gets a no-title style, while SHOW, EDIT and SHARE keep a title. No reversal key is
     * stored, so onCreate falls back to false.
     */
    @NonNull
    public static ReferenceImageSetViewSingleFragment newInstance(ReferenceImageSetSelectionMode mode,
                                                                  int assignmentId) {
        Bundle bundle = new Bundle();
        bundle.putInt("referenceImageSetAssignmentId", assignmentId);
        bundle.putSerializable("mode", mode);
        ReferenceImageSetViewSingleFragment fragment = new ReferenceImageSetViewSingleFragment();
        switch (mode) {
            case SHOW:
            case EDIT:
            case SHARE:
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogWithTitle);
                break;
            case SELECT:
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogWithTitle);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance, but also stores the starting mirrored state, so the dialog can open
     * already reversed.
     */
    @NonNull
    public static ReferenceImageSetViewSingleFragment newInstanceWithReversal(ReferenceImageSetSelectionMode mode,
                                                                              int assignmentId,
                                                                              boolean reversed) {
        Bundle bundle = new Bundle();
        bundle.putInt("referenceImageSetAssignmentId", assignmentId);
        bundle.putBoolean("referenceImageSetReversed", reversed);
        bundle.putSerializable("mode", mode);
        ReferenceImageSetViewSingleFragment fragment = new ReferenceImageSetViewSingleFragment();
        switch (mode) {
            case SHOW:
            case EDIT:
            case SHARE:
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogWithTitle);
                break;
            case SELECT:
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogWithTitle);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_reference_imageSet_view_single);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        // The arguments must be set, so the fragment is expected to be built by one of the
        // factories.
        assignmentId = getArguments().getInt("referenceImageSetAssignmentId");
        selectionMode = (ReferenceImageSetSelectionMode) getArguments().getSerializable("mode");
        setCancelable(true);
        // The default of false covers fragments built by newInstance, which store no reversal
        // flag.
        reversed = getArguments().getBoolean("referenceImageSetReversed", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_reference_image_set_view_single, container, false);
        ButterKnife.bind(this, view);
        // Only visibility is changed here; buttons not named in a case keep whatever the layout
        // gives them. SELECT is the only mode that shows the reverse button.
        switch (selectionMode) {
            case SHOW:
                editButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                try {
                    // A weight of 2 lets close take the space of the hidden edit and share
                    // buttons. If the parent is not a LinearLayout, the cast throws, the error is
                    // logged and the layout stays as it is.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
                    params.weight = 2;
                } catch (Exception e) {
                    Timber.e(e);
                }
                break;
            case EDIT:
                editButton.setVisibility(View.VISIBLE);
                break;
            case SELECT:
                selectButton.setVisibility(View.VISIBLE);
                reverseImageView.setVisibility(View.VISIBLE);
                break;
            case SHARE:
                shareButton.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

    @OnClick(R.id.button_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.button_edit)
    public void edit() {
        // The event carries only the id, so receivers must look the assignment up themselves.
        eventBus2.post(new LevelHolder(assignmentId));
        dismiss();
    }

    @OnClick(R.id.fab_reverse_image)
    public void reverseImage() {
        reversed = !reversed;
        // Changing the scale type on the existing hierarchy flips the shown image without
        // reloading it.
        imageDraweeView.getHierarchy().setActualImageScaleType(reversed ? new MirroredFitMatrixProvider() : ScalingUtils.ScaleType.FIT_CENTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data loads on every resume, so the fields refresh on returning to the dialog; with no
        // realm the views stay empty.
        if (realm != null) {
            assignment = realm.where(ReferenceImageSetAssignment.class)
                    .equalTo("id", assignmentId)
                    .findFirst();
            if (assignment != null) {
                titleTextView.setText(assignment.getDisplayName());
                // The date text is left unchanged when the assignment has no creation time.
                if (assignment.getCreatedAt() != null)
                    dateTextView.setText(DateUtils.dashedDateFormat.format(assignment.getCreatedAt()));
                descriptionTextView.setText(assignment.getDescription());

                // Without a remote photo, no request is made and the drawee keeps its previous
                // content.
                if (assignment.getRemotePhoto() != null) {
                    ImageRequest imageRequest =
                            ImageRequestBuilder
                                    .newBuilderWithSource(Uri.parse(assignment.getRemotePhoto().getLarge()))
                                    .build();
                    // A fresh hierarchy with a circular progress indicator is built on each
                    // resume. Its final scale type follows reversed, so a mirrored view survives
                    // pause and resume.
                    imageDraweeView.setHierarchy(new GenericDraweeHierarchyBuilder(activity.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setProgressBarImage(new CircularProgressDrawable(activity))
                            .setActualImageScaleType(reversed ? new MirroredFitMatrixProvider() : ScalingUtils.ScaleType.FIT_CENTER)
                            .build());

                    // Passing the old controller lets Fresco reuse it instead of building a new
                    // one on each resume.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                            .setOldController(imageDraweeView.getController())
                            .setControllerListener(new BaseControllerListener<ImageInfo>() {
                                @Override
                                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                                    super.onFinalImageSet(id, imageInfo, anim);
                                    // Once loaded, the drawee is given the real width and height
                                    // so zoom and fit are computed for this image. The field is
                                    // re-read and null-checked because unbinding may clear it
                                    // before the load finishes.
                                    if (imageInfo != null) {
                                        PhotoDraweeView photoDraweeView = imageDraweeView;
                                        if (photoDraweeView != null) {
                                            photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                        }
                                    }
                                }
                            })
                            .build();

                    imageDraweeView.setController(controller);
                }
            }
        }
    }

    @OnClick(R.id.button_select)
    public void select() {
        // A sticky post stays on the bus, so a subscriber that registers later still receives the
        // selection and its mirrored state.
        eventBus2.postSticky(new AssignmentToggle(assignment, reversed));
        UiUtils.showShortMessage(activity, getString(R.string.toast_message_reference_image_set_selected));
        dismiss();
    }

    @OnClick(R.id.button_share)
    public void share() {
        // Sharing needs the mosaic's xxxlarge image to be in the local cache already; otherwise
        // the tap does nothing.
        if (assignment != null && ImageLoader.isCached(Uri.parse(assignment.getMosaic().getXxxlarge()), activity)) {
            File file = ImageLoader.getCachedFile(Uri.parse(assignment.getMosaic().getXxxlarge()), activity);
            try {
                // The inserted image is titled from the id and date: id 42 gives "Reference 42 "
                // followed by the formatted date, or just "Reference 42 " with no date. The
                // returned content path becomes the shared stream.
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getPath(), "Reference " + assignment.getId() + " " + (assignment.getCreatedAt() != null ? DateUtils.dashedDateFormat.format(assignment.getCreatedAt()) : ""), "");
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                shareIntent.setType("image/jpeg");
                // The read-permission flag lets the receiving app open the MediaStore uri.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_intent_text_reference)));
            } catch (FileNotFoundException e) {
                UiUtils.showLongMessage(activity, getString(R.string.title_error));
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog spans the full display width and 70% of its height; a 2000-pixel-tall
            // display gives 1400.
            int width = UiUtils.getDisplayWidth(activity);
            int height = (int) (UiUtils.getDisplayHeight(activity) * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The dialog exists by the time the view is created, so the title can be set here; in
        // SELECT mode the no-title style leaves no title area to show it.
        getDialog().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }
}
