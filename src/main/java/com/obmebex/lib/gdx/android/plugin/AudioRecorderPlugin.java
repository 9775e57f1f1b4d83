/*
 * Exposes the music stream volume as a float from 0 to 1 through FloatProperty, reading and
 * writing it via the activity's AudioManager. Separately, it records microphone audio into a file
 * with MediaRecorder. startRecording and stopRecording must be paired: each start creates a new
 * recorder, and stop releases it.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.plugin.FloatProperty;

import java.io.IOException;

public class AudioRecorderPlugin implements FloatProperty {

	public static final String TAG = "AndroidAudioRecorderPlugin";
	private MediaRecorder recorder;
	private boolean recording;

	/**
	 * 构造函数
	 */
	public AudioRecorderPlugin() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obmebex.gdx.plugin.FloatProperty#getValue()
	 */
	@Override
	@SuppressLint("WrongConstant")
	public float getValue() {
 
		AudioManager audioManager = (AudioManager) ((GdxAndroidApplication) Gdx.app)
				.getActivity().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			int maxVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int currentVolume = audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Example: volume 7 with a maximum of 15 gives about 0.47.
			return (float) currentVolume / (float) maxVolume;
		}
		// 1 is returned when no AudioManager is available.
		return 1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.obmebex.gdx.plugin.FloatProperty#setValue(float)
	 */
	@Override
	@SuppressLint("WrongConstant")
	public void setValue(float value) {
		AudioManager audioManager = (AudioManager) ((GdxAndroidApplication) Gdx.app)
				.getActivity().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			int maxVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Rounds up, so any value above zero sets at least step 1: 0.5 with a maximum of 15
			// gives 7.5, which is set as 8. Flags 0 means no volume UI is shown.
			float setVolumeExactly = value * maxVolume;
			int setVolumeRound = (int) Math.ceil(setVolumeExactly);
			// A SecurityException from the volume change is ignored.
			try {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						setVolumeRound, 0);
			} catch (SecurityException se) {
				// nothing to do
			}
		}
	}

	public boolean isRecording() {
		return recording;
	}

	/**
	 * MediaRecorder needs this order: source, format, encoder, output file, then prepare and
	 * start. If prepare or start throws, the exception propagates and recording stays false.
	 */
	public void startRecording(FileHandle file) throws IOException {
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		recorder.setOutputFile(file.file().getAbsolutePath());
		recorder.prepare();
		recorder.start();
		recording = true;
	}

	public void stopRecording() {
		// stop recording
		try {
			recorder.stop();
		} finally {
			recorder.reset();
			recorder.release();
			recording = false;
		}
	}
}
