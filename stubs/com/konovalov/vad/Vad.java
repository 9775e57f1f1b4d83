/*
 * Stand-in for com.konovalov.vad.Vad from android-vad (a voice activity detector for Android,
 * native WebRTC code). Why: no registry serves that library to this build.
 *
 * It holds only the members that the callers in src/main/java use, written from those callers,
 * and detects voice simply: the samples are cut into frames of the configured frame size, and a
 * frame is speech when its RMS level (as a fraction of 16-bit full scale) reaches the threshold of
 * the configured mode. A detector that is not started (or was stopped) detects nothing.
 */
package com.konovalov.vad;

public class Vad {

    private final VadConfig config;
    private volatile boolean running;

    public Vad(VadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config must not be null");
        }
        this.config = config;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    /** Whether any frame of the given 16-bit PCM samples is speech. */
    public boolean isSpeech(short[] audio) {
        if (!running || audio == null || audio.length == 0) {
            return false;
        }
        int frameSize = config.getFrameSize().getValue();
        double threshold = config.getMode().getEnergyThreshold();
        for (int start = 0; start < audio.length; start += frameSize) {
            int end = Math.min(audio.length, start + frameSize);
            if (rms(audio, start, end) >= threshold) {
                return true;
            }
        }
        return false;
    }

    private static double rms(short[] audio, int start, int end) {
        double sum = 0;
        for (int i = start; i < end; i++) {
            double sample = audio[i] / 32768.0;
            sum += sample * sample;
        }
        return Math.sqrt(sum / (end - start));
    }
}
