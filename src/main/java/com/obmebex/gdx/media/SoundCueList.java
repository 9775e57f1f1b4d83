/*
 * Reads cues from a UTF-8 tab-separated file into a list kept in file order and finds them by
 * time, by index or by name.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Sound 音频}文件的音频片段列表。
 */
public class SoundCueList {

    private List<SoundCue> cues;

    public SoundCueList(FileHandle file) {
        this.cues = new ArrayList<SoundCue>();
        String fileString = file.readString("UTF-8");
        // Splits on \n only; the trim below removes a trailing \r left by \r\n endings.
        String[] lines = fileString.split("\n");
        for (String line : lines) {
            line = line.trim();
            String[] words = line.split("\t");
            // Lines with fewer than three columns are skipped rather than failing, but a time that
            // is not a number still throws.
            if (words.length >= 3) { // 不包含空行
                cues.add(new SoundCue(words[2], Float.parseFloat(words[0]), Float.parseFloat(words[1])));
            }
        }
    }

    /**
     * 获取包含指定时间的第一个音频片段。
     * 
     * @param time 指定时间
     * @return 若无结果则返回{@code null}。
     */
    public SoundCue findByTime(float time) {
        // The first match in file order wins, so a time shared by two touching cues returns the
        // earlier one.
        for (SoundCue cue : cues) {
            if (cue.containsTime(time)) {
                return cue;
            }
        }

        return null;
    }

    public SoundCue getCue(int index) {
        return this.cues.get(index);
    }

    public SoundCue findByName(String name) {
        for (SoundCue cue : cues) {
            // Exact, case-sensitive name match; the first cue with that name is returned.
            if (cue.getName().equals(name)) {
                return cue;
            }
        }

        return null;
    }

    public List<SoundCue> getCues() {
        return this.cues;
    }
}
