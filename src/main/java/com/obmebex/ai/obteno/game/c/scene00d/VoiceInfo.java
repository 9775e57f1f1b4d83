/*
 * Lists the scene's voice lines: each has a key, a pattern such as [name]p1 or p1[name]p2, the
 * spoken text, a tag (game, hint, response or responses, or empty) and a four-string array.
 * CScene00dWorld plays entries 2 and 4 (tagged game) when a trace begins and registers 3 and 5
 * (tagged hint) as end actions. AsrPhase has Yangyang say entry 7, whose p1[name]p2 pattern is
 * split into parts that the bubble listener depends on. The angle-bracketed keys are responses,
 * which the array notes tie to finishing a letter and to the writing process.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries 1, 6, 8 and 9 carry a group number (1 to 3) in the first array slot, while the
     * entries tagged game or hint leave it empty.
     */
    public VoiceInfo () {
        /*<formatter:off>*/
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene00d_1_cat", "", "你们来用魔法棒，划过底座上的字母C，激活传送能量。You need to trace the letter C on the base.", "", "", new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("c_scene00d_1a_yangyang", "", "好的", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_2_yangyang", "[name]p1", "______先用魔法棒，划过底座上的字母大C, let’s trace the uppercase letter C first!", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_3_yangyang", "[name]p1", "____用魔法棒，划过底座上的字母大C, can you trace the uppercase letter C with my wand?", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_4_yangyang", "[name]p1", "______接下来，再划过字母小c, now let’s do the same with the lowercase letter c!", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_5_yangyang", "[name]p1", "______来划过字母小c, let’s trace the lowercase letter c!", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_6_cat", "", "好了，接下来说出目的地的名字，/kkk/Canada。", "", "", new String[]{"2", "", "Clara", ""}),
                new JadeVoiceInfo("c_scene00d_7_yangyang", "p1[name]p2", "嗯，_____跟我一起说，/kkk/Canada。", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene00d_8_cat", "", "ready？", "", "", new String[]{"3", "", "Clara", ""}),
                new JadeVoiceInfo("c_scene00d_9_cat", "", "发射！", "", "", new String[]{"3", "", "Clara", ""}),
                new JadeVoiceInfo("c_scene00d_10_all", "", "woohoo~~~~~", "", "", new String[]{"3", "", "ben&lily", ""}),
                new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "写好了报", "合音", ""}),
                new JadeVoiceInfo("<funny_ccc>", "", "/kkk/", "", "response", new String[]{"", "写字的过程放", "合音", ""}),
        };
        /*<formatter:on>*/
    }
}
