/*
 * Plays one tutorial video in an ExoPlayer shown in a StyledPlayerView, and hands the same player
 * to the custom controls view. newInstance stores the tutorial in the arguments, and initViews
 * reads it, builds the player on first access, sets the media and starts playback. The player's
 * listener picks a preferred subtitle language whenever tracks change and copies every speed
 * change into the companion's playbackSpeed. That speed outlives this instance and is reapplied on
 * init and resume. onPause pauses the player and onDestroy releases it.
 */
package co.galnotor.shark.ui.activities.tutorial.detail

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.os.bundleOf
import co.galnotor.shark.blue.R
import co.galnotor.shark.base.BaseFragment
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.tutorial.TutorialContentsItem
import co.galnotor.shark.ext.bindFragmentView
import co.galnotor.shark.helpers.UiUtils
import co.galnotor.shark.ui.views.TutorialVideoControlsView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Locale

class TutorialVideoFragment : BaseFragment(R.layout.fragment_tutorial_video) {

    private val playerView by bindFragmentView<StyledPlayerView>(R.id.playView)
    private val controlsView by bindFragmentView<TutorialVideoControlsView>(R.id.tutorialVideoControls)

    /**
     * Stays null when the arguments lack the item; then no media is set, though prepare is still
     * called.
     */
    private var tutorialItem: TutorialContentsItem? = null

    /**
     * Built lazily the first time the player is built, which needs an attached fragment because of
     * requireContext.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(requireContext()).apply {
            // Track types: 2 = video, 3 = text
            buildUponParameters().setTrackTypeDisabled(2, false)
            buildUponParameters().setTrackTypeDisabled(3, false)
        }
    }

    /**
     * Lazy, so the block first runs inside initViews, after playerListener below has been
     * initialized despite being declared later.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()
            .also {
                it.addListener(playerListener)
            }
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            // Runs each time the available tracks change, for example once prepare has loaded the
            // media.
            selectDefaultAudioTrack(tracks)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            // Written to the companion so the next fragment instance starts at the same speed.
            playbackSpeed = playbackParameters.speed
        }
    }

    /**
     * Ignores the styles and sizes embedded in the file so every video's captions look alike:
     * fixed 25sp white text, raised by a tenth of the view height.
     */
    private fun configureSubtitles() {
        playerView?.subtitleView?.apply {
            setApplyEmbeddedFontSizes(false)
            setApplyEmbeddedStyles(false)
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            setBottomPaddingFraction(0.1f)
            setStyle(CaptionStyleCompat(Color.WHITE, Color.parseColor("#80000000"), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null))

            // The cast throws ClassCastException if the subtitle view's params are not margin
            // params; the margin is written into that existing params object.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = UiUtils.scaleByDensity(40)
        }
    }

    /**
     * Collects the language of every text-track format. It picks the one equal to the device
     * language, otherwise the last collected, and returns unchanged when there are none. With
     * ["en","de"], a "de" device gets "de" and an "fr" device also gets "de".
     */
    private fun selectDefaultAudioTrack(tracks: Tracks) {
        val audios = mutableListOf<String>()
        val titles = mutableListOf<String>()

        // Collect the languages of the text tracks (track type 3).
        tracks.groups.forEach { groupInfo ->
            if (groupInfo.getType() == 3) {
                val group = groupInfo.getMediaTrackGroup()

                for (i in 0 until group.length) {
                    // A null language becomes the string "null".
                    audios.add(group.getFormat(i).language.toString())
                    // Entries read like "1. English (label)", numbered from 1 in collection order.
                    titles.add("${titles.size + 1}. " + Locale(group.getFormat(i).language.toString()).displayLanguage + " (${group.getFormat(i).label})")
                }
            }
        }

        // The user's language if present, otherwise the fallback entry of the list.
        val language = audios.firstOrNull {
            // Compared with the default locale's language code as it is at each track change.
            it == Locale.getDefault().language
        } ?: audios.lastOrNull() ?: return

        // Apply the chosen language to the track selector
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setTrackTypeDisabled(2, false).setPreferredTextLanguage(language)
        )
    }

    override fun initViews() {
        ComponentHolder.getFragmentComponent().inject(this)

        arguments?.run {
            tutorialItem = getParcelable("tutorial_content")
        }

        // Restores the speed last seen by any instance in this process.
        player.setPlaybackSpeed(playbackSpeed)

        playerView?.player = player

        // Runs after the view has its player.
        configureSubtitles()

        controlsView?.exoPlayer = player

        // A missing or blank URL leaves the player without a media item.
        tutorialItem?.file?.url?.takeIf { it.isNotBlank() }?.let {
            player.setMediaItem(MediaItem.fromUri(it))
        }

        // With playWhenReady set, playback starts by itself once enough is buffered.
        player.prepare()
        player.setPlayWhenReady(true)
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun unbindViewModel() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released with the fragment rather than its view, so the player lives through view
        // recreation.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // onResume does not restart playback; it only reapplies the speed.
        if (player.isPlaying()) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        player.setPlaybackSpeed(playbackSpeed)
    }

    companion object {

        /**
         * Shared by all instances in the process; 1f is normal speed.
         */
        private var playbackSpeed: Float = 1f

        fun newInstance(tutorialContentsItem: TutorialContentsItem): TutorialVideoFragment {
            return TutorialVideoFragment().apply {
                // The key must match the one initViews reads.
                arguments = bundleOf("tutorial_content" to tutorialContentsItem)
            }
        }
    }
}
