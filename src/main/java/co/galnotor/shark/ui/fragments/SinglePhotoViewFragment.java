/*
 * Shows one stored photo with its name and description in a dialog sized to the screen.
 * newInstance puts the photo id in the arguments, onCreate reads it back and onCreateView binds
 * the views. Each onResume looks the photo up in the inherited realm and loads its large image
 * through Fresco into the zoomable view. When the photo has no large image, a message dialog is
 * shown and no image is loaded.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.views.CircularProgressDrawable;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.PhotoDraweeView;

public class SinglePhotoViewFragment extends BaseFragment {
    @BindView(R.id.text_view_question_photo_title)
    protected TextView titleTextView;
    @BindView(R.id.drawee_single_question_photo)
    protected PhotoDraweeView imageDraweeView;
    @BindView(R.id.text_view_question_photo_description)
    protected TextView descriptionTextView;
    /**
     * Read in onCreate from the arguments; getInt gives 0 if the key is missing.
     */
    private int photoId;

    public static SinglePhotoViewFragment newInstance(int photoId) {

        Bundle args = new Bundle();
        args.putInt("photoId", photoId);
        SinglePhotoViewFragment fragment = new SinglePhotoViewFragment();
        // The titled dialog style is set at creation; the title text itself is set in
        // onViewCreated.
        fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_photo);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        // The arguments must exist, so the fragment should be built through newInstance.
        photoId = getArguments().getInt("photoId");
        // Lets the user dismiss the dialog.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_photo_single_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


        // The photo is looked up on every onResume call. With no realm or no row for the id, the views
        // stay empty.
        if (realm != null) {
            Photo photo = realm.where(Photo.class).equalTo("id", photoId).findFirst();
            if (photo != null) {
                titleTextView.setText(photo.getName());
                descriptionTextView.setText(photo.getDescription());
                if(photo.getPhoto() != null) {

                    // Title and description are already filled. Returning here skips setting the
                    // hierarchy and controller, so the image view stays empty.
                    if(photo.getPhoto().getLarge() == null){
                        new MaterialDialog.Builder(getActivity()).title("Resim")
                                .content("Önizleme resimi bulunamadı!")
                                .positiveText("Tamam")
                                .onPositive((dialog, which) -> dialog.hide())
                                .build().show();
                        return;
                    }

                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo.getPhoto().getLarge())).build();
                    // The hierarchy is rebuilt on each resume: the image is fit-centered, and a
                    // circular progress drawable shows while it loads.
                    GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(activity.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setProgressBarImage(new CircularProgressDrawable(activity));
                    imageDraweeView.setHierarchy(builder.build());
                    // Passing the old controller lets Fresco reuse it when onResume runs again,
                    // instead of building a new one.
                    AbstractDraweeController draweeController =
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(imageRequest)
                                    .setOldController(imageDraweeView.getController()).setControllerListener(new BaseControllerListener<ImageInfo>() {
                                @Override
                                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                                    super.onFinalImageSet(id, imageInfo, animatable);
                                    // After the final image arrives, its real pixel size is passed
                                    // to the zoomable view so its scaling matches the image. The
                                    // null check skips this if the view has been cleared.
                                    if (imageInfo != null) {
                                        if (imageDraweeView != null) {
                                            imageDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                        }
                                    }
                                }
                            })
                                    .build();
                    imageDraweeView.setController(draweeController);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized to 90% of the display width and 70% of its height; a 1080 by
            // 1920 display gives 972 by 1344. This only happens when the fragment is shown as a
            // dialog.
            dialog.getWindow().setLayout((int) (UiUtils.getDisplayWidth(activity) * 0.9),
                    (int) (UiUtils.getDisplayHeight(activity) * 0.7));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getDialog is used without a null check, so this fragment must be shown as a dialog. The title
        // is set before super runs.
        getDialog().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }
}
