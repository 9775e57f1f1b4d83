/*
 * Lists the voice lines for this level in an instance initializer that fills the inherited data
 * array. The entries are an intro, two instruction prompts, a completion line, and one short entry
 * for each of the letters h to k.
 */
package com.obmebex.ai.obteno.game.k.scene22i;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // The ids k_scene22i_2_yangyang and k_scene22i_3_yangyang match names passed to
        // playEffectNamed in the world, so renaming one requires renaming the other.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("k_scene22i_1_painter",
                "", "需要涂颜色的地方，我标了字母记号，你们来用对应的颜料来涂颜色吧。", "", "",
                new String[]{ "1", "", "nora", "" }),
            new JadeVoiceInfo("k_scene22i_2_yangyang",
                "p1[name]p2", "好，____ 根据图案上的字母，找到正确的颜料，用手在图案上涂颜色吧。Let’s color the pictures accordingly", "", "game",
                new String[]{ "", "", "felix", "" }),
            new JadeVoiceInfo("k_scene22i_3_yangyang",
                "[name]p1", "____根据字母找到正确的颜料，然后用手在图案上涂颜色吧。Color the pictures according to the letters.", "", "hint",
                new String[]{ "", "", "felix", "" }),
            new JadeVoiceInfo("k_scene22i_4_z",
                "", "颜色都涂好了！fantastic！", "", "",
                new String[]{ "2", "", "ivy", "" }),
            new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "1. 选颜料罐的时候报语音2. 涂对了也报语音", "合音", ""}),
            new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[]{"", "", "合音", ""})
        };
    }
}
