package com.obmebex.gdx.asr.manager;

import com.obmebex.gdx.asr.AsrException;
import speech.Sentence;

/**
 * Receives what {@link AsrManager} hears during one recognition round. Each method does nothing
 * unless overridden.
 */
public abstract class AsrManagerListener {

    /**
     * The recognizer failed; the round is over.
     */
    public void onError(AsrException e) {
    }

    /**
     * An intermediate result while speech is still arriving, for display.
     */
    public void onResult(Sentence sentence) {
    }

    /**
     * The final result of the round's phrase.
     *
     * @param segment the round's attempt number
     */
    public void onPhrase(int segment, Sentence sentence) {
    }

    /**
     * The phrase has ended: a non-null callback means it was passed and goes on with the
     * callback, a null callback means it failed.
     */
    public void onPhraseEnd(int result, Sentence sentence, Runnable callback) {
    }
}
