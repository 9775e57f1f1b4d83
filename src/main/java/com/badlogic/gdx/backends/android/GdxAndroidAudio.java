/*
 * Audio back end that sends music and sounds to an Oboe-based implementation when it loaded and
 * the matching flag is set, and otherwise to the standard Android implementation. The Android
 * implementation always provides audio devices and recorders. Pause, resume, dispose and music
 * disposal go to both back ends. The constructor may clear the global GameFlags, which the later
 * factory calls read.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;

import barsoosayque.libgdxoboe.OboeAudio;

import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import app.config.GameFlags;
import app.config.ScreenConfig;

public class GdxAndroidAudio implements AndroidAudio {

    /**
     * Always created; it is the fallback for music and sounds and the only source of devices and
     * recorders.
     */
    private ModifiedAndroidAudio androidAudio;
    /**
     * Null when both flags were off at construction or Oboe failed to load.
     */
    private OboeAudio oboeAudio;

    private boolean isPaused;

    GdxAndroidAudio(Context context, AndroidApplicationConfiguration config) {
        androidAudio = new ModifiedAndroidAudio(context, config);

        // For one specific package name both flags are cleared, so Oboe is never created.
        if(ScreenConfig.packageName.equals("HNTV")) {
            GameFlags.musicEnabled = false;
            GameFlags.vibrationEnabled = false;
        }

        if (GameFlags.musicEnabled || GameFlags.vibrationEnabled) {
            try {
                // Catching Throwable also covers Errors, not only Exceptions. Any failure clears
                // both flags so later calls pick Android audio.
                oboeAudio = new OboeAudio(context.getAssets());
            } catch (Throwable e) {
                // Oboe不可用时全部使用Android音频
                GameFlags.musicEnabled = false;
                GameFlags.vibrationEnabled = false;
            }
        }
    }

    @Override
    public void dispose() {
        // Both disposals share one try, so an exception from androidAudio.dispose skips Oboe
        // disposal.
        try {
            androidAudio.dispose();
            if (oboeAudio != null) {
                oboeAudio.dispose();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public AudioDevice newAudioDevice(int samplingRate, boolean isMono) {
        return androidAudio.newAudioDevice(samplingRate, isMono);
    }

    @Override
    public AudioRecorder newAudioRecorder(int samplingRate, boolean isMono) {
        return androidAudio.newAudioRecorder(samplingRate, isMono);
    }

    @Override
    public Music newMusic(FileHandle file) {
        // The flag is checked on each call, so clearing GameFlags.musicEnabled later sends new
        // music to Android audio.
        if (oboeAudio != null && GameFlags.musicEnabled) {
            return oboeAudio.newMusic(file);
        } else {
            return androidAudio.newMusic(file);
        }
    }

    @Override
    public Sound newSound(FileHandle file) {
        // Sounds go to Oboe when Oboe exists and GameFlags.vibrationEnabled is set.
        if (oboeAudio != null && GameFlags.vibrationEnabled) {
            return oboeAudio.newSound(file);
        } else {
            return androidAudio.newSound(file);
        }
    }

    @Override
    public void notifyMusicDisposed(AndroidMusic music) {
        androidAudio.notifyMusicDisposed(music);
        // Both back ends are told, because the music may have come from either one.
        if (oboeAudio != null) {
            oboeAudio.notifyMusicDisposed(music);
        }
    }

    @Override
    public void pause() {
        isPaused = true;
        androidAudio.pause();
        if (oboeAudio != null) {
            oboeAudio.pause();
        }
    }

    @Override
    public void resume() {
        isPaused = false;
        androidAudio.resume();
        if (oboeAudio != null) {
            oboeAudio.resume();
        }
    }
}
