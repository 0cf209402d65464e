/*
 * Draws play, pause, mute and unmute buttons and a countdown label for an ExoPlayer assigned from
 * outside, and passes button taps on to that player. A Player.Listener drives the controls:
 * play-state changes swap the play and pause buttons and start or stop a main-thread task that
 * reposts itself each second to refresh the label. Volume changes swap the mute buttons. Assigning
 * a player, or attaching the view, replays the player's current state through the same listener
 * methods, and detaching removes the listener and cancels the pending refresh.
 */
package co.galnotor.shark.ui.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import co.galnotor.shark.blue.R

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize

import java.util.concurrent.TimeUnit

class TutorialVideoControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val rootView: View
    private val playButton: ImageButton
    private val pauseButton: ImageButton
    private val muteButton: ImageButton
    private val unMuteButton: ImageButton
    private val remainingTimeText: TextView

    /**
     * Moves the listener from the old player to the new one and syncs the buttons in between.
     * Setting null detaches the old player but leaves the buttons showing their last state,
     * because updatePlayerControls returns early.
     */
    var exoPlayer: ExoPlayer? = null
        set(value) {
            field?.removeListener(playerListener)
            field = value
            updatePlayerControls()
            field?.addListener(playerListener)
        }

    /**
     * Only onIsPlayingChanged and onVolumeChanged do any work. updatePlayerControls also calls
     * these two directly to apply state without waiting for an event.
     */
    private val playerListener = object : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onPlaybackStateChanged(value: Int) {}
        override fun onPlayerError(error: PlaybackException) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onMetadata(metadata: Metadata) {}
        override fun onDeviceInfoChanged(value: DeviceInfo) {}
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
        ) {
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}
        override fun onPlaybackSuppressionReasonChanged(value: Int) {}
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playButton.visibility = if (!isPlaying) View.VISIBLE else View.GONE
            pauseButton.visibility = if (!isPlaying) View.GONE else View.VISIBLE

            // The Handler is created on the first play-state callback. Before that, every
            // handler?.removeCallbacks call in this class does nothing.
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            if (isPlaying) {
                // post runs updateTimeTask at once. The task then reposts itself every 1000 ms
                // while the player is playing, and removeCallbacks ends that loop on pause.
                handler?.post(updateTimeTask)
            } else {
                handler?.removeCallbacks(updateTimeTask)
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
        }

        override fun onVolumeChanged(volume: Float) {
            // Only a volume of exactly 0 shows the unmute button; any other value, such as 0.5,
            // shows mute.
            muteButton.visibility = if (volume != 0.0f) View.VISIBLE else View.GONE
            unMuteButton.visibility = if (volume == 0.0f) View.VISIBLE else View.GONE
        }

        override fun onCues(cues: CueGroup) {}
        override fun onAvailableCommandsChanged(value: Player.Commands) {}
        override fun onTracksChanged(tracks: Tracks) {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onPlayerErrorChanged(error: PlaybackException?) {}
        override fun onCues(cues: List<Cue>) {}
        override fun onRenderedFirstFrame() {}
        override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}
        override fun onIsLoadingChanged(loading: Boolean) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onAudioSessionIdChanged(value: Int) {}
        override fun onDeviceVolumeChanged(index: Int, flag: Boolean) {}
        override fun onTrackSelectionParametersChanged(videoSize: TrackSelectionParameters) {}
        override fun onLoadingChanged(enabled: Boolean) {}
    }

    private var handler: Handler? = null
    private val updateTimeTask = object : Runnable {
        override fun run() {
            updateRemainingTime()
        }
    }

    init {

        // With attachToRoot true, inflate adds the layout's children to this FrameLayout and
        // returns this view itself.
        rootView =
            LayoutInflater.from(context).inflate(R.layout.cv_tutorial_video_controls, this, true)

        // The non-null assertion throws if the layout has no btnPlay. The same holds for each id
        // below.
        playButton = findViewById<ImageButton>(R.id.btnPlay)!!
        playButton.setOnClickListener { view -> this.onPlayClick(view) }

        pauseButton = findViewById<ImageButton>(R.id.btnPause)!!
        pauseButton.setOnClickListener { view -> this.onPauseClick(view) }

        muteButton = findViewById<ImageButton>(R.id.btnMute)!!
        muteButton.setOnClickListener { view -> this.onMuteClick(view) }

        unMuteButton = findViewById<ImageButton>(R.id.btnUnMute)!!
        unMuteButton.setOnClickListener { view -> this.onUnMuteClick(view) }

        remainingTimeText = findViewById<TextView>(R.id.txtRemainingTime)!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        exoPlayer?.addListener(playerListener)
        // Pending ticks are cleared first, because updatePlayerControls may post updateTimeTask
        // again, and a leftover tick would start a second one-second loop.
        handler?.removeCallbacks(updateTimeTask)
        updatePlayerControls()
    }

    /**
     * Removing the listener and the pending tick stops all updates while detached; the Handler
     * itself is kept for reuse.
     */
    override fun onDetachedFromWindow() {
        exoPlayer?.removeListener(playerListener)
        handler?.removeCallbacks(updateTimeTask)
        super.onDetachedFromWindow()
    }

    private fun onPlayClick(view: View) {
        exoPlayer?.play()
    }

    private fun onPauseClick(view: View) {
        exoPlayer?.pause()
    }

    private fun onMuteClick(view: View) {
        exoPlayer?.setVolume(0f)
    }

    private fun onUnMuteClick(view: View) {
        exoPlayer?.setVolume(1f)
    }

    private fun updatePlayerControls() {
        val player = exoPlayer ?: return
        playerListener.onIsPlayingChanged(player.isPlaying)
        playerListener.onVolumeChanged(player.volume)
    }

    /**
     * Minutes are taken modulo 60 and seconds modulo 60. For example, 125000 ms gives "-2:05".
     * Hours are not shown, so 3725000 ms also gives "-2:05".
     */
    private fun formatRemainingTime(milliseconds: Long): String {
        return String.format(
            "-%d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * Remaining time is duration minus current position. For example, 90000 - 30000 = 60000 ms,
     * which shows as "-1:00".
     */
    private fun updateRemainingTime() {
        // Null when no player is attached or its duration is unknown, and then the label keeps its last text.
        val remainingDuration = (exoPlayer?.duration?.takeIf { it != C.TIME_UNSET }
            ?.minus((exoPlayer)?.currentPosition ?: 0L))
        // The label is written only when a remaining value exists, yet the next refresh below is
        // still scheduled while playing.
        if (remainingDuration != null) {
            remainingTimeText.text = formatRemainingTime(remainingDuration)
        }

        // Schedule the next refresh one second later while the player is still playing
        if (exoPlayer?.isPlaying == true) handler?.postDelayed(updateTimeTask, 1000)
    }
}
