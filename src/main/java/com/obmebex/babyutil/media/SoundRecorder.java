/*
 * Records microphone audio to the path it shares with the file sound it extends, so the same
 * object can play back what it recorded. startRecording sets recording only after the recorder has
 * started, and stopRecording clears it only when the delayed stop runs, so a new start in between
 * is refused.
 */
package com.obmebex.babyutil.media;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

public class SoundRecorder extends FileSound {
    private MediaRecorder recorder = null;
    private boolean recording;
    private long duration;

    static final int MAX_AMPLITUDE = 32768; // max value returned from recorder.getMaxAmplitude();
    static final int STOP_DELAY_MS = 500; // delay before the recorder is actually stopped

    public SoundRecorder(String path) {
        super(path);
    }

    public void deleteFile() {
        new File(getPath()).delete();
    }

    public long getDuration() {
        return duration;
    }

    public int getAmplitude() {
        if (recorder != null) {
            // Scales the peak to 0..99: for example, 16384 * 100 / 32769 gives 49. The method
            // returns -1 when there is no recorder.
            return recorder.getMaxAmplitude() * 100 / (MAX_AMPLITUDE+1);
        }
        return -1;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public synchronized boolean startRecording() {
        if (!recording) {
            recorder = new MediaRecorder();
            // The source, then the output format, then the encoder must be set in this order
            // before the output file and prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(getPath());
            try {
                recorder.prepare();
                recorder.start();
                recording = true;
                return true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public synchronized void stopRecording() {
        // stop and release the recorder after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (recorder != null) {
                    try {
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                        recording = false;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }}}, STOP_DELAY_MS);
    }


}
