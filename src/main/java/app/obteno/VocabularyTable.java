/*
 * Loads every vocabulary row from a bundled JSON table and answers word queries by letter and
 * chapter; load() must run first. wordsByChapter builds one word list for each chapter number that
 * sceneNavigator gives. lessonWordsFor keeps only the chapters that lessonManager reports unlocked
 * and flattens them into one list. Other methods put the "<letter>big" and "<letter>small" size
 * words in front or combine several letters. Each filter keeps the file's row order.
 */
package app.obteno;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** 储藏字母所有词汇 */
public class VocabularyTable {

    private static final String PATH = "aiphonics/vocabulary.json";

    private List<VocabularyWord> words;

    /** This gets a full list of all words */
    public List<String> allWords() {
        List<String> all = new ArrayList<String>();
        // Walks LETTERS from a to z, so words come grouped by letter and, within a letter, by
        // chapter; the demo key is never included.
        for (String letter : Letters.LETTERS) {
            all.addAll(wordsForLetter(letter));
        }
        return all;
    }

    /**
     * Only the lowercase letters a to z match; any other string gives null, and a null letter
     * throws.
     */
    public String countryForLetter(String letter) {
        if (letter.equals("a")) {
            return "africa";
        } else if (letter.equals("b")) {
            return "brazil";
        } else if (letter.equals("c")) {
            return "canada";
        } else if (letter.equals("d")) {
            return "denmark";
        } else if (letter.equals("e")) {
            return "edinburgh";
        } else if (letter.equals("f")) {
            return "france";
        } else if (letter.equals("g")) {
            return "greece";
        } else if (letter.equals("h")) {
            return "hungary";
        } else if (letter.equals("i")) {
            return "india";
        } else if (letter.equals("j")) {
            return "japan";
        } else if (letter.equals("k")) {
            return "korea";
        } else if (letter.equals("l")) {
            return "luxembourg";
        } else if (letter.equals("m")) {
            return "mexico";
        } else if (letter.equals("n")) {
            return "norway";
        } else if (letter.equals("o")) {
            return "orlando";
        } else if (letter.equals("p")) {
            return "portugal";
        } else if (letter.equals("q")) {
            return "quebec";
        } else if (letter.equals("r")) {
            return "russia";
        } else if (letter.equals("s")) {
            return "space_city";
        } else if (letter.equals("t")) {
            return "turkey";
        } else if (letter.equals("u")) {
            return "underground_city";
        } else if (letter.equals("v")) {
            return "vietnam";
        } else if (letter.equals("w")) {
            return "warsaw";
        } else if (letter.equals("x")) {
            return "jinx_town";
        } else if (letter.equals("y")) {
            return "yummy_town";
        } else if (letter.equals("z")) {
            return "zambia";
        }
        return null;
    }

    public List<String> lessonWordsFor(String letter) {

        List<List<String>> chapters = new ArrayList<List<String>>();
        List<List<String>> allChapters = wordsByChapter(letter);

        LessonInfoV3 plan = AppGlobals.lessonManager.getOrCreateLesson(letter);
        List<String> possibleChapters = AppGlobals.sceneNavigator.getChapterTitles(letter);
        // Titles and numbers from sceneNavigator are paired by index, so both lists must have the
        // same length and order. For "b" with chapter1 and chapter2 unlocked and chapter3 locked,
        // only the first two chapters' words are kept, in order.
        for (int i = 0; i < possibleChapters.size(); i++) {
            if (AppGlobals.lessonManager.isChapterUnlocked(letter, possibleChapters.get(i))) {
                chapters.add(allChapters.get(i));
            }
        }
        return ListUtils.flatten(chapters);
    }

    public List<String> randomLessonWordsFor(String letter) {
        List<String> wordsForLetter = ListUtils.concatAll(lessonWordsFor(letter));
        LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(letter);
        // The size words are added only once chapter1 is unlocked, big ahead of small, so "b"
        // gives ["bbig", "bsmall", ...].
        if (AppGlobals.lessonManager.isChapterUnlocked(letter, "chapter1")) {
            wordsForLetter.add(0, letter + "small");
            wordsForLetter.add(0, letter + "big");
        }
        return wordsForLetter;
    }

    /**
     * The unlocked words of all the given letters, taken letter by letter in a shuffled order. The
     * letters list is shuffled in place, so it must be modifiable.
     */
    public List<String> shuffleWords(List<String> letters) {
        List<String> shuffled = new ArrayList<String>();
        // Only the order of letters changes; each letter's words stay one block in chapter order.
        for (String letter : ListUtils.shuffle(letters)) {
            shuffled.addAll(lessonWordsFor(letter));
        }
        return shuffled;
    }

    public List<VocabularyWord> entriesForLetter(String letter) {
        List<VocabularyWord> filteredEntries = new ArrayList<VocabularyWord>();

        for (VocabularyWord entry : words) {
            if (StringUtil.equal(entry.getLetter(), letter)) {
                filteredEntries.add(entry);
            }
        }
        return filteredEntries;
    }

    public List<VocabularyWord> entriesForLetterChapter(String letter, int chapter) {
        List<VocabularyWord> filteredEntries = new ArrayList<VocabularyWord>();
        for (VocabularyWord entry : words) {
            // Same filter as wordsForLetterChapter, but it returns whole rows instead of word
            // strings.
            if (StringUtil.equal(entry.getLetter(), letter) && entry.getChapterNumber() == chapter) {
                filteredEntries.add(entry);
            }
        }
        return filteredEntries;
    }

    public List<String> wordsForLetter(String letter) {
        // Concatenates the per-chapter lists, so words follow the navigator's chapter order
        // whether a chapter is locked or not.
        return ListUtils.flatten(wordsByChapter(letter));
    }

    public List<String> wordsForLetterChapter(String letter, int chapterNumber) {
        List<String> entries = new ArrayList<String>();
        for (VocabularyWord word : words) {
            if (StringUtil.equal(word.getLetter(), letter) && word.getChapterNumber() == chapterNumber) {
                entries.add(word.getWord());
            }
        }
        return entries;
    }

    public List<String> wordsForLetterWithSizes(String letter) {
        List<String> wordsForLetter = wordsForLetter(letter);
        // 往index 0里添加元素，依次是(letter)small和(letter)big，因此big排在最前面
        wordsForLetter.add(0, letter + "small");
        wordsForLetter.add(0, letter + "big");
        return wordsForLetter;
    }

    public List<List<String>> wordsByChapter(String letter) {
        List<String> possibleChapters = AppGlobals.sceneNavigator.getChapterNumbers(letter);
        List<List<String>> chapterWords = new ArrayList<List<String>>();
        for (String possibleChapter : possibleChapters) {
            // Chapter numbers come as strings and must parse as integers, or this throws
            // NumberFormatException. A chapter with no rows still adds an empty list, which keeps
            // positions aligned with the chapter titles.
            chapterWords.add(wordsForLetterChapter(letter, Integer.parseInt(possibleChapter)));
        }
        return chapterWords;
    }

    public void load() {
        DataTable data = new DataTable(Gdx.files.internal(PATH));

        // Each load replaces the list instead of appending to it.
        words = new ArrayList<VocabularyWord>();

        for (DataRow row : data.getRows()) {
            VocabularyWord word = new VocabularyWord(row);
            words.add(word);
        }
    }
}
