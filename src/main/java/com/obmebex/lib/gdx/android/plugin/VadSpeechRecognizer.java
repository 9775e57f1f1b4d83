/*
 * Recognizes speech by deciding whether each audio frame is voice, checking its volume first and a
 * voice activity detector second.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.konovalov.vad.Vad;
import com.konovalov.vad.VadConfig;
import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.plugin.asr.RecordingAsr;

public class VadSpeechRecognizer extends RecordingAsr {

    /**
     * Null until recognize runs, so setRecognizerListener, stopListening and isVoice need an
     * earlier recognize call.
     */
    private Vad vad;

    @Override
    protected boolean isVoice(short[] data, float volume) {
        // Frames louder than 0.1 count as voice without asking the detector, so only quieter
        // frames depend on it.
        if (volume > 0.1) {
            return true;
        }
        return vad.isSpeech(data);
    }

    @Override
    public void stopListening() {
        super.stopListening();
        vad.stop();
    }

    @Override
    public void setRecognizerListener(SpeechRecognizer.RecognizerListener recognizerListener) {
        super.setRecognizerListener(recognizerListener);
        this.vad.start();
    }

    @Override
    public void recognize(String[] keywords, SpeechRecognizer.StartCallback startCallback) {
        super.recognize(keywords, startCallback);

        // VAD at 16 kHz with 160-sample frames
        VadConfig.SampleRate sse_srate = VadConfig.SampleRate.SAMPLE_RATE_16K;

        VadConfig.FrameSize sse_frameSize = VadConfig.FrameSize.FRAME_SIZE_160;

        if (sse_srate == null) {
            throw new UnsupportedOperationException("Unsupported sampling rate");
        }
        if (sse_frameSize == null) {
            throw new UnsupportedOperationException("Unsupported frame size");
        }
        // Each recognize call builds a new detector for 16 kHz audio with 160-sample frames (10 ms
        // each, 160 / 16000 s) in very aggressive mode.
        vad = new Vad(VadConfig.newBuilder().setSampleRate(sse_srate).setFrameSize(sse_frameSize).setMode(VadConfig.Mode.VERY_AGGRESSIVE).build());

    }

}
