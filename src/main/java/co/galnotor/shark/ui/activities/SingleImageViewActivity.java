/*
 * Shows one stored image and, when the caller allows it, lets the user delete it. onCreate reads
 * the image id and the delete flag from the intent and looks up the file path in Realm. onResume
 * loads that file into the view and shows the delete button if allowed, and onPause hides the
 * button again. Deleting asks for confirmation, clears the image through the inherited image set
 * DAO, and finishes the activity from that call's callback.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.ImageLoader;
import co.galnotor.shark.helpers.UiUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.MaterialDialog;

import me.relex.photodraweeview.PhotoDraweeView;

public class SingleImageViewActivity extends SharkBaseActivity {

    @BindView(R.id.drawee_image_view)
    protected PhotoDraweeView photoDraweeView;

    @BindView(R.id.fab_delete_image)
    protected FloatingActionButton fabDelete;

    private String imagePath;
    private String imageId;
    private boolean canDelete;

    @OnClick(R.id.fab_delete_image)
    protected void deletePhoto() {
        UiUtils.showWarningDialog(SingleImageViewActivity.this,
                getString(R.string.alert_dialog_message_discard_image),
                (dialog, which) -> {

                    AnalyticsLogger2.logImageDeleted("Detailed", -2);

                    // The blocking progress stays up until clearImage calls back. dismissAndFinish
                    // then removes it, closes the dialog and ends the activity, in that order.
                    showBlockingProgress(false);
                    if (realm != null) {
                        imageSetDao.clearImage(imageId,
                                () -> dismissAndFinish(dialog)
                        );
                    }
                });
    }

    private void dismissAndFinish(final MaterialDialog dialog) {
        dismissProgress();
        dialog.dismiss();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image_view);
        // Injection must come before the Realm lookup below. ButterKnife.bind must follow
        // setContentView so the bound ids exist in the inflated layout.
        ComponentHolder.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar();
        Intent intent = getIntent();
        imageId = intent.getStringExtra("imageId");
        // A missing extra gives false, so showFabLater is only reached when the caller passed
        // true.
        canDelete = intent.getBooleanExtra("canDelete", false);
        // The path is read only once, here, and every onResume reuses it. A change made to the
        // record while this screen is open is therefore not picked up.
        if (realm != null) {
            imagePath = (realm.where(Image.class).equalTo("id", imageId).findFirst())
                    .getFilePath();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        fabDelete.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadImage();
        if (canDelete) {
            showFabLater(fabDelete);
        }
    }

    private void loadImage() {
        // With a null or empty path, for example a record whose path is empty, no hierarchy or
        // controller is set and only an error is logged.
        if (TextUtils.isEmpty(imagePath)) {
            Timber.e("Image path null");
        }
        else {
            photoDraweeView.setHierarchy(ImageLoader.buildHierarchyWithOverlay(this));
            photoDraweeView.setController(ImageLoader.loadPhoto(photoDraweeView,
                    ImageLoader.buildFileRequest(imagePath)));
        }
    }
}
