/*
 * Builds the voice-line table for a hedgehog-themed game. The constructor replaces the inherited
 * data array with 19 fixed JadeVoiceInfo records, so every new instance carries the same entries.
 * Each record pairs a clip key with its spoken script text, a category and a five-slot attribute
 * array.
 */
package com.obmebex.ai.obteno.game.review.game183;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class extends JadeVoiceInfo and also uses it as the element type of data, so it serves as
 * both the table and its rows.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments, so constructing the class is enough to get the full table.
     */
    public VoiceInfo() {
        // Fields run: key; a second field set to [name]p1 only on the three prompts whose text
        // starts with underscores; script text; an empty fourth field; then a category of game,
        // hint, story, response or empty. Rows with an empty category put 0, 1 or 2 in slot 0, and
        // categorized rows leave slot 0 empty. Slot 4 is H in every row.
        super.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_game183_0a_all", "", "h, hedgehog, 刺猬。/hhh/ hedgehog", "", "", new String[]{"0", "", "合音", "", "H"}),
                new JadeVoiceInfo("h_game183_0b_yangyang", "", "hedgehog 的第一个字母是 h", "", "", new String[]{"0", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_2_yangyang", "", "hedgehog，很可爱的，我们一起来玩一个跟它有关的游戏吧。", "", "", new String[]{"1", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_4_yangyang", "[name]p1", "_____我们先来找到画着，hedgehog，的盒子。Can you find the box with a hedgehog on it?", "", "game", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_5_yangyang", "[name]p1", "_____找到画着，hedgehog，的盒子。Find the box with a hedgehog on it.", "", "hint", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_6_z", "", "找到啦！咦？What is this?", "", "", new String[]{"2", "", "joy", "", "H"}),
                new JadeVoiceInfo("h_game183_7_yangyang", "", "这是一个，hedgehog，收集器，我来教你怎么玩吧。", "", "", new String[]{"2", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_8_z", "", "okay!", "", "", new String[]{"2", "", "joy", "", "H"}),
                new JadeVoiceInfo("h_game183_9_yangyang", "", "look，hedgehog，掉下来了，像我这样点一点收集器，它就会转动，我们让掉下来的，hedgehog，落到跟他样子一样的那一格，就可以把它收集起来了。", "", "", new String[]{"2", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_10_yangyang", "", "我们一起来试试吧。let's give it a try!", "", "", new String[]{"2", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_11_yangyang", "[name]p1", "_____点一点收集器，把掉下来的，hedgehog，收进跟他样子一样的格子里。Turn the machine to catch the hedgehogs.", "", "hint", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_12_yangyang", "", "game over 来看看你收集了几只，hedgehogs.", "", "story", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("<hedgehog_en>", "", "hedgehog", "", "response", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("h_game183_game1_wrong1_yangyang", "", "no no，这是画着，mouse，老鼠的盒子，look closer", "", "response", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("h_game183_game1_wrong2_yangyang", "", "nope，这个盒子上是，squirrel，松鼠，try another one", "", "response", new String[]{"", "", "adam", "", "H"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "H"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "H"}),
        };
    }
}
