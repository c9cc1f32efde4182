/*
 * Makes an image view alternate between two drawables once a second, pairing each image with one
 * of two raw sounds. startRepeatingTask runs the first tick at once, and each tick re-posts itself
 * on the Handler until stopRepeatingTask removes it. mCheck records which frame comes next; Shake
 * sets a given frame directly and leaves mCheck pointing at the other one.
 */
package net.pelvaro.lich365.Utils.common.daunam;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import net.pelvaro.lich365.R;

public class ImageBlinkHelper {

	private int mInterval = 1000;
	private Handler mHandler;
	private ImageView img1;
	private MediaPlayer _player;
	private boolean mCheck;
	private Context _mContext;

	/**
	 * The context must be an Activity whose layout holds the image view, or the cast fails; the
	 * Handler binds to the constructing thread's Looper.
	 */
	public ImageBlinkHelper(Context paramContext) {
		_mContext = paramContext;
		this.mHandler = new Handler();
		img1 = (ImageView) ((Activity) _mContext)
				.findViewById(R.id.imv_thump_box_cast_coin_1);
		this.mCheck = false;
		_player = new MediaPlayer();
	}

	public Runnable blinkTask = new BlinkRunnable();

	public class BlinkRunnable implements Runnable {
		@Override
		public void run() {
			ColorRepeat();
			// Re-posting from inside the task keeps the one-second loop going; calling
			// startRepeatingTask twice would run two loops at once.
			mHandler.postDelayed(blinkTask, mInterval);
		}
	}

	private void ColorRepeat() {
		if (mCheck == true) {
			play2();
			img1.setImageResource(R.drawable.xam2);
			mCheck = false;
		} else {
			img1.setImageResource(R.drawable.xam1);
			play1();
			mCheck = true;
		}

	}

	public void Shake(boolean paramBoolean) {
		if (paramBoolean == true) {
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
	 * Releases the current player before replacing it, since a released MediaPlayer can't be used
	 * again. getIdentifier gives 0 when no raw resource has that name, and MediaPlayer.create then
	 * returns null.
	 */
	public void play1() {
		if (_player.isPlaying()) {
			_player.pause();
		}
		_player.release();

		Resources res = _mContext.getResources();
		int resID = res.getIdentifier("can", "raw", _mContext.getPackageName());
		_player = MediaPlayer.create(_mContext, resID);
		_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		_player.setOnPreparedListener(new Play1PreparedListener());
		_player.setOnCompletionListener(new Play1CompletionListener());
	}

	public void play2() {
		if (_player.isPlaying()) {
			_player.pause();
		}
		_player.release();

		Resources res = _mContext.getResources();
		int resID = res.getIdentifier("can2", "raw",
				_mContext.getPackageName());
		_player = MediaPlayer.create(_mContext, resID);
		_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		_player.setOnPreparedListener(new Play2PreparedListener());
		_player.setOnCompletionListener(new Play2CompletionListener());
	}

	public class Play1PreparedListener implements MediaPlayer.OnPreparedListener {
		@Override
		public void onPrepared(MediaPlayer mp) {
			// Starts _player, the newest player, rather than the mp argument.
			_player.start();
		}
	}

	public class Play1CompletionListener implements
			MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
		}
	}

	public class Play2PreparedListener implements MediaPlayer.OnPreparedListener {
		@Override
		public void onPrepared(MediaPlayer mp) {
			_player.start();
		}
	}

	public class Play2CompletionListener implements
			MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
		}
	}

	public void startRepeatingTask() {
		blinkTask.run();
	}

	public void stopRepeatingTask() {
		mHandler.removeCallbacks(blinkTask);
	}
}
