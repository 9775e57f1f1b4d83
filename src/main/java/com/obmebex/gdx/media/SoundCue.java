/*
 * Holds a named time range within an audio track, plus a loader that builds cues from
 * tab-separated text lines.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Sound}的音频片段。
 */
public class SoundCue {

    /** 提示音符号 */
    private String name;

    /** 开始时间 */
    private float start;

    /** 结束时间 */
    private float end;

    public SoundCue(String name, float start, float end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    /**
     * 声音线索的简易加载器
     * 
     * @param file 制表符分隔的文件，每行依次为开始时间、结束时间和线索名称
     * @return 读取到的线索
     */
    public static SoundCue[] loadCues(FileHandle file) {
        // Splits on any line ending and skips blank lines, then reads the columns as start, end
        // and name; a line with fewer than three columns or a time that is not a number throws.
        List<SoundCue> cues = new ArrayList<SoundCue>();
        String fileString = file.readString();
        String[] lines = fileString.split("\r\n|\r|\n");
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] words = line.split("\t");
            cues.add(new SoundCue(words[2], Float.parseFloat(words[0]), Float.parseFloat(words[1])));
        }

        return cues.toArray(new SoundCue[] {});
    }

    /**
     * 此提示范围内是否包含指定的{@code time}。
     * 
     * @param time 指定时间
     * @return 若范围内包含指定的{@code time}返回{@code true}，否则返回{@code false}。
     */
    public boolean containsTime(float time) {
        // Both ends are inclusive, e.g. a cue from 1.0 to 2.5 contains 1.0 and 2.5 but not 2.6.
        return time >= this.start && time <= this.end;
    }

    /** 获取此段线索的时长 */
    public float getDuration() {
        // End minus start, e.g. 2.5 - 1.0 = 1.5.
        return this.getEnd() - this.getStart();
    }

    public float getEnd() {
        return this.end;
    }

    /** 获取线索名称 */
    public String getName() {
        return this.name;
    }

    public float getStart() {
        return this.start;
    }
}
