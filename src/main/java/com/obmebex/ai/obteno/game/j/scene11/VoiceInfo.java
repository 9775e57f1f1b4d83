/*
 * Holds the voice table for scene 11, whose constructor fills the inherited data array with
 * JadeVoiceInfo entries and does nothing else. Each entry pairs an id with display text that mixes
 * Chinese and English, plus a category string and a four-slot string array. The entries fall into
 * four groups. Lines named j_scene11_* come first, then one jump cue and wrong-answer lines for
 * two games, three apiece. Numeral cues from one to ten close the table, first in Chinese and then
 * in English.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the same type it stores, so one instance acts as the container whose data field lists
 * the other JadeVoiceInfo records.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments and fixes all content at construction, so each new VoiceInfo builds a
     * fresh array of 47 entries: 20 scene lines, 7 jump and wrong-answer lines and 20 numerals.
     */
    public  VoiceInfo() {
        // Each entry passes six values: the id, then a string that is "[name]p1" on the four lines
        // whose text opens with "_____" and empty elsewhere, then the text, an empty string, a
        // category and an array. The category is one of "", "game", "hint", "story" or
        // "responses". In the array the first slot is "1", "2" or "3" exactly on entries with an
        // empty category. The second slot holds a Chinese note on four entries, and the third
        // carries one label for each id suffix.
        data = new JadeVoiceInfo[]{
                // scene11
                new JadeVoiceInfo("j_scene11_00_z", "","wow，我们被吸进瓶子里了。", "", "", new String[]{"1", "", "joy", ""})
                ,new JadeVoiceInfo("j_scene11_0_frog","","你们好，我是，frog小精灵，欢迎来到我的，jump空间！","","", new String[]{"1", "", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_1_frog","","这块石板上就是第一关的挑战。你们要从这些图片里，找出 /jjj/jump 的动作，然后在星星光标划过这张图片的时候，按一下按钮，就能获取jump能量。","","", new String[]{"1", "动画配合一下", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_2_z","", "this sounds fun! 我们来试试吧！", "", "", new String[]{"1", "", "joy", ""})
                ,new JadeVoiceInfo("j_scene11_2a_frog","", "ready，go！", "", "", new String[]{"1", "", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_3_yangyang", "[name]p1","_____在星星光标划过，jump 图片的时候，按下按钮，获取，jump能量吧。Tap the button when a star was on the jumping frog picture.", "", "game", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_4_yangyang", "[name]p1", "_____在星星光标划过，jump动作时，按下按钮！Press the button when a star is on the jumping frog picture!", "", "hint", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_5a_yangyang", "", "再来一次", "", "game", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_6a_yangyang", "", "one more time", "", "game", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_7_frog","", "你们做的不错！Well done!", "", "", new String[]{"2", "", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_8_frog","", "第二关的挑战，需要你们仔细观察池塘里的，frog，数数它一共，jump了几次。", "", "", new String[]{"2", "", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_9a_all","", "okay~~we are ready!", "", "", new String[]{"2", "", "adam&joy", ""})
                ,new JadeVoiceInfo("j_scene11_9b_frog","","别眨眼哦，小青蛙要开始跳了，jump", "", "story", new String[]{"", "小青蛙开始跳之前说", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_10_yangyang", "[name]p1","_____ ，你数了刚才，frog 一共跳了几次吗？把正确的数字找出来, Did you count how many times the frog had jumped? Choose the correct answer!", "", "game", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_11_yangyang", "[name]p1","_____ 把刚才，frog 跳跃的次数找出来, how many times did the frog jump?", "", "hint", new String[]{"", "", "adam", ""})
                ,new JadeVoiceInfo("j_scene11_12_frog","", "数对了， 再来一次。That's correct!", "", "game", new String[]{"","", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_12a_frog","", "小青蛙要跳跳跳，jump jump jump", "", "story", new String[]{"", "小青蛙开始跳之前说", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_13_frog","", "不错，最后一次, One last time!", "", "game", new String[]{"", "", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_13a_frog","", "注意看哦，小青蛙跳了几次！", "", "story", new String[]{"", "小青蛙开始跳之前说", "dora", ""})
                ,new JadeVoiceInfo("j_scene11_14_frog","", "great job！第二关你们也通过了，我们现在，就进入下一关的挑战吧！", "", "", new String[]{"3", "", "dora", ""})
                ,new JadeVoiceInfo("<jump_en>","","jump","","responses", new String[]{"","","合音",""})
                ,new JadeVoiceInfo("j_scene11_game1_wrong1_yangyang","","不对哦，这不是，jump，look closer","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("j_scene11_game1_wrong2_yangyang","","nope，try again","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("j_scene11_game1_wrong3_yangyang","","no no，look carefully","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("j_scene11_game2_wrong1_yangyang","","不对哦，再想一想","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("j_scene11_game2_wrong2_yangyang","","不是这个数字 try again","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("j_scene11_game2_wrong3_yangyang","","no no 选的次数不对，think harder","","responses", new String[]{"","","adam",""})
                ,new JadeVoiceInfo("<1_zh>", "", "一", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<2_zh>", "", "二", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<3_zh>", "", "三", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<4_zh>", "", "四", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<5_zh>", "", "五", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<6_zh>", "", "六", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<7_zh>", "", "七", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<8_zh>", "", "八", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<9_zh>", "", "九", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<10_zh>", "", "十", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<1_en2>", "", "one", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<2_en2>", "", "two", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<3_en2>", "", "three", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<4_en2>", "", "four", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<5_en2>", "", "five", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<6_en2>", "", "six", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<7_en2>", "", "seven", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<8_en2>", "", "eight", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<9_en2>", "", "nine", "", "responses", new String[]{"", "", "合音", ""})
                ,new JadeVoiceInfo("<10_en2>", "", "ten", "", "responses", new String[]{"", "", "合音", ""})
        };
    }
}
