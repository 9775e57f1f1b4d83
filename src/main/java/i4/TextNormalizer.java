package i4;

/**
 * Turns a voice text into the file name its recording is stored under, the way the word voices
 * are named: spaces and hyphens become '_' and apostrophes are dropped ("Ice-Cream" gives
 * "Ice_Cream", "don't" gives "dont"). Case is left to the caller.
 */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text.replace(" ", "_").replace("-", "_").replace("'", "");
    }
}
