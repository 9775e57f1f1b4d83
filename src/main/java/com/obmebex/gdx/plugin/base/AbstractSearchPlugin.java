/*
 * Simulates speech recognition. queryAsync schedules a job on the game thread after
 * FrameTiming.delay / FrameTiming.divisor; the job returns either the expected answers or a single
 * empty string and wraps them in a Sentence. The loading flag is true from the call until that job
 * runs. Synonym and weight maps are held by reference as given and feed getAlternatives and
 * getWeight.
 */
package com.obmebex.gdx.plugin.base;

import app.config.FrameTiming;
import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;
import game.plugin.GameThreadUtils;
import layout.LayoutParams;
import speech.Sentence;
import speech.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用语音识别插件
 */
public abstract class AbstractSearchPlugin implements SpeechRecognizer {
    protected boolean loading;
    private Map<String, List<String>> synonyms;
    private Map<String, Float> weights;
    protected LayoutParams config = LayoutParams.PRIMARY;

    protected void queryAsync(final String[] answers, final SpeechRecognizer.RecognizerListener listener) {
        loading = true;
        GameThreadUtils.scheduleOnGameThread(new Runnable() {
            public void run() {
                // A random draw below FrameTiming.chance yields the answers; otherwise the result
                // is one empty word, as a miss.
                String[] result = RandomUtil.nextFloat(1.0f) < FrameTiming.chance ? answers : new String[] {""};
                Sentence sentence = buildResult(result);
                loading = false;
                if (listener != null) {
                    listener.onPartial(sentence);
                }
            }
        }, FrameTiming.delay / FrameTiming.divisor);
    }

    @Override
    public List<String> getAlternatives(String word) {
        if (synonyms != null) {
            List<String> alt = synonyms.get(word);
            if (alt != null) {
                return alt;
            }
        }
        // Unknown words or an unset grammar give a new empty list, never null.
        return new ArrayList<>();
    }

    @Override
    public void setGrammar(Map<String, List<String>> synonyms) {
        this.synonyms = synonyms;
    }

    @Override
    public void setWeights(Map<String, Float> weights) {
        this.weights = weights;
    }

    @Override
    public void setConfig(LayoutParams config) {
        this.config = config;
    }

    @Override
    public float getWeight(String word) {
        // setWeights must have been called first, since a null map throws here. Unlisted words
        // fall back by length: "go" gets 0.5 and "hello" gets 1.0.
        Float weight = weights.get(word);
        if (weight != null) {
            return weight;
        }
        if (word.length() <= 2) {
            return 0.5f;
        }
        return 1.0f;
    }

    @Override
    public synchronized LayoutParams getConfig() {
        return config;
    }

    @Override
    public Map<String, Float> getWeights() {
        return weights;
    }

    @Override
    public Map<String, List<String>> getGrammar() {
        return synonyms;
    }

    /**
     * Recognition starts when the listener is set (setRecognizerListener), so nothing is left to
     * start here.
     */
    @Override
    public void start() {
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    protected Sentence buildResult(String[] words) {
        List<Word> list = new ArrayList<>();
        for (String w : words) {
            // Each answer is split on single spaces into words of confidence 1.0, while the best
            // guess is all answers joined. For example, {"open door"} gives words "open" and
            // "door" and best "open door", and the miss case {""} gives one empty word.
            String[] arr = w.split(" ");
            for (String x : arr) {
                list.add(new Word(x, 1.0f));
            }
        }
        Word best = new Word(StringUtil.join(words, " "), 1.0f);
        return new Sentence(best, list.toArray(new Word[0]));
    }

}
