/*
 * Holds one vocabulary row: its letter, chapter number, the word key used in word lists, and
 * English and Chinese texts. All values are read once at construction, and there are no setters.
 */
package app.obteno;

import com.obmebex.gdx.data.DataRow;

public class VocabularyWord {

    private String letter;
    private int chapterNumber;
    private String word;
    private String english;
    private String chinese;

    /**
     * Column names must match the data file's headers exactly, including case.
     */
    public VocabularyWord(DataRow entry) {
        letter = entry.getString("Letter");
        chapterNumber = entry.getInt("ChapterNumber");
        word = entry.getString("Word");
        english = entry.getString("English");
        chinese = entry.getString("Chinese");
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public String getLetter() {
        return letter;
    }

    public String getWord() {
        return word;
    }
}
