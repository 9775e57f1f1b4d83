/*
 * Keeps dialogue recordings as WAV files named by id under a local directory. saveRecording reads
 * the audio recorder plugin's latest .wav or .pcm file, normalizes it, trims silence, writes it as
 * the id's WAV and deletes the source; findRecordingSound and playRecording load that WAV later as
 * music.
 */
package com.obmebex.ai.obteno.util.asr;

import app.audio.PcmAudio;
import app.audio.WavWriter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundListener;
import com.obmebex.gdx.plugin.Plugins;

import files.FileUtils;

public class DialogueRecordings {

    /**
     * Passed to PcmAudio.trimSilence; RecordingPlayer holds the same values.
     */
    public static final int frameSize = 1000;
    public static final float filterLow = 0.075f;
    public static final float filterHigh = 0.025f;

    private static String recordingDir = "user/dialogue/recording";

    public static FileHandle recordingFile(String recordingId) {
        String path = recordingDir + "/" + recordingId + ".wav";
        return Gdx.files.local(path);
    }

    public static ManagedMusic findRecordingSound(JadeWorld<?, ?> world, String recordingId) {
        FileHandle file = recordingFile(recordingId);
        if (file.exists()) {
            // Strips the local root's absolute path, leaving a path relative to it with a leading
            // separator, as loadMusic receives it.
            String path = file.file().getAbsolutePath().replace(Gdx.files.local("").file().getAbsolutePath(), "");
            return world.getAsset().loadMusic(path);
        }
        return null;
    }

    public static void playRecording(JadeWorld<?, ?> world, String recordingId, final Runnable onDone) {
        ManagedMusic music = findRecordingSound(world, recordingId);
        if (music != null) {
            music.setListener(new SoundListener() {

                @Override
                public void onSound(PlayableSound sound) {
                    // onDone runs on the application thread via postRunnable, from the listener
                    // once the music reports back.
                    Gdx.app.postRunnable(onDone);
                }
            });
            music.play();
        } else {
            // Without a recording onDone is still posted, so callers get it even without a file.
            Gdx.app.postRunnable(onDone);
        }
    }

    public static void saveRecording(String recordingId) {
        if (Plugins.audioRecorder.getFilePath() != null) {
            FileHandle file = Gdx.files.absolute(Plugins.audioRecorder.getFilePath());
            if (file.exists()) {
                byte[] pcm = null;
                // Any other extension leaves pcm null, and the source file stays untouched.
                if (file.name().endsWith(".wav")) {
                    pcm = WavWriter.readPcmData(file);
                } else if (file.name().endsWith(".pcm")) {
                    pcm = file.readBytes();
                }
                if (pcm != null) {
                    pcm = PcmAudio.normalize(pcm, 1.0f);
                    pcm = PcmAudio.trimSilence(pcm, frameSize, filterLow, filterHigh);
                    try {
                        FileHandle fileTarget = recordingFile(recordingId);
                        FileHandle parent = fileTarget.parent();
                        // The directory is created on first save.
                        if (!FileUtils.exists(parent)) {
                            parent.mkdirs();
                        }
                        WavWriter.writeWav(pcm, fileTarget, 16000, 1.0f);
                    } catch (Exception e) {
                        ExceptionHandler.reportException(e);
                    }
                    // The recorder's file is removed once its audio was read, after the write
                    // attempt.
                    file.delete();
                }
            }
        }
    }

}
