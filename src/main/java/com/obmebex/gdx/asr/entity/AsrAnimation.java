/*
 * Declares the visual side of a speech exercise that AsrEntity drives: live input level, progress,
 * result and error display, and timed plays. Each play method takes a Runnable that AsrEntity uses
 * as the next step, so a sequence only continues once that Runnable runs.
 */
package com.obmebex.gdx.asr.entity;

import com.obmebex.gdx.asr.AsrException;

import speech.Sentence;

public interface AsrAnimation {

    public void init();

    public void playIntro(Runnable callback);

    public void clearAll();

    public void showError(String phrase, AsrException e);

    public void setLevel(float inputLevel);

    public void showResultData(Sentence params);

    public void hideResult(String phrase);

    public void showProgress(String phrase, float progress);

    public void playFailure(String phrase, Runnable callback);

    /**
     * AsrEntity.playHintThen runs its own callback only after both this callback and the one given
     * to AsrInstruction.playOutcome have run.
     */
    public void playHint(String phrase, Sentence params, Runnable callback);

    public void playAudio(String phrase, boolean isDescription, Runnable callback);

    public void playPhrase(String phrase, Runnable callback);

    public void playFeedback(String phrase, Sentence params, Runnable callback);

    public void playResult(String phrase, Sentence sentence, Runnable callback);

    public void stopAll();

    /**
     * The argument is AsrEntity's next step, such as starting the answer or the phrase play.
     */
    public void playOutro(Runnable isComplete);

    public void reset();

}
