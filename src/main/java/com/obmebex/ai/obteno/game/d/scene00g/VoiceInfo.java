/*
 * Holds two scene00g voice lines, neither with a name pattern or tag; the second is voiced by two
 * speakers, written adam&joy.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // ui语音数据
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene00g_0_z", "", "看，温泉里出现了一个传送门。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene00g_1_all", "", "啊~~~~~", "", "", new String[]{"1", "被吸进去", "adam&joy", ""}),
        };
    }

}
