package speech;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recognised speech: the whole spoken text plus its ordered words, compared against expected text
 * by score.
 */
public class Sentence {

    public static final float SCORE_NONE = 0.f;
    public static final float SCORE_PARTIAL = 0.5f;
    public static final float SCORE_FULL = 1.f;

    /** An empty speech */
    public static final Sentence EMPTY = new Sentence(new Word("", 1.0f), new Word[0]);

    /** The original text spoken */
    private Word sentence;

    /** ordered word list */
    private Word[] words;

    public Sentence(Word sentence, Word[] words) {
        this.sentence = sentence;
        this.words = words;
    }

    /** Checks whether any word of the sentence contains the given word. */
    public boolean containsWord(String word) {
        word = TextUtil.replaceUnderscores(word);

        // Substring test per word, so "at" is found in "cat".
        for (Word value : words) {
            if (value.getText().contains(word)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets a value indicating the similarity with input text.
     * 
     * This helps to do more relaxed matching. For instance, text = "two things"
     * while sentence = "a thing".
     * 
     * It will still return something with low score because of synonyms.
     */
    public float score(String text) {
        // Underscores become spaces before matching; a null text throws here.
        text = TextUtil.replaceUnderscores(text);

        // A missing or blank spoken text never matches, even an empty query.
        if (sentence == null || StringUtil.isEmpty(sentence.getText())) {
            return SCORE_NONE;
        }

        // check full hit first, this is fast way.
        if (sentence.getText().contains(text)) {
            return SCORE_FULL;
        }

        if (words == null || words.length == 0) {
            return SCORE_NONE;
        }

        // slower check with each word:
        List<String> textWords = Arrays.asList(text.split(" "));
        List<String> sentenceWords = new ArrayList<>();
        for (int i = 0; i < words.length; ++i) {
            sentenceWords.add(words[i].getText());
        }

        // Example: text "red apple" with "apple" weighted above 1.0, sentence text "red fruit"
        // where "fruit" is a synonym of "apple": fullTotal 1, fullPartialHit 1, partialGet 1, so
        // the result is SCORE_PARTIAL.
        int fullGet = 0;
        int fullTotal = 0;
        int partialGet = 0;
        int partialTotal = 0;
        int fullPartialHit = 0;
        int partialPartialHit = 0;
        for (String textWord : textWords) {

            // Splitting on single spaces yields empty pieces for repeated spaces; they count
            // toward nothing.
            if (StringUtil.isEmpty(textWord)) {
                continue;
            }

            List<String> synonyms = Plugins.speechRecognizer.getAlternatives(textWord);
            // Words the dictionary weights above 1.0 are required; the rest only help a partial
            // match.
            boolean fullTest = Plugins.speechRecognizer.getWeight(textWord) > 1.0f;
            if (fullTest) {
                // Exact word equality here, unlike the substring test against the whole text
                // above.
                if (sentenceWords.contains(textWord)) {
                    fullGet += 1;
                } else if (ListUtils.intersect(sentenceWords, synonyms).size() > 0) {
                    fullPartialHit += 1;
                }
                fullTotal += 1;
            } else {
                if (sentenceWords.contains(textWord)) {
                    partialGet += 1;
                } else if (ListUtils.intersect(sentenceWords, synonyms).size() > 0) {
                    partialPartialHit += 1;
                }
                partialTotal += 1;
            }
        }

        // perfect match
        if (fullGet == fullTotal && partialGet == partialTotal) {
            // Also reached when every query piece is empty, since all counts stay zero.
            return SCORE_FULL;
        }

        // partial match
        if (fullGet + fullPartialHit == fullTotal
                && fullGet + fullPartialHit + partialGet + partialPartialHit > 0) {
            return SCORE_PARTIAL;

        }

        // Reached when a required word has neither an exact nor a synonym hit, or nothing matched
        // at all.
        return SCORE_NONE;
    }

    /** Checks if this is an empty sentence. */
    public boolean isEmpty() {
        // A null sentence throws here, unlike in score; both text and tag must be empty.
        return StringUtil.isEmpty(sentence.getText()) && StringUtil.isEmpty(sentence.getTag());
    }

    /**
     * Checks if this sentence exactly matches word.
     */
    public boolean isExactMatch(String word) {
        // Exact float comparison works because score only ever returns one of the three constants.
        return score(word) == SCORE_FULL;
    }

    /**
     * Checks if this sentence with low precision matches word.
     */
    public boolean isPartialMatch(String word) {
        // True for both SCORE_PARTIAL and SCORE_FULL.
        return score(word) >= SCORE_PARTIAL;
    }

    /** Gets the sentence. */
    public final Word getSentence() {
        return sentence;
    }

    /** Gets words contained in the Sentence. */
    public Word[] getWords() {
        // Returns the internal array itself, so changes by callers affect this sentence.
        return words;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");

        sb.append("\tsentence:" + sentence + ",\n");

        sb.append("\twords:[\n");
        // Throws if words is null, although score tolerates a null array.
        for (int i = 0; i < words.length; i++) {
            sb.append("\t\t" + words[i]);
            if (i < words.length - 1) {
                sb.append(",");
            }
            sb.append("\n");
        }
        sb.append("\t]\n");

        sb.append("}");
        return sb.toString();
    }
}
