/*
 * Shows a captured photo that failed a quality check and lets the user keep or discard it.
 * newInstance packs the path and the blur and highlight-clipping results into arguments, onCreate
 * unpacks them, and onCreateView picks the message from the two pass flags. Accept posts an
 * ImageReviewAcceptedEvent with the path and both measurements. Cancel deletes the image file, and
 * dismissal, a NewDataAvailableEvent or destruction also delete it unless accept was pressed.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.event.NewDataAvailableEvent;
import co.galnotor.shark.event.ImageReviewAcceptedEvent;
import co.galnotor.shark.helpers.FileUtils;
import co.galnotor.shark.helpers.ImageLoader;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;

import me.relex.photodraweeview.PhotoDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageReviewDialog extends BaseFragment {

    @BindView(R.id.drawee_image_review)
    protected PhotoDraweeView imageDraweeView;

    @BindView(R.id.text_view_review_message)
    protected TextView reviewMessageTextView;

    private String imagePath;

    private double blurVariance;
    private double highlightClippingRatio;
    private boolean highlightClippingPassed;
    private boolean blurPassed;
    /**
     * Set only by accept, and checked on the exit paths to decide whether the image file is kept.
     */
    private boolean accepted;

    public static ImageReviewDialog newInstance(String imagePath,
                                                boolean highlightClippingPassed,
                                                boolean blurPassed,
                                                double highlightClippingRatio,
                                                double blurVariance) {
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        // These keys must match the ones read in onCreate; the pass flags are stored under the
        // "...Result" names.
        args.putBoolean("highlightClippingResult", highlightClippingPassed);
        args.putBoolean("blurResult", blurPassed);
        args.putDouble("highlightClippingRatio", highlightClippingRatio);
        args.putDouble("blurVariance", blurVariance);

        ImageReviewDialog fragment = new ImageReviewDialog();
        // The style gives the dialog a title bar, which onViewCreated fills with the screen title.
        fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_review);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        // Arguments are expected to come from newInstance; keys missing from the bundle read as
        // null, false or 0.0.
        Bundle args = getArguments();
        imagePath = args.getString("imagePath");
        blurVariance = args.getDouble("blurVariance");
        highlightClippingRatio = args.getDouble("highlightClippingRatio");
        blurPassed = args.getBoolean("blurResult");
        highlightClippingPassed = args.getBoolean("highlightClippingResult");
        // The dialog is not cancelable, so it closes only through accept, cancel or a NewDataAvailableEvent
        // event.
        setCancelable(false);
    }

    @OnClick
    public void accept() {
        // The flag is set before dismiss so that onDismiss and onDestroy keep the file that was
        // just accepted.
        accepted = true;
        eventBus.post(
                new ImageReviewAcceptedEvent(imagePath, blurVariance, highlightClippingRatio));

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_review_image, container, false);
        ButterKnife.bind(this, v);

        // If both tests failed, the combined message is shown. If only highlight clipping failed,
        // its own message is shown, and whenever highlight clipping passed, the blur message is
        // shown.
        if (!highlightClippingPassed) {
            if (!blurPassed) {
                reviewMessageTextView.setText(R.string.vision_tests_both_failed);
            } else {
                reviewMessageTextView.setText(R.string.vision_test_failed_highlight_clipping);
            }
        } else reviewMessageTextView.setText(R.string.vision_test_failed_blur);
        return v;
    }

    @Override
    public void onDestroy() {
        // Also covers the fragment being destroyed without any click, so an unreviewed image does
        // not stay on disk.
        if (!accepted) {
            FileUtils.deleteFile(imagePath);
        }

        super.onDestroy();
    }

    @OnClick
    public void cancel() {
        FileUtils.deleteFile(imagePath);
        dismiss();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void newDataAvailable(NewDataAvailableEvent event) {
        // Newer data makes this review obsolete, so an unaccepted image is dropped and the dialog
        // closed. ThreadMode.MAIN delivers the sticky event on the main thread, where dismiss must
        // run.
        if (!accepted) {
            FileUtils.deleteFile(imagePath);
        }

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!accepted) {
            FileUtils.deleteFile(imagePath);
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image is reloaded on each resume and skipped when no path was passed.
        if (!TextHelper.isNullOrEmpty(imagePath)) {
            imageDraweeView.setHierarchy(ImageLoader.buildHierarchyWithOverlay(activity));

            imageDraweeView.setController(
                    ImageLoader.loadPhoto(
                            imageDraweeView,
                            ImageLoader.buildFileRequest(imagePath)
                    )
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Example: on a 1080 x 1920 display the window becomes 972 x 1344, which is 90% of the
            // width and 70% of the height.
            dialog.getWindow().setLayout(
                    (int) (UiUtils.getDisplayWidth(activity) * 0.9),
                    (int) (UiUtils.getDisplayHeight(activity) * 0.7)
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().setTitle(getScreenTitle());
        super.onViewCreated(view, savedInstanceState);
    }
}
