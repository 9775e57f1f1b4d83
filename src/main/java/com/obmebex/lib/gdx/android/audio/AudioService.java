/*
 * Runs a single MediaPlayer inside an Android service. Clients either bind through AudioBinder to
 * call its public methods, or send PLAY, STOP and PAUSE intents that onStartCommand handles.
 * playSource keeps the current path and the player together: a request for the same path resumes
 * the existing player, while a new path releases the old player and prepares a fresh one
 * asynchronously. Once prepared, startPlayback starts the player and a background thread that
 * reports the position to the position callback until playback stops. Listener callbacks are
 * forwarded only while the player that raised them is still the current one.
 */
package com.obmebex.lib.gdx.android.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * Audio background service
 */
public class AudioService extends Service {

	static final String TAG = "AudioService";
	/**
	 * Sleep between position reports, in milliseconds; at 100 ms the position callback fires about
	 * ten times a second while playing.
	 */
	static final int POLL_INTERVAL_MS = 100;
	static final boolean DEBUG = true;
	public final static String PLAY_ACTION = "com.obmebex.lms.audio.service.action.PLAY";
	public final static String STOP_ACTION = "com.obmebex.lms.audio.action.service.STOP";
	public final static String PAUSE_ACTION = "com.obmebex.lms.audio.action.service.PAUSE";
	public final static String EXTRA_URL = "com.obmebex.lms.audio.extra.service.URL";
	public final static String EXTRA_PATH = "com.obmebex.lms.audio.extra.service.PATH";
	/**
	 * Errors with this what code are returned as unhandled, without logging and without reaching
	 * errorListener.
	 */
	final static int IGNORED_ERROR_CODE = -38;
	private final IBinder binder = new AudioBinder();
	private MediaPlayer mediaPlayer;
	private String currentPath;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private PositionCallback positionListener;
	private OnPreparedListener preparedListener;
	private StopCallback stopListener;
	/**
	 * Set by every play request and cleared by stop(); isPaused combines it with isPlaying to tell
	 * paused from stopped.
	 */
	private boolean active;

	public AudioService() {
	}

	/**
	 * Called from onPrepared and when the same path is requested again. If start throws, the
	 * failure is logged and no polling thread is started.
	 */
	private void startPlayback() {
		try {
			mediaPlayer.start();
			startProgressPolling();
		} catch (Exception e) {
			Log.e(TAG, "fail to start media player");
		}
	}

	/**
	 * Each call starts a new thread. The loop ends once the player is null or not playing, or when
	 * getCurrentPosition throws IllegalStateException after the player was released.
	 */
	private void startProgressPolling() {
		Thread pollingThread = new Thread(new Runnable() {
			public void run() {
				while (mediaPlayer != null && isPlaying()) {
					// Each pass copies the fields into locals, so a concurrent stop() that nulls
					// mediaPlayer cannot change the player between the null check and the call.
					MediaPlayer player = mediaPlayer;
					PositionCallback listener = positionListener;
					if (listener != null && player != null) {
						int position;
						try {
							position = player.getCurrentPosition();
						} catch (IllegalStateException e) {
							break;
						}
						listener.onPosition(player, position);
					}
					try {
						// An interrupt is only logged; the loop keeps polling until playback ends.
						Thread.sleep(POLL_INTERVAL_MS);
					} catch (InterruptedException e) {
						Log.e(TAG, "thread wait was interrupted");
					}
				}
			}
		});

		pollingThread.start();
	}

