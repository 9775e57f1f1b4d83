/*
 * Builds the voice-line table for review game 325. The constructor replaces the inherited data
 * field with seven JadeVoiceInfo entries, each giving an id, a spoken text, a type tag and a
 * five-string array of extra values. The four opening entries leave the type tag empty and put 0
 * or 1 in the array's first slot; the rest are typed hint, story or response.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Only the hint entry fills the second argument, with [name]p1, matching the ____ blank
        // that opens its text; the last entry alone uses an angle-bracketed id.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("w_game325_0a_all", "", "W, water, 水。/www/ water", "", "", new String[] { "0", "", "合音", "", "W" }),
            new JadeVoiceInfo("w_game325_0b_yangyang", "", "water 的第一个字母是 W", "", "", new String[] { "0", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game325_1_yangyang", "", "我们用，water，来玩一个跟魔法小动物们打水仗的游戏吧。Let‘s play a game.", "", "", new String[] { "1", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game325_2_yangyang", "", "我们把水，water，装进气球里，做成水球 water balloon，就可以打水仗了。look！小乌龟过来了，我们像这样，对准它点一点，发射 water balloon！Yes！打中了！得分！看，这只小螃蟹穿了防弹衣，要打中它两次，才能得分哦。准备好了吗？现在到你了！", "", "", new String[] { "1", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game325_3_yangyang", "[name]p1", "____ 对准小动物点一点，发射，water balloon！ Aim at the animal and shoot the water balloon!", "", "hint", new String[] { "", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game325_4_yangyang", "", "time’s up！来看看你的 water balloons 射中了多少小动物！", "", "story", new String[] { "", "", "adam", "", "W" }),
            new JadeVoiceInfo("<water_en>", "", "water", "", "response", new String[] { "", "发射水球的时候说", "合音", "", "W" }),
        };
    }
}
