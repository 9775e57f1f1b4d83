/*
 * Records microphone audio on a background thread and saves part of it as a WAV file under a
 * per-scene, per-index path. startRecording resets the shared fields and hands recordAudio to the
 * thread executor. After that, the caller steers the read loop only through the state field, by
 * calling pauseRecording and then finishRecording. Once stopping is seen, the worker reads until
 * enough data exists, cuts a slice, writes the file and reports to the listener.
 */
package com.obmebex.ai.obteno.game.song.base;

import app.audio.PcmAudio;
import app.audio.WavWriter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class SongRecorder {
    private static String recordingDir = "user/song/recording";

    /** 录音采样率 */
    public static int sampleRate = 16000;

    private static int idleState = 0;
    private static int recordingState = 1;
    private static int pausedState = 2;
    private static int stoppingState = 3;

    public static FileHandle getRecordingFile(String scene, int index) {
        return Gdx.files.local(getRecordingPath(scene, index));
    }

    public static String getRecordingPath(String scene, int index) {
        // For example, scene "a" and index 2 give "user/song/recording/a/2.wav", which
        // getRecordingFile resolves against local storage.
        return recordingDir + "/" + scene + "/" + index + ".wav";
    }

    public static boolean hasRecording(String scene, int index) {
        FileHandle recordingFile = SongRecorder.getRecordingFile(scene, index);
        // A file of zero length counts as no recording.
        return recordingFile.exists() && recordingFile.length() > 0;
    }

    private AudioRecorder recorder;
    private int state = idleState;
    private long startTime;
    private long pauseStartTime;
    private long stopTime;
    private int stopOffset;
    /**
     * Grows by 512 per 256-short read (buffer.length * 2) and is compared with stopOffset.
     */
    private int sampleCount;
    private RecordingListener listener;

    private void recordAudio(String scene, int index) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        short[] buffer = new short[256];
        recorder = Gdx.audio.newAudioRecorder(sampleRate, true);

        startTime = System.currentTimeMillis();
        try {
            while (true) {
                // Reading goes on while paused, so data keeps building up until the offset set by
                // finishRecording is reached.
                if (state == recordingState || state == pausedState || state == stoppingState) {
                    recorder.read(buffer, 0, buffer.length);
                    bytes.write(PcmAudio.shortsToBytes(buffer));
                    sampleCount += buffer.length * 2;
                    // The loop ends only once the data reaches stopOffset, which keeps the
                    // copyOfRange end inside the captured bytes.
                    if (state == stoppingState && sampleCount >= stopOffset) {
                        state = idleState;
                    }
                } else {
                    break;
                }
            }

            // Keeps the bytes from the offset of the pause moment up to the offset of the finish
            // moment, both measured from startTime.
            byte[] pcm = Arrays.copyOfRange(bytes.toByteArray(),
                    (int) PcmAudio.secondsToBytes(((float) (pauseStartTime - startTime)) / 1000, sampleRate, 1.0f),
                    stopOffset);
            writeWav(pcm, getRecordingFile(scene, index));
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (IOException e) {
            state = idleState;
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            // Runs after success and after an IOException, so the recorder is released either way.
            recorder.dispose();
        }
    }

    private void writeWav(byte[] pcm, FileHandle file) throws IOException {
        // The old file is removed first, so a null pcm leaves no file at this path.
        if (file.exists()) {
            file.delete();
        }

        if (!file.parent().exists()) {
            file.parent().mkdirs();
        }

        if (pcm != null) {
            pcm = PcmAudio.normalize(pcm, 1.0f);
            try {
                WavWriter.writeWav(pcm, file, sampleRate, 1.0f);
            } catch (IOException e) {
                ExceptionHandler.reportException(e);
                file.delete();
                throw e;
            }
        }
    }

    public void startRecording(String scene, int index) {
        state = recordingState;
        startTime = 0;
        pauseStartTime = 0;
        stopTime = 0;
        stopOffset = 0;
        sampleCount = 0;
        // Fields are reset before submitting, so the worker does not start with offsets from an
        // earlier take.
        Plugins.threadExecutor.submit(() -> recordAudio(scene, index));
    }

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    public void pauseRecording() {
        state = pausedState;
        pauseStartTime = System.currentTimeMillis();
    }

    public void finishRecording() {
        // Finishing works only from the paused state; called while recording, it does nothing and
        // the loop keeps running.
        if (state == pausedState) {
            state = stoppingState;
            stopTime = System.currentTimeMillis();
            // Converted with the same secondsToBytes call that recordAudio uses for the slice
            // start.
            stopOffset = (int) PcmAudio.secondsToBytes(((float) (stopTime - startTime)) / 1000, sampleRate, 1.0f);
        }
    }

    public interface RecordingListener {
        void onSuccess();

        void onError(Exception e);
    }
}
