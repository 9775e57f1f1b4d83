/*
 * Holds one row of the listening-words data: a chapter label that ListeningWordTable.findWord
 * matches as "letter.id", plus three integer counts from the ChapterWords, LetterWords and
 * AllWords columns.
 */
package app.obteno;

import com.obmebex.gdx.data.DataRow;

public class ListeningWord {

    private String chapter;
    private int chapterWords;
    private int letterWords;
    private int allWords;

    public ListeningWord(DataRow entry) {
        chapter = entry.getString("Chapter");
        chapterWords = entry.getInt("ChapterWords");
        letterWords = entry.getInt("LetterWords");
        allWords = entry.getInt("AllWords");
    }

    public int getAllWords() {
        return allWords;
    }

    public String getChapter() {
        return chapter;
    }

    public int getLetterWords() {
        return letterWords;
    }
}
