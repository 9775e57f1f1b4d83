/*
 * Declares the instruction side that AsrEntity pairs with its AsrAnimation, covering errors,
 * results, input level, correct and wrong marks, and spoken prompts, checks, rewards and answers.
 * AsrEntity passes its next step as the Runnable argument, so a sequence stalls unless the
 * implementation runs it. In playHintThen, the playOutcome callback is counted with the
 * animation's hint callback.
 */
package com.obmebex.gdx.asr.entity;

import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.media.PlayableSound;

import speech.Sentence;

public interface AsrInstruction {

    void init();

    void showErrorFor(String phrase, AsrException e);

    void showResultFor(Sentence sentence);

    void playOutcome(String phrase, Sentence sentence, Runnable callback);

    void setInputLevel(float inputLevel);

    void playPrompt(String phrase, Runnable destroy);

    void markWrong(String phrase);

    void markCorrect(String phrase);

    boolean isActive();

    void playSound(PlayableSound sound);

    void playSequence(String phrase, Runnable callback, String... sounds);

    void playCheck(String phrase, Sentence sentence, Runnable callback);

    void playSoundThen(PlayableSound sound, Runnable callback);

    void playReward(String phrase, Runnable destroy);

    String getLastPhrase();

    void playAnswer(String phrase, Runnable destroy);

    PlayableSound createSound(String soundKey, String... nextSound);

    void stopSound(PlayableSound sound);

}
