/*
 * Answers each listening request after a delay, with the stored phrases on a successful random
 * draw and a single empty string otherwise.
 */
package com.obmebex.gdx.plugin.asr;

import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.util.RandomUtil;

import app.config.FrameTiming;
import game.plugin.GameThreadUtils;
import speech.Sentence;

public class RandomAsr extends AbstractAsr {

    @Override
    public boolean isStopped() {
        return false;
    }

    @Override
    public void setRecognizerListener(final SpeechRecognizer.RecognizerListener listener) {
        loading = true;

        // The delay is responseTime divided by timeScale; for example, 2 with a timeScale of 2
        // waits 1.
        GameThreadUtils.scheduleOnGameThread(new Runnable() {
            @Override
            public void run() {
                String[] words;
                float random = RandomUtil.nextFloat(1.0f);
                // For example, a successRate of 0.8 accepts a draw of 0.5 and rejects a draw of
                // 0.9.
                if (random < FrameTiming.successRate) {
                    words = phrases;
                } else {
                    words = new String[]{""};
                }

                Sentence result = buildResult(words);

                loading = false;
                if (listener != null) {
                    listener.onPartial(result);
                }
            }
        }, FrameTiming.responseTime / FrameTiming.timeScale);
    }
}
