/*
 * Loads the extra-knowledge rows from a bundled JSON table and answers queries by letter and
 * chapter. load() must run first, because every query walks the list it fills. Each query filters
 * a fresh list by letter and sorts it by id with compareEntries. The chapter and progress filters
 * then narrow that sorted list, so their results stay in id order. Chapters are matched as keys
 * built by ChapterNames.chapterKey, so entry chapter 2 is compared with "chapter2".
 */
package app.obteno;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ExtraKnowledgeTable {

    private static final String PATH = "aiphonics/extra_knowledge.json";

    private List<ExtraKnowledgeEntry> entries;

    /**
     * Orders ids by their integer part, which is the whole id or, if that does not parse, the id
     * without its last character. Equal numbers put the shorter id first and then compare the
     * text, so "9" < "10" < "10a" < "10b". An id that fails both parses, such as one with two
     * trailing letters, throws out of the sort.
     */
    private static int compareEntries(ExtraKnowledgeEntry e1, ExtraKnowledgeEntry e2) {
        String id1 = e1.getId();
        String id2 = e2.getId();

        int number1;
        try {
            number1 = Integer.parseInt(id1);
        } catch (Throwable t) {
            number1 = Integer.parseInt(id1.substring(0, id1.length() - 1));
        }

        int number2;
        try {
            number2 = Integer.parseInt(id2);
        } catch (Throwable t) {
            number2 = Integer.parseInt(id2.substring(0, id2.length() - 1));
        }

        int comparison = Integer.compare(number1, number2);
        if (comparison != 0) {
            return comparison;
        }

        // 同样的整数部分，则优先选择长度较小的
        if (id1.length() > id2.length()) {
            return 1;
        } else if (id1.length() < id2.length()) {
            return -1;
        }

        // 同样的数字部分，再比较字符
        return id1.compareTo(id2);
    }

    public List<ExtraKnowledgeEntry> entriesForLetter(String letter) {
        List<ExtraKnowledgeEntry> filteredEntries = new ArrayList<ExtraKnowledgeEntry>();

        for (ExtraKnowledgeEntry entry : entries) {
            if (StringUtil.equal(entry.getLetter(), letter)) {
                filteredEntries.add(entry);
            }
        }
        sortEntries(filteredEntries);
        return filteredEntries;
    }

    /**
     * chapter must be a full key such as "chapter2"; a bare "2" never matches.
     */
    public List<ExtraKnowledgeEntry> entriesForLetterAndChapter(String letter, String chapter) {
        List<ExtraKnowledgeEntry> entries = entriesForLetter(letter);
        List<ExtraKnowledgeEntry> filteredEntries = new ArrayList<ExtraKnowledgeEntry>();
        for (ExtraKnowledgeEntry entry : entries) {
            if (StringUtil.equal(chapter, ChapterNames.chapterKey(entry.getChapterNumber()))) {
                filteredEntries.add(entry);
            }
        }
        return filteredEntries;
    }

    /**
     * The letter's entries whose chapter is complete, in id order: the ones the learner has met.
     */
    public List<ExtraKnowledgeEntry> getProgressByLetter(String letter) {
        List<ExtraKnowledgeEntry> learnedEntries = new ArrayList<ExtraKnowledgeEntry>();
        for (ExtraKnowledgeEntry entry : entriesForLetter(letter)) {
            // An entry counts once its own chapter is complete for this letter, and the id order
            // from entriesForLetter is kept.
            if (AppGlobals.lessonManager.isChapterComplete(letter, ChapterNames.chapterKey(entry.getChapterNumber()))) {
                learnedEntries.add(entry);
            }
        }
        return learnedEntries;
    }

    public void load() {
        DataTable data = new DataTable(Gdx.files.internal(PATH));

        // Replaces any earlier list, so a second load rereads the file instead of appending.
        entries = new ArrayList<ExtraKnowledgeEntry>();

        for (DataRow row : data.getRows()) {
            ExtraKnowledgeEntry entry = new ExtraKnowledgeEntry(row);
            entries.add(entry);
        }
    }

    /** 按Id排序 */
    public void sortEntries(List<ExtraKnowledgeEntry> entries) {
        // Sorts the caller's list in place, and callers use that mutated list.
        entries.sort((e1, e2) -> compareEntries(e1, e2));
    }

}
