/*
 * Playback uses one MediaPlayer, built only when both a URI and a Surface exist: setVideoURI and
 * the texture-available callback each call openVideo, and whichever of them runs second builds the
 * player. mCurrentState records what the player has reached, and mTargetState records what callers
 * asked for, so start, pause and seekTo calls made before preparation are kept and carried out by
 * the prepared listener. Completion and errors set both states to their end value and hide the
 * controller. When the texture is destroyed, the Surface and the player are released and the
 * wanted state is cleared, so a new texture reopens the same URI without starting playback by
 * itself.
 */
package net.pelvaro.lich365.ui.main;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * Video player drawn into a TextureView, so it can be moved, scaled and faded like any view. Works
 * like VideoView: setVideoPath, then start once prepared. Whether it takes the audio focus is a
 * setting (setShouldRequestAudioFocus).
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {

    /**
     * isInPlaybackState treats ERROR, IDLE and PREPARING as unusable; every other value means a
     * player that accepts start, pause, seek and position queries.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Set by setVideoURI and kept when the surface goes away, so openVideo can rebuild the player
     * for the same video.
     */
    private Uri mUri;
    /**
     * Null whenever no player is open; every method that uses it checks for null itself or calls
     * isInPlaybackState first.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Wraps the view's SurfaceTexture; it is created in onSurfaceTextureAvailable and released in
     * onSurfaceTextureDestroyed, so it is non-null only while the texture exists.
     */
    private Surface mSurface;
    private int mCurrentState = STATE_IDLE;
    // The state playback should reach once prepared
    private int mTargetState = STATE_IDLE;
    /**
     * Milliseconds asked for by seekTo before the player was ready; 0 means none is pending, and
     * setVideoURI or a seek on a ready player clears it.
     */
    private int mSeekWhenPrepared;
    /**
     * Read separately when openVideo requests focus and when abandonAudioFocus gives it back, so
     * the value at each of those moments decides.
     */
    private boolean mShouldRequestAudioFocus = true;
    private MediaController mMediaController;
    /**
     * Called from the internal prepared listener, before any pending seek or start is applied.
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener;

    public TextureVideoView(Context context) {
        super(context);
        initVideoView();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView();
    }

    /**
     * Every constructor registers the texture listener here, so the Surface, and with it the
     * player, can only appear once the texture is ready.
     */
    private void initVideoView() {
        setSurfaceTextureListener(mSurfaceTextureListener);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus) {
        mShouldRequestAudioFocus = shouldRequestAudioFocus;
    }

    /**
     * The old controller is hidden before the swap; the new one is bound now only if a player
     * exists, and otherwise openVideo binds it later.
     */
    public void setMediaController(MediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Clearing the pending seek makes a new video start from its beginning; with no surface yet,
     * openVideo returns at once and the texture callback opens the video later.
     */
    public void setVideoURI(Uri uri) {
        mUri = uri;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Unlike release, this stops the player first and always clears the target state; with no
     * player open it does nothing, not even abandoning audio focus.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
            abandonAudioFocus();
        }
    }

    private void openVideo() {
        if (mUri == null || mSurface == null) {
            // Opened again once both the path and the surface are there
            return;
        }
        // release(false) frees any previous player but keeps mTargetState, so a start requested
        // earlier still takes effect once the new player is prepared.
        release(false);
        if (mShouldRequestAudioFocus) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // The listener is null, so focus changes caused by other apps are never reported
                // to this view.
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            // Preparation finishes later, in mPreparedListener; until then the state is PREPARING,
            // and playback calls only update mTargetState.
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            // Bound here as well, because a controller set before any player existed had nothing
            // to bind to.
            attachMediaController();
        } catch (IOException | IllegalArgumentException | IllegalStateException ex) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // The failure goes through the same path as errors the player reports, which also
            // hides the controller.
            mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void attachMediaController() {
        if (mMediaPlayer != null && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            mMediaController.setAnchorView(this);
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mMediaPlayer);
            }
            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            // The pending seek runs only after the state is PREPARED, because seekTo checks
            // isInPlaybackState and would otherwise just store the value again.
            int seekToPosition = mSeekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            // This carries out a start() that was called before preparation finished and set the
            // target to PLAYING.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Setting both states to COMPLETED stops an earlier start request from repeating;
            // COMPLETED still counts as a playback state, so a later start() plays again.
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mMediaController != null) {
                mMediaController.hide();
            }
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (mMediaController != null) {
                mMediaController.hide();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };

    private final SurfaceTextureListener mSurfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // openVideo is called here because a URI set before the texture existed could not be
            // opened at that time.
            mSurface = new Surface(surfaceTexture);
            openVideo();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mMediaController != null) {
                mMediaController.hide();
            }
            // release(true) also clears the target state, so playback does not resume by itself
            // when a new texture appears.
            release(true);
            // Returning true lets the TextureView release the SurfaceTexture now, since the
            // Surface wrapping it was released just above.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    /**
     * Releases the player.
     *
     * @param clearTargetState whether the wanted state is forgotten as well
     */
    private void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            // reset puts the player back to idle before release frees it; clearing the field makes
            // isInPlaybackState return false.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
            // Focus is given back with the same null listener it was requested with.
            abandonAudioFocus();
        }
    }

    private void abandonAudioFocus() {
        if (mShouldRequestAudioFocus) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(null);
            }
        }
    }

    @Override
    public void start() {
        // Example: setVideoPath followed at once by start() leaves the state PREPARING and the
        // target PLAYING, and playback begins when the prepared listener calls start again.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pausing a ready player that is not playing leaves mCurrentState as it is, but the target
        // still becomes PAUSED, which cancels any pending auto-start.
        if (isInPlaybackState()) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
            }
        }
        mTargetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getDuration();
        }
        // -1 stands for an unknown duration while no prepared player exists.
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // The prepared listener applies this value; a second seek made before preparation
            // overwrites it.
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Buffering progress is not tracked, so a MediaController shows no buffered range.
        return 0;
    }

    /**
     * Only PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED pass this check.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentState != STATE_ERROR
                && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        // Returns 0 while no player exists.
        return mMediaPlayer != null ? mMediaPlayer.getAudioSessionId() : 0;
    }
}
