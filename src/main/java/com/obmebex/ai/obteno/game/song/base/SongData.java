/*
 * Turns a song's line table and optional word table into LyricLine and LyricWord lists, then
 * groups runs of lines with equal group names into paragraphs. findWords later matches words to a
 * line by a time window and the line key, and records each word's character offset in that line.
 */
package com.obmebex.ai.obteno.game.song.base;

import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SongData {
    private String name;
    private List<LyricLine> lines;
    private List<LyricWord> words;
    private List<LyricGroup> paragraphs;

    public SongData(String name, DataTable lineTable, DataTable wordTable) {
        this.name = name;

        lines = new ArrayList<>();
        for (DataRow row : lineTable.getRows()) {
            LyricLine line = new LyricLine();
            // Line columns by position are key, group, text, translation, start time, end time,
            // start index and end index. Indices are parsed as floats and truncated, so 12.7
            // becomes 12.
            line.key = row.getCell(0);
            line.group = row.getCell(1);
            line.text = row.getCell(2);
            line.translation = row.getCell(3);
            line.startTime = Float.parseFloat(row.getCell(4));
            line.endTime = Float.parseFloat(row.getCell(5));
            line.startIndex = (int) Float.parseFloat(row.getCell(6));
            line.endIndex = (int) Float.parseFloat(row.getCell(7));
            lines.add(line);
        }

        // Without a word table, words stays null, so findWords needs one.
        if (wordTable != null) {
            words = new ArrayList<>();
            for (DataRow row : wordTable.getRows()) {
                LyricWord word = new LyricWord();
                // Word columns are text, key, start and end. The index field is filled in later by
                // findWords.
                word.text = row.getCell(0);
                word.key = row.getCell(1);
                word.startTime = Float.parseFloat(row.getCell(2));
                word.endTime = Float.parseFloat(row.getCell(3));
                words.add(word);
            }
        }
        paragraphs = new ArrayList<>();
        LyricGroup currentGroup = null;
        // 生成段落句子
        for (LyricLine line : lines) {
            // Only adjacent lines merge, so the groups A, A, B, A give three paragraphs and the
            // last A stays apart from the first.
            if (currentGroup == null || !StringUtil.equal(currentGroup.getName(), line.getGroup())) {
                currentGroup = new LyricGroup(line.getGroup());
                paragraphs.add(currentGroup);
            }
            currentGroup.getLines().add(line);
        }
    }

    public List<LyricWord> findWords(LyricLine line) {
        List<LyricWord> selectedWords = new ArrayList<>();
        int index = 0;

        // A word counts when it lies within the line's times widened by 0.5 seconds on each side
        // and shares the line's key; for a line from 10 to 12, a word from 9.6 to 12.3 qualifies.
        // Each search starts after the previous match, so in la la the second la gets index 3. A
        // miss sets index to -1, which indexOf treats as 0, so the next search restarts at the
        // line start.
        for (int i = 0; i < words.size(); i++) {
            LyricWord word = words.get(i);
            if (word.startTime >= line.startTime - 0.5f && word.endTime <= line.endTime + 0.5f) {
                if (word.key.equals(line.key)) {
                    index = line.getText().indexOf(word.getText(), index);
                    if (index >= 0) {
                        // Writes into the shared word object, so the index reflects the latest
                        // findWords call that matched the word.
                        word.index = index;
                        selectedWords.add(word);
                        index = index + word.getText().length();
                    }
                }
            }
        }

        return selectedWords;
    }


    public List<LyricLine> getLines() {
        return lines;
    }


    public List<LyricGroup> getParagraphs() {
        return paragraphs;
    }
}
