/*
 * Declares this game's voice clips as JadeVoiceInfo entries in the inherited data field: nine
 * narration lines keyed s_game287_ and twelve angle-bracketed response clips for the sleep word,
 * level numbers and praise.
 */
package com.obmebex.ai.obteno.game.review.game287;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Categories are empty for the first six narration lines, hint for s_game287_7, story for the
 * game-over and cleared lines, and response for every angle-bracketed clip.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * In every array the fifth element is S and the third is one of two labels; the first is 0, 1
     * or empty, and the second is empty except on <game2> and <right_bingo>, which hold Chinese
     * notes.
     */
    public VoiceInfo() {
        // Each entry gives a key, a second string that is empty except for [name]p1 on
        // s_game287_7, the spoken text, an empty string, a category, and a five-element array.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_game287_0a_all", "", "S, sleep, 睡觉。/sss/ sleep", "", "", new String[] {"0", "", "合音", "", "S"}),
                new JadeVoiceInfo("s_game287_0b_yangyang", "", "sleep 的第一个字母是 S", "", "", new String[] {"0", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_2_yangyang", "", "小猫 cats 要睡觉了，sleep。", "", "", new String[] {"1", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_3_yangyang", "", "像这样，按这边的方向按钮，会移动所有的 cats。", "", "", new String[] {"1", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_3a_yangyang", "", "我们要让小猫都到跟它颜色一样的床上睡觉。黑色的小猫睡在黑色的床上，白色的小猫睡在白色的床上。", "", "", new String[] {"1", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_4_yangyang", "", "great！小猫都上床了。They are sleeping.", "", "", new String[] {"1", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_7_yangyang", "[name]p1", "_____按方向按钮，移动 cats，让它们都上床，sleep。move the cats onto the beds.", "", "hint", new String[] {"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_8_yangyang", "", "sorry，game over！下次继续努力。", "", "story", new String[] {"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game287_9_yangyang", "", "congratulations，你通关了！Excellent job！", "", "story", new String[] {"", "", "adam", "", "S"}),
                new JadeVoiceInfo("<ss_sleep>", "", "/ss/sleep", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[] {"", "每一关开始之前说", "合音", "", "S"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "完成一关之后说", "合音", "", "S"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[] {"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", "", "S"}),
        };
    }
}
