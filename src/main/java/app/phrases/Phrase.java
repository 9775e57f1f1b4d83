package app.phrases;

/**
 * One entry of the phrase table: a lookup key with its English and Chinese text.
 */
public class Phrase {

    public final String key;
    public final String english;
    public final String chinese;

    public Phrase(String key, String english, String chinese) {
        this.key = key;
        this.english = english;
        this.chinese = chinese;
    }
}
