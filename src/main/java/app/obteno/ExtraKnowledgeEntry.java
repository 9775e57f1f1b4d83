/*
 * Holds one row of the extra-knowledge data. The Letter, ChapterNumber, Name and Id columns are
 * copied once at construction, and the entry has no setters.
 */
package app.obteno;

import com.obmebex.gdx.data.DataRow;

public class ExtraKnowledgeEntry {

    private String letter;
    private int chapterNumber;
    private String name;
    private String id;

    /**
     * Reads each column by its exact header name, so the data file's headers must match these
     * strings.
     */
    public ExtraKnowledgeEntry(DataRow entry) {
        letter = entry.getString("Letter");
        chapterNumber = entry.getInt("ChapterNumber");
        name = entry.getString("Name");
        id = entry.getString("Id");
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }

}
