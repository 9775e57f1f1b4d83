/*
 * Registers the scene's voice lines by key with their spoken text, eight entries numbered 1 to 8
 * in their keys.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only e_scene00e_5_yangyang, which the speech stage plays through YangYangEntity.talk,
        // has non-empty second and fifth fields and an empty first element in its string array,
        // and its text keeps a run of underscores. The other entries have 1 or 2 as that first
        // element.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene00e_1_all", "", "woah~~~~~", "", "", new String[] {"1","","oliver&maya", ""}),
                new JadeVoiceInfo("e_scene00e_2_elf", "", "你们别害怕，这是，Emily，她是我的坐骑，" +
                        "可以送你们去那个/e/什么的地方。哎呀，我又忘了！What’s that place called again?", "", "", new String[] {"1","","victor", ""}),
                new JadeVoiceInfo("e_scene00e_3_z", "", "是，Edinburgh，爱丁堡！", "", "", new String[] {"1","","maya", ""}),
                new JadeVoiceInfo("e_scene00e_4_elf", "", "对对。你们跟Emily再说一遍。她就知道要把你们送到哪里了。Tell that to Emily and she’ll take you over there!", "", "", new String[] {"1","","victor", ""}),
                new JadeVoiceInfo("e_scene00e_5_yangyang", "p1[name]p2", "好，____跟我一起说，/eee/Edinburgh", "", "game", new String[] {"","","oliver", ""}),
                new JadeVoiceInfo("e_scene00e_6_z", "", "elf 爷爷，我们走啦！", "", "", new String[] {"2","","maya", ""}),
                new JadeVoiceInfo("e_scene00e_7_elf", "", "再见！Goodbye!", "", "", new String[] {"2","","victor", ""}),
                new JadeVoiceInfo("e_scene00e_8_all", "", "bye bye！", "", "", new String[] {"2","","oliver&maya",""}),
        };
    }

}
