/*
 * Supplies the voice lines for the game200 review. The constructor fills the inherited data array
 * with JadeVoiceInfo entries, each pairing an id with its spoken text, a category tag and an array
 * of extra attributes. The lines introduce a kindergarten picture puzzle, explain swapping pieces
 * within and between frames, give a hint and a time's-up line, and end with two response words.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Ids 1 to 7 appear in ascending order, and only the first five carry "1" in their
        // attribute array. The last two ids sit in angle brackets and hold the English and Chinese
        // word. Every attribute array ends in "K".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_game200_1_z","", "阳阳，小朋友们在幼儿园，kindergarten，里面学习和玩耍，真开心。", "", "", new String[]{"1","","joy","","K"}),
                new JadeVoiceInfo("k_game200_2_yangyang","", "嗯，我有一个关于，kindergarten，的拼图游戏，我们一起来玩吧。", "", "", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game200_3_z","", "sounds great!", "", "", new String[]{"1","","joy","","K"}),
                new JadeVoiceInfo("k_game200_4_yangyang","", "我们来像这样点一点，就可以让拼版互换位置，不但可以在同一个方框里面换位置，还可以在两个方框里互换。Look！这两幅，kindergarten，的图片拼好了。", "", "", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game200_5_yangyang","", "现在你来试试吧。Let's have a try.", "", "", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game200_6_yangyang","[name]p1", "_____点击拼版互换位置，把，kindergarten，的图片拼起来。Move the puzzles to make kindergarten pictures.", "", "hint", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game200_7_yangyang","", "time's up，来看看你拼好了多少，kindergarten，的图片吧。", "", "story", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("<kindergarten_en>","", "kindergarten", "", "response", new String[]{"","","合音","","K"}),
                new JadeVoiceInfo("<kindergarten_zh>","", "幼儿园", "", "response", new String[]{"","","合音","","K"}),
        };
    }
}
