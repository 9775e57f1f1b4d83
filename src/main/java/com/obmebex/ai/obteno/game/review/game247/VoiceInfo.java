/*
 * Builds the 28-entry voice-line table for review game 247 in the inherited data array. Keys
 * prefixed n_game247_ cover the letter intro, a tutorial on pushing nuts with the direction
 * buttons, one hint and the story lines. Keys in angle brackets hold short announcements: the word
 * nut, level one to level five, and five praise phrases.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class extends JadeVoiceInfo while its data array holds JadeVoiceInfo elements, one per
 * spoken line.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first array slot is 0 for the two intro lines, 1 for keys 1 to 5, and empty from the
        // hint on; only the key-6 hint carries [name]p1. The story lines come in two groups of
        // four: keys 7 to 10 are labelled 不能走了 and keys 11 to 14 are labelled 重新开始. In the
        // angle-bracket groups only <game1> and <right_bingo> carry a label; the rest leave it
        // empty. The voice slot is mia for n_game247_2_z, 合音 for n_game247_0a_all and every
        // angle-bracket key, and leo for the other n_game247_ keys.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_game247_0a_all", "", "N, nut, 坚果。/nnn/ nut", "", "", new String[]{"0", "", "合音", "", "N"}),
                new JadeVoiceInfo("n_game247_0b_yangyang", "", "nut 的第一个字母是 n", "", "", new String[]{"0", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_1_yangyang", "", "小松鼠要储藏最爱吃的坚果，nuts，我们一起来帮它吧。", "", "", new String[]{"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_2_z", "", "no problem！", "", "", new String[]{"1", "", "mia", "", "N"}),
                new JadeVoiceInfo("n_game247_3_yangyang", "", "look，有两颗坚果，nuts，我们像这样按方向按钮，帮小松鼠把这颗，nut，推进它的窝里。", "", "", new String[]{"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_4_yangyang", "", "但是要注意，别把，nut，推到角落里，这样小松鼠就拿不到了。", "", "", new String[]{"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_5_yangyang", "", "明白了吗？我们来试试吧。Let’s have a try！", "", "", new String[]{"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_6_yangyang", "[name]p1", "____ 用方向按钮帮小松鼠把，nuts，推进窝里。Let’s help the squirrel collect nuts!", "", "hint", new String[]{"", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_7_yangyang", "", "oops，推不动了", "", "story", new String[]{"", "不能走了", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_8_yangyang", "", "哎呀，撞墙了", "", "story", new String[]{"", "不能走了", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_9_yangyang", "", "sorry，动不了了", "", "story", new String[]{"", "不能走了", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_10_yangyang", "", "糟糕，不能走了", "", "story", new String[]{"", "不能走了", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_11_yangyang", "", "try again", "", "story", new String[]{"", "重新开始", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_12_yangyany", "", "别灰心，再试试", "", "story", new String[]{"", "重新开始", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_13_yangyang", "", "重新开始吧", "", "story", new String[]{"", "重新开始", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_14_yangyang", "", "let’s restart！", "", "story", new String[]{"", "重新开始", "leo", "", "N"}),
                new JadeVoiceInfo("n_game247_15_yangyang", "", "wonderful！你通关了！好厉害呀！", "", "story", new String[]{"", "", "leo", "", "N"}),
                new JadeVoiceInfo("<nut_en>", "", "nut", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<game1>", "", "level one", "", "response", new String[] {"", "每关开始之前说", "合音", "", "N"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "关卡完成时说", "合音", "", "N"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", "", "N"}),
        };
    }
}
