/*
 * Builds the fixed voice table for game262 by filling the inherited data array with fourteen
 * entries: nine numbered narration lines and five response lines whose keys are wrapped in angle
 * brackets. Each entry has a key, a name template, the spoken text, a category, and a five-slot
 * tag array. In every entry here, either the first tag or the category is empty; entries with
 * first tag "0" or "1" have no category, and the "hint", "story" and "response" entries leave the
 * first tag blank.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice Info
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * All work happens in the constructor, so the table exists as soon as the object is created
     * and no later setup call is needed.
     */
    public VoiceInfo() {
        // The name template "[name]p1" appears only on the entry whose text begins with the "____"
        // blank, so the template matches where the blank sits in the sentence. Response entries
        // carry a note in the second tag only when their text starts a group, as with popcorn_en
        // and wrong_sorry.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_game262_0a_all", "", "P, popcorn, 爆米花。/ppp/ popcorn", "", "", new String[]{"0", "", "合音", "", "p"}),
                new JadeVoiceInfo("p_game262_0b_yangyang", "", "popcorn 的第一个字母是 P", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_2_yangyang", "", "我们来玩一个做爆米花，popcorn，的小游戏吧。", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_3_z", "", "yay！Sounds fun！", "", "", new String[]{"1", "", "joy", "", "p"}),
                new JadeVoiceInfo("p_game262_4_yangyang", "", "这是一块烧热的铁板，我们像这样左右移动，让掉下来的玉米粒碰到铁板，变成爆米花，popcorn", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_5_yangyang", "", "要注意躲开炸弹哦！", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_6_yangyang", "", "准备好了吗？Let's start", "", "", new String[]{"1", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_7_yangyang", "[name]p1", "____ 移动铁板，接住掉下来的玉米粒，做成好吃的 popcorn. Let's make yummy popcorn.", "", "hint", new String[]{"", "", "adam", "", "p"}),
                new JadeVoiceInfo("p_game262_8_yangyang", "", "game over！很可惜，下次继续加油吧。", "", "story", new String[]{"", "", "adam", "", "p"}),

                new JadeVoiceInfo("<popcorn_en>", "", "popcorn", "", "response", new String[]{"", "变成爆米花的时候说", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "碰到炸弹说", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", "", "p"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "p"}),
        };
    }
}
