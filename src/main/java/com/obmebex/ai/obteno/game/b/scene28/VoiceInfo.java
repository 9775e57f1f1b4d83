/*
 * Lists the scene's voice lines by id, using the ids that BScene28World passes to talk and
 * playTalkAudio, and for the word voices to playEffectNamed. Each entry carries an optional name
 * tag, the spoken text, a category, a flag and a four-slot array whose third slot holds a voice
 * name.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Door tag 3 plays b_scene28_game1_wrong1_yangyang and tag 2 plays wrong2.
 * b_scene28_game2_blue_all follows the last stroke of B, and b_scene28_game3_beach_all follows the
 * last stroke of b.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry tagged [name]p1 starts its text with a run of underscores. The entries with
        // a number from 1 to 3 in the first array slot are the only ones with an empty category
        // and the flag false.
        data = new JadeVoiceInfo[]{

                // -------------- 游戏引导介绍 --------------
                new JadeVoiceInfo("b_scene28_0_policebigb", "", "我们现在就去蓝沙滩，/bbb/blue beach，追回蓝宝石。", "", "", false,
                        new String[]{"1", "", "oscar", ""}),

                // -------------- 阶段 1 找门 --------------
                new JadeVoiceInfo("b_scene28_2_yangyang", "", "好的，我来召唤任意门。", "", "", false,
                        new String[]{"1", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_4_yangyang", "[name]p1", "____来帮我看看，哪一扇任意门是用字母B打头的，它就是通往，/bbb/blue beach的。", "", "game", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_5_yangyang", "[name]p1", "____来帮忙找到通往，字母B开头的 /bbb/blue beach，的任意门吧, find the door to the blue beach.", "", "hint", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_5_a_z", "", "yay！that's right！", "", "", false,
                        new String[]{"2", "", "mia", ""}),

                // -------------- 阶段 2 书写字母 --------------
                new JadeVoiceInfo("b_scene28_6_yangyang", "", "接下来，要描出门上的字母大B，let's trace the uppercase B.", "", "game", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_7_yangyang", "[name]p1", "______来试一试描出字母大B, let's trace the uppercase B.", "", "hint", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_7_a_z", "", "bravo! 写的可真好", "", "story", true,
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("b_scene28_7_b_yangyang", "", "现在来描出门上的字母小b，let's trace the lowercase b.", "", "game", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_7_c_yangyang", "[name]p1", "______来试一试描出字母小b, let's trace the lowercase b.", "", "hint", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_8_z", "", "wonderful！我们一起进入，/bbb/blue beach.", "", "", false,
                        new String[]{"3", "", "mia", ""}),

                // -------------- 游戏反馈 --------------
                new JadeVoiceInfo("b_scene28_game1_right1_all", "", "blue beach", "", "responses", true,
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("b_scene28_game1_wrong1_yangyang", "", "no no 这扇门是字母P开头的，不是我们的目的地，look again", "", "responses", true,
                        new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("b_scene28_game1_wrong2_yangyang", "", "不对哦，这扇门是字母R开头的，不是我们要去的，blue beach，try again", "", "responses", true,
                        new String[]{"", "", "felix", ""}),

                new JadeVoiceInfo("b_scene28_game2_blue_all", "", "b blue", "", "responses", true,
                        new String[]{"", "写好以后放", "合音", ""}),
                new JadeVoiceInfo("b_scene28_game3_beach_all", "", "b beach", "", "responses", true,
                        new String[]{"", "写好以后放", "合音", ""}),
                new JadeVoiceInfo("<funny_bbb>", "", "/bbb/", "", "responses", true,
                        new String[]{"", "写字的过程放", "合音", ""}),


        };
    }
}
