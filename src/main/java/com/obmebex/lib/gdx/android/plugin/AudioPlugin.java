/*
 * Adapts AudioService to the AudioPlayer interface. bindService binds to the service from the
 * libGDX activity, and once the connection arrives the service's position, completion, prepared
 * and error callbacks are wired to the PlayerListener set through setListener. Player calls must
 * wait until onServiceConnected has delivered the service, because each goes straight to the
 * service field.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.AudioPlayer;
import com.obmebex.lib.gdx.android.audio.AudioService;

import app.config.DebugFlags;

/**
 * 音频播放组件
 */
public class AudioPlugin implements AudioPlayer {

	public static final String TAG = "AndroidAudioPlugin";

	private AudioService service;
	private boolean bound;
    /**
     * The service callbacks read this field each time they fire, so setListener may be called
     * before or after binding.
     */
    private PlayerListener listener;

    /**
	 * 构造函数
	 */
	public AudioPlugin() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obmebex.gdx.plugin.AudioPlayer#setDataSource(java.lang.String)
	 */
	@Override
	public void setDataSource(String url) {
		if (DebugFlags.logEnabled) {
			Gdx.app.log(TAG, "play:" + url);
		}
		// The service chooses local or web playback from the url prefix.
		service.play(url);
	}

	@Override
	public void setListener(PlayerListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean isReady() {
		// Ready here means the service reports paused: a play request is active but not playing,
		// which includes a source that is still preparing.
		return service.isPaused();
	}

	@Override
	public int getCurrentPosition() {
		return service.getCurrentPosition();
	}

	@Override
	public int getDuration() {
		return service.getDuration();
	}

	/**
	 * Class for interacting with the main interface of the service.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast works because the service returns its own AudioBinder, which gives direct
            // access to the service object.
            AudioService.AudioBinder i = (AudioService.AudioBinder) binder;
			service = i.getService();
			bound = true;
			// when service is bound, set listeners on the player based on the
			// listener passed into setListener
            service.setPositionListener(new AudioService.PositionCallback() {
				@Override
				public void onPosition(MediaPlayer mediaPlayer, int position) {
					if (listener != null) {
						listener.onProgress(position);
					}
				}
			});

			service.setCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if (listener != null) {
						listener.onStart();
					}
				}
			});

			service.setPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					if (listener != null) {
						listener.onPrepared();
					}
				}
			});

			// Returning false leaves the error unhandled, so the player goes on to report
			// completion. The listener gets a new Throwable that carries neither the what nor the
			// extra code.
			service.setErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					if (listener != null) {
						listener.onError(new Throwable());
					}
					return false;
				}
			});
        }

		// Only bound is cleared; the service field and the callbacks already set on it stay as
		// they are.
		public void onServiceDisconnected(ComponentName className) {
			// This is called when the connection with the service has been
			// unexpectedly disconnected -- that is, its process crashed.
			bound = false;
		}
	};

	public void bindService() {
		// Establish a connection with the service.
		final GdxAndroidApplication androidApplication = (GdxAndroidApplication) Gdx.app;
		final Context activity = androidApplication.getActivity();
		if (activity != null && connection != null) {
            // BIND_AUTO_CREATE creates the service if it is not running. The same connection
            // instance is passed later to unbindService.
            activity.bindService(new Intent(activity, AudioService.class),
                    connection, Context.BIND_AUTO_CREATE);
		}
	}

	public void unbindService() {
		final GdxAndroidApplication androidApplication = (GdxAndroidApplication) Gdx.app;
		final Context activity = androidApplication.getActivity();
		if (activity != null && connection != null) {
			// Unbinding clears neither service nor bound, and Android does not call
			// onServiceDisconnected for a normal unbind.
			activity.unbindService(connection);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obmebex.gdx.plugin.AudioPlayer#isPlaying()
	 */
	@Override
	public boolean isPlaying() {
		return service.isPlaying();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obmebex.gdx.plugin.AudioPlayer#pause()
	 */
	@Override
	public void pause() {
		service.pause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obmebex.gdx.plugin.AudioPlayer#stop()
	 */
	@Override
	public void stop() {
		service.stop();
	}
}
