/*
 * Stands in for speech by opening a text prompt through the cloud service that lists the expected
 * phrases, then turns the typed text into a sentence for the listener. Setting the listener marks
 * a result as pending. Confirming or cancelling the prompt clears that mark and delivers at most
 * one partial result. A callback that arrives after loading was cleared elsewhere is ignored.
 */
package com.obmebex.gdx.plugin.asr;

import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.util.StringUtil;

import input.InputCallback;
import speech.Sentence;
import speech.Word;

public class DialogAsr extends AbstractAsr {

    @Override
    public boolean isStopped() {
        return false;
    }

    @Override
    public void setRecognizerListener(final SpeechRecognizer.RecognizerListener listener) {
        if (!isRecording()) {
            AsrException exception = new AsrException("asr is not initiated");
            ExceptionHandler.reportException(exception);
        } else if (phrases == null) {
            AsrException exception = new AsrException("asr phrases is null");
            ExceptionHandler.reportException(exception);
        }

        loading = true;

        Plugins.cloudService.showInput("语音输入模拟器", "Phrases:" + StringUtil.join(phrases, ",") + "\n输入文字模拟语音输入：", new InputCallback() {
            @Override
            public void onInput(String input) {
                if (!loading) {
                    return;
                }

                // Example: typing "turn left" gives a sentence whose whole-text word is "turn
                // left" and whose words are "turn" and "left", each built with the value 1.
                String[] splits = input.split(" ");
                Word[] wordArray = new Word[splits.length];
                for (int i = 0; i < splits.length; i++) {
                    wordArray[i] = new Word(splits[i], 1);
                }

                loading = false;
                listener.onPartial(new Sentence(new Word(input, 1),  wordArray));
            }

            @Override
            public void cancel() {
                // Cancelling still answers the listener, with the empty sentence, as long as no
                // result was delivered first.
                if (loading) {
                    loading = false;
                    listener.onPartial(Sentence.EMPTY);
                }
            }
        });
    }

}
