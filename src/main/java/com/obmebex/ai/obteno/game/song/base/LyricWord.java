/*
 * Holds one timed lyric word parsed by SongData. Its index is not read from the table;
 * SongData.findWords writes it as the word's character offset within the matching line's text.
 */
package com.obmebex.ai.obteno.game.song.base;

public class LyricWord {
    /**
     * 单词文本
     */
    public String text;
    /**
     * 单词名字
     */
    public String key;
    /**
     * 开始时间
     */
    public float startTime;
    /**
     * 结束时间
     */
    public float endTime;
    /**
     * 单词索引位置，在 LyricLine 中的位置
     */
    public int index;

    /**
     * 持续时间
     * @return 持续时间
     */
    public float getDuration() {
        return endTime - startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public String getKey() {
        return key;
    }

    /**
     * Stays 0 until findWords matches the word against a line.
     */
    public int getIndex() {
        return index;
    }

    public float getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }
}
