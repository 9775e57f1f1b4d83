/*
 * Lists this scene's five voice lines. Each has a name, a pattern, the text, a tag and a
 * four-field array whose third field holds names such as milo, owen or nina. OScene00dWorld plays
 * o_scene00d_2_yangyang through YangYangEntity.talk as the keyword prompt.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("o_scene00d_1_ostrich", "", "Good job! 现在要说出目的地的名字。", "", "",
                        new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("o_scene00d_2_yangyang", "[name]p1", "_____跟我一起说，Orlando。", "", "game",
                        new String[]{"", "", "owen", ""}),
                new JadeVoiceInfo("o_scene00d_3_all", "", "woah！", "", "", new String[]{"2", "", "owen&nina", ""}),
                new JadeVoiceInfo("o_scene00d_4_z", "", "这个传送门有点吓人！Eek!", "", "",
                        new String[]{"2", "", "nina", ""}),
                new JadeVoiceInfo("o_scene00d_5_ostrich", "", "嗐，胆子真小，Don’t worry, I'll help you!", "", "",
                        new String[]{"2", "", "milo", ""}),
                };
        this.data = data;
    }
}
