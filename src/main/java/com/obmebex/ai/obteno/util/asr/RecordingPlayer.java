/*
 * Turns the audio recorder plugin's latest .wav or .pcm file into a normalized, silence-trimmed
 * WAV beside it and plays it, doing the work on a new thread. Each failure path, such as no path,
 * an unread file or an exception, posts onDone to the application thread with Gdx.app.postRunnable
 * right away; on success the music's listener posts it.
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

public class RecordingPlayer {

    /**
     * Same trimSilence settings as DialogueRecordings.
     */
    public static final int frameSize = 1000;
    public static final float filterLow = 0.075f;
    public static final float filterHigh = 0.025f;

    public static void convertAndPlay(final JadeWorld world, final boolean deleteAfter, final Runnable onDone) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                byte[] pcm = null;

                if (Plugins.audioRecorder.getFilePath() != null) {
                    FileHandle file = Gdx.files.absolute(Plugins.audioRecorder.getFilePath());

                    try {
                        if (file.exists()) {
                            // Other extensions leave pcm null and end the run through the onDone
                            // branch below.
                            if (file.name().endsWith(".wav")) {
                                pcm = WavWriter.readPcmData(file);
                            } else if (file.name().endsWith(".pcm")) {
                                pcm = file.readBytes();
                            }
                        }
                    } catch (Exception e) {
                        ExceptionHandler.reportException(e);
                        pcm = null;
                    }
                }

                // Without audio there is nothing to play, so onDone is posted and the thread ends.
                if (pcm == null) {
                    Gdx.app.postRunnable(onDone);
                    return;
                }

                try {
                    pcm = PcmAudio.normalize(pcm, 1.0f);
                    pcm = PcmAudio.trimSilence(pcm, frameSize, filterLow, filterHigh);

                    FileHandle file = Gdx.files.absolute(Plugins.audioRecorder.getFilePath());
                    // The output shares the source's base name, so a .wav source is overwritten by
                    // its processed version.
                    FileHandle fileTarget = file.sibling(file.nameWithoutExtension() + ".wav");
                    WavWriter.writeWav(pcm, fileTarget, 16000, 1.0f);

                    if (fileTarget.exists()) {
                        // Relative to the local root, as loadMusic receives it.
                        String path = fileTarget.file().getAbsolutePath().replace(Gdx.files.local("").file().getAbsolutePath(), "");
                        final ManagedMusic music = world.getAsset().loadMusic(path);
                        music.setListener(new SoundListener() {

                            @Override
                            public void onSound(PlayableSound sound) {
                                // With deleteAfter, the written WAV is deleted and the music
                                // disposed before onDone is posted.
                                if (deleteAfter) {
                                    fileTarget.delete();
                                    music.dispose();
                                }
                                Gdx.app.postRunnable(onDone);
                            }
                        });
                        music.play();
                    } else {
                        Gdx.app.postRunnable(onDone);
                    }
                } catch (Exception e) {
                    ExceptionHandler.reportException(e);
                    Gdx.app.postRunnable(onDone);
                }
            }
        }).start();
    }
}
