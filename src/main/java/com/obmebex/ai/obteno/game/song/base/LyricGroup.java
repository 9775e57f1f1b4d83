/*
 * Collects consecutive lyric lines that share a group name and derives the group's timing from its
 * first and last line. Every getter except getName therefore throws on an empty lines list.
 */
package com.obmebex.ai.obteno.game.song.base;

import java.util.ArrayList;
import java.util.List;

public class LyricGroup {
    public String name;
    public List<LyricLine> lines = new ArrayList<>();

    public LyricGroup(String name) {
        this.name = name;
    }

    public float getDurationSeconds(){
        // Indices are divided by 30, so lines spanning index 60 to 150 give 3 seconds.
        return (getEndIndex() - getStartIndex()) / 30f;
    }

    public int getEndIndex() {
        return getLines().get(getLines().size() - 1).getEndIndex();
    }

    public int getStartIndex() {
        return getLines().get(0).getStartIndex();
    }

    /**
     * Same span as getDurationSeconds, but taken from the float times instead of the indices.
     */
    public float getSpan() {
        return getEndTime() - getStartTime();
    }

    public float getEndTime() {
        return getLines().get(getLines().size() - 1).getEndTime();
    }

    public String getName() {
        return name;
    }

    public List<LyricLine> getLines() {
        return lines;
    }

    public float getStartTime() {
        return getLines().get(0).getStartTime();
    }
}