	/**
	 * Returns the position in milliseconds, or -1 when there is no player or the player is in a
	 * state that rejects the query.
	 */
	public int getCurrentPosition() {
		if (mediaPlayer != null) {
			try {
				return mediaPlayer.getCurrentPosition();
			} catch (IllegalStateException e) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * Returns the duration in milliseconds, with the same -1 convention as getCurrentPosition.
	 */
	public int getDuration() {
		if (mediaPlayer != null) {
			try {
				return mediaPlayer.getDuration();
			} catch (IllegalStateException e) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * True while a play request is active but the player is not playing, which includes the time a
	 * new source spends preparing.
	 */
	public boolean isPaused() {
		return active && !isPlaying();
	}

	/**
	 * Any exception from the status check counts as not playing.
	 */
	public boolean isPlaying() {
		try {
			return mediaPlayer != null && mediaPlayer.isPlaying();
		} catch (Exception e) {
			Log.e(TAG, "fail to check media player status");
		}
		return false;
	}

	/**
	 * Does nothing unless the player is playing, and exceptions from pause are dropped. active
	 * stays true, so isPaused reports true afterwards.
	 */
	public void pause() {
		Log.d(TAG, "pause");
		if (isPlaying()) {
			try {
				mediaPlayer.pause();
			} catch (Exception e) {
			}
		}
	}

	public void play(String url) {
		if (!(url.startsWith("http://") || url.startsWith("https://"))) {
			playSource(url, true);
		} else {
			playSource(url, false);
		}
	}

	/**
	 * The local flag only changes the log messages; both kinds of path go unchanged to
	 * setDataSource.
	 */
	public void playSource(final String path, final boolean local) {
		if (local) {
			Log.d(TAG, "play local, path:" + path);
		} else {
			Log.d(TAG, "play web, url:" + path);
		}

		active = true;
		// Same path as the current one: the existing player is reused and only restarted if it is
		// not playing.
		if (currentPath != null && currentPath.equals(path)) {
			if (!isPlaying()) {
				startPlayback();
			}
		} else {
			// Switching sources while playing goes through stop(), which also calls stopListener
			// and clears currentPath and active. Otherwise the old player is reset and released
			// directly, without notifying stopListener.
			if (currentPath != null) {
				if (isPlaying()) {
					stop();
				} else if (mediaPlayer != null) {
					mediaPlayer.reset();
					mediaPlayer.release();
				}
				mediaPlayer = null;
				// Set again because stop() may have cleared it.
				active = true;
			}

			currentPath = path;
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			Log.d(TAG, "creating new media player, audio session id:"
					+ mediaPlayer.getAudioSessionId());
			// attach callbacks
			mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
				public void onPrepared(MediaPlayer mediaPlayer) {
					Log.d(TAG, "media player is prepared, audio session id:"
							+ mediaPlayer.getAudioSessionId());
					// Ignores callbacks from a player that a later playSource call has already
					// replaced.
					if (AudioService.this.mediaPlayer == mediaPlayer) {
						Log.d(TAG, "media player is starting, audio session id:"
								+ mediaPlayer.getAudioSessionId());
						startPlayback();
						if (preparedListener != null) {
							preparedListener.onPrepared(mediaPlayer);
						}
					}
				}
			});

			mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

				public void onCompletion(MediaPlayer mediaPlayer) {
					Log.d(TAG, "media player has completed, audio session id:"
							+ mediaPlayer.getAudioSessionId());
					if (AudioService.this.mediaPlayer == mediaPlayer) {
						if (completionListener != null) {
							completionListener.onCompletion(mediaPlayer);
						}
					}
				}
			});

			mediaPlayer.setOnErrorListener(new OnErrorListener() {
				public boolean onError(MediaPlayer mediaPlayer, int what,
						int extra) {
					if (AudioService.this.mediaPlayer == mediaPlayer) {
						if (what == IGNORED_ERROR_CODE) {
							return false;
						}
						Log.d(TAG,
								"media player has encountered an error, audio session id:"
										+ mediaPlayer.getAudioSessionId()
										+ ", error code:" + what
										+ ", extra code:" + extra);
						if (errorListener != null) {
							// The registered listener decides whether the error counts as handled.
							// Without a listener false is returned, which lets MediaPlayer go on
							// to call its completion listener.
							return errorListener
									.onError(mediaPlayer, what, extra);
						}
					}
					return false;
				}
			});

			try {
				if (local) {
					Log.d(TAG,
							"media player is preparing local data source, path:"
									+ path);
				} else {
					Log.d(TAG,
							"media player is preparing web data source, url:"
									+ path);
				}
				mediaPlayer.setDataSource(path);

				// Preparation is asynchronous; playback starts in onPrepared, not here.
				mediaPlayer.prepareAsync();
			} catch (Exception e) {
				// A failing setDataSource or prepareAsync is only logged; errorListener is not
				// called.
				Log.d(TAG, "fail to prepare media player");
			}

		}
	}

	public void setCompletionListener(
			OnCompletionListener completionCallback) {
		this.completionListener = completionCallback;
	}

	public void setErrorListener(OnErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// Releases the player without calling stopListener. Nulling the field also ends the
		// polling loop.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Intents without an action, or with any other action, are ignored.
		if (intent != null && intent.getAction() != null) {
			if (intent.getAction().equals(PLAY_ACTION)) {
				// EXTRA_URL wins when both extras are present, and it is always played as a web
				// source whatever its prefix.
				if (intent.hasExtra(EXTRA_URL)) {
					String url = intent.getExtras().getString(EXTRA_URL);
					if (url != null) {
						playSource(url, false);
					}
				} else if (intent.hasExtra(EXTRA_PATH)) {
					String path = intent.getExtras().getString(EXTRA_PATH);
					if (path != null) {
						playSource(path, true);
					}
				}
			} else if (intent.getAction().equals(STOP_ACTION)) {
				stop();
			} else if (intent.getAction().equals(PAUSE_ACTION)) {
				pause();
			}
		}
		// START_STICKY asks the system to recreate the service after it is killed; the redelivered
		// intent may be null, which the check above ignores.
		return START_STICKY;
	}

	/**
	 * Sets stop callback to invoke before stop.
	 */
	public void setStopListener(StopCallback stopListener) {
		this.stopListener = stopListener;
	}

	/**
	 * Sets callback to be invoked when the media source is ready for playback.
	 */
	public void setPreparedListener(OnPreparedListener onPreparedListener) {
		this.preparedListener = onPreparedListener;
	}

	public void setPositionListener(PositionCallback positionCallback) {
		this.positionListener = positionCallback;
	}

	public void stop() {
		// stopListener runs before the player is torn down, so it can still read the position.
		// Clearing currentPath makes the next play request, even for the same path, build a new
		// player.
		if (stopListener != null) {
			stopListener.onStop();
		}
		active = false;
		currentPath = null;
		Log.d(TAG, "stop");
		if (mediaPlayer != null) {
			// MediaPlayer.stop is called only on a playing player; reset and release follow in
			// every case.
			if (isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Class for clients to access.
	 */
	public class AudioBinder extends Binder {
		public AudioService getService() {
			// Return this instance so clients can call public methods
			return AudioService.this;
		}
	}

	/**
	 * Callback for getting the status of current player position.
	 */
	public interface PositionCallback {
		void onPosition(MediaPlayer mediaPlayer, int position);
	}

	/**
	 * Callback for handling stop event.
	 */
	public interface StopCallback {
		void onStop();
	}
}
