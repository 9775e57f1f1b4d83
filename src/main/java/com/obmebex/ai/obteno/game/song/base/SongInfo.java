/*
 * Reads one song's catalog row by column name into fields that have no setters. The three
 * durations are parsed as floats and the sentence count as an int, so a missing or non-numeric
 * cell in those columns throws during construction. The sentence count sets how many per-sentence
 * tracks SongAssets.getLyricAssets adds.
 */
package com.obmebex.ai.obteno.game.song.base;

import com.obmebex.gdx.data.DataRow;

public class SongInfo {

    private String name;
    private String lesson;
    private String game;
    private String title;
    private float songDuration;
    private float beatDuration;
    private float musicEnd;
    private int sentenceCount;

    public SongInfo(DataRow dataRow) {
        this.name = dataRow.getCell("Name");
        this.lesson = dataRow.getCell("Lesson");
        this.game = dataRow.getCell("Game");
        this.title = dataRow.getCell("Title");
        this.songDuration = Float.parseFloat(dataRow.getCell("SongDuration"));
        this.beatDuration = Float.parseFloat(dataRow.getCell("BeatDuration"));
        this.musicEnd = Float.parseFloat(dataRow.getCell("MusicEnd"));
        this.sentenceCount = Integer.parseInt(dataRow.getCell("SentenceCount"));
    }

    public float getBeatDuration() {
        return beatDuration;
    }

    public String getLesson() {
        return lesson;
    }

    public float getMusicEnd() {
        return musicEnd;
    }

    public String getName() {
        return name;
    }

    public int getSentenceCount() {
        return sentenceCount;
    }

    public float getSongDuration() {
        return songDuration;
    }

    public String getTitle() {
        return title;
    }
}
