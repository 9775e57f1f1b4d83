/*
 * Fills the voice table for game211 with a fixed list of spoken lines. The constructor assigns
 * them to the inherited data array in the order listed.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Each entry gives an id, a second string, the spoken text, a fourth string, a kind tag and a
 * four-string array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first five entries have an empty kind tag and "1" as the first array element. Later
        // entries are tagged "hint", "story" or "response" and leave that element empty. Only the
        // "hint" entry fills the second string, with "[name]p1", and its text opens with a "_____"
        // blank. The five "response" entries all have the text "left" and differ only by id.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_game211_1_z", "", "阳阳，我们在左右山谷里完成的挑战，都好有意思呀，我还没玩够呢。I want more games.", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("l_game211_2_yangyang", "", "这个容易，我还有一个关于，left，的游戏，我们一起来玩吧。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("l_game211_3_z", "", "sounds great!", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("l_game211_4_yangyang", "", "这个游戏的目标是要找到代表，left，的图片。看一看这3只鳄鱼，我们要像这样，快速找到头朝着，left，的鳄鱼。之后还会出现指向，left，的箭头，和写着，left，的单词等等。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("l_game211_5_yangyang", "", "你会了吗？我们现在就开始吧。Let's start!", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("l_game211_6_yangyang", "[name]p1", "_____来快速找到代表，left，的图片。Choose the picture that represents left.", "", "hint",new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("l_game211_7_yangyang", "", "time's up，来看看你找到了多少代表，left，的图片。", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("l_game211_game1_right1_all", "", "left", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("l_game211_game1_right2_all", "", "left", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("l_game211_game1_right3_all", "", "left", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("l_game211_game1_right4_all", "", "left", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("l_game211_game1_right5_all", "", "left", "", "response", new String[] {"", "", "合音", ""}),
        };
    }
}
