package com.obmebex.gdx.asr.manager;

import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.SpeechRecognizer;

import layout.LayoutParams;
import speech.Sentence;

/**
 * 语音识别管理: drives the device speech recognizer (Plugins.speechRecognizer) one phrase at a
 * time and passes what it hears to an {@link AsrManagerListener}.
 */
public class AsrManager {

    /**
     * True while a round started by startRecognition has had no final result or error yet.
     */
    private boolean recording;

    /**
     * The recognizer is the device's; without one (e.g. on desktop) nothing is recorded.
     */
    public boolean isRecording() {
        return recording && Plugins.speechRecognizer != null && Plugins.speechRecognizer.isRecording();
    }

    /**
     * The microphone level from 0 to 1. The recognizer reports none, so this is NaN (unknown).
     */
    public float getInputLevel() {
        return Float.NaN;
    }

    /**
     * Hands the phrases to be recognized to the recognizer; the callback tells whether it could
     * start on them.
     */
    public void setPhrases(String[] phrases, SpeechRecognizer.StartCallback callback) {
        if (Plugins.speechRecognizer == null) {
            if (callback != null) {
                callback.onError(new AsrException("speech recognizer is not available"));
            }
            return;
        }
        Plugins.speechRecognizer.recognize(phrases, callback);
    }

    public void setConfig(LayoutParams config) {
        if (Plugins.speechRecognizer != null) {
            Plugins.speechRecognizer.setConfig(config);
        }
    }

    /**
     * Starts listening for the phrase. A result goes to onResult, and a phrase result (the
     * recognizers hand theirs in as partial ones) also to onPhrase (with the attempt number), a
     * failure to onError.
     */
    public void startRecognition(String phrase, final int attempt, final AsrManagerListener listener) {
        final SpeechRecognizer recognizer = Plugins.speechRecognizer;
        if (recognizer == null) {
            listener.onError(new AsrException("speech recognizer is not available, phrase:" + phrase));
            return;
        }

        recognizer.setRecognizerListener(new SpeechRecognizer.RecognizerListener() {

            @Override
            public void onPartial(Sentence sentence) {
                listener.onResult(sentence);
                listener.onPhrase(attempt, sentence);
            }

            @Override
            public void onResult(Sentence sentence) {
                recording = false;
                listener.onResult(sentence);
                listener.onPhrase(attempt, sentence);
            }

            @Override
            public void onError(AsrException t) {
                recording = false;
                listener.onError(t);
            }
        });

        recording = true;
        recognizer.start();
    }
}
