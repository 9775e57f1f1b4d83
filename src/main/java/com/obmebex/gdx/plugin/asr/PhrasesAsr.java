/*
 * Answers each listening request with a sentence built from the stored phrases after a fixed
 * delay.
 */
package com.obmebex.gdx.plugin.asr;

import com.obmebex.gdx.plugin.SpeechRecognizer;

public class PhrasesAsr extends AbstractAsr {

    @Override
    public boolean isStopped() {
        return false;
    }

    @Override
    public void setRecognizerListener(final SpeechRecognizer.RecognizerListener listener) {
        loading = true;

        // Waits config.noInputTimeout; because the task is tracked, stopListening can cancel it
        // before it answers.
        scheduleTask(() -> deliverPhrases(listener), config.noInputTimeout);
    }

    private void deliverPhrases(SpeechRecognizer.RecognizerListener listener) {
        loading = false;

        listener.onPartial(buildResult(phrases));
    }

}
