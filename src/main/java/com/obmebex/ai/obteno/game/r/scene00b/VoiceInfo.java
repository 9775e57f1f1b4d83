/*
 * Lists the three scene00b voice lines. The third string of each array follows the speaker: joy
 * for z, dora for rabbit, and adam&joy for the line keyed all.
 */
package com.obmebex.ai.obteno.game.r.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene00b_1_z", "", "哦，这是R精灵的魔法玫瑰花，magic rose.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene00b_2_rabbit", "", "stop!", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("r_scene00b_3_all", "", "woah~", "", "", new String[]{"1", "", "adam&joy", ""})
        };
    }

}
