/*
 * Holds one lyric line as SongData reads it from a line table: key, group name, text, translation,
 * start and end times, and start and end indices. Times and indices stay -1 until set, which is
 * the state of the shared blank line that SongLyricPlayer lays out under a one-line paragraph.
 */
package com.obmebex.ai.obteno.game.song.base;

public class LyricLine {
    /**
     * 歌词行名字
     */
    public String key = "";
    /**
     * 分组名
     */
    public String group = "";
    /**
     * 歌词文本
     */
    public String text = "";
    /**
     * 歌词文本翻译
     */
    public String translation = "";
    /**
     * 开始时间
     */
    public float startTime = -1;
    /**
     * 结束时间
     */
    public float endTime = -1;
    /**
     * 开始索引
     */
    public int startIndex = -1;
    /**
     * 结束索引
     */
    public int endIndex = -1;

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * 持续时间
     * @return 持续时间
     */
    public float getDuration() {
        // Negative when endTime is below startTime. With both fields left at -1 it returns 0.
        return endTime - startTime;
    }

    public String getKey() {
        return key;
    }

    public float getEndTime() {
        return endTime;
    }

    public float getStartTime() {
        return startTime;
    }

    public String getGroup() {
        return group;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }
}
