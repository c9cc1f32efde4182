/*
 * Swaps an ImageView between two drawables and plays one of two raw sounds at each swap, either
 * once per Shake call or on a loop driven by a Handler. The constructor casts the context to an
 * Activity and looks up the image view once, so it must be built from an Activity whose layout is
 * already set. The mCheck flag, shared by ColorRepeat and Shake, decides which image and sound
 * come next. Each play call replaces _player with a newly created MediaPlayer. startRepeatingTask
 * keeps toggling every mInterval milliseconds until stopRepeatingTask removes the posted callback.
 */
package net.pelvaro.lich365.base.utils.common.daunam;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import net.pelvaro.lich365.R;

public class ImageBlinkHelper {
    private Context _mContext;
    /**
     * Delay in milliseconds between toggles: 1000 gives one image swap and one sound per second.
     */
    private int mInterval = 1000;
    private Handler mHandler;

    private ImageView img1;
    /**
     * True means the next toggle shows xam2 with the can2 sound; false means xam1 with the can
     * sound.
     */
    private boolean mCheck;

    private MediaPlayer _player;

    public ImageBlinkHelper(Context context) {
        _mContext = context;
        mHandler = new Handler();
        // The cast throws ClassCastException for a non-Activity context, and the lookup returns
        // null if the current layout lacks this id.
        img1 = ((Activity) _mContext).findViewById(R.id.imv_thump_box_cast_coin_1);
        mCheck = false;
        _player = new MediaPlayer();
    }

    // Toggles the image and sound, then schedules itself again
    public final Runnable mBlinkRepeat = new Runnable() {
        @Override
        public void run() {
            ColorRepeat();
            // Reposting the same Runnable keeps the loop going; removeCallbacks with this instance
            // is what ends it.
            mHandler.postDelayed(mBlinkRepeat, mInterval);
        }

    };

    /**
     * Each call flips mCheck, so starting from false it gives xam1 with can, then xam2 with can2,
     * then xam1 again.
     */
    private void ColorRepeat() {
        if (mCheck) {
            play2();
            img1.setImageResource(R.drawable.xam2);
            mCheck = false;
        } else {
            img1.setImageResource(R.drawable.xam1);
            play1();
            mCheck = true;
        }
    }

    /**
     * The argument picks the state instead of mCheck, but mCheck is still updated so a later
     * ColorRepeat goes on with the other image.
     */
    public  void Shake(boolean check) {
        if (check) {
            play2();
            img1.setImageResource(R.drawable.xam2);
            mCheck = false;
        } else {
            img1.setImageResource(R.drawable.xam1);
            play1();
            mCheck = true;
        }
    }

    public void play1() {
        // Pausing first stops the clip that is still sounding before _player is pointed at a new
        // one.
        if (_player.isPlaying()) {
            _player.pause();
        }
        _player.release();
        MediaPlayer mp =
                MediaPlayer.create(_mContext ,_mContext.getResources().getIdentifier("can", "raw",_mContext.getPackageName() ));
        _player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new Play1PreparedListener());
        mp.setOnCompletionListener(new Play1CompletionListener());
    }

    public class Play1PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mPlayer) {
            // Starts the _player field rather than the mPlayer argument, so it acts on whichever
            // player was assigned most recently.
            _player.start();
        }
    }

    public class Play1CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mPlayer) {
        }
    }
    public void play2() {
        if (_player.isPlaying()) {
            _player.pause();
        }
        _player.release();
        MediaPlayer mp =
                MediaPlayer.create(_mContext ,_mContext.getResources().getIdentifier("can2", "raw",_mContext.getPackageName() ));
        _player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new Play2PreparedListener());
        mp.setOnCompletionListener(new Play2CompletionListener());
    }

    public class Play2PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mPlayer) {
            _player.start();
        }
    }

    public class Play2CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mPlayer) {
        }
    }

    public void startRepeatingTask() {
        // The first toggle runs at once on the calling thread, and run then schedules the next
        // one.
        mBlinkRepeat.run();
    }

    public void stopRepeatingTask() {
        // You can call this function to stop repeating task from running
        mHandler.removeCallbacks(mBlinkRepeat);
    }
}
