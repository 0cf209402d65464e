/*
 * Shows one gallery entry as a video with standard playback controls. ButterKnife injects the
 * VideoView in onFinishInflate. bind then checks that the Realm object is still valid and has a
 * non-empty path before handing the path to the player.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;

import io.realm.RealmObject;

import timber.log.Timber;

public class GalleryVideoItemView extends GalleryItemView {

    @BindView(co.galnotor.shark.blue.R.id.gallery_video_view) protected VideoView videoView;

    public GalleryVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(int position, PresentableInGallery item) {
        // The cast requires a RealmObject. Unlike the image view, an empty path is rejected here as well as
        // a null one.
        if (!((RealmObject) item).isValid() || item.getFilePath() == null || item.getFilePath().isEmpty()) {
            // An invalid entry is only logged; the VideoView keeps any source set by an earlier
            // bind.
            Timber.e("GalleryVideoItem.bind() called with empty video path or invalid data");
        } else {
            // Any exception thrown during setup is logged and swallowed, so bind returns normally
            // even when the player cannot be configured.
            try {
                MediaController mediaController = new MediaController(getContext());
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.parse(item.getFilePath()));
                videoView.requestFocus();
                // Playback is never started here; the user starts it through the MediaController
                // attached above.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoView.seekTo(0); // move to the first frame
                    }
                });
            } catch (Exception e) {
                Timber.e(e, "Video player initialization failed");
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
